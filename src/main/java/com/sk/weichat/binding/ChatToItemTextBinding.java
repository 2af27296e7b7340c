/*
 * Inflates the chat_to_item_text layout and keeps direct references to its child views, so callers
 * read fields instead of repeating findViewById. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order, casts each view to the widget type it expects and hands them
 * all to the private constructor. The in_state view is wrapped in its own HolderStateToBinding. An
 * absent id stops binding with a NullPointerException that names that resource.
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

public final class ChatToItemTextBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final HttpTextView chatText;

  @NonNull
  public final RelativeLayout chatWarpView;

  /**
   * A nested binding over the in_state view rather than a widget, giving typed access to that
   * view's own children.
   */
  @NonNull
  public final HolderStateToBinding inState;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvFireTime;

  private ChatToItemTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
      @NonNull HttpTextView chatText, @NonNull RelativeLayout chatWarpView,
      @NonNull HolderStateToBinding inState, @NonNull TextView nickName, @NonNull TextView timeTv,
      @NonNull TextView tvFireTime) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatText = chatText;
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
  public static ChatToItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root
    // element's layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; parent only supplies matching layout params, and
    // the addView below does the attaching. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.chat_to_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToItemTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, which skips
    // the constructor. The lookup order decides which id is reported when several are missing.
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

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.in_state;
      View inState = rootView.findViewById(id);
      if (inState == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding gets a real view; it runs its own
      // lookups and can throw for its own missing children.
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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException; each
      // child cast above fails the same way if the view has a different type.
      return new ChatToItemTextBinding((RelativeLayout) rootView, chatHeadIv, chatMsc, chatText,
          chatWarpView, binding_inState, nickName, timeTv, tvFireTime);
    }
    // Example: if chat_text is absent, id equals R.id.chat_text, the name comes back in
    // package:type/entry form ending in id/chat_text, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
