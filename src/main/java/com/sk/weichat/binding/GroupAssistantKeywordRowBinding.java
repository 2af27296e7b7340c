/*
 * Binds the row_group_assistant_keyword layout, whose only required view is a single keyword
 * TextView under a LinearLayout root.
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

public final class GroupAssistantKeywordRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keywordTv;

  private GroupAssistantKeywordRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keywordTv) {
    this.rootView = rootView;
    this.keywordTv = keywordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAssistantKeywordRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAssistantKeywordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_group_assistant_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAssistantKeywordRowBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: a missing keyword_tv throws immediately,
    // with its full resource name in the message.
    int id = R.id.keyword_tv;
    TextView keywordTv = rootView.findViewById(id);
    if (keywordTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the row's root is not a LinearLayout.
    return new GroupAssistantKeywordRowBinding((LinearLayout) rootView, keywordTv);
  }
}
