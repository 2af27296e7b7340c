/*
 * Holds typed references to the views of the room search layout. inflate builds the view tree and
 * hands its root to bind, which finds each required child by id and passes them all to the private
 * constructor. The fields come in groups by prefix (keyword, min age, max age, sex, show time).
 * Each group has an arrow ImageView, a RelativeLayout, a TextView, and either a ClearEditText or a
 * second TextView, and the search button stands alone. Callers read the public final fields
 * directly, and once built a binding never changes which views it points to.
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

public final class ActivityRoomSearchBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Every other field was found by id starting from this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private so that instances come only from bind, which has already checked each lookup for null
   * before calling it.
   */
  private ActivityRoomSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView keywordArrowImg, @NonNull ClearEditText keywordEdit,
      @NonNull RelativeLayout keywordRl, @NonNull TextView keywordText,
      @NonNull ImageView maxAgeArrowImg, @NonNull ClearEditText maxAgeEdit,
      @NonNull RelativeLayout maxAgeRl, @NonNull TextView maxAgeText,
      @NonNull ImageView minAgeArrowImg, @NonNull ClearEditText minAgeEdit,
      @NonNull RelativeLayout minAgeRl, @NonNull TextView minAgeText, @NonNull Button searchBtn,
      @NonNull ImageView sexArrowImg, @NonNull RelativeLayout sexRl, @NonNull TextView sexText,
      @NonNull TextView sexTv, @NonNull ImageView showTimeArrowImg,
      @NonNull RelativeLayout showTimeRl, @NonNull TextView showTimeText,
      @NonNull TextView showTimeTv) {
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

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so bind sees the same
    // root either way. Passing attachToParent as true requires a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_room_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out to the code below with id still naming that
    // view, and full success returns from inside the block, so the throw runs only on failure.
    // Example: if sex_rl is missing, the fourteen lookups before it succeed, id holds R.id.sex_rl
    // at the break, and the message names that resource.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityRoomSearchBinding((LinearLayout) rootView, keywordArrowImg, keywordEdit,
          keywordRl, keywordText, maxAgeArrowImg, maxAgeEdit, maxAgeRl, maxAgeText, minAgeArrowImg,
          minAgeEdit, minAgeRl, minAgeText, searchBtn, sexArrowImg, sexRl, sexText, sexTv,
          showTimeArrowImg, showTimeRl, showTimeText, showTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
