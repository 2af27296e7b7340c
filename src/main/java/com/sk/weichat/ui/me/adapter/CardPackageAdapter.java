/*
 * Binds membership-card beans into a list with two row layouts: type 2 shows a card and type 1
 * shows an empty-data row. Every row goes through bindCardPackage, but only a binding of type
 * CardPackageBinding2 gets filled, so other rows keep their static layout. For a card, the store
 * logo falls back to a bundled drawable. A background colour wins over a background image. The
 * card number falls back to the not-activated label when the customer code is empty.
 */
package com.sk.weichat.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.CardPackageBinding2;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class CardPackageAdapter extends BaseMultiItemQuickAdapter<MemberShipCardActivationBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only ever refers to the most recently bound row.
     */
    private ViewDataBinding binding;

    public CardPackageAdapter(Context mContext, List<MemberShipCardActivationBean> data) {
        super(data);
        this.mContext = mContext;
        // BaseMultiItemQuickAdapter picks the layout by each bean's item type: 2 gives the card
        // row and 1 gives the no-data row.
        addItemType(2, R.layout.adapter_item_cardpackage);
        addItemType(1, R.layout.adapter_item_nodata);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberShipCardActivationBean item) {
        bindCardPackage(helper, item);
    }

    protected void bindCardPackage(BaseViewHolder helper, MemberShipCardActivationBean item) {
        // The instanceof check below skips any row whose binding is not CardPackageBinding2.
        binding = DataBindingUtil.bind(helper.itemView);
        if (binding instanceof CardPackageBinding2) {
            ((CardPackageBinding2) binding).setCard(item);
            ((CardPackageBinding2) binding).executePendingBindings();
            if (!TextUtils.isEmpty(item.getStoreLogo())) {
                ImageLoader.displayImage(mContext, item.getStoreLogo(), ((CardPackageBinding2) binding).imgStoreLogo);
            } else {
                ImageLoader.displayImage(mContext, R.drawable.storelogo, ((CardPackageBinding2) binding).imgStoreLogo);
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot read as a
            // colour. Clearing Glide cancels any image load still pending on this recycled view,
            // so a late load cannot paint over the plain colour.
            if (!TextUtils.isEmpty(item.getBgColor())) {
                ((CardPackageBinding2) binding).imgVipCard.setBackgroundColor(Color.parseColor(item.getBgColor()));
                Glide.clear(((CardPackageBinding2) binding).imgVipCard);
                ((CardPackageBinding2) binding).imgVipCard.setImageDrawable(null);
            } else if (!TextUtils.isEmpty(item.getBgImage())) {
                // Crops to the view's current width (0 before layout) and a 70dp height, keeping
                // the top of the image. The no_img drawable shows while loading and on failure.
                Glide.with(mContext)
                        .load(item.getBgImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.no_img)
                        .error(R.drawable.no_img)
                        .bitmapTransform(new CropTransformation(mContext, ((CardPackageBinding2) binding).imgVipCard.getWidth(), DisplayUtil.dpToPx(mContext, 70f), CropTransformation.CropType.TOP))
                        .into(((CardPackageBinding2) binding).imgVipCard);
            }
            // A card without a customer code shows the not-activated label instead of a number.
            if (!TextUtils.isEmpty((item.getCustCode()))) {
                ((CardPackageBinding2) binding).tvCardNo.setText(item.getCustCode());

            } else {
                ((CardPackageBinding2) binding).tvCardNo.setText(StringUtils.valueOf("未激活"));
            }
        }


    }
}
