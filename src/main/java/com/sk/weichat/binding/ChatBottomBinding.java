/*
 * Binds the chat_bottom input bar: a LinearLayout root with 18 child references, four of which are
 * ViewStubs. The inflate overloads build the view tree and hand it to bind. bind resolves the 18
 * ids in a fixed order and constructs the binding only when every one is found. The stubs are
 * stored uninflated, so callers choose when each stub's content enters the tree. Once a stub is
 * inflated, its field still points at the detached stub, not at the inflated content.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The cast in bind needs the view at b_shots_iv to be a RoundedImageView or a subclass; an
     * ImageView of another class throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView bShotsIv;

    @NonNull
    public final LinearLayout bShotsLl;

    @NonNull
    public final ImageButton btnCancelReplay;

    @NonNull
    public final EditText chatEdit;

    /**
     * Each ViewStub field holds the stub itself. After ViewStub.inflate runs, the stub is removed
     * from the hierarchy, and this reference no longer lies inside the tree getRoot returns.
     */
    @NonNull
    public final ViewStub chatFaceViewStub;

    @NonNull
    public final ViewStub chatToolsViewStub;

    @NonNull
    public final ImageButton emotionBtn;

    @NonNull
    public final FrameLayout flPublicMenu;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ViewStub llShowPublicMeunStub;

    @NonNull
    public final ImageButton moreBtn;

    @NonNull
    public final ViewStub moreSelectLlStub;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final FrameLayout rightLayout;

    @NonNull
    public final RelativeLayout rlChatMeun;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final FrameLayout vBottomPanel;

    @NonNull
    public final ImageButton voiceImgBtn;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null.
     */
    private ChatBottomBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView bShotsIv,
            @NonNull LinearLayout bShotsLl, @NonNull ImageButton btnCancelReplay,
            @NonNull EditText chatEdit, @NonNull ViewStub chatFaceViewStub,
            @NonNull ViewStub chatToolsViewStub, @NonNull ImageButton emotionBtn,
            @NonNull FrameLayout flPublicMenu, @NonNull LinearLayout leftLayout,
            @NonNull ViewStub llShowPublicMeunStub, @NonNull ImageButton moreBtn,
            @NonNull ViewStub moreSelectLlStub, @NonNull Button recordBtn,
            @NonNull FrameLayout rightLayout, @NonNull RelativeLayout rlChatMeun,
            @NonNull Button sendBtn, @NonNull FrameLayout vBottomPanel,
            @NonNull ImageButton voiceImgBtn) {
        this.rootView = rootView;
        this.bShotsIv = bShotsIv;
        this.bShotsLl = bShotsLl;
        this.btnCancelReplay = btnCancelReplay;
        this.chatEdit = chatEdit;
        this.chatFaceViewStub = chatFaceViewStub;
        this.chatToolsViewStub = chatToolsViewStub;
        this.emotionBtn = emotionBtn;
        this.flPublicMenu = flPublicMenu;
        this.leftLayout = leftLayout;
        this.llShowPublicMeunStub = llShowPublicMeunStub;
        this.moreBtn = moreBtn;
        this.moreSelectLlStub = moreSelectLlStub;
        this.recordBtn = recordBtn;
        this.rightLayout = rightLayout;
        this.rlChatMeun = rlChatMeun;
        this.sendBtn = sendBtn;
        this.vBottomPanel = vBottomPanel;
        this.voiceImgBtn = voiceImgBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params until a
     * caller adds the view to a container.
     */
    @NonNull
    public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent but attaching by hand lets the root get the parent's layout params
     * either way. The addView step needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, and the first null ends the block, so the error names the
     * earliest missing id. With both chat_edit and send_btn absent, for example, it reports
     * chat_edit. Each cast throws ClassCastException if the view found has another type.
     */
    @NonNull
    public static ChatBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.b_shots_iv;
            RoundedImageView bShotsIv = (RoundedImageView) rootView.findViewById(id);
            if (bShotsIv == null) {
                break missingId;
            }

            id = R.id.b_shots_ll;
            LinearLayout bShotsLl = (LinearLayout) rootView.findViewById(id);
            if (bShotsLl == null) {
                break missingId;
            }

            id = R.id.btnCancelReplay;
            ImageButton btnCancelReplay = (ImageButton) rootView.findViewById(id);
            if (btnCancelReplay == null) {
                break missingId;
            }

            id = R.id.chat_edit;
            EditText chatEdit = (EditText) rootView.findViewById(id);
            if (chatEdit == null) {
                break missingId;
            }

            // This id is found only while the stub is still in the tree. Binding a tree whose stub
            // was already inflated ends on the failure path at this step, unless the inflated view
            // carries the same id.
            id = R.id.chat_face_view_stub;
            ViewStub chatFaceViewStub = (ViewStub) rootView.findViewById(id);
            if (chatFaceViewStub == null) {
                break missingId;
            }

            id = R.id.chat_tools_view_stub;
            ViewStub chatToolsViewStub = (ViewStub) rootView.findViewById(id);
            if (chatToolsViewStub == null) {
                break missingId;
            }

            id = R.id.emotion_btn;
            ImageButton emotionBtn = (ImageButton) rootView.findViewById(id);
            if (emotionBtn == null) {
                break missingId;
            }

            id = R.id.fl_public_menu;
            FrameLayout flPublicMenu = (FrameLayout) rootView.findViewById(id);
            if (flPublicMenu == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.ll_show_public_meun_stub;
            ViewStub llShowPublicMeunStub = (ViewStub) rootView.findViewById(id);
            if (llShowPublicMeunStub == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageButton moreBtn = (ImageButton) rootView.findViewById(id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.more_select_ll_stub;
            ViewStub moreSelectLlStub = (ViewStub) rootView.findViewById(id);
            if (moreSelectLlStub == null) {
                break missingId;
            }

            id = R.id.record_btn;
            Button recordBtn = (Button) rootView.findViewById(id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.right_layout;
            FrameLayout rightLayout = (FrameLayout) rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.rl_chat_meun;
            RelativeLayout rlChatMeun = (RelativeLayout) rootView.findViewById(id);
            if (rlChatMeun == null) {
                break missingId;
            }

            id = R.id.send_btn;
            Button sendBtn = (Button) rootView.findViewById(id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.vBottomPanel;
            FrameLayout vBottomPanel = (FrameLayout) rootView.findViewById(id);
            if (vBottomPanel == null) {
                break missingId;
            }

            id = R.id.voice_img_btn;
            ImageButton voiceImgBtn = (ImageButton) rootView.findViewById(id);
            if (voiceImgBtn == null) {
                break missingId;
            }

            // The root is cast only here, after all 18 lookups. A root that is not a LinearLayout
            // therefore passes every lookup and then fails with ClassCastException.
            return new ChatBottomBinding((LinearLayout) rootView, bShotsIv, bShotsLl,
                    btnCancelReplay, chatEdit, chatFaceViewStub, chatToolsViewStub, emotionBtn,
                    flPublicMenu, leftLayout, llShowPublicMeunStub, moreBtn, moreSelectLlStub,
                    recordBtn, rightLayout, rlChatMeun, sendBtn, vBottomPanel, voiceImgBtn);
        }
        // Reached only when a lookup returned null; id then holds the value set just before that
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
