/*
 * Binds a chat row under a RelativeLayout root with eleven child views: a header of avatar,
 * checkbox, name and time; a title view; and three separate history text views. The inflate
 * overloads build the tree from the layout resource and defer to bind. bind checks every child by
 * ID and throws on the first missing one; otherwise it constructs the instance, so all public
 * fields of a returned instance are non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatToItemHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, unlike the FileProgressPar used for the same ID in the card and item
     * bindings. Any view class with ID chat_card_light satisfies bind here, but callers get only
     * View methods.
     */
    @NonNull
    public final View cardLight;

    @NonNull
    public final RoundedImageView chatHeadIv;

    /**
     * The three history text fields use the separate IDs chat_history_tv1 to chat_history_tv3, and
     * all are required, so a layout with fewer of these views fails in bind.
     */
    @NonNull
    public final TextView chatHistoryTv1;

    @NonNull
    public final TextView chatHistoryTv2;

    @NonNull
    public final TextView chatHistoryTv3;

    @NonNull
    public final CheckBox chatMsc;

    /**
     * A LinearLayout here, where the card, gif, image and item bindings type chatWarpView as
     * RelativeLayout. Code that handles the wrapper the same way across row kinds must allow for
     * this difference.
     */
    @NonNull
    public final LinearLayout chatWarpView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView personTitle;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvHistoryTitle;

    /**
     * Private, so instances come only from bind after all eleven lookups have succeeded.
     */
    private ChatToItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View cardLight,
            @NonNull RoundedImageView chatHeadIv, @NonNull TextView chatHistoryTv1,
            @NonNull TextView chatHistoryTv2, @NonNull TextView chatHistoryTv3,
            @NonNull CheckBox chatMsc, @NonNull LinearLayout chatWarpView, @NonNull TextView nickName,
            @NonNull TextView personTitle, @NonNull TextView timeTv, @NonNull TextView tvHistoryTitle) {
        this.rootView = rootView;
        this.cardLight = cardLight;
        this.chatHeadIv = chatHeadIv;
        this.chatHistoryTv1 = chatHistoryTv1;
        this.chatHistoryTv2 = chatHistoryTv2;
        this.chatHistoryTv3 = chatHistoryTv3;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.nickName = nickName;
        this.personTitle = personTitle;
        this.timeTv = timeTv;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, only widened to View for the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatToItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind receives the inflated row root and not the
        // parent. A true attachToParent then adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_to_item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up eleven children, in the order the fields are declared, starting with
     * chat_card_light and ending with tv_history_title.
     */
    @NonNull
    public static ChatToItemHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first null breaks out with id still set to the failed lookup. For example, if
        // chat_history_tv1 is found but chat_history_tv2 is not, the error names chat_history_tv2,
        // and tv3 and the later IDs are never looked up.
        missingId: {
            id = R.id.chat_card_light;
            View cardLight = rootView.findViewById(id);
            if (cardLight == null) {
                break missingId;
            }

            id = R.id.chat_head_iv;
            RoundedImageView chatHeadIv = rootView.findViewById(id);
            if (chatHeadIv == null) {
                break missingId;
            }

            id = R.id.chat_history_tv1;
            TextView chatHistoryTv1 = rootView.findViewById(id);
            if (chatHistoryTv1 == null) {
                break missingId;
            }

            id = R.id.chat_history_tv2;
            TextView chatHistoryTv2 = rootView.findViewById(id);
            if (chatHistoryTv2 == null) {
                break missingId;
            }

            id = R.id.chat_history_tv3;
            TextView chatHistoryTv3 = rootView.findViewById(id);
            if (chatHistoryTv3 == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox chatMsc = rootView.findViewById(id);
            if (chatMsc == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            LinearLayout chatWarpView = rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.person_title;
            TextView personTitle = rootView.findViewById(id);
            if (personTitle == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = rootView.findViewById(id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, so a root of another type fails with a
            // ClassCastException after all lookups pass.
            return new ChatToItemHistoryBinding((RelativeLayout) rootView, cardLight, chatHeadIv,
                    chatHistoryTv1, chatHistoryTv2, chatHistoryTv3, chatMsc, chatWarpView, nickName,
                    personTitle, timeTv, tvHistoryTitle);
        }
        // Converts the failing ID into its resource name so the NullPointerException message names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
