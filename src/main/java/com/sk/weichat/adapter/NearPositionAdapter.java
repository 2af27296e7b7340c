/*
 * Shows nearby places, each with a name and an address, in a list where at most one row carries a
 * tinted check mark. While nothing is chosen, the first row is drawn as checked. A tap on a row
 * stores that place as the choice, redraws every row and reports the row index and place to the
 * registered listener. setData replaces the list and clears the choice, so a new list starts again
 * with its first row checked.
 */
package com.sk.weichat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class NearPositionAdapter extends RecyclerView.Adapter<NearPositionAdapter.NearPositionHolder> {

    private Context context;

    /**
     * Owned by the adapter: setData copies the caller's elements into this list instead of keeping
     * the caller's list object.
     */
    List<MapHelper.PoiInfo2> positions = new ArrayList<>();

    /**
     * Null means nothing chosen yet, and then row 0 is drawn as checked. A row is matched against
     * this by name and address, not by object identity.
     */
    MapHelper.PoiInfo2 selectedPosition;

    private OnPositionSelectListener listener;

    public NearPositionAdapter(Context ctx) {
        this.context = ctx;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MapHelper.PoiInfo2> positions) {
        // Cleared before the new rows arrive so a stale choice from the old list cannot match a
        // row in the new one.
        selectedPosition = null;
        this.positions.clear();
        this.positions.addAll(positions);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NearPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.near_position_adapter, parent, false);
        NearPositionHolder holder = new NearPositionHolder(view);
        return holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull NearPositionHolder holder, int position) {
        final MapHelper.PoiInfo2 info = positions.get(position);
        if (info != null) {
            holder.nameText.setText(info.getName());
            holder.detailsText.setText(info.getAddress());
            // Holders are recycled, so every bind first hides, unchecks and strips the check box.
            // Without this, a reused row could keep the check mark of the place it showed before.
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
            holder.checkBox.setButtonDrawable(null);

            // The theme's color state list tints the check drawable, so the mark follows the
            // current theme color.
            ColorStateList colorStateList = ThemeHelper.getInstance(context).getColorStateList();
            if (selectedPosition != null) {
                // The match ignores case: a place "Cafe" at "Main St" matches "CAFE" at "main st".
                // Any two rows with equal name and address both show as checked.
                if (selectedPosition.getName().equalsIgnoreCase(positions.get(position).getName())
                        && selectedPosition.getAddress().equalsIgnoreCase(positions.get(position).getAddress())) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setVisibility(View.VISIBLE);

                    Drawable wrapDrawable = DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.sel_check_wx2));
                    DrawableCompat.setTintList(wrapDrawable, colorStateList);
                    holder.checkBox.setButtonDrawable(wrapDrawable);
                }
            } else {
                // With no choice made, row 0 stands as the default selection.
                if (position == 0) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setVisibility(View.VISIBLE);

                    Drawable wrapDrawable = DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.sel_check_wx2));
                    DrawableCompat.setTintList(wrapDrawable, colorStateList);
                    holder.checkBox.setButtonDrawable(wrapDrawable);
                }
            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new choice is stored and the list redrawn only when a listener is
                    // registered. Without a listener the tap just clears selectedPosition and
                    // triggers no redraw.
                    selectedPosition = null;
                    if (listener != null) {
                        selectedPosition = info;
                        // A full redraw is needed because the row that was checked before must
                        // lose its mark, not just the tapped row gain one.
                        notifyDataSetChanged();
                        // position is the index captured when this row was bound.
                        listener.onPositionSelected(position, info);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row index.
        return position;
    }

    @Override
    public int getItemCount() {
        return positions.size();
    }


    /**
     * Caches the row's container, name text, address text and check box, looked up once when the
     * holder is created.
     */
    class NearPositionHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        TextView nameText;
        TextView detailsText;
        CheckBox checkBox;

        NearPositionHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_ll);
            detailsText = (TextView) itemView.findViewById(R.id.map_dateils_tv);
            nameText = (TextView) itemView.findViewById(R.id.map_name_tv);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_position);
        }
    }

    public void setOnPositionSelectListener(OnPositionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the tapped row and the place shown in it.
     */
    public interface OnPositionSelectListener {

        void onPositionSelected(int position, MapHelper.PoiInfo2 poiInfo);
    }
}
