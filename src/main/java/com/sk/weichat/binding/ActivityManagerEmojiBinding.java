/*
 * Wraps the activity_manager_emoji layout: a LinearLayout root containing three text views (al_tv,
 * dl_tv, sl_tv), an emoji RecyclerView and the rl_rl RelativeLayout. Callers inflate through
 * either inflate overload, or wrap an existing view with bind. bind looks each child up by id
 * under the root, in the order the fields are declared. It stops at the first missing one and
 * throws a NullPointerException with that id's resource name. The result holds direct references,
 * so later reads cost no further lookups.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityManagerEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alText;

  @NonNull
  public final TextView dlText;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView slText;

  private ActivityManagerEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView alText,
      @NonNull TextView dlText, @NonNull RecyclerView emojiRecycler,
      @NonNull RelativeLayout rlLayout, @NonNull TextView slText) {
    this.rootView = rootView;
    this.alText = alText;
    this.dlText = dlText;
    this.emojiRecycler = emojiRecycler;
    this.rlLayout = rlLayout;
    this.slText = slText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. addView then attaches it
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_manager_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run al_tv, dl_tv, emoji_recycle, rl_rl, sl_tv. For example, with only sl_tv
      // missing, the first four pass and the message names sl_tv.
      id = R.id.al_tv;
      TextView alText = rootView.findViewById(id);
      if (alText == null) {
        break missingId;
      }

      id = R.id.dl_tv;
      TextView dlText = rootView.findViewById(id);
      if (dlText == null) {
        break missingId;
      }

      id = R.id.emoji_recycle;
      RecyclerView emojiRecycler = rootView.findViewById(id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = R.id.rl_rl;
      // The found view must be a RelativeLayout or a subclass. Otherwise the implicit cast throws
      // ClassCastException instead of reaching the null check.
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sl_tv;
      TextView slText = rootView.findViewById(id);
      if (slText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast to LinearLayout is the
      // last check.
      return new ActivityManagerEmojiBinding((LinearLayout) rootView, alText, dlText, emojiRecycler,
          rlLayout, slText);
    }
    // getResourceName maps the stored int id back to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
