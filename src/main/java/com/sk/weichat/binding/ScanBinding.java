/*
 * Binds yms_scan_layout, whose root is a custom MyLinearLayout, into a holder. The holder exposes
 * a ZXingView, a ClearEditText search field, back, flashbulb and search images, a details button,
 * a count text and a RelativeLayout. bind checks eight child IDs in order and throws a
 * NullPointerException naming the first one it cannot find. The root itself is exposed twice, as
 * the private rootView and as the public mainLayout. inflate only creates the tree, optionally
 * attaches it to a parent, and delegates to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class ScanBinding implements ViewBinding {
    @NonNull
    private final MyLinearLayout rootView;

    @NonNull
    public final Button inventoryDetailsButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView flashbulbImage;

    @NonNull
    public final ImageView searchImage;

    /**
     * mainLayout is not looked up as a child. bind sets it to the root view itself, so it is the
     * same object as rootView and as getRootLayout's result.
     */
    @NonNull
    public final MyLinearLayout mainLayout;

    @NonNull
    public final RelativeLayout scanLayout;

    @NonNull
    public final ClearEditText searchEdit;

    @NonNull
    public final TextView detailsCountText;

    @NonNull
    public final ZXingView zxingView;

    /**
     * The constructor is private, so instances come only from bind after all eight lookups have
     * succeeded.
     */
    private ScanBinding(@NonNull MyLinearLayout rootView, @NonNull Button inventoryDetailsButton, @NonNull ImageView backImage,
                        @NonNull ImageView flashbulbImage, @NonNull ImageView searchImage, @NonNull MyLinearLayout mainLayout,
                        @NonNull RelativeLayout scanLayout, @NonNull ClearEditText searchEdit, @NonNull TextView detailsCountText,
                        @NonNull ZXingView zxingView) {
        this.rootView = rootView;
        this.inventoryDetailsButton = inventoryDetailsButton;
        this.backImage = backImage;
        this.flashbulbImage = flashbulbImage;
        this.searchImage = searchImage;
        this.mainLayout = mainLayout;
        this.scanLayout = scanLayout;
        this.searchEdit = searchEdit;
        this.detailsCountText = detailsCountText;
        this.zxingView = zxingView;
    }

    /**
     * Returns the same root as getRoot, typed as MyLinearLayout.
     */
    @NonNull
    public MyLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.yms_scan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanBinding bind(@NonNull View view) {
        // id follows the current lookup, so a break leaves it on the failing ID. For example, if
        // zxingview is absent while the other seven are found, the message names zxingview.
        int id;
        missingId:
        {
            id = R.id.but_inventoryDetails;
            Button inventoryDetailsButton = view.findViewById(id);
            if (inventoryDetailsButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = view.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_flashbulb;
            ImageView flashbulbImage = view.findViewById(id);
            if (flashbulbImage == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView searchImage = view.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            // This cast runs partway through the lookups. A root that is not a MyLinearLayout
            // throws ClassCastException here, before rl_scan, search_edit, tv_details_count and
            // zxingview are checked, so a wrong root type hides any later missing IDs.
            MyLinearLayout mainLayout = (MyLinearLayout) view;

            id = R.id.rl_scan;
            RelativeLayout scanLayout = view.findViewById(id);
            if (scanLayout == null) {
                break missingId;
            }

            id = R.id.search_edit;
            ClearEditText searchEdit = view.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.tv_details_count;
            TextView detailsCountText = view.findViewById(id);
            if (detailsCountText == null) {
                break missingId;
            }

            id = R.id.zxingview;
            ZXingView zxingView = view.findViewById(id);
            if (zxingView == null) {
                break missingId;
            }

            // The root is cast again for rootView, which gives the same object already held in
            // mainLayout.
            return new ScanBinding((MyLinearLayout) view, inventoryDetailsButton, backImage, flashbulbImage,
                    searchImage, mainLayout, scanLayout, searchEdit, detailsCountText, zxingView);
        }
        // getResourceName turns the integer ID into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
