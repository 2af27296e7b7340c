/*
 * Wraps the file_information layout: a RelativeLayout root with an icon ImageView, an inner
 * RelativeLayout and three TextViews for name, path and size. Inflate creates the tree and hands
 * it to bind, which finds five ids in a fixed order and throws on the first one absent. The inner
 * pop_layout is found by id rather than taken from the root, so it can be a separate view from
 * getRoot().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FileInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIconView;

  /**
   * Found under the id pop_layout as a RelativeLayout of its own; it is a distinct field from
   * rootView.
   */
  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView filePathText;

  @NonNull
  public final TextView fileSizeText;

  private FileInformationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileIconView,
      @NonNull RelativeLayout popLayout, @NonNull TextView fileNameText,
      @NonNull TextView filePathText, @NonNull TextView fileSizeText) {
    this.rootView = rootView;
    this.fileIconView = fileIconView;
    this.popLayout = popLayout;
    this.fileNameText = fileNameText;
    this.filePathText = filePathText;
    this.fileSizeText = fileSizeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return is this layout's root; it joins parent only
    // on request.
    View root = inflater.inflate(R.layout.file_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileInformationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Order matters for the error: with iv_file_icon and tv_file_size both absent, only
    // iv_file_icon is reported, since the block breaks at the first failure.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView fileIconView = rootView.findViewById(id);
      if (fileIconView == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      RelativeLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView filePathText = rootView.findViewById(id);
      if (filePathText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSizeText = rootView.findViewById(id);
      if (fileSizeText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new FileInformationBinding((RelativeLayout) rootView, fileIconView, popLayout,
          fileNameText, filePathText, fileSizeText);
    }
    // Maps the id left at the break to its name, e.g. ending in id/tv_file_path, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
