/*
 * Shows the user's saved weather cities, puts the current located city at the top, and lets the
 * user add, reorder, delete or pick a city. The presenter loads the list and reports back through
 * onGetMyCitiesResult, which can ask for a location first and then call itself again. The edit
 * button switches the shared ItemAdapter into edit mode: pull-to-refresh is turned off, long-press
 * drag is allowed, and each row shows delete controls. Drag moves and deletes go to the presenter
 * at once, and their callbacks set needRefresh. finish always returns RESULT_OK with the picked
 * city and that flag.
 */
package com.galbedex.module.weather.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.map.location.core.LocationManager
import app.map.location.core.OnFindLocationListener
import com.galbedex.base.UserDataManager
import com.galbedex.base.bindView
import com.galbedex.base.config.BaseConfig
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.util.annotation.Presenter
import com.galbedex.base.views.base.BaseListActivity
import com.galbedex.base.views.impl.SimpleOnCreateListAdapterListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.IBaseAdapter
import com.galbedex.base.views.widget.rv.RecyclerViewItemDecoration
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.weather.citymanage.WeatherCityPresenter
import com.galbedex.module.weather.view.city.MyCityListView
import com.galbedex.module.weather.view.widget.DragVibrateCallback
import com.galbedex.weather.R
import `in`.srain.cube.views.ptr.PtrFrameLayout
import java.util.Collections

/**
 * The presenter used throughout is a WeatherCityPresenter, and its answers arrive through the
 * MyCityListView overrides below.
 */
@Presenter(WeatherCityPresenter::class)
class WeatherCityManagerActivity : BaseListActivity<WeatherCityPresenter>(), MyCityListView, View.OnClickListener  {

    private val editSubmitTv: View         by bindView(R.id.edit_submit_tv)
    private val addIv: View                by bindView(R.id.city_manager_tool_bar_add)
    private val editIv: View               by bindView(R.id.city_manager_tool_bar_edit)
    /**
     * Pull-to-refresh container; the edit button turns it off and the done button turns it back
     * on, so a pull cannot reload the list while rows are being dragged or deleted.
     */
    private val refreshPtr: PtrFrameLayout by bindView(R.id.city_manager_ptr)
    private val itemRv: RecyclerView       by bindView(R.id.city_manager_rv)
    /**
     * Stays null until onSmViewCreated adds the divider, which keeps a repeated call from adding a
     * second one.
     */
    private var itemDecoration:            RecyclerView.ItemDecoration?   = null
    /**
     * One adapter instance serves the list setup, the drag callback and every click handler, so
     * edit and drag flags set in one place are seen by all of them.
     */
    private val mItemAdapter:              ItemAdapter              by lazy { ItemAdapter() }
    /**
     * Hands the base list class the same mItemAdapter, which is also why the `adapter is
     * ItemAdapter` check in onMove holds.
     */
    private val onCreateListAdapterListener = object: SimpleOnCreateListAdapterListener(){
        override fun onCreateRecyclerViewAdapter(): IBaseAdapter<out IBaseAdapter<*, *>,*> {
            return mItemAdapter
        }
    }
    /**
     * Drag callback attached in onSmViewCreated. It lets rows be reordered only while the adapter
     * allows dragging, and it keeps row 0 fixed.
     */
    private val mDragItemTouchHelper   by lazy {
        object: DragVibrateCallback(this) {

            /**
             * Last row handed to onSelectedChanged, kept so its highlight can be cleared when the
             * gesture ends and no row is passed.
             */
            private var selectedViewHolder : RecyclerView.ViewHolder? =  null

            /**
             * isCanItemDrag is true only in edit mode and while no row's delete toggle is open, so
             * outside those times a long press starts no drag.
             */
            override fun isLongPressDragEnabled(): Boolean {
                return if(mItemAdapter.isCanItemDrag){
                    super.isLongPressDragEnabled()
                }else{
                    false
                }
            }

            /**
             * Called for each step of a drag, so a long drag sends one sortCities request per row
             * crossed.
             */
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                //第一个是不可移动的
                if(target.adapterPosition == 0 || viewHolder.adapterPosition == 0) {
                    return  false
                }
                val adapter = recyclerView.adapter
                if(adapter is ItemAdapter) {
                    val list = adapter.data
                    //交换数据，并更新adapter
                    val fromItem = list[viewHolder.adapterPosition]
                    val toItem = list[target.adapterPosition]
                    Collections.swap(list,viewHolder.adapterPosition,target.adapterPosition)
                    // Without a login the uid sent is -1. Once sent, the two rows trade their sort
                    // values, so the next move sends the current ones.
                    presenter.sortCities(loginUser?.uid ?: -1,fromItem.sort,fromItem.name,toItem.sort,toItem.name)
                    // Swaps the two sort values in place. Example: dragged A has sort 5 and target
                    // B has sort 3; the request sends (5,A,3,B), then A gets 3 and B gets 5.
                    fromItem.sort = toItem.sort.also { toItem.sort = fromItem.sort }
                    // The holders have not moved yet, so adapterPosition still gives the old from
                    // and to indexes that notifyItemMoved needs.
                    adapter.notifyItemMoved(viewHolder.adapterPosition,target.adapterPosition)
                    return true
                }
                return false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // A dragged row gets the highlight colour, and any other action state clears it.
                if(null != viewHolder) {
                    if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context,R.color.color_4c99eb))
                    }else{
                        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    selectedViewHolder = viewHolder
                }


