package com.galbedex.base.views.widget.rv;

import java.util.List;

/**
 * 列表适配器的数据接口
 *
 * @param <A> 适配器自身
 * @param <T> 数据类型
 */
public interface IBaseAdapter<A extends IBaseAdapter, T> {

    List<T> getData();

    void setData(List<T> data);

    void addDataList(List<T> data);

    void clearData();

    /**
     * 更新列表底部加载状态
     */
    void notifyLoadingViewItemViewStateChanged(int state);
}
