/*
 * Gives typed access to the activity_trill_user layout, whose root is a NestedScrollView. It
 * exposes ten children: a button, an image, a LinearLayout, a RecyclerView, a RelativeLayout and
 * five text views. Callers inflate through either inflate overload or pass an existing root to
 * bind. bind finds each id in the listed order and either returns a binding holding all of them or
 * throws NullPointerException naming the first absent id. The NestedScrollView root is cast, so
 * the layout must keep that root type for bind to succeed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillUserBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and, typed as NestedScrollView, by getRootLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddUser;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llHeadBg;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvComm;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private; bind supplies every argument after checking each for null.
   */
  private TrillUserBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAddUser,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llHeadBg, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvComm, @NonNull TextView tvFriend,
      @NonNull TextView tvGold, @NonNull TextView tvName, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.ivTitleLeft = ivTitleLeft;
    this.llHeadBg = llHeadBg;
    this.rcvList = rcvList;
    this.rlUserInfo = rlUserInfo;
    this.tvComm = tvComm;
    this.tvFriend = tvFriend;
    this.tvGold = tvGold;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static TrillUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added with addView before
   * bind searches it.
   */
  @NonNull
  public static TrillUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trill_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup decides the message: if both btn_add_user and tv_userid were absent, it
   * would name btn_add_user.
   */
  @NonNull
  public static TrillUserBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_add_user;
      Button btnAddUser = rootView.findViewById(id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_head_bg;
      LinearLayout llHeadBg = rootView.findViewById(id);
      if (llHeadBg == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_comm;
      TextView tvComm = rootView.findViewById(id);
      if (tvComm == null) {
        break missingId;
      }

      // The field tvFriend is filled from the id tv_firend, so a layout must use that exact id for
      // this lookup to succeed.
      id = R.id.tv_firend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a NestedScrollView.
      return new TrillUserBinding((NestedScrollView) rootView, btnAddUser, ivTitleLeft, llHeadBg,
          rcvList, rlUserInfo, tvComm, tvFriend, tvGold, tvName, tvUserId);
    }
    // Converts the id being looked up when the scan stopped into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
