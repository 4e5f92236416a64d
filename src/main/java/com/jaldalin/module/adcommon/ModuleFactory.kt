/*
 * Acts as the ApiManager factory for ad holders: onCreate ignores the context and returns the
 * AdCommonModule instance from the module manager.
 */
package com.jaldalin.module.adcommon

import android.content.Context
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.BaseApiHolder

class ModuleFactory : ApiManager.ApiFactory<BaseApiHolder?> {
    override fun onCreate(context: Context): BaseApiHolder? {
        return AdCommonModule.getInstance();
    }
    companion object {
        /**
         * AdCommonModule.onCreate registers this shared instance.
         */
        val instance: ApiManager.ApiFactory<*> = ModuleFactory()
    }
}
