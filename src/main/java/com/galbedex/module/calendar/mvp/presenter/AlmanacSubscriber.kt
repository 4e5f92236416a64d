/*
 * Turns one LocalDate into that day's list of almanac cards and hands the list to an RxJava
 * observer in a single emission. subscribe first reads the month branch, day cycle index and
 * twelve-officer index from BaZiUtil. It then builds each card in a fixed order, taking names from
 * OldCalendarUtil lookups or AlmanacDao table rows, and explanations from the "yxhuanglibaihua"
 * key table. Each card is a CalendarModernBean holding one or two ModernContentJson groups, and
 * each group holds ChildlistBean entries with a title, colour and content. All database queries
 * run inside subscribe, on whichever scheduler the Observable is subscribed on.
 */
package com.galbedex.module.calendar.mvp.presenter

import android.content.Context
import android.text.TextUtils
import app.db.AlmanacDao
import com.google.gson.reflect.TypeToken
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.util.BaZiUtil
import com.galbedex.common.GsonSingleton
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mode.entity.CalendarModernBean
import com.nlf.calendar.Solar
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.Calendar
import org.joda.time.LocalDate

/**
 * Nothing runs until subscription, and each subscription rebuilds the whole list and repeats every
 * query. Exceptions thrown inside subscribe reach the observer's onError through
 * Observable.create, and in that case onNext is never called.
 */
