/*
 * Wraps the activity_manager_company layout: a LinearLayout root holding a company RecyclerView
 * and a title bar with left and right skin icons and a centred skin text. inflate produces the
 * layout root, adding it to the parent only on request, and passes it to bind. bind resolves the
 * four views by id in a fixed order. The first one that is absent aborts the block, and its
 * resource name is reported in a NullPointerException. The fields are final and set once, so a
 * binding always refers to the views found when it was built.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class ActivityManagerCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companyRecycler;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final SkinImageView titleRightIcon;

  @NonNull
  public final SkinTextView titleCenterText;

  private ActivityManagerCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companyRecycler, @NonNull SkinImageView titleLeftIcon,
      @NonNull SkinImageView titleRightIcon, @NonNull SkinTextView titleCenterText) {
    this.rootView = rootView;
    this.companyRecycler = companyRecycler;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleCenterText = titleCenterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. Attaching is
    // done separately by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_manager_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in the order companyRecycle, iv_title_left, iv_title_right,
      // tv_title_center. If both title icons are missing, only iv_title_left is named in the
      // error.
      id = R.id.companyRecycle;
      RecyclerView companyRecycler = rootView.findViewById(id);
      if (companyRecycler == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      // The assignment casts the found view to SkinImageView. A view of an unrelated type under
      // this id throws ClassCastException rather than breaking out of the block.
      SkinImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView titleRightIcon = rootView.findViewById(id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. A differently typed
      // root therefore fails after the child checks.
      return new ActivityManagerCompanyBinding((LinearLayout) rootView, companyRecycler,
          titleLeftIcon, titleRightIcon, titleCenterText);
    }
    // id still holds the value of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
