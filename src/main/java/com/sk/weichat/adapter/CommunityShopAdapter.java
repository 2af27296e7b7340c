/*
 * Builds the community store list, where type 1 rows are store cards and type 3 rows are one tip
 * that splits near stores from far ones. Each store card shows a serial number, then delivery
 * pricing and fan count, then a logo, up to three goods with their lowest SKU price and names, and
 * the distance. The serial number is offset by the showOutOfRange flag and by outOfRangePosition,
 * which addOutOfRangeItem sets when it appends the tip row. Until resetOutOfRangePosition is
 * called, addOutOfRangeItem adds no further tip row. Taps on the navigation icon are passed to the
 * adapter's item-child click listener.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.StringUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommunityShopAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Holds whatever location the caller last set. This class only stores and returns it.
     */
    private MapHelper.LatLng location;

    /**
     * When true, every serial number is lowered by one.
     */
    private boolean showOutOfRange = false;
    /**
     * Layout position recorded when the out-of-range tip was added; -1 means no tip has been
     * recorded. Rows after it are numbered one lower, so the count carries on across the tip.
     */
    private int outOfRangePosition = -1;

    /**
     * Registers the two row layouts: type 1 is the store card and type 3 is the out-of-range tip.
     * The passed context is kept in mContext for resources and image loading.
     */
    public CommunityShopAdapter(Context mContext, List<ShopStore> data) {
        super(data);
        this.mContext = mContext;
        addItemType(1, R.layout.adapter_item_community_shop);
        addItemType(3, R.layout.item_out_of_range);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        // Every item is cast to ShopStore, including the out-of-range marker row.
        bindStore(helper, (ShopStore) item);
    }

    protected void bindStore(final BaseViewHolder helper, final ShopStore item) {
        // The tip row only sets its text and colour: the configured prefix plus a fixed suffix, in
        // the skin green.
        if (getItemViewType(helper.getLayoutPosition()) == 3) {//范围外
            helper.setText(R.id.tv_content, UserSession.getInstance(MyApplication.getInstance()).getConfig().outOfRangeTipPrefix + "公里以外店铺按距离排序");
            TextView tv_content = helper.getView(R.id.tv_content);
            tv_content.setTextColor(mContext.getResources().getColor(R.color.app_skin_green));
        } else {
            // Example: with showOutOfRange false and no tip recorded, position 2 shows 3. With
            // showOutOfRange true and the tip at position 4, position 6 shows 6+1-1-1 = 5.
            helper.setText(R.id.img_serialnumber, String.valueOf(helper.getLayoutPosition() + 1
                    - (getShowOutOfRange() ? 1 : 0)
                    - ((outOfRangePosition != -1 && helper.getLayoutPosition() > outOfRangePosition) ? 1 : 0)));
            helper.setText(R.id.tv_shopname, item.getStoreName());
            // Sales are shown only when the count exists, the value is non-empty and is not
            // exactly "0". Showing sales also forces the detail row visible.
            if (item.getCount() != null && !TextUtils.isEmpty(item.getCount().getSales()) && !item.getCount().getSales().equals("0")) {
                helper.setText(R.id.tv_Sales, mContext.getString(R.string.store_sales) + StringUtils.formatNumber(item.getCount().getSales()));
                helper.getView(R.id.ll_shop_detail).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_Sales).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_Sales).setVisibility(View.GONE);
            }

            // Three cases. With delivery configs, the row shows pricing and fans. With only a fan
            // count, fans are shown and pricing is hidden. With neither, the whole detail row is
            // hidden.
            if (item.getDistriInfo() != null && item.getDistriInfo().getDistriConfig() != null && item.getDistriInfo().getDistriConfig().size() > 0) {
                ShopStore.DistriConfig distriConfig = null;
                // The loop keeps the first config whose scope is not below the distance, in the
                // order sortDistriConfigs returns. If none qualifies, it ends on the last one. A null
                // distance counts as 0. For scopes 3, 5, 10, a distance of 4.2 picks 5 and 12
                // picks 10.
                List<ShopStore.DistriConfig> distriConfigList = StringUtils.sortDistriConfigs(item.getDistriInfo().getDistriConfig());
                for (int i = 0; i < distriConfigList.size(); i++) {
                    distriConfig = distriConfigList.get(i);
                    if (distriConfig.getScope() < (item.getDistance() == null ? 0 : item.getDistance())) {
                        continue;
                    } else {
                        break;
                    }
                }
                // The minimum order amount and the fee both come from the config the loop chose.
                helper.setText(R.id.tv_Starting_price, "起送" + mContext.getString(R.string.rmb_symbol) + distriConfig.getMinAmt());
                // A fee of zero or below shows the free-delivery text instead of an amount.
                if (distriConfig.getFee() <= 0) {
                    helper.setText(R.id.tv_Delivery_price, "免配送费");
                } else {
                    helper.setText(R.id.tv_Delivery_price, "配送" + mContext.getString(R.string.rmb_symbol) + distriConfig.getFee());
                }
                helper.getView(R.id.tv_Delivery_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_Starting_price).setVisibility(View.VISIBLE);
                // The fans value must parse as an int. Zero or less clears and hides the label. A
                // missing count or fans value also clears and hides it.
                if (item.getCount() != null && !TextUtils.isEmpty(item.getCount().getFans())) {
                    if (Integer.parseInt(item.getCount().getFans()) > 0) {
                        helper.setText(R.id.tv_fans_count, StringUtils.valueOf("粉丝数" + item.getCount().getFans()));
                        helper.getView(R.id.tv_fans_count).setVisibility(View.VISIBLE);
                    } else {
                        helper.setText(R.id.tv_fans_count, "");
                        helper.getView(R.id.tv_fans_count).setVisibility(View.GONE);

                    }
                } else {
                    helper.setText(R.id.tv_fans_count, "");
                    helper.getView(R.id.tv_fans_count).setVisibility(View.GONE);
                }
                helper.getView(R.id.ll_shop_detail).setVisibility(View.VISIBLE);
            } else if (item.getCount() != null && !TextUtils.isEmpty(item.getCount().getFans())) {
                if (Integer.parseInt(item.getCount().getFans()) > 0) {
                    helper.setText(R.id.tv_fans_count, StringUtils.valueOf("粉丝数" + item.getCount().getFans()));
                    helper.getView(R.id.tv_fans_count).setVisibility(View.VISIBLE);
                } else {
                    helper.setText(R.id.tv_fans_count, "");
                    helper.getView(R.id.tv_fans_count).setVisibility(View.GONE);
                }

                helper.getView(R.id.tv_Starting_price).setVisibility(View.GONE);
                helper.getView(R.id.tv_Delivery_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_shop_detail).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_shop_detail).setVisibility(View.GONE);
            }
            // With no store logo, the avatar falls back to the first image of the first of the
            // first three goods that has images. Example: if good 0 has no images and good 1 has
            // two, good 1's first image is used. If none of them has images, the default logo
            // drawable is shown. Fallbacks are resized by height to 50dp, while a real logo is
            // resized by its long edge.
            if (TextUtils.isEmpty(item.getStoreLogo())) {
                if (item.getItemList() != null && item.getItemList().size() > 0 && item.getItemList().get(0) != null &&
                        item.getItemList().get(0).getImagePaths() != null && item.getItemList().get(0).getImagePaths().size() > 0) {
                    ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByHeight(item.getItemList().get(0).getImagePaths().get(0),
                            DisplayUtil.dpToPx(mContext, 50.0F)), R.drawable.storelogo, (ImageView) helper.getView(R.id.avatar_img));
                } else if (item.getItemList() != null && item.getItemList().size() >= 2 && item.getItemList().get(1) != null
                        && item.getItemList().get(1).getImagePaths() != null && item.getItemList().get(1).getImagePaths().size() > 0) {
                    ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByHeight(item.getItemList().get(1).getImagePaths().get(0),
                            DisplayUtil.dpToPx(mContext, 50.0F)), R.drawable.storelogo, (ImageView) helper.getView(R.id.avatar_img));
                } else if (item.getItemList() != null && item.getItemList().size() >= 3 && item.getItemList().get(2) != null
                        && item.getItemList().get(2).getImagePaths() != null && item.getItemList().get(2).getImagePaths().size() > 0) {
                    ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByHeight(item.getItemList().get(2).getImagePaths().get(0),
                            DisplayUtil.dpToPx(mContext, 50.0F)), R.drawable.storelogo, (ImageView) helper.getView(R.id.avatar_img));
                } else {
                    ((ImageView) helper.getView(R.id.avatar_img)).setImageResource(R.drawable.storelogo);
                }

            } else {
                ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByLongEdge(item.getStoreLogo(), DisplayUtil.dpToPx(mContext, 50.0F)),
                        R.drawable.storelogo, (ImageView) helper.getView(R.id.avatar_img));
            }

            // Any goods at all show the divider and goods strip. The first slot uses the
            // placeholder when good 0 has no image.
            if (item.getItemList() != null && item.getItemList().size() != 0) {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_shopitem).setVisibility(View.VISIBLE);
                if (item.getItemList().get(0) != null &&
                        item.getItemList().get(0).getImagePaths() != null && item.getItemList().get(0).getImagePaths().size() > 0) {
                    ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByHeight(item.getItemList().get(0).getImagePaths().get(0),
                            DisplayUtil.dpToPx(mContext, 90.0F)), R.drawable.default_shopitem_bg, (ImageView) helper.getView(R.id.goodimage1));
                } else {
                    ((ImageView) helper.getView(R.id.goodimage1)).setImageResource(R.drawable.default_shopitem_bg);
                }
            } else {
                helper.getView(R.id.ll_shopitem).setVisibility(View.GONE);
                helper.getView(R.id.line).setVisibility(View.GONE);
            }
            // Slots 2 and 3 are set whether or not the strip is shown, so a recycled row never
            // keeps a previous store's picture.
            if (item.getItemList() != null && item.getItemList().size() >= 2 && item.getItemList().get(1) != null &&
                    item.getItemList().get(1).getImagePaths() != null && item.getItemList().get(1).getImagePaths().size() > 0) {
                ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByHeight(item.getItemList().get(1).getImagePaths().get(0),
                        DisplayUtil.dpToPx(mContext, 90.0F)), R.drawable.default_shopitem_bg, (ImageView) helper.getView(R.id.goodimage2));
            } else {
                ((ImageView) helper.getView(R.id.goodimage2)).setImageResource(R.drawable.default_shopitem_bg);
            }
            if (item.getItemList() != null && item.getItemList().size() >= 3 && item.getItemList().get(2) != null &&
                    item.getItemList().get(2).getImagePaths() != null && item.getItemList().get(2).getImagePaths().size() > 0) {
                ImageLoader.displayImage(mContext, ImageUrlUtils.resizeByHeight(item.getItemList().get(2).getImagePaths().get(0),
                        DisplayUtil.dpToPx(mContext, 90.0F)), R.drawable.default_shopitem_bg, (ImageView) helper.getView(R.id.goodimage3));
            } else {
                ((ImageView) helper.getView(R.id.goodimage3)).setImageResource(R.drawable.default_shopitem_bg);
            }
            // The BigDecimalUtils calls declare IllegalAccessException. If it is thrown, the trace
            // is printed and the distance text is left unchanged.
            try {
                helper.setText(R.id.tv_address, item.getAddress().getAddress());
                // A distance of 1 or more is shown in kilometres rounded to two places, e.g. 3.456
                // gives 3.46. Anything smaller, or null taken as 0, is shown in metres: 0.4567
                // rounds to 0.46 and becomes 460.
                if (item.getDistance() != null && item.getDistance() >= 1) {
                    helper.setText(R.id.tv_distance, mContext.getString(R.string.store_distance) + BigDecimalUtils.round(item.getDistance() != null
                            ? item.getDistance() : 0, 2) + "公里");
                } else {
                    helper.setText(R.id.tv_distance, mContext.getString(R.string.store_distance) + BigDecimalUtils.multiplyToInt(BigDecimalUtils.round(item.getDistance() != null
                            ? item.getDistance() : 0, 2), 1000.0) + "米");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Each price label shows the lowest sales price, because sortSkusByPrice leaves the
            // cheapest SKU first. The sort also reorders that good's own SKU list.
            if (item.getItemList() != null && item.getItemList().size() > 0 && item.getItemList().get(0).getSkus() != null && item.getItemList().get(0).getSkus().size() > 0) {
                helper.setText(R.id.tv_price, StringUtils.formatNumber("¥" + sortSkusByPrice(item.getItemList().get(0).getSkus()).get(0).getSalesPrice()));
                helper.getView(R.id.goodimage1_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.goodimage1_fl).setVisibility(View.GONE);
            }
            if (item.getItemList() != null && item.getItemList().size() >= 2 && item.getItemList().get(1) != null && item.getItemList().get(1).getSkus() != null && item.getItemList().get(1).getSkus().size() > 0) {
                helper.setText(R.id.tv_price2, StringUtils.formatNumber("¥" + sortSkusByPrice(item.getItemList().get(1).getSkus()).get(0).getSalesPrice()));
                helper.getView(R.id.goodimage2_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.goodimage2_fl).setVisibility(View.GONE);
            }
            if (item.getItemList() != null && item.getItemList().size() >= 3 && item.getItemList().get(2) != null && item.getItemList().get(2).getSkus() != null && item.getItemList().get(2).getSkus().size() > 0) {
                helper.setText(R.id.tv_price3, StringUtils.formatNumber("¥" + sortSkusByPrice(item.getItemList().get(2).getSkus()).get(0).getSalesPrice()));
                helper.getView(R.id.goodimage3_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.goodimage3_fl).setVisibility(View.GONE);
            }
            // Names 2 and 3 are cleared when the store has fewer goods, so text from a recycled
            // row does not linger.
            if (item.getItemList() != null && item.getItemList().size() > 0) {
                helper.setText(R.id.tv_goodname1, StringUtils.valueOf(item.getItemList().get(0).getItemName()));
                helper.getView(R.id.ll_name).setVisibility(View.VISIBLE);
                if (item.getItemList().size() >= 2) {
                    helper.setText(R.id.tv_goodname2, StringUtils.valueOf(item.getItemList().get(1).getItemName()));
                } else {
                    helper.setText(R.id.tv_goodname2, "");
                }
                if (item.getItemList().size() >= 3) {
                    helper.setText(R.id.tv_goodname3, StringUtils.valueOf(item.getItemList().get(2).getItemName()));
                } else {
                    helper.setText(R.id.tv_goodname3, "");
                }
            } else {
                helper.setText(R.id.tv_goodname1, "");
                helper.getView(R.id.ll_name).setVisibility(View.GONE);
            }
            // The navigation icon is registered for child clicks, so its tap goes to the adapter's
            // item-child click listener rather than the row click.
            helper.addOnClickListener(R.id.iv_navigation);
        }
    }

    public MapHelper.LatLng getLocation() {
        return location;
    }

    public void setLocation(MapHelper.LatLng location) {
        this.location = location;
    }

    /**
     * Sorts the given list in place, ascending by the compareTo of each SKU's sales price, and
     * returns that same list. Index 0 is then the cheapest SKU.
     */
    public List<ShopItem.Sku> sortSkusByPrice(List<ShopItem.Sku> skus) {
        Collections.sort(skus, new Comparator() {
            @Override
            public int compare(Object t1, Object t2) {
                return compareSkus((ShopItem.Sku) t1, (ShopItem.Sku) t2);
            }

            public int compareSkus(ShopItem.Sku sku1, ShopItem.Sku sku2) {
                return sku1.getSalesPrice().compareTo(sku2.getSalesPrice());
            }
        });
        return skus;
    }

    public boolean getShowOutOfRange() {
        return showOutOfRange;
    }

    public void setShowOutOfRange(boolean showOutOfRange) {
        this.showOutOfRange = showOutOfRange;
    }

    /**
     * Clears the recorded tip position. Serial numbers then stop skipping, and addOutOfRangeItem
     * can append a new tip.
     */
    public void resetOutOfRangePosition() {
        outOfRangePosition = -1;
    }

    /**
     * Only the first call after a reset has any effect: it records the position and appends a
     * marker store flagged out-of-range to the end of the data. Later calls are ignored, so at
     * most one tip is added per reset.
     */
    public void addOutOfRangeItem(int position) {
        if (outOfRangePosition == -1) {
            outOfRangePosition = position;
            ShopStore other = new ShopStore();
            other.setOutOfRange(true);
            addData(other);
        }
    }

}
