/*
 * Binds the activity_shop_return_agree layout to seven typed view fields: an arrow image, a
 * RecyclerView, an address row, a submit control, a text editor and two returnee text views.
 * inflate creates the layout and delegates to bind, which checks each ID in order. bind throws a
 * NullPointerException naming the first ID it cannot find, and casts the root to LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopReturnAgreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlShopAddressSelectReturn;

    /**
     * Declared as a TextView even though the name suggests a button. bind assigns R.id.submit_btn
     * to a TextView variable, so that view must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnSubmit;

    /**
     * The only editable view in this binding, looked up by R.id.text_edit.
     */
    @NonNull
    public final EditText textEdit;

    @NonNull
    public final TextView tvAddressReturnee;

    @NonNull
    public final TextView tvReturnee;

    /**
     * Private; bind calls it only after all seven lookups have succeeded.
     */
    private ShopReturnAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlShopAddressSelectReturn, @NonNull TextView btnSubmit,
            @NonNull EditText textEdit, @NonNull TextView tvAddressReturnee,
            @NonNull TextView tvReturnee) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.recyclerView = recyclerView;
        this.rlShopAddressSelectReturn = rlShopAddressSelectReturn;
        this.btnSubmit = btnSubmit;
        this.textEdit = textEdit;
        this.tvAddressReturnee = tvAddressReturnee;
        this.tvReturnee = tvReturnee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopReturnAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopReturnAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. The view is
        // added below only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_shop_return_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id, so a null result breaks out with that ID. Example: if
     * the text_edit view is absent, the fifth break reports text_edit, and the two returnee views
     * are never looked up.
     */
    @NonNull
    public static ShopReturnAgreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.shop_address_select_return_rl;
            RelativeLayout rlShopAddressSelectReturn = rootView.findViewById(id);
            if (rlShopAddressSelectReturn == null) {
                break missingId;
            }
            id = R.id.submit_btn;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.text_edit;
            EditText textEdit = rootView.findViewById(id);
            if (textEdit == null) {
                break missingId;
            }
            // The ID here is tv_address_tv_returnee, which differs from the field name. Renaming
            // the view in the layout has to be mirrored on this line.
            id = R.id.tv_address_tv_returnee;
            TextView tvAddressReturnee = rootView.findViewById(id);
            if (tvAddressReturnee == null) {
                break missingId;
            }
            id = R.id.tv_returnee;
            TextView tvReturnee = rootView.findViewById(id);
            if (tvReturnee == null) {
                break missingId;
            }
            // Reached only when every view was found. The cast requires the layout root to be a
            // LinearLayout.
            return new ShopReturnAgreeBinding((LinearLayout) rootView, ivArrow, recyclerView,
                    rlShopAddressSelectReturn, btnSubmit, textEdit, tvAddressReturnee, tvReturnee);
        }
        // Resolves the failing numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
