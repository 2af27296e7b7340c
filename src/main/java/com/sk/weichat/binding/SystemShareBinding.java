/*
 * Looks up the four required child views of activity_system_share and holds them in typed public
 * fields. Both inflate overloads build the view tree and hand it to bind. bind matches views to
 * ids and returns a binding only after every lookup has succeeded.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * The constructor is private, so instances come only from bind and every field is non-null.
 */
public final class SystemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendLifeCircle;

  @NonNull
  public final ListView lvRecentlyMessage;

  @NonNull
  public final TextView tvCreateNewmessage;

  @NonNull
  public final TextView tvSendLifeCircle;

  private SystemShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendLifeCircle, @NonNull ListView lvRecentlyMessage,
      @NonNull TextView tvCreateNewmessage, @NonNull TextView tvSendLifeCircle) {
    this.rootView = rootView;
    this.llSendLifeCircle = llSendLifeCircle;
    this.lvRecentlyMessage = lvRecentlyMessage;
    this.tvCreateNewmessage = tvCreateNewmessage;
    this.tvSendLifeCircle = tvSendLifeCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the view is added by hand only when attachToParent is
    // true, which then needs a non-null parent. Passing parent still lets the root's layout
    // parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_system_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a null result breaks out with id naming the
    // missing view; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.ll_send_life_circle;
      LinearLayout llSendLifeCircle = rootView.findViewById(id);
      if (llSendLifeCircle == null) {
        break missingId;
      }

      id = R.id.lv_recently_message;
      ListView lvRecentlyMessage = rootView.findViewById(id);
      if (lvRecentlyMessage == null) {
        break missingId;
      }

      id = R.id.tv_create_newmessage;
      TextView tvCreateNewmessage = rootView.findViewById(id);
      if (tvCreateNewmessage == null) {
        break missingId;
      }

      id = R.id.tv_send_life_circle;
      TextView tvSendLifeCircle = rootView.findViewById(id);
      if (tvSendLifeCircle == null) {
        break missingId;
      }

      return new SystemShareBinding((LinearLayout) rootView, llSendLifeCircle, lvRecentlyMessage,
          tvCreateNewmessage, tvSendLifeCircle);
    }
    // getResourceName gives the package-qualified id/entry form, so the message names for example
    // tv_send_life_circle instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
