/*
 * Binds the activity_release_video layout, whose root is a RelativeLayout, to typed final fields.
 * Two fields hold nested binding objects built from sub-views rather than views. The inflate
 * methods inflate the layout and pass the tree to bind. bind looks up every id in a fixed order
 * and builds each nested binding as soon as its view is found. It throws a NullPointerException
 * naming the first missing id; otherwise it passes everything to the private constructor, which
 * only stores it. The root is cast to RelativeLayout only after all lookups succeed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ReleaseVideoBinding implements ViewBinding {
  /**
   * Returned by both getRoot and getRootLayout; no public field holds it.
   */
  private final RelativeLayout rootView;

  public final TextView aS;

  /**
   * A binding, not a view: bind finds the view under add_video_item and hands it to
   * CircleAddMoreItemBinding.bind.
   */
  public final CircleAddMoreItemBinding addVideoItem;

  public final CheckBox cbBan;

  public final ImageView ivArrowLocation;

  public final ImageView ivAt;

  public final ImageView ivLabel;

  public final ImageView ivLocation;

  public final ImageView ivSee;

  public final TextView lS;

  public final RelativeLayout rlAt;

  public final RelativeLayout rlBan;

  public final RelativeLayout rlLabel;

  public final RelativeLayout rlLocation;

  public final RelativeLayout rlSee;

  public final ScrollView scrollView;

  /**
   * Built from the view with id tb, not from an id named toolbar, by passing that view to
   * TitleBarBinding.bind.
   */
  public final TitleBarBinding toolbar;

  public final EditText textEdit;

  public final ImageView tip;

  /**
   * Bound from the id tip2.
   */
  public final ImageView tipTwo;

  /**
   * Bound from the id tip3.
   */
  public final ImageView tipThree;

  public final TextView tvAt;

  public final TextView tvBan;

  public final TextView tvLabel;

  public final TextView tvLocation;

  public final TextView tvSee;

  public final TextView tvSelectCover;

  public final TextView wS;

  /**
   * Private and non-checking; bind, the only caller, makes sure every argument is non-null.
   */
  private ReleaseVideoBinding(RelativeLayout rootView, TextView aS,
      CircleAddMoreItemBinding addVideoItem, CheckBox cbBan,
      ImageView ivArrowLocation, ImageView ivAt, ImageView ivLabel,
      ImageView ivLocation, ImageView ivSee, TextView lS,
      RelativeLayout rlAt, RelativeLayout rlBan, RelativeLayout rlLabel,
      RelativeLayout rlLocation, RelativeLayout rlSee,
      ScrollView scrollView, TitleBarBinding toolbar, EditText textEdit,
      ImageView tip, ImageView tipTwo, ImageView tipThree,
      TextView tvAt, TextView tvBan, TextView tvLabel,
      TextView tvLocation, TextView tvSee, TextView tvSelectCover,
      TextView wS) {
    this.rootView = rootView;
    this.aS = aS;
    this.addVideoItem = addVideoItem;
    this.cbBan = cbBan;
    this.ivArrowLocation = ivArrowLocation;
    this.ivAt = ivAt;
    this.ivLabel = ivLabel;
    this.ivLocation = ivLocation;
    this.ivSee = ivSee;
    this.lS = lS;
    this.rlAt = rlAt;
    this.rlBan = rlBan;
    this.rlLabel = rlLabel;
    this.rlLocation = rlLocation;
    this.rlSee = rlSee;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.textEdit = textEdit;
    this.tip = tip;
    this.tipTwo = tipTwo;
    this.tipThree = tipThree;
    this.tvAt = tvAt;
    this.tvBan = tvBan;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvSee = tvSee;
    this.tvSelectCover = tvSelectCover;
    this.wS = wS;
  }

  /**
   * Delegates to getRootLayout, so both return the same RelativeLayout.
   */
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout(){
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout params on the XML root.
   */
  public static ReleaseVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReleaseVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root; a true attachToParent with a null
    // parent makes addView below throw.
    View root = inflater.inflate(R.layout.activity_release_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though root was already added to
    // parent.
    return bind(root);
  }

  public static ReleaseVideoBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the first missing view.
    int id;
    // A break jumps to the throw after the block; success returns from inside, so that code runs
    // only on failure.
    missingId: {
      id = R.id.a_s;
      TextView aS = (TextView) rootView.findViewById(id);
      if (aS == null) {
        break missingId;
      }

      id = R.id.add_video_item;
      // Kept as a plain View because it is used only as input to the nested binding below.
      View addVideoItem = rootView.findViewById(id);
      if (addVideoItem == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups here, so any exception it raises
      // comes ahead of missing ids further down; only its result is stored.
      CircleAddMoreItemBinding binding_addVideoItem = CircleAddMoreItemBinding.bind(addVideoItem);

      id = R.id.cb_ban;
      CheckBox cbBan = (CheckBox) rootView.findViewById(id);
      if (cbBan == null) {
        break missingId;
      }

      id = R.id.ivArrowLocation;
      ImageView ivArrowLocation = (ImageView) rootView.findViewById(id);
      if (ivArrowLocation == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = (ImageView) rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = (ImageView) rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = (ImageView) rootView.findViewById(id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.l_s;
      TextView lS = (TextView) rootView.findViewById(id);
      if (lS == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RelativeLayout rlAt = (RelativeLayout) rootView.findViewById(id);
      if (rlAt == null) {
        break missingId;
      }

      id = R.id.rl_ban;
      RelativeLayout rlBan = (RelativeLayout) rootView.findViewById(id);
      if (rlBan == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = (RelativeLayout) rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_see;
      RelativeLayout rlSee = (RelativeLayout) rootView.findViewById(id);
      if (rlSee == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb;
      // The id is tb, but the result is stored as the toolbar field once it is wrapped below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);

      id = R.id.text_edit;
      EditText textEdit = (EditText) rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = (ImageView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      ImageView tipTwo = (ImageView) rootView.findViewById(id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.tip3;
      ImageView tipThree = (ImageView) rootView.findViewById(id);
      if (tipThree == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = (TextView) rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = (TextView) rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvSelectCover;
      TextView tvSelectCover = (TextView) rootView.findViewById(id);
      if (tvSelectCover == null) {
        break missingId;
      }

      id = R.id.w_s;
      TextView wS = (TextView) rootView.findViewById(id);
      if (wS == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the views they were built from; the root cast
      // can throw ClassCastException only at this point.
      return new ReleaseVideoBinding((RelativeLayout) rootView, aS, binding_addVideoItem, cbBan,
          ivArrowLocation, ivAt, ivLabel, ivLocation, ivSee, lS, rlAt, rlBan, rlLabel, rlLocation,
          rlSee, scrollView, binding_toolbar, textEdit, tip, tipTwo, tipThree, tvAt, tvBan, tvLabel,
          tvLocation, tvSee, tvSelectCover, wS);
    }
    // getResourceName gives the name in the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
