/*
 * Binds popu_shop_mall_more, a LinearLayout root with seven LinearLayout rows for following,
 * copying, sending and sharing, plus two TextViews, tv_copyShop and tv_follow. Both inflate
 * overloads route through bind, which finds nine ids in a fixed order into locals and passes them,
 * with the cast root, to the private constructor. The first absent id stops the lookups and is
 * reported in a NullPointerException, so a returned binding holds no null view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopMallMorePopupBinding implements ViewBinding {
  /**
   * The root is kept only here and reached through getRoot; no public field refers to it.
   */
  private final LinearLayout rootView;

  public final LinearLayout followShopGroup;

  public final LinearLayout followShopQRCode;

  public final LinearLayout copyShopLayout;

  public final LinearLayout sendToFriendGroup;

  public final LinearLayout shareToCircle;

  public final LinearLayout shareToLifeCircleGroup;

  public final LinearLayout shareToWechat;

  public final TextView copyShopText;

  public final TextView followText;

  /**
   * Seven parameters share the LinearLayout type, so their order must match the call in bind; a
   * swap would compile and bind the wrong rows.
   */
  private ShopMallMorePopupBinding(LinearLayout rootView, LinearLayout followShopGroup,
      LinearLayout followShopQRCode, LinearLayout copyShopLayout, LinearLayout sendToFriendGroup,
      LinearLayout shareToCircle, LinearLayout shareToLifeCircleGroup, LinearLayout shareToWechat,
      TextView copyShopText, TextView followText) {
    this.rootView = rootView;
    this.followShopGroup = followShopGroup;
    this.followShopQRCode = followShopQRCode;
    this.copyShopLayout = copyShopLayout;
    this.sendToFriendGroup = sendToFriendGroup;
    this.shareToCircle = shareToCircle;
    this.shareToLifeCircleGroup = shareToLifeCircleGroup;
    this.shareToWechat = shareToWechat;
    this.copyShopText = copyShopText;
    this.followText = followText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShopMallMorePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. The view is attached by the explicit
   * addView below, only when attachToParent is true, which needs a non-null parent.
   */
  public static ShopMallMorePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_shop_mall_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopMallMorePopupBinding bind(View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.followShop_group;
      LinearLayout followShopGroup = rootView.findViewById(id);
      if (followShopGroup == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break it names the view that
      // failed. For example, it is R.id.ll_copyShop when followShop_group and followShop_QRCode
      // were found but ll_copyShop was not.
      id = R.id.followShop_QRCode;
      LinearLayout followShopQRCode = rootView.findViewById(id);
      if (followShopQRCode == null) {
        break missingId;
      }

      id = R.id.ll_copyShop;
      LinearLayout copyShopLayout = rootView.findViewById(id);
      if (copyShopLayout == null) {
        break missingId;
      }

      id = R.id.sendToFriend_group;
      LinearLayout sendToFriendGroup = rootView.findViewById(id);
      if (sendToFriendGroup == null) {
        break missingId;
      }

      id = R.id.shareToCircle;
      LinearLayout shareToCircle = rootView.findViewById(id);
      if (shareToCircle == null) {
        break missingId;
      }

      id = R.id.shareToLifeCircle_group;
      LinearLayout shareToLifeCircleGroup = rootView.findViewById(id);
      if (shareToLifeCircleGroup == null) {
        break missingId;
      }

      id = R.id.shareToWechat;
      LinearLayout shareToWechat = rootView.findViewById(id);
      if (shareToWechat == null) {
        break missingId;
      }

      id = R.id.tv_copyShop;
      TextView copyShopText = rootView.findViewById(id);
      if (copyShopText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new ShopMallMorePopupBinding((LinearLayout) rootView, followShopGroup,
          followShopQRCode, copyShopLayout, sendToFriendGroup, shareToCircle,
          shareToLifeCircleGroup, shareToWechat, copyShopText, followText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
