/*
 * Binds the chat_bottom_for_sg layout: a LinearLayout root with an edit field, buttons, side
 * layouts, a ChatFaceView and a ChatToolsForSendGroup. The inflate overloads build the tree and
 * pass it to bind. bind resolves the eleven child ids in order and fails with a
 * NullPointerException naming the first id that is absent. No ViewStub is involved here, so both
 * panel views exist as soon as the layout is inflated and stay in the tree.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.me.sendgroupmessage.ChatToolsForSendGroup;
import com.sk.weichat.view.ChatFaceView;

public final class ChatBottomForSgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText chatEdit;

    /**
     * The panel is declared directly in the layout, so it is built with the rest of the tree.
     * bind's cast requires the view at chat_face_view to be a ChatFaceView or a subclass.
     */
    @NonNull
    public final ChatFaceView chatFaceView;

    /**
     * The cast in bind requires the view at chat_tools_view to be a ChatToolsForSendGroup or a
     * subclass; any other class throws ClassCastException there.
     */
    @NonNull
    public final ChatToolsForSendGroup chatToolsView;

    @NonNull
    public final ImageButton emotionBtn;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ImageButton moreBtn;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final FrameLayout rightLayout;

    @NonNull
    public final RelativeLayout rlChatMeun;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final ImageButton voiceImgBtn;

    /**
     * Private, so a binding exists only once bind has found all eleven children.
     */
    private ChatBottomForSgBinding(@NonNull LinearLayout rootView, @NonNull EditText chatEdit,
            @NonNull ChatFaceView chatFaceView, @NonNull ChatToolsForSendGroup chatToolsView,
            @NonNull ImageButton emotionBtn, @NonNull LinearLayout leftLayout,
            @NonNull ImageButton moreBtn, @NonNull Button recordBtn, @NonNull FrameLayout rightLayout,
            @NonNull RelativeLayout rlChatMeun, @NonNull Button sendBtn,
            @NonNull ImageButton voiceImgBtn) {
        this.rootView = rootView;
        this.chatEdit = chatEdit;
        this.chatFaceView = chatFaceView;
        this.chatToolsView = chatToolsView;
        this.emotionBtn = emotionBtn;
        this.leftLayout = leftLayout;
        this.moreBtn = moreBtn;
        this.recordBtn = recordBtn;
        this.rightLayout = rightLayout;
        this.rlChatMeun = rlChatMeun;
        this.sendBtn = sendBtn;
        this.voiceImgBtn = voiceImgBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes stay unresolved until a caller adds the
     * view to a container.
     */
    @NonNull
    public static ChatBottomForSgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root gets layout params from parent without being attached during inflation. If
     * attachToParent is true, parent must be non-null for the addView step.
     */
    @NonNull
    public static ChatBottomForSgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bottom_for_sg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order below, and the first null leaves the block. If both emotion_btn and
     * send_btn were missing, the message would name emotion_btn, the fourth lookup, not send_btn,
     * the tenth.
     */
    @NonNull
    public static ChatBottomForSgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.chat_edit;
            EditText chatEdit = (EditText) rootView.findViewById(id);
            if (chatEdit == null) {
                break missingId;
            }

            id = R.id.chat_face_view;
            ChatFaceView chatFaceView = (ChatFaceView) rootView.findViewById(id);
            if (chatFaceView == null) {
                break missingId;
            }

            id = R.id.chat_tools_view;
            ChatToolsForSendGroup chatToolsView = (ChatToolsForSendGroup) rootView.findViewById(id);
            if (chatToolsView == null) {
                break missingId;
            }

            id = R.id.emotion_btn;
            ImageButton emotionBtn = (ImageButton) rootView.findViewById(id);
            if (emotionBtn == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageButton moreBtn = (ImageButton) rootView.findViewById(id);
            if (moreBtn == null) {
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

            id = R.id.voice_img_btn;
            ImageButton voiceImgBtn = (ImageButton) rootView.findViewById(id);
            if (voiceImgBtn == null) {
                break missingId;
            }

            // The root cast happens only after all lookups, so a non-LinearLayout root throws
            // ClassCastException here.
            return new ChatBottomForSgBinding((LinearLayout) rootView, chatEdit, chatFaceView,
                    chatToolsView, emotionBtn, leftLayout, moreBtn, recordBtn, rightLayout,
                    rlChatMeun, sendBtn, voiceImgBtn);
        }
        // id still holds the value set just before the failed lookup, which getResourceName turns
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
