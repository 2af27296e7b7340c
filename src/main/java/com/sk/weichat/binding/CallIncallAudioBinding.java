/*
 * Wraps the view tree of the view_call_incall_audio layout in an object whose final fields hold
 * the widgets the call screen code needs, so callers reach them without repeated lookups. A
 * binding is made either by inflate, which builds the tree from the layout and hands it to bind,
 * or by bind on a tree that already exists. bind looks up twenty-one IDs under the root in a fixed
 * order, and wraps the keyboard subtree in a nested DialerButtonsBinding along the way. It builds
 * the object only when every ID is found; the first absent ID ends the search with a
 * NullPointerException naming it. Fields are set once in the private constructor and never
 * reassigned.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * Implements the AndroidX ViewBinding contract, whose single required method is getRoot; the class
 * is final and its constructor private, so instances come only from the static factories below.
 */
public final class CallIncallAudioBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final GridView gridAuto;
    @NonNull
    public final ImageView callSpeaker;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView gdText;
    @NonNull
    public final Button handleButton;
    @NonNull
    public final RelativeLayout hujiaojiemian01Layout;
    @NonNull
    public final RelativeLayout hujiaojiemian02Layout;
    @NonNull
    public final TextView jingyingVoiceText;
    @NonNull
    public final ImageView jingyongShengyinIcon;
    @NonNull
    public final TextView miantiVoiceText;
    @NonNull
    public final RelativeLayout rlGridAutoLayout;
    @NonNull
    public final ImageButton hangButton;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView secureImage;
    /**
     * Not a widget but a nested binding built from the view with ID
     * view_call_incall_audio_keyboard, so that subtree is reached through the members of
     * DialerButtonsBinding rather than through fields here.
     */
    @NonNull
    public final DialerButtonsBinding keyboardBinding;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final SlidingDrawer slidingDrawer;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView remoteText;
    @NonNull
    public final LinearLayout pickOrHangLayout;

    private CallIncallAudioBinding(@NonNull RelativeLayout rootView,
                                   @NonNull GridView gridAuto,
                                   @NonNull ImageView callSpeaker,
                                   @NonNull LinearLayout content,
                                   @NonNull TextView gdText,
                                   @NonNull Button handleButton,
                                   @NonNull RelativeLayout hujiaojiemian01Layout,
                                   @NonNull RelativeLayout hujiaojiemian02Layout,
                                   @NonNull TextView jingyingVoiceText,
                                   @NonNull ImageView jingyongShengyinIcon,
                                   @NonNull TextView miantiVoiceText,
                                   @NonNull RelativeLayout rlGridAutoLayout,
                                   @NonNull ImageButton hangButton,
                                   @NonNull RoundedImageView avatarImage,
                                   @NonNull ImageView secureImage,
                                   @NonNull DialerButtonsBinding keyboardBinding,
                                   @NonNull RelativeLayout avatarLayout,
                                   @NonNull SlidingDrawer slidingDrawer,
                                   @NonNull TextView durationText,
                                   @NonNull TextView infoText,
                                   @NonNull TextView remoteText,
                                   @NonNull LinearLayout pickOrHangLayout) {
        this.rootView = rootView;
        this.gridAuto = gridAuto;
        this.callSpeaker = callSpeaker;
        this.content = content;
        this.gdText = gdText;
        this.handleButton = handleButton;
        this.hujiaojiemian01Layout = hujiaojiemian01Layout;
        this.hujiaojiemian02Layout = hujiaojiemian02Layout;
        this.jingyingVoiceText = jingyingVoiceText;
        this.jingyongShengyinIcon = jingyongShengyinIcon;
        this.miantiVoiceText = miantiVoiceText;
        this.rlGridAutoLayout = rlGridAutoLayout;
        this.hangButton = hangButton;
        this.avatarImage = avatarImage;
        this.secureImage = secureImage;
        this.keyboardBinding = keyboardBinding;
        this.avatarLayout = avatarLayout;
        this.slidingDrawer = slidingDrawer;
        this.durationText = durationText;
        this.infoText = infoText;
        this.remoteText = remoteText;
        this.pickOrHangLayout = pickOrHangLayout;
    }

    /**
     * Returns the root of the tree this binding was made from; after inflate with attachToParent
     * false, the caller must add this view to a hierarchy itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root gets no layout
     * parameters from a parent and is left detached.
     */
    @NonNull
    public static CallIncallAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * would otherwise throw a NullPointerException; when it is false, parent may be null.
     */
    @NonNull
    public static CallIncallAudioBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters that suit the
        // parent without adding the view yet, so whether to attach is decided once, on the next
        // step.
        View root = inflater.inflate(R.layout.view_call_incall_audio, parent, false);
        // Attaching happens before bind, so if a required ID is missing, the exception is thrown
        // with the view already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose subtree contains all twenty-one IDs; findViewById checks the root and
     * all its descendants, so the IDs may sit at any depth. A root that is not a RelativeLayout
     * passes every lookup and then fails at the final cast with ClassCastException.
     */
    @NonNull
    public static CallIncallAudioBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; each step assigns it before the lookup, so when
        // a lookup returns null it still names the missing view for the error message at the end.
        int id;
        // Labelled block whose nested ifs go one level deeper for each view found; leaving it at
        // any depth means some lookup returned null, and control falls through to the throw.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss. For example, if R.id.gd
            // is absent, GridAuto, call_speaker and content are found, id is left as R.id.gd, and
            // none of the later IDs are checked.
            id = R.id.GridAuto;
            GridView gridAuto = rootView.findViewById(id);
            if (gridAuto != null) {
                id = R.id.call_speaker;
                ImageView callSpeaker = rootView.findViewById(id);
                if (callSpeaker != null) {
                    id = R.id.content;
                    LinearLayout content = rootView.findViewById(id);
                    if (content != null) {
                        id = R.id.gd;
                        TextView gdText = rootView.findViewById(id);
                        if (gdText != null) {
                            id = R.id.handle;
                            Button handleButton = rootView.findViewById(id);
                            if (handleButton != null) {
                                id = R.id.hujiaojiemian_01;
                                RelativeLayout hujiaojiemian01Layout = rootView.findViewById(id);
                                if (hujiaojiemian01Layout != null) {
                                    id = R.id.hujiaojiemian_02;
                                    RelativeLayout hujiaojiemian02Layout = rootView.findViewById(id);
                                    if (hujiaojiemian02Layout != null) {
                                        id = R.id.jingyingvoice;
                                        TextView jingyingVoiceText = rootView.findViewById(id);
                                        if (jingyingVoiceText != null) {
                                            id = R.id.jingyongshengyin;
                                            ImageView jingyongShengyinIcon = rootView.findViewById(id);
                                            if (jingyongShengyinIcon != null) {
                                                id = R.id.miantivoice;
                                                TextView miantiVoiceText = rootView.findViewById(id);
                                                if (miantiVoiceText != null) {
                                                    id = R.id.rl_GridAuto;
                                                    RelativeLayout rlGridAutoLayout = rootView.findViewById(id);
                                                    if (rlGridAutoLayout != null) {
                                                        id = R.id.view_call_incall_audio_imageButton_hang;
                                                        ImageButton hangButton = rootView.findViewById(id);
                                                        if (hangButton != null) {
                                                            id = R.id.view_call_incall_audio_imageView_avatar;
                                                            RoundedImageView avatarImage = rootView.findViewById(id);
                                                            if (avatarImage != null) {
                                                                id = R.id.view_call_incall_audio_imageView_secure;
                                                                ImageView secureImage = rootView.findViewById(id);
                                                                if (secureImage != null) {
                                                                    id = R.id.view_call_incall_audio_keyboard;
                                                                    // Looked up as a plain View because it is only
                                                                    // needed as the root for the nested binding on the
                                                                    // next step.
                                                                    View dialerView = rootView.findViewById(id);
                                                                    if (dialerView != null) {
                                                                        // The keyboard subtree is bound here, between
                                                                        // lookups, so if DialerButtonsBinding.bind throws,
                                                                        // that exception propagates before the remaining IDs
                                                                        // of this layout are checked.
                                                                        DialerButtonsBinding keyboardBinding = DialerButtonsBinding.bind(dialerView);
                                                                        id = R.id.view_call_incall_audio_relativeLayout_avatar;
                                                                        RelativeLayout avatarLayout = rootView.findViewById(id);
                                                                        if (avatarLayout != null) {
                                                                            id = R.id.view_call_incall_audio_slidingDrawer;
                                                                            SlidingDrawer slidingDrawer = rootView.findViewById(id);
                                                                            if (slidingDrawer != null) {
                                                                                id = R.id.view_call_incall_audio_textView_duration;
                                                                                TextView durationText = rootView.findViewById(id);
                                                                                if (durationText != null) {
                                                                                    id = R.id.view_call_incall_audio_textView_info;
                                                                                    TextView infoText = rootView.findViewById(id);
                                                                                    if (infoText != null) {
                                                                                        id = R.id.view_call_incall_audio_textView_remote;
                                                                                        TextView remoteText = rootView.findViewById(id);
                                                                                        if (remoteText != null) {
                                                                                            id = R.id.view_call_trying_linearLayout_pick_or_hang;
                                                                                            LinearLayout pickOrHangLayout = rootView.findViewById(id);
                                                                                            if (pickOrHangLayout != null) {
                                                                                                // Reached only when all twenty-one lookups have
                                                                                                // succeeded; the root is cast to RelativeLayout to
                                                                                                // match the return type of getRoot.
                                                                                                return new CallIncallAudioBinding((RelativeLayout) rootView, gridAuto, callSpeaker, content, gdText, handleButton, hujiaojiemian01Layout, hujiaojiemian02Layout, jingyingVoiceText, jingyongShengyinIcon, miantiVoiceText, rlGridAutoLayout, hangButton, avatarImage, secureImage, keyboardBinding, avatarLayout, slidingDrawer, durationText, infoText, remoteText, pickOrHangLayout);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name of the form
        // package:type/entry, so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
