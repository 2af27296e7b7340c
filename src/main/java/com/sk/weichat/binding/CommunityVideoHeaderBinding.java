/*
 * Binds community_video_header, a LinearLayout root with one required RoundImageView at ID
 * iv_mall, exposed as mallImage. inflate creates the tree and passes it to bind. bind returns a
 * binding if the image is found and otherwise throws a NullPointerException naming the ID. Its
 * structure and checks match CommunityMallHeaderBinding except for the layout it inflates.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class CommunityVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named mallImage here as well; it refers to whatever RoundImageView this layout declares under
   * iv_mall.
   */
  @NonNull
  public final RoundImageView mallImage;

  private CommunityVideoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView mallImage) {
    this.rootView = rootView;
    this.mallImage = mallImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's own LinearLayout. Attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.community_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVideoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result, or a view that is not a RoundImageView, stops binding here, by the
      // missing-ID path or by ClassCastException respectively.
      id = R.id.iv_mall;
      RoundImageView mallImage = rootView.findViewById(id);
      if (mallImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type makes this throw.
      return new CommunityVideoHeaderBinding((LinearLayout) rootView, mallImage);
    }
    // With one lookup in the block, the reported name can only be iv_mall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
