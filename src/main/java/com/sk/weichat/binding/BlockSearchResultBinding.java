/*
 * Exposes the views of the block_search_result layout: a LinearLayout root that doubles as
 * content, a text view held as ivResultType, a recycler view, and a row made of rlMore, ivMore and
 * tvMore. inflate builds the tree and passes its root to bind. bind looks the five ids up in the
 * order ivMore, ivResultType, recyclerView, rlMore, tvMore and casts the root between the second
 * and third lookups. The first missing id ends binding with a NullPointerException naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class BlockSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ivResultType;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvMore;

  private BlockSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView ivResultType, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMore,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivResultType = ivResultType;
    this.content = content;
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attachment is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.block_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivMore is checked first, so if both it and tvMore are missing, only ivMore is reported.
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivResultType;
      // ivResultType is typed TextView, so a view with this id of another type throws
      // ClassCastException here.
      TextView ivResultType = rootView.findViewById(id);
      if (ivResultType == null) {
        break missingId;
      }

      // content is the root itself. The cast sits after two lookups, so a wrong root type is
      // reported only when ivMore and ivResultType both exist.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new BlockSearchResultBinding((LinearLayout) rootView, ivMore, ivResultType, content,
          recyclerView, rlMore, tvMore);
    }
    // id holds whichever lookup broke out last. For example, if recyclerView is found but rlMore
    // is not, the message names rlMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
