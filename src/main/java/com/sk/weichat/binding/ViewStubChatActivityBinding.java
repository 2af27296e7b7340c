/*
 * Binds the viewstub_chatactivity layout, a RelativeLayout root with nine required children: one
 * ImageView, a ChatBottomView, a ChatContentView, three LinearLayouts and three TextViews. The
 * inflate overloads inflate the layout and pass the result to bind, which looks up each child by
 * ID. Only when all nine are found does it call the private constructor that stores them. The
 * fields are final and set once, so the binding always points at the views that existed when bind
 * ran.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ChatBottomView;
import com.sk.weichat.view.ChatContentView;

public final class ViewStubChatActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final ChatBottomView chatBottomView;

  @NonNull
  public final ChatContentView chatContentView;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout msgUpLl;

  @NonNull
  public final LinearLayout msgUpLl2;

  @NonNull
  public final TextView msgUpTv;

  @NonNull
  public final TextView requestKeyTv;

  @NonNull
  public final TextView tvNotice;

  /**
   * Only bind calls this, after confirming that none of the nine children is null.
   */
  private ViewStubChatActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatBg,
      @NonNull ChatBottomView chatBottomView, @NonNull ChatContentView chatContentView,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout msgUpLl, @NonNull LinearLayout msgUpLl2,
      @NonNull TextView msgUpTv, @NonNull TextView requestKeyTv, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.chatBg = chatBg;
    this.chatBottomView = chatBottomView;
    this.chatContentView = chatContentView;
    this.llNotice = llNotice;
    this.msgUpLl = msgUpLl;
    this.msgUpLl2 = msgUpLl2;
    this.msgUpTv = msgUpTv;
    this.requestKeyTv = requestKeyTv;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the typed root through the ViewBinding interface, so both accessors yield the same
    // instance.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewStubChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams here; attaching happens through addView so the binding can
    // still be built from root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.viewstub_chatactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubChatActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Falling out of this block through break skips the return and reaches the lookup of the
    // failed ID's name; id is set before each lookup so it always names the view just tried.
    missingId: {
      id = R.id.chat_bg;
      ImageView chatBg = (ImageView) rootView.findViewById(id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chat_bottom_view;
      // The cast to ChatBottomView throws ClassCastException if the view under this ID is some
      // other class, so a layout that swaps in a different bottom view fails here, not with the
      // missing-view error.
      ChatBottomView chatBottomView = (ChatBottomView) rootView.findViewById(id);
      if (chatBottomView == null) {
        break missingId;
      }

      id = R.id.chat_content_view;
      ChatContentView chatContentView = (ChatContentView) rootView.findViewById(id);
      if (chatContentView == null) {
        break missingId;
      }

      // llNotice and tvNotice are camel-case resource IDs, so the error message shows them exactly
      // like this rather than in underscore form.
      id = R.id.llNotice;
      LinearLayout llNotice = (LinearLayout) rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.msg_up_ll;
      LinearLayout msgUpLl = (LinearLayout) rootView.findViewById(id);
      if (msgUpLl == null) {
        break missingId;
      }

      id = R.id.msg_up_ll2;
      LinearLayout msgUpLl2 = (LinearLayout) rootView.findViewById(id);
      if (msgUpLl2 == null) {
        break missingId;
      }

      id = R.id.msg_up_tv;
      TextView msgUpTv = (TextView) rootView.findViewById(id);
      if (msgUpTv == null) {
        break missingId;
      }

      id = R.id.request_key_tv;
      TextView requestKeyTv = (TextView) rootView.findViewById(id);
      if (requestKeyTv == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException when bind receives another
      // kind of view, even if all children were found.
      return new ViewStubChatActivityBinding((RelativeLayout) rootView, chatBg, chatBottomView,
          chatContentView, llNotice, msgUpLl, msgUpLl2, msgUpTv, requestKeyTv, tvNotice);
    }
    // For a missing msg_up_ll2 the message reads "Missing required view with ID: " followed by a
    // package-qualified name ending in id/msg_up_ll2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
