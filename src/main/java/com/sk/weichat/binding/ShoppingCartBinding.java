/*
 * Binds the views of the activity_shopping_cart layout, which has a LinearLayout root. The binding
 * covers buttons, container layouts, two refresh layouts, two swipe recycler views, a checkbox, a
 * price text and a nested title-bar binding. inflate always creates the view tree detached,
 * optionally adds it to the parent, and then hands the tree to bind. bind looks up every required
 * id in a fixed order. Either all lookups succeed and it builds the instance, or the first missing
 * id is reported by name in a NullPointerException. Instances are immutable and exist only through
 * bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button goButton;

  @NonNull
  public final Button goOrderButton;

  /**
   * Holds a nested binding rather than a plain view. It is built by TitleBarBinding.bind from the
   * view whose id is include.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout goOrderLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayoutAd;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewAd;

  @NonNull
  public final TextView totalPriceText;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * therefore non-null once one exists.
   */
  private ShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
      @NonNull Button goButton, @NonNull Button goOrderButton,
      @NonNull TitleBarBinding includedLayout, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout goOrderLayout,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout selectLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SmartRefreshLayout refreshLayoutAd,
      @NonNull CheckBox selectCheckBox, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewAd, @NonNull TextView totalPriceText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.goButton = goButton;
    this.goOrderButton = goOrderButton;
    this.includedLayout = includedLayout;
    this.adLayout = adLayout;
    this.deleteLayout = deleteLayout;
    this.goOrderLayout = goOrderLayout;
    this.noDataLayout = noDataLayout;
    this.selectLayout = selectLayout;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutAd = refreshLayoutAd;
    this.selectCheckBox = selectCheckBox;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewAd = swipeRecyclerViewAd;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent layout params. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params. With true, inflate would return the parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup leaves this labeled block on the first null and skips the constructor. Because
    // the order is fixed, only the earliest missing id is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.but_delete;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.but_go;
      Button goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.but_go_order;
      Button goOrderButton = rootView.findViewById(id);
      if (goOrderButton == null) {
        break missingId;
      }

      // The include is checked for presence before delegating. TitleBarBinding.bind then runs its
      // own lookups inside that subtree and can fail on its own missing ids.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleBarBinding includedLayout = TitleBarBinding.bind(include);

      id = R.id.ll_ad;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ll_go_order;
      LinearLayout goOrderLayout = rootView.findViewById(id);
      if (goOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayoutAD;
      SmartRefreshLayout refreshLayoutAd = rootView.findViewById(id);
      if (refreshLayoutAd == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The ids swipeRefreshLayout and swipeRefreshLayoutAd are assigned to SwipeRecyclerView
      // variables. A view of another class under these ids throws ClassCastException rather than
      // reaching the null check.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutAd;
      SwipeRecyclerView swipeRecyclerViewAd = rootView.findViewById(id);
      if (swipeRecyclerViewAd == null) {
        break missingId;
      }

      id = R.id.tv_allTotalPrice;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new ShoppingCartBinding((LinearLayout) rootView, deleteButton, goButton,
          goOrderButton, includedLayout, adLayout, deleteLayout, goOrderLayout, noDataLayout,
          selectLayout, refreshLayout, refreshLayoutAd, selectCheckBox, swipeRecyclerView,
          swipeRecyclerViewAd, totalPriceText);
    }
    // This is reached only through a break. getResourceName gives the package:type/name form, so a
    // missing tv_allTotalPrice yields a message ending in id/tv_allTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
