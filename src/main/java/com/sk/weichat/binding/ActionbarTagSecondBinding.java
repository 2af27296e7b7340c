/*
 * Wraps the actionbar_tag_second layout and exposes its root LinearLayout, two text views and two
 * plain views as final fields. Both inflate overloads end in bind, which looks up each child by ID
 * and stops at the first one it cannot find, so a returned instance always holds non-null
 * references.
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

public final class ActionbarTagSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionEachText;

  @NonNull
  public final TextView attentionSingleText;

  @NonNull
  public final View tag1View;

  @NonNull
  public final View tag2View;

  private ActionbarTagSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionEachText, @NonNull TextView attentionSingleText,
      @NonNull View tag1View, @NonNull View tag2View) {
    this.rootView = rootView;
    this.attentionEachText = attentionEachText;
    this.attentionSingleText = attentionSingleText;
    this.tag1View = tag1View;
    this.tag2View = tag2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTagSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTagSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added with addView, so root stays the
    // layout's own root; passing true would make inflate return the parent instead. A true
    // attachToParent needs a non-null parent here.
    View root = inflater.inflate(R.layout.actionbar_tag_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTagSecondBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id naming
    // that view. For example, if both text views are found but tag1 is missing, the message ends
    // with tag1's resource name, of the form package:id/tag1.
    missingId:
    {
      id = R.id.attention_each_tv;
      TextView attentionEachText = rootView.findViewById(R.id.attention_each_tv);
      if (attentionEachText == null) {
        break missingId;
      }

      id = R.id.attention_single_tv;
      TextView attentionSingleText = rootView.findViewById(R.id.attention_single_tv);
      if (attentionSingleText == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1View = rootView.findViewById(R.id.tag1);
      if (tag1View == null) {
        break missingId;
      }

      id = R.id.tag2;
      View tag2View = rootView.findViewById(R.id.tag2);
      if (tag2View == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other type raises a
      // ClassCastException.
      return new ActionbarTagSecondBinding((LinearLayout) rootView, attentionEachText,
          attentionSingleText, tag1View, tag2View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
