/*
 * Binds the view_call_incall_audio_02 layout into 22 final fields under a RelativeLayout root. The
 * fields cover call controls, avatar views, text fields, a grid, a sliding drawer and a nested
 * dialer keyboard. Both inflate overloads create the layout and pass its root to bind, which
 * resolves each ID in a fixed order. The keyboard container is wrapped in its own
 * DialerButtonsBinding, so its contents are reached through keyboardLayout rather than as fields
 * here. If any lookup returns null, bind throws NullPointerException naming that first missing
 * resource; otherwise it constructs the binding with every field set.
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

public final class ViewCallInCallAudioBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot and getRootView both return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridAuto;

  @NonNull
  public final ImageView callSpeaker;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView gdTv;

  @NonNull
  public final Button handleButton;

  @NonNull
  public final RelativeLayout hujiao01Layout;

  @NonNull
  public final RelativeLayout hujiao02Layout;

  @NonNull
  public final TextView jingyingVoiceTv;

  @NonNull
  public final ImageView muteSpeakerIcon;

  @NonNull
  public final TextView miantiVoiceTv;

  @NonNull
  public final RelativeLayout gridAutoLayout;

  @NonNull
  public final ImageView turnToBigIcon;

  @NonNull
  public final ImageButton hangUpButton;

  /**
   * Typed as RoundedImageView from the roundedimageview library. The view with the avatar ID must
   * be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView secureIcon;

  /**
   * Holds a nested binding object built from the keyboard container, not the container view
   * itself.
   */
  @NonNull
  public final DialerButtonsBinding keyboardLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final SlidingDrawer slidingDrawer;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView remoteTv;

  @NonNull
  public final LinearLayout pickOrHangLayout;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private; bind supplies every argument after its null checks. The order must match the field
   * list exactly, since many parameters share a type and a swap of two TextViews would still
   * compile.
   */
  private ViewCallInCallAudioBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridAuto,
      @NonNull ImageView callSpeaker, @NonNull LinearLayout contentLayout, @NonNull TextView gdTv,
      @NonNull Button handleButton, @NonNull RelativeLayout hujiao01Layout,
      @NonNull RelativeLayout hujiao02Layout, @NonNull TextView jingyingVoiceTv,
      @NonNull ImageView muteSpeakerIcon, @NonNull TextView miantiVoiceTv,
      @NonNull RelativeLayout gridAutoLayout, @NonNull ImageView turnToBigIcon,
      @NonNull ImageButton hangUpButton, @NonNull RoundedImageView avatar,
      @NonNull ImageView secureIcon, @NonNull DialerButtonsBinding keyboardLayout,
      @NonNull RelativeLayout avatarLayout, @NonNull SlidingDrawer slidingDrawer,
      @NonNull TextView durationTv, @NonNull TextView infoTv, @NonNull TextView remoteTv,
      @NonNull LinearLayout pickOrHangLayout) {
    this.rootView = rootView;
    this.gridAuto = gridAuto;
    this.callSpeaker = callSpeaker;
    this.contentLayout = contentLayout;
    this.gdTv = gdTv;
    this.handleButton = handleButton;
    this.hujiao01Layout = hujiao01Layout;
    this.hujiao02Layout = hujiao02Layout;
    this.jingyingVoiceTv = jingyingVoiceTv;
    this.muteSpeakerIcon = muteSpeakerIcon;
    this.miantiVoiceTv = miantiVoiceTv;
    this.gridAutoLayout = gridAutoLayout;
    this.turnToBigIcon = turnToBigIcon;
    this.hangUpButton = hangUpButton;
    this.avatar = avatar;
    this.secureIcon = secureIcon;
    this.keyboardLayout = keyboardLayout;
    this.avatarLayout = avatarLayout;
    this.slidingDrawer = slidingDrawer;
    this.durationTv = durationTv;
    this.infoTv = infoTv;
    this.remoteTv = remoteTv;
    this.pickOrHangLayout = pickOrHangLayout;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewCallInCallAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallInCallAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root for bind; the parent, if any, only lends layout
    // params until addView attaches the root.
    View root = inflater.inflate(R.layout.view_call_incall_audio_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallInCallAudioBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    // Labeled block: every failed lookup breaks out to the report after it, carrying the ID set
    // just before the search.
    missingId: {
      // Lookups run top to bottom, and if several views are absent only the earliest in this order
      // is reported. For example, a layout missing both gd and handle reports gd.
      id = R.id.GridAuto;
      GridView gridAuto = rootView.findViewById(R.id.GridAuto);
      if (gridAuto == null) {
        break missingId;
      }

      id = R.id.call_speaker;
      ImageView callSpeaker = rootView.findViewById(R.id.call_speaker);
      if (callSpeaker == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gd;
      TextView gdTv = rootView.findViewById(R.id.gd);
      if (gdTv == null) {
        break missingId;
      }

      id = R.id.handle;
      Button handleButton = rootView.findViewById(R.id.handle);
      if (handleButton == null) {
        break missingId;
      }

      id = R.id.hujiaojiemian_01;
      RelativeLayout hujiao01Layout = rootView.findViewById(R.id.hujiaojiemian_01);
      if (hujiao01Layout == null) {
        break missingId;
      }

      id = R.id.hujiaojiemian_02;
      RelativeLayout hujiao02Layout = rootView.findViewById(R.id.hujiaojiemian_02);
      if (hujiao02Layout == null) {
        break missingId;
      }

      id = R.id.jingyingvoice;
      TextView jingyingVoiceTv = rootView.findViewById(R.id.jingyingvoice);
      if (jingyingVoiceTv == null) {
        break missingId;
      }

      // The ID jingyongshengyin is bound to the field muteSpeakerIcon; the field names here do not
      // always repeat the ID text.
      id = R.id.jingyongshengyin;
      ImageView muteSpeakerIcon = rootView.findViewById(R.id.jingyongshengyin);
      if (muteSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.miantivoice;
      TextView miantiVoiceTv = rootView.findViewById(R.id.miantivoice);
      if (miantiVoiceTv == null) {
        break missingId;
      }

      id = R.id.rl_GridAuto;
      // rl_GridAuto is a separate RelativeLayout from the GridAuto grid found first; both must be
      // present.
      RelativeLayout gridAutoLayout = rootView.findViewById(R.id.rl_GridAuto);
      if (gridAutoLayout == null) {
        break missingId;
      }

      id = R.id.turn_to_big;
      ImageView turnToBigIcon = rootView.findViewById(R.id.turn_to_big);
      if (turnToBigIcon == null) {
        break missingId;
      }

      // Long IDs carrying the layout prefix are found the same way; findViewById searches the
      // whole subtree from the root.
      id = R.id.view_call_incall_audio_imageButton_hang;
      ImageButton hangUpButton = rootView.findViewById(R.id.view_call_incall_audio_imageButton_hang);
      if (hangUpButton == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_imageView_avatar;
      RoundedImageView avatar = rootView.findViewById(R.id.view_call_incall_audio_imageView_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_imageView_secure;
      ImageView secureIcon = rootView.findViewById(R.id.view_call_incall_audio_imageView_secure);
      if (secureIcon == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_keyboard;
      // Found as a plain View because its typed wrapper is made in the next step.
      View keyboardLayout = rootView.findViewById(R.id.view_call_incall_audio_keyboard);
      if (keyboardLayout == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception thrown from DialerButtonsBinding.bind
      // propagates directly and does not go through this method's missing-ID report.
      DialerButtonsBinding binding_keyboardLayout = DialerButtonsBinding.bind(keyboardLayout);

      id = R.id.view_call_incall_audio_relativeLayout_avatar;
      RelativeLayout avatarLayout = rootView.findViewById(R.id.view_call_incall_audio_relativeLayout_avatar);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_slidingDrawer;
      SlidingDrawer slidingDrawer = rootView.findViewById(R.id.view_call_incall_audio_slidingDrawer);
      if (slidingDrawer == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_textView_duration;
      TextView durationTv = rootView.findViewById(R.id.view_call_incall_audio_textView_duration);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_textView_info;
      TextView infoTv = rootView.findViewById(R.id.view_call_incall_audio_textView_info);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_textView_remote;
      TextView remoteTv = rootView.findViewById(R.id.view_call_incall_audio_textView_remote);
      if (remoteTv == null) {
        break missingId;
      }

      id = R.id.view_call_trying_linearLayout_pick_or_hang;
      LinearLayout pickOrHangLayout = rootView.findViewById(R.id.view_call_trying_linearLayout_pick_or_hang);
      if (pickOrHangLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the keyboard view, into keyboardLayout; argument order
      // follows the constructor's parameter list one for one.
      return new ViewCallInCallAudioBinding((RelativeLayout) rootView, gridAuto, callSpeaker,
          contentLayout, gdTv, handleButton, hujiao01Layout, hujiao02Layout, jingyingVoiceTv,
          muteSpeakerIcon, miantiVoiceTv, gridAutoLayout, turnToBigIcon, hangUpButton, avatar,
          secureIcon, binding_keyboardLayout, avatarLayout, slidingDrawer, durationTv, infoTv,
          remoteTv, pickOrHangLayout);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
