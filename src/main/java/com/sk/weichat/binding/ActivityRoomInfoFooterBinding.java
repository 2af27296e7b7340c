/*
 * Wraps the activity_room_info_footer layout in a typed holder whose public final fields reference
 * the views the screen code works with: row containers, text views, arrow images, switch buttons,
 * one quit button and an ExpandView. Both inflate overloads end in bind. bind resolves each view
 * from the root by resource ID in a fixed order and builds the holder through the private
 * constructor, or throws on the first ID it cannot find. Once built, the holder's references are
 * final and point into the single hierarchy that was bound.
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
import com.sk.weichat.util.ExpandView;
import com.sk.weichat.view.SwitchButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityRoomInfoFooterBinding implements ViewBinding {
    /**
     * The bound root itself, kept private and exposed only through getRoot(); bind casts the
     * supplied view to LinearLayout before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is annotated NonNull, and bind upholds that by refusing to construct the
     * holder when any lookup returns null. The fields are declared in the same order as the
     * lookups in bind.
     */
    @NonNull
    public final RelativeLayout bannedAllVoiceRl;

    @NonNull
    public final RelativeLayout bannedVoiceRl;

    @NonNull
    public final TextView bannedVoiceText;

    @NonNull
    public final RelativeLayout chatHistoryEmpty;

    @NonNull
    public final RelativeLayout chatHistorySearch;

    /**
     * Typed as the project's ExpandView, so the element with ID expandView must be an ExpandView
     * or a subclass of it.
     */
    @NonNull
    public final ExpandView expandView;

    @NonNull
    public final RelativeLayout fileRl;

    /**
     * Bound to ID iv_file_arrow rather than a name built from the field, so searching the layout
     * for the field name will not find it.
     */
    @NonNull
    public final ImageView fileArrowIv;

    @NonNull
    public final LinearLayout llOp;

    @NonNull
    public final ImageView memberLimitArrowImg;

    @NonNull
    public final RelativeLayout memberLimitRl;

    @NonNull
    public final TextView memberLimitText;

    @NonNull
    public final TextView memberLimitTv;

    @NonNull
    public final ImageView msgSaveDaysIv;

    @NonNull
    public final RelativeLayout msgSaveDaysRl;

    @NonNull
    public final TextView msgSaveDaysTv;

    @NonNull
    public final ImageView nickNameArrowImg;

    @NonNull
    public final RelativeLayout nickNameRl;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final ImageView noticeArrowImg;

    @NonNull
    public final RelativeLayout noticeRl;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView noticeTv;

    /**
     * Typed ImageView although its name has no image suffix; bind requires the view with ID
     * open_members to be an ImageView.
     */
    @NonNull
    public final ImageView openMembers;

    @NonNull
    public final ImageView pictureArrowImg;

    @NonNull
    public final RelativeLayout pictureRl;

    @NonNull
    public final TextView pictureText;

    @NonNull
    public final TextView qrCodeTv;

    @NonNull
    public final RelativeLayout reportRl;

    /**
     * Bound to rl_manager, and the next field, noDisturbRl, is bound to rl_no_disturb; both IDs
     * put the type prefix first.
     */
    @NonNull
    public final RelativeLayout managerRl;

    @NonNull
    public final RelativeLayout noDisturbRl;

    @NonNull
    public final ImageView roomDescArrowImg;

    @NonNull
    public final RelativeLayout roomDescRl;

    @NonNull
    public final TextView roomDescText;

    @NonNull
    public final TextView roomDescTv;

    /**
     * Bound to room_info; the Rl suffix exists only on the field. roomQrcodeRl below likewise maps
     * to room_qrcode.
     */
    @NonNull
    public final RelativeLayout roomInfoRl;

    @NonNull
    public final ImageView roomInfoIv;

    /**
     * The only Button in the holder; the view with ID room_info_quit_btn must be a Button or a
     * subclass.
     */
    @NonNull
    public final Button roomInfoQuitBtn;

    @NonNull
    public final ImageView roomNameArrowImg;

    @NonNull
    public final RelativeLayout roomNameRl;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final TextView roomNameTv;

    @NonNull
    public final RelativeLayout roomQrcodeRl;

    /**
     * The four SwitchButton fields come from IDs prefixed sb_ (sb_banned, sb_no_disturb,
     * sb_shield_chat, sb_top_chat). Each view must be the project's SwitchButton type, or the
     * typed assignment in bind fails.
     */
    @NonNull
    public final SwitchButton bannedSwitch;

    @NonNull
    public final SwitchButton noDisturbSwitch;

    @NonNull
    public final SwitchButton shieldChatSwitch;

    @NonNull
    public final SwitchButton topChatSwitch;

    @NonNull
    public final RelativeLayout sendGMessageRl;

    @NonNull
    public final RelativeLayout shieldChatRl;

    /**
     * Bound to shield_chat_text_title, whose word order differs from the field name.
     */
    @NonNull
    public final TextView shieldChatTitleText;

    /**
     * Bound to tv_file_name, with the type prefix at the front of the ID; noDisturbTv below
     * follows the same pattern with tv_no_disturb.
     */
    @NonNull
    public final TextView fileNameTv;

    @NonNull
    public final TextView noDisturbTv;

    /**
     * Declared as plain View, so the element with ID v_member_limit_rl may be any view type; it is
     * the only field that bind does not narrow to a specific class.
     */
    @NonNull
    public final View memberLimitView;

    /**
     * Takes every view positionally, in the same order as the field declarations. Neighbouring
     * parameters often share a type, as in the runs of RelativeLayout and TextView. Swapping two
     * of them in the call from bind still compiles and binds the wrong view. Keep the parameter
     * list, the assignments and that call in step when adding or removing a view.
     */
    private ActivityRoomInfoFooterBinding(@NonNull LinearLayout rootView,
                                          @NonNull RelativeLayout bannedAllVoiceRl,
                                          @NonNull RelativeLayout bannedVoiceRl,
                                          @NonNull TextView bannedVoiceText,
                                          @NonNull RelativeLayout chatHistoryEmpty,
                                          @NonNull RelativeLayout chatHistorySearch,
                                          @NonNull ExpandView expandView,
                                          @NonNull RelativeLayout fileRl,
                                          @NonNull ImageView fileArrowIv,
                                          @NonNull LinearLayout llOp,
                                          @NonNull ImageView memberLimitArrowImg,
                                          @NonNull RelativeLayout memberLimitRl,
                                          @NonNull TextView memberLimitText,
                                          @NonNull TextView memberLimitTv,
                                          @NonNull ImageView msgSaveDaysIv,
                                          @NonNull RelativeLayout msgSaveDaysRl,
                                          @NonNull TextView msgSaveDaysTv,
                                          @NonNull ImageView nickNameArrowImg,
                                          @NonNull RelativeLayout nickNameRl,
                                          @NonNull TextView nickNameText,
                                          @NonNull TextView nickNameTv,
                                          @NonNull ImageView noticeArrowImg,
                                          @NonNull RelativeLayout noticeRl,
                                          @NonNull TextView noticeText,
                                          @NonNull TextView noticeTv,
                                          @NonNull ImageView openMembers,
                                          @NonNull ImageView pictureArrowImg,
                                          @NonNull RelativeLayout pictureRl,
                                          @NonNull TextView pictureText,
                                          @NonNull TextView qrCodeTv,
                                          @NonNull RelativeLayout reportRl,
                                          @NonNull RelativeLayout managerRl,
                                          @NonNull RelativeLayout noDisturbRl,
                                          @NonNull ImageView roomDescArrowImg,
                                          @NonNull RelativeLayout roomDescRl,
                                          @NonNull TextView roomDescText,
                                          @NonNull TextView roomDescTv,
                                          @NonNull RelativeLayout roomInfoRl,
                                          @NonNull ImageView roomInfoIv,
                                          @NonNull Button roomInfoQuitBtn,
                                          @NonNull ImageView roomNameArrowImg,
                                          @NonNull RelativeLayout roomNameRl,
                                          @NonNull TextView roomNameText,
                                          @NonNull TextView roomNameTv,
                                          @NonNull RelativeLayout roomQrcodeRl,
                                          @NonNull SwitchButton bannedSwitch,
                                          @NonNull SwitchButton noDisturbSwitch,
                                          @NonNull SwitchButton shieldChatSwitch,
                                          @NonNull SwitchButton topChatSwitch,
                                          @NonNull RelativeLayout sendGMessageRl,
                                          @NonNull RelativeLayout shieldChatRl,
                                          @NonNull TextView shieldChatTitleText,
                                          @NonNull TextView fileNameTv,
                                          @NonNull TextView noDisturbTv,
                                          @NonNull View memberLimitView) {
        // Stores the references exactly as given, with no null checks of its own; the non-null
        // guarantee comes entirely from bind, its only caller.
        this.rootView = rootView;
        this.bannedAllVoiceRl = bannedAllVoiceRl;
        this.bannedVoiceRl = bannedVoiceRl;
        this.bannedVoiceText = bannedVoiceText;
        this.chatHistoryEmpty = chatHistoryEmpty;
        this.chatHistorySearch = chatHistorySearch;
        this.expandView = expandView;
        this.fileRl = fileRl;
        this.fileArrowIv = fileArrowIv;
        this.llOp = llOp;
        this.memberLimitArrowImg = memberLimitArrowImg;
        this.memberLimitRl = memberLimitRl;
        this.memberLimitText = memberLimitText;
        this.memberLimitTv = memberLimitTv;
        this.msgSaveDaysIv = msgSaveDaysIv;
        this.msgSaveDaysRl = msgSaveDaysRl;
        this.msgSaveDaysTv = msgSaveDaysTv;
        this.nickNameArrowImg = nickNameArrowImg;
        this.nickNameRl = nickNameRl;
        this.nickNameText = nickNameText;
        this.nickNameTv = nickNameTv;
        this.noticeArrowImg = noticeArrowImg;
        this.noticeRl = noticeRl;
        this.noticeText = noticeText;
        this.noticeTv = noticeTv;
        this.openMembers = openMembers;
        this.pictureArrowImg = pictureArrowImg;
        this.pictureRl = pictureRl;
        this.pictureText = pictureText;
        this.qrCodeTv = qrCodeTv;
        this.reportRl = reportRl;
        this.managerRl = managerRl;
        this.noDisturbRl = noDisturbRl;
        this.roomDescArrowImg = roomDescArrowImg;
        this.roomDescRl = roomDescRl;
        this.roomDescText = roomDescText;
        this.roomDescTv = roomDescTv;
        this.roomInfoRl = roomInfoRl;
        this.roomInfoIv = roomInfoIv;
        this.roomInfoQuitBtn = roomInfoQuitBtn;
        this.roomNameArrowImg = roomNameArrowImg;
        this.roomNameRl = roomNameRl;
        this.roomNameText = roomNameText;
        this.roomNameTv = roomNameTv;
        this.roomQrcodeRl = roomQrcodeRl;
        this.bannedSwitch = bannedSwitch;
        this.noDisturbSwitch = noDisturbSwitch;
        this.shieldChatSwitch = shieldChatSwitch;
        this.topChatSwitch = topChatSwitch;
        this.sendGMessageRl = sendGMessageRl;
        this.shieldChatRl = shieldChatRl;
        this.shieldChatTitleText = shieldChatTitleText;
        this.fileNameTv = fileNameTv;
        this.noDisturbTv = noDisturbTv;
        this.memberLimitView = memberLimitView;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied and nothing is
     * attached; the caller must place getRoot() in a container itself.
     */
    @NonNull
    public static ActivityRoomInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step, returning the result of the single bind call
     * whether or not the root was attached.
     */
    @NonNull
    public static ActivityRoomInfoFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot even when attachment is requested. With true,
        // LayoutInflater would return the parent instead of the inflated layout, and bind would
        // then search and cast the wrong view. The parent here only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_room_info_footer, parent, false);
        // When attachToParent is true the parent must be non-null, or addView is called on null
        // and throws. Attachment happens before bind, so a missing view throws after the root has
        // already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of an already inflated hierarchy, so it also works on a view
     * inflated elsewhere, as long as that view is a LinearLayout containing all the IDs below. It
     * returns a fully populated holder or throws; there is no partial result.
     */
    @NonNull
    public static ActivityRoomInfoFooterBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup record its ID and skip the constructor call
        // with a single break. The String declared after the block reuses the label's name, which
        // Java allows because labels and variables live in separate namespaces.
        missingId:
        {
            // findViewById searches the root and all its descendants; if an ID occurs more than
            // once in the hierarchy, the first match found in the traversal is used.
            RelativeLayout bannedAllVoiceRl = rootView.findViewById(R.id.banned_all_voice_rl);
            if (bannedAllVoiceRl == null) {
                id = R.id.banned_all_voice_rl;
                break missingId;
            }

            RelativeLayout bannedVoiceRl = rootView.findViewById(R.id.banned_voice_rl);
            if (bannedVoiceRl == null) {
                id = R.id.banned_voice_rl;
                break missingId;
            }

            TextView bannedVoiceText = rootView.findViewById(R.id.banned_voice_text);
            if (bannedVoiceText == null) {
                id = R.id.banned_voice_text;
                break missingId;
            }

            RelativeLayout chatHistoryEmpty = rootView.findViewById(R.id.chat_history_empty);
            if (chatHistoryEmpty == null) {
                id = R.id.chat_history_empty;
                break missingId;
            }

            RelativeLayout chatHistorySearch = rootView.findViewById(R.id.chat_history_search);
            if (chatHistorySearch == null) {
                id = R.id.chat_history_search;
                break missingId;
            }

            // A view that exists but has a different type is not caught by the null check. The
            // generic findViewById result is cast on assignment, so a wrong type throws
            // ClassCastException here instead of producing the missing-view message.
            ExpandView expandView = rootView.findViewById(R.id.expandView);
            if (expandView == null) {
                id = R.id.expandView;
                break missingId;
            }

            RelativeLayout fileRl = rootView.findViewById(R.id.file_rl);
            if (fileRl == null) {
                id = R.id.file_rl;
                break missingId;
            }

            ImageView fileArrowIv = rootView.findViewById(R.id.iv_file_arrow);
            if (fileArrowIv == null) {
                id = R.id.iv_file_arrow;
                break missingId;
            }

            // llOp is the only LinearLayout child looked up by ID; the root LinearLayout is taken
            // as passed, not searched for.
            LinearLayout llOp = rootView.findViewById(R.id.ll_op);
            if (llOp == null) {
                id = R.id.ll_op;
                break missingId;
            }

            ImageView memberLimitArrowImg = rootView.findViewById(R.id.member_limit_arrow_img);
            if (memberLimitArrowImg == null) {
                id = R.id.member_limit_arrow_img;
                break missingId;
            }

            RelativeLayout memberLimitRl = rootView.findViewById(R.id.member_limit_rl);
            if (memberLimitRl == null) {
                id = R.id.member_limit_rl;
                break missingId;
            }

            TextView memberLimitText = rootView.findViewById(R.id.member_limit_text);
            if (memberLimitText == null) {
                id = R.id.member_limit_text;
                break missingId;
            }

            TextView memberLimitTv = rootView.findViewById(R.id.member_limit_tv);
            if (memberLimitTv == null) {
                id = R.id.member_limit_tv;
                break missingId;
            }

            ImageView msgSaveDaysIv = rootView.findViewById(R.id.msg_save_days_iv);
            if (msgSaveDaysIv == null) {
                id = R.id.msg_save_days_iv;
                break missingId;
            }

            RelativeLayout msgSaveDaysRl = rootView.findViewById(R.id.msg_save_days_rl);
            if (msgSaveDaysRl == null) {
                id = R.id.msg_save_days_rl;
                break missingId;
            }

            TextView msgSaveDaysTv = rootView.findViewById(R.id.msg_save_days_tv);
            if (msgSaveDaysTv == null) {
                id = R.id.msg_save_days_tv;
                break missingId;
            }

            ImageView nickNameArrowImg = rootView.findViewById(R.id.nick_name_arrow_img);
            if (nickNameArrowImg == null) {
                id = R.id.nick_name_arrow_img;
                break missingId;
            }

            RelativeLayout nickNameRl = rootView.findViewById(R.id.nick_name_rl);
            if (nickNameRl == null) {
                id = R.id.nick_name_rl;
                break missingId;
            }

            TextView nickNameText = rootView.findViewById(R.id.nick_name_text);
            if (nickNameText == null) {
                id = R.id.nick_name_text;
                break missingId;
            }

            TextView nickNameTv = rootView.findViewById(R.id.nick_name_tv);
            if (nickNameTv == null) {
                id = R.id.nick_name_tv;
                break missingId;
            }

            ImageView noticeArrowImg = rootView.findViewById(R.id.notice_arrow_img);
            if (noticeArrowImg == null) {
                id = R.id.notice_arrow_img;
                break missingId;
            }

            RelativeLayout noticeRl = rootView.findViewById(R.id.notice_rl);
            if (noticeRl == null) {
                id = R.id.notice_rl;
                break missingId;
            }

            TextView noticeText = rootView.findViewById(R.id.notice_text);
            if (noticeText == null) {
                id = R.id.notice_text;
                break missingId;
            }

            TextView noticeTv = rootView.findViewById(R.id.notice_tv);
            if (noticeTv == null) {
                id = R.id.notice_tv;
                break missingId;
            }

            ImageView openMembers = rootView.findViewById(R.id.open_members);
            if (openMembers == null) {
                id = R.id.open_members;
                break missingId;
            }

            ImageView pictureArrowImg = rootView.findViewById(R.id.picture_arrow_img);
            if (pictureArrowImg == null) {
                id = R.id.picture_arrow_img;
                break missingId;
            }

            RelativeLayout pictureRl = rootView.findViewById(R.id.picture_rl);
            if (pictureRl == null) {
                id = R.id.picture_rl;
                break missingId;
            }

            TextView pictureText = rootView.findViewById(R.id.picture_text);
            if (pictureText == null) {
                id = R.id.picture_text;
                break missingId;
            }

            TextView qrCodeTv = rootView.findViewById(R.id.qr_code_tv);
            if (qrCodeTv == null) {
                id = R.id.qr_code_tv;
                break missingId;
            }

            RelativeLayout reportRl = rootView.findViewById(R.id.report_rl);
            if (reportRl == null) {
                id = R.id.report_rl;
                break missingId;
            }

            RelativeLayout managerRl = rootView.findViewById(R.id.rl_manager);
            if (managerRl == null) {
                id = R.id.rl_manager;
                break missingId;
            }

            RelativeLayout noDisturbRl = rootView.findViewById(R.id.rl_no_disturb);
            if (noDisturbRl == null) {
                id = R.id.rl_no_disturb;
                break missingId;
            }

            ImageView roomDescArrowImg = rootView.findViewById(R.id.room_desc_arrow_img);
            if (roomDescArrowImg == null) {
                id = R.id.room_desc_arrow_img;
                break missingId;
            }

            RelativeLayout roomDescRl = rootView.findViewById(R.id.room_desc_rl);
            if (roomDescRl == null) {
                id = R.id.room_desc_rl;
                break missingId;
            }

            TextView roomDescText = rootView.findViewById(R.id.room_desc_text);
            if (roomDescText == null) {
                id = R.id.room_desc_text;
                break missingId;
            }

            TextView roomDescTv = rootView.findViewById(R.id.room_desc_tv);
            if (roomDescTv == null) {
                id = R.id.room_desc_tv;
                break missingId;
            }

            // room_info is matched exactly even though it is a prefix of the next two IDs, so
            // room_info_iv or room_info_quit_btn cannot satisfy this lookup.
            RelativeLayout roomInfoRl = rootView.findViewById(R.id.room_info);
            if (roomInfoRl == null) {
                id = R.id.room_info;
                break missingId;
            }

            ImageView roomInfoIv = rootView.findViewById(R.id.room_info_iv);
            if (roomInfoIv == null) {
                id = R.id.room_info_iv;
                break missingId;
            }

            Button roomInfoQuitBtn = rootView.findViewById(R.id.room_info_quit_btn);
            if (roomInfoQuitBtn == null) {
                id = R.id.room_info_quit_btn;
                break missingId;
            }

            ImageView roomNameArrowImg = rootView.findViewById(R.id.room_name_arrow_img);
            if (roomNameArrowImg == null) {
                id = R.id.room_name_arrow_img;
                break missingId;
            }

            RelativeLayout roomNameRl = rootView.findViewById(R.id.room_name_rl);
            if (roomNameRl == null) {
                id = R.id.room_name_rl;
                break missingId;
            }

            TextView roomNameText = rootView.findViewById(R.id.room_name_text);
            if (roomNameText == null) {
                id = R.id.room_name_text;
                break missingId;
            }

            TextView roomNameTv = rootView.findViewById(R.id.room_name_tv);
            if (roomNameTv == null) {
                id = R.id.room_name_tv;
                break missingId;
            }

            RelativeLayout roomQrcodeRl = rootView.findViewById(R.id.room_qrcode);
            if (roomQrcodeRl == null) {
                id = R.id.room_qrcode;
                break missingId;
            }

            // Lookups run in alphabetical order of ID name, so the reported ID is the
            // alphabetically first one absent. If both sb_top_chat and tv_no_disturb were missing,
            // the message would name sb_top_chat, and only after that view is restored would the
            // next run report tv_no_disturb.
            SwitchButton bannedSwitch = rootView.findViewById(R.id.sb_banned);
            if (bannedSwitch == null) {
                id = R.id.sb_banned;
                break missingId;
            }

            SwitchButton noDisturbSwitch = rootView.findViewById(R.id.sb_no_disturb);
            if (noDisturbSwitch == null) {
                id = R.id.sb_no_disturb;
                break missingId;
            }

            SwitchButton shieldChatSwitch = rootView.findViewById(R.id.sb_shield_chat);
            if (shieldChatSwitch == null) {
                id = R.id.sb_shield_chat;
                break missingId;
            }

            SwitchButton topChatSwitch = rootView.findViewById(R.id.sb_top_chat);
            if (topChatSwitch == null) {
                id = R.id.sb_top_chat;
                break missingId;
            }

            // This ID contains an uppercase letter and must appear with exactly this case in the
            // layout, since resource names are case-sensitive.
            RelativeLayout sendGMessageRl = rootView.findViewById(R.id.send_gMessage_rl);
            if (sendGMessageRl == null) {
                id = R.id.send_gMessage_rl;
                break missingId;
            }

            RelativeLayout shieldChatRl = rootView.findViewById(R.id.shield_chat_rl);
            if (shieldChatRl == null) {
                id = R.id.shield_chat_rl;
                break missingId;
            }

            TextView shieldChatTitleText = rootView.findViewById(R.id.shield_chat_text_title);
            if (shieldChatTitleText == null) {
                id = R.id.shield_chat_text_title;
                break missingId;
            }

            TextView fileNameTv = rootView.findViewById(R.id.tv_file_name);
            if (fileNameTv == null) {
                id = R.id.tv_file_name;
                break missingId;
            }

            TextView noDisturbTv = rootView.findViewById(R.id.tv_no_disturb);
            if (noDisturbTv == null) {
                id = R.id.tv_no_disturb;
                break missingId;
            }

            // Last lookup; reaching the constructor call below means every earlier check passed,
            // so no argument can be null.
            View memberLimitView = rootView.findViewById(R.id.v_member_limit_rl);
            if (memberLimitView == null) {
                id = R.id.v_member_limit_rl;
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException here, after all child lookups have already succeeded. The
            // argument order must match the constructor's parameter order exactly.
            return new ActivityRoomInfoFooterBinding((LinearLayout) rootView, bannedAllVoiceRl,
                    bannedVoiceRl, bannedVoiceText, chatHistoryEmpty, chatHistorySearch, expandView,
                    fileRl, fileArrowIv, llOp, memberLimitArrowImg, memberLimitRl, memberLimitText,
                    memberLimitTv, msgSaveDaysIv, msgSaveDaysRl, msgSaveDaysTv, nickNameArrowImg,
                    nickNameRl, nickNameText, nickNameTv, noticeArrowImg, noticeRl, noticeText,
                    noticeTv, openMembers, pictureArrowImg, pictureRl, pictureText, qrCodeTv,
                    reportRl, managerRl, noDisturbRl, roomDescArrowImg, roomDescRl, roomDescText,
                    roomDescTv, roomInfoRl, roomInfoIv, roomInfoQuitBtn, roomNameArrowImg,
                    roomNameRl, roomNameText, roomNameTv, roomQrcodeRl, bannedSwitch, noDisturbSwitch,
                    shieldChatSwitch, topChatSwitch, sendGMessageRl, shieldChatRl, shieldChatTitleText,
                    fileNameTv, noDisturbTv, memberLimitView);
        }
        // Reachable only through a break, so id is always assigned and holds the first missing
        // view. getResourceName expands it to the package:type/entry form; for example, a missing
        // sb_banned yields a message ending in id/sb_banned.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull return contract; the message
        // carries the resource name resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
