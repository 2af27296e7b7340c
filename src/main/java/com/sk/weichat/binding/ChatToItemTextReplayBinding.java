/*
 * Inflates chat_to_item_text_replay and binds its child views, including two HttpTextView fields
 * and a nested HolderStateToBinding for the in_state view. inflate creates the tree detached, adds
 * it to the parent only when asked, and passes it to bind. bind resolves nine ids in a fixed order
 * and casts each to its field type. The first one that cannot be found cancels construction and is
 * reported by name in a NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.util.link.HttpTextView;

public final class ChatToItemTextReplayBinding implements ViewBinding {
  /**
   * Private root; getRoot hands it out typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final CheckBox chatMsc;

  /**
   * Both this field and chatTextReplay must be HttpTextView in the layout, or their casts in bind
   * throw.
   */
  @NonNull
  public final HttpTextView chatText;

  @NonNull
  public final HttpTextView chatTextReplay;

  @NonNull
  public final RelativeLayout chatWarpView;

  /**
   * A binding object for the in_state view, built by HolderStateToBinding.bind after that view is
   * found.
   */
  @NonNull
  public final HolderStateToBinding inState;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvFireTime;

  private ChatToItemTextReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
      @NonNull HttpTextView chatText, @NonNull HttpTextView chatTextReplay,
      @NonNull RelativeLayout chatWarpView, @NonNull HolderStateToBinding inState,
      @NonNull TextView nickName, @NonNull TextView timeTv, @NonNull TextView tvFireTime) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatText = chatText;
    this.chatTextReplay = chatTextReplay;
    this.chatWarpView = chatWarpView;
    this.inState = inState;
    this.nickName = nickName;
    this.timeTv = timeTv;
    this.tvFireTime = tvFireTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToItemTextReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and its root-level layout
    // attributes wait until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemTextReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and
    // the manual addView below joins the tree once the view exists. A true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.chat_to_item_text_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToItemTextReplayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup updates id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = (RoundedImageView) rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = (CheckBox) rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_text;
      HttpTextView chatText = (HttpTextView) rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_text_replay;
      HttpTextView chatTextReplay = (HttpTextView) rootView.findViewById(id);
      if (chatTextReplay == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.in_state;
      // Looked up as a plain View because HolderStateToBinding.bind takes the view itself and
      // looks up its children.
      View inState = rootView.findViewById(id);
      if (inState == null) {
        break missingId;
      }
      // Runs after the null check; if the nested layout lacks one of its own required views, that
      // bind throws before the remaining lookups here.
      HolderStateToBinding binding_inState = HolderStateToBinding.bind(inState);

      id = R.id.nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_fire_time;
      TextView tvFireTime = (TextView) rootView.findViewById(id);
      if (tvFireTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new ChatToItemTextReplayBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
          chatText, chatTextReplay, chatWarpView, binding_inState, nickName, timeTv, tvFireTime);
    }
    // Example: with chat_text_replay missing, the break leaves id at R.id.chat_text_replay, and
    // getResourceName turns it into package:id/chat_text_replay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
