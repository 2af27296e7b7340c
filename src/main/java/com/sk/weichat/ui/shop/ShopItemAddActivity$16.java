package com.sk.weichat.ui.shop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gesture handler for the main image list; both tap paths use image type 101.
 */
class ShopItemAddActivity$16 extends ShopItemAddActivity.GestureItemTouchListener {
    final ShopItemAddActivity this$0;


    ShopItemAddActivity$16( ShopItemAddActivity shopItemAddActivity,  RecyclerView recyclerView) {
        this.this$0 = shopItemAddActivity;
        shopItemAddActivity.super(recyclerView);
    }

    @Override
    public void onSingleTap( RecyclerView.ViewHolder holder) {
        // View type 1 opens the photo picker, and any other cell opens options for that image.
        // imageType is set to 101 before either branch.
        int type = this.this$0.imageAdapter.getItemViewType(holder.getAdapterPosition());
        this.this$0.imageType = 101;
        if (type == 1) {
            this.this$0.showPhotoPickDialog();
            return;
        }
        this.this$0.showImageOptions(holder.getAdapterPosition(), 101);
    }

    @Override
    public void onItemLongPress( RecyclerView.ViewHolder holder) {
        // The position equal to imagePaths.size() is the extra cell after the last image, and it
        // is not draggable.
        if (holder.getLayoutPosition() != this.this$0.imagePaths.size()) {
            this.this$0.imageTouchHelper.startDrag(holder);
        }
    }
}
