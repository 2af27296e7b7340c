/*
 * Binds the activity_group_assistant_detail layout, a LinearLayout root with thirteen required
 * views: five TextViews, three Buttons, a RoundedImageView, an ImageView, two nested LinearLayouts
 * and a ListView. inflate creates the tree and calls bind, which looks up every ID in a fixed
 * order. bind then passes the found views positionally to the private constructor. The first
 * missing ID aborts with a NullPointerException naming it, so a binding is returned only when all
 * thirteen views exist.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ActivityGroupAssistantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Arguments follow bind's lookup order: keywordText first, then the buttons, with avatarImage
   * after button3. The TextViews, Buttons and LinearLayouts share types, so moving an argument
   * still compiles but stores the wrong view; swapping text1 and text2 would put tv2 in text1.
   */
  private ActivityGroupAssistantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keywordText, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull ListView listView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.listView = listView;
    this.secondImage = secondImage;
    this.keywordText = keywordText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView typed as View for the ViewBinding contract; getRootLayout gives it as a
    // LinearLayout.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAssistantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAssistantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_group_assistant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAssistantDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookup order matters only for the error: if both btn2 and lv are absent, the exception
      // names btn2 because it is checked first.
      id = R.id.add_group_assistant_keyword_tv;
      TextView keywordText = (TextView) rootView.findViewById(id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button button2 = (Button) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button button3 = (Button) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The cast is to RoundedImageView, a stricter type than the plain ImageView used for iv2. A
      // view under iv1 that is not a RoundedImageView throws ClassCastException here.
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      // findViewById searches the whole subtree, so ll1 and ll2 may sit at any depth under the
      // root, not only as direct children.
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every view was found.
      return new ActivityGroupAssistantDetailBinding((LinearLayout) rootView, keywordText, button1,
          button2, button3, avatarImage, secondImage, layout1, layout2, listView, text1, text2,
          text3, text4);
    }
    // id still holds the ID set just before the failing lookup, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
