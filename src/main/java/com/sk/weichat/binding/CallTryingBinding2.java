/*
 * Holds typed references to the views of the activity_invite layout. The root is a RelativeLayout
 * holding four TextViews, three ImageButtons, a RoundedImageView, a LinearLayout and a nested
 * RelativeLayout. Callers either use inflate, which builds the tree and hands it to bind, or call
 * bind on a tree they already have. bind looks up the ten required children by ID in a fixed
 * order. If all are found, it passes them with the root to the private constructor; the first one
 * missing stops it with a NullPointerException naming that resource. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class CallTryingBinding2 implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guaduan;

  @NonNull
  public final TextView jieting;

  @NonNull
  public final RelativeLayout tryingincallhujiaohang;

  @NonNull
  public final ImageButton tryingincallhujiaohangButton;

  @NonNull
  public final ImageButton viewCallTryingImageButtonHang;

  @NonNull
  public final ImageButton viewCallTryingImageButtonPick;

  @NonNull
  public final RoundedImageView viewCallTryingImageViewAvatar;

  @NonNull
  public final LinearLayout viewCallTryingLinearLayoutPickOrHang;

  @NonNull
  public final TextView viewCallTryingTextViewInfo;

  @NonNull
  public final TextView viewCallTryingTextViewRemote;

  /**
   * Private so that instances come only from bind, after every child has been checked for null;
   * the constructor just stores what it is given.
   */
  private CallTryingBinding2(@NonNull RelativeLayout rootView, @NonNull TextView guaduan,
      @NonNull TextView jieting, @NonNull RelativeLayout tryingincallhujiaohang,
      @NonNull ImageButton tryingincallhujiaohangButton,
      @NonNull ImageButton viewCallTryingImageButtonHang,
      @NonNull ImageButton viewCallTryingImageButtonPick,
      @NonNull RoundedImageView viewCallTryingImageViewAvatar,
      @NonNull LinearLayout viewCallTryingLinearLayoutPickOrHang,
      @NonNull TextView viewCallTryingTextViewInfo,
      @NonNull TextView viewCallTryingTextViewRemote) {
    this.rootView = rootView;
    this.guaduan = guaduan;
    this.jieting = jieting;
    this.tryingincallhujiaohang = tryingincallhujiaohang;
    this.tryingincallhujiaohangButton = tryingincallhujiaohangButton;
    this.viewCallTryingImageButtonHang = viewCallTryingImageButtonHang;
    this.viewCallTryingImageButtonPick = viewCallTryingImageButtonPick;
    this.viewCallTryingImageViewAvatar = viewCallTryingImageViewAvatar;
    this.viewCallTryingLinearLayoutPickOrHang = viewCallTryingLinearLayoutPickOrHang;
    this.viewCallTryingTextViewInfo = viewCallTryingTextViewInfo;
    this.viewCallTryingTextViewRemote = viewCallTryingTextViewRemote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTryingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTryingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. That way the
    // returned root is the inflated layout itself rather than the parent, which is what bind
    // expects; the parent still lets the XML layout parameters be resolved.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent makes this line throw, so callers
      // that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTryingBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // Lookups run in the order below, so when several views are absent the error names the first
    // one, for example guaduan rather than jieting.
    missingId: {
      id = R.id.guaduan;
      TextView guaduan = rootView.findViewById(id);
      if (guaduan == null) {
        break missingId;
      }

      id = R.id.jieting;
      TextView jieting = rootView.findViewById(id);
      if (jieting == null) {
        break missingId;
      }

      id = R.id.tryingincallhujiaohang;
      RelativeLayout tryingincallhujiaohang = rootView.findViewById(id);
      if (tryingincallhujiaohang == null) {
        break missingId;
      }

      id = R.id.tryingincallhujiaohang_button;
      ImageButton tryingincallhujiaohangButton = rootView.findViewById(id);
      if (tryingincallhujiaohangButton == null) {
        break missingId;
      }

      id = R.id.view_call_trying_imageButton_hang;
      ImageButton viewCallTryingImageButtonHang = rootView.findViewById(id);
      if (viewCallTryingImageButtonHang == null) {
        break missingId;
      }

      id = R.id.view_call_trying_imageButton_pick;
      ImageButton viewCallTryingImageButtonPick = rootView.findViewById(id);
      if (viewCallTryingImageButtonPick == null) {
        break missingId;
      }

      id = R.id.view_call_trying_imageView_avatar;
      RoundedImageView viewCallTryingImageViewAvatar = rootView.findViewById(id);
      if (viewCallTryingImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.view_call_trying_linearLayout_pick_or_hang;
      LinearLayout viewCallTryingLinearLayoutPickOrHang = rootView.findViewById(id);
      if (viewCallTryingLinearLayoutPickOrHang == null) {
        break missingId;
      }

      id = R.id.view_call_trying_textView_info;
      TextView viewCallTryingTextViewInfo = rootView.findViewById(id);
      if (viewCallTryingTextViewInfo == null) {
        break missingId;
      }

      id = R.id.view_call_trying_textView_remote;
      TextView viewCallTryingTextViewRemote = rootView.findViewById(id);
      if (viewCallTryingTextViewRemote == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of another type
      // fails here with ClassCastException even after every child was found.
      return new CallTryingBinding2((RelativeLayout) rootView, guaduan, jieting,
          tryingincallhujiaohang, tryingincallhujiaohangButton, viewCallTryingImageButtonHang,
          viewCallTryingImageButtonPick, viewCallTryingImageViewAvatar,
          viewCallTryingLinearLayoutPickOrHang, viewCallTryingTextViewInfo,
          viewCallTryingTextViewRemote);
    }
    // id still holds the ID whose lookup came back null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
