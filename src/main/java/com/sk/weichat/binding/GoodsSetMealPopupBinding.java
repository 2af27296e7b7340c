/*
 * Wraps the views of R.layout.popupwindow_goods_set_meal in typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up twenty required children by ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The root
 * must be a LinearLayout. It is stored twice: once as the private root and once as the public
 * contentLayout. Once built, the object only keeps these references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewLine;

/**
 * All public fields are non-null after construction, since bind is the only caller of the private
 * constructor and checks every lookup first.
 */
public final class GoodsSetMealPopupBinding implements ViewBinding {
    
    /**
     * Private root, reached through getRootLayout or getRoot; the same object as contentLayout.
     */
    private final LinearLayout rootLayout;
    
    public final RelativeLayout addRelative;
    
    /**
     * Comes from R.id.goodsRule_imgId and is typed RelativeLayout, not an image view, despite the
     * ID.
     */
    public final RelativeLayout imgRelative;
    
    /**
     * Comes from R.id.goodsRule_minusRelative; paired with addRelative from
     * R.id.goodsRule_addRelative.
     */
    public final RelativeLayout minusRelative;
    
    /**
     * Comes from R.id.goodsRule_msgLinear.
     */
    public final LinearLayout msgLayout;
    
    /**
     * Comes from R.id.goodsRule_numTv.
     */
    public final TextView numTextView;
    
    public final ImageView closeImage;
    
    /**
     * Typed as the project's RoundImageView; bind asks findViewById for that type, so the cast
     * fails if the layout declares a different view at R.id.iv_logo.
     */
    public final RoundImageView logoImage;
    
    public final LinearLayout buyShopLayout;
    
    public final LinearLayout qtyLayout;
    
    /**
     * Comes from R.id.marketPrice_tv and is typed as the project's TextViewLine rather than a
     * plain TextView.
     */
    public final TextViewLine marketPriceTextView;
    
    /**
     * Not looked up by ID: bind casts the root itself and passes it here, so this is the same
     * object as rootLayout.
     */
    public final LinearLayout contentLayout;
    
    /**
     * Comes from R.id.recyclerView, found anywhere under the root.
     */
    public final RecyclerView recyclerView;
    
    /**
     * Comes from R.id.rv_burdening; a second, separate RecyclerView.
     */
    public final RecyclerView burdeningRecyclerView;
    
    /**
     * Comes from R.id.tv_AddShoppingCart.
     */
    public final TextView addToCartTextView;
    
    public final TextView buyTextView;
    
    public final TextView itemNameTextView;
    
    public final TextView moneyTextView;
    
    /**
     * Comes from R.id.tv_oos.
     */
    public final TextView outOfStockTextView;
    
    public final TextView qtyTextView;
    
    public final TextView specsTextView;
    
    /**
     * Comes from R.id.tv_starting_purchase; the last view bind looks up, so it is named in the
     * error when only it is missing.
     */
    public final TextView startingPurchaseTextView;
    
    /**
     * Stores the references unchanged; rootLayout and contentLayout arrive as the same object from
     * bind.
     */
    private GoodsSetMealPopupBinding(LinearLayout rootLayout, RelativeLayout addRelative,
                                     RelativeLayout imgRelative, RelativeLayout minusRelative, LinearLayout msgLayout,
                                     TextView numTextView, ImageView closeImage, RoundImageView logoImage,
                                     LinearLayout buyShopLayout, LinearLayout qtyLayout,
                                     TextViewLine marketPriceTextView, LinearLayout contentLayout,
                                     RecyclerView recyclerView, RecyclerView burdeningRecyclerView,
                                     TextView addToCartTextView, TextView buyTextView, TextView itemNameTextView,
                                     TextView moneyTextView, TextView outOfStockTextView, TextView qtyTextView,
                                     TextView specsTextView, TextView startingPurchaseTextView) {
        this.rootLayout = rootLayout;
        this.addRelative = addRelative;
        this.imgRelative = imgRelative;
        this.minusRelative = minusRelative;
        this.msgLayout = msgLayout;
        this.numTextView = numTextView;
        this.closeImage = closeImage;
        this.logoImage = logoImage;
        this.buyShopLayout = buyShopLayout;
        this.qtyLayout = qtyLayout;
        this.marketPriceTextView = marketPriceTextView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.burdeningRecyclerView = burdeningRecyclerView;
        this.addToCartTextView = addToCartTextView;
        this.buyTextView = buyTextView;
        this.itemNameTextView = itemNameTextView;
        this.moneyTextView = moneyTextView;
        this.outOfStockTextView = outOfStockTextView;
        this.qtyTextView = qtyTextView;
        this.specsTextView = specsTextView;
        this.startingPurchaseTextView = startingPurchaseTextView;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    /**
     * Returns the same object as getRootLayout and contentLayout, widened to View for the
     * ViewBinding interface.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    /**
     * Inflates without a parent, so the root gets no container LayoutParams and stays detached
     * until the caller adds it.
     */
    public static GoodsSetMealPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called then.
     */
    public static GoodsSetMealPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only to build LayoutParams, and
        // returns the layout's own root.
        View root = inflater.inflate(R.layout.popupwindow_goods_set_meal, parent, false);
        // Attaching happens after inflation, so bind still receives the layout root rather than
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required ID makes this call throw, with the exception coming from bind.
        return bind(root);
    }
    
