/*
 * Binds the voice_meeting_layout tree, a LinearLayout root with thirteen required children of
 * seven view classes. The inflate overloads inflate that resource and hand the root to bind, and
 * bind can also be used on its own for a tree inflated elsewhere. bind looks up the thirteen IDs
 * in a fixed order and builds the binding only after all succeed. On the first failure it throws a
 * NullPointerException carrying that ID's resource name.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class VoiceMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callSpeaker;

  @NonNull
  public final TextView gd;

  @NonNull
  public final TextView guaduandianhua;

  @NonNull
  public final RelativeLayout hujiemian03;

  @NonNull
  public final RelativeLayout hujiemian04;

  @NonNull
  public final Button inviteFriends;

  @NonNull
  public final TextView jingyingVoice;

  @NonNull
  public final ImageView jingyongshengyin;

  @NonNull
  public final TextView miantiVoice;

  @NonNull
  public final ImageView turnToBig;

  @NonNull
  public final ImageButton hangButton;

  @NonNull
  public final LinearLayout pickOrHangLayout;

  @NonNull
  public final GridView voiceMeetingPic;

  /**
   * Private; bind is its only caller and passes the thirteen children in the same order they were
   * looked up.
   */
  private VoiceMeetingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callSpeaker, @NonNull TextView gd, @NonNull TextView guaduandianhua,
      @NonNull RelativeLayout hujiemian03, @NonNull RelativeLayout hujiemian04,
      @NonNull Button inviteFriends, @NonNull TextView jingyingVoice,
      @NonNull ImageView jingyongshengyin, @NonNull TextView miantiVoice,
      @NonNull ImageView turnToBig, @NonNull ImageButton hangButton,
      @NonNull LinearLayout pickOrHangLayout, @NonNull GridView voiceMeetingPic) {
    this.rootView = rootView;
    this.callSpeaker = callSpeaker;
    this.gd = gd;
    this.guaduandianhua = guaduandianhua;
    this.hujiemian03 = hujiemian03;
    this.hujiemian04 = hujiemian04;
    this.inviteFriends = inviteFriends;
    this.jingyingVoice = jingyingVoice;
    this.jingyongshengyin = jingyongshengyin;
    this.miantiVoice = miantiVoice;
    this.turnToBig = turnToBig;
    this.hangButton = hangButton;
    this.pickOrHangLayout = pickOrHangLayout;
    this.voiceMeetingPic = voiceMeetingPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both accessors return one shared instance, so code using the ViewBinding interface sees the
    // same root as typed callers.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VoiceMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes are not applied when inflating; the caller
    // decides the params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the method keep root as the
    // tree's top view for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_meeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMeetingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // break exits here carrying the failing ID in id; the code after the block turns it into a
    // readable name.
    missingId: {
      id = R.id.call_speaker;
      ImageView callSpeaker = (ImageView) rootView.findViewById(id);
      if (callSpeaker == null) {
        break missingId;
      }

      id = R.id.gd;
      TextView gd = (TextView) rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.guaduandianhua;
      TextView guaduandianhua = (TextView) rootView.findViewById(id);
      if (guaduandianhua == null) {
        break missingId;
      }

      // The resource IDs hujiemian_03 and hujiemian_04 carry an underscore that the field names
      // drop, and the error message shows the underscore form.
      id = R.id.hujiemian_03;
      RelativeLayout hujiemian03 = (RelativeLayout) rootView.findViewById(id);
      if (hujiemian03 == null) {
        break missingId;
      }

      id = R.id.hujiemian_04;
      RelativeLayout hujiemian04 = (RelativeLayout) rootView.findViewById(id);
      if (hujiemian04 == null) {
        break missingId;
      }

      // The field is inviteFriends while the resource ID is invitefriends; jingyingvoice and
      // miantivoice likewise differ from their field names only in case.
      id = R.id.invitefriends;
      Button inviteFriends = (Button) rootView.findViewById(id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.jingyingvoice;
      TextView jingyingVoice = (TextView) rootView.findViewById(id);
      if (jingyingVoice == null) {
        break missingId;
      }

      id = R.id.jingyongshengyin;
      ImageView jingyongshengyin = (ImageView) rootView.findViewById(id);
      if (jingyongshengyin == null) {
        break missingId;
      }

      id = R.id.miantivoice;
      TextView miantiVoice = (TextView) rootView.findViewById(id);
      if (miantiVoice == null) {
        break missingId;
      }

      id = R.id.turn_to_big;
      ImageView turnToBig = (ImageView) rootView.findViewById(id);
      if (turnToBig == null) {
        break missingId;
      }

      // Stored as hangButton, but reported as view_call_incall_audio_imageButton_hang when absent;
      // pickOrHangLayout below likewise maps to view_call_trying_linearLayout_pick_or_hang.
      id = R.id.view_call_incall_audio_imageButton_hang;
      // A view of another class under this ID, for example a plain ImageView, throws
      // ClassCastException here rather than passing as missing.
      ImageButton hangButton = (ImageButton) rootView.findViewById(id);
      if (hangButton == null) {
        break missingId;
      }

      id = R.id.view_call_trying_linearLayout_pick_or_hang;
      LinearLayout pickOrHangLayout = (LinearLayout) rootView.findViewById(id);
      if (pickOrHangLayout == null) {
        break missingId;
      }

      id = R.id.voicemeetingpic;
      GridView voiceMeetingPic = (GridView) rootView.findViewById(id);
      if (voiceMeetingPic == null) {
        break missingId;
      }

      // Root cast to LinearLayout; any other root class throws ClassCastException at this point.
      return new VoiceMeetingLayoutBinding((LinearLayout) rootView, callSpeaker, gd, guaduandianhua,
          hujiemian03, hujiemian04, inviteFriends, jingyingVoice, jingyongshengyin, miantiVoice,
          turnToBig, hangButton, pickOrHangLayout, voiceMeetingPic);
    }
    // With callSpeaker and gd present but guaduandianhua absent, id holds R.id.guaduandianhua and
    // the message ends in id/guaduandianhua.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
