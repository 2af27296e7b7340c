/*
 * Binds the texiaolayout layout. bind finds three child views: a RelativeLayout under
 * dianjibeijing, an ImageView under imagegag and a TextView under textgagag. It wraps them, with
 * the LinearLayout root, in a new instance. Both inflate overloads create the tree and pass it to
 * bind, and the first missing ID stops binding with an exception.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TexiaoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout dianjiLayout;

    @NonNull
    public final ImageView gagImage;

    @NonNull
    public final TextView gagText;

    private TexiaoLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dianjiLayout,
                                @NonNull ImageView gagImage, @NonNull TextView gagText) {
        this.rootView = rootView;
        this.dianjiLayout = dianjiLayout;
        this.gagImage = gagImage;
        this.gagText = gagText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static TexiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true the root is added to parent
     * afterwards, so parent must not be null in that case.
     */
    @NonNull
    public static TexiaoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.texiaolayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order dianjibeijing, imagegag, textgagag. If both imagegag and textgagag
     * were absent, only imagegag would be reported, because the block is left at the first miss.
     */
    @NonNull
    public static TexiaoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dianjibeijing;
            RelativeLayout dianjiLayout = rootView.findViewById(R.id.dianjibeijing);
            if (dianjiLayout == null) {
                break missingId;
            }

            id = R.id.imagegag;
            ImageView gagImage = rootView.findViewById(R.id.imagegag);
            if (gagImage == null) {
                break missingId;
            }

            id = R.id.textgagag;
            TextView gagText = rootView.findViewById(R.id.textgagag);
            if (gagText == null) {
                break missingId;
            }

            return new TexiaoLayoutBinding((LinearLayout) rootView, dianjiLayout, gagImage, gagText);
        }
        // id holds whichever of the three IDs failed its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
