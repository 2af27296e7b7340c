/*
 * Collects the views of the chat_from_item_history layout into one object with typed fields. There
 * are eleven children, among them three history text lines, a history title, a person title and a
 * card_light view, plus the root. inflate creates the tree and passes its root to bind. bind looks
 * up each child by ID in a fixed order and builds the instance only when every one is found. The
 * constructor just stores the references. The root has to be a RelativeLayout, because bind casts
 * it to that type.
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

/**
 * View binding for the chat_from_item_history layout.
 */
public final class ChatFromItemHistoryBinding implements ViewBinding {
    /**
     * This is the same object the caller passed to bind; getRoot and getRootLayout both return it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so any widget class placed under chat_card_light satisfies bind here.
     */
    @NonNull
    public final View cardLight;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final TextView historyText1;

    @NonNull
    public final TextView historyText2;

    @NonNull
    public final TextView historyText3;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView personTitle;

    @NonNull
    public final TextView timeText;

    /**
     * The view under chat_warp_view must be a LinearLayout, because bind assigns it to this type.
     * Another class would throw ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout warpLayout;

    private ChatFromItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View cardLight,
            @NonNull RoundedImageView headImage, @NonNull TextView historyText1,
            @NonNull TextView historyText2, @NonNull TextView historyText3,
            @NonNull CheckBox checkBox, @NonNull LinearLayout warpLayout,
            @NonNull TextView nickName, @NonNull TextView personTitle, @NonNull TextView timeText,
            @NonNull TextView historyTitle) {
        this.rootView = rootView;
        this.cardLight = cardLight;
        this.headImage = headImage;
        this.historyText1 = historyText1;
        this.historyText2 = historyText2;
        this.historyText3 = historyText3;
        this.checkBox = checkBox;
        this.warpLayout = warpLayout;
        this.nickName = nickName;
        this.personTitle = personTitle;
        this.timeText = timeText;
        this.historyTitle = historyTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same instance as getRootLayout, only widened to View for the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from. The
        // root's own layout_width and layout_height attributes therefore take no effect until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false resolves the root's layout params against the
        // container. It also keeps the returned view as the layout root, which bind requires.
        View root = inflater.inflate(R.layout.chat_from_item_history, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException, so
        // callers must pair the two correctly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemHistoryBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. After the nesting unwinds, it still holds the ID
        // of the view that was missing.
        int id;
        id = R.id.chat_card_light;
        // Lookups run in this fixed order, and a failure stops the chain. If several views are
        // absent, only the earliest in this order is reported.
        View cardLight = rootView.findViewById(id);
        if (cardLight != null) {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage != null) {
                id = R.id.chat_history_tv1;
                TextView historyText1 = rootView.findViewById(id);
                if (historyText1 != null) {
                    id = R.id.chat_history_tv2;
                    TextView historyText2 = rootView.findViewById(id);
                    if (historyText2 != null) {
                        id = R.id.chat_history_tv3;
                        TextView historyText3 = rootView.findViewById(id);
                        if (historyText3 != null) {
                            id = R.id.chat_msc;
                            CheckBox checkBox = rootView.findViewById(id);
                            if (checkBox != null) {
                                id = R.id.chat_warp_view;
                                LinearLayout warpLayout = rootView.findViewById(id);
                                if (warpLayout != null) {
                                    id = R.id.nick_name;
                                    TextView nickName = rootView.findViewById(id);
                                    if (nickName != null) {
                                        id = R.id.person_title;
                                        TextView personTitle = rootView.findViewById(id);
                                        if (personTitle != null) {
                                            id = R.id.time_tv;
                                            TextView timeText = rootView.findViewById(id);
                                            if (timeText != null) {
                                                id = R.id.tv_history_title;
                                                TextView historyTitle = rootView.findViewById(id);
                                                if (historyTitle != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // cast assumes the root is a RelativeLayout and
                                                    // throws ClassCastException otherwise.
                                                    return new ChatFromItemHistoryBinding((RelativeLayout) rootView, cardLight,
                                                            headImage, historyText1, historyText2, historyText3, checkBox,
                                                            warpLayout, nickName, personTitle, timeText, historyTitle);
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
        // For example, if only tv_history_title is absent, the first ten lookups pass and id still
        // holds R.id.tv_history_title. getResourceName then turns it into the full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
