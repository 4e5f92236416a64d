package com.jaldalin.module.ruler.views

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.jaldalin.module.ruler.R
import com.jaldalin.module.ruler.RulerUtil
import com.jaldalin.module.ruler.data.RulerXmlLoader
import com.jaldalin.module.ruler.data.entity.Luban
import com.jaldalin.module.ruler.data.entity.RulerXml

/**
 * 鲁班尺页面：布局、尺子数据（res/xml）、字体；没有字体时通知页面去下载
 */
class RulerController(private val activity: Activity) {

    private var rulerLoadListener: RulerLoadListener? = null
    private var lubans: List<Luban> = emptyList()

    fun beforeSetContentView() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun getLayoutId() = R.layout.activity_luban_ruler

    /**
     * 尺上文字按格子大小排好，不随系统字体大小缩放
     */
    fun getResources(resources: Resources): Resources {
        if (resources.configuration.fontScale != 1f) {
            val configuration = Configuration(resources.configuration)
            configuration.fontScale = 1f
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    fun setRulerLoadListener(listener: RulerLoadListener) {
        rulerLoadListener = listener
    }

    fun initView(savedInstanceState: Bundle?) {
        val rulerView = activity.requireViewById<RulerView>(R.id.ruler_view)
        val titleTv = activity.requireViewById<TextView>(R.id.ruler_title_tv)
        val contentTv = activity.requireViewById<TextView>(R.id.ruler_content_tv)
        val detailTv = activity.requireViewById<TextView>(R.id.ruler_detail_tv)
        val typeface = RulerUtil.getTypeface(activity)
        if (typeface == null) {
            rulerLoadListener?.onLoadFont()
        } else {
            rulerView.typeface = typeface
        }
        rulerView.onPositionSelected = { cm -> detailTv.text = describe(cm) }
        RulerXmlLoader(listOf(activity.resources.getXml(R.xml.ruler_luban))).apply {
            callback = object : RulerXmlLoader.LoadCallback {
                override fun onSuccess(luban: List<RulerXml>) {
                    titleTv.text = luban[0].title?.title
                    contentTv.text = luban[0].title?.content
                    lubans = luban.flatMap { it.lubans.orEmpty() }
                    rulerView.lubans = lubans
                }

                override fun onError(e: Throwable) {
                    detailTv.setText(R.string.ruler_load_failed)
                }
            }
        }.load()
    }

    /**
     * 某一长度在各把尺子上落在哪个字、哪一小格
     */
    fun describe(cm: Float): String {
        val text = StringBuilder(String.format("%.1f厘米", cm))
        for (luban in lubans) {
            val unit = luban.unit ?: continue
            val groups = luban.groups ?: continue
            if (groups.isEmpty() || cm > unit.value * unit.size) continue
            val groupWidth = unit.value / groups.size
            val offset = cm % unit.value
            val index = (offset / groupWidth).toInt().coerceAtMost(groups.size - 1)
            val group = groups[index]
            text.append("\n").append(unit.content).append("：").append(group.name)
                .append(if (group.type == 1) "（吉）" else "（凶）")
            val items = group.ruler.orEmpty()
            if (items.isNotEmpty()) {
                val item = items[((offset - index * groupWidth) / (groupWidth / items.size)).toInt().coerceAtMost(items.size - 1)]
                text.append(item.name).append("，").append(item.value)
            }
        }
        return text.toString()
    }

    interface RulerLoadListener {
        fun onLoadFont()
    }
}
