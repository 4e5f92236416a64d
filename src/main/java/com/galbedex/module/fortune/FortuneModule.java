/*
 * Fortune feature module fetched through ModuleManager. It supplies the IFortuneMode
 * implementation class, registers the add-user page route, keeps the user's chosen animal and
 * constellation in the "sp_fortune" shared preferences file, and builds the twelve-item choice
 * list for each. The save methods write one key each and then post true on the
 * "fortune_name_change" LiveDataBus channel, so observers can re-read through the getters. When
 * nothing or an empty string is stored, the getters fall back to the key of the first entry in the
 * matching list, so a fresh install still gets a listed choice.
 */
package com.galbedex.module.fortune;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.DrawableRes;

import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.util.ColorUtils;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.LiveDataBus;
import com.galbedex.module.fortune.net.FortuneModeImpl;
import com.galbedex.module.fortune.net.IFortuneMode;
import com.galbedex.module.fortune.net.entity.SelectedDialogItem;
import com.galbedex.module.fortune.views.fortune.GpAddUserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
public class FortuneModule  extends BaseClient<IFortuneMode> {

    @Override
    protected Class<? extends IFortuneMode> getModelIMPLClass() {
        // Returns the class, not an instance, of the IFortuneMode implementation.
        return  FortuneModeImpl.class;
    }

    /**
     * Shared preferences file name used by every read and write in this class.
     */
    private final String fortuneSpName = "sp_fortune";

    private final String spNameAnimal = "fortune_user_animal";
    private final String spNameConstellation = "fortune_user_constellation";

    /**
     * Does not construct a module; returns whatever instance ModuleManager holds for this class.
     */
    public static FortuneModule getInstance(){
        return ModuleManager.getInstance().getModule(FortuneModule.class);
    }

