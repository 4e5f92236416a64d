// Stand-in for the fhs rvlib list library, which no registry serves: one RecyclerView adapter that
// shows its MultilItemAdapter sections one after another, an empty/loading row while they have no
// rows, and an optional footer row after them.
package com.fhs.rvlib;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RvComboAdapter extends RecyclerView.Adapter<RvComboAdapter.ViewHolder> {
    private static final int TYPE_FOOTER = -1;

    private final List<MultilItemAdapter<?>> sections = new ArrayList<>();
    private SmMultiAdaptersEmpty emptyAdapter;
    private String footerText;
    private View.OnClickListener footerListener;
    /**
     * View types handed to RecyclerView: index i stands for local type typeLocal[i] of the section
     * class typeClass[i], so different sections may use the same numbers for different layouts,
     * while rows of a replaced section of the same class reuse the recycled views. typeCreator[i]
     * is the latest section that made the type, which creates its views.
     */
    private final List<Class<?>> typeClass = new ArrayList<>();
    private final List<Integer> typeLocal = new ArrayList<>();
    private final List<MultilItemAdapter<?>> typeCreator = new ArrayList<>();

    RvComboAdapter() {
    }

    void setEmptyAdapter(SmMultiAdaptersEmpty emptyAdapter) {
        this.emptyAdapter = emptyAdapter;
        if (emptyAdapter != null) {
            emptyAdapter.comboAdapter = this;
        }
    }

    void setFooter(String text, View.OnClickListener listener) {
        footerText = text;
        footerListener = listener;
    }

    /**
     * Replaces all sections.
     */
    public void setMultiItems(List<? extends MultilItemAdapter<?>> items) {
        for (MultilItemAdapter<?> section : sections) {
            section.comboAdapter = null;
        }
        sections.clear();
        if (items != null) {
            sections.addAll(items);
        }
        for (MultilItemAdapter<?> section : sections) {
            section.comboAdapter = this;
        }
        notifyDataSetChanged();
    }

    /**
     * The sections, in order.
     */
    public List<MultilItemAdapter<?>> getAdapters() {
        return sections;
    }

    /**
     * Shows state on the empty/loading row: 0 loading, 1 finished, 2 and 3 failed (a tap retries).
     */
    public void notifyLoadingStateChanged(int state) {
        notifyLoadingStateChanged(null, state);
    }

    public void notifyLoadingStateChanged(String message, int state) {
        if (emptyAdapter != null) {
            emptyAdapter.setState(message, state);
        }
    }

    /**
     * A row of a section changed: only that row of the list is bound again.
     */
    void onSectionItemChanged(MultilItemAdapter<?> section, int position) {
        if (sections.contains(section) && sectionRows() > 0) {
            notifyItemChanged(getStartPosition(section) + position);
        } else {
            notifyDataSetChanged();
        }
    }

    int getStartPosition(MultilItemAdapter<?> section) {
        int start = 0;
        for (MultilItemAdapter<?> s : sections) {
            if (s == section) {
                return start;
            }
            start += s.getItemCount();
        }
        return 0;
    }

    private int sectionRows() {
        int rows = 0;
        for (MultilItemAdapter<?> section : sections) {
            rows += section.getItemCount();
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        int rows = sectionRows();
        if (rows == 0) {
            return emptyAdapter != null ? 1 : 0;
        }
        return footerText != null ? rows + 1 : rows;
    }

    /**
     * The section showing the given row, or null for the footer; localPosition[0] receives the row
     * within that section.
     */
    private MultilItemAdapter<?> sectionAt(int position, int[] localPosition) {
        if (sectionRows() == 0) {
            localPosition[0] = 0;
            return emptyAdapter;
        }
        for (MultilItemAdapter<?> section : sections) {
            int count = section.getItemCount();
            if (position < count) {
                localPosition[0] = position;
                return section;
            }
            position -= count;
        }
        return null;
    }

    /**
     * Whether the row spans the whole row of a grid.
     */
    boolean isFullRow(int position) {
        MultilItemAdapter<?> section = sectionAt(position, new int[1]);
        return section == null || section.getItemMatchType() == MultilItemAdapter.MATCH_FULL_ROW;
    }

    @Override
    public int getItemViewType(int position) {
        int[] local = new int[1];
        MultilItemAdapter<?> section = sectionAt(position, local);
        if (section == null) {
            return TYPE_FOOTER;
        }
        int localType = section.getItemViewType(local[0]);
        for (int i = 0; i < typeClass.size(); i++) {
            if (typeClass.get(i) == section.getClass() && typeLocal.get(i) == localType) {
                typeCreator.set(i, section);
                return i;
            }
        }
        typeClass.add(section.getClass());
        typeLocal.add(localType);
        typeCreator.add(section);
        return typeClass.size() - 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            Context context = parent.getContext();
            TextView footer = new TextView(context);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            return new ViewHolder(footer);
        }
        return typeCreator.get(viewType).onCreateViewHolder(parent, typeLocal.get(viewType));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] local = new int[1];
        MultilItemAdapter<?> section = sectionAt(position, local);
        if (section == null) {
            ((TextView) holder.itemView).setText(footerText);
            holder.itemView.setOnClickListener(footerListener);
            return;
        }
        section.onBindViewHolder(holder, local[0]);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = null;
        }

        /**
         * The binding the row was created from, or null for a row inflated without one.
         */
        public ViewDataBinding getBinding() {
            return binding;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        public ViewHolder setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
            return this;
        }

        public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
            return this;
        }
    }
}
