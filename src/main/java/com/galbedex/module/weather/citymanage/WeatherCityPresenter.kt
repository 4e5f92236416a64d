/*
 * Handles the user's saved weather cities for a MyCityListView: swapping two cities' order,
 * deleting one, refreshing one city's weather and loading the whole list. Sorting and deleting
 * branch on uid: -1 works on the local WeatherCityJson table through a DBCommonSession inside a
 * background RxAsyncHandler, and any other uid calls WeatherModelApi. The session field is opened
 * lazily by the local sort and released in unBindView. Results reach the view through its
 * callbacks, each guarded with view? because the view may already be unbound.
 */
package com.galbedex.module.weather.citymanage

import android.content.Context

import com.galbedex.base.SmApplication
import com.galbedex.base.UserDataManager
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BaseListPresenter
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.MainViewWeatherJson
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi
import com.galbedex.module.weather.view.city.MyCityListView

import java.sql.SQLException

import app.map.location.core.LocationManager

class WeatherCityPresenter : BaseListPresenter<MyCityListView>() {

    /**
     * Shared session used only by the local sort path; it stays null until the first local sort.
     */
    private var session : DBCommonSession<WeatherCityJson>? = null

    fun getSession() : DBCommonSession<WeatherCityJson> ?  = session

    fun setSession(session: DBCommonSession<WeatherCityJson>?) {
        this.session = session
    }

    /**
     * The field keeps the session object after releasing its helper, so sortCities checks
     * isRelease and opens a fresh session when needed.
     */
    override fun unBindView() {
        super.unBindView()
        session?.releaseHelper()
    }

    /**
     * Local mode finds the two rows by name1 and name2, while remote mode sends uid, sort and
     * sort1 and ignores the names; both report a boolean through onSortCityResult.
     */
    fun sortCities(uid: Long, sort: Int, name1:String, sort1:Int, name2: String) {
        // uid -1: cities are kept in the local database, so the two sort values are swapped there
        if (uid == -1L) {
            object : RxAsyncHandler<ReturnJson>(view) {
                override fun doSomethingBackground(): ReturnJson = try {
                    // Covers both a first call and a call made after unBindView released the
                    // helper.
                    if (getSession() == null || getSession()!!.isRelease) {
                        setSession( DBCommonSession<WeatherCityJson>(SmApplication.getBaseContext(), WeatherCityJson::class.java))
                    }
                    val list = getSession()!!.selectAll()

                    if (list != null) {

                        var firstCity: WeatherCityJson? = null
                        var secondCity: WeatherCityJson? = null

                        // The scan stops once both names have matched, so with duplicate names a
                        // later row can still replace an earlier match until then.
                        for (json in list) {
                            if (json?.name == name1) {
                                firstCity = json
                            }
                            if (json?.name == name2) {
                                secondCity = json
                            }
                            if (firstCity != null && secondCity != null) {
                                break
                            }
                        }

                        // Example: name1 has sort 3 and name2 has sort 5, so after the swap name1
                        // holds 5 and name2 holds 3. If one name is not found, the city that was
                        // found takes 0.
                        val temp = firstCity?.sort?: 0

                        if (firstCity != null) {
                            firstCity.sort = secondCity?.sort?: 0
                        }

                        if (secondCity != null) {
                            secondCity.sort = temp
                        }

                        // Both rows are written back with their swapped values before the code-1
                        // result is built.
                        getSession()?.update(firstCity)
                        getSession()?.update(secondCity)

                        ReturnJson().apply {
                            code = 1
                            msg = "编辑成功"
                        }
                    } else {
                        // A null result from selectAll becomes code 0, which onNext turns into
                        // false.
                        ReturnJson().apply {
                            code = 0
                            msg = "编辑失败"
                        }
                    }
                } catch (e: SQLException) {
                    // The SQL failure is turned into a code-0 result instead of being rethrown, so
                    // the view still gets false.
                    e.printStackTrace()
                    ReturnJson().apply {
                        code = 0
                        msg = "编辑失败"
                    }
                }


                /**
                 * Only code 1 counts as success, and a null result counts as failure.
                 */
                override fun onNext(json: ReturnJson?) {
                    view?.onSortCityResult(json != null && json.code == 1)
                }
            }.execute()
        } else {
            (WeatherModule.getInstance().modelClient as WeatherModelApi).moveMyCity(uid, sort, sort1, object : ResultUICallback<ReturnJson>(view) {
                // Any response that reaches onNext is reported as success whatever its code is.
                // Errors go through the base handling first and are then reported as false.
                override fun onNext(t: ReturnJson) {
                    super.onNext(t)
                    view?.onSortCityResult(true)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    view?.onSortCityResult(false)
                }
            })
        }
    }



