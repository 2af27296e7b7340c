package com.sk.weichat.ui.shop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gesture handler for the description-image list; both tap paths use image type 102.
 */
class ShopItemAddActivity$14 extends ShopItemAddActivity.GestureItemTouchListener {
    final ShopItemAddActivity this$0;
    ShopItemAddActivity$14( ShopItemAddActivity shopItemAddActivity,  RecyclerView recyclerView) {
        this.this$0 = shopItemAddActivity;
        shopItemAddActivity.super(recyclerView);
    }

    @Override
    public void onSingleTap( RecyclerView.ViewHolder holder) {
        // View type 1 opens the photo picker, and any other cell opens options for that image.
        // imageType is set to 102 before either branch.
        int type = this.this$0.detailAdapter.getItemViewType(holder.getAdapterPosition());
        this.this$0.imageType = 102;
        if (type == 1) {
            this.this$0.showPhotoPickDialog();
            return;
        }
        this.this$0.showImageOptions(holder.getAdapterPosition(), 102);
    }

    @Override
    public void onItemLongPress( RecyclerView.ViewHolder holder) {
        // The position equal to descImagePaths.size() is the extra cell after the last image, and
        // it is not draggable.
        if (holder.getLayoutPosition() != this.this$0.descImagePaths.size()) {
            this.this$0.descTouchHelper.startDrag(holder);
        }
    }
}
