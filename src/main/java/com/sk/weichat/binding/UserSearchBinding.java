/*
 * Wraps the view tree of the activity_user_search layout in typed, non-null references to
 * seventeen child views plus its LinearLayout root. Either inflate overload builds the tree from
 * the layout and passes its root to bind. bind can also wrap a tree that already exists. It looks
 * up each id under the root in a fixed order and constructs an instance only when every lookup
 * succeeds. The instance keeps nothing beyond those final references, so reading its fields costs
 * no further lookups.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class UserSearchBinding implements ViewBinding {
    /**
     * Holds the view that bind received, already cast to LinearLayout; getRoot returns it with
     * that type so callers need no cast.
     */
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout contactsRl;
    @NonNull
    public final ImageView cvContacts;
    @NonNull
    public final ImageView cvEquipment;
    @NonNull
    public final ImageView cvF2f;
    @NonNull
    public final ImageView cvNearby;
    @NonNull
    public final ImageView cvScanning;
    @NonNull
    public final RelativeLayout equipmentRl;
    @NonNull
    public final RelativeLayout f2fRl;
    @NonNull
    public final ImageView keywordArrowImg;
    @NonNull
    public final ClearEditText keywordEdit;
    @NonNull
    public final RelativeLayout keywordRl;
    @NonNull
    public final TextView keywordText;
    @NonNull
    public final LinearLayout llQrcode;
    @NonNull
    public final RelativeLayout nearbyRl;
    @NonNull
    public final RelativeLayout scanningRl;
    @NonNull
    public final Button searchBtn;
    @NonNull
    public final TextView tvUser;
    /**
     * Private, so instances come only from bind, which has already rejected a null result for
     * every child; the constructor itself only stores the references.
     */
    private UserSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contactsRl, @NonNull ImageView cvContacts, @NonNull ImageView cvEquipment, @NonNull ImageView cvF2f, @NonNull ImageView cvNearby, @NonNull ImageView cvScanning, @NonNull RelativeLayout equipmentRl, @NonNull RelativeLayout f2fRl, @NonNull ImageView keywordArrowImg, @NonNull ClearEditText keywordEdit, @NonNull RelativeLayout keywordRl, @NonNull TextView keywordText, @NonNull LinearLayout llQrcode, @NonNull RelativeLayout nearbyRl, @NonNull RelativeLayout scanningRl, @NonNull Button searchBtn, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.contactsRl = contactsRl;
        this.cvContacts = cvContacts;
        this.cvEquipment = cvEquipment;
        this.cvF2f = cvF2f;
        this.cvNearby = cvNearby;
        this.cvScanning = cvScanning;
        this.equipmentRl = equipmentRl;
        this.f2fRl = f2fRl;
        this.keywordArrowImg = keywordArrowImg;
        this.keywordEdit = keywordEdit;
        this.keywordRl = keywordRl;
        this.keywordText = keywordText;
        this.llQrcode = llQrcode;
        this.nearbyRl = nearbyRl;
        this.scanningRl = scanningRl;
        this.searchBtn = searchBtn;
        this.tvUser = tvUser;
    }
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // This is the same object bind was given, so searching it by id reaches the same children
        // that the public fields hold.
        return rootView;
    }
    @NonNull
    public static UserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: with no parent, the inflated root gets no layout params
        // from a container, and the caller must add getRoot() to one itself.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static UserSearchBinding inflate(@NonNull LayoutInflater inflater,     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can derive layout params
        // from it without adding the view. The call then returns the layout's own root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_user_search, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, lets the parent both size the view and receive it,
            // while bind still gets the layout root.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static UserSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // Each step stores the id before its lookup, so an early exit leaves id naming the
            // first missing view. For example, if contacts_rl is found but cv_contacts is not, the
            // error names cv_contacts and no later id is checked.
            id = R.id.contacts_rl;
            RelativeLayout contactsRl = rootView.findViewById(id);
            if (contactsRl == null) {
                break missingId;
            }
            id = R.id.cv_contacts;
            ImageView cvContacts = rootView.findViewById(id);
            if (cvContacts == null) {
                break missingId;
            }
            id = R.id.cv_equipment;
            ImageView cvEquipment = rootView.findViewById(id);
            if (cvEquipment == null) {
                break missingId;
            }
            id = R.id.cv_f2f;
            ImageView cvF2f = rootView.findViewById(id);
            if (cvF2f == null) {
                break missingId;
            }
            id = R.id.cv_nearby;
            ImageView cvNearby = rootView.findViewById(id);
            if (cvNearby == null) {
                break missingId;
            }
            id = R.id.cv_scanning;
            ImageView cvScanning = rootView.findViewById(id);
            if (cvScanning == null) {
                break missingId;
            }
            id = R.id.equipment_rl;
            RelativeLayout equipmentRl = rootView.findViewById(id);
            if (equipmentRl == null) {
                break missingId;
            }
            id = R.id.f2f_rl;
            RelativeLayout f2fRl = rootView.findViewById(id);
            if (f2fRl == null) {
                break missingId;
            }
            id = R.id.keyword_arrow_img;
            ImageView keywordArrowImg = rootView.findViewById(id);
            if (keywordArrowImg == null) {
                break missingId;
            }
            id = R.id.keyword_edit;
            ClearEditText keywordEdit = rootView.findViewById(id);
            if (keywordEdit == null) {
                break missingId;
            }
            id = R.id.keyword_rl;
            RelativeLayout keywordRl = rootView.findViewById(id);
            if (keywordRl == null) {
                break missingId;
            }
            id = R.id.keyword_text;
            TextView keywordText = rootView.findViewById(id);
            if (keywordText == null) {
                break missingId;
            }
            id = R.id.ll_qrcode;
            LinearLayout llQrcode = rootView.findViewById(id);
            if (llQrcode == null) {
                break missingId;
            }
            id = R.id.nearby_rl;
            RelativeLayout nearbyRl = rootView.findViewById(id);
            if (nearbyRl == null) {
                break missingId;
            }
            id = R.id.scanning_rl;
            RelativeLayout scanningRl = rootView.findViewById(id);
            if (scanningRl == null) {
                break missingId;
            }
            id = R.id.search_btn;
            Button searchBtn = rootView.findViewById(id);
            if (searchBtn == null) {
                break missingId;
            }
            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups returned non-null. The cast requires the
            // layout root to be a LinearLayout; any other root type throws ClassCastException
            // here.
            return new UserSearchBinding((LinearLayout) rootView, contactsRl, cvContacts,
                    cvEquipment, cvF2f, cvNearby, cvScanning, equipmentRl,
                    f2fRl, keywordArrowImg, keywordEdit, keywordRl, keywordText,
                    llQrcode, nearbyRl, scanningRl, searchBtn, tvUser);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with this exception instead of a null field, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
