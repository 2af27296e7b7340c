/*
 * Binds the shop_cart_pop layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to a parent if asked, then hands the root to bind. bind looks up ten child views by
 * id and passes them to the private constructor. Instances are created only through bind, so every
 * public field holds a non-null view once a binding exists. If any lookup fails, no instance is
 * made and the exception names the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopCartPopBinding2 implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot and getRootLayout both return this same object, and it is
     * the view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearShopCar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbCityWide;

    @NonNull
    public final RadioButton rbMall;

    @NonNull
    public final RelativeLayout rlSelectAll;

    @NonNull
    public final CheckBox selectCb;

    @NonNull
    public final RecyclerView shopCarRecycle;

    @NonNull
    public final TextView tvCart;

    @NonNull
    public final TextView tvPackPrice;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Only bind calls this, and only after every view has passed its null check, so the
     * constructor stores the references without checking them again.
     */
    private ShopCartPopBinding2(@NonNull LinearLayout rootView, @NonNull TextView clearShopCar,
                                @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCityWide,
                                @NonNull RadioButton rbMall, @NonNull RelativeLayout rlSelectAll,
                                @NonNull CheckBox selectCb, @NonNull RecyclerView shopCarRecycle,
                                @NonNull TextView tvCart, @NonNull TextView tvPackPrice,
                                @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.clearShopCar = clearShopCar;
        this.radioGroup = radioGroup;
        this.rbCityWide = rbCityWide;
        this.rbMall = rbMall;
        this.rlSelectAll = rlSelectAll;
        this.selectCb = selectCb;
        this.shopCarRecycle = shopCarRecycle;
        this.tvCart = tvCart;
        this.tvPackPrice = tvPackPrice;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same LinearLayout as getRoot under a second name, so callers can use either.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ShopCartPopBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the XML root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopCartPopBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards gives both cases one
        // path, and the parent still supplies layout params during inflation. When attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.shop_cart_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCartPopBinding2 bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup about to be made, so a failed check leaves
        // it pointing at the first missing view. For example, if rb_mall is absent, id ends as
        // R.id.rb_mall and the views after it are never searched.
        int id;
        {
            id = R.id.clearShopCar;
            TextView clearShopCar = rootView.findViewById(R.id.clearShopCar);
            if (clearShopCar != null) {
                id = R.id.radioGroup;
                RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
                if (radioGroup != null) {
                    id = R.id.rb_city_wide;
                    RadioButton rbCityWide = rootView.findViewById(R.id.rb_city_wide);
                    if (rbCityWide != null) {
                        id = R.id.rb_mall;
                        RadioButton rbMall = rootView.findViewById(R.id.rb_mall);
                        if (rbMall != null) {
                            id = R.id.rl_selectAll;
                            RelativeLayout rlSelectAll = rootView.findViewById(R.id.rl_selectAll);
                            if (rlSelectAll != null) {
                                id = R.id.select_cb;
                                CheckBox selectCb = rootView.findViewById(R.id.select_cb);
                                if (selectCb != null) {
                                    id = R.id.shopCarRecycle;
                                    RecyclerView shopCarRecycle = rootView.findViewById(R.id.shopCarRecycle);
                                    if (shopCarRecycle != null) {
                                        id = R.id.tv_cart;
                                        TextView tvCart = rootView.findViewById(R.id.tv_cart);
                                        if (tvCart != null) {
                                            id = R.id.tv_packPrice;
                                            TextView tvPackPrice = rootView.findViewById(R.id.tv_packPrice);
                                            if (tvPackPrice != null) {
                                                id = R.id.tv_selectAll;
                                                TextView tvSelectAll = rootView.findViewById(R.id.tv_selectAll);
                                                if (tvSelectAll != null) {
                                                    // The cast requires the root to be a LinearLayout;
                                                    // any other root type throws ClassCastException here
                                                    // even when all ten children exist.
                                                    return new ShopCartPopBinding2((LinearLayout) rootView, clearShopCar,
                                                            radioGroup, rbCityWide, rbMall, rlSelectAll, selectCb,
                                                            shopCarRecycle, tvCart, tvPackPrice, tvSelectAll);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null. getResourceName turns the numeric id
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
