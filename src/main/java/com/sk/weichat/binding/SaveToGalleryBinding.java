/*
 * Gives typed access to the four text views of the save_to_galley layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind can
 * also wrap a tree that was inflated elsewhere. It finds each child by id and throws as soon as
 * one is absent, naming that id. The root must be a LinearLayout, or the cast in bind throws
 * ClassCastException.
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

public final class SaveToGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editImage;

  @NonNull
  public final TextView forwardImage;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView saveImage;

  private SaveToGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView editImage,
      @NonNull TextView forwardImage, @NonNull TextView qrCodeText, @NonNull TextView saveImage) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.forwardImage = forwardImage;
    this.qrCodeText = qrCodeText;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveToGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveToGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.save_to_galley, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveToGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming exactly the view that
    // was missing. For example, if forward_image is absent, the message names forward_image and
    // the later lookups never run.
    missingId: {
      id = R.id.edit_image;
      TextView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.forward_image;
      TextView forwardImage = rootView.findViewById(id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.identification_qr_code;
      TextView qrCodeText = rootView.findViewById(id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.save_image;
      TextView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      return new SaveToGalleryBinding((LinearLayout) rootView, editImage, forwardImage, qrCodeText,
          saveImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
