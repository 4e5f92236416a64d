/*
 * Keeps four "guide already shown" flags in the shared-preferences file "sm_guiding". Construction
 * reads all four keys in one call and turns each into a boolean, with empty or missing values
 * becoming false. Each flag's setter writes only its own key back as "true" or "false" right away.
 * Because init assigns through those setters, building an instance rewrites all four keys.
 * SmApplication.getBaseContext() must be usable both at construction and whenever a flag is set.
 */
package com.galbedex.base.model.entity

import android.text.TextUtils

import com.galbedex.base.SmApplication
import com.galbedex.lib.common.util.AppUtil

import androidx.collection.ArrayMap

/**
 * App所有引导页状态
 */
data class SmGuiding(var id: Int = 0) {
    /**
     * sharePreference存储用户的引导状态
     */
    private val SHAREPREFERENCE_SM_GUIDING = "sm_guiding"

    // 首页引导
    private val SHAREPREFERENCE_GUIDING_MAIN_ASK = "guiding_main_ask"

    // 浮动View引导
    private val SHAREPREFERENCE_GUIDING_FLOAT_VIEW = "guiding_float_view"

    // 问答页置顶引导
    private val SHAREPREFERENCE_GUIDING_QUES_DETAIL_TOP = "guiding_ques_top"

    // 个人中心页引导
    private val SHAREPREFERENCE_GUIDING_ME = "guiding_me_6.6.2"

    /**
     * 浮动View引导标记，默认为false
     */
    var isFloatViewGuidingShowed = false
        set(value) {
            // Stores the value first, then saves a one-entry map, so the other flags' keys are
            // left alone.
            field = value
            val map = ArrayMap<String, String>()
            map[SHAREPREFERENCE_GUIDING_FLOAT_VIEW] = field.toString()
            AppUtil.saveToSharePreference(SmApplication.getBaseContext(), SHAREPREFERENCE_SM_GUIDING, map)
        }
    /**
     * 首页引导标记，默认为false
     */
    var isMainAskHasShowed = false
        set(value) {
            field = value
            val map = ArrayMap<String, String>()
            map[SHAREPREFERENCE_GUIDING_MAIN_ASK] = field.toString()
            AppUtil.saveToSharePreference(SmApplication.getBaseContext(), SHAREPREFERENCE_SM_GUIDING, map)
        }

    /**
     * 个人中心引导标记，默认为false
     */
    var isMeFragmentShowed = false
        set(value) {
            field = value
            val map = ArrayMap<String, String>()
            map[SHAREPREFERENCE_GUIDING_ME] = field.toString()
            AppUtil.saveToSharePreference(SmApplication.getBaseContext(), SHAREPREFERENCE_SM_GUIDING, map)
        }

    /**
     * 问答页置顶引导标记，默认为false
     */
    var isQuesTopShowed = false
        set(value) {
            field = value
            val map = ArrayMap<String, String>()
            map[SHAREPREFERENCE_GUIDING_QUES_DETAIL_TOP] = field.toString()
            AppUtil.saveToSharePreference(SmApplication.getBaseContext(), SHAREPREFERENCE_SM_GUIDING, map)
        }

    /**
     * Kotlin runs initializers in declaration order, so the key constants above are already set
     * when this block runs.
     */
    init {
        val map = AppUtil.getFromSharePreferences(SmApplication.getBaseContext(), SHAREPREFERENCE_SM_GUIDING,
            SHAREPREFERENCE_GUIDING_MAIN_ASK, SHAREPREFERENCE_GUIDING_FLOAT_VIEW, SHAREPREFERENCE_GUIDING_QUES_DETAIL_TOP, SHAREPREFERENCE_GUIDING_ME)
        val mainAsk = map[SHAREPREFERENCE_GUIDING_MAIN_ASK]
        // The !! cannot fail because isEmpty was false. parseBoolean ignores case, so "TRUE" gives
        // true, while "yes" gives false.
        isMainAskHasShowed = if (TextUtils.isEmpty(mainAsk)) false else java.lang.Boolean.parseBoolean(mainAsk!!)
        val floatView = map[SHAREPREFERENCE_GUIDING_FLOAT_VIEW]
        isFloatViewGuidingShowed = if (TextUtils.isEmpty(floatView)) false else java.lang.Boolean.parseBoolean(floatView!!)
        val quesTop = map[SHAREPREFERENCE_GUIDING_QUES_DETAIL_TOP]
        isQuesTopShowed = if (TextUtils.isEmpty(quesTop)) false else java.lang.Boolean.parseBoolean(quesTop!!)
        val me = map[SHAREPREFERENCE_GUIDING_ME]
        isMeFragmentShowed = if (TextUtils.isEmpty(me)) false else java.lang.Boolean.parseBoolean(me!!)
    }
}
