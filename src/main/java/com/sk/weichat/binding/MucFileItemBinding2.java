/*
 * Binds the root RelativeLayout of R.layout.activity_muc_file and its file-row children: a
 * FrameLayout, a CheckBox, file icon, name, origin, size and time texts, an ok icon, a CardView, a
 * NumberProgressBar and a plain divider view. Both inflate overloads funnel into bind, which looks
 * up every child in a fixed order. bind then passes the results to the private constructor. Lookup
 * stops at the first missing ID and throws a NullPointerException naming it. The root is stored
 * twice, as rootLayout and contentLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.sk.weichat.R;

/**
 * An immutable set of fields used to create a view from
 * R.layout.activity_muc_file.
 */
public final class MucFileItemBinding2 implements ViewBinding {
  /**
   * Private, with access through getRootLayout and getRoot; it is the same object as
   * contentLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Refers to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CheckBox itemFileCheckBox;

  @NonNull
  public final TextView itemFileFrom;

  @NonNull
  public final ImageView itemFileIcon;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final ImageView itemFileOk;

  @NonNull
  public final TextView itemFileSize;

  @NonNull
  public final TextView itemFileTime;

  /**
   * Declared as CardView, so the view with ID ll_item_file must be a CardView; any other type
   * throws ClassCastException during bind.
   */
  @NonNull
  public final CardView llItemFile;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * Holds the view found by R.id.view; the constructor receives it through the parameter named
   * view.
   */
  @NonNull
  public final View divider;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so fields are filled only after bind has found every view.
   */
  private MucFileItemBinding2(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull CheckBox itemFileCheckBox, @NonNull TextView itemFileFrom,
      @NonNull ImageView itemFileIcon, @NonNull TextView itemFileName, @NonNull ImageView itemFileOk,
      @NonNull TextView itemFileSize, @NonNull TextView itemFileTime, @NonNull CardView llItemFile,
      @NonNull NumberProgressBar numberProgressBar, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.itemFileCheckBox = itemFileCheckBox;
    this.itemFileFrom = itemFileFrom;
    this.itemFileIcon = itemFileIcon;
    this.itemFileName = itemFileName;
    this.itemFileOk = itemFileOk;
    this.itemFileSize = itemFileSize;
    this.itemFileTime = itemFileTime;
    this.llItemFile = llItemFile;
    this.numberProgressBar = numberProgressBar;
    this.divider = view;
  }

  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MucFileItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MucFileItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. The parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_muc_file, parent, false);
    // A true value with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MucFileItemBinding2 bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that on an early exit it identifies the first child that
    // was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // ID is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.fl;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.item_file_case;
      CheckBox itemFileCheckBox = rootView.findViewById(id);
      if (itemFileCheckBox == null) {
        break missingId;
      }

      id = R.id.item_file_from;
      TextView itemFileFrom = rootView.findViewById(id);
      if (itemFileFrom == null) {
        break missingId;
      }

      id = R.id.item_file_inco;
      ImageView itemFileIcon = rootView.findViewById(id);
      if (itemFileIcon == null) {
        break missingId;
      }

      id = R.id.item_file_name;
      TextView itemFileName = rootView.findViewById(id);
      if (itemFileName == null) {
        break missingId;
      }

      id = R.id.item_file_ok;
      ImageView itemFileOk = rootView.findViewById(id);
      if (itemFileOk == null) {
        break missingId;
      }

      id = R.id.item_file_size;
      TextView itemFileSize = rootView.findViewById(id);
      if (itemFileSize == null) {
        break missingId;
      }

      id = R.id.item_file_time;
      TextView itemFileTime = rootView.findViewById(id);
      if (itemFileTime == null) {
        break missingId;
      }

      id = R.id.ll_item_file;
      CardView llItemFile = rootView.findViewById(id);
      if (llItemFile == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // The last required lookup. If it fails, the error names view even though every earlier
      // child was found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as contentLayout.
      return new MucFileItemBinding2((RelativeLayout) rootView, contentLayout, frameLayout,
          itemFileCheckBox, itemFileFrom, itemFileIcon, itemFileName, itemFileOk, itemFileSize,
          itemFileTime, llItemFile, numberProgressBar, view);
    }
    // Example: a layout lacking item_file_case passes the fl lookup and then stops at the
    // CheckBox, so the message carries item_file_case's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
