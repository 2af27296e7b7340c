/*
 * Wraps the image_edit_opt_layout_new layout: the top row of edit buttons, the doodle and mosaic
 * radios with their group, an IMGColorGroup colour picker, and a sub-operation panel with cancel
 * and done texts inside a ViewSwitcher. Callers either inflate it, alone or into a parent, or bind
 * an existing tree. Either way, bind resolves all thirteen views before any instance exists, so a
 * caller never holds a partly filled binding. Every view field is public and final, so later code
 * reads views straight from the instance instead of searching the tree again.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import me.kareluo.imaging.view.IMGColorGroup;
import me.kareluo.imaging.view.IMGColorRadio;

public final class ImageEditOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clipButton;

  @NonNull
  public final ImageButton stickerButton;

  @NonNull
  public final ImageButton textButton;

  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final IMGColorGroup colorGroup;

  @NonNull
  public final IMGColorRadio redColorRadio;

  @NonNull
  public final LinearLayout subOperationLayout;

  @NonNull
  public final RadioButton doodleButton;

  @NonNull
  public final RadioButton mosaicButton;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ViewSwitcher subOperationSwitcher;

  /**
   * The constructor is private, so instances come only from bind, after each of the thirteen views
   * has been checked non-null.
   */
  private ImageEditOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clipButton, @NonNull ImageButton stickerButton,
      @NonNull ImageButton textButton, @NonNull ImageButton undoButton,
      @NonNull IMGColorGroup colorGroup, @NonNull IMGColorRadio redColorRadio,
      @NonNull LinearLayout subOperationLayout, @NonNull RadioButton doodleButton,
      @NonNull RadioButton mosaicButton, @NonNull RadioGroup modeGroup,
      @NonNull TextView cancelText, @NonNull TextView doneText,
      @NonNull ViewSwitcher subOperationSwitcher) {
    this.rootView = rootView;
    this.clipButton = clipButton;
    this.stickerButton = stickerButton;
    this.textButton = textButton;
    this.undoButton = undoButton;
    this.colorGroup = colorGroup;
    this.redColorRadio = redColorRadio;
    this.subOperationLayout = subOperationLayout;
    this.doodleButton = doodleButton;
    this.mosaicButton = mosaicButton;
    this.modeGroup = modeGroup;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.subOperationSwitcher = subOperationSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attach stays false so that the returned
    // view is the layout's own LinearLayout root rather than the parent, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.image_edit_opt_layout_new, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_clip;
      ImageButton clipButton = rootView.findViewById(id);
      if (clipButton == null) {
        break missingId;
      }

      id = R.id.btn_sticker;
      ImageButton stickerButton = rootView.findViewById(id);
      if (stickerButton == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ImageButton textButton = rootView.findViewById(id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageButton undoButton = rootView.findViewById(id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      // IMGColorGroup and IMGColorRadio come from the imaging library. If the view at this id has
      // a different class, the assignment throws ClassCastException rather than breaking out of
      // the block.
      IMGColorGroup colorGroup = rootView.findViewById(id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.cr_red;
      // findViewById searches the whole subtree under the root, so this radio is found wherever it
      // sits in the layout.
      IMGColorRadio redColorRadio = rootView.findViewById(id);
      if (redColorRadio == null) {
        break missingId;
      }

      id = R.id.layout_op_sub;
      LinearLayout subOperationLayout = rootView.findViewById(id);
      if (subOperationLayout == null) {
        break missingId;
      }

      id = R.id.rb_doodle;
      RadioButton doodleButton = rootView.findViewById(id);
      if (doodleButton == null) {
        break missingId;
      }

      id = R.id.rb_mosaic;
      RadioButton mosaicButton = rootView.findViewById(id);
      if (mosaicButton == null) {
        break missingId;
      }

      id = R.id.rg_modes;
      // rg_modes is fetched after its two radios, so a layout missing both a radio and the group
      // reports the radio.
      RadioGroup modeGroup = rootView.findViewById(id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.vs_op_sub;
      ViewSwitcher subOperationSwitcher = rootView.findViewById(id);
      if (subOperationSwitcher == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // the four ImageButtons, the two RadioButtons and the two TextViews, so a swap would still
      // compile and mislabel the fields. The root cast needs a LinearLayout.
      return new ImageEditOptionsBinding((LinearLayout) rootView, clipButton, stickerButton,
          textButton, undoButton, colorGroup, redColorRadio, subOperationLayout, doodleButton,
          mosaicButton, modeGroup, cancelText, doneText, subOperationSwitcher);
    }
    // Only the first absent id in lookup order is reported. For example, if tv_cancel and tv_done
    // are both missing, the message names tv_cancel and tv_done is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
