/*
 * Binds the block_search_result_single_type layout: a LinearLayout root that is also exposed as
 * content, a text view held as ivResultType, and a recycler view. inflate creates the tree and
 * hands the root to bind. bind looks up ivResultType, casts the root, then looks up recyclerView,
 * and throws NullPointerException naming the first id not found.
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

public final class BlockSearchResultSingleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivResultType;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  private BlockSearchResultSingleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivResultType, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivResultType = ivResultType;
    this.content = content;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSearchResultSingleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSearchResultSingleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params without being attached yet.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.block_search_result_single_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSearchResultSingleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivResultType;
      // A view with this id that is not a TextView throws ClassCastException on assignment, not
      // the missing-view error.
      TextView ivResultType = rootView.findViewById(id);
      if (ivResultType == null) {
        break missingId;
      }

      // content and rootView are one object. A root that is not a LinearLayout throws
      // ClassCastException only after ivResultType was found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BlockSearchResultSingleTypeBinding((LinearLayout) rootView, ivResultType, content,
          recyclerView);
    }
    // If ivResultType is found but recyclerView is not, id holds R.id.recyclerView and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
