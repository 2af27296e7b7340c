/*
 * Supplies banner pages that each show one ad image picked by store type id. onCreateHolder makes
 * a full-size ImageView, and onBindView loads the ad image chosen by findAdImage, resized to a
 * 120dp height. updateData replaces the banner list and the type id together, then redraws.
 */
package com.sk.weichat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.ImageUrlUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class StoreBannerAdapter extends BannerAdapter<BannerBean, StoreBannerAdapter.BannerViewHolder> {

    /**
     * Chooses which store-type detail's ad image each banner shows.
     */
    private String typeId;

    public StoreBannerAdapter(List<BannerBean> mDatas, String typeId) {
        super(mDatas);
        this.typeId = typeId;
    }


    public void updateData(List<BannerBean> data, String typeId) {
        //更新数据
        this.mDatas.clear();//删除所有数据
        this.mDatas.addAll(data);//这里刷新下数据，添加数据
        this.typeId = typeId;
        notifyDataSetChanged();//刷新了之后记得要通知数据刷新哦
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder's view is the ImageView itself, which is why BannerViewHolder can cast its
        // view directly.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Nothing loads unless a type id is set and the banner's first detail has an ad image.
        // Even then, the image shown is the one for the detail matching typeId, which may be a
        // different detail.
        if (!TextUtils.isEmpty(typeId) && data.getStoreTypeDetails() != null &&
            data.getStoreTypeDetails().size() > 0 && !TextUtils.isEmpty(data.getStoreTypeDetails().get(0).getAdImage())) {
            ImageLoader.displayImage(MyApplication.getInstance(), R.mipmap.no_image, ImageUrlUtils.resizeByHeight(findAdImage(data),
                com.bin.david.form.utils.DensityUtils.dp2px(MyApplication.getInstance(), 120.0F)), holder.imageView);
        }
    }

    public String findAdImage(BannerBean data) {
        String adImage = "";
        if (mDatas != null && mDatas.size() > 0) {
            // The loop does not stop at a match, so the last detail whose type id equals typeId
            // wins. Example: details (t1, a.png) and (t2, b.png) with typeId t2 give b.png, and no
            // match returns "".
            for (BannerBean.StoreTypeDetailsBean detailsBean : data.getStoreTypeDetails()) {
                if (detailsBean.getTypeId().equals(typeId)) {
                    adImage = detailsBean.getAdImage();
                }
            }
        }

        return adImage;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
