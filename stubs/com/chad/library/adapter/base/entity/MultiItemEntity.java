package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiItemEntity: an item that tells
 * BaseMultiItemQuickAdapter which row layout it takes.
 */
public interface MultiItemEntity {

    int getItemType();
}
