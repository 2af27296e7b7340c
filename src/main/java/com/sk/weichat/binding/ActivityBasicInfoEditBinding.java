/*
 * Binds the widgets of the activity_basic_info_edit layout to typed final fields, so screen code
 * can reach each one without its own lookups. Instances come only from inflate or bind: inflate
 * builds the view tree from the layout resource, adds it to a parent if asked, and hands the root
 * to bind. bind resolves every id with findViewById, then passes all results to the private
 * constructor in one call. If any id is absent, bind throws a NullPointerException naming that
 * resource, so a layout change that drops or renames an id fails at bind time instead of leaving a
 * null field. The fields are set once and the class holds no other state.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Implements ViewBinding so generic code can call getRoot; the override below narrows the return
 * type to MyLinearLayout.
 */
public final class ActivityBasicInfoEditBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its MyLinearLayout type rests on the cast in
     * bind, not on the layout file.
     */
    @NonNull
    private final MyLinearLayout rootView;

    /**
     * Each public field below is final and non-null once construction finishes, because bind
     * returns before the constructor call if any lookup fails.
     */
    @NonNull
    public final RoundedImageView avatarImg;

    @NonNull
    public final ImageView birthdayArrowImg;

    @NonNull
    public final RelativeLayout birthdaySelectRl;

    @NonNull
    public final TextView birthdayText;

    @NonNull
    public final TextView birthdayTv;

    @NonNull
    public final ImageView cityArrowImg;

    @NonNull
    public final ImageView cityArrowImg02;

    @NonNull
    public final ImageView cityArrowImg04;

    @NonNull
    public final ImageView cityArrowImg05;

    @NonNull
    public final ImageView cityArrowImg06;

    @NonNull
    public final RelativeLayout citySelectRl;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView cityText02;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final ImageView descArrowImg;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RelativeLayout diyNameRl;

    @NonNull
    public final TextView inviteCodeTv;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Typed as TextView despite its prefix; bind fetches iv_diy_name as a TextView, so the layout
     * must keep a TextView (or subclass) under that id.
     */
    @NonNull
    public final TextView ivDiyName;

    @NonNull
    public final ImageView ivDiyNext;

    @NonNull
    public final LinearLayout ls;

    /**
     * ClearEditText is this app's own view class; bind requires the name_edit view to be that
     * class, not a plain EditText.
     */
    @NonNull
    public final ClearEditText nameEdit;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Button nextStepBtn;

    @NonNull
    public final TextView phoneTv;

    /**
     * Filled from R.id.qccodeforshiku, not from an id matching the field name, so searching the
     * layout for the field name will not find it.
     */
    @NonNull
    public final RelativeLayout qrCodeRl;

    /**
     * RoundedImageView comes from the roundedimageview library; note that ivAvatar above is a
     * plain ImageView, and the two are bound from different ids.
     */
    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlDesc;

    @NonNull
    public final RelativeLayout rlInviteCode;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final ImageView sexArrowImg;

    @NonNull
    public final RelativeLayout sexSelectRl;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final TextView skAccountDescTv;

    @NonNull
    public final RelativeLayout skAccountRl;

    @NonNull
    public final TextView skAccountTv;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvDiyName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvScanDesc;

    /**
     * Only bind calls this constructor. Many parameters share a type (over a dozen TextViews), so
     * swapping two in the call would still compile but bind the wrong widget to a field; keep the
     * argument order in step with the call in bind.
     */
    private ActivityBasicInfoEditBinding(@NonNull MyLinearLayout rootView, @NonNull RoundedImageView avatarImg, @NonNull ImageView birthdayArrowImg, @NonNull RelativeLayout birthdaySelectRl, @NonNull TextView birthdayText, @NonNull TextView birthdayTv, @NonNull ImageView cityArrowImg, @NonNull ImageView cityArrowImg02, @NonNull ImageView cityArrowImg04, @NonNull ImageView cityArrowImg05, @NonNull ImageView cityArrowImg06, @NonNull RelativeLayout citySelectRl, @NonNull TextView cityText, @NonNull TextView cityText02, @NonNull TextView cityTv, @NonNull ImageView descArrowImg, @NonNull TextView descText, @NonNull RelativeLayout diyNameRl, @NonNull TextView inviteCodeTv, @NonNull ImageView ivAvatar, @NonNull TextView ivDiyName, @NonNull ImageView ivDiyNext, @NonNull LinearLayout ls,
            @NonNull ClearEditText nameEdit, @NonNull TextView nameText, @NonNull Button nextStepBtn, @NonNull TextView phoneTv, @NonNull RelativeLayout qrCodeRl, @NonNull RoundedImageView rivAvatar, @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlInviteCode, @NonNull RelativeLayout rlPhone, @NonNull ImageView sexArrowImg, @NonNull RelativeLayout sexSelectRl, @NonNull TextView sexText, @NonNull TextView sexTv, @NonNull TextView skAccountDescTv, @NonNull RelativeLayout skAccountRl, @NonNull TextView skAccountTv, @NonNull TextView tvAvatar, @NonNull TextView tvDiyName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvScanDesc) {
        // No null checks here; non-null arguments are guaranteed by bind, which never reaches the
        // constructor call after a failed lookup.
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.birthdayArrowImg = birthdayArrowImg;
        this.birthdaySelectRl = birthdaySelectRl;
        this.birthdayText = birthdayText;
        this.birthdayTv = birthdayTv;
        this.cityArrowImg = cityArrowImg;
        this.cityArrowImg02 = cityArrowImg02;
        this.cityArrowImg04 = cityArrowImg04;
        this.cityArrowImg05 = cityArrowImg05;
        this.cityArrowImg06 = cityArrowImg06;
        this.citySelectRl = citySelectRl;
        this.cityText = cityText;
        this.cityText02 = cityText02;
        this.cityTv = cityTv;
        this.descArrowImg = descArrowImg;
        this.descText = descText;
        this.diyNameRl = diyNameRl;
        this.inviteCodeTv = inviteCodeTv;
        this.ivAvatar = ivAvatar;
        this.ivDiyName = ivDiyName;
        this.ivDiyNext = ivDiyNext;
        this.ls = ls;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
        this.nextStepBtn = nextStepBtn;
        this.phoneTv = phoneTv;
        this.qrCodeRl = qrCodeRl;
        this.rivAvatar = rivAvatar;
        this.rlAvatar = rlAvatar;
        this.rlDesc = rlDesc;
        this.rlInviteCode = rlInviteCode;
        this.rlPhone = rlPhone;
        this.sexArrowImg = sexArrowImg;
        this.sexSelectRl = sexSelectRl;
        this.sexText = sexText;
        this.sexTv = sexTv;
        this.skAccountDescTv = skAccountDescTv;
        this.skAccountRl = skAccountRl;
        this.skAccountTv = skAccountTv;
        this.tvAvatar = tvAvatar;
        this.tvDiyName = tvDiyName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvScanDesc = tvScanDesc;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the MyLinearLayout without
     * casting; it returns the same root passed to bind.
     */
    @Override
    @NonNull
    public MyLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so LayoutInflater has nothing to build LayoutParams from and the root's
     * layout_ attributes are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null: the addView call below dereferences it
     * with no check.
     */
    @NonNull
    public static ActivityBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller wants attachment; parent
        // is still passed so the root receives LayoutParams generated by that parent, and
        // attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_basic_info_edit, parent, false);
        if (attachToParent) {
            // Adding after inflation means the view returned by inflate is the layout root itself;
            // with attach set to true, LayoutInflater would return the parent instead and bind
            // would look up views under the wrong root.
            parent.addView(root);
        }
        // bind does the field lookups for both inflate paths, so its missing-view check covers
        // them too.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout or an ancestor of its views, because findViewById
     * searches the view and its descendants. It must also be a MyLinearLayout, since the cast at
     * the constructor call runs only after every lookup succeeds.
     */
    @NonNull
    public static ActivityBasicInfoEditBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing ends the lookup.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below, with id still holding the resource of the lookup that failed.
        missingId:
        {
            // id is assigned before each lookup so that a break leaves it naming the view that
            // failed. For example, if birthday_text is absent, the first four lookups succeed, id
            // is left as R.id.birthday_text, and the exception message names that resource.
            id = R.id.avatar_img;
            // findViewById is generic, so its result is cast to RoundedImageView at this
            // assignment; if the layout puts a different view class under avatar_img, a
            // ClassCastException is thrown here rather than the missing-view exception.
            RoundedImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.birthday_arrow_img;
            ImageView birthdayArrowImg = rootView.findViewById(id);
            if (birthdayArrowImg == null) {
                break missingId;
            }

            id = R.id.birthday_select_rl;
            RelativeLayout birthdaySelectRl = rootView.findViewById(id);
            if (birthdaySelectRl == null) {
                break missingId;
            }

            id = R.id.birthday_text;
            TextView birthdayText = rootView.findViewById(id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = rootView.findViewById(id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.city_arrow_img;
            ImageView cityArrowImg = rootView.findViewById(id);
            if (cityArrowImg == null) {
                break missingId;
            }

            // The city arrow ids skip a number (02, then 04, 05, 06); each is bound exactly as
            // named, with no lookup between 02 and 04.
            id = R.id.city_arrow_img_02;
            ImageView cityArrowImg02 = rootView.findViewById(id);
            if (cityArrowImg02 == null) {
                break missingId;
            }

            id = R.id.city_arrow_img_04;
            ImageView cityArrowImg04 = rootView.findViewById(id);
            if (cityArrowImg04 == null) {
                break missingId;
            }

            id = R.id.city_arrow_img_05;
            ImageView cityArrowImg05 = rootView.findViewById(id);
            if (cityArrowImg05 == null) {
                break missingId;
            }

            id = R.id.city_arrow_img_06;
            ImageView cityArrowImg06 = rootView.findViewById(id);
            if (cityArrowImg06 == null) {
                break missingId;
            }

            id = R.id.city_select_rl;
            RelativeLayout citySelectRl = rootView.findViewById(id);
            if (citySelectRl == null) {
                break missingId;
            }

            id = R.id.city_text;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.city_text_02;
            TextView cityText02 = rootView.findViewById(id);
            if (cityText02 == null) {
                break missingId;
            }

            id = R.id.city_tv;
            TextView cityTv = rootView.findViewById(id);
            if (cityTv == null) {
                break missingId;
            }

            id = R.id.desc_arrow_img;
            ImageView descArrowImg = rootView.findViewById(id);
            if (descArrowImg == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.diy_name_rl;
            RelativeLayout diyNameRl = rootView.findViewById(id);
            if (diyNameRl == null) {
                break missingId;
            }

            id = R.id.invite_code_tv;
            TextView inviteCodeTv = rootView.findViewById(id);
            if (inviteCodeTv == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_diy_name;
            TextView ivDiyName = rootView.findViewById(id);
            if (ivDiyName == null) {
                break missingId;
            }

            id = R.id.iv_diy_next;
            ImageView ivDiyNext = rootView.findViewById(id);
            if (ivDiyNext == null) {
                break missingId;
            }

            // Resolved with the same missing-id check as the other views.
            id = R.id.ls;
            LinearLayout ls = rootView.findViewById(id);
            if (ls == null) {
                break missingId;
            }

            id = R.id.name_edit;
            ClearEditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.next_step_btn;
            Button nextStepBtn = rootView.findViewById(id);
            if (nextStepBtn == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            // The id name here differs from the field it fills (qrCodeRl); a rename of this id in
            // the layout must be repeated on this line.
            id = R.id.qccodeforshiku;
            RelativeLayout qrCodeRl = rootView.findViewById(id);
            if (qrCodeRl == null) {
                break missingId;
            }

            id = R.id.riv_avatar;
            RoundedImageView rivAvatar = rootView.findViewById(id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rl_desc;
            RelativeLayout rlDesc = rootView.findViewById(id);
            if (rlDesc == null) {
                break missingId;
            }

            id = R.id.rlInviteCode;
            RelativeLayout rlInviteCode = rootView.findViewById(id);
            if (rlInviteCode == null) {
                break missingId;
            }

            id = R.id.rlPhone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.sex_arrow_img;
            ImageView sexArrowImg = rootView.findViewById(id);
            if (sexArrowImg == null) {
                break missingId;
            }

            id = R.id.sex_select_rl;
            RelativeLayout sexSelectRl = rootView.findViewById(id);
            if (sexSelectRl == null) {
                break missingId;
            }

            id = R.id.sex_text;
            TextView sexText = rootView.findViewById(id);
            if (sexText == null) {
                break missingId;
            }

            id = R.id.sex_tv;
            TextView sexTv = rootView.findViewById(id);
            if (sexTv == null) {
                break missingId;
            }

            id = R.id.sk_account_desc_tv;
            TextView skAccountDescTv = rootView.findViewById(id);
            if (skAccountDescTv == null) {
                break missingId;
            }

            id = R.id.sk_account_rl;
            RelativeLayout skAccountRl = rootView.findViewById(id);
            if (skAccountRl == null) {
                break missingId;
            }

            id = R.id.sk_account_tv;
            TextView skAccountTv = rootView.findViewById(id);
            if (skAccountTv == null) {
                break missingId;
            }

            id = R.id.tv_avatar;
            TextView tvAvatar = rootView.findViewById(id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_diy_name;
            TextView tvDiyName = rootView.findViewById(id);
            if (tvDiyName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_scan_desc;
            TextView tvScanDesc = rootView.findViewById(id);
            if (tvScanDesc == null) {
                break missingId;
            }

            // The cast is unchecked until here: a root that is not a MyLinearLayout passes every
            // lookup and then throws ClassCastException at this point.
            return new ActivityBasicInfoEditBinding((MyLinearLayout) rootView, avatarImg,
                    birthdayArrowImg, birthdaySelectRl, birthdayText, birthdayTv, cityArrowImg,
                    cityArrowImg02, cityArrowImg04, cityArrowImg05, cityArrowImg06, citySelectRl,
                    cityText, cityText02, cityTv, descArrowImg, descText, diyNameRl, inviteCodeTv,
                    ivAvatar, ivDiyName, ivDiyNext, ls, nameEdit, nameText, nextStepBtn, phoneTv,
                    qrCodeRl, rivAvatar, rlAvatar, rlDesc, rlInviteCode, rlPhone,
                    sexArrowImg, sexSelectRl, sexText, sexTv, skAccountDescTv, skAccountRl,
                    skAccountTv, tvAvatar, tvDiyName, tvPhoneNumber, tvScanDesc);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name, such as the package followed by :id/birthday_text, so the message is readable
        // without a resource table.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and not caught here, so the failure surfaces directly from inflate or bind to
        // whichever screen code called them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
