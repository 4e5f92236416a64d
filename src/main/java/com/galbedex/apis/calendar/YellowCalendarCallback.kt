/*
 * Finishes an almanac request. On success it may replace the detail list with one parsed from the
 * embedded JSON string, then delivers the object. On error it delivers null instead. The DAO is
 * closed on both paths before the listener is called, so the listener runs after the database is
 * closed.
 */
package com.galbedex.apis.calendar

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.AlmanacDetailJson
import com.galbedex.lib.db.entity.YellowMainAdJson
import app.db.AlmanacDao
import com.galbedex.lib.common.util.SmLogger

// Parses the stored detail list, closes the database and hands the result to the listener.
internal class YellowCalendarCallback(
    private val dao: AlmanacDao,
    private val listener: OldCalendarUtil.YellowCalendarListener?,
) : ResultUICallback<YellowMainAdJson>() {
    override fun onNext(t: YellowMainAdJson) {
        super.onNext(t)
        // Only a non-empty string is parsed; otherwise zcqszList keeps whatever value the object
        // already held.
        if (!TextUtils.isEmpty(t.hl?.zcqszljstr)) {
            t.hl?.zcqszList = GsonSingleton.getInstance().fromJson(
                t.hl?.zcqszljstr,
                AlmanacDetailListType().type
            )
            SmLogger.d(StringUtil.decodeUnicode(t.hl?.zcqszljstr))
        }
        dao.close()
        listener?.onGetYellowCalendarData(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        dao.close()
        // A null result is the listener's only failure signal; the throwable itself is not passed
        // on.
        listener?.onGetYellowCalendarData(null)
    }

    /**
     * Gson needs this subclass to keep the generic element type at runtime, which a plain List
     * class literal would lose.
     */
    internal class AlmanacDetailListType : TypeToken<List<AlmanacDetailJson?>?>()
}
