/*
 * Gives the payment screen typed handles to its user avatar, title bar image and text, and barcode
 * and QR code images, rooted at a LinearLayout. Both inflate overloads end in bind, which requires
 * all five views and reports the first missing one by resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class FragmentPaymentBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final RoundedImageView userAvatar;

  public final ImageView titleLeftImg;

  public final ImageView barCodeImg;

  public final ImageView qrCodeImg;

  public final TextView titleCenterText;

  private FragmentPaymentBinding(LinearLayout rootView, RoundedImageView userAvatar,
      ImageView titleLeftImg, ImageView barCodeImg, ImageView qrCodeImg,
      TextView titleCenterText) {
    this.rootLayout = rootView;
    this.userAvatar = userAvatar;
    this.titleLeftImg = titleLeftImg;
    this.barCodeImg = barCodeImg;
    this.qrCodeImg = qrCodeImg;
    this.titleCenterText = titleCenterText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; a null parent in that
    // case throws from addView.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is avatar, title image, bar code, QR code, title text. If both the bar and QR
   * code images are absent, the message names only pm_bar_code_iv.
   */
  public static FragmentPaymentBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.civ_user;
      RoundedImageView userAvatar = (RoundedImageView) rootView.findViewById(id);
      if (userAvatar != null) {
        id = R.id.iv_title_left;
        ImageView titleLeftImg = (ImageView) rootView.findViewById(id);
        if (titleLeftImg != null) {
          id = R.id.pm_bar_code_iv;
          ImageView barCodeImg = (ImageView) rootView.findViewById(id);
          if (barCodeImg != null) {
            id = R.id.pm_qr_code_iv;
            ImageView qrCodeImg = (ImageView) rootView.findViewById(id);
            if (qrCodeImg != null) {
              id = R.id.tv_title_center;
              TextView titleCenterText = (TextView) rootView.findViewById(id);
              if (titleCenterText != null) {
                // The root is cast last, so a root that is not a LinearLayout fails with
                // ClassCastException only after all five children were found.
                return new FragmentPaymentBinding((LinearLayout) rootView, userAvatar, titleLeftImg,
                    barCodeImg, qrCodeImg, titleCenterText);
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null; id still holds that view's id for the message
      // below.
      break missingId;
    }
    // getResourceName gives the full package:type/entry name. For example, a missing avatar yields
    // a name ending in id/civ_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
