/*
 * Gives typed access to the views of the activity_about_me layout. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or hands an already
 * inflated tree to bind directly. bind looks up seventeen child views by id, and it builds an
 * instance through the private constructor only when every one is found, so each public field of a
 * returned binding is non-null. getRoot returns the top-level LinearLayout that the tree was bound
 * from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same View object
   * that was passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView companyTv;

  public final TextView copyRightTv;

  public final ImageView historyArrowImg;

  public final RelativeLayout historySelectRl;

  public final TextView historyText;

  public final LinearLayout llAgreement;

  public final LinearLayout llCompany;

  public final LinearLayout llCopyright;

  public final TextView nameTv;

  public final TextView tvAgreement1;

  public final TextView tvAgreement2;

  public final TextView tvAgreement3;

  public final ImageView updateArrowImg;

  public final RelativeLayout updateSelectRl;

  public final TextView updateText;

  public final TextView updateTv;

  public final TextView versionTv;

  /**
   * Only bind calls this, and only after all seventeen lookups have succeeded, so no argument here
   * is null.
   */
  private ActivityAboutMeBinding(LinearLayout rootView, TextView companyTv, TextView copyRightTv,
      ImageView historyArrowImg, RelativeLayout historySelectRl, TextView historyText,
      LinearLayout llAgreement, LinearLayout llCompany, LinearLayout llCopyright, TextView nameTv,
      TextView tvAgreement1, TextView tvAgreement2, TextView tvAgreement3, ImageView updateArrowImg,
      RelativeLayout updateSelectRl, TextView updateText, TextView updateTv, TextView versionTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.copyRightTv = copyRightTv;
    this.historyArrowImg = historyArrowImg;
    this.historySelectRl = historySelectRl;
    this.historyText = historyText;
    this.llAgreement = llAgreement;
    this.llCompany = llCompany;
    this.llCopyright = llCopyright;
    this.nameTv = nameTv;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreement3 = tvAgreement3;
    this.updateArrowImg = updateArrowImg;
    this.updateSelectRl = updateSelectRl;
    this.updateText = updateText;
    this.updateTv = updateTv;
    this.versionTv = versionTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy or set it as content itself.
   */
  public static ActivityAboutMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutMeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params here,
    // and attachment happens in the next step, so root is always the layout's own top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutMeBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; the success path returns inside the block, so control only reaches
    // the code after it through a break.
    missingId: {
      id = R.id.company_tv;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException instead of being reported as
      // missing.
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.copy_right_tv;
      TextView copyRightTv = rootView.findViewById(id);
      if (copyRightTv == null) {
        break missingId;
      }

      id = R.id.history_arrow_img;
      ImageView historyArrowImg = rootView.findViewById(id);
      if (historyArrowImg == null) {
        break missingId;
      }

      id = R.id.history_select_rl;
      RelativeLayout historySelectRl = rootView.findViewById(id);
      if (historySelectRl == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_copyright;
      LinearLayout llCopyright = rootView.findViewById(id);
      if (llCopyright == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_agreement_1;
      TextView tvAgreement1 = rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_2;
      TextView tvAgreement2 = rootView.findViewById(id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_3;
      TextView tvAgreement3 = rootView.findViewById(id);
      if (tvAgreement3 == null) {
        break missingId;
      }

      id = R.id.update_arrow_img;
      ImageView updateArrowImg = rootView.findViewById(id);
      if (updateArrowImg == null) {
        break missingId;
      }

      id = R.id.update_select_rl;
      RelativeLayout updateSelectRl = rootView.findViewById(id);
      if (updateSelectRl == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, for example
      // when bind is given the root of a different layout.
      return new ActivityAboutMeBinding((LinearLayout) rootView, companyTv, copyRightTv,
          historyArrowImg, historySelectRl, historyText, llAgreement, llCompany, llCopyright,
          nameTv, tvAgreement1, tvAgreement2, tvAgreement3, updateArrowImg, updateSelectRl,
          updateText, updateTv, versionTv);
    }
    // Example: if company_tv is found but copy_right_tv is not, the break leaves id equal to
    // R.id.copy_right_tv, and getResourceName turns it into the package-qualified type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so an incomplete layout
    // fails at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
