/*
 * Supplies the router with screens and an adapter from the ad library's baidu package. Each call
 * builds a new instance, and the methods not overridden here keep SimpleIRouterService's
 * behaviour.
 */
package com.jaldalin.module.adcommon

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fhs.rvlib.MultilItemAdapter
import com.galbedex.base.router.SimpleIRouterService
import com.jaldalin.lib.ad.baidu.BdInformationListFragment
import com.jaldalin.lib.ad.baidu.MainBdShortVideoFragment
import com.jaldalin.lib.ad.baidu.view.BdNewsMultiAdapter

class AdRouterService : SimpleIRouterService() {

    override fun getInformationFragmentV2(id: Int, name: String?): Fragment {
        // A null name becomes an empty string.
        return BdInformationListFragment.newInstance(id, name ?: "")
    }

    override fun getBdNewsMultiAdapter(activity: Activity): MultilItemAdapter<Any> {
        return  BdNewsMultiAdapter(activity)
    }

    override fun getMainBdShortVideoFragment(): Fragment {
        return MainBdShortVideoFragment()
    }
}
