/*
 * Wraps an inflated row_chat_history layout so callers get typed fields for its child views
 * instead of calling findViewById. Both inflate overloads inflate the layout and hand the new root
 * to bind, and bind can also wrap a root that was inflated elsewhere. bind looks up all nineteen
 * child views and calls the private constructor only when every lookup succeeds. So every public
 * field of a returned binding is non-null, and the root must be a LinearLayout for the final cast
 * to pass.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.audio_x.VoiceAnimView;
import com.sk.weichat.audio_zx.AudioView;
import com.sk.weichat.view.FileProgressPar;

import fm.jiecao.jcvideoplayer_lib.JVCideoPlayerStandardforchat;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every view reference is final and set once by the constructor, so a binding stays tied to the
 * row it was built from; a different row view needs its own bind call.
 */
@SuppressWarnings("unchecked")
public final class ChatHistoryRowBinding implements ViewBinding {
    /**
     * The row view itself, reached from outside only through getRoot.
     */
    private final LinearLayout rootView;

    public final AudioView audioChatView;

    public final RoundedImageView avatarImage;

    public final FileProgressPar chatCardLight;

    public final GifImageView contentGif;

    public final RoundedImageView contentImage;

    public final JVCideoPlayerStandardforchat contentVideo;

    public final RelativeLayout contentLayout;

    public final LinearLayout contentLayoutLinear;

    public final TextView contentLayoutText;

    public final TextView contentText;

    public final VoiceAnimView contentVoice;

    public final RelativeLayout contentVoiceLayout;

    public final RelativeLayout contentWrapLayout;

    public final TextView itemName;

    public final TextView nameText;

    public final ImageView sdvImage;

    public final TextView timeText;

    public final TextView tvName;

    /**
     * Declared as a plain View, so bind applies no cast here and accepts any view class that
     * carries R.id.view_audio.
     */
    public final View audioBackground;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; it stores the references and does no lookups of its own.
     */
    private ChatHistoryRowBinding(LinearLayout rootView,AudioView audioChatView, RoundedImageView avatarImage,
                                  FileProgressPar chatCardLight,GifImageView contentGif, RoundedImageView contentImage,
                                  JVCideoPlayerStandardforchat contentVideo, RelativeLayout contentLayout,LinearLayout contentLayoutLinear, TextView contentLayoutText,
                                  TextView contentText, VoiceAnimView contentVoice, RelativeLayout contentVoiceLayout, RelativeLayout contentWrapLayout,
                                  TextView itemName, TextView nameText,ImageView sdvImage, TextView timeText,TextView tvName,View audioBackground) {
        this.rootView = rootView;
        this.audioChatView = audioChatView;
        this.avatarImage = avatarImage;
        this.chatCardLight = chatCardLight;
        this.contentGif = contentGif;
        this.contentImage = contentImage;
        this.contentVideo = contentVideo;
        this.contentLayout = contentLayout;
        this.contentLayoutLinear = contentLayoutLinear;
        this.contentLayoutText = contentLayoutText;
        this.contentText = contentText;
        this.contentVoice = contentVoice;
        this.contentVoiceLayout = contentVoiceLayout;
        this.contentWrapLayout = contentWrapLayout;
        this.itemName = itemName;
        this.nameText = nameText;
        this.sdvImage = sdvImage;
        this.timeText = timeText;
        this.tvName = tvName;
        this.audioBackground = audioBackground;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a container and is not
     * attached; the caller must add getRoot() somewhere itself.
     */
    public static ChatHistoryRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatHistoryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // the parent's type without attaching the row. Attaching by hand afterwards keeps root as
        // the row itself, whereas LayoutInflater returns the parent when it attaches.
        View root = inflater.inflate(R.layout.row_chat_history, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no inflation and never returns null; a root lacking any required id ends in the
     * exception below.
     */
    public static ChatHistoryRowBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor call.
        // Because id is reassigned just before each lookup, it still holds the id that failed when
        // control reaches the error code.
        missingId: {
            id = R.id.av_chat;
            // findViewById searches rootView and its descendants. A view that has the id but is of
            // another class makes this cast throw ClassCastException, not the missing-view
            // exception.
            AudioView audioChatView = (AudioView) rootView.findViewById(id);
            if (audioChatView == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.chat_card_light;
            FileProgressPar chatCardLight = (FileProgressPar) rootView.findViewById(id);
            if (chatCardLight == null) {
                break missingId;
            }

            id = R.id.content_gif;
            GifImageView contentGif = (GifImageView) rootView.findViewById(id);
            if (contentGif == null) {
                break missingId;
            }

            id = R.id.content_iv;
            RoundedImageView contentImage = (RoundedImageView) rootView.findViewById(id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.content_jvc;
            JVCideoPlayerStandardforchat contentVideo = (JVCideoPlayerStandardforchat) rootView.findViewById(id);
            if (contentVideo == null) {
                break missingId;
            }

            id = R.id.content_rl;
            RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content_rl_ll;
            LinearLayout contentLayoutLinear = (LinearLayout) rootView.findViewById(id);
            if (contentLayoutLinear == null) {
                break missingId;
            }

            id = R.id.content_rl_tv;
            TextView contentLayoutText = (TextView) rootView.findViewById(id);
            if (contentLayoutText == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.content_va;
            VoiceAnimView contentVoice = (VoiceAnimView) rootView.findViewById(id);
            if (contentVoice == null) {
                break missingId;
            }

            id = R.id.content_va_new_rl;
            RelativeLayout contentVoiceLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentVoiceLayout == null) {
                break missingId;
            }

            id = R.id.content_warp_view;
            RelativeLayout contentWrapLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentWrapLayout == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = (TextView) rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.sdv;
            ImageView sdvImage = (ImageView) rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_audio;
            View audioBackground = rootView.findViewById(id);
            if (audioBackground == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. The cast throws
            // ClassCastException if the layout's root element is not a LinearLayout.
            return new ChatHistoryRowBinding((LinearLayout) rootView, audioChatView, avatarImage,
                    chatCardLight, contentGif,contentImage,
                    contentVideo, contentLayout,contentLayoutLinear, contentLayoutText,
                    contentText, contentVoice,contentVoiceLayout, contentWrapLayout,
                    itemName,nameText,sdvImage,timeText,tvName,audioBackground);
        }
        // Example: if the layout lacked avatar_iv, the block exits with id equal to
        // R.id.avatar_iv, and getResourceName turns it into a full name of the form
        // package:id/avatar_iv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
