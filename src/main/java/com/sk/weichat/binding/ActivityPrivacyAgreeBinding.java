/*
 * Binds the activity_privacy_agree layout, a LinearLayout root, to two TextViews, a WebView and a
 * RelativeLayout. inflate builds the tree and passes it to bind, which looks the four ids up in a
 * fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityPrivacyAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both agree and disagree controls are TextViews, not Buttons, so bind casts their lookups to
   * TextView.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * The field name differs from its id: bind looks this view up under R.id.mWebView, so searching
   * the layout for webView will not find it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout rlAgree;

  private ActivityPrivacyAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull WebView webView, @NonNull RelativeLayout rlAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.webView = webView;
    this.rlAgree = rlAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root; parent must be
   * non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = (TextView) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      TextView btnDisagree = (TextView) rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      // Looked up under mWebView but stored as webView; renaming the id in the layout means
      // changing this lookup, not the field.
      id = R.id.mWebView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = (RelativeLayout) rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a missing id is reported before a wrong
      // root type.
      return new ActivityPrivacyAgreeBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          webView, rlAgree);
    }
    // Example: if both btnDisagree and rl_agree were missing, the block breaks at btnDisagree,
    // which comes first, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