    /**
     * rootView must be non-null and a LinearLayout; the cast of contentLayout runs partway
     * through, so a wrong root type throws ClassCastException before the later lookups run.
     */
    public static GoodsSetMealPopupBinding bind(View rootView) {
        // Tracks the ID of the lookup in progress, so that after a miss the code past the block
        // can report which one failed.
        int id;
        // Every lookup is nested inside the previous one's null check, so the first null leaves
        // this labeled block with id still set. Example: if R.id.iv_close is absent, the first
        // five lookups succeed, id becomes R.id.iv_close, findViewById returns null, and the
        // thrown message names iv_close.
        missingId: {
            id = R.id.goodsRule_addRelative;
            RelativeLayout addRelative = rootView.findViewById(id);
            if (addRelative != null) {
                id = R.id.goodsRule_imgId;
                RelativeLayout imgRelative = rootView.findViewById(id);
                if (imgRelative != null) {
                    id = R.id.goodsRule_minusRelative;
                    RelativeLayout minusRelative = rootView.findViewById(id);
                    if (minusRelative != null) {
                        id = R.id.goodsRule_msgLinear;
                        LinearLayout msgLayout = rootView.findViewById(id);
                        if (msgLayout != null) {
                            id = R.id.goodsRule_numTv;
                            TextView numTextView = rootView.findViewById(id);
                            if (numTextView != null) {
                                id = R.id.iv_close;
                                ImageView closeImage = rootView.findViewById(id);
                                if (closeImage != null) {
                                    id = R.id.iv_logo;
                                    RoundImageView logoImage = rootView.findViewById(id);
                                    if (logoImage != null) {
                                        id = R.id.ll_buyShop;
                                        LinearLayout buyShopLayout = rootView.findViewById(id);
                                        if (buyShopLayout != null) {
                                            id = R.id.ll_qty;
                                            LinearLayout qtyLayout = rootView.findViewById(id);
                                            if (qtyLayout != null) {
                                                id = R.id.marketPrice_tv;
                                                TextViewLine marketPriceTextView = rootView.findViewById(id);
                                                if (marketPriceTextView != null) {
                                                    // The root is cast here, between the
                                                    // R.id.marketPrice_tv and R.id.recyclerView lookups,
                                                    // not at construction.
                                                    LinearLayout contentLayout = (LinearLayout) rootView;
                                                    id = R.id.recyclerView;
                                                    RecyclerView recyclerView = rootView.findViewById(id);
                                                    if (recyclerView != null) {
                                                        id = R.id.rv_burdening;
                                                        RecyclerView burdeningRecyclerView = rootView.findViewById(id);
                                                        if (burdeningRecyclerView != null) {
                                                            id = R.id.tv_AddShoppingCart;
                                                            TextView addToCartTextView = rootView.findViewById(id);
                                                            if (addToCartTextView != null) {
                                                                id = R.id.tv_buy;
                                                                TextView buyTextView = rootView.findViewById(id);
                                                                if (buyTextView != null) {
                                                                    id = R.id.tv_itemName;
                                                                    TextView itemNameTextView = rootView.findViewById(id);
                                                                    if (itemNameTextView != null) {
                                                                        id = R.id.tv_money;
                                                                        TextView moneyTextView = rootView.findViewById(id);
                                                                        if (moneyTextView != null) {
                                                                            id = R.id.tv_oos;
                                                                            TextView outOfStockTextView = rootView.findViewById(id);
                                                                            if (outOfStockTextView != null) {
                                                                                id = R.id.tv_qty;
                                                                                TextView qtyTextView = rootView.findViewById(id);
                                                                                if (qtyTextView != null) {
                                                                                    id = R.id.tv_specs;
                                                                                    TextView specsTextView = rootView.findViewById(id);
                                                                                    if (specsTextView != null) {
                                                                                        id = R.id.tv_starting_purchase;
                                                                                        TextView startingPurchaseTextView = rootView.findViewById(id);
                                                                                        if (startingPurchaseTextView != null) {
                                                                                            // Reached only when all twenty lookups succeeded;
                                                                                            // the root is cast again for rootLayout, giving the
                                                                                            // same object as contentLayout.
                                                                                            return new GoodsSetMealPopupBinding((LinearLayout) rootView, addRelative, imgRelative, minusRelative, msgLayout, numTextView, closeImage, logoImage, buyShopLayout, qtyLayout, marketPriceTextView, contentLayout, recyclerView, burdeningRecyclerView, addToCartTextView, buyTextView, itemNameTextView, moneyTextView, outOfStockTextView, qtyTextView, specsTextView, startingPurchaseTextView);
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
        // getResourceName turns the failing numeric ID into its resource name; it throws
        // Resources.NotFoundException if the ID is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
