/*
 * Binds the popu_basicinfo layout, a LinearLayout root holding ten TextViews. inflate builds the
 * tree and passes it to bind. bind looks each TextView up by id, reuses the root as the container
 * field, and returns a binding only if all ten are found. Several field names differ from their
 * ids, so use the id list in bind rather than field names when tracing a view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PopuBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlacklistTv;

  @NonNull
  public final TextView authorityTv;

  @NonNull
  public final TextView cancelFansTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView joinedBlackTv;

  /**
   * Refers to the root LinearLayout itself rather than a child, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView removeBlacklistTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView sendToFriendTv;

  /**
   * Found under the id set_remark_nameS.
   */
  @NonNull
  public final TextView setRemarkNameTv;

  @NonNull
  public final TextView shareToLifeCircleTv;

  /**
   * Parameter order matches both field order and lookup order, with container placed right after
   * joinedBlackTv. Keep the three in step when adding a view.
   */
  private PopuBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addBlacklistTv,
      @NonNull TextView authorityTv, @NonNull TextView cancelFansTv, @NonNull TextView deleteTv,
      @NonNull TextView joinedBlackTv, @NonNull LinearLayout container,
      @NonNull TextView removeBlacklistTv, @NonNull TextView reportTv,
      @NonNull TextView sendToFriendTv, @NonNull TextView setRemarkNameTv,
      @NonNull TextView shareToLifeCircleTv) {
    this.rootView = rootView;
    this.addBlacklistTv = addBlacklistTv;
    this.authorityTv = authorityTv;
    this.cancelFansTv = cancelFansTv;
    this.deleteTv = deleteTv;
    this.joinedBlackTv = joinedBlackTv;
    this.container = container;
    this.removeBlacklistTv = removeBlacklistTv;
    this.reportTv = reportTv;
    this.sendToFriendTv = sendToFriendTv;
    this.setRemarkNameTv = setRemarkNameTv;
    this.shareToLifeCircleTv = shareToLifeCircleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_basicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Ids are tried as add_blacklist, authority_tv, cancelFans_tv, delete_tv, joinedBlack_tv,
    // remove_blacklist, report_tv, sendToFriend, set_remark_nameS, shareToLifeCircle; if delete_tv
    // and report_tv are both absent, delete_tv is reported.
    missingId: {
      id = R.id.add_blacklist;
      TextView addBlacklistTv = (TextView) rootView.findViewById(id);
      if (addBlacklistTv == null) {
        break missingId;
      }

      id = R.id.authority_tv;
      TextView authorityTv = (TextView) rootView.findViewById(id);
      if (authorityTv == null) {
        break missingId;
      }

      id = R.id.cancelFans_tv;
      TextView cancelFansTv = (TextView) rootView.findViewById(id);
      if (cancelFansTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = (TextView) rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.joinedBlack_tv;
      TextView joinedBlackTv = (TextView) rootView.findViewById(id);
      if (joinedBlackTv == null) {
        break missingId;
      }

      // No lookup for the container, so id keeps joinedBlack_tv until the next assignment; only
      // the cast can fail at this step.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.remove_blacklist;
      TextView removeBlacklistTv = (TextView) rootView.findViewById(id);
      if (removeBlacklistTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = (TextView) rootView.findViewById(id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.sendToFriend;
      TextView sendToFriendTv = (TextView) rootView.findViewById(id);
      if (sendToFriendTv == null) {
        break missingId;
      }

      id = R.id.set_remark_nameS;
      TextView setRemarkNameTv = (TextView) rootView.findViewById(id);
      if (setRemarkNameTv == null) {
        break missingId;
      }

      id = R.id.shareToLifeCircle;
      TextView shareToLifeCircleTv = (TextView) rootView.findViewById(id);
      if (shareToLifeCircleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time; the same cast above has already succeeded,
      // so this one cannot fail.
      return new PopuBasicInfoBinding((LinearLayout) rootView, addBlacklistTv, authorityTv,
          cancelFansTv, deleteTv, joinedBlackTv, container, removeBlacklistTv, reportTv,
          sendToFriendTv, setRemarkNameTv, shareToLifeCircleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
