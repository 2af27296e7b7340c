/*
 * Binds the chat_bottom_public layout, a LinearLayout root with twelve child references: one
 * FrameLayout, three LinearLayouts, three ImageViews, three TextViews and two plain Views. The
 * inflate overloads build the tree and call bind. bind resolves the twelve ids in order and throws
 * a NullPointerException naming the first one it cannot find. The ImageViews and TextViews carry
 * matching numeric suffixes 1 to 3, but the plain Views only 1 and 2.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ChatBottomPublicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTextMeun;

    @NonNull
    public final LinearLayout llPublicMeun1;

    @NonNull
    public final LinearLayout llPublicMeun2;

    @NonNull
    public final LinearLayout llPublicMeun3;

    @NonNull
    public final ImageView meunLeftImg1;

    @NonNull
    public final ImageView meunLeftImg2;

    @NonNull
    public final ImageView meunLeftImg3;

    /**
     * This field is typed as plain View, so bind applies no cast to it. Any view class placed at
     * meun_light1 or meun_light2 is accepted.
     */
    @NonNull
    public final View meunLight1;

    @NonNull
    public final View meunLight2;

    @NonNull
    public final TextView meunText1;

    @NonNull
    public final TextView meunText2;

    @NonNull
    public final TextView meunText3;

    /**
     * Private, so instances come only from bind, after all twelve lookups returned non-null views.
     */
    private ChatBottomPublicBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTextMeun, @NonNull LinearLayout llPublicMeun1,
            @NonNull LinearLayout llPublicMeun2, @NonNull LinearLayout llPublicMeun3,
            @NonNull ImageView meunLeftImg1, @NonNull ImageView meunLeftImg2,
            @NonNull ImageView meunLeftImg3, @NonNull View meunLight1,
            @NonNull View meunLight2, @NonNull TextView meunText1, @NonNull TextView meunText2,
            @NonNull TextView meunText3) {
        this.rootView = rootView;
        this.flTextMeun = flTextMeun;
        this.llPublicMeun1 = llPublicMeun1;
        this.llPublicMeun2 = llPublicMeun2;
        this.llPublicMeun3 = llPublicMeun3;
        this.meunLeftImg1 = meunLeftImg1;
        this.meunLeftImg2 = meunLeftImg2;
        this.meunLeftImg3 = meunLeftImg3;
        this.meunLight1 = meunLight1;
        this.meunLight2 = meunLight2;
        this.meunText1 = meunText1;
        this.meunText2 = meunText2;
        this.meunText3 = meunText3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not applied until the view is added to
     * a container.
     */
    @NonNull
    public static ChatBottomPublicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for its layout params, then attached by addView. That
     * step needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ChatBottomPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bottom_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup leaves the block, so the error names the earliest missing id in this
     * order. If ll_public_meun_2 and meunText1 are both absent, for example, it reports
     * ll_public_meun_2, the third lookup.
     */
    @NonNull
    public static ChatBottomPublicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_text_meun;
            FrameLayout flTextMeun = (FrameLayout) rootView.findViewById(id);
            if (flTextMeun == null) {
                break missingId;
            }

            id = R.id.ll_public_meun_1;
            LinearLayout llPublicMeun1 = (LinearLayout) rootView.findViewById(id);
            if (llPublicMeun1 == null) {
                break missingId;
            }

            id = R.id.ll_public_meun_2;
            LinearLayout llPublicMeun2 = (LinearLayout) rootView.findViewById(id);
            if (llPublicMeun2 == null) {
                break missingId;
            }

            id = R.id.ll_public_meun_3;
            LinearLayout llPublicMeun3 = (LinearLayout) rootView.findViewById(id);
            if (llPublicMeun3 == null) {
                break missingId;
            }

            id = R.id.meun_left_img1;
            ImageView meunLeftImg1 = (ImageView) rootView.findViewById(id);
            if (meunLeftImg1 == null) {
                break missingId;
            }

            id = R.id.meun_left_img2;
            ImageView meunLeftImg2 = (ImageView) rootView.findViewById(id);
            if (meunLeftImg2 == null) {
                break missingId;
            }

            id = R.id.meun_left_img3;
            ImageView meunLeftImg3 = (ImageView) rootView.findViewById(id);
            if (meunLeftImg3 == null) {
                break missingId;
            }

            // The result is kept without a cast, so only a missing id, never a wrong view type,
            // can stop the bind at this step.
            id = R.id.meun_light1;
            View meunLight1 = rootView.findViewById(id);
            if (meunLight1 == null) {
                break missingId;
            }

            id = R.id.meun_light2;
            View meunLight2 = rootView.findViewById(id);
            if (meunLight2 == null) {
                break missingId;
            }

            // These three ids are spelled meunText1 to meunText3, in camel case, unlike the
            // snake-case ids above. The layout must use exactly this spelling for R.id.meunText1
            // to exist.
            id = R.id.meunText1;
            TextView meunText1 = (TextView) rootView.findViewById(id);
            if (meunText1 == null) {
                break missingId;
            }

            id = R.id.meunText2;
            TextView meunText2 = (TextView) rootView.findViewById(id);
            if (meunText2 == null) {
                break missingId;
            }

            id = R.id.meunText3;
            TextView meunText3 = (TextView) rootView.findViewById(id);
            if (meunText3 == null) {
                break missingId;
            }

            // The root is cast only at this point, so a non-LinearLayout root passes all twelve
            // lookups and then throws ClassCastException.
            return new ChatBottomPublicBinding((LinearLayout) rootView, flTextMeun, llPublicMeun1,
                    llPublicMeun2, llPublicMeun3, meunLeftImg1, meunLeftImg2, meunLeftImg3, meunLight1,
                    meunLight2, meunText1, meunText2, meunText3);
        }
        // Runs only after a break; id still holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
