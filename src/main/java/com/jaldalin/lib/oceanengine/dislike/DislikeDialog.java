/*
 * Shows the ad SDK's dislike reasons as a plain list in a custom dialog and reports the tapped
 * reason to one callback. The constructor flattens nested reasons into a single list. The base
 * dialog builds the view from getLayoutId and getTTDislikeListViewIds, and onCreate binds the
 * inner adapter to that list view. A tap closes the dialog first and then passes the chosen word
 * to the callback, if one is set.
 */
package com.jaldalin.lib.oceanengine.dislike;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.jaldalin.lib.oceanengine.R;

import java.util.ArrayList;
import java.util.List;

/** 穿山甲不喜欢对话框 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Holds only leaf reasons. It is set once in the constructor, read by the adapter, and never
     * null because flattenWords always returns a list.
     */
    final List<FilterWord> filterWords;

    private DislikeCallback callback;

    public DislikeDialog(@NonNull Context context, List<FilterWord> filterWords) {
        super(context, R.style.dialog);
        this.filterWords = flattenWords(filterWords);
    }

    /**
     * Replaces each word that has second options with its options, recursively, and keeps their
     * order. For example, [A, B with options B1 and B2] becomes [A, B1, B2]. A null list yields an
     * empty one.
     */
    private List<FilterWord> flattenWords(List<FilterWord> filterWords) {
        List<FilterWord> result = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord word : filterWords) {
                if (word.hasSecondOptions()) {
                    result.addAll(flattenWords(word.getOptions()));
                } else {
                    result.add(word);
                }
            }
        }
        return result;
    }

    /**
     * The click handler reads this field at tap time, so it may be set after the dialog is shown.
     * With no callback, a tap just closes the dialog.
     */
    public void setCallback(DislikeCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Must contain the id that onCreate looks up, because that same list view is found there
        // and given the adapter.
        return new int[] {R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle saveBundle) {
        // The base class builds the content here, so the list view lookup must come after this
        // call.
        super.onCreate(saveBundle);
        TTDislikeListView dislikeListView = findViewById(R.id.lv_dislike_custom);
        dislikeListView.setAdapter(new DislikeAdapter());
        dislikeListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Dismisses before notifying, so the callback runs while the dialog is
                        // already closing.
                        dismiss();
                        if (callback != null) {
                            FilterWord filterWord = null;
                            try {
                                // If the lookup or the cast throws, the callback still fires, but
                                // with null.
                                filterWord = (FilterWord) adapterView.getAdapter().getItem(i);
                            } catch (Throwable throwable) {
                                // 取不到选项时回调 null
                            }
                            callback.onWordSelected(filterWord);
                        }
                    }
                });
    }

    class DislikeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord word = (FilterWord) getItem(position);
            // Builds a new TextView for every row and ignores convertView, so no row view is
            // reused. The padding values are in pixels.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(word.getName());
            return textView;
        }
    }

    public interface DislikeCallback {
        void onWordSelected(FilterWord selectedWord);
    }
}