    public String getTestAnimal() {
        // The helper returns a map keyed by preference key, so the value is read back out with the
        // same key it was requested with.
        Map<String, String> spMap = AppUtil.getFromSharePreferences(getApplicationContext(), fortuneSpName, spNameAnimal);
        String animal = spMap.get(spNameAnimal);
        // Missing and empty values both fall back to "鼠", the key of the first entry in
        // getAnimals.
        if (TextUtils.isEmpty(animal)) {
            animal = "鼠";
        }
        return animal;
    }
    public void saveTestAnimal(String animal){
        // A one-entry map holds only the animal key; any string is accepted, including one that is
        // not among the getAnimals keys.
        Map<String, String> spMap = new ArrayMap<>();
        spMap.put(spNameAnimal,animal);
        AppUtil.saveToSharePreference(getApplicationContext(), fortuneSpName, spMap);
        // postValue may be called from any thread; LiveData delivers on the main thread and merges
        // several posts made before delivery into one. The constellation save posts on the same
        // channel, so an observer cannot tell which value changed.
        LiveDataBus.get().with("fortune_name_change", Boolean.class).postValue(true);

    }
    public String getTestConstellation() {
        Map<String, String> spMap = AppUtil.getFromSharePreferences(getApplicationContext(), fortuneSpName, spNameConstellation);
        String constellation = spMap.get(spNameConstellation);
        // Falls back to "白羊座", the key of the first entry in getConstellations.
        if (TextUtils.isEmpty(constellation)) {
            constellation = "白羊座";
        }
        return constellation;
    }
    public void saveTestConstellation(String constellation){
        Map<String, String> spMap = new ArrayMap<>();
        spMap.put(spNameConstellation,constellation);
        AppUtil.saveToSharePreference(getApplicationContext(), fortuneSpName, spMap);
        LiveDataBus.get().with("fortune_name_change", Boolean.class).postValue(true);
    }
    @Nullable
    public List<SelectedDialogItem> getAnimals(Context context){
        List<SelectedDialogItem> list = new ArrayList<>();
        SelectedDialogItem item = new SelectedDialogItem();
        item.setTitle("生肖鼠");
        item.setKey("鼠");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_su));
        list.add(item);
        item = new SelectedDialogItem();
        item.setTitle("生肖牛");
        item.setKey("牛");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_niu));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖虎");
        item.setKey("虎");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_hu));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖兔");
        item.setKey("兔");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_tu));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖龙");
        item.setKey("龙");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_long));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖蛇");
        item.setKey("蛇");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_she));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖马");
        item.setKey("马");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_ma));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖羊");
        item.setKey("羊");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_yang));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖猴");
        item.setKey("猴");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_hou));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖鸡");
        item.setKey("鸡");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_ji));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖狗");
        item.setKey("狗");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_gou));
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("生肖猪");
        item.setKey("猪");
        item.setIconDrawable(getAnimalDrawable(context,R.drawable.ic_frortune_animal_zhu));
        list.add(item);


        return list;
    }

    @Override
    public void injectPageRouter(Map<String, Class<?>> router) {
       // Only one route is registered here; the key string comes from RouterUrl, and pages opened
       // by that key start GpAddUserActivity.
       router.put(RouterUrl.get().ACTIVITY_GP_ADD_USER, GpAddUserActivity.class);
    }

    private Drawable getAnimalDrawable(Context context, @DrawableRes int drawableId) {
        // Tints the drawable with the white color resource; the Context is needed to resolve both
        // resources.
        return ColorUtils.setTintColorRes(context, drawableId ,android.R.color.white);
    }

    /**
     * Unlike getAnimals, icons are kept as resource ids, so no Context is needed here. Each title
     * includes a line break and a date range, such as "金牛座\n(4/21-5/21)", while the key holds only
     * the name, matching what getTestConstellation returns.
     */
    public List<SelectedDialogItem> getConstellations(){
        List<SelectedDialogItem> list = new ArrayList<>();
        SelectedDialogItem item = new SelectedDialogItem();
        item.setTitle("白羊座\n(3/21-4/20)");
        item.setKey("白羊座");
        item.setIconRes(R.drawable.ic_fortune_constell_baiyang);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("金牛座\n(4/21-5/21)");
        item.setKey("金牛座");
        item.setIconRes(R.drawable.ic_fortune_constell_jinniu);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("双子座\n(5/22-6/21)");
        item.setKey("双子座");
        item.setIconRes(R.drawable.ic_fortune_constell_shuangzi);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("巨蟹座\n(6/22-7/22)");
        item.setKey("巨蟹座");
        item.setIconRes(R.drawable.ic_fortune_constell_juxie);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("狮子座\n(7/23-8/23)");
        item.setKey("狮子座");
        item.setIconRes(R.drawable.ic_fortune_constell_shuzi);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("处女座\n(8/24-9/23)");
        item.setKey("处女座");
        item.setIconRes(R.drawable.ic_fortune_constell_chunv);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("天秤座\n(9/24-10/23)");
        item.setKey("天秤座");
        item.setIconRes(R.drawable.ic_fortune_constell_tiancheng);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("天蝎座\n(10/24-11/22)");
        item.setKey("天蝎座");
        item.setIconRes(R.drawable.ic_fortune_constell_tianxie);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("射手座\n(11/23-12/21)");
        item.setKey("射手座");
        item.setIconRes(R.drawable.ic_fortune_constell_sheshou);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("摩羯座\n(12/22-1/20)");
        item.setKey("摩羯座");
        item.setIconRes(R.drawable.ic_fortune_constell_mojie);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("水瓶座\n(1/21-2/19)");
        item.setKey("水瓶座");
        item.setIconRes(R.drawable.ic_fortune_constell_shuiping);
        list.add(item);

        item = new SelectedDialogItem();
        item.setTitle("双鱼座\n(2/20-3/20)");
        item.setKey("双鱼座");
        item.setIconRes(R.drawable.ic_fortune_constell_shuangyu);
        list.add(item);


        return list;
    }
}
