/*
 * Binds the chat selection screen: a RecyclerView for the chat list, two text views used as
 * select-all and finish buttons, and a selected-count label. Both inflate overloads funnel into
 * bind. bind resolves the four ids in order and returns a holder only when all of them exist;
 * otherwise it throws naming the first absent one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView selectFinishButton;

  @NonNull
  public final RecyclerView chatListView;

  @NonNull
  public final TextView selectedCountText;

  private SelectChatBinding(@NonNull LinearLayout rootView, @NonNull TextView selectAllButton,
      @NonNull TextView selectFinishButton, @NonNull RecyclerView chatListView,
      @NonNull TextView selectedCountText) {
    this.rootView = rootView;
    this.selectAllButton = selectAllButton;
    this.selectFinishButton = selectFinishButton;
    this.chatListView = chatListView;
    this.selectedCountText = selectedCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. A true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectChatBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is set before each lookup, so a break reports the first missing id in
    // the order btnSelectAll, btnSelectFinish, rvChatList, tvSelectedCount.
    missingId: {
      id = R.id.btnSelectAll;
      TextView selectAllButton = rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.btnSelectFinish;
      TextView selectFinishButton = rootView.findViewById(id);
      if (selectFinishButton == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView chatListView = rootView.findViewById(id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView selectedCountText = rootView.findViewById(id);
      if (selectedCountText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after the lookups
      // pass.
      return new SelectChatBinding((LinearLayout) rootView, selectAllButton, selectFinishButton,
          chatListView, selectedCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
