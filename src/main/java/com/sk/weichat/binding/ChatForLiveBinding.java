/*
 * Binds the views of the chat_for_live layout to typed fields, so callers need no repeated
 * findViewById calls or casts. Either inflate overload creates the layout and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up each of
 * fourteen required children in a fixed order, recording the id it is searching for. It builds the
 * binding only when every lookup succeeds; otherwise it throws with the resource name of the first
 * missing id. All fields are final, and getRoot and getRootLayout return the same LinearLayout
 * root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatForLiveBinding implements ViewBinding {
    /**
     * Found by R.id.FROM_TEXT, while fromTextView below comes from R.id.chat_from_text, so the two
     * fields hold different views despite their similar names.
     */
    public final TextView fromNameView;
    public final TextView nameView;
    public final RelativeLayout contentLayout;
    public final TextView fromTextView;
    public final LinearLayout warpView;
    public final RoundedImageView headIv;
    public final CheckBox msc;
    public final ImageView failedImageView;
    public final FrameLayout stateLayout;
    public final TextView readTextView;
    /**
     * Private and reached only through getRootLayout or getRoot; it holds the same object as
     * rootWarpLayout, since bind passes rootView for both.
     */
    private final LinearLayout rootLayout;
    /**
     * Not looked up by id: bind casts the root view itself into this field, so it can never be
     * reported as missing.
     */
    public final LinearLayout rootWarpLayout;
    public final TextView levelTextView;
    public final TextView nickNameView;
    public final ProgressBar progressBar;
    public final TextView timeTextView;

    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so the ViewBinding root and the typed accessor always return
        // the same LinearLayout.
        return getRootLayout();
    }

    /**
     * Private so that bind is the only way to build an instance, which guarantees every field was
     * found non-null before construction.
     */
    private ChatForLiveBinding(LinearLayout root,
                               TextView fromNameView,
                               TextView nameView,
                               RelativeLayout contentLayout,
                               TextView fromTextView,
                               LinearLayout warpView,
                               RoundedImageView headIv,
                               CheckBox msc,
                               ImageView failedImageView,
                               FrameLayout stateLayout,
                               TextView readTextView,
                               LinearLayout rootWarpLayout,
                               TextView levelTextView,
                               TextView nickNameView,
                               ProgressBar progressBar,
                               TextView timeTextView) {
        this.rootLayout = root;
        this.fromNameView = fromNameView;
        this.nameView = nameView;
        this.contentLayout = contentLayout;
        this.fromTextView = fromTextView;
        this.warpView = warpView;
        this.headIv = headIv;
        this.msc = msc;
        this.failedImageView = failedImageView;
        this.stateLayout = stateLayout;
        this.readTextView = readTextView;
        this.rootWarpLayout = rootWarpLayout;
        this.levelTextView = levelTextView;
        this.nickNameView = nickNameView;
        this.progressBar = progressBar;
        this.timeTextView = timeTextView;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static ChatForLiveBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    public static ChatForLiveBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root rather
        // than the parent; parent, when given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.chat_for_live, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; attaching is done here by hand after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required child is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    public static ChatForLiveBinding bind(View rootView) {
        // Holds the id of the view currently being sought; each step assigns it before
        // findViewById, so when the chain stops it names the first missing view.
        int id;
        missingId:
        {
            TextView fromNameView;
            id = R.id.FROM_TEXT;
            // Lookups run in a fixed order, and each nested branch continues only on a non-null
            // result; e.g. if chat_msc is absent but the five ids before it resolve, id is left at
            // R.id.chat_msc and the later ids are never searched.
            if ((fromNameView = rootView.findViewById(id)) != null) {
                TextView nameView;
                id = R.id.NAME;
                if ((nameView = rootView.findViewById(id)) != null) {
                    RelativeLayout contentLayout;
                    id = R.id.chat_content_layout;
                    if ((contentLayout = rootView.findViewById(id)) != null) {
                        TextView fromTextView;
                        id = R.id.chat_from_text;
                        if ((fromTextView = rootView.findViewById(id)) != null) {
                            LinearLayout warpView;
                            id = R.id.chat_from_warp_view;
                            if ((warpView = rootView.findViewById(id)) != null) {
                                RoundedImageView headIv;
                                id = R.id.chat_head_iv;
                                if ((headIv = rootView.findViewById(id)) != null) {
                                    CheckBox msc;
                                    id = R.id.chat_msc;
                                    if ((msc = rootView.findViewById(id)) != null) {
                                        ImageView failedImageView;
                                        id = R.id.failed_img_view;
                                        if ((failedImageView = rootView.findViewById(id)) != null) {
                                            FrameLayout stateLayout;
                                            id = R.id.fl_chatmessage_state;
                                            if ((stateLayout = rootView.findViewById(id)) != null) {
                                                TextView readTextView;
                                                id = R.id.imageview_read;
                                                if ((readTextView = rootView.findViewById(id)) != null) {
                                                    // The root itself is cast here rather than found; a
                                                    // root that is not a LinearLayout throws
                                                    // ClassCastException, and only after the ten earlier
                                                    // lookups succeeded.
                                                    LinearLayout rootWarpLayout = (LinearLayout) rootView;
                                                    TextView levelTextView;
                                                    id = R.id.level;
                                                    if ((levelTextView = rootView.findViewById(id)) != null) {
                                                        TextView nickNameView;
                                                        id = R.id.nick_name;
                                                        if ((nickNameView = rootView.findViewById(id)) != null) {
                                                            ProgressBar progressBar;
                                                            id = R.id.progress;
                                                            if ((progressBar = rootView.findViewById(id)) != null) {
                                                                TextView timeTextView;
                                                                id = R.id.time_tv;
                                                                if ((timeTextView = rootView.findViewById(id)) != null) {
                                                                    // Reached only when all fourteen lookups succeeded;
                                                                    // rootView goes in both as the private root and as
                                                                    // rootWarpLayout.
                                                                    return new ChatForLiveBinding((LinearLayout) rootView,
                                                                            fromNameView,
                                                                            nameView,
                                                                            contentLayout,
                                                                            fromTextView,
                                                                            warpView,
                                                                            headIv,
                                                                            msc,
                                                                            failedImageView,
                                                                            stateLayout,
                                                                            readTextView,
                                                                            rootWarpLayout,
                                                                            levelTextView,
                                                                            nickNameView,
                                                                            progressBar,
                                                                            timeTextView);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null and control fell out of the nested ifs;
        // getResourceName turns the numeric id into a name of the form package:id/entry, such as
        // one ending in id/chat_msc.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause; it exposes a mismatch between
        // layout and binding at bind time rather than at a later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
