/*
 * Binds the dialog_chat_tool layout, whose four child rows are LinearLayouts looked up by ID, and
 * keeps the root itself as containerLayout. inflate builds the tree and calls bind. bind checks
 * each lookup in turn and hands the views to the private constructor, so every field is non-null
 * once an instance exists.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ChatToolDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout audioLayout;

  public final LinearLayout cancelLayout;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  public final LinearLayout containerLayout;

  public final LinearLayout talkLayout;

  public final LinearLayout videoLayout;

  private ChatToolDialogBinding(LinearLayout rootView, LinearLayout audioLayout,
      LinearLayout cancelLayout, LinearLayout containerLayout, LinearLayout talkLayout,
      LinearLayout videoLayout) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.cancelLayout = cancelLayout;
    this.containerLayout = containerLayout;
    this.talkLayout = talkLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatToolDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatToolDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only supplies layout params, and adding
    // is done below.
    View root = inflater.inflate(R.layout.dialog_chat_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatToolDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.llAudio;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast runs between the lookups, so a root that is
      // not a LinearLayout fails here with ClassCastException even if llTalk or llVideo is
      // missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.llTalk;
      LinearLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ChatToolDialogBinding((LinearLayout) rootView, audioLayout, cancelLayout,
          containerLayout, talkLayout, videoLayout);
    }
    // The ID left in id is the first one whose lookup returned null; its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
