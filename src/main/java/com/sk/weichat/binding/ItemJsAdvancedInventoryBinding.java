/*
 * Holds typed references to the item_js_advanced_inventory row: an image, two nested
 * LinearLayouts, a checkbox and five text views under a LinearLayout root. inflate builds the tree
 * and calls bind. bind resolves all nine children by ID in a fixed order and returns a binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first ID
 * that failed. The resulting fields are final, so a binding always refers to the views of the tree
 * it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemJsAdvancedInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView avgImage;

  /**
   * A child LinearLayout found by ID, separate from the root even though it has the same type.
   */
  @NonNull
  public final LinearLayout huohaoLayout;

  /**
   * Also a child found by ID under ll_item; it is not the root, which is held only in rootLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CheckBox onlineCheckBox;

  @NonNull
  public final TextView barCodeText;

  @NonNull
  public final TextView huohaoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final TextView unusualText;

  private ItemJsAdvancedInventoryBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView avgImage, @NonNull LinearLayout huohaoLayout,
      @NonNull LinearLayout itemLayout, @NonNull CheckBox onlineCheckBox,
      @NonNull TextView barCodeText, @NonNull TextView huohaoText, @NonNull TextView nameText,
      @NonNull TextView qtyText, @NonNull TextView unusualText) {
    this.rootLayout = rootLayout;
    this.avgImage = avgImage;
    this.huohaoLayout = huohaoLayout;
    this.itemLayout = itemLayout;
    this.onlineCheckBox = onlineCheckBox;
    this.barCodeText = barCodeText;
    this.huohaoText = huohaoText;
    this.nameText = nameText;
    this.qtyText = qtyText;
    this.unusualText = unusualText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemJsAdvancedInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJsAdvancedInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params suited to that parent
    // without attaching; attaching follows only when asked.
    View root = inflater.inflate(R.layout.item_js_advanced_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsAdvancedInventoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups go iv_avg, ll_huohao, ll_item, online_cb, tv_bar_code, tv_huohao, tv_name, tv_qty,
    // tv_unusual. For example, if tv_qty is the only absent child, the first seven pass, id is
    // R.id.tv_qty at the break, and that resource name is thrown.
    missingId:
    {
      id = R.id.iv_avg;
      ImageView avgImage = rootView.findViewById(id);
      if (avgImage == null) {
        break missingId;
      }

      id = R.id.ll_huohao;
      // The result is cast on assignment, so a view with this ID that is not a LinearLayout throws
      // ClassCastException rather than being reported as missing.
      LinearLayout huohaoLayout = rootView.findViewById(id);
      if (huohaoLayout == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.online_cb;
      CheckBox onlineCheckBox = rootView.findViewById(id);
      if (onlineCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView barCodeText = rootView.findViewById(id);
      if (barCodeText == null) {
        break missingId;
      }

      id = R.id.tv_huohao;
      TextView huohaoText = rootView.findViewById(id);
      if (huohaoText == null) {
        break missingId;
      }

      // This tv_name constant is the one also used by other row bindings. Lookup is scoped to this
      // rootView, so it still finds this row's own view.
      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView qtyText = rootView.findViewById(id);
      if (qtyText == null) {
        break missingId;
      }

      id = R.id.tv_unusual;
      TextView unusualText = rootView.findViewById(id);
      if (unusualText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException only after all nine lookups succeed.
      return new ItemJsAdvancedInventoryBinding((LinearLayout) rootView, avgImage, huohaoLayout,
          itemLayout, onlineCheckBox, barCodeText, huohaoText, nameText, qtyText, unusualText);
    }
    // Reached only through a break, when id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
