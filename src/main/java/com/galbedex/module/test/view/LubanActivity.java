/*
 * Screen whose layout, resources and view setup are handed to a RulerController. When the
 * controller asks for a font, the activity fetches the font list, downloads the first entry into
 * the app cache and loads it with RulerUtil, then opens the ruler screen and finishes itself. A
 * failure at any step shows a toast instead. The download manager is kept in a field so that a new
 * download or onDestroy can stop the running one.
 */
package com.galbedex.module.test.view;

import android.content.res.Resources;
import android.view.View;

import com.galbedex.base.model.net.SmFileDownloadManager;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.views.base.BaseActivity;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.net.loader.file.file.OnSmFileDownloadListener;
import com.galbedex.module.test.R;
import com.galbedex.module.test.TestModule;
import com.jaldalin.module.ruler.RulerUtil;
import com.jaldalin.module.ruler.data.model.RulerFontItem;
import com.jaldalin.module.ruler.views.RulerController;

import java.io.File;
import java.util.List;

public class LubanActivity extends BaseActivity{

	@Override
	protected void beforeSetContentView() {
		getController().beforeSetContentView();
	}

	@Override
	public int getLayoutId() {
		return getController().getLayoutId();
	}

	/**
	 * Every resource lookup goes through the controller, which gets the default Resources and
	 * decides what to return.
	 */
	@Override
	public Resources getResources() {
		return getController().getResources(super.getResources());
	}

	private RulerController mController;

	/**
	 * Created lazily, so whichever of these hooks runs first creates the one controller that all
	 * of them share.
	 */
	private RulerController getController() {
		if (mController == null) {
			mController = new RulerController(this);
		}
		return mController;
	}

	private SmFileDownloadManager downloadManager;
	@Override
	protected void onSmViewCreated() {
		getController().setRulerLoadListener(new RulerController.RulerLoadListener() {
			@Override
			public void onLoadFont() {
				loadFont();
			}
		});
		getController().initView(null);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	// 加载到字体之后才退出
	private void loadFont() {
		TestModule.getInstance().getModelClient()
				.loadPlayLibrary("1.0","lbcfont",new ResultUICallback<List<RulerFontItem>>(this){
					@Override
					public void onError(Throwable t) {
						super.onError(t);
						SmToast.showToast(LubanActivity.this,"字体加载失败");
					}
					@Override
					public void onNext(List<RulerFontItem> list) {
						super.onNext(list);
						// An empty list counts as a failure; otherwise only the first item is
						// used.
						if(list.isEmpty()){
							SmToast.showToast(LubanActivity.this,"字体加载失败");
							return;
						}
						final RulerFontItem resItem=list.get(0);
						String libPath=AppUtil.getAppCachePath(LubanActivity.this)+File.separator+RulerUtil.getFileName(resItem.getUrl());
						// Stop any earlier download before replacing the field, so only the latest
						// one runs and onDestroy can still reach it.
						if(downloadManager!=null){
							downloadManager.stop();
						}
						downloadManager = SmHttpClient.download(resItem.getUrl(), libPath, new OnSmFileDownloadListener() {
							@Override
							public void onProgress(String path,long total, long current) {

							}

							@Override
							public void onSuccess(ReturnJson json) {
								RulerUtil.loadFont(LubanActivity.this, json.getContent(), new RulerUtil.FontLoadListener() {
									@Override
									public void onFailure(Throwable throwable) {
										SmToast.showToast(LubanActivity.this,"字体加载失败");
									}

									@Override
									public void onSuccess(String path) {
										SmToast.showToast(LubanActivity.this,"字体加载完成");
										ActivityRouter.startActivity(LubanActivity.this,RouterUrl.get().ACTIVITY_LUBAN_RULER);
										// Finish 500 ms after starting the ruler screen, posted on
										// a view so it runs on the UI thread.
										findViewById(R.id.back).postDelayed(new Runnable() {
											@Override
											public void run() {
												finish();
											}
										},500);
									}
								});
							}
							@Override
							public void onError(ReturnJson json) {
								// onDestroy stops the download, which ends here too
								if(!isDestroyed()){
									SmToast.showToast(LubanActivity.this,"字体加载失败");
								}
							}
						});
					}


				}.unShowDefaultMessage());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (downloadManager != null) {
			downloadManager.stop();
		}
	}
}
