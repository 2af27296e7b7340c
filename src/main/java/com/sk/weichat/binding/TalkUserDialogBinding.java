/*
 * Binds the dialog_talk_user layout, pairing its LinearLayout root with a RoundedImageView and
 * five TextViews found by id. inflate creates the tree and calls bind, which checks the ids in
 * order and throws on the first missing one. A returned binding therefore always has all six
 * views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class TalkUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from an external library; the view under id ivHead must be that class,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLastRequest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalkLength;

  /**
   * Reached only from bind, with every reference already checked non-null.
   */
  private TalkUserDialogBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvLastRequest,
      @NonNull TextView tvName, @NonNull TextView tvTalkLength) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvLastRequest = tvLastRequest;
    this.tvName = tvName;
    this.tvTalkLength = tvTalkLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the inflated layout; attaching is a separate addView
    // step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_talk_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The lookup order decides which id the exception names: with textView7 and tvName both
      // missing, textView7 is reported.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvLastRequest;
      TextView tvLastRequest = rootView.findViewById(id);
      if (tvLastRequest == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTalkLength;
      TextView tvTalkLength = rootView.findViewById(id);
      if (tvTalkLength == null) {
        break missingId;
      }

      // The root cast comes last, after all six views are found.
      return new TalkUserDialogBinding((LinearLayout) rootView, ivHead, textView7, textView8,
          tvLastRequest, tvName, tvTalkLength);
    }
    // getResourceName maps the id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
