/*
 * Binds layout_send_message, a LinearLayout root with two TextViews and an EditText, into a holder
 * whose container field is the root itself. inflate creates the tree, and bind looks up the three
 * ids and throws on the first missing one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danmuTv;

  /**
   * Same object as rootView, set by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText sendEdit;

  @NonNull
  public final TextView sendTv;

  private SendMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView danmuTv,
      @NonNull LinearLayout container, @NonNull EditText sendEdit, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.danmuTv = danmuTv;
    this.container = container;
    this.sendEdit = sendEdit;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root is returned. attachToParent true then needs a
    // non-null parent for the addView.
    View root = inflater.inflate(R.layout.layout_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.danmu;
      TextView danmuTv = rootView.findViewById(id);
      if (danmuTv == null) {
        break missingId;
      }

      // A cast, not a search: it can fail only with ClassCastException, never with the
      // missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.send_edit;
      EditText sendEdit = rootView.findViewById(id);
      if (sendEdit == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      return new SendMessageBinding((LinearLayout) rootView, danmuTv, container, sendEdit, sendTv);
    }
    // id is R.id.danmu, R.id.send_edit or R.id.send_tv here, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
