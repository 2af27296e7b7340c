/*
 * Binds the activity_trill_list layout, with a RelativeLayout root, to the same five ids that
 * TrillBinding reads. The difference is that rv_pager is typed here as a plain RecyclerView. Both
 * inflate overloads end in bind, which fetches the ids in a fixed order. It throws
 * NullPointerException naming the first one missing, or builds the binding once all five are
 * found. Because the lookups accept any RecyclerView subclass, this binding would also succeed on
 * a tree whose rv_pager is a SwipeRecyclerView.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillListBinding implements ViewBinding {
  /**
   * getRoot and getRootLayout both return this; only their declared types differ.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView pagerRecycler;

  @NonNull
  public final TextView tvText;

  /**
   * Called only by bind after its null checks.
   */
  private TrillListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleAdd,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView pagerRecycler, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleLeft = ivTitleLeft;
    this.rlTitle = rlTitle;
    this.pagerRecycler = pagerRecycler;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static TrillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root is what comes back, then adds it to parent if asked;
   * parent must be non-null in that case.
   */
  @NonNull
  public static TrillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried top to bottom, and a null result ends the scan at once, so only the first
   * missing id is ever reported.
   */
  @NonNull
  public static TrillListBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_title_add;
      ImageView ivTitleAdd = rootView.findViewById(id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Any RecyclerView subclass found under rv_pager is accepted by this assignment.
      id = R.id.rv_pager;
      RecyclerView pagerRecycler = rootView.findViewById(id);
      if (pagerRecycler == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or ClassCastException follows.
      return new TrillListBinding((RelativeLayout) rootView, ivTitleAdd, ivTitleLeft, rlTitle,
          pagerRecycler, tvText);
    }
    // The message carries the resource name of the id that was being looked up when the scan
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
