/*
 * Abstract ItemTouchHelper callback that picks drag and swipe directions from the RecyclerView's
 * layout manager. It starts drags on long press with a 70 ms vibration and turns off swipe
 * gestures. onMove and onSwiped do nothing, and onMove reports that no move took place. The
 * vibrator is looked up lazily from the context given to the constructor and then cached.
 */
package com.galbedex.module.weather.view.widget;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DragVibrateCallback
        extends ItemTouchHelper.Callback {

    /**
     * Cached by the first isLongPressDragEnabled call that has a context; stays null if the
     * context is null or the service lookup returns null.
     */
    private Vibrator vibrator;
    private Context context;

    /**
     * @param context 上下文
     */
    public DragVibrateCallback(Context context) {
        this.context = context;
    }

    /**
     *   告诉ItemTouchHelper哪些方向的拖动和滑动需要处理，
     *   由布局管理器的类型和方向决定
     *
     * @param recyclerView 用户拖动或滑动的recyclerView
     * @param viewHolder 需要移动或滑动的item
     * @return 拖动与滑动的方向标志
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                       RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags
                , swipeFlags;
        // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager; the
        // other order would give grids the linear flags. Example: a vertical list gets drag
        // UP|DOWN and swipe LEFT|RIGHT, while any other manager, or none, gets 0 and 0, so nothing
        // can move.
        if (layoutManager instanceof GridLayoutManager)
        {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }else if(layoutManager instanceof LinearLayoutManager)
        {
            int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
            if(orientation == RecyclerView.VERTICAL)
            {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }else
            {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
        }else {

            dragFlags = 0;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     *   当用户拖动item的时候需要做的处理将在此方法中
     *
     * @param recyclerView 用户拖动的recyclerView
     * @param viewHolder 需要移动或滑动的item
     * @param target 目标位置的item
     * @return 是否处理
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                                 RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false reports that no move took place, so the adapter order is left unchanged.
        return false;
    }

    /**
     *   当用户滑动item的时候需要做的处理将在此方法中
     *
     * @param viewHolder 需要移动或滑动的item
     * @param direction 滑动方向
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 启用长按拖动，并在调用时振动
     * @return 是否启用
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Vibrates for 70 ms on every call and always returns true; the lookup is retried while
        // the vibrator is still null.
        if(vibrator == null&&context!=null)
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vibrator !=null)
        {
            vibrator.vibrate(70);
        }
        return true;
    }

    /**
     *  不允许滑动item
     *
     * @return 是否允许滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
