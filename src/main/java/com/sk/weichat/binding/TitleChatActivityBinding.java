/*
 * Binds the title_chat_activity layout, whose root is a FrameLayout, into typed fields for the
 * back icon, title text, more icon and text, and quick-create icon. inflate creates the layout and
 * calls bind, which checks each child ID in order. It builds the instance only when all are
 * present. The root itself needs no lookup because it serves as the title container.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TitleChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout titleRoot;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView quickCreateIcon;

  @NonNull
  public final ImageView titleBackIcon;

  @NonNull
  public final TextView titleContentTv;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TitleChatActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout titleRoot,
      @NonNull ImageView moreIcon, @NonNull TextView moreTv, @NonNull ImageView quickCreateIcon,
      @NonNull ImageView titleBackIcon, @NonNull TextView titleContentTv) {
    this.rootView = rootView;
    this.titleRoot = titleRoot;
    this.moreIcon = moreIcon;
    this.moreTv = moreTv;
    this.quickCreateIcon = quickCreateIcon;
    this.titleBackIcon = titleBackIcon;
    this.titleContentTv = titleContentTv;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TitleChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleChatActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    missingId: {
      // No findViewById here: the root is taken as the title container directly. A root that is
      // not a FrameLayout throws ClassCastException at this cast before any child is checked.
      FrameLayout titleRoot = (FrameLayout) rootView;

      // Children are checked in this order; if both more and more_tv are absent, only more is
      // named in the exception.
      id = R.id.more;
      ImageView moreIcon = rootView.findViewById(R.id.more);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(R.id.more_tv);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.quick_create;
      ImageView quickCreateIcon = rootView.findViewById(R.id.quick_create);
      if (quickCreateIcon == null) {
        break missingId;
      }

      id = R.id.title_iv_back;
      ImageView titleBackIcon = rootView.findViewById(R.id.title_iv_back);
      if (titleBackIcon == null) {
        break missingId;
      }

      id = R.id.title_tv_content;
      TextView titleContentTv = rootView.findViewById(R.id.title_tv_content);
      if (titleContentTv == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same reference.
      return new TitleChatActivityBinding((FrameLayout) rootView, titleRoot, moreIcon, moreTv,
          quickCreateIcon, titleBackIcon, titleContentTv);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
