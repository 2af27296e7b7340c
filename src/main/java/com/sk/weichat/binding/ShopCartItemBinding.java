/*
 * Binds the item_mall_shopping_cart layout, exposing a settle button, a nested RecyclerView, a
 * selection checkbox, a money text and a store name text. inflate builds the tree unattached,
 * attaches it when asked and calls bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first missing one. The root LinearLayout is reachable through
 * getRoot and getRootLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopCartItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final Button settleButton;
    /**
     * The binding only stores this reference and sets up nothing on the nested list.
     */
    public final RecyclerView shopList;
    public final CheckBox selectCheckBox;
    public final TextView moneyText;
    public final TextView storeNameText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ShopCartItemBinding(LinearLayout rootView, Button settleButton,  RecyclerView shopList,
                                CheckBox selectCheckBox, TextView moneyText, TextView storeNameText) {
        this.rootLayout = rootView;
        this.settleButton = settleButton;
        this.shopList = shopList;
        this.selectCheckBox = selectCheckBox;
        this.moneyText = moneyText;
        this.storeNameText = storeNameText;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static ShopCartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it receives the root through
     * addView.
     */
    public static ShopCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order but_settle_accounts, rv_shopItem, select_cb, tv_money,
     * tv_storeName. A null result breaks out with id still set to that lookup's id, so only the
     * first missing view is reported.
     */
    public static ShopCartItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.but_settle_accounts;
            Button settleButton = rootView.findViewById(id);
            if (settleButton == null){
                break missingId;
            }

            id = R.id.rv_shopItem;
            RecyclerView shopList = rootView.findViewById(id);
            if (shopList == null) {
                break missingId;
            }

             id = R.id.select_cb;
             CheckBox selectCheckBox = rootView.findViewById(id);
            if (selectCheckBox == null){
                break missingId;
            }

             id = R.id.tv_money;
             TextView moneyText = rootView.findViewById(id);
            if (moneyText == null){
                break missingId;
            }

             id = R.id.tv_storeName;
             TextView storeNameText = rootView.findViewById(id);
            if (storeNameText == null){
                break missingId;
            }

            // This line is reached only when every child was found, and the cast requires the root
            // to be a LinearLayout.
            return new ShopCartItemBinding((LinearLayout) rootView, settleButton, shopList, selectCheckBox,
                    moneyText, storeNameText);
        }
        // getResourceName converts the id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
