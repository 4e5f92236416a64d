package com.galbedex.base.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.lib.db.entity.BeautyImageItem;
import com.galbedex.lib.db.entity.MainInfoJson;
import com.galbedex.lib.db.entity.MainSchedulingBean;
import com.galbedex.lib.db.entity.ShopListJson;
import com.galbedex.lib.net.retrofit.ResponseData;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * 公共模块的数据接口（SmCommonModule.getInstance().getModelClient()）
 */
public interface ICommonMode {

    /**
     * 美图列表
     */
    LiveData<ResponseData<List<BeautyImageItem>>> loadBeautyImages(int page);

    /**
     * 资讯列表
     *
     * @param id       资讯分类
     * @param useCache 是否先用缓存
     */
    void getMainInfoList(int id, boolean useCache, int page, ResultUICallback<List<MainInfoJson>> callback);

    /**
     * 商品列表，acid 为 -1 时为全部
     */
    LiveData<ResponseData<ShopListJson>> loadShoppingList(int acid);

    /**
     * 当前用户 start..end 的日程，按开始日期分天
     *
     * @param kind    1 为日程
     * @param refresh 本地表没有可刷新的内容，不影响结果
     */
    List<MainSchedulingBean> getSchedule(Context context, LocalDate start, LocalDate end, int kind, boolean refresh);
}
