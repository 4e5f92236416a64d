// Stand-in for the fhs rvlib list library, which no registry serves: one section of a
// RvComboAdapter list, with its own data, view types and layouts. It is a RecyclerView adapter of
// its own, so its notify calls reach the combined list through the adapter's observers.
package com.fhs.rvlib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class MultilItemAdapter<T> extends RecyclerView.Adapter<RvComboAdapter.ViewHolder> {
    /**
     * getItemMatchType value of a section whose rows take a whole row of a grid.
     */
    public static final int MATCH_FULL_ROW = 1;

    private List<T> data = new ArrayList<>();
    RvComboAdapter comboAdapter;

    /**
     * The layout each view type inflates when onCreateViewHolder is not overridden.
     */
    public abstract int getItemLayoutIds(int viewType);

    /**
     * 0: each row takes one span of a grid; MATCH_FULL_ROW: each row takes the whole row.
     */
    public int getItemMatchType() {
        return 0;
    }

    @Override
    public RvComboAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
        return new RvComboAdapter.ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Keeps a copy of list (null empties the section), so later addDataList calls never touch the
     * caller's list.
     */
    public void setData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return data;
    }

    public void setDataList(List<T> list) {
        setData(list);
    }

    public void addDataList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Position of this section's first row in the combined list (0 while it is in none).
     */
    public int getStartPosition() {
        return comboAdapter == null ? 0 : comboAdapter.getStartPosition(this);
    }
}
