/*
 * View binding for dialog_double_input. inflate creates the layout, and bindLayout looks up
 * twenty-three required views by id, in alphabetical order of their id names. It then passes them
 * with the LinearLayout root to a constructor that only stores them. The first lookup that returns
 * null stops the search, and the exception names that id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

/**
 * A view binding for {@link android.widget.LinearLayout}, from the dialog_double_input layout.
 */
public final class DialogDoubleInputBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot or getRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and set once by the constructor, so one binding refers to
     * one inflated layout for its lifetime.
     */
    @NonNull
    public final AutoCompleteTextView content;

    @NonNull
    public final LinearLayout emailLoginForm;

    @NonNull
    public final TextView isReadTv;

    @NonNull
    public final TextView isShowTv;

    @NonNull
    public final LinearLayout llStartLive;

    @NonNull
    public final RelativeLayout publicRl;

    @NonNull
    public final RelativeLayout readRl;

    /**
     * Declared as AutoCompleteTextView like content; if the layout gives second_et another view
     * type, the generic findViewById assignment in bindLayout throws ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView secondEt;

    @NonNull
    public final LinearLayout secretGroupLl;

    @NonNull
    public final RelativeLayout secretGroupRl;

    @NonNull
    public final RelativeLayout sendCardRl;

    @NonNull
    public final RelativeLayout showMemberRl;

    @NonNull
    public final Button sureBtn;

    /**
     * The six SwitchButton fields use the custom view class from com.sk.weichat.view, and the
     * layout must declare that class under their ids.
     */
    @NonNull
    public final SwitchButton switchLook;

    @NonNull
    public final SwitchButton switchRead;

    @NonNull
    public final SwitchButton switchSecretGroup;

    @NonNull
    public final SwitchButton switchSendCard;

    @NonNull
    public final SwitchButton switchShowMember;

    @NonNull
    public final SwitchButton switchVerify;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvInputRoomDesc;

    @NonNull
    public final TextView tvInputRoomName;

    @NonNull
    public final RelativeLayout verifyRl;

    /**
     * Parameter order follows the alphabetical lookup order in bindLayout, and the call at the end
     * of bindLayout repeats it.
     */
    private DialogDoubleInputBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView content, @NonNull LinearLayout emailLoginForm,
            @NonNull TextView isReadTv, @NonNull TextView isShowTv,
            @NonNull LinearLayout llStartLive, @NonNull RelativeLayout publicRl,
            @NonNull RelativeLayout readRl, @NonNull AutoCompleteTextView secondEt,
            @NonNull LinearLayout secretGroupLl, @NonNull RelativeLayout secretGroupRl,
            @NonNull RelativeLayout sendCardRl, @NonNull RelativeLayout showMemberRl,
            @NonNull Button sureBtn, @NonNull SwitchButton switchLook,
            @NonNull SwitchButton switchRead, @NonNull SwitchButton switchSecretGroup,
            @NonNull SwitchButton switchSendCard, @NonNull SwitchButton switchShowMember,
            @NonNull SwitchButton switchVerify, @NonNull TextView title,
            @NonNull TextView tvInputRoomDesc, @NonNull TextView tvInputRoomName,
            @NonNull RelativeLayout verifyRl) {
        this.rootView = rootView;
        this.content = content;
        this.emailLoginForm = emailLoginForm;
        this.isReadTv = isReadTv;
        this.isShowTv = isShowTv;
        this.llStartLive = llStartLive;
        this.publicRl = publicRl;
        this.readRl = readRl;
        this.secondEt = secondEt;
        this.secretGroupLl = secretGroupLl;
        this.secretGroupRl = secretGroupRl;
        this.sendCardRl = sendCardRl;
        this.showMemberRl = showMemberRl;
        this.sureBtn = sureBtn;
        this.switchLook = switchLook;
        this.switchRead = switchRead;
        this.switchSecretGroup = switchSecretGroup;
        this.switchSendCard = switchSendCard;
        this.switchShowMember = switchShowMember;
        this.switchVerify = switchVerify;
        this.title = title;
        this.tvInputRoomDesc = tvInputRoomDesc;
        this.tvInputRoomName = tvInputRoomName;
        this.verifyRl = verifyRl;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Same object as getRootLayout, typed as a plain View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDoubleInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: there is no container to attach to or to resolve the root's layout
        // parameters against.
        return DialogDoubleInputBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here, so the returned view is the layout's own root;
        // attaching is done by hand below.
        @NonNull View root = inflater.inflate(R.layout.dialog_double_input, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bindLayout(root);
    }

    @NonNull
    public static DialogDoubleInputBinding bindLayout(@NonNull View rootView) {
        // id is rewritten before every lookup so that, after a break, it holds the id that was
        // missing.
        int id;
        missingId: {
            // findViewById also checks the root view itself and then searches its whole subtree,
            // returning the first match.
            id = R.id.content;
            AutoCompleteTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.email_login_form;
            LinearLayout emailLoginForm = rootView.findViewById(id);
            if (emailLoginForm == null) {
                break missingId;
            }

            id = R.id.is_read_tv;
            TextView isReadTv = rootView.findViewById(id);
            if (isReadTv == null) {
                break missingId;
            }

            id = R.id.is_show_tv;
            TextView isShowTv = rootView.findViewById(id);
            if (isShowTv == null) {
                break missingId;
            }

            id = R.id.ll_start_live;
            LinearLayout llStartLive = rootView.findViewById(id);
            if (llStartLive == null) {
                break missingId;
            }

            id = R.id.public_rl;
            RelativeLayout publicRl = rootView.findViewById(id);
            if (publicRl == null) {
                break missingId;
            }

            id = R.id.read_rl;
            RelativeLayout readRl = rootView.findViewById(id);
            if (readRl == null) {
                break missingId;
            }

            // Example: if second_et and title are both absent, the search stops here with id set
            // to R.id.second_et. title is never looked up, so only second_et appears in the
            // message.
            id = R.id.second_et;
            AutoCompleteTextView secondEt = rootView.findViewById(id);
            if (secondEt == null) {
                break missingId;
            }

            id = R.id.secret_group_ll;
            LinearLayout secretGroupLl = rootView.findViewById(id);
            if (secretGroupLl == null) {
                break missingId;
            }

            id = R.id.secret_group_rl;
            RelativeLayout secretGroupRl = rootView.findViewById(id);
            if (secretGroupRl == null) {
                break missingId;
            }

            id = R.id.send_card_rl;
            RelativeLayout sendCardRl = rootView.findViewById(id);
            if (sendCardRl == null) {
                break missingId;
            }

            id = R.id.show_member_rl;
            RelativeLayout showMemberRl = rootView.findViewById(id);
            if (showMemberRl == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            Button sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            // The switch lookups infer SwitchButton from the declared local, so a view of another
            // class under one of these ids fails the cast rather than returning null.
            id = R.id.switch_look;
            SwitchButton switchLook = rootView.findViewById(id);
            if (switchLook == null) {
                break missingId;
            }

            id = R.id.switch_read;
            SwitchButton switchRead = rootView.findViewById(id);
            if (switchRead == null) {
                break missingId;
            }

            id = R.id.switch_secret_group;
            SwitchButton switchSecretGroup = rootView.findViewById(id);
            if (switchSecretGroup == null) {
                break missingId;
            }

            id = R.id.switch_send_card;
            SwitchButton switchSendCard = rootView.findViewById(id);
            if (switchSendCard == null) {
                break missingId;
            }

            id = R.id.switch_show_member;
            SwitchButton switchShowMember = rootView.findViewById(id);
            if (switchShowMember == null) {
                break missingId;
            }

            id = R.id.switch_verify;
            SwitchButton switchVerify = rootView.findViewById(id);
            if (switchVerify == null) {
                break missingId;
            }

            // DialogEditBinding looks up the same R.id.title; within this layout it must resolve
            // to a TextView.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_input_room_desc;
            TextView tvInputRoomDesc = rootView.findViewById(id);
            if (tvInputRoomDesc == null) {
                break missingId;
            }

            id = R.id.tv_input_room_name;
            TextView tvInputRoomName = rootView.findViewById(id);
            if (tvInputRoomName == null) {
                break missingId;
            }

            // Last required view; reaching the return below means all twenty-three were found.
            id = R.id.verify_rl;
            RelativeLayout verifyRl = rootView.findViewById(id);
            if (verifyRl == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // instead of the missing-view error.
            return new DialogDoubleInputBinding((LinearLayout) rootView, content, emailLoginForm,
                    isReadTv, isShowTv, llStartLive, publicRl, readRl, secondEt, secretGroupLl,
                    secretGroupRl, sendCardRl, showMemberRl, sureBtn, switchLook, switchRead,
                    switchSecretGroup, switchSendCard, switchShowMember, switchVerify, title,
                    tvInputRoomDesc, tvInputRoomName, verifyRl);
        }
        // Resources.getResourceName turns the numeric id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, never as a null
        // field in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
