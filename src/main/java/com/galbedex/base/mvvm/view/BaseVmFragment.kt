/*
 * Provides a generic base fragment that inflates a data-binding layout, creates the view model
 * whose class is the second type argument, and supports paged lists. onCreateView runs the
 * pre-layout hook once, creates the view model, and starts the photo handler when isNeedTakePhoto
 * is set. It inflates the layout only while rootView is null; onViewCreated then adds the optional
 * loading view and calls onSmViewCreated. onResume and onPause turn lifecycle events into
 * visibility callbacks, report page start and end to the statistics API, and resume or pause image
 * loading. Both error handlers map a ResponseData code to an adapter state and update one shared
 * auto-load-more listener.
 */
package com.galbedex.base.mvvm.view

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.RvComboAdapter
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.util.cutout.CutoutManager
import com.galbedex.base.views.base.TakePhotoHandler
import com.galbedex.base.views.widget.loading.DefaultLoadingViewManager
import com.galbedex.base.views.widget.loading.ILoadingView
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.simplelistener.AutoLoadMoreScrollListener
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IStatisticsHolder
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.loader.file.file.SmNetProgressDialog
import com.galbedex.lib.net.retrofit.ResponseData
import java.lang.reflect.ParameterizedType

/**
 * T is the binding built from getLayoutId and M the view model; instanceViewModel reads them from
 * this class's direct generic superclass, so only a subclass that names concrete type arguments
 * there gets a view model.
 */
