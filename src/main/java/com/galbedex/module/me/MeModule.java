package com.galbedex.module.me;

import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.module.me.mode.client.MeModelClient;
import com.galbedex.module.me.view.info.InitDataActivity;
import com.galbedex.module.me.view.login.PhoneCodeLoginActivity;
import com.galbedex.module.me.view.login.PhoneFindAndRegisterActivity;
import com.galbedex.module.me.view.system.SettingActivity;
import com.galbedex.module.sms.activity.PhoneCountrySelectActivity;

import java.util.Map;

/**
 * “我的”模块：账号（登录、注册、找回密码、注销）、个人资料和设置页面，以及短信区号选择页
 */
public class MeModule extends BaseClient<MeModelClient> {

    public static MeModule getInstance() {
        return ModuleManager.getInstance().getModule(MeModule.class);
    }

    @Override
    protected Class<? extends MeModelClient> getModelIMPLClass() {
        return MeModelClient.class;
    }

    @Override
    public void injectPageRouter(Map<String, Class<?>> pages) {
        pages.put(RouterUrl.get().ACTIVITY_LOGIN_MAIN, PhoneCodeLoginActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_PHONE_FIND_REGISTER, PhoneFindAndRegisterActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_SYSTEM_SETTING, SettingActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_USER_INFO, InitDataActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_PHONE_COUNTRY_SELECT, PhoneCountrySelectActivity.class);
    }
}
