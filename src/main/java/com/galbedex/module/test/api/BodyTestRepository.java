/*
 * Provides body test results two ways: computed locally for each day of a month, or fetched from
 * the server; it also looks up a font list on a second base URL. computeBodyTest checks its inputs
 * on the caller's thread, then builds the month's entries in an RxAsyncHandler background task and
 * passes onNext, onError and onComplete on to the UI callback. The network methods start from
 * SmHttpClient's initial parameter map, add their fields, and let RetrofitManager's transformer
 * parse the body into the target type.
 */
package com.galbedex.module.test.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.lib.db.entity.BodyTestJson;
import com.galbedex.lib.db.entity.BodyTestMainJson;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.lib.net.impl.RxAsyncHandler;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import com.jaldalin.module.ruler.data.model.RulerFontItem;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public class BodyTestRepository implements BodyTestService {
	/**
	 * Cycle lengths in days; each day's count since birth is taken modulo these.
	 */
	private float calculateBodyTest=23;
	private float passionCycle=28;
	private float intelligenceCycle=33;
	
	@Override
	public void computeBodyTest(@Nullable Calendar birth, @Nullable Calendar month, @NotNull ResultUICallback<BodyTestMainJson> uiCallback) {
		// A null input reports an error and then still calls onComplete, so the callback gets its
		// terminal call without the task running.
		if(birth==null){
			uiCallback.onError(new ReturnJsonCodeException("生日为空"));
			uiCallback.onComplete();
			return;
		}
		if(month==null){
			uiCallback.onError(new ReturnJsonCodeException("查询月份为空"));
			uiCallback.onComplete();
			return;
		}
		
		new RxAsyncHandler<BodyTestMainJson>(uiCallback.getBindLifeObject()) {
			@Override
			public BodyTestMainJson doSomethingBackground() {
				int day=0;
				Calendar searchCal=Calendar.getInstance();
				BodyTestMainJson mainJson=new BodyTestMainJson();
				// This changes the caller's Calendar, truncating it to midnight so the day count
				// below measures whole days from the start of the birth date.
				birth.set(Calendar.HOUR_OF_DAY,0);
				birth.set(Calendar.MINUTE,0);
				birth.set(Calendar.SECOND,0);
				birth.set(Calendar.MILLISECOND,0);
				Calendar nowCal = Calendar.getInstance();
				BodyTestJson testJson;
				mainJson.setBirth(birth.getTimeInMillis());
				nowCal.setTimeInMillis(birth.getTimeInMillis());
				searchCal.setTimeInMillis(month.getTimeInMillis());
				// Start from the first day of the queried month at midnight; month itself is left
				// as given, and its raw time is what setTestday stores.
				searchCal.set(Calendar.DAY_OF_MONTH, 1);
				searchCal.set(Calendar.HOUR_OF_DAY,0);
				searchCal.set(Calendar.MINUTE,0);
				searchCal.set(Calendar.SECOND,0);
				searchCal.set(Calendar.MILLISECOND,0);
				mainJson.setTestday(month.getTimeInMillis());
				mainJson.setBetween(20);
				List<BodyTestJson> list = new ArrayList<>();
				mainJson.setList(list);
				int month_current = searchCal.get(Calendar.MONTH);
				int month_from = month.get(Calendar.MONTH);
				float days_year_seven;
				float days_year_twentyThree;
				float days_year_twentyEight;
				// Adding one to DAY_OF_MONTH lets the lenient Calendar roll over, so the loop
				// stops once the month changes; a 30-day month yields 30 entries.
				while (month_current == month_from) {
					// 出生到这一天的天数（按毫秒差取整，夏令时的一小时不影响）
					day = (int) Math.round((searchCal.getTimeInMillis() - nowCal.getTimeInMillis()) / 86400000d);
					// Example: 50 days after birth gives 50 % 23 = 4, 50 % 28 = 22, 50 % 33 = 17;
					// before the birth date day is negative and the remainder keeps that sign, so
					// -5 gives -5.
					days_year_seven = day % calculateBodyTest;
					days_year_twentyThree = (float) day % passionCycle;
					days_year_twentyEight = (float) day % intelligenceCycle;
					testJson = new BodyTestJson();
					testJson.setDate(searchCal.getTimeInMillis());
					testJson.setPower((int) days_year_seven);
					testJson.setPassion((int)days_year_twentyThree);
					testJson.setIntelligence((int)days_year_twentyEight);
					list.add(testJson);
					searchCal.set(Calendar.DAY_OF_MONTH,searchCal.get(Calendar.DAY_OF_MONTH)+1);
					month_current = searchCal.get(Calendar.MONTH);
				}
				return mainJson;
			}
			
			@Override
			public void onNext(BodyTestMainJson bodyTestMainJson) {
				uiCallback.onNext(bodyTestMainJson);
			}
			
			@Override
			public void onComplete() {
				super.onComplete();
				uiCallback.onComplete();
			}
			
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				uiCallback.onError(e);
			}
		}.execute();
		
	}
    /**
     * No lifecycle object is bound (null), and nothing is sent until the caller subscribes;
     * searchdata is added only when non-empty.
     */
    @NotNull
	@Override
	public Observable<BodyTestMainJson> fetchBodyTest(@NotNull String birthDay, @NotNull String searchDateStr) {
		Map<String, String> params = SmHttpClient.getInitParamsMap();
		params.put("birthday", birthDay);
		if(!TextUtils.isEmpty(searchDateStr)){
			params.put("searchdata",searchDateStr);
		}
		return RetrofitManager.createApi(BodyTestApi.class)
				              .fetchBodyLife(params)
				              .compose(RetrofitManager.rxTransformer(null, BodyTestMainJson.class));
	}
	/**
	 * Same request as fetchBodyTest, but bound to the callback's lifecycle object and subscribed
	 * at once.
	 */
	@Override
	public void requestBodyTest(@NotNull String birthDay, @NotNull String searchDateStr,@NotNull ResultUICallback<BodyTestMainJson> uiCallback) {
		Map<String, String> params = SmHttpClient.getInitParamsMap();
		params.put("birthday", birthDay);
		if(!TextUtils.isEmpty(searchDateStr)){
			params.put("searchdata",searchDateStr);
		}
		RetrofitManager.createApi(BodyTestApi.class)
				.fetchBodyLife(params)
				.compose(RetrofitManager.rxTransformer(uiCallback.getBindLifeObject(),BodyTestMainJson.class))
				.subscribe(uiCallback);
	}

	@Override
	public void loadPlayLibrary(@NotNull String version, @NotNull String abi, @NotNull final ResultUICallback<List<RulerFontItem>> callback) {
		Map<String,String> params=SmHttpClient.getInitParamsMap();
		params.put("version",version);
		params.put("abi",abi);
		// Uses BASE_URL_TEMP instead of the default base URL, and a TypeToken so the body parses
		// into a List.
		RetrofitManager.createApi(RetrofitManager.BASE_URL_TEMP, BodyTestApi.class)
				.loadPlayLibrary(params)
				.compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(),new TypeToken<List<RulerFontItem>>(){}.getType()))
				.subscribe(callback);
	}
}
