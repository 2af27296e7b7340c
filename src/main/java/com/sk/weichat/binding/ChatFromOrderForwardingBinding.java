/*
 * Wraps the chat_from_order_fordwarding layout, which has a RelativeLayout root, and gives typed
 * access to ten of its child views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which finds
 * every view by id and fails fast if any is absent. A binding therefore only ever exists when all
 * of its fields point at real views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class ChatFromOrderForwardingBinding implements ViewBinding {
  /**
   * The top view of the layout. It is typed RelativeLayout because bind casts the given root to
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final RelativeLayout chatWarpView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private ChatFromOrderForwardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
      @NonNull RelativeLayout chatWarpView, @NonNull LinearLayout llRoot,
      @NonNull TextView nickName, @NonNull RoundImageView riv, @NonNull TextView timeTv,
      @NonNull TextView tvMoney, @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatWarpView = chatWarpView;
    this.llRoot = llRoot;
    this.nickName = nickName;
    this.riv = riv;
    this.timeTv = timeTv;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFromOrderForwardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so whoever adds the root
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFromOrderForwardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout attributes while still returning the layout root instead of the parent. Attaching is
    // then done as a separate step below.
    View root = inflater.inflate(R.layout.chat_from_order_fordwarding, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFromOrderForwardingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // This is a labeled block. If every lookup succeeds, control reaches the return at its end.
    // Any break skips the return and jumps to the error path that follows the block.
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

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = (RoundImageView) rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all ten children were found.
      return new ChatFromOrderForwardingBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
          chatWarpView, llRoot, nickName, riv, timeTv, tvMoney, tvOrder, tvTitle);
    }
    // For example, if chat_head_iv is found but chat_msc is not, id still holds R.id.chat_msc.
    // getResourceName then returns the package-qualified name ending in id/chat_msc, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
