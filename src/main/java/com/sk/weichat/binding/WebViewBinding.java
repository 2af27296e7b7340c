/*
 * Binds the activity_web_view layout to fields for its MyLinearLayout root, a com.tencent.smtt.sdk
 * WebView and a ProgressBar. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or they call bind on an existing view. bind checks the web view first and the
 * progress bar second, throwing for the first one not found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.tencent.smtt.sdk.WebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout root;

  /**
   * Same object as root, so both names reach the top-level layout.
   */
  @NonNull
  public final MyLinearLayout layout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  private WebViewBinding(@NonNull MyLinearLayout root, @NonNull MyLinearLayout layout,
      @NonNull WebView webView, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.layout = layout;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true the
    // root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    MyLinearLayout root = (MyLinearLayout) rootView;
    // The MyLinearLayout cast has already happened here, so a wrong root type throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new WebViewBinding((MyLinearLayout) rootView, root, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
