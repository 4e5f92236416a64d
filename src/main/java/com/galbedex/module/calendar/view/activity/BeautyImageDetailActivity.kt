package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.BeautyImageItem
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.calendar.binding.ActivityBeautyImageDetailBinding
import com.galbedex.module.calendar.binding.FragmentBeautyDetailItemBinding
import com.galbedex.module.calendar.mvp.BeautyImageViewModel
import com.galbedex.module.calendar.R

/**
 * 美图详情: extra "data" 为图集 wpid, 左右滑动看图集的图片, 点击图片返回
 */
class BeautyImageDetailActivity : BaseVmActivity<ActivityBeautyImageDetailBinding, BeautyImageViewModel>() {
    private var images: List<BeautyImageItem> = emptyList()

    override fun getLayoutId(): Int = R.layout.activity_beauty_image_detail

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        mViewModel?.loadImageDetail(intent?.getStringExtra("data") ?: "")?.observe(this, Observer {
            if (it.code != 1 || it.data.isNullOrEmpty()) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, it.error))
                return@Observer
            }
            images = it.data
            mBinding.viewPager.adapter = ImageAdapter()
            showPage(0)
        })
    }

    private fun showPage(position: Int) {
        mBinding.titleTv.text = images[position].title
        mBinding.numTv.text = "${position + 1}/${images.size}"
    }

    private inner class ImageAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = FragmentBeautyDetailItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            ImageLoader.getInstance().load(SmContextWrap.obtain(this@BeautyImageDetailActivity), images[position].imgurl, binding.imageView)
            binding.imageView.setOnClickListener { finish() }
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
