/*
 * Binds the layout_trill_tag tree, whose root is a HorizontalScrollView, into a holder of eight
 * tab LinearLayouts plus tagLayout. inflate creates the tree, and bind looks up all nine ids in
 * order, so a returned holder has every field non-null. The class name does not follow the layout
 * name, so look for the XML as layout_trill_tag.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillTagBinding2 implements ViewBinding {
  /**
   * A HorizontalScrollView, unlike the LinearLayout roots of the other bindings here, and
   * getRoot's return type matches it.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * tab1 to tab8 are separate fields, one per id from ll_tab1 to ll_tab8, and no array or list
   * groups them.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final LinearLayout tab6;

  @NonNull
  public final LinearLayout tab7;

  @NonNull
  public final LinearLayout tab8;

  @NonNull
  public final LinearLayout tagLayout;

  private TrillTagBinding2(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull LinearLayout tab4,
      @NonNull LinearLayout tab5, @NonNull LinearLayout tab6, @NonNull LinearLayout tab7,
      @NonNull LinearLayout tab8, @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrillTagBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrillTagBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by hand, so the root returned is the scroll view
    // itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trill_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrillTagBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_tab1;
      LinearLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayout tab5 = rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.ll_tab6;
      LinearLayout tab6 = rootView.findViewById(id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.ll_tab7;
      LinearLayout tab7 = rootView.findViewById(id);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.ll_tab8;
      LinearLayout tab8 = rootView.findViewById(id);
      if (tab8 == null) {
        break missingId;
      }

      // ll_tag is checked last, so a missing tab is reported even when ll_tag is absent too.
      id = R.id.ll_tag;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView or a subclass, or it throws
      // ClassCastException.
      return new TrillTagBinding2((HorizontalScrollView) rootView, tab1, tab2, tab3, tab4, tab5,
          tab6, tab7, tab8, tagLayout);
    }
    // Example: with ll_tab5 absent, id stays R.id.ll_tab5, and tabs 6 to 8 and ll_tag go
    // unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
