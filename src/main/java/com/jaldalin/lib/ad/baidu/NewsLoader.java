package com.jaldalin.lib.ad.baidu;

import android.content.Context;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.presenter.CommonModeImpl;
import com.galbedex.common.apis.INewsLoadHolder;
import com.galbedex.lib.db.entity.MainInfoJson;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * News feed of one channel id, a page at a time, from the news list endpoint. Rows are MainInfoJson.
 */
public class NewsLoader implements INewsLoadHolder {

    @Override
    public void initApi(@NotNull Context context) {

    }

    @Override
    public void loadData(@NotNull Context context, @NotNull String id, int page, @NotNull LoadListener listener) {
        int typeId;
        try {
            typeId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            listener.onFailure(-1, "bad id " + id);
            return;
        }
        // pages here count from 1, those of the news list endpoint from 0
        new CommonModeImpl().getMainInfoList(typeId, false, page - 1, new ResultUICallback<List<MainInfoJson>>(context) {
            @Override
            public void onNext(List<MainInfoJson> list) {
                listener.onSuccess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.onFailure(-1, String.valueOf(e.getMessage()));
            }
        }.unShowDefaultMessage());
    }
}
