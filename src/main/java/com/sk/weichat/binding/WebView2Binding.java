/*
 * Binds the activity_web_view2 layout, whose root is a MyLinearLayout, to typed fields for a
 * com.tencent.smtt.sdk WebView and a progress bar. inflate builds the layout and passes it to
 * bind, which finds both children by id and throws naming the first one that is absent.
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

public final class WebView2Binding implements ViewBinding {
  @NonNull
  private final MyLinearLayout root;

  /**
   * Refers to the same MyLinearLayout object as the private root, exposed here as a public field.
   */
  @NonNull
  public final MyLinearLayout layout;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the view declared at
   * mWebView must be that class.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  private WebView2Binding(@NonNull MyLinearLayout root, @NonNull MyLinearLayout layout,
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
  public static WebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    MyLinearLayout root = (MyLinearLayout) rootView;
    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when both children exist.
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

      // Passes the root twice, once as the private root and once as layout.
      return new WebView2Binding((MyLinearLayout) rootView, root, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
