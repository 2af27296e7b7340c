/*
 * Binds the activity_public_number_search layout: a LinearLayout root with a search button and
 * five rows (keyword, min age, max age, sex, show time). Each row has a RelativeLayout, a label
 * and an arrow image; the keyword and age rows add an edit field, and the sex and show-time rows
 * add a second text view. inflate builds the view tree, and bind resolves all twenty-one child
 * views by ID into public final fields. Lookup stops at the first absent view and reports only
 * that one.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class PublicNumberSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The keyword, min-age and max-age rows each give an arrow image, a ClearEditText, the row
   * container and a label; the sex and show-time rows give a second TextView in place of the edit
   * field.
   */
  @NonNull
  public final ImageView keywordArrowImg;

  @NonNull
  public final ClearEditText keywordEdit;

  @NonNull
  public final RelativeLayout keywordRl;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final ImageView maxAgeArrowImg;

  @NonNull
  public final ClearEditText maxAgeEdit;

  @NonNull
  public final RelativeLayout maxAgeRl;

  @NonNull
  public final TextView maxAgeText;

  @NonNull
  public final ImageView minAgeArrowImg;

  @NonNull
  public final ClearEditText minAgeEdit;

  @NonNull
  public final RelativeLayout minAgeRl;

  @NonNull
  public final TextView minAgeText;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageView sexArrowImg;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final ImageView showTimeArrowImg;

  @NonNull
  public final RelativeLayout showTimeRl;

  @NonNull
  public final TextView showTimeText;

  @NonNull
  public final TextView showTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PublicNumberSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView keywordArrowImg, @NonNull ClearEditText keywordEdit,
      @NonNull RelativeLayout keywordRl, @NonNull TextView keywordText,
      @NonNull ImageView maxAgeArrowImg, @NonNull ClearEditText maxAgeEdit,
      @NonNull RelativeLayout maxAgeRl, @NonNull TextView maxAgeText,
      @NonNull ImageView minAgeArrowImg, @NonNull ClearEditText minAgeEdit,
      @NonNull RelativeLayout minAgeRl, @NonNull TextView minAgeText, @NonNull Button searchBtn,
      @NonNull ImageView sexArrowImg, @NonNull RelativeLayout sexRl, @NonNull TextView sexText,
      @NonNull TextView sexTv, @NonNull ImageView showTimeArrowImg, @NonNull RelativeLayout showTimeRl,
      @NonNull TextView showTimeText, @NonNull TextView showTimeTv) {
    this.rootView = rootView;
    this.keywordArrowImg = keywordArrowImg;
    this.keywordEdit = keywordEdit;
    this.keywordRl = keywordRl;
    this.keywordText = keywordText;
    this.maxAgeArrowImg = maxAgeArrowImg;
    this.maxAgeEdit = maxAgeEdit;
    this.maxAgeRl = maxAgeRl;
    this.maxAgeText = maxAgeText;
    this.minAgeArrowImg = minAgeArrowImg;
    this.minAgeEdit = minAgeEdit;
    this.minAgeRl = minAgeRl;
    this.minAgeText = minAgeText;
    this.searchBtn = searchBtn;
    this.sexArrowImg = sexArrowImg;
    this.sexRl = sexRl;
    this.sexText = sexText;
    this.sexTv = sexTv;
    this.showTimeArrowImg = showTimeArrowImg;
    this.showTimeRl = showTimeRl;
    this.showTimeText = showTimeText;
    this.showTimeTv = showTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicNumberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicNumberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only during inflation; when attachToParent is true,
    // addView attaches the result afterwards.
    View root = inflater.inflate(R.layout.activity_public_number_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required ID fails in the same way
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static PublicNumberSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step sets id, calls findViewById and breaks out on null. The checks run in field order,
    // so when several IDs are absent the message names the earliest one; keyword_arrow_img, for
    // example, is reported before search_btn.
    missingId:
    {
      id = R.id.keyword_arrow_img;
      ImageView keywordArrowImg = rootView.findViewById(id);
      if (keywordArrowImg == null) {
        break missingId;
      }

      id = R.id.keyword_edit;
      ClearEditText keywordEdit = rootView.findViewById(id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.keyword_rl;
      RelativeLayout keywordRl = rootView.findViewById(id);
      if (keywordRl == null) {
        break missingId;
      }

      id = R.id.keyword_text;
      TextView keywordText = rootView.findViewById(id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.max_age_arrow_img;
      ImageView maxAgeArrowImg = rootView.findViewById(id);
      if (maxAgeArrowImg == null) {
        break missingId;
      }

      id = R.id.max_age_edit;
      ClearEditText maxAgeEdit = rootView.findViewById(id);
      if (maxAgeEdit == null) {
        break missingId;
      }

      id = R.id.max_age_rl;
      RelativeLayout maxAgeRl = rootView.findViewById(id);
      if (maxAgeRl == null) {
        break missingId;
      }

      id = R.id.max_age_text;
      TextView maxAgeText = rootView.findViewById(id);
      if (maxAgeText == null) {
        break missingId;
      }

      id = R.id.min_age_arrow_img;
      ImageView minAgeArrowImg = rootView.findViewById(id);
      if (minAgeArrowImg == null) {
        break missingId;
      }

      id = R.id.min_age_edit;
      ClearEditText minAgeEdit = rootView.findViewById(id);
      if (minAgeEdit == null) {
        break missingId;
      }

      id = R.id.min_age_rl;
      RelativeLayout minAgeRl = rootView.findViewById(id);
      if (minAgeRl == null) {
        break missingId;
      }

      id = R.id.min_age_text;
      TextView minAgeText = rootView.findViewById(id);
      if (minAgeText == null) {
        break missingId;
      }

      // The only required Button; a view with this ID of another type fails at the assignment with
      // a ClassCastException, not on the missing-ID path.
      id = R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sex_arrow_img;
      ImageView sexArrowImg = rootView.findViewById(id);
      if (sexArrowImg == null) {
        break missingId;
      }

      id = R.id.sex_rl;
      RelativeLayout sexRl = rootView.findViewById(id);
      if (sexRl == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = rootView.findViewById(id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.show_time_arrow_img;
      ImageView showTimeArrowImg = rootView.findViewById(id);
      if (showTimeArrowImg == null) {
        break missingId;
      }

      id = R.id.show_time_rl;
      RelativeLayout showTimeRl = rootView.findViewById(id);
      if (showTimeRl == null) {
        break missingId;
      }

      id = R.id.show_time_text;
      TextView showTimeText = rootView.findViewById(id);
      if (showTimeText == null) {
        break missingId;
      }

      id = R.id.show_time_tv;
      TextView showTimeTv = rootView.findViewById(id);
      if (showTimeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the root cast requires the
      // layout's top view to be a LinearLayout.
      return new PublicNumberSearchBinding((LinearLayout) rootView, keywordArrowImg, keywordEdit,
          keywordRl, keywordText, maxAgeArrowImg, maxAgeEdit, maxAgeRl, maxAgeText, minAgeArrowImg,
          minAgeEdit, minAgeRl, minAgeText, searchBtn, sexArrowImg, sexRl, sexText, sexTv,
          showTimeArrowImg, showTimeRl, showTimeText, showTimeTv);
    }
    // Builds the message from the full resource name of the failed ID, in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, although no null value was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
