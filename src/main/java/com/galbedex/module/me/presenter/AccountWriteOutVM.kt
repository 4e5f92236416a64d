/*
 * Deletes a user account after checking its credentials, and publishes the outcome through one
 * LiveData that callers get from getResult. The write-out call runs only when the check returns
 * code 1, and it uses the uid from that check. Otherwise a result with code 0 and the check's
 * error is posted.
 */
package com.galbedex.module.me.presenter

import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.me.MeModule
import com.galbedex.module.me.mode.client.MeModelClient

class AccountWriteOutVM : BaseViewModel() {
    private val result= MutableLiveData<ResponseData<String>>()

    fun checkAccountAndWriteOut(account: String?,md5password:String?) {
        this.launchOnIO {
            var dataResult=ResponseData<String>()
            // A null account is sent as an empty string, while a null password is passed on
            // unchanged.
            var checkResult: ResponseData<UserSystem> = (MeModule.getInstance().modelClient as MeModelClient).checkAccount(account?:"",md5password,1);
            if (checkResult.code!=1){
                dataResult.error=checkResult.error
                dataResult.code=0
            }else{
                dataResult=(MeModule.getInstance().modelClient as MeModelClient).writeOutAccount(checkResult.data.uid);
            }
            // postValue, unlike setValue, may be called from a background thread.
            result.postValue(dataResult)
        }
    }


    fun getResult():MutableLiveData<ResponseData<String>>{
        return result
    }


}
