/*
 * Generic base for list adapters that keeps its items in a public List and an inflater tied to the
 * current context; subclasses supply getView. Each mutating method changes the list in place and
 * then calls notifyDataSetChanged, so the attached list redraws after every call.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Starts as an empty list. The two-argument constructor and setData put the caller's list here
     * by reference, so the add and remove methods then change that caller's list.
     */
    public List<T> data = new ArrayList<T>();

    public BaseListAdapter(Context con) {
        setContext(con);
    }

    public BaseListAdapter(Context con, List<T> data) {
        setContext(con);
        this.data = data;
    }

    public void setContext(Context context) {
        this.context = context;
        // The inflater is rebuilt whenever the context changes, so it always matches the current
        // context.
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<T> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void addItem(T t) {
        data.add(t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> t) {
        data.addAll(t);
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        data.remove(pos);
        notifyDataSetChanged();
    }

    public void removeAllItems() {
        // Removes every element found in the list itself, which empties it just as clear does.
        data.removeAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
