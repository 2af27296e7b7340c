/*
 * Binds the muc_redpacket_pager_pt layout, exposing eighteen child views (three edit fields, a
 * send button, four layouts and ten text views) plus its RelativeLayout root. inflate builds the
 * view unattached and delegates to bind, which resolves each child id in a fixed order and builds
 * the binding only after all eighteen are found. The fields are public and final, so each binding
 * covers one view tree and must be recreated for a new inflation.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Instances are created only through bind, via the private constructor, so every field below is
 * non-null by construction.
 */
public final class RedPacketPtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnSendRed;

  @NonNull
  public final EditText editBlessing;

  @NonNull
  public final RelativeLayout editBlessingLy;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editRedcount;

  @NonNull
  public final TextView fengexian;

  @NonNull
  public final TextView fengexian2;

  @NonNull
  public final TextView fengexian3;

  @NonNull
  public final TextView fengexian4;

  @NonNull
  public final TextView ge;

  @NonNull
  public final TextView hbgs;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout redly1;

  @NonNull
  public final LinearLayout redly2;

  @NonNull
  public final TextView textviewTishi;

  @NonNull
  public final TextView tvAmountOfMoney;

  @NonNull
  public final TextView yuan;

  @NonNull
  public final TextView zje;

  /**
   * The constructor just stores references; argument order must match the call in bind, where many
   * parameters share the TextView type and a swap would compile but bind the wrong views.
   */
  private RedPacketPtBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnSendRed,
      @NonNull EditText editBlessing, @NonNull RelativeLayout editBlessingLy,
      @NonNull EditText editMoney, @NonNull EditText editRedcount, @NonNull TextView fengexian,
      @NonNull TextView fengexian2, @NonNull TextView fengexian3, @NonNull TextView fengexian4,
      @NonNull TextView ge, @NonNull TextView hbgs, @NonNull LinearLayout llScan,
      @NonNull LinearLayout redly1, @NonNull LinearLayout redly2,
      @NonNull TextView textviewTishi, @NonNull TextView tvAmountOfMoney, @NonNull TextView yuan,
      @NonNull TextView zje) {
    this.rootLayout = rootLayout;
    this.btnSendRed = btnSendRed;
    this.editBlessing = editBlessing;
    this.editBlessingLy = editBlessingLy;
    this.editMoney = editMoney;
    this.editRedcount = editRedcount;
    this.fengexian = fengexian;
    this.fengexian2 = fengexian2;
    this.fengexian3 = fengexian3;
    this.fengexian4 = fengexian4;
    this.ge = ge;
    this.hbgs = hbgs;
    this.llScan = llScan;
    this.redly1 = redly1;
    this.redly2 = redly2;
    this.textviewTishi = textviewTishi;
    this.tvAmountOfMoney = tvAmountOfMoney;
    this.yuan = yuan;
    this.zje = zje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RedPacketPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root rather than parent; with
    // attachToParent true the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.muc_redpacket_pager_pt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketPtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    // Each lookup first stores its id, then breaks out of the block on null; the break skips the
    // return, so control falls to the throw with id naming the failed view.
    missingId: {
      id = R.id.btn_sendRed;
      Button btnSendRed = rootView.findViewById(id);
      if (btnSendRed == null) {
        break missingId;
      }

      id = R.id.edit_blessing;
      EditText editBlessing = rootView.findViewById(id);
      if (editBlessing == null) {
        break missingId;
      }

      id = R.id.edit_blessing_ly;
      RelativeLayout editBlessingLy = rootView.findViewById(id);
      if (editBlessingLy == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_redcount;
      EditText editRedcount = rootView.findViewById(id);
      if (editRedcount == null) {
        break missingId;
      }

      // The four fengexian views are required like the rest; removing one from the layout makes
      // bind throw rather than leave the field null.
      id = R.id.fengexian;
      TextView fengexian = rootView.findViewById(id);
      if (fengexian == null) {
        break missingId;
      }

      id = R.id.fengexian2;
      TextView fengexian2 = rootView.findViewById(id);
      if (fengexian2 == null) {
        break missingId;
      }

      id = R.id.fengexian3;
      TextView fengexian3 = rootView.findViewById(id);
      if (fengexian3 == null) {
        break missingId;
      }

      id = R.id.fengexian4;
      TextView fengexian4 = rootView.findViewById(id);
      if (fengexian4 == null) {
        break missingId;
      }

      id = R.id.ge;
      TextView ge = rootView.findViewById(id);
      if (ge == null) {
        break missingId;
      }

      id = R.id.hbgs;
      TextView hbgs = rootView.findViewById(id);
      if (hbgs == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.redly1;
      LinearLayout redly1 = rootView.findViewById(id);
      if (redly1 == null) {
        break missingId;
      }

      id = R.id.redly2;
      LinearLayout redly2 = rootView.findViewById(id);
      if (redly2 == null) {
        break missingId;
      }

      // The id resource is textviewtishi while the field is textviewTishi, so renaming the id
      // means updating this lookup to match.
      id = R.id.textviewtishi;
      TextView textviewTishi = rootView.findViewById(id);
      if (textviewTishi == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_money;
      TextView tvAmountOfMoney = rootView.findViewById(id);
      if (tvAmountOfMoney == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      id = R.id.zje;
      TextView zje = rootView.findViewById(id);
      if (zje == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a missing child is
      // reported ahead of a wrong root type.
      return new RedPacketPtBinding((RelativeLayout) rootView, btnSendRed, editBlessing,
          editBlessingLy, editMoney, editRedcount, fengexian, fengexian2, fengexian3, fengexian4,
          ge, hbgs, llScan, redly1, redly2, textviewTishi, tvAmountOfMoney, yuan, zje);
    }
    // Only the first missing id is reported: if both ge and zje were absent, the message names ge,
    // since lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
