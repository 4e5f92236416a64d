package com.galbedex.module.test.api;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.lib.db.entity.BodyTestMainJson;
import com.jaldalin.module.ruler.data.model.RulerFontItem;

import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 测试模块的数据：生物节律（本地计算或服务器查询）和鲁班尺字体
 */
public interface BodyTestService {
	/**
	 * 本地计算 month 所在月每一天的节律
	 */
	void computeBodyTest(@Nullable Calendar birth, @Nullable Calendar month, @NotNull ResultUICallback<BodyTestMainJson> uiCallback);

	/**
	 * @param birthDay      生日 年-月-日
	 * @param searchDateStr 查询日期 年-月-日，为空时查当月
	 */
	@NotNull
	Observable<BodyTestMainJson> fetchBodyTest(@NotNull String birthDay, @NotNull String searchDateStr);

	void requestBodyTest(@NotNull String birthDay, @NotNull String searchDateStr, @NotNull ResultUICallback<BodyTestMainJson> uiCallback);

	/**
	 * 字体等资源文件的下载列表
	 */
	void loadPlayLibrary(@NotNull String version, @NotNull String abi, @NotNull ResultUICallback<List<RulerFontItem>> callback);
}
