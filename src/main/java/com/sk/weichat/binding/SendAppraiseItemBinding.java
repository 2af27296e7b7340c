/*
 * Binds one item_send_appraise row: inflate loads the layout into a LinearLayout root, and bind
 * finds eight required views by id. Among them are a checkbox, a ClearEditText, a RoundImageView,
 * a rating bar and a SwipeRecyclerView. All eight are stored with the root in final public fields,
 * so callers fill and read the row without further lookups. Any one missing view stops binding
 * with an exception that names it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SendAppraiseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each public field is typed as the widget class the layout must use at its id; a different
     * class there fails when bind assigns the lookup result.
     */
    @NonNull
    public final CheckBox cbOvert;
    @NonNull
    public final ClearEditText contentEdit;
    @NonNull
    public final RoundImageView ivShopImg;
    @NonNull
    public final LinearLayout llOvert;
    @NonNull
    public final AppCompatRatingBar starDescribeSimilarities;
    @NonNull
    public final TextView tvDescribeSimilarities;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final SwipeRecyclerView videoRecyclerView;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The constructor is private, so instances come only from bind, after all eight views were
     * found.
     */
    private SendAppraiseItemBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox cbOvert, @NonNull ClearEditText contentEdit, @NonNull RoundImageView ivShopImg, @NonNull LinearLayout llOvert, @NonNull AppCompatRatingBar starDescribeSimilarities, @NonNull TextView tvDescribeSimilarities, @NonNull TextView tvShopName, @NonNull SwipeRecyclerView videoRecyclerView) {
        this.rootLayout = rootLayout;
        this.cbOvert = cbOvert;
        this.contentEdit = contentEdit;
        this.ivShopImg = ivShopImg;
        this.llOvert = llOvert;
        this.starDescribeSimilarities = starDescribeSimilarities;
        this.tvDescribeSimilarities = tvDescribeSimilarities;
        this.tvShopName = tvShopName;
        this.videoRecyclerView = videoRecyclerView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SendAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the row root, which bind expects, rather than parent.
        View root = inflater.inflate(R.layout.item_send_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendAppraiseItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order of the fields; a null at any of them breaks to the throw, with
        // id naming that view.
        missingId:
        {
            id = R.id.cb_overt;
            CheckBox cbOvert = rootView.findViewById(id);
            if (cbOvert == null) {
                break missingId;
            }

            id = R.id.content_edit;
            ClearEditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.iv_shopImg;
            RoundImageView ivShopImg = rootView.findViewById(id);
            if (ivShopImg == null) {
                break missingId;
            }

            id = R.id.ll_overt;
            LinearLayout llOvert = rootView.findViewById(id);
            if (llOvert == null) {
                break missingId;
            }

            // Typed as AppCompatRatingBar, so the view with this id must be that class or a
            // subclass.
            id = R.id.star_describeSimilarities;
            AppCompatRatingBar starDescribeSimilarities = rootView.findViewById(id);
            if (starDescribeSimilarities == null) {
                break missingId;
            }

            id = R.id.tv_describeSimilarities;
            TextView tvDescribeSimilarities = rootView.findViewById(id);
            if (tvDescribeSimilarities == null) {
                break missingId;
            }

            id = R.id.tv_shopName;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            // This is the last lookup; the recycler view is required, so a layout without it never
            // yields a binding.
            id = R.id.videoRecyclerView;
            SwipeRecyclerView videoRecyclerView = rootView.findViewById(id);
            if (videoRecyclerView == null) {
                break missingId;
            }

            // Constructor arguments follow the field order; the root is cast to LinearLayout, and
            // the cast fails for any other root type.
            return new SendAppraiseItemBinding((LinearLayout) rootView, cbOvert, contentEdit, ivShopImg,
                    llOvert, starDescribeSimilarities, tvDescribeSimilarities, tvShopName,
                    videoRecyclerView);
        }
        // Resolves the missing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
