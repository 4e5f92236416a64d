/*
 * Shows a rendered ad inside a fragment, optionally above a two-column grid of images. When the
 * view is created, the ad area is made invisible and, if showFromBeauty is set, images are loaded
 * from the common model client and observed into an ImageItemAdapter. On the first user-visible
 * callback, bindAd hands the stored AdContent to the IAdHolder API. A successful render puts the
 * ad view into the container and reveals the outer layout, while a failed render empties the
 * container.
 */
package com.galbedex.base.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.R
import com.galbedex.base.SmCommonModule
import com.galbedex.base.databinding.FragmentIntercationAdBinding
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.IErrorPostHolder
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.db.entity.BeautyImageItem
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.ImageLoader

class InteractionExpressAdFragment :BaseVmFragment<FragmentIntercationAdBinding,BaseViewModel>(){
    private val smContextWrap: SmContextWrap by lazy { SmContextWrap.obtain(this)}
    /**
     * When true, onDestroy destroys mAd's ad and clears mAd. getInstance sets this to false, so
     * fragments built there never destroy the ad themselves.
     */
    var needDestroyHere: Boolean = true
    var mAd:AdContent? = null
    /**
     * Defaults to true for a directly constructed fragment, but getInstance defaults it to false.
     */
    var showFromBeauty: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_intercation_ad
    }



    override fun onDestroy() {
        super.onDestroy()
        if(needDestroyHere){
            ApiManager.getInstance().getApi(context, IAdHolder::class.java).destroyAd(mAd?.ad)
            mAd = null
        }
    }

    override fun onFirstUserVisible() {
        bindAd()
    }
    private fun bindAd() {
        // With no activity, or with mAd or its ad null, nothing is bound and the ad layout stays
        // invisible. The later activity!! and mAd!! rely on these checks.
        if (activity != null) {
            if(mAd?.ad != null){
                ApiManager.getInstance().getApi(context, IAdHolder::class.java).bindInteractionExpressAd(
                    activity!!,
                    mAd!!.ad!!,
                    mAd!!.adConfig?.kind,
                    object : IAdHolder.InteractionExpressAdListener {
                        override fun onAdDismiss() {
                        }
                        override fun onRenderFail(
                            view: View?,
                            msg: String?,
                            code: Int
                        ) {
                            // Errors while touching the binding are printed and posted through
                            // IErrorPostHolder instead of being rethrown out of the ad callback.
                            try {
                                mBinding.container.removeAllViews()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ApiManager.getInstance().getApi(
                                    activity,
                                    IErrorPostHolder::class.java
                                ).postError(e)
                            }
                        }
                        override fun onRenderSuccess(
                            view: View?,
                            width: Float,
                            height:Float
                        ) :Boolean {
                            try {
                                mBinding.container.removeAllViews()
                                mBinding.container.addView(view)
                                mBinding.adOutsideLayout.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ApiManager.getInstance().getApi(
                                    activity,
                                    IErrorPostHolder::class.java
                                ).postError(e)
                            }
                            // Returns true even when adding the view threw and the error was only
                            // posted.
                            return true
                        }
                    }
                )
            }
        }
    }
    override fun onSmViewCreated(view: View) {
        // The cancel button hides the ad layout with GONE. A later onRenderSuccess still sets it
        // back to VISIBLE.
        view.findViewById<View>(R.id.cancel)!!.setOnClickListener {
            mBinding.adOutsideLayout.visibility = View.GONE
        }
        if(showFromBeauty){
            loadImages()
        }
        // The ad layout stays invisible until onRenderSuccess reveals it. INVISIBLE still keeps
        // its space in the layout, unlike GONE.
        mBinding.adOutsideLayout.visibility = View.INVISIBLE
    }
    /**
     * Observes on this fragment's lifecycle. Each emission with non-null data builds a new grid
     * layout manager and adapter, while null data leaves the list unchanged.
     */
    private fun loadImages() {
        (SmCommonModule.getInstance().modelClient as ICommonMode).loadBeautyImages(0)
            .observe(this,  Observer {
                if(it.data != null){
                    // If rootView or the RecyclerView is missing, the adapter is still built but
                    // attached nowhere.
                    val rv = rootView?.findViewById<RecyclerView>(R.id.image_rv)
                    rv?.layoutManager = GridLayoutManager(context, 2)
                    val rvAdapter = ImageItemAdapter()
                    rvAdapter.setData(it.data)
                    rv?.adapter = rvAdapter
                }
            })
    }

    inner class ImageItemAdapter : BaseRVAdapter<BeautyImageItem>() {
        init {
            // Hides the adapter's footer, so only image items are shown.
            this.unShowFooterView()
        }
        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder,
            dataPosition: Int,
            viewType: Int
        ) {
            val item = data[dataPosition]
            ImageLoader.getInstance().load(smContextWrap,item.imgurl,(holder.getView(R.id.iv) as ImageView),0)
            (holder.getView(R.id.title) as TextView).setText(item.title)
            // A click routes to the image detail screen with string parameters. For example, wpid
            // 42 gives data "42" and typeid "1". The hosting activity's enter animation is then
            // overridden.
            holder.itemView.setOnClickListener {
                val map: MutableMap<String, String> = mutableMapOf()
                map["data"] = item.wpid.toString()
                map["typeid"] = "1"
                ActivityRouter.startActivity(
                    it.context,
                    RouterUrl.get().ACTIVITY_BEAUTY_IMAGE_DETAIL,
                    map,
                    false,
                    0
                )
                activity?.overridePendingTransition(R.anim.beatuy_image_in,0)
            }
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.intercation_item_beaty
        }

    }

    companion object{
        /**
         * Builds a fragment that keeps the given ad but never destroys it in onDestroy. The image
         * grid is shown only when showFromBeauty is passed as true.
         */
        fun getInstance(showFromBeauty:Boolean = false,ad:AdContent?):InteractionExpressAdFragment{
            return InteractionExpressAdFragment().apply {
                mAd = ad
                needDestroyHere = false
                this.showFromBeauty = showFromBeauty
            }
        }
    }

}
