/*
 * Holds the root RelativeLayout of R.layout.activity_muc_dateils with its required children: a
 * download button, file icon and texts, a progress area with size text, stop icon and
 * NumberProgressBar, and a nested TitleBarBinding for the view with ID tb. Both inflate overloads
 * end in bind. bind casts the root, looks up each child by ID in a fixed order, and then builds
 * the binding through the private constructor. The first ID not found ends binding with a
 * NullPointerException carrying that ID's resource name, so the constructor only receives views
 * that were found.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.sk.weichat.R;

/**
 * An immutable set of fields used to create a view from
 * R.layout.activity_muc_dateils.
 */
public final class MucDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as contentLayout, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button btnMucDown;

  @NonNull
  public final ImageView itemFileIcon;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final TextView itemFileType;

  @NonNull
  public final LinearLayout llItemFile;

  @NonNull
  public final RelativeLayout mucDetailsRlPro;

  @NonNull
  public final TextView mucDetailsSize;

  @NonNull
  public final ImageView mucDetailsStop;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * Built from the view with ID tb, so that the title bar's own children are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so every instance goes through bind and its lookups.
   */
  private MucDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull Button btnMucDown,
      @NonNull ImageView itemFileIcon, @NonNull TextView itemFileName, @NonNull TextView itemFileType,
      @NonNull LinearLayout llItemFile, @NonNull RelativeLayout mucDetailsRlPro,
      @NonNull TextView mucDetailsSize, @NonNull ImageView mucDetailsStop,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TitleBarBinding titleBar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.btnMucDown = btnMucDown;
    this.itemFileIcon = itemFileIcon;
    this.itemFileName = itemFileName;
    this.itemFileType = itemFileType;
    this.llItemFile = llItemFile;
    this.mucDetailsRlPro = mucDetailsRlPro;
    this.mucDetailsSize = mucDetailsSize;
    this.mucDetailsStop = mucDetailsStop;
    this.numberProgressBar = numberProgressBar;
    this.titleBar = titleBar;
  }

  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MucDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MucDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself and not the parent,
    // which bind needs. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_muc_dateils, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MucDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first missing view rather than the
    // last one tried.
    int id;
    missingId: {
      // The root itself serves as contentLayout. This cast runs before any lookup, so a root that
      // is not a RelativeLayout fails with ClassCastException instead of the missing-ID error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.btn_muc_down;
      // The local's declared type is also checked: an element with this ID that is not a Button
      // throws ClassCastException rather than being treated as missing.
      Button btnMucDown = rootView.findViewById(id);
      if (btnMucDown == null) {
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

      id = R.id.item_file_type;
      TextView itemFileType = rootView.findViewById(id);
      if (itemFileType == null) {
        break missingId;
      }

      id = R.id.ll_item_file;
      LinearLayout llItemFile = rootView.findViewById(id);
      if (llItemFile == null) {
        break missingId;
      }

      id = R.id.muc_dateils_rl_pro;
      RelativeLayout mucDetailsRlPro = rootView.findViewById(id);
      if (mucDetailsRlPro == null) {
        break missingId;
      }

      id = R.id.muc_dateils_size;
      TextView mucDetailsSize = rootView.findViewById(id);
      if (mucDetailsSize == null) {
        break missingId;
      }

      id = R.id.muc_dateils_stop;
      ImageView mucDetailsStop = rootView.findViewById(id);
      if (mucDetailsStop == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tb;
      // Only the presence of tb is checked here. Its children are checked inside
      // TitleBarBinding.bind, and any exception from that call propagates out of this method.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      return new MucDetailsBinding((RelativeLayout) rootView, contentLayout, btnMucDown,
          itemFileIcon, itemFileName, itemFileType, llItemFile, mucDetailsRlPro, mucDetailsSize,
          mucDetailsStop, numberProgressBar, titleBar);
    }
    // Example: if the root has every child except muc_dateils_stop, the lookups stop there, id
    // holds that ID, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
