/*
 * Binds the chat_from_item_order layout. Its card shows an image under iv_card_head and the person
 * name, sex and title texts, beside a FileProgressPar and an upload-cancel image. The row also has
 * the avatar, checkbox, wrapper, nickname and time views. Both inflate overloads end in bind,
 * which resolves eleven child IDs one after another and builds the object only when all are
 * present. A layout that drops or retypes any of these IDs makes bind throw at runtime.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.FileProgressPar;

/**
 * View binding for the chat_from_item_order layout.
 */
public final class ChatFromItemOrderBinding implements ViewBinding {
    /**
     * Cast from the root passed to bind, and returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view under iv_card_head, held as a plain ImageView.
     */
    @NonNull
    public final ImageView cardHead;

    /**
     * The view under chat_card_light must be a FileProgressPar here, because bind assigns it to
     * this type.
     */
    @NonNull
    public final FileProgressPar cardLight;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView personName;

    @NonNull
    public final TextView personSex;

    @NonNull
    public final TextView personTitle;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView uploadCancel;

    @NonNull
    public final RelativeLayout warpLayout;

    private ChatFromItemOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull FileProgressPar cardLight, @NonNull RoundedImageView headImage,
            @NonNull CheckBox checkBox, @NonNull ImageView uploadCancel,
            @NonNull RelativeLayout warpLayout, @NonNull ImageView cardHead,
            @NonNull TextView nickName, @NonNull TextView personName, @NonNull TextView personSex,
            @NonNull TextView personTitle, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.cardLight = cardLight;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.uploadCancel = uploadCancel;
        this.warpLayout = warpLayout;
        this.cardHead = cardHead;
        this.nickName = nickName;
        this.personName = personName;
        this.personSex = personSex;
        this.personTitle = personTitle;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so the interface accessor and the typed accessor return the same object.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and its layout_width and layout_height do
        // not take effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attachToRoot false gives the root its layout params. It also keeps
        // the returned view as the layout root that bind expects.
        View root = inflater.inflate(R.layout.chat_from_item_order, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemOrderBinding bind(@NonNull View rootView) {
        // id always carries the ID of the most recent lookup, which lets the exception report the
        // missing view.
        int id;
        id = R.id.chat_card_light;
        // The checks run in this order. If several views are missing, only the first one reached
        // is named.
        FileProgressPar cardLight = rootView.findViewById(id);
        if (cardLight != null) {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage != null) {
                id = R.id.chat_msc;
                CheckBox checkBox = rootView.findViewById(id);
                if (checkBox != null) {
                    id = R.id.chat_upload_cancel_iv;
                    ImageView uploadCancel = rootView.findViewById(id);
                    if (uploadCancel != null) {
                        id = R.id.chat_warp_view;
                        RelativeLayout warpLayout = rootView.findViewById(id);
                        if (warpLayout != null) {
                            id = R.id.iv_card_head;
                            ImageView cardHead = rootView.findViewById(id);
                            if (cardHead != null) {
                                id = R.id.nick_name;
                                TextView nickName = rootView.findViewById(id);
                                if (nickName != null) {
                                    id = R.id.person_name;
                                    TextView personName = rootView.findViewById(id);
                                    if (personName != null) {
                                        id = R.id.person_sex;
                                        TextView personSex = rootView.findViewById(id);
                                        if (personSex != null) {
                                            id = R.id.person_title;
                                            TextView personTitle = rootView.findViewById(id);
                                            if (personTitle != null) {
                                                id = R.id.time_tv;
                                                TextView timeText = rootView.findViewById(id);
                                                if (timeText != null) {
                                                    // All eleven child lookups have succeeded here. Only
                                                    // the cast of the root to RelativeLayout can still
                                                    // fail.
                                                    return new ChatFromItemOrderBinding((RelativeLayout) rootView,
                                                            cardLight, headImage, checkBox, uploadCancel, warpLayout,
                                                            cardHead, nickName, personName, personSex, personTitle,
                                                            timeText);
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
        // For example, if person_sex is absent, eight checks pass and the ninth fails. id then
        // holds R.id.person_sex, and its full resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
