package lib.widget.ad.scroll;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands rendered ad views to their list rows. While the list scrolls, views wait and are handed
 * over once it stops, so the adapter is not changed mid-scroll.
 */
public class AdScrollHelper extends RecyclerView.OnScrollListener {
    private final Listener listener;
    private final SparseArray<View> pending = new SparseArray<>();
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public AdScrollHelper(Listener listener) {
        this.listener = listener;
    }

    /**
     * The ad view rendered for the row at position; a later view for the same row replaces it.
     */
    public void attachAdView(int position, View view) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            listener.onAdViewAttached(position, view);
        } else {
            pending.put(position, view);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        scrollState = newState;
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        for (int i = 0; i < pending.size(); i++) {
            listener.onAdViewAttached(pending.keyAt(i), pending.valueAt(i));
        }
        pending.clear();
    }

    public interface Listener {
        void onAdViewAttached(int position, View view);
    }
}
