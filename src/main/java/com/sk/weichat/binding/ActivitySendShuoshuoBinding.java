/*
 * Inflates or wraps the activity_send_shuoshuo layout and collects its views, including a
 * RecyclerView and a group of link views, into typed final fields. Both inflate overloads pass the
 * inflated root to bind. bind resolves each id in turn, stops at the first one that is missing,
 * and otherwise builds the holder through the private constructor. The title bar is bound
 * separately through TitleBarBinding.bind and stored as a nested binding. The class keeps no state
 * besides these references, and the root must be a MyLinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Every public field is final and non-null once an instance exists, because bind throws before the
 * constructor can run with a missing view.
 */
public final class ActivitySendShuoshuoBinding implements ViewBinding {
  /**
   * The root is typed as MyLinearLayout rather than a framework layout, so bind accepts only a
   * tree whose root is that class or a subclass of it.
   */
  @NonNull
  private final MyLinearLayout rootLayout;

  @NonNull
  public final TextView aS;

  @NonNull
  public final CheckBox cbBan;

  @NonNull
  public final ImageView ivArrowLocation;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView linkIv;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final TextView linkTextTv;

  @NonNull
  public final LinearLayout ll;

  /**
   * Only the RecyclerView itself is bound here. Any adapter or layout manager must be set by the
   * caller after binding.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RelativeLayout rlAt;

  @NonNull
  public final RelativeLayout rlBan;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlSee;

  /**
   * Nested binding for the view with id tb. Members of the title bar are reached through this
   * object, not through fields declared in this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final ImageView tip2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView wS;

  /**
   * This constructor is private, so bind is the only place instances come from. The long run of
   * same-typed parameters means a reordered argument would compile and wire a field to the wrong
   * view.
   */
  private ActivitySendShuoshuoBinding(@NonNull MyLinearLayout rootLayout, @NonNull TextView aS,
      @NonNull CheckBox cbBan, @NonNull ImageView ivArrowLocation, @NonNull ImageView ivAt,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSee, @NonNull ImageView linkIv,
      @NonNull LinearLayout linkLl, @NonNull TextView linkTextTv, @NonNull LinearLayout ll,
      @NonNull RecyclerView rcvImg, @NonNull RelativeLayout rlAt, @NonNull RelativeLayout rlBan,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlSee,
      @NonNull TitleBarBinding titleBar, @NonNull EditText textEdit, @NonNull ImageView tip,
      @NonNull ImageView tip2, @NonNull TextView tv, @NonNull TextView tvAt,
      @NonNull TextView tvBan, @NonNull TextView tvLocation, @NonNull TextView tvSee,
      @NonNull TextView wS) {
    this.rootLayout = rootLayout;
    this.aS = aS;
    this.cbBan = cbBan;
    this.ivArrowLocation = ivArrowLocation;
    this.ivAt = ivAt;
    this.ivLocation = ivLocation;
    this.ivSee = ivSee;
    this.linkIv = linkIv;
    this.linkLl = linkLl;
    this.linkTextTv = linkTextTv;
    this.ll = ll;
    this.rcvImg = rcvImg;
    this.rlAt = rlAt;
    this.rlBan = rlBan;
    this.rlLocation = rlLocation;
    this.rlSee = rlSee;
    this.titleBar = titleBar;
    this.textEdit = textEdit;
    this.tip = tip;
    this.tip2 = tip2;
    this.tv = tv;
    this.tvAt = tvAt;
    this.tvBan = tvBan;
    this.tvLocation = tvLocation;
    this.tvSee = tvSee;
    this.wS = wS;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySendShuoshuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root therefore gets no container-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendShuoshuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching through the inflater would return parent instead
    // of the layout root. Parent is still passed so the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.activity_send_shuoshuo, parent, false);
    // With attachToParent true, a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendShuoshuoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and reaches the exception. At that
    // point id is the last id assigned, which is the first one whose lookup returned null.
    missingId: {
      id = R.id.a_s;
      TextView aS = rootView.findViewById(R.id.a_s);
      if (aS == null) {
        break missingId;
      }

      id = R.id.cb_ban;
      CheckBox cbBan = rootView.findViewById(R.id.cb_ban);
      if (cbBan == null) {
        break missingId;
      }

      id = R.id.ivArrowLocation;
      ImageView ivArrowLocation = rootView.findViewById(R.id.ivArrowLocation);
      if (ivArrowLocation == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = rootView.findViewById(R.id.iv_at);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = rootView.findViewById(R.id.iv_see);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.link_iv;
      ImageView linkIv = rootView.findViewById(R.id.link_iv);
      if (linkIv == null) {
        break missingId;
      }

      id = R.id.link_ll;
      LinearLayout linkLl = rootView.findViewById(R.id.link_ll);
      if (linkLl == null) {
        break missingId;
      }

      id = R.id.link_text_tv;
      TextView linkTextTv = rootView.findViewById(R.id.link_text_tv);
      if (linkTextTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(R.id.rcv_img);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RelativeLayout rlAt = rootView.findViewById(R.id.rl_at);
      if (rlAt == null) {
        break missingId;
      }

      id = R.id.rl_ban;
      RelativeLayout rlBan = rootView.findViewById(R.id.rl_ban);
      if (rlBan == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(R.id.rl_location);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_see;
      RelativeLayout rlSee = rootView.findViewById(R.id.rl_see);
      if (rlSee == null) {
        break missingId;
      }

      id = R.id.tb;
      // Looked up as a plain View because the whole subtree goes to TitleBarBinding.bind. That
      // call's own failures propagate unchanged.
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(tb);

      id = R.id.text_edit;
      EditText textEdit = rootView.findViewById(R.id.text_edit);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      ImageView tip2 = rootView.findViewById(R.id.tip2);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = rootView.findViewById(R.id.tv_at);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(R.id.tv_ban);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(R.id.tv_see);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.w_s;
      TextView wS = rootView.findViewById(R.id.w_s);
      if (wS == null) {
        break missingId;
      }

      // All lookups have passed at this point, but the cast can still throw ClassCastException if
      // the root view is not a MyLinearLayout.
      return new ActivitySendShuoshuoBinding((MyLinearLayout) rootView, aS, cbBan, ivArrowLocation,
          ivAt, ivLocation, ivSee, linkIv, linkLl, linkTextTv, ll, rcvImg, rlAt, rlBan, rlLocation,
          rlSee, titleBar, textEdit, tip, tip2, tv, tvAt, tvBan, tvLocation, tvSee, wS);
    }
    // Example: if link_iv is found but link_ll is not, the break happens right after id was set to
    // R.id.link_ll. The message names link_ll, and later ids such as rcv_img are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
