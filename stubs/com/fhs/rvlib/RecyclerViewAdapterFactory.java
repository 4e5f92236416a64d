// Stand-in for the fhs rvlib list library, which no registry serves: builds a RvComboAdapter from
// its sections and puts it, with a layout manager, on a RecyclerView.
package com.fhs.rvlib;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapterFactory {
    public interface OnCreateAdaptersListener {
        /**
         * Called once by build() with an empty list, to be filled with the sections in order.
         */
        @SuppressWarnings("rawtypes")
        void onCreate(List<MultilItemAdapter> adapters);
    }

    public static class Builder {
        private final Context context;
        private RecyclerView recyclerView;
        private RecyclerView.LayoutManager layoutManager;
        private SmMultiAdaptersEmpty emptyAdapter;
        private String footerText;
        private View.OnClickListener footerListener;
        private OnCreateAdaptersListener onCreateAdaptersListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder attachToRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        /**
         * Without one, the RecyclerView keeps its own layout manager, or gets a vertical list.
         */
        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setEmptyLoadingAdapter(SmMultiAdaptersEmpty emptyAdapter) {
            this.emptyAdapter = emptyAdapter;
            return this;
        }

        /**
         * A row with text after the sections; a tap on it calls listener.
         */
        public Builder setDefaultFooter(String text, View.OnClickListener listener) {
            footerText = text;
            footerListener = listener;
            return this;
        }

        public Builder setOnCreateAdaptersListener(OnCreateAdaptersListener listener) {
            onCreateAdaptersListener = listener;
            return this;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public RvComboAdapter build() {
            final RvComboAdapter adapter = new RvComboAdapter();
            adapter.setEmptyAdapter(emptyAdapter);
            adapter.setFooter(footerText, footerListener);
            List<MultilItemAdapter> sections = new ArrayList<>();
            if (onCreateAdaptersListener != null) {
                onCreateAdaptersListener.onCreate(sections);
            }
            adapter.setMultiItems((List) sections);
            if (recyclerView != null) {
                RecyclerView.LayoutManager manager = layoutManager;
                if (manager == null) {
                    manager = recyclerView.getLayoutManager() != null
                            ? recyclerView.getLayoutManager() : new LinearLayoutManager(context);
                }
                if (manager instanceof GridLayoutManager) {
                    final GridLayoutManager grid = (GridLayoutManager) manager;
                    grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return adapter.isFullRow(position) ? grid.getSpanCount() : 1;
                        }
                    });
                }
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            }
            return adapter;
        }
    }
}
