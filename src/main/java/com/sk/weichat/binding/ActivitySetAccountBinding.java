/*
 * Inflates or wraps the activity_set_account layout and exposes its five views, a rounded avatar
 * image, a text input, two text views and a button, as typed final fields. Both inflate overloads
 * finish in bind. bind checks each id in order and throws on the first one missing, so an instance
 * always holds every view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * Field names differ from the layout ids, for example sureButton is bound from a_sure_btn.
 */
public final class ActivitySetAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView singleTv;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ActivitySetAccountBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundedImageView avatar, @NonNull EditText input, @NonNull TextView name,
      @NonNull Button sureButton, @NonNull TextView singleTv) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.input = input;
    this.name = name;
    this.sureButton = sureButton;
    this.singleTv = singleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false so the returned view is the layout root,
    // not parent.
    View root = inflater.inflate(R.layout.activity_set_account, parent, false);
    // A null parent with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the exception below.
    missingId: {
      id = R.id.a_avatar_iv;
      RoundedImageView avatar = rootView.findViewById(R.id.a_avatar_iv);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.a_input_et;
      EditText input = rootView.findViewById(R.id.a_input_et);
      if (input == null) {
        break missingId;
      }

      id = R.id.a_name_tv;
      TextView name = rootView.findViewById(R.id.a_name_tv);
      if (name == null) {
        break missingId;
      }

      id = R.id.a_sure_btn;
      Button sureButton = rootView.findViewById(R.id.a_sure_btn);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.sk_account_single_tv;
      TextView singleTv = rootView.findViewById(R.id.sk_account_single_tv);
      if (singleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySetAccountBinding((LinearLayout) rootView, avatar, input, name, sureButton,
          singleTv);
    }
    // The message names the resource id, not the field. A missing sure button is reported as
    // id/a_sure_btn rather than as sureButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
