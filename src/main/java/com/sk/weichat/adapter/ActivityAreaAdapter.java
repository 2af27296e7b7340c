/*
 * Shows campaign goods in a RecyclerView: as list rows when displayMode is 1, as grid cells
 * otherwise, and with an optional extra last row that shows the banner's footer image or its rule
 * text. setData supplies the goods and says whether that footer row exists. getItemViewType marks
 * the footer slot and otherwise returns displayMode, which onCreateViewHolder uses to pick the
 * layout. GoodsViewHolder.bind then fills in prices, the discount, the distance from the user's
 * location, a sales countdown and the sold-out state, and routes taps to the two listener
 * interfaces. The context captured in onCreateViewHolder is shared by every bind call.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityAreaGoodsGridviewBinding;
import com.sk.weichat.binding.ActivityAreaGoodsItemBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items list is held by reference. A caller that swaps or edits it must call setData or a
 * notify method so the counts and positions stay in step.
 */
public class ActivityAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the footer slot. It must differ from every value displayMode can take, because
     * goods rows use displayMode itself as their view type.
     */
    public final int footViewType = -2;
    List<ActivityAreaBean> items;
    private Context context;
    /**
     * A value of 1 selects the list layout and any other value selects the grid layout. It also
     * serves as the view type of every goods row.
     */
    private int displayMode = 1;
    private OnItemClickListener itemClickListener;
    private OnSubItemClickListener subItemClickListener;
    /**
     * Scratch lists that list-mode binds reuse to collect SKU prices; each use clears them instead
     * of making new ones. Grid-mode binds build local lists instead.
     */
    private List<Double> prices;
    private List<Double> discountPrices;
    /**
     * Supplies the footer's image, title and rule text, and must be non-null whenever the footer
     * row is bound.
     */
    private BannerBean banner;
    /**
     * When true, one footer slot is added after the goods. Only setData changes it.
     */
    private boolean showFooter = false;
    /**
     * The user's position, which each item's distance is measured against.
     */
    private MapHelper.LatLng location;
    private float[] cornerRadii = new float[]{DensityUtil.dp2px(5), DensityUtil.dp2px(5), 0, 0, 0, 0, 0, 0};

    /**
     * The footer starts hidden and displayMode starts at 1 until setData or setDisplayMode changes
     * them.
     */
    public ActivityAreaAdapter(List<ActivityAreaBean> items, BannerBean banner, MapHelper.LatLng location) {
        this.items = items;
        this.banner = banner;
        this.location = location;
    }

    /**
     * Stores the caller's list itself, not a copy made here. hasMore turns the footer row on or
     * off before the refresh.
     */
    public void setData(List<ActivityAreaBean> items, boolean hasMore) {
        this.items = items;
        this.showFooter = hasMore;
        notifyDataSetChanged();
    }

    /**
     * Goods view types equal displayMode, so holders of the old mode stay in their own pool and
     * rows are inflated again with the other layout after this refresh.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because image loading and resource lookups in bind read it. A holder is
        // always created here before it is bound, so the field is set by then.
        context = parent.getContext();
        if (viewType == footViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot_activity_area, parent, false);
            return new FootViewHolder(view);
        } else if (displayMode == 1) {
            // Inflated through DataBindingUtil so that bind can later recover the generated
            // binding class from the root view and branch on it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_item_activity_area_goods,
                    parent, false);
            return new GoodsViewHolder(binding.getRoot());
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_item_activity_area_goods_gridview,
                    parent, false);
            return new GoodsViewHolder(binding.getRoot());
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // In the footer, a banner image hides the rule-text block. Without an image, the title and
        // rule text are filled in instead.
        if (viewHolder.getItemViewType() == footViewType) {
            if (!TextUtils.isEmpty(banner.getFootImage())) {
                ImageLoader.displayImage(context, banner.getFootImage(), ((FootViewHolder) viewHolder).imageView);
                ((FootViewHolder) viewHolder).imageView.setVisibility(View.VISIBLE);
                ((FootViewHolder) viewHolder).contentLayout.setVisibility(View.GONE);
            } else {
                // The title becomes the banner name wrapped in brackets with 规则 appended; a name X
                // gives 【X规则】.
                if (!TextUtils.isEmpty(banner.getName())) {
                    ((FootViewHolder) viewHolder).titleView.setText("【" + banner.getName() + "规则】");
                }
                // The rule block is shown only when ruleDesc is non-empty. With neither an image
                // nor rule text, the views keep whatever visibility the layout or an earlier bind
                // left.
                if (!TextUtils.isEmpty(banner.getRuleDesc())) {
                    ((FootViewHolder) viewHolder).contentView.setText(banner.getRuleDesc());
                    ((FootViewHolder) viewHolder).contentLayout.setVisibility(View.VISIBLE);
                    ((FootViewHolder) viewHolder).imageView.setVisibility(View.GONE);
                }
            }
        } else {
            // Every position below items.size() is a goods row, since the footer only takes the
            // slot just past the last item.
            ActivityAreaBean item = items.get(position);
            if (viewHolder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) viewHolder).bind(item, position);
            } else if (viewHolder instanceof ShopListViewHolder) {
                ((GoodsViewHolder) viewHolder).bind(item, position);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The footer adds one slot after the goods. A null list counts as empty and gives zero
        // even when the footer is on.
        if (showFooter) {
            return items != null ? items.size() + 1 : 0;
        } else {
            return items != null ? items.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 goods and the footer on, positions 0 to 4 return displayMode and
        // position 5 returns footViewType.
        if (items.size() == position && showFooter) {
            return footViewType;
        }
        return displayMode;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnSubItemClickListener(OnSubItemClickListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }

    /**
     * Fired when a whole goods row or cell is tapped. It receives the bound item and the position
     * given at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ActivityAreaBean item, int position);
    }

    /**
     * Fired for the add-card area in list mode or the image frame in grid mode. The view passed is
     * that area.
     */
    public interface OnSubItemClickListener {
        void onSubItemClick(View view, ActivityAreaBean item, int position);
    }

    /**
     * Holds the footer row's views. Bind shows either the banner image or the title-and-rule
     * block.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private TextView contentView;
        private LinearLayout contentLayout;

        public FootViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_content);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * One holder type serves both layouts. bind tells them apart by the binding class found on
     * itemView.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Screen width, cached on the first grid bind and reused to size the image area.
         */
        private int itemWidth;
        /**
         * Binding of the current itemView. Each bind refreshes it, and the sub-item click handlers
         * read it.
         */
        private ViewDataBinding binding;

        public GoodsViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ActivityAreaBean item, int position) {
            // Gets the binding generated for itemView's layout. Its class decides which branch
            // below fills the views.
            binding = DataBindingUtil.bind(itemView);
            // A tap on the root goes to the item listener, with the item and position captured at
            // this bind.
            binding.getRoot().setOnClickListener(view -> onItemClick(item, position, view));
            if (binding instanceof ActivityAreaGoodsItemBinding) {
                ((ActivityAreaGoodsItemBinding) binding).setActivityArea(item);
                // Applies the bound item to the layout at once, so the manual view settings below
                // are made after the generated bindings have run.
                binding.executePendingBindings();

                // The first image path, resized to a thumbnail, is loaded with a placeholder. With
                // no paths, the default background is shown.
                if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                    ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, item.getImagePaths().get(0)), R.mipmap.default_item, ((ActivityAreaGoodsItemBinding) binding).itemImage);
                } else {
                    ((ActivityAreaGoodsItemBinding) binding).itemImage.setImageResource(R.drawable.default_shopitem_bg);
                }

                // The sales label appears only for a positive count. A zero or missing count hides
                // it.
                if (item.getCount() != null && item.getCount().getSales() > 0) {
                    ((ActivityAreaGoodsItemBinding) binding).saleCountText.setVisibility(View.VISIBLE);
                    ((ActivityAreaGoodsItemBinding) binding).saleCountText.setText(StringUtils.valueOf("销量:" + item.getCount().getSales()));
                } else {
                    ((ActivityAreaGoodsItemBinding) binding).saleCountText.setVisibility(View.GONE);
                }

                // Holders are recycled, so goods without a campaign topic or SKUs show no
                // prices rather than those of the goods the holder showed before.
                ((ActivityAreaGoodsItemBinding) binding).priceText.setText("");
                ((ActivityAreaGoodsItemBinding) binding).originalPriceText.setText("");
                ((ActivityAreaGoodsItemBinding) binding).discountText.setText("");
                // Prices appear only when the item has a campaign topic with at least one SKU.
                if (item.getCampaignTopic() != null) {
                    // With more than one SKU, the row shows the lowest price and the lowest sales
                    // price. The two minimums are taken separately, so they can come from
                    // different SKUs.
                    if (item.getCampaignTopic().getSkus() != null && item.getCampaignTopic().getSkus().size() > 1) {
                        if (prices == null) {
                            prices = new ArrayList<>();
                        } else {
                            prices.clear();
                        }
                        if (discountPrices == null) {
                            discountPrices = new ArrayList<>();
                        } else {
                            discountPrices.clear();
                        }
                        // Example: SKUs priced 12/20 and 8.5/10 give prices [12, 8.5] and sales
                        // prices [20, 10], so the minimums are 8.5 and 10.
                        for (ActivityAreaBean.CampaignTopicBean.SkusBean skusBean : item.getCampaignTopic().getSkus()) {
                            prices.add(skusBean.getPrice());
                            // Continuing the example, 8.5 divided by 10 is 0.85. Rounded to three
                            // places and multiplied by 10, that gives 8.5, which is formatted and
                            // followed by 折.
                            discountPrices.add(skusBean.getSalesPrice());
                        }
                        ((ActivityAreaGoodsItemBinding) binding).priceText.setText(StringUtils.valueOf(Collections.min(prices)));
                        ((ActivityAreaGoodsItemBinding) binding).originalPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(Collections.min(discountPrices))));
                        // Discount ratio of the lowest prices, shown in tenths ("折")
                        ((ActivityAreaGoodsItemBinding) binding).discountText.setText(StringUtils.valueOf(PriceFormatter.formatPrice(BigDecimalUtils.multiply(BigDecimalUtils.roundToScale(BigDecimalUtils.divideDefault(Collections.min(prices), Collections.min(discountPrices)), 3), 10))).concat("折"));
                    } else if (item.getCampaignTopic().getSkus() != null && item.getCampaignTopic().getSkus().size() > 0) {
                        ((ActivityAreaGoodsItemBinding) binding).priceText.setText(StringUtils.valueOf(item.getCampaignTopic().getSkus().get(0).getPrice()));
                        ((ActivityAreaGoodsItemBinding) binding).originalPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(item.getCampaignTopic().getSkus().get(0).getSalesPrice())));
                        ((ActivityAreaGoodsItemBinding) binding).discountText.setText(StringUtils.valueOf(PriceFormatter.formatPrice(BigDecimalUtils.multiply(BigDecimalUtils.roundToScale(BigDecimalUtils.divideDefault(item.getCampaignTopic().getSkus().get(0).getPrice(), item.getCampaignTopic().getSkus().get(0).getSalesPrice()), 3), 10))).concat("折"));
                    }
                }

                // A latitude or longitude of exactly 0.0 counts as no location, and the distance
                // text is hidden. DistanceUtil returns metres, and the user's location
                // field must be non-null once an item has coordinates.
                if (item.getLoc() != null && item.getLoc().getLat() != 0.0 && item.getLoc().getLng() != 0.0) {
                    // Under 1000 m the text shows whole metres. From 1000 m up it shows kilometres
                    // rounded to two places.
                    double distance = DistanceUtil.getDistance(new LatLng(item.getLoc().getLat(), item.getLoc().getLng()),
                            new LatLng(location.getLatitude(), location.getLongitude()));
                    try {
                        // Example: 2345.678 m becomes 2.345678 km, rounded to 2.35 and shown as
                        // 2.35公里. 850.4 m is shown as 850米.
                        if (distance >= 1000) {
                            double d = BigDecimalUtils.round(distance / 1000, 2);
                            ((ActivityAreaGoodsItemBinding) binding).distanceText.setText(StringUtils.valueOf(BigDecimalUtils.format(d, 2) + "公里"));
                        } else {
                            ((ActivityAreaGoodsItemBinding) binding).distanceText.setText(StringUtils.valueOf(BigDecimalUtils.formatPlain(distance, 0) + "米"));
                        }
                    } catch (IllegalAccessException e) {
                        // The BigDecimalUtils calls declare IllegalAccessException. When it is
                        // thrown, the trace is printed, the text keeps what it held and the view
                        // is still made visible.
                        e.printStackTrace();
                    }
                    ((ActivityAreaGoodsItemBinding) binding).distanceText.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAreaGoodsItemBinding) binding).distanceText.setVisibility(View.GONE);
                }

                ((ActivityAreaGoodsItemBinding) binding).shopNameText.setText(StringUtils.valueOf(item.getStoreName()));
                // The countdown area is hidden when the topic says it has no date, or when the
                // campaign start or end time is missing. The Boolean is null-checked before it is
                // unboxed.
                if (((item.getCampaignTopic() != null && item.getCampaignTopic().getHasNoDate() != null && item.getCampaignTopic().getHasNoDate()))
                        || item.getCampaignStartTime() == null || item.getCampaignEndTime() == null) {
                    ((ActivityAreaGoodsItemBinding) binding).timeLayout.setVisibility(View.GONE);
                } else {
                    ((ActivityAreaGoodsItemBinding) binding).timeLayout.setVisibility(View.VISIBLE);
                    // Daily sales periods come first for the countdown. Without them, a non-zero
                    // topic endDate becomes the countdown target, and zero hides the clock.
                    if (item.getCampaignTopic() != null && item.getCampaignTopic().getSalesTimes() != null && item.getCampaignTopic().getSalesTimes().size() > 0) {
                        ((ActivityAreaGoodsItemBinding) binding).timeClock.setVisibility(View.VISIBLE);
                        // Set to true when at least one period's end, read by TimeUtil.toMillis
                        // with no date argument, has not yet passed.
                        boolean realTime = false;
                        for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                            // The <= test means a period ending exactly now still counts as not
                            // over.
                            if (TimeUtil.now() <= TimeUtil.toMillis(null, salesTime.getTo())) {
                                realTime = true;
                            }
                        }
                        if (realTime) {
                            // Find the running sales period, or else the next one to start
                            ShopItem.SalesTime salesTime1 = null;
                            // List order matters: the loop stops at the first period that is
                            // running or still to start, even if a later one starts sooner.
                            // isBegin is written onto the period object itself.
                            for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                                // Example, with all times converted for the same day: periods
                                // 10:00–12:00 and 14:00–16:00, checked at 13:00. The first has
                                // ended, and the second has not started, so it is chosen with
                                // isBegin false and counts down to 14:00.
                                if (TimeUtil.now() > TimeUtil.toMillis(null, salesTime.getFrom())
                                        && TimeUtil.now() < TimeUtil.toMillis(null, salesTime.getTo())) {
                                    salesTime.isBegin = true;
                                    salesTime1 = salesTime;
                                    break;
                                } else if (TimeUtil.now() <= TimeUtil.toMillis(null, salesTime.getFrom())) {
                                    salesTime.isBegin = false;
                                    salesTime1 = salesTime;
                                    break;
                                }
                            }
                            // This can be null when now equals a period's end exactly and no later
                            // period exists. The clock then gets no new end time.
                            if (salesTime1 != null) {
                                // A running period counts down to its end under the end label. An
                                // upcoming one counts down to its start under the sale-start
                                // label.
                                long endMillis = TimeUtil.toMillis(null, salesTime1.isBegin ? salesTime1.getTo() : salesTime1.getFrom());
                                ((ActivityAreaGoodsItemBinding) binding).timeClock.setEndTime(endMillis, salesTime1.isBegin ? "结束时间：" : "开售时间：");
                            }
                        } else {
                            // Every period's end has passed, so the countdown targets the first
                            // listed period's start on the date TimeUtil.tomorrow() gives.
                            ShopItem.SalesTime salesTime = item.getCampaignTopic().getSalesTimes().get(0);
                            if (salesTime != null) {
                                long endMillis = TimeUtil.toMillis(TimeUtil.tomorrow(), salesTime.getFrom());
                                ((ActivityAreaGoodsItemBinding) binding).timeClock.setEndTime(endMillis, "开售时间：");
                            }
                        }
                    } else if (item.getCampaignTopic() != null && item.getCampaignTopic().getEndDate() != 0L) {
                        ((ActivityAreaGoodsItemBinding) binding).timeClock.setVisibility(View.VISIBLE);
                        ((ActivityAreaGoodsItemBinding) binding).timeClock.setEndTime(item.getCampaignTopic().getEndDate(), "结束时间：");
                    } else {
                        ((ActivityAreaGoodsItemBinding) binding).timeClock.setVisibility(View.GONE);
                    }
                    ((ActivityAreaGoodsItemBinding) binding).timeClock.setClockListener(new CustomDigitalClock.ClockListener() {
                        @Override
                        public void onStart() {
                        }

                        // When the countdown ends, the clock text is cleared.
                        @Override
                        public void onFinish() {
                            ((ActivityAreaGoodsItemBinding) binding).timeClock.setText("");
                        }
                    });
                }

                // This sets the clock's visibility last, so its choice replaces the one made
                // above. Sold-out goods hide the clock and show the sold-out label; other goods
                // show the clock.
                if (item.getCampaignTopic() != null && item.getCampaignTopic().getSellOut() != null && item.getCampaignTopic().getSellOut()) {
                    ((ActivityAreaGoodsItemBinding) binding).timeClock.setVisibility(View.GONE);
                    ((ActivityAreaGoodsItemBinding) binding).soldOutText.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAreaGoodsItemBinding) binding).timeClock.setVisibility(View.VISIBLE);
                    ((ActivityAreaGoodsItemBinding) binding).soldOutText.setVisibility(View.GONE);
                }

                ((ActivityAreaGoodsItemBinding) binding).addCardLayout.setOnClickListener(view -> onGoodsClick(item, position, view));
            } else if (binding instanceof ActivityAreaGoodsGridviewBinding) {
                ((ActivityAreaGoodsGridviewBinding) binding).setActivityArea(item);
                // Same flow as the list branch, but with shorter countdown labels and an image
                // area sized from the screen width.
                binding.executePendingBindings();
                // Measured once per holder. It uses the full screen width, not the RecyclerView's
                // width.
                if (itemWidth == 0) {
                    itemWidth = DensityUtil2.getScreenWidth(context);
                }
                ViewGroup.LayoutParams lp = ((ActivityAreaGoodsGridviewBinding) binding).imageLayout.getLayoutParams();
                // Example: on a 1080 px screen where 20 dp is 60 px, the image height is (1080 −
                // 60) / 3 = 340 px.
                lp.height = (itemWidth - DensityUtil.dp2px(20)) / 3;
                ((ActivityAreaGoodsGridviewBinding) binding).imageLayout.setLayoutParams(lp);
                if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                    ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, item.getImagePaths().get(0)), R.mipmap.default_item, ((ActivityAreaGoodsGridviewBinding) binding).itemImage);
                } else {
                    ((ActivityAreaGoodsGridviewBinding) binding).itemImage.setImageResource(R.drawable.default_shopitem_bg);
                }
                if (item.getCount() != null && item.getCount().getSales() > 0) {
                    ((ActivityAreaGoodsGridviewBinding) binding).saleCountText.setVisibility(View.VISIBLE);
                    ((ActivityAreaGoodsGridviewBinding) binding).saleCountText.setText(StringUtils.valueOf("销量:" + item.getCount().getSales()));
                } else {
                    ((ActivityAreaGoodsGridviewBinding) binding).saleCountText.setVisibility(View.GONE);
                }
                // Holders are recycled, so goods without a campaign topic or SKUs show no
                // prices rather than those of the goods the holder showed before.
                ((ActivityAreaGoodsGridviewBinding) binding).priceText.setText("");
                ((ActivityAreaGoodsGridviewBinding) binding).originalPriceText.setText("");
                ((ActivityAreaGoodsGridviewBinding) binding).discountText.setText("");
                if (item.getCampaignTopic() != null) {
                    if (item.getCampaignTopic().getSkus() != null && item.getCampaignTopic().getSkus().size() > 1) {
                        // Unlike the list branch, which reuses the adapter fields, these lists are
                        // local. The same minimum-price and discount rules apply.
                        List<Double> prices = new ArrayList<>();
                        List<Double> discountPrices = new ArrayList<>();
                        for (ActivityAreaBean.CampaignTopicBean.SkusBean skusBean : item.getCampaignTopic().getSkus()) {
                            prices.add(skusBean.getPrice());
                            discountPrices.add(skusBean.getSalesPrice());
                        }
                        ((ActivityAreaGoodsGridviewBinding) binding).priceText.setText(StringUtils.valueOf(Collections.min(prices)));
                        ((ActivityAreaGoodsGridviewBinding) binding).originalPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(Collections.min(discountPrices))));
                        ((ActivityAreaGoodsGridviewBinding) binding).discountText.setText(StringUtils.valueOf(PriceFormatter.formatPrice(BigDecimalUtils.multiply(BigDecimalUtils.roundToScale(BigDecimalUtils.divideDefault(Collections.min(prices), Collections.min(discountPrices)), 3), 10))).concat("折"));
                    } else if (item.getCampaignTopic().getSkus() != null && item.getCampaignTopic().getSkus().size() > 0) {
                        ((ActivityAreaGoodsGridviewBinding) binding).priceText.setText(StringUtils.valueOf(item.getCampaignTopic().getSkus().get(0).getPrice()));
                        ((ActivityAreaGoodsGridviewBinding) binding).originalPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(item.getCampaignTopic().getSkus().get(0).getSalesPrice())));
                        ((ActivityAreaGoodsGridviewBinding) binding).discountText.setText(StringUtils.valueOf(PriceFormatter.formatPrice(BigDecimalUtils.multiply(BigDecimalUtils.roundToScale(BigDecimalUtils.divideDefault(item.getCampaignTopic().getSkus().get(0).getPrice(), item.getCampaignTopic().getSkus().get(0).getSalesPrice()), 3), 10))).concat("折"));
                    }
                }
                if (item.getLoc() != null && item.getLoc().getLat() != 0.0 && item.getLoc().getLng() != 0.0) {
                    double distance = DistanceUtil.getDistance(new LatLng(item.getLoc().getLat(), item.getLoc().getLng()),
                            new LatLng(location.getLatitude(), location.getLongitude()));
                    try {
                        if (distance >= 1000) {
                            double d = BigDecimalUtils.round(distance / 1000, 2);
                            ((ActivityAreaGoodsGridviewBinding) binding).distanceText.setText(StringUtils.valueOf(BigDecimalUtils.format(d, 2) + "公里"));
                        } else {
                            ((ActivityAreaGoodsGridviewBinding) binding).distanceText.setText(StringUtils.valueOf(BigDecimalUtils.formatPlain(distance, 0) + "米"));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    ((ActivityAreaGoodsGridviewBinding) binding).distanceText.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAreaGoodsGridviewBinding) binding).distanceText.setVisibility(View.GONE);
                }

                ((ActivityAreaGoodsGridviewBinding) binding).shopNameText.setText(StringUtils.valueOf(item.getStoreName()));
                if (((item.getCampaignTopic() != null && item.getCampaignTopic().getHasNoDate() != null && item.getCampaignTopic().getHasNoDate()))
                        || item.getCampaignStartTime() == null || item.getCampaignEndTime() == null) {
                    ((ActivityAreaGoodsGridviewBinding) binding).timeLayout.setVisibility(View.GONE);
                } else {
                    ((ActivityAreaGoodsGridviewBinding) binding).timeLayout.setVisibility(View.VISIBLE);
                    if (item.getCampaignTopic() != null && item.getCampaignTopic().getSalesTimes() != null && item.getCampaignTopic().getSalesTimes().size() > 0) {
                        ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setVisibility(View.VISIBLE);
                        boolean realTime = false;
                        for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                            if (TimeUtil.now() <= TimeUtil.toMillis(null, salesTime.getTo())) {
                                realTime = true;
                            }
                        }
                        if (realTime) {
                            ShopItem.SalesTime salesTime1 = null;
                            for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                                if (TimeUtil.now() > TimeUtil.toMillis(null, salesTime.getFrom())
                                        && TimeUtil.now() < TimeUtil.toMillis(null, salesTime.getTo())) {
                                    salesTime.isBegin = true;
                                    salesTime1 = salesTime;
                                    break;
                                } else if (TimeUtil.now() <= TimeUtil.toMillis(null, salesTime.getFrom())) {
                                    salesTime.isBegin = false;
                                    salesTime1 = salesTime;
                                    break;
                                }
                            }
                            if (salesTime1 != null) {
                                // Grid cells use the short end and sale-start labels.
                                long endMillis = TimeUtil.toMillis(null, salesTime1.isBegin ? salesTime1.getTo() : salesTime1.getFrom());
                                ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setEndTime(endMillis, salesTime1.isBegin ? "结束:" : "开售:");
                            }
                        } else {
                            ShopItem.SalesTime salesTime = item.getCampaignTopic().getSalesTimes().get(0);
                            if (salesTime != null) {
                                long endMillis = TimeUtil.toMillis(TimeUtil.tomorrow(), salesTime.getFrom());
                                ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setEndTime(endMillis, "开售:");
                            }
                        }
                    } else if (item.getCampaignTopic() != null && item.getCampaignTopic().getEndDate() != 0L) {
                        ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setVisibility(View.VISIBLE);
                        ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setEndTime(item.getCampaignTopic().getEndDate(), "结束:");
                    } else {
                        ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setVisibility(View.GONE);
                    }
                    // Unlike the list branch, this sold-out check runs only when the time area is
                    // shown. A sold-out item then hides the clock and shows the sold-out label.
                    if (item.getCampaignTopic() != null && item.getCampaignTopic().getSellOut() != null && item.getCampaignTopic().getSellOut()) {
                        ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setVisibility(View.GONE);
                        ((ActivityAreaGoodsGridviewBinding) binding).soldOutText.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setVisibility(View.VISIBLE);
                        ((ActivityAreaGoodsGridviewBinding) binding).soldOutText.setVisibility(View.GONE);
                    }
                    ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setClockListener(new CustomDigitalClock.ClockListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinish() {
                            ((ActivityAreaGoodsGridviewBinding) binding).timeClock.setText("");
                        }
                    });
                }
                ((ActivityAreaGoodsGridviewBinding) binding).imageFrame.setOnClickListener(view -> onGridClick(item, position, view));
            } else if (binding instanceof AdapterItemNoDataBinding) {
                ((AdapterItemNoDataBinding) binding).noDataText.setTextColor(context.getResources().getColor(R.color.white));
            }
        }

        /**
         * Forwards a row tap. It does nothing until setOnItemClickListener has been called.
         */
        private void onItemClick(ActivityAreaBean item, int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, item, position);
            }
        }

        /**
         * Casts the held binding to the list binding, so it is wired only to the add-card area of
         * list rows. The view it reports is that area.
         */
        private void onGoodsClick(ActivityAreaBean item, int position, View view) {
            if (subItemClickListener != null) {
                subItemClickListener.onSubItemClick(((ActivityAreaGoodsItemBinding) binding).addCardLayout, item, position);
            }
        }

        /**
         * Grid counterpart of onGoodsClick: it reports the image frame of the held grid binding to
         * the sub-item listener.
         */
        private void onGridClick(ActivityAreaBean item, int position, View view) {
            if (subItemClickListener != null) {
                subItemClickListener.onSubItemClick(((ActivityAreaGoodsGridviewBinding) binding).imageFrame, item, position);
            }
        }
    }

}
