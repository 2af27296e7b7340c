/*
 * Binds the activity_shop_setting_opentime layout, whose root is a NestedScrollView rather than
 * the MyLinearLayout used by the other bindings here. It exposes seven child views, including a
 * SwipeRecyclerView. inflate builds the tree without letting the inflater attach it, then bind
 * looks up each id under the root. bind fails on the first missing id and otherwise passes the
 * views to the private constructor, so an instance never holds a null view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopSettingOpentimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView openDayArrowImage;

  @NonNull
  public final RelativeLayout openDaySelectLayout;

  @NonNull
  public final TextView openDayText;

  @NonNull
  public final TextView openDayTv;

  /**
   * Typed as SwipeRecyclerView, so the view under the recyclerview id must be that class or a
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView addTimeText;

  private ShopSettingOpentimeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView openDayArrowImage, @NonNull RelativeLayout openDaySelectLayout,
      @NonNull TextView openDayText, @NonNull TextView openDayTv,
      @NonNull SwipeRecyclerView recyclerView, @NonNull Button submitButton,
      @NonNull TextView addTimeText) {
    this.rootView = rootView;
    this.openDayArrowImage = openDayArrowImage;
    this.openDaySelectLayout = openDaySelectLayout;
    this.openDayText = openDayText;
    this.openDayTv = openDayTv;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.addTimeText = addTimeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSettingOpentimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a null parent together with attachToParent true fails in addView. During
   * inflation the parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static ShopSettingOpentimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_opentime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from open_day_arrow_img through tv_add_time. For example, if open_day_text and
   * submit_btn are both absent, only open_day_text is reported, because the block is left at the
   * first miss.
   */
  @NonNull
  public static ShopSettingOpentimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.open_day_arrow_img;
      ImageView openDayArrowImage = (ImageView) rootView.findViewById(id);
      if (openDayArrowImage == null) {
        break missingId;
      }

      id = R.id.open_day_select_rl;
      RelativeLayout openDaySelectLayout = (RelativeLayout) rootView.findViewById(id);
      if (openDaySelectLayout == null) {
        break missingId;
      }

      id = R.id.open_day_text;
      TextView openDayText = (TextView) rootView.findViewById(id);
      if (openDayText == null) {
        break missingId;
      }

      id = R.id.open_day_tv;
      TextView openDayTv = (TextView) rootView.findViewById(id);
      if (openDayTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The name and trade-type layouts use the same submit_btn id. Each lookup is confined to
      // this root, so the shared id never reaches across layouts.
      id = R.id.submit_btn;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView addTimeText = (TextView) rootView.findViewById(id);
      if (addTimeText == null) {
        break missingId;
      }

      return new ShopSettingOpentimeBinding((NestedScrollView) rootView, openDayArrowImage,
          openDaySelectLayout, openDayText, openDayTv, recyclerView, submitButton, addTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
