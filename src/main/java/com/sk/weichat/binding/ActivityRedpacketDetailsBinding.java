/*
 * Binds the twelve child views of the activity_redpacket_details layout, including a header image,
 * several text views, a ListView and a title bar, to final fields. inflate builds the layout and
 * hands the root to bind, which can also be called on a root inflated elsewhere. bind walks the
 * IDs in a fixed order and creates the binding only when each lookup succeeds. Otherwise it
 * reports the first missing ID through a NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ActivityRedpacketDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView getMoneyBitTv;

  public final TextView getMoneyTv;

  public final TextView getRedlistTv;

  /**
   * Typed ImageView although bound to ID red_back_tv. The assignment casts to ImageView, so the
   * view under that ID must be one.
   */
  public final ImageView redBackTv;

  /**
   * Bound to ID red_details_lsv.
   */
  public final ListView redDetailsList;

  public final RoundedImageView redHeadIv;

  public final TextView redNicknameTv;

  /**
   * Bound to ID red_resultmsg_tv.
   */
  public final TextView redResultMsgTv;

  public final TextView redWordsTv;

  public final TextView replyRedTv;

  public final RelativeLayout titleLy;

  public final TextView tvTypePin;

  /**
   * Private, so the only way to an instance is bind, after every view has been checked.
   */
  private ActivityRedpacketDetailsBinding(LinearLayout rootView, TextView getMoneyBitTv,
      TextView getMoneyTv, TextView getRedlistTv, ImageView redBackTv, ListView redDetailsList,
      RoundedImageView redHeadIv, TextView redNicknameTv, TextView redResultMsgTv,
      TextView redWordsTv, TextView replyRedTv, RelativeLayout titleLy, TextView tvTypePin) {
    this.rootView = rootView;
    this.getMoneyBitTv = getMoneyBitTv;
    this.getMoneyTv = getMoneyTv;
    this.getRedlistTv = getRedlistTv;
    this.redBackTv = redBackTv;
    this.redDetailsList = redDetailsList;
    this.redHeadIv = redHeadIv;
    this.redNicknameTv = redNicknameTv;
    this.redResultMsgTv = redResultMsgTv;
    this.redWordsTv = redWordsTv;
    this.replyRedTv = replyRedTv;
    this.titleLy = titleLy;
    this.tvTypePin = tvTypePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated out to addView below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redpacket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Any null result breaks here past the return to the throw, and no later lookup runs.
    missingId: {
      id = R.id.get_money_bit_tv;
      TextView getMoneyBitTv = rootView.findViewById(id);
      if (getMoneyBitTv == null) {
        break missingId;
      }
      id = R.id.get_money_tv;
      TextView getMoneyTv = rootView.findViewById(id);
      if (getMoneyTv == null) {
        break missingId;
      }
      id = R.id.get_redlist_tv;
      TextView getRedlistTv = rootView.findViewById(id);
      if (getRedlistTv == null) {
        break missingId;
      }
      id = R.id.red_back_tv;
      ImageView redBackTv = rootView.findViewById(id);
      if (redBackTv == null) {
        break missingId;
      }
      id = R.id.red_details_lsv;
      ListView redDetailsList = rootView.findViewById(id);
      if (redDetailsList == null) {
        break missingId;
      }
      id = R.id.red_head_iv;
      RoundedImageView redHeadIv = rootView.findViewById(id);
      if (redHeadIv == null) {
        break missingId;
      }
      id = R.id.red_nickname_tv;
      TextView redNicknameTv = rootView.findViewById(id);
      if (redNicknameTv == null) {
        break missingId;
      }
      id = R.id.red_resultmsg_tv;
      TextView redResultMsgTv = rootView.findViewById(id);
      if (redResultMsgTv == null) {
        break missingId;
      }
      id = R.id.red_words_tv;
      TextView redWordsTv = rootView.findViewById(id);
      if (redWordsTv == null) {
        break missingId;
      }
      id = R.id.reply_red_tv;
      TextView replyRedTv = rootView.findViewById(id);
      if (replyRedTv == null) {
        break missingId;
      }
      id = R.id.title_ly;
      RelativeLayout titleLy = rootView.findViewById(id);
      if (titleLy == null) {
        break missingId;
      }
      id = R.id.tv_type_pin;
      TextView tvTypePin = rootView.findViewById(id);
      if (tvTypePin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRedpacketDetailsBinding((LinearLayout) rootView, getMoneyBitTv, getMoneyTv,
          getRedlistTv, redBackTv, redDetailsList, redHeadIv, redNicknameTv, redResultMsgTv,
          redWordsTv, replyRedTv, titleLy, tvTypePin);
    }
    // For example, if all lookups up to red_words_tv succeed but reply_red_tv returns null, id
    // holds the reply_red_tv ID, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