    /**
     * The position is passed back unchanged so the view can remove that row on success.
     */
    fun deleteCity(context:Context, uid: Long, json: WeatherCityJson?, position: Int) {

        // The local _id is used for uid -1 and the server id otherwise. The remote branch sends -1
        // when json or its id is null.
        val cid:Long? = if (uid == -1L) json?._id?.toLong() else json?.id

        if (uid == -1L) {
            object : RxAsyncHandler<ReturnJson>(view) {
                override fun doSomethingBackground(): ReturnJson {
                    // Uses its own short-lived session instead of the shared field, and finally
                    // releases it even when select or deleteList throws.
                    DBCommonSession<WeatherCityJson>(context, WeatherCityJson::class.java)
                            .apply {
                                try {
                                    // Every row whose _id matches is deleted. A null selection
                                    // skips deleteList, but code 1 is still returned.
                                    select("_id", json?._id.toString())?.apply {
                                        deleteList(this)
                                    }
                                } finally {
                                    releaseHelper()
                                }
                            }

                    return ReturnJson().apply {
                        code = 1
                        msg = "删除成功"
                    }
                }

                override fun onNext(t: ReturnJson) {
                    view?.onDeletedMyCitySuccess(t.msg, position)
                }

                /**
                 * Exceptions thrown in the background, such as database errors, arrive here and
                 * are passed to onDeletedMyCityFailed.
                 */
                override fun onError(t: Throwable) {
                    super.onError(t)
                    view?.onDeletedMyCityFailed(t)
                }
            }.execute()
        } else {

            (WeatherModule.getInstance().modelClient as WeatherModelApi).removeMyCity(uid, cid?:-1L, object : ResultUICallback<ReturnJson>(view, true, false) {
                override fun onNext(t: ReturnJson) {
                    super.onNext(t)
                    view?.onDeletedMyCitySuccess(t.msg, position)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    view?.onDeletedMyCityFailed(t)
                }
            })
        }

    }




    /**
     * Changes the caller's json in place by copying tq, wdqj (into wd) and img from the response,
     * then hands the same object to the view.
     */
    fun refreshCityWeather(json: WeatherCityJson) {

        // When a city has no stored location, a location holding only the city name is built for
        // the request.
        val location: SmLocationJson = json.location ?: SmLocationJson().apply { city = json.name }

        (WeatherModule.getInstance().modelClient as WeatherModelApi).loadMainView(location, object : ResultUICallback<MainViewWeatherJson>(view) {
            override fun onNext(t: MainViewWeatherJson) {
                super.onNext(t)
                json.tq = t.tq
                json.wd = t.wdqj
                json.img = t.img
                view?.onCityWeatherResult(json)
            }

        }.unShowDefaultMessage())
    }


    /**
     * Success and failure both end with onLoadDataCompleted(true).
     */
    fun loadCityList() {
        UserDataManager.getInstance().getMyCityList(true, object : UserDataManager.OnGetMyCityListCallback {
            override fun onCities(list: List<WeatherCityJson>) {
                view?.onGetMyCitiesResult(list, true)

                view?.onLoadDataCompleted(true)
            }

            override fun onFailed(e: Throwable?) {
                // If a current location is known, the failure is shown as an empty list marked
                // successful, and onLoadDataFailed is called only when no location is known.
                val location = LocationManager.locationLiveData.value?.data as SmLocationJson?
                if (location != null) {
                    view?.onGetMyCitiesResult(ArrayList<WeatherCityJson>(), true)

                } else {
                    view?.onLoadDataFailed(e)
                }

                view?.onLoadDataCompleted(true)
            }

        })
    }

}
