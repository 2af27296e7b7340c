/*
 * Lists past search keywords with a delete button on each row. A tap on a row or on its delete
 * button is passed to a HistoryListener, and the whole list is replaced through setItems. The
 * adapter never removes an item itself, so after onHistoryDeleted the owner must supply a new list
 * before the row disappears.
 */
package com.sk.weichat.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    private List<HistoryItem> items;
    private HistoryListener listener;

    public SearchHistoryAdapter(List<HistoryItem> items, HistoryListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Makes one HistoryItem per word in the collection's iteration order; duplicates are kept, and
     * an empty collection gives an empty list.
     */
    public static List<HistoryItem> fromStrings(Collection<String> words) {
        List<HistoryItem> items = new ArrayList<>(words.size());
        for (String word : words) {
            items.add(new HistoryItem(word));
        }
        return items;
    }

    public void setItems(List<HistoryItem> items) {
        // The list reference is kept as given, so later changes to it appear only after another
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared on the raw type, so the holder arrives as a plain ViewHolder and
        // is cast here.
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        historyHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(HistoryItem item, View v) {
        // With no listener, a tap does nothing.
        if (listener != null) {
            listener.onHistorySelected(item);
        }
    }

    private void onDeleteClick(HistoryItem item, View v) {
        if (listener != null) {
            listener.onHistoryDeleted(item);
        }
    }

    static class HistoryItem {

        String text;

        HistoryItem(String text) {
            this.text = text;
        }
    }

    interface HistoryListener {
        void onHistorySelected(HistoryItem item);
        void onHistoryDeleted(HistoryItem item);
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        View deleteButton;

        HistoryViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvSearchHistory);
            deleteButton = itemView.findViewById(R.id.ivDelete);
        }

        void bind(HistoryItem item) {
            label.setText(item.text);
            itemView.setOnClickListener(v -> onItemClick(item, v));
            deleteButton.setOnClickListener(v -> onDeleteClick(item, v));
        }
    }
}
