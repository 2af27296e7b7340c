/*
 * Pairs each inflated row with one holder through the row's tag. Inside that holder, children are
 * cached by id in a SparseArray, so getView calls findViewById at most once per found id for the
 * life of the row. An adapter calls get in its getView, looks up children with getView, and
 * returns getConvertView.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView 行的 ViewHolder
 * <p>
 * get() inflates the row the first time and keeps the holder in the row's tag, so a recycled row
 * hands back its holder and the views it has already looked up.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // With attachToRoot false, the row gets the parent's layout params but is left for the
        // list to attach.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled row whose tag is not a ViewHolder, such as one tagged by ViewHolderUtil, is
        // not reused; a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(context, parent, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // When an id is not found, null is cached; SparseArray.get then returns null again, so
            // the lookup is repeated on the next call.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