class AlmanacSubscriber (val date: LocalDate,val dao: AlmanacDao,val context: Context):ObservableOnSubscribe<MutableList<CalendarModernBean>> {
    override fun subscribe(emitter: ObservableEmitter<MutableList<CalendarModernBean>>) {
        var modernList = mutableListOf<CalendarModernBean>()
        var calcurrent = Calendar.getInstance()
        // The Calendar is set to the start of that date in the default time zone. The same
        // calcurrent is later passed to getMansionIndex, so it must not be changed in between.
        calcurrent.time = date.toDate()
        // The three indexes below all come from this one BaZiUtil, so every later lookup is keyed
        // to the same date.
        var bazi = BaZiUtil(calcurrent)
        //月支
        var yueId = bazi.monthDzIndex
        //日干支
        var dayZhiId = bazi.dayIndexFromJiazi2
        //十二建除
        var shengxiao = bazi.chineseTwelveJx
        // The jx column is matched with the twelve-officer index shifted by two and wrapped by %
        // 12: an index of 11 becomes "1" and 3 becomes "5". The gz column gets the unreduced day
        // cycle index, and both are bound as strings.
        val array = arrayOf(((shengxiao+2) % 12).toString(),dayZhiId.toString())
        // Matching rows come back as JSON strings. Only the first row is used below, and any
        // further matches are ignored.
        val jiList = dao.query("yxhuangli2020"," jx=? and gz=? ", *array)
        //宜忌
        if(jiList.isNotEmpty()){
            val row = jiList[0]
            // The row is parsed into a string map whose "yi" and "ji" values are space-separated
            // item names.
            val jiMap = GsonSingleton.getInstance().fromJson<Map<String, String>>(row, object : TypeToken<Map<String, String>>() {}.type)
            val modernYiJi = CalendarModernBean()
            modernYiJi.title ="宜忌"
            modernYiJi.stitlte="宜忌"
            modernYiJi.tip="今日宜忌科普"
            modernYiJi.list = mutableListOf()
            //宜
            val modernYi = CalendarModernBean.ModernContentJson()
            modernYi.tag="吉"
            modernYi.tagcolor="#4d9242"
            modernYi.childlist = mutableListOf<CalendarModernBean.ModernContentJson.ChildlistBean>()
            var yi = jiMap["yi"]
            // split(" ") leaves empty strings where spaces lead or repeat: " 祭祀  出行" gives "",
            // "祭祀", "", "出行". The filter drops these, so no blank entries are built and no lookups
            // are made for them. A missing "yi" key skips the loop, leaving the group with no
            // children.
            yi?.split(" ")?.filter {!TextUtils.isEmpty(it)}
                ?.forEach {
                    var modernChildYi = CalendarModernBean.ModernContentJson.ChildlistBean()
                    modernChildYi.title=it
                    modernChildYi.titlecolor="#4d9143"
                    // Each item costs one query against the key table, and the "value" of its
                    // first row becomes the explanation. A list of n items therefore issues n
                    // queries.
                    val itemyi = dao.query("yxhuanglibaihua"," key=? ", it)
                    if(itemyi.isNotEmpty()){
                        val yiMap = GsonSingleton.getInstance().fromJson<Map<String, String>>(itemyi[0], object : TypeToken<Map<String, String>>() {}.type)
                        modernChildYi.content=yiMap["value"]
                    }
                    modernYi.childlist.add(modernChildYi)
                }
            // The 吉 group is added before the 忌 group, and that order is how the two appear in the
            // card.
            modernYiJi.list.add(modernYi)
            //忌
            val modernJi = CalendarModernBean.ModernContentJson()
            modernJi.tag="忌"
            modernJi.tagcolor="#d91920"
            modernJi.childlist = mutableListOf()
            var ji = jiMap["ji"]
            ji?.split(" ")?.filter {!TextUtils.isEmpty(it)}?.forEach{
                var modernChildJi = CalendarModernBean.ModernContentJson.ChildlistBean()
                modernChildJi.title=it
                modernChildJi.titlecolor="#ec1620"
                val itemji = dao.query("yxhuanglibaihua"," key=? ", it)
                // Content is preset to "", so an item with no explanation row shows empty text.
                modernChildJi.content=""
                if(itemji.isNotEmpty()){
                    val jiMap = GsonSingleton.getInstance().fromJson<Map<String, String>>(itemji[0], object : TypeToken<Map<String, String>>() {}.type)
                    modernChildJi.content=jiMap["value"]
                }
                modernJi.childlist.add(modernChildJi)
            }
            modernYiJi.list.add(modernJi)
            modernList.add(modernYiJi)
        }

        var modernChong = CalendarModernBean()
        modernChong.title ="冲煞"
        modernChong.stitlte="冲煞"
        var modernChongJsonList = CalendarModernBean.ModernContentJson()
        var modernChongDetail = CalendarModernBean.ModernContentJson.ChildlistBean()

        // The result is read at positions 0 and 1. Position 0 selects the clash entry from almanac
        // map category 2, and position 1 indexes getShaArray for the direction.
        var chongArray = OldCalendarUtil.getChongShaIndexes(dayZhiId)
        var chongshen = OldCalendarUtil.getAlmanacMap(context,chongArray[0],2)
        // "正" is removed from the direction text before it is used in the title and in both format
        // placeholders.
        var chongFangwei = OldCalendarUtil.getShaArray()[chongArray[1]].replace("正","")
        // The title joins the clash name, a tab, 煞 and the direction. Any exception while building
        // it falls back to an empty title.
        var nameps = try {
            chongshen?.get("name") + "\t煞" + chongFangwei
        } catch (e: Exception) {
            ""
        }
        modernChongDetail.title= nameps
        // The name has every "冲" removed and falls back to "" when the map or name is missing. The
        // result fills chong_animal_format.
        var nameWithoutChong = chongshen?.get("name")?:""
        nameWithoutChong = nameWithoutChong.replace("冲","")

        // The content is two lines: the clash-animal sentence, then the direction sentence.
        // chong_animal_fangwei receives the direction for both of its arguments.
        modernChongDetail.content= context.getString(R.string.chong_animal_format,nameWithoutChong) +
                "\n" + context.getString(R.string.chong_animal_fangwei,chongFangwei,chongFangwei)
        modernChongDetail.titlecolor="#dea887"
        modernChongJsonList.childlist= listOf(modernChongDetail)
        modernChong.list= listOf(modernChongJsonList)
        modernList.add(modernChong)

        //五行
        var modernWuxing = CalendarModernBean()
        modernWuxing.title ="五行"
        modernWuxing.stitlte="五行"
        modernWuxing.tip="今日的日柱干支"
        // The element name for the day comes from almanac map category 5, indexed by the unreduced
        // day cycle index.
        var wuxingMap = OldCalendarUtil.getAlmanacMap(context,dayZhiId,5)
        var modernPinglunJsonList = CalendarModernBean.ModernContentJson()
        var modernWuxingDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        modernWuxingDetail.title=wuxingMap?.get("name")
        modernWuxingDetail.content=""
        // The explanation is looked up only when a name exists; otherwise content stays "".
        modernWuxingDetail?.title?.let {
            val wuxing = dao.query("yxhuanglibaihua"," key=? ", it)
            if(wuxing.isNotEmpty()){
                var itmWxsud = GsonSingleton.getInstance().fromJson<MutableMap<String,String>>(wuxing[0], object : TypeToken<Map<String, String>>() {}.type)
                modernWuxingDetail.content=itmWxsud["value"]
            }
        }
        modernWuxingDetail.titlecolor="#dea887"
        modernPinglunJsonList.childlist= listOf(modernWuxingDetail)
        modernWuxing.list= listOf(modernPinglunJsonList)
        modernList.add(modernWuxing)

        //值神
        var modernZhishen = CalendarModernBean()
        modernZhishen.title ="值神"
        modernZhishen.stitlte="值神"
        modernZhishen.tip=context.getString(R.string.twelve_zs_explain)
        var modernZhishenJsonList = CalendarModernBean.ModernContentJson()

        // Both the month index and the day index are reduced % 12 before the duty-star lookup: a
        // day index of 26 passes 2.
        var zsId = OldCalendarUtil.getDutyStarIndex(context,yueId%12,dayZhiId%12)
        var zhishenMap = OldCalendarUtil.getAlmanacMap(context,zsId,4)
        var modernZhishenDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        modernZhishenDetail.title=zhishenMap?.get("name")
        modernZhishenDetail.content=""
        zhishenMap?.get("name")?.let{
            val zs = dao.query("yxhuanglibaihua"," key=? ", it)
            if(zs.isNotEmpty()){
                val zsma = GsonSingleton.getInstance().fromJson<MutableMap<String,String>>(zs[0], object : TypeToken<Map<String, String>>() {}.type)
                modernZhishenDetail.content=zsma["value"]
            }
        }
        modernZhishenDetail.titlecolor="#dea887"
        modernZhishenJsonList.childlist= listOf(modernZhishenDetail)
        modernZhishen.list= listOf(modernZhishenJsonList)
        modernList.add(modernZhishen)



        // This uses a different shift from the 宜忌 query: the month branch minus two. Adding 12
        // before % 12 keeps the result non-negative: yueId 1 gives 11, and yueId 5 gives 3.
        val jixiongArray = arrayOf(((yueId - 2 + 12) % 12).toString(),dayZhiId.toString())
        val jishenyiqiv2 = dao.query("yxhuanglijixiong"," jx=? and gz=? ", *jixiongArray)
        //吉神宜趋
        if(jishenyiqiv2.isNotEmpty()){
            val ji = jishenyiqiv2[0]
            val jishenyiMap = GsonSingleton.getInstance().fromJson<Map<String, String>>(ji, object : TypeToken<Map<String, String>>() {}.type)
            val modernJishen = CalendarModernBean()
            modernJishen.title ="吉神宜趋"
            modernJishen.stitlte="吉神"
            modernJishen.tip=context.getString(R.string.msg_jishen_tip)
            val modernJishenList= CalendarModernBean.ModernContentJson()
            modernJishenList.childlist= mutableListOf<CalendarModernBean.ModernContentJson.ChildlistBean>()
            // The "js" value lists the 吉神 names and "xs" the 凶神 names. Both are split, filtered
            // and looked up the same way as the 宜 and 忌 items.
            var jsyi = jishenyiMap["js"]
            jsyi?.split(" ")?.filter {!TextUtils.isEmpty(it)}?.forEach{
                var modernChildjsyi = CalendarModernBean.ModernContentJson.ChildlistBean()
                modernChildjsyi.title=it
                modernChildjsyi.titlecolor="#4d9143"
                val itemjs = dao.query("yxhuanglibaihua"," key=? ", it)
                modernChildjsyi.content=""
                if(itemjs.isNotEmpty()){
                    val itjs = GsonSingleton.getInstance().fromJson<Map<String, String>>(itemjs[0], object : TypeToken<Map<String, String>>() {}.type)
                    modernChildjsyi.content=itjs["value"]
                }
                modernJishenList.childlist.add(modernChildjsyi)

            }
            modernJishen.list= listOf(modernJishenList)
            modernList.add(modernJishen)

            //凶神宜忌
            var modernXiongshen = CalendarModernBean()
            modernXiongshen.title ="凶神宜忌"
            modernXiongshen.stitlte="凶神"
            modernXiongshen.tip=context.getString(R.string.msg_xiongshen_tip)
            val modernXiongshenList= CalendarModernBean.ModernContentJson()
            modernXiongshenList.childlist= mutableListOf<CalendarModernBean.ModernContentJson.ChildlistBean>()
            var jsji = jishenyiMap["xs"]
            jsji?.split(" ")?.filter {!TextUtils.isEmpty(it)}?.forEach{
                var modernChildjsji = CalendarModernBean.ModernContentJson.ChildlistBean()
                modernChildjsji.title=it
                modernChildjsji.titlecolor="#ec1620"
                val itemxs = dao.query("yxhuanglibaihua"," key=? ", it)
                modernChildjsji.content=""
                if(itemxs.isNotEmpty()){
                    val itxs = GsonSingleton.getInstance().fromJson<Map<String, String>>(itemxs[0], object : TypeToken<Map<String, String>>() {}.type)
                    modernChildjsji.content=itxs["value"]
                }
                modernXiongshenList.childlist.add(modernChildjsji)

            }
            modernXiongshen.list= listOf(modernXiongshenList)
            modernList.add(modernXiongshen)
        }

        //彭祖百忌
        val modernBaiji = CalendarModernBean()
        modernBaiji.title ="彭祖百忌"
        modernBaiji.stitlte="彭祖"
        //今日天干的彭祖百忌
        val modernBaijiList = CalendarModernBean.ModernContentJson()

        // Here dayZhiId is treated as a position in the sixty-day cycle. % 10 gives the stem index
        // and % 12 the branch index: 25 gives stem 5 and branch 1.
        var tianganId = dayZhiId%10
        var dizhiId = dayZhiId%12

        // The stem text comes from category 0 and the branch text from category 1. Each text is
        // then used as the key for its own explanation.
        val tigan = OldCalendarUtil.getAlmanacText(context, tianganId, 0)
        val dizhi = OldCalendarUtil.getAlmanacText(context, dizhiId, 1)

        var modernGanBaiji = CalendarModernBean.ModernContentJson.ChildlistBean()
        modernGanBaiji.title=tigan
        modernGanBaiji.content=""
        modernGanBaiji?.title?.let{
            val ganArray = dao.query("yxhuanglibaihua"," key=? ", it)
            if(ganArray.isNotEmpty()){
                val ga = GsonSingleton.getInstance().fromJson<MutableMap<String,String>>(ganArray[0], object : TypeToken<Map<String, String>>() {}.type)
                modernGanBaiji.content=ga["value"]
            }
        }
        modernGanBaiji.titlecolor="#dea887"
        var modernZhiBaiji = CalendarModernBean.ModernContentJson.ChildlistBean()
        modernZhiBaiji.title=dizhi
        modernZhiBaiji.titlecolor="#dea887"
        modernZhiBaiji.content=""
        modernZhiBaiji?.title?.let{
            val zhiArr = dao.query("yxhuanglibaihua"," key=? ", it)
            if(zhiArr.isNotEmpty()){
                val ma = GsonSingleton.getInstance().fromJson<MutableMap<String,String>>(zhiArr[0], object : TypeToken<Map<String, String>>() {}.type)
                modernZhiBaiji.content=ma["value"]
            }
        }
        // The card lists the stem entry first and the branch entry second.
        modernBaijiList.childlist= listOf(modernGanBaiji,modernZhiBaiji)
        modernBaiji.list= listOf(modernBaijiList)
        modernList.add(modernBaiji)


        val modernJianchu = CalendarModernBean()
        modernJianchu.title ="建除十二神"
        modernJianchu.stitlte="建除"
        val modernJianchulist = CalendarModernBean.ModernContentJson()

        val modernJianchuDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        // The twelve-officer index is used here unshifted, unlike the +2 offset applied for the
        // yxhuangli2020 query.
        var jiancstr = OldCalendarUtil.getAlmanacText(context,shengxiao,6)

        modernJianchuDetail.title=jiancstr
        modernJianchuDetail.titlecolor="#dea887"
        modernJianchuDetail.content=""
        jiancstr?.let {
            val jianArr = dao.query("yxhuanglibaihua"," key=? ", it)
            if(jianArr.isNotEmpty()){
                val ma = GsonSingleton.getInstance().fromJson<MutableMap<String,String>>(jianArr[0], object : TypeToken<Map<String, String>>() {}.type)
                modernJianchuDetail.content=ma["value"]
            }
        }

        modernJianchulist.childlist= listOf(modernJianchuDetail)
        modernJianchu.list= listOf(modernJianchulist)
        modernList.add(modernJianchu)

        //星宿
        val jZId = OldCalendarUtil.getMansionIndex(context,calcurrent,dayZhiId)
        val modernXinSu = CalendarModernBean()
        modernXinSu.title ="二十八星宿"
        modernXinSu.stitlte="星宿"
        val modernXinsuList = CalendarModernBean.ModernContentJson()

        val modernXinsuDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        modernXinsuDetail.title=OldCalendarUtil.getAlmanacText(context,jZId,30)
        modernXinsuDetail.titlecolor="#dea887"
        modernXinsuDetail.content=OldCalendarUtil.getAlmanacText(context,jZId,31)
        modernXinsuList.childlist= listOf(modernXinsuDetail)
        modernXinSu.list= listOf(modernXinsuList)
        modernList.add(modernXinSu)

        //胎神
        val dayZhiId1 = dayZhiId
        val modernTaishen = CalendarModernBean()
        modernTaishen.title ="今日胎神"
        modernTaishen.stitlte="胎神"
        modernTaishen.tip=context.getString(R.string.msg_calendar_taishen_tip)
        val modernTaishenlist = CalendarModernBean.ModernContentJson()

        val modernTaishenDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        // The fetal-spirit text is indexed by the full day cycle index, not a value reduced by %
        // 10 or % 12.
        val taishen = OldCalendarUtil.getAlmanacText(context,dayZhiId1,8)
        modernTaishenDetail.title=taishen
        modernTaishenDetail.content=""
        taishen?.let {
            val tsArr = dao.query("yxhuanglibaihua"," key=? ", it)
            if(tsArr.isNotEmpty()){
                val ma = GsonSingleton.getInstance().fromJson<MutableMap<String,String>>(tsArr[0], object : TypeToken<Map<String, String>>() {}.type)
                modernTaishenDetail.content=ma["value"]
            }
        }

        modernTaishenDetail.titlecolor="#dea887"
        modernTaishenlist.childlist= listOf(modernTaishenDetail)
        modernTaishen.list= listOf(modernTaishenlist)
        modernList.add(modernTaishen)

        //紫白九星
        val modernZiBai = CalendarModernBean()
        modernZiBai.title ="紫白九星"
        modernZiBai.stitlte="九星"
        val modernZiBailist = CalendarModernBean.ModernContentJson()
        val modernZiBaiDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        // The nine-star index is taken straight from the LocalDate. Name and content both come
        // from almanac map category 9, and no explanation is queried.
        val ziBai = OldCalendarUtil.getNineStarIndex(date)
        var zibaiMap = OldCalendarUtil.getAlmanacMap(context,ziBai,9)
        modernZiBaiDetail.title=zibaiMap?.get("name")
        modernZiBaiDetail.titlecolor="#dea887"
        modernZiBaiDetail.content=zibaiMap?.get("content")
        modernZiBailist.childlist= listOf(modernZiBaiDetail)
        modernZiBai.list= listOf(modernZiBailist)
        modernList.add(modernZiBai)

        //六曜
        var liuIndex = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar.let { Math.abs(it.month) + it.day } % 6
        var liuyaoMap = OldCalendarUtil.getAlmanacMap(context,liuIndex,7)
        var modernLiuyao = CalendarModernBean()
        modernLiuyao.title ="六耀"
        modernLiuyao.stitlte="六耀"
        var modernLiuyaoList = CalendarModernBean.ModernContentJson()
        var modernLiuyaoDetail = CalendarModernBean.ModernContentJson.ChildlistBean()
        modernLiuyaoDetail.title=liuyaoMap?.get("name")
        modernLiuyaoDetail.titlecolor="#dea887"
        modernLiuyaoDetail.content=liuyaoMap?.get("content")
        modernLiuyaoList.childlist= listOf(modernLiuyaoDetail)
        modernLiuyao.list= listOf(modernLiuyaoList)
        modernList.add(modernLiuyao)

        // The whole list is emitted once, followed by onComplete. The card order is 宜忌 (if found),
        // 冲煞, 五行, 值神, 吉神宜趋 and 凶神宜忌 (if found), 彭祖百忌, 建除十二神, 二十八星宿, 今日胎神, 紫白九星, 六耀.
        emitter.onNext(modernList)
        emitter.onComplete()
    }
}