abstract class BaseVmFragment<T : ViewDataBinding, M : BaseViewModel> : Fragment(),
    ITakePhotoView {
    private var iLoadingView: ILoadingView? = null
    /**
     * Stays false until the first onPause, so the first pause calls onFirstUserInvisible and every
     * later pause calls onUserInvisible.
     */
    private var isFragmentFirstTimeInVisible = false
    /**
     * Must be true before onCreateView, for example set in onPreSetContentView; otherwise
     * getTakePhotoHandler throws and the photo lifecycle forwarding is skipped.
     */
    var isNeedTakePhoto = false
    /**
     * Guard so onPreSetContentView runs at most once per instance, even when onCreateView runs
     * again for a recreated view.
     */
    private var isRunBeforeSetContentView = false
    protected var mAppbarLayout: AppBarLayout? = null

    //NOTE 警示、因为每个布局使用databing名字都有一些区别，
    // 所以哪个fragment继承此类就必须在xml中添加<layout> 标签后缀
    lateinit var mBinding: T
    /**
     * Null until onCreateView runs, and stays null when the second type argument is not a plain
     * Class.
     */
    var mViewModel: M? = null
    /**
     * Kept across view recreation: once set, onCreateView returns this view without inflating
     * again, so mBinding keeps the first binding.
     */
    protected var rootView: View? = null
    /**
     * Read in onViewCreated, so it must be set before then to get a loading view over the root.
     */
    var showLoadingView = false
    private val takePhotoHandler: Lazy<TakePhotoHandler> = lazy { TakePhotoHandler(this) }
    private var analyze = true  //是否统计分析

    abstract fun getLayoutId(): Int

    abstract fun onSmViewCreated(contentView: View)

    /**
     * True until the first onResume, which switches lazyLoad from onFirstUserVisible to
     * onUserVisible.
     */
    private var isFragmentFirstTimeIn: Boolean = true
    /**
     * A single listener shared by listAutoLoadMore, getListAutoLoadMore and both error handlers,
     * so flags the handlers set act on the listener attached to the list.
     */
    private val autoLoadMoreListener = lazy {
        object : AutoLoadMoreScrollListener() {
            override fun loadMoreData() {
                mViewModel?.loadMore()
            }
        }
    }

    /**
     * 当页面第一次对用户可见时调用该方法
     */
    open fun onFirstUserVisible() {}
    /**
     * Built on first access with the context at that moment, and cannot be cancelled by the user.
     */
    private val loadingDialogLazy: Lazy<SmNetProgressDialog> = lazy {
        SmNetProgressDialog.Builder(context).setCancelable(false).build()
    }

    private fun initLoadingView(root: ViewGroup?) {
        if (root == null) return
        iLoadingView = DefaultLoadingViewManager(root, false)
        // Retry asks the view model to refresh and puts the loading view back into its loading
        // state.
        iLoadingView?.setOnRefreshClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mViewModel?.refresh()
                if (getLoadingViewManager() != null) {
                    getLoadingViewManager()!!.loading()
                }
            }
        })
    }

    private fun instanceViewModel() {
        //在这里进行ViewModel的实例化
        val genericSuperclass = javaClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            // Index 1 selects M; index 0 is the binding type T.
            val type = genericSuperclass.actualTypeArguments[1]
            if (type is Class<*>) {
                // Scoped to this fragment, so the same view model is returned while the fragment's
                // store lives; owner then points back to this fragment.
                val model = ViewModelProviders.of(this)[(type as Class<BaseViewModel>)]
                mViewModel = model as M
                model?.owner = this
            }
        }
    }

    private fun lazyLoad() {
        if (isFragmentFirstTimeIn) {
            isFragmentFirstTimeIn = false
            //第一次进入时加载
            onFirstUserVisible()
        } else {
            //不是第一次进入
            onUserVisible()
        }
    }

    /**
     * 在设置布局之前处理的逻辑
     */
    open fun onPreSetContentView() {}
    private fun runSmBeforeOnCreateView() {
        if (!isRunBeforeSetContentView) {
            onPreSetContentView()
            isRunBeforeSetContentView = true
        }
    }

    /**
     * 使list view 到底部检测
     */
    protected fun checkNextPage(reView: RecyclerView?) {
        // Compares the last visible item's bottom with the RecyclerView's bottom and, when it is
        // smaller, asks for the next page without waiting for a scroll. Only LinearLayoutManager
        // is handled, and an empty list (position -1) does nothing.
        if (reView == null) return
        if (reView.layoutManager is LinearLayoutManager) {
            val manager = reView.layoutManager as LinearLayoutManager
            val lastPosition = manager.findLastVisibleItemPosition()
            if (lastPosition >= 0) {
                val view = manager.findViewByPosition(lastPosition)
                if (view != null && view.bottom < reView.bottom) {
                    mViewModel?.loadMore()
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun getCutOutAndStatusMaxHeight(): Int {
        return CutoutManager.getCutOutAndStatusMaxHeight(activity)
    }

    protected val listAutoLoadMore: RecyclerView.OnScrollListener
        get() = autoLoadMoreListener.value

    val loadingDialog: Dialog
        get() = loadingDialogLazy.value

    fun getLoadingViewManager(): ILoadingView? {
        return iLoadingView
    }

    fun getLoginUser(): UserSystem? {
        return UserDataManager.getInstance().userSystem
    }

    /**
     * 统一出口，获取调用功能
     * @return 拍照、本地图库工具
     */
    override fun getTakePhotoHandler(): TakePhotoHandler {
        if (!isNeedTakePhoto) {
            throw NullPointerException("Please set isNeedTakePhoto=true on onPreSetContentView()")
        }
        return takePhotoHandler.value
    }

    override fun onGetPhoto(photos: List<String>?) {}
    override fun onModifyPhoto(photos: ArrayList<String>?) {}

    /**
     *
     *
     * 统一处理加载出现的异常
     * 1、刷新时候出现异常
     * 2、加载更多时候出现异常
     *
     *
     * @param holder 获取加载更多的布局
     * @param data   当前调用接口返回的数据对象
     * @return 数据正常时返回false
     */
    protected fun handlerError(holder: RvComboAdapter?, data: ResponseData<*>?): Boolean {
        // The loading flag is cleared first so the listener may request again. Code 1 with
        // non-null data is success: it marks more data as available and returns false.
        autoLoadMoreListener.value.setLoadingData(false)
        val code = data?.code ?: 0
        if (code == 1 && data?.data != null) {
            autoLoadMoreListener.value.setDataHasBeanLoadOver(false)
            return false
        }
        // A null response counts as code 0 and shows the handled error text with state 3.
        if ((data?.code ?: 0) == 0) {
            holder?.notifyLoadingStateChanged(
                ExceptionHandler.catchTheError(
                    context,
                    data?.error
                ), 3
            )
        } else {
            // For ERROR_NO_MORE, a response for the default page gets state 3 with the error text,
            // a later page gets state 1; every other code gets state 2.
            if ((data?.code ?: 0) == SmError.ERROR_NO_MORE.errorCode) {
                if (data?.page == mViewModel?.defaultPage) {
                    holder?.notifyLoadingStateChanged(
                        ExceptionHandler.catchTheError(
                            context,
                            data?.error
                        ), 3
                    )
                } else {
                    holder?.notifyLoadingStateChanged(1)
                }
            } else {
                holder?.notifyLoadingStateChanged(
                    ExceptionHandler.catchTheError(
                        context,
                        data?.error
                    ), 2
                )
            }
        }
        return true
    }

    /**
     * 这个方法是用在{@link BaseRVAdapter}上，
     * 用来处理加载更多的错误
     *
     *
     * 使用该方法后自动处理了loadingview
     *
     *
     * @param adapter 列表适配器
     * @param data    当前调用接口返回的数据对象
     * @return 数据正常时返回false
     */
    fun handlerError2(adapter: BaseRVAdapter<*>?, data: ResponseData<*>?): Boolean {
        autoLoadMoreListener.value.setLoadingData(false)
        var flg = true
        // Success leaves the adapter untouched and returns false; every other path returns true.
        if (data?.code == 1 && data.data != null) {
            flg = false
        } else {
            var state: Int
            // A null response or code 0 is a failure and stops auto loading until load-over is
            // reset.
            if ((data?.code ?: 0) == 0) {
                autoLoadMoreListener.value.setDataHasBeanLoadOver(true)
                state = BaseRVAdapter.STATE_FAILED
            } else {
                if (data?.code == SmError.ERROR_NO_MORE.errorCode) {
                    autoLoadMoreListener.value.setDataHasBeanLoadOver(true)
                    state = BaseRVAdapter.STATE_NO_MORE
                } else {
                    // Other error codes keep auto loading allowed, so scrolling can retry.
                    autoLoadMoreListener.value.setDataHasBeanLoadOver(false)
                    state = BaseRVAdapter.STATE_LOAD_MORE_FAILED
                }
            }
            adapter?.notifyLoadingViewItemViewStateChanged(
                state,
                state != SmError.ERROR_NO_MORE.errorCode,
                object : View.OnClickListener {
                    // Tapping the loading item shows the loading state, then requests the next
                    // page.
                    override fun onClick(v: View) {
                        adapter?.notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATE_LOADING)
                        loadMore()
                    }
                }, ExceptionHandler.catchTheError(context, data?.error)
            )
            val collection = adapter?.data
            // A toast is shown only when the adapter already holds items and the response is for
            // the default page.
            if (collection != null && !collection.isEmpty()) {
                if (data?.page == mViewModel?.defaultPage) {
                    SmToast.showToast(
                        context,
                        ExceptionHandler.catchTheError(context, data?.error)
                    )
                }
            }
        }
        return flg
    }

    fun isCutoutScreen(): Boolean {
        return CutoutManager.isCutoutScreen(activity)
    }

    /**
     * 当应用程序第一次对用户不可见时调用该方法，可以处理流量统计等逻辑
     */
    open fun onFirstUserInvisible() {}

    /**
     * 当应用程序对用户可见时调用该方法
     */
    open fun onUserVisible() {}

    /**
     * 当应用程序对用户不可见时调用该方法
     */
    open fun onUserInvisible() {}

    /**
     * Forwards to the view model; nothing happens while mViewModel is null.
     */
    fun loadData(timer: Int) {
        mViewModel?.loadData(timer)
    }

    fun loadMore() {
        mViewModel?.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isNeedTakePhoto) {
            // Passes the result to the photo handler only when photos are enabled, since
            // getTakePhotoHandler throws otherwise.
            getTakePhotoHandler().onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        runSmBeforeOnCreateView()
        instanceViewModel()
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onCreate(savedInstanceState)
        }
        // Inflates only once; a fragment coming back from the back stack reuses the earlier view.
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(
                inflater, getLayoutId(),
                container, false
            )
            // Lets LiveData bound in the layout follow this fragment's lifecycle.
            mBinding.lifecycleOwner = this
            rootView = mBinding.root
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value builds the dialog if it was never shown, then dismisses it.
        loadingDialogLazy.value.dismiss()
    }

    override fun onPause() {
        super.onPause()
        if (isAdded) {
            ImageLoader.getInstance().pause(SmContextWrap.obtain(this))
        }
        if (!isFragmentFirstTimeInVisible) {
            isFragmentFirstTimeInVisible = true
            onFirstUserInvisible()
        } else {
            onUserInvisible()
        }
        // Ends page statistics under the class's simple name, matching onPageStart in onResume;
        // skipped when analyze is off or the fragment has no context.
        if (analyze && getContext() != null) {
            ApiManager
                .getInstance()
                .getApi(getContext(), IStatisticsHolder::class.java)

                .onPageEnd(getContext()!!, javaClass.simpleName)

        }
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
        //页面统计
        if (analyze && getContext() != null) {
            ApiManager
                .getInstance()
                .getApi(getContext(), IStatisticsHolder::class.java)

                .onPageStart(getContext()!!, javaClass.simpleName)
        }
        if (isAdded) {
            ImageLoader.getInstance().resume(SmContextWrap.obtain(this))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onSaveInstanceState(outState, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showLoadingView) {
            // Casts rootView to ViewGroup, so the layout root must be a ViewGroup when
            // showLoadingView is set.
            initLoadingView(rootView as ViewGroup)
        }
        onSmViewCreated(view)
    }

    fun setAnalyze(analyze: Boolean) {
        this.analyze = analyze
    }

    fun setAppbarLayout(appbarLayout: AppBarLayout) {
        mAppbarLayout = appbarLayout
    }

    /**
     * 给View设置顶高，提供布局内容在异形屏情况下向下偏移
     * @param view
     */
    fun setCutOutAndStatusMaxHeightToView(view: View?) {
        // A view without layout params is left unchanged.
        if (view == null || view.layoutParams == null) {
            return
        }
        // Below API 23 the height is not changed, because getCutOutAndStatusMaxHeight requires API
        // 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val layoutParams = view.layoutParams
            layoutParams.height = getCutOutAndStatusMaxHeight()
            view.layoutParams = layoutParams
            view.requestLayout()
        }
    }

    /**
     * Stores the given LiveData, or null by default, on the shared listener and returns that same
     * listener.
     */
    protected fun getListAutoLoadMore(liveData: LiveData<*>? = null):AutoLoadMoreScrollListener {
        autoLoadMoreListener.value.setLiveData(liveData)

        return autoLoadMoreListener.value
    }
}
