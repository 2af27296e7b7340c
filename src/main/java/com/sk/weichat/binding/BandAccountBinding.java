/*
 * Binds the activity_band_account layout into a holder with a LinearLayout root, three
 * RelativeLayout rows and four TextViews. bind runs its lookups in a fixed order: local_course_rl,
 * my_course_tv, qq_band_rl, tv_bind_phone, tv_bind_qq, tv_bind_wx, wx_band_rl. The first lookup
 * that returns null ends the search and produces a NullPointerException naming that ID, and later
 * IDs are not checked. Only when all seven are present does bind build the holder, so every public
 * field is non-null once it is constructed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class BandAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout localCourseLayout;

    @NonNull
    public final TextView myCourseText;

    @NonNull
    public final RelativeLayout qqBandLayout;

    @NonNull
    public final TextView bindPhoneText;

    @NonNull
    public final TextView bindQqText;

    @NonNull
    public final TextView bindWxText;

    @NonNull
    public final RelativeLayout wxBandLayout;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded.
     */
    private BandAccountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout localCourseLayout,
                               @NonNull TextView myCourseText, @NonNull RelativeLayout qqBandLayout,
                               @NonNull TextView bindPhoneText, @NonNull TextView bindQqText, @NonNull TextView bindWxText,
                               @NonNull RelativeLayout wxBandLayout) {
        this.rootView = rootView;
        this.localCourseLayout = localCourseLayout;
        this.myCourseText = myCourseText;
        this.qqBandLayout = qqBandLayout;
        this.bindPhoneText = bindPhoneText;
        this.bindQqText = bindQqText;
        this.bindWxText = bindWxText;
        this.wxBandLayout = wxBandLayout;
    }

    /**
     * Returns the same rootView as getRoot, typed as LinearLayout instead of View.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BandAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and attaching happens through addView. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_band_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BandAccountBinding bind(@NonNull View view) {
        // id always holds the ID of the current lookup. For example, if local_course_rl and
        // my_course_tv resolve but qq_band_rl does not, the break leaves id on qq_band_rl, and the
        // four remaining IDs are never looked up.
        int id;
        missingId:
        {
            id = R.id.local_course_rl;
            RelativeLayout localCourseLayout = view.findViewById(id);
            if (localCourseLayout == null) {
                break missingId;
            }

            id = R.id.my_course_tv;
            TextView myCourseText = view.findViewById(id);
            if (myCourseText == null) {
                break missingId;
            }

            id = R.id.qq_band_rl;
            RelativeLayout qqBandLayout = view.findViewById(id);
            if (qqBandLayout == null) {
                break missingId;
            }

            id = R.id.tv_bind_phone;
            TextView bindPhoneText = view.findViewById(id);
            if (bindPhoneText == null) {
                break missingId;
            }

            id = R.id.tv_bind_qq;
            TextView bindQqText = view.findViewById(id);
            if (bindQqText == null) {
                break missingId;
            }

            id = R.id.tv_bind_wx;
            TextView bindWxText = view.findViewById(id);
            if (bindWxText == null) {
                break missingId;
            }

            id = R.id.wx_band_rl;
            RelativeLayout wxBandLayout = view.findViewById(id);
            if (wxBandLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. The
            // arguments follow the constructor order. Several of them are TextViews, so swapping
            // two would still compile but would bind the wrong view.
            return new BandAccountBinding((LinearLayout) view, localCourseLayout, myCourseText, qqBandLayout,
                    bindPhoneText, bindQqText, bindWxText, wxBandLayout);
        }
        // getResourceName turns the integer ID into its resource name, so the message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
