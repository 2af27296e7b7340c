/*
 * Wraps the face_surgery_layout view tree: a LinearLayout root holding five XSeekBar controls,
 * each paired with a TextView, all reached by id. Inflate builds the tree and passes it to bind,
 * which checks ten ids in a fixed order and throws naming the first one it cannot find. The root
 * is also exposed as faceSurgeryLayout, so that field and getRoot() return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.audio_x.XSeekBar;

public final class FaceSurgeryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five XSeekBar fields sit beside five TextView fields; each bar and text share a prefix such as
   * bigEye, faceShape, redFace, skinSmooth or skinWhiten.
   */
  @NonNull
  public final XSeekBar bigEyeValueBar;

  @NonNull
  public final TextView bigEyeText;

  @NonNull
  public final XSeekBar faceShapeValueBar;

  @NonNull
  public final TextView faceShapeText;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout faceSurgeryLayout;

  @NonNull
  public final TextView redFaceText;

  @NonNull
  public final XSeekBar redFaceValueBar;

  @NonNull
  public final XSeekBar skinSmoothValueBar;

  @NonNull
  public final TextView skinWhitenText;

  @NonNull
  public final XSeekBar skinWhitenValueBar;

  @NonNull
  public final TextView skinSmoothText;

  /**
   * Arguments arrive in the order bind resolves them, not grouped by bar and label, so a new view
   * must be inserted at the matching position here and in the call at the end of bind.
   */
  private FaceSurgeryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XSeekBar bigEyeValueBar, @NonNull TextView bigEyeText,
      @NonNull XSeekBar faceShapeValueBar, @NonNull TextView faceShapeText,
      @NonNull LinearLayout faceSurgeryLayout, @NonNull TextView redFaceText,
      @NonNull XSeekBar redFaceValueBar, @NonNull XSeekBar skinSmoothValueBar,
      @NonNull TextView skinWhitenText, @NonNull XSeekBar skinWhitenValueBar,
      @NonNull TextView skinSmoothText) {
    this.rootView = rootView;
    this.bigEyeValueBar = bigEyeValueBar;
    this.bigEyeText = bigEyeText;
    this.faceShapeValueBar = faceShapeValueBar;
    this.faceShapeText = faceShapeText;
    this.faceSurgeryLayout = faceSurgeryLayout;
    this.redFaceText = redFaceText;
    this.redFaceValueBar = redFaceValueBar;
    this.skinSmoothValueBar = skinSmoothValueBar;
    this.skinWhitenText = skinWhitenText;
    this.skinWhitenValueBar = skinWhitenValueBar;
    this.skinSmoothText = skinSmoothText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceSurgeryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceSurgeryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, so the returned root is always this
    // layout's LinearLayout.
    View root = inflater.inflate(R.layout.face_surgery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceSurgeryLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order written; if both redFaceText and skinsmoothtext are absent, id
    // still holds redFaceText at the break, so only that one is reported.
    missingId: {
      id = R.id.bigeyeValueBar;
      XSeekBar bigEyeValueBar = rootView.findViewById(id);
      if (bigEyeValueBar == null) {
        break missingId;
      }

      id = R.id.bigeyetext;
      TextView bigEyeText = rootView.findViewById(id);
      if (bigEyeText == null) {
        break missingId;
      }

      id = R.id.faceShapeValueBar;
      XSeekBar faceShapeValueBar = rootView.findViewById(id);
      if (faceShapeValueBar == null) {
        break missingId;
      }

      id = R.id.faceShapetext;
      TextView faceShapeText = rootView.findViewById(id);
      if (faceShapeText == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot break out and leaves id
      // as faceShapetext until the next lookup.
      LinearLayout faceSurgeryLayout = (LinearLayout) rootView;

      id = R.id.redFaceText;
      TextView redFaceText = rootView.findViewById(id);
      if (redFaceText == null) {
        break missingId;
      }

      id = R.id.redFaceValueBar;
      XSeekBar redFaceValueBar = rootView.findViewById(id);
      if (redFaceValueBar == null) {
        break missingId;
      }

      id = R.id.skinSmoothValueBar;
      XSeekBar skinSmoothValueBar = rootView.findViewById(id);
      if (skinSmoothValueBar == null) {
        break missingId;
      }

      id = R.id.skinWhitenText;
      TextView skinWhitenText = rootView.findViewById(id);
      if (skinWhitenText == null) {
        break missingId;
      }

      id = R.id.skinWhitenValueBar;
      XSeekBar skinWhitenValueBar = rootView.findViewById(id);
      if (skinWhitenValueBar == null) {
        break missingId;
      }

      // The last check; passing it means all ten ids resolved and the binding can be built.
      id = R.id.skinsmoothtext;
      TextView skinSmoothText = rootView.findViewById(id);
      if (skinSmoothText == null) {
        break missingId;
      }

      return new FaceSurgeryLayoutBinding((LinearLayout) rootView, bigEyeValueBar, bigEyeText,
          faceShapeValueBar, faceShapeText, faceSurgeryLayout, redFaceText, redFaceValueBar,
          skinSmoothValueBar, skinWhitenText, skinWhitenValueBar, skinSmoothText);
    }
    // Turns the int id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
