// Stand-in for the fhs rvlib list library, which no registry serves: one section of a
// RvComboAdapter list, with its own data, view types and layouts. Its notify calls reach the
// combined list it is shown in.
package com.fhs.rvlib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class MultilItemAdapter<T> {
    /**
     * getItemMatchType value of a section whose rows take a whole row of a grid.
     */
    static final int MATCH_FULL_ROW = 1;

    private List<T> data = new ArrayList<>();
    RvComboAdapter comboAdapter;

    /**
     * The layout each view type inflates when onCreateViewHolder is not overridden.
     */
    public abstract int getItemLayoutIds(int viewType);

    public abstract void onBindViewHolder(RvComboAdapter.ViewHolder holder, int position);

    /**
     * 0: each row takes one span of a grid; MATCH_FULL_ROW: each row takes the whole row.
     */
    public int getItemMatchType() {
        return 0;
    }

    /**
     * Types only need to differ within the section; the combined list tells sections apart.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public RvComboAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
        return new RvComboAdapter.ViewHolder(itemView);
    }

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

    public void addDataList(List<? extends T> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void notifyItemChanged(int position) {
        if (comboAdapter != null) {
            comboAdapter.onSectionItemChanged(this, position);
        }
    }

    public void notifyDataSetChanged() {
        if (comboAdapter != null) {
            comboAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Position of this section's first row in the combined list (0 while it is in none).
     */
    public int getStartPosition() {
        return comboAdapter == null ? 0 : comboAdapter.getStartPosition(this);
    }

    /**
     * The combined adapter showing this section, or null while it is in none.
     */
    public RvComboAdapter getMainAdapter() {
        return comboAdapter;
    }
}
