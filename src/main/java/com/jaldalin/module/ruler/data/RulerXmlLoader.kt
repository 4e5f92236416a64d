/*
 * Turns a list of Android XML resource parsers into RulerXml trees on an RxJava io thread and
 * hands the result to a LoadCallback on the main thread. parseXml walks each document's pull
 * events once and keeps the latest Luban, luban list, group list and group in locals, so each
 * child tag attaches to the parent opened before it. load parses the parsers in order, drops
 * documents that yield null, and reports either the whole list or an error. Set callback before
 * results arrive; mDisposable holds the subscription so the caller can dispose it.
 */
package com.jaldalin.module.ruler.data

import android.content.res.XmlResourceParser
import android.text.TextUtils
import com.jaldalin.module.ruler.data.entity.Luban
import com.jaldalin.module.ruler.data.entity.RulerGroup
import com.jaldalin.module.ruler.data.entity.RulerUnit
import com.jaldalin.module.ruler.data.entity.RulerXml
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.schedulers.Schedulers
import org.xmlpull.v1.XmlPullParser
import java.io.IOException

/**
 * <p>
 * description: xml加载器
 */
class RulerXmlLoader(private val xmls: List<XmlResourceParser>) {

    /**
     * Read when results arrive, not when load is called; if it is null the result or error is
     * dropped.
     */
    var callback: LoadCallback? = null

    /**
     * Set in onSubscribe to the latest load's subscription; each call to load overwrites it.
     */
    var mDisposable: Disposable? = null

    /**
     * Returns the RulerXml built so far as soon as the closing Xml tag arrives, or null if the
     * document ends without one. Tag names are matched exactly, case included.
     */
    private fun parseXml(parser: XmlResourceParser): RulerXml? {
        var event = parser.next()

        var xml: RulerXml? = null
        var luban: Luban? = null
        var rulerGroup: RulerGroup? = null
        var rulerGroups: MutableList<RulerGroup>? = null
        var lubans: MutableList<Luban>? = null

        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_DOCUMENT -> {

                }
                // A child tag whose parent has not been opened yet is built but discarded, because
                // the parent local is still null and the safe call skips the attach.
                XmlPullParser.START_TAG -> {
                    if (parser.name == "Xml") {
                        xml = RulerXml()
                    } else if (parser.name == "Title") {
                        val title = RulerXml.RulerTitle()
                        for (index in 0 until parser.attributeCount) {
                            val attributeName = parser.getAttributeName(index)
                            if (!TextUtils.isEmpty(attributeName)) {
                                if (TextUtils.equals(attributeName, "content")) {
                                    title.content = parser.getAttributeValue(index)
                                } else if (TextUtils.equals(attributeName, "title")) {
                                    title.title = parser.getAttributeValue(index)
                                } else if (TextUtils.equals(attributeName, "subtitle")) {
                                    title.subtitle = parser.getAttributeValue(index)
                                }
                            }
                        }
                        xml?.title = title
                    } else if (parser.name == "Resource") {
                        // Each Resource tag replaces the list on xml, so with two Resource tags
                        // only the lubans of the last one are kept.
                        lubans = mutableListOf()
                        xml?.lubans = lubans
                    } else if (parser.name == "Luban") {
                        luban = Luban()
                        lubans?.add(luban)
                    } else if (parser.name == "Unit") {
                        val unit = RulerUnit()
                        for (index in 0 until parser.attributeCount) {
                            val attributeName = parser.getAttributeName(index)
                            if (!TextUtils.isEmpty(attributeName)) {
                                if (TextUtils.equals(attributeName, "subcontent")) {
                                    unit.subcontent = parser.getAttributeValue(index)
                                } else if (TextUtils.equals(attributeName, "content")) {
                                    unit.content = parser.getAttributeValue(index)
                                } else if (TextUtils.equals(attributeName, "value")) {
                                    // 1f and 1 are the fallbacks passed to the parser for value
                                    // and size; attributes not named here are ignored.
                                    unit.value = parser.getAttributeFloatValue(index, 1f)
                                } else if (TextUtils.equals(attributeName, "size")) {
                                    unit.size = parser.getAttributeIntValue(index, 1)
                                }
                            }
                        }
                        // A second Unit inside the same Luban replaces the first.
                        luban?.unit = unit
                    } else if (parser.name == "List") {
                        rulerGroups = mutableListOf()
                        luban?.groups = rulerGroups
                    } else if (parser.name == "contains") {
                        // rulerGroup keeps pointing at this group until the next contains tag, so
                        // later ruler and item tags attach to it.
                        rulerGroup = RulerGroup()
                        for (index in 0 until parser.attributeCount) {
                            val attributeName = parser.getAttributeName(index)
                            if (!TextUtils.isEmpty(attributeName)) {
                                if (TextUtils.equals(attributeName, "name")) {
                                    rulerGroup.name = parser.getAttributeValue(index)
                                } else if (TextUtils.equals(attributeName, "value")) {
                                    rulerGroup.value = parser.getAttributeValue(index)
                                } else if (TextUtils.equals(attributeName, "type")) {
                                    rulerGroup.type = parser.getAttributeIntValue(index, 0)
                                }
                            }
                        }
                        rulerGroups?.add(rulerGroup)
                    } else if (parser.name == "ruler") {
                        // The nested list holds RulerGroup entries built from item tags, which
                        // read only name and value.
                        val ruler = mutableListOf<RulerGroup>()
                        rulerGroup?.ruler = ruler
                    } else if (parser.name == "item") {
                        val item = RulerGroup()
                        for (index in 0 until parser.attributeCount) {
                            val attributeName = parser.getAttributeName(index)
                            if (!TextUtils.isEmpty(attributeName) && TextUtils.equals(attributeName, "name")) {
                                item.name = parser.getAttributeValue(index)
                            } else if (!TextUtils.isEmpty(attributeName) && TextUtils.equals(attributeName, "value")) {
                                item.value = parser.getAttributeValue(index)
                            }
                        }

                        rulerGroup?.ruler?.add(item)
                    }
                }
                // End tags other than Xml change no state; the locals stay set until a new start
                // tag replaces them.
                XmlPullParser.END_TAG -> {
                    if (parser.name == "Xml") {
                        return xml
                    } else if (parser.name == "Luban") {

                    }
                }
                else -> {}
            }

            event = parser.next()
        }

        return null
    }

    fun load() {
        Observable.create(ObservableOnSubscribe<List<RulerXml>> { emitter ->
            var rulerXml: RulerXml?
            val rulerXmlList = mutableListOf<RulerXml>()
            for (xml in xmls) {
                // use closes each parser after it is parsed, even when parseXml throws.
                rulerXml = xml.use { parseXml(it) }
                if (rulerXml != null) {
                    rulerXmlList.add(rulerXml)
                }
            }

            // Throwing inside create is delivered as onError, so when no document parses the
            // callback gets an error instead of an empty list.
            if (rulerXmlList.isNullOrEmpty()) {
                throw Exceptions.propagate(IOException("Empty data"))
            }

            // Emits once and never calls onComplete, so the onComplete override below never runs.
            emitter.onNext(rulerXmlList)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<RulerXml>> {

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(t: List<RulerXml>) {
                    callback?.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * onSuccess receives the parsed documents in the order of xmls, without those that gave null.
     */
    interface LoadCallback {
        fun onSuccess(luban: List<RulerXml>)

        fun onError(e: Throwable)
    }
}