                // When the gesture ends, ItemTouchHelper passes a null holder, so the row
                // remembered above is cleared here.
                if(null == viewHolder && null != selectedViewHolder) {
                    selectedViewHolder?.itemView?.setBackgroundColor(Color.TRANSPARENT)
                    selectedViewHolder = null
                }
            }

            /**
             * Clears the highlight on a swiped row as well.
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                super.onSwiped(viewHolder, direction)
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
    /**
     * Created once in onSmViewCreated and bound to the list there.
     */
    private var itemTouchHelper       : ItemTouchHelper?         = null
    /**
     * Name of the row at index 0 after a load, updated when a sort result shows a different first
     * row.
     */
    private var firstCity             : String                   = ""
    /**
     * Sent back to the caller in finish as "1" or "0". It is set after a city is added, deleted or
     * sorted.
     */
    private var needRefresh           : Boolean                  = false


    override fun getLayoutId(): Int {
        return R.layout.activity_city_manager
    }

    override fun getRecyclerView(): RecyclerView {
        return itemRv
    }

    /**
     * Only the first page loads anything; any other page completes at once, since the whole list
     * comes in one call.
     */
    override fun loadData(page: Int) {
        if(page == defaultPageOne) {
            presenter.loadCityList()
        }else{
            onLoadDataCompleted(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1011 is the request code used when the search screen is opened from the add button; a
        // successful add reloads the list.
        if(requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            needRefresh = true
            refreshPtr.autoRefresh()
        }
    }

    /**
     * While editing, Back acts like the done button and leaves edit mode instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        //退出编辑模式
        if(mItemAdapter.isInEditMode){
            findViewById<View>(R.id.edit_submit_tv)?.performClick()
            return
        }
        super.onBackPressed()
    }

    /**
     * Finds the row by WeatherCityJson equality and redraws only that row; a city no longer in the
     * list is ignored.
     */
    override fun onCityWeatherResult(cityInfo: WeatherCityJson) {
        val index = mItemAdapter.data.indexOf(cityInfo)
        if(index >= 0) {
            mItemAdapter.notifyItemChanged(index)
        }
    }

    override fun onDeletedMyCityFailed(error: Throwable) {

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.city_manager_tool_bar_add   -> {
                //Max 10 items, the located city not counted
                if(mItemAdapter.data.count { TextUtils.isEmpty(it.fullName) } >= 10) {
                    SmToast.showToast(v.context,"最多只能添加10个城市哦～")
                    return
                }
                startActivityForResult(ActivityRouter.getIntent(this, RouterUrl.get().ACTIVITY_WEATHER_SEARCH),1011)
            }
            // Leaves edit mode: drag is turned off, refresh is allowed again, and every row is
            // rebound so it shows weather in place of the edit controls.
            R.id.edit_submit_tv              -> {
                refreshPtr.setEnabled(true)
                mItemAdapter.isInEditMode = false
                mItemAdapter.isCanItemDrag = false
                refreshPtr.setEnabled(true)
                mItemAdapter.notifyDataSetChanged()
                findViewById<View>(R.id.all_action_layout)?.setVisibility(View.VISIBLE)
                findViewById<View>(R.id.edit_submit_tv)?.setVisibility(View.GONE)
            }
            // Enters edit mode and rebinds all rows so each one shows its delete and move
            // controls.
            R.id.city_manager_tool_bar_edit  -> {
                findViewById<View>(R.id.all_action_layout)?.setVisibility(View.GONE)
                findViewById<View>(R.id.edit_submit_tv)?.setVisibility(View.VISIBLE)
                //开启编辑模式，可以拖拽
                mItemAdapter.isInEditMode = true
                mItemAdapter.isCanItemDrag = true
                refreshPtr.setEnabled(false)
                mItemAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * index is the position given to deleteCity when the delete text was tapped; the list is only
     * changed while that index is still in range.
     */
    override fun onDeletedMyCitySuccess(msg: String?, index: Int) {
        SmToast.showToastRight(this,msg)
        if(mItemAdapter.data.size > index) {
            mItemAdapter.notifyItemRemoved(index)
            mItemAdapter.data.removeAt(index)
        }
        needRefresh = true
    }

    /**
     * With no cached location and needLocation true, it asks for a location and calls itself again
     * with needLocation false whether that succeeds or fails, so it recurses only once. It still
     * falls through and shows the list without a located row in the meantime.
     */
    override fun onGetMyCitiesResult(cities: MutableList<WeatherCityJson>?, needLocation: Boolean) {
        var data : SmLocationJson? = null
        LocationManager.locationLiveData.value?.let {
            data = it.data
        }
        //没有定位数据时先定位，有定位数据则把定位城市放在第一位
        if(data == null && needLocation) {
            UserDataManager.getInstance().findMyLocation(object: OnFindLocationListener{
                override fun onFind(location: SmLocationJson?) {
                    onGetMyCitiesResult(cities,false)
                }

                override fun onFailed(error: Throwable?) {
                    onGetMyCitiesResult(cities,false)
                }
            })
        }else if(data != null && !TextUtils.isEmpty(data!!.areacode)) {
            // The located row is marked by its non-empty fullName (district, tab, street). The add
            // limit, the delete rules, the move handle and finish all depend on that mark.
            val cityInfo = WeatherCityJson()
            cityInfo.name   = data!!.city
            cityInfo.fullName = "${data!!.district}\t${data!!.street}"
            cityInfo.location = data
            // The located city is inserted into the presenter's list itself, so it becomes index 0
            // of the adapter data.
            cities?.add(0,cityInfo)
        }
        mItemAdapter.setData(cities)
        //记录局第一个城市名称
        cities?.let {
            // An empty or null result leaves firstCity unchanged.
            if(it.isNotEmpty()) firstCity = it[0].name
        }
    }

    /**
     * A new intent for the running screen reloads the list.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshData(false)
    }

    override fun onSmViewCreated() {
        setStatusBar(Color.WHITE,true)
        setToolBarTitle("城市管理")
        setPtrFrameLayout(refreshPtr)
        editSubmitTv.setOnClickListener(this)
        addIv.setOnClickListener(this)
        editIv.setOnClickListener(this)
        initRecyclerViewOrListView(onCreateListAdapterListener)
        // The null checks make this setup run once, even if this method is called again.
        if(itemDecoration == null) {
            itemDecoration = RecyclerViewItemDecoration(this,0,R.color.line_dd,1)
            itemRv.addItemDecoration(itemDecoration!!)
        }
        if(itemTouchHelper == null) {
            itemTouchHelper = ItemTouchHelper(mDragItemTouchHelper)
            itemTouchHelper?.attachToRecyclerView(recyclerView)
        }
        // Posting waits until the refresh layout is attached before the first load starts.
        refreshPtr.post {
            refreshData(false)
        }
    }

    /**
     * Returns the picked city to the caller. The located row gives its fullName and a saved city
     * gives its name. With no pick, for example after Back, it gives an empty string.
     */
    override fun finish() {
        //点击的城市回传
        val result = Intent()
        val tempCity = mItemAdapter.selectedItem
        result.putExtra("city", when {
            tempCity != null -> when {
                !TextUtils.isEmpty(tempCity.fullName) -> tempCity.fullName
                else                      -> tempCity.name
            }
            else            -> ""
        })
        result.putExtra("need_refresh",if(needRefresh) "1" else "0")
        setResult(Activity.RESULT_OK,result)
        super.finish()
    }

    /**
     * needRefresh becomes true whatever the argument is; the argument only decides whether
     * firstCity is checked again.
     */
    override fun onSortCityResult(needRefresh: Boolean) {
        if(needRefresh) {
            //如果第一个城市有变化,则记录新的第一个城市
            if(mItemAdapter.data.isNotEmpty()) {
                if(!TextUtils.equals(mItemAdapter.data[0].name,firstCity)) {
                    firstCity = mItemAdapter.data[0].name
                }
            }
        }
        this.needRefresh = true
    }

    /**
     * Inner class so rows can reach presenter, loginUser and finish on the activity.
     */
    inner class ItemAdapter : BaseRVAdapter<WeatherCityJson>(){

        //只返回一个ItemLayout --> activity_city_manager_item
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.activity_city_manager_item
        }

        var isInEditMode      = false        //是否是编辑模式
        var isCanItemDrag     = false        //是否可以拖拽
        /**
         * Set only while a row click runs finish, then cleared, so a later finish from Back
         * returns no city.
         */
        var selectedItem      : WeatherCityJson? = null  //点击的Item
        var selectedPosition  = 0            //点击的位置

        /**
         * Context wrapper for ImageLoader, created on the first bind.
         */
        private val mContextWrap : SmContextWrap by lazy { SmContextWrap.obtain(this@WeatherCityManagerActivity) }

        init {
            //不显示FooterLayout
            unShowFooterView()
        }

        /**
         * Holders are reused, so every bind sets each view's visibility, rotation and listeners
         * again for the current mode.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val data        = getData()[dataPosition]
            //bind City weather data
            //左侧星标
            val collectionIv  = holder.getView(R.id.city_item_left_layout_ic) as ImageView
            //中间城市
            holder.setText(R.id.city_item_center_layout_city, when {
                !TextUtils.isEmpty(data.fullName)      -> data.fullName
                else                                -> data.name
            }).setText(R.id.city_item_right_layout_temperature,data.tq)
            //右侧天气图标
            val airIv          = holder.getView(R.id.city_item_right_layout_temperature_iv) as ImageView
            // Row weather icon, loaded from the item's img through HttpStringUtil.
            ImageLoader.getInstance().load(mContextWrap, HttpStringUtil.getImageRealUrl(data.img), airIv)

            //中间空气描述
            val locationOrAirTv       = holder.getView(R.id.city_item_center_layout_air)  as TextView
            // The centre label shows the same tq text as the right-hand field.
            locationOrAirTv.setText(data.tq)
            locationOrAirTv.setBackgroundResource(R.drawable.button_round_green)
            //定位城市显示定位图标
            collectionIv.setVisibility(View.GONE)
            // The left icon shows a location pin only on the located row.
            if(!TextUtils.isEmpty(data.fullName)) {
                collectionIv.setVisibility(View.VISIBLE)
                collectionIv.setImageResource(R.drawable.ic_location_on_white_24dp)
            }
            val temperatureTv  = holder.getView(R.id.city_item_right_layout_temperature) as TextView
            //移动按钮
            val moveIv         = holder.getView(R.id.city_item_right_layout_ic) as ImageView
            //删除按钮
            val deleteTv       = holder.getView(R.id.city_item_right_layout_delete) as TextView
            //左侧删除，星标按钮
            val deleteIc       = holder.getView(R.id.city_item_delete_ic) as ImageView
            //每次bind都把这个置为不选中
            deleteIc.setVisibility(if(isInEditMode) View.VISIBLE else View.GONE)
            // Clears any rotation left from a delete toggle on a reused holder.
            deleteIc.setRotation(0f)

            if(isInEditMode) {
                //编辑模式下不可点击
                holder.itemView.setOnClickListener(null)

                temperatureTv.setVisibility(View.INVISIBLE)
                deleteTv.setVisibility(View.INVISIBLE)
                airIv.setVisibility(View.INVISIBLE)
                // The move handle is hidden only when row 0 is the located city, which matches
                // onMove refusing position 0.
                moveIv.setVisibility(if(!(dataPosition == 0 && !TextUtils.isEmpty(data.fullName))) View.VISIBLE else View.INVISIBLE)
                //左侧按钮置为可见，原样式是小星星，在编辑模式下变为删除按钮
                //点击左侧按钮，右侧文字变化
                deleteIc.setOnClickListener(object: View.OnClickListener{

                    // A new listener is made on each bind, so this toggle starts again at false
                    // whenever the row is rebound, just like the rotation reset above.
                    var isDeleting : Boolean = false

                    override fun onClick(v: View) {
                        if(!isDeleting) {
                            isDeleting = true
                            deleteIc.setRotation(90f)
                            deleteTv.setVisibility(View.VISIBLE)
                            //删除的时候 ，不可拖拽
                            mItemAdapter.isCanItemDrag = false
                            moveIv.setVisibility(View.INVISIBLE)
                        }else{
                            isDeleting = false
                            deleteIc.setRotation(0f)
                            deleteTv.setVisibility(View.INVISIBLE)
                            //取消删除的时候 ，可以拖拽
                            mItemAdapter.isCanItemDrag = true
                            moveIv.setVisibility(View.VISIBLE)
                        }
                    }

                })

                // This overrides the visibility set above: in edit mode only saved cities show the
                // delete icon, so the located row cannot start a delete.
                deleteIc.setVisibility(if(TextUtils.isEmpty(data.fullName)) View.VISIBLE else View.GONE)
                //删除选中的城市
                deleteTv.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View) {
                        var isDefaultCity   = false
                        var isLocationCity  = false

                        // The located check stops at this row's own index. The default-city check
                        // can only be true when the list holds exactly one row.
                        for((index, smCityInfo) in getData().withIndex()) {
                            if(!TextUtils.isEmpty(smCityInfo.fullName) && (index == dataPosition)) {
                                isLocationCity   = true
                                break
                            }
                            //只剩默认城市时不可删除
                            if(BaseConfig.DEFAULT_CITY == smCityInfo.name
                                && getData().size == 1) {
                                isDefaultCity   = true
                            }
                        }
                        if(isLocationCity) {
                            SmToast.showToast(v.context,"定位城市不可删除")
                            return
                        }
                        if(isDefaultCity) {
                            SmToast.showToast(v.context,"默认城市不可删除")
                            return
                        }
                        // The result comes back in onDeletedMyCitySuccess with the row's current
                        // position (a drag moves rows without binding them again), and the row is
                        // removed there.
                        presenter.deleteCity(v.context,loginUser?.uid ?: -1,data,holder.adapterPosition)
                    }

                })
            }else{
                //如果非编辑模式
                airIv.setVisibility(View.VISIBLE)
                temperatureTv.setVisibility(View.VISIBLE)
                deleteTv.setVisibility(View.INVISIBLE)
                moveIv.setVisibility(View.INVISIBLE)
                //检测天气情况
                if(TextUtils.isEmpty(data.tq) || TextUtils.isEmpty(data.wd)){
                    presenter.refreshCityWeather(data)
                }else{
                    temperatureTv.setText("${data.wd ?: ""},${data.tq ?: ""}")
                }
                // The selection has to be set before finish, because finish reads it to build the
                // result.
                holder.itemView.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View) {
                        selectedItem        = data
                        selectedPosition    = dataPosition
                        finish()
                        selectedItem        = null
                    }
                })
            }
        }

    }

}
