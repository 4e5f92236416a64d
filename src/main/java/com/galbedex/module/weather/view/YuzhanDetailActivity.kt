package com.galbedex.module.weather.view

import android.os.Bundle
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.YuZhanJson
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.weather.R
import com.galbedex.weather.binding.ActivityYuZhanDetailBinding

/**
 * 雨占详情，参数data为YuZhanJson的json
 */
class YuzhanDetailActivity : BaseVmActivity<ActivityYuZhanDetailBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_yu_zhan_detail

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(false, true)
        val yuZhan: YuZhanJson? = GsonSingleton.getInstance().fromJson(intent?.getStringExtra("data"), YuZhanJson::class.java)
        if (yuZhan == null) {
            SmToast.showToast(this, "雨占信息获取异常")
            finish()
            return
        }
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.titleTv.text = yuZhan.title
        mBinding.contentTv.text = yuZhan.content
        ImageLoader.getInstance().load(SmContextWrap.obtain(this), yuZhan.img, mBinding.imageIv)
    }
}
