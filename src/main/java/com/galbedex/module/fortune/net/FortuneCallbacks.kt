/*
 * Declares the callback contracts that fortune screens implement to receive results: a list view
 * gets month, daily and year fortunes, an astrology view gets generic, astrology and share
 * results, and a reload callback carries a bare trigger. Each result method pairs a nullable
 * payload with a nullable SmError.
 */
package com.galbedex.module.fortune.net

import com.galbedex.base.views.impl.IBaseListView
import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.net.error.SmError
import com.galbedex.module.fortune.net.entity.Astrology
import com.galbedex.module.fortune.net.entity.AstrologyShare
import com.galbedex.module.fortune.net.entity.DailyFortune
import com.galbedex.module.fortune.net.entity.MonthFortune
import com.galbedex.module.fortune.net.entity.YearFortune

interface FortuneCallbacks {

    interface FortuneListCallback : IBaseListView{
        /**
         * Month and daily results carry an extra type argument that the year callback lacks.
         */
        fun onMonthFortune(json: MonthFortune?, type: Int, error : SmError?)
        fun onDailyFortune(json: DailyFortune?, type: Int, error : SmError?)
        fun onYearFortune(json: YearFortune?, error : SmError?)
    }

    interface AstrologyCallback : IBaseView{
        fun onReturnJson(json: ReturnJson?, error: SmError?)
        fun onAstrology(json: Astrology?, error: SmError?)

        /**
         * Unlike its siblings, this callback takes a non-null payload and no error argument.
         */
        fun onAstrologyShare(json: AstrologyShare)
    }

    interface ReloadCallback {
        fun onTrigger()
    }

}
