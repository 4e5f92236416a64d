/*
 * Renders backlog entries as rows with a time, title, subtask counter, done toggle and important
 * checkbox, all sharing one view type and layout. On first bind, subjson is parsed into subArr,
 * and that list and its done count are cached on the bean, so later binds reuse them. Toggling
 * done or important changes the bean in place, logs an analytics event when the flag is set, and
 * passes the bean and position to BackLogItemListener; nothing here saves the change. A tap
 * elsewhere on the row opens the edit screen through BackLogItemClickListener.
 */
package com.galbedex.module.calendar.view.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.util.SmCompat
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.module.calendar.R

class BackLogAdapter : MultilItemAdapter<BackLogDetailJson>() {
    fun setItemOnclickListener(onItemOnclickListener: BackLogItemListener) {
        itemOnclickListener = onItemOnclickListener
    }

    private var itemOnclickListener: BackLogItemListener? = null
    /**
     * Every position returns the same constant 12, so all rows use the single layout below.
     */
    override fun getItemViewType(position: Int): Int {
        return 12
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.fragment_uncom_item
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, dataPosition: Int) {
        val uncompleteBean = data[dataPosition]
        val timeTv = holder.getView<TextView>(R.id.time_tv)
        timeTv.text = uncompleteBean.timestr
        timeTv.isVisible = !uncompleteBean.timestr.isNullOrEmpty()
        val titleTv = holder.getView<TextView>(R.id.mTitleTv)
        titleTv.text = uncompleteBean.text
        // Only isDone == 1 counts as done and gets strike-through grey text. The else branch
        // resets the paint flags to anti-alias only, which removes a strike-through left over from
        // a recycled done row.
        if (uncompleteBean.isDone==1){
            titleTv.paintFlags = titleTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            titleTv.setTextColor(ContextCompat.getColor(titleTv.context,R.color.text_99))
            timeTv.paintFlags = titleTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            timeTv.setTextColor(ContextCompat.getColor(titleTv.context,R.color.text_99))
        }else{
            titleTv.paintFlags =  Paint.ANTI_ALIAS_FLAG
            titleTv.setTextColor(ContextCompat.getColor(titleTv.context,R.color.text_33))
            timeTv.paintFlags = Paint.ANTI_ALIAS_FLAG
            timeTv.setTextColor(SmCompat.getThemeColor(titleTv.context, R.attr.smTipColor))
        }
        val subTv = holder.getView<TextView>(R.id.sub_tv)
        // A null subArr means not yet parsed. Parsing happens once, and the subtasks with isDone
        // == 1 are counted; for example, three subtasks with two done gives isDoneNum 2. An empty
        // parsed list stays cached, so it is not parsed again.
        if (uncompleteBean.subArr == null) {
            uncompleteBean.subArr =
                GsonSingleton.getInstance().fromJson(uncompleteBean.subjson, SubDetailTypeToken().type)
            uncompleteBean.isDoneNum = 0
            uncompleteBean.subArr?.forEach {
                if (it.isDone == 1) {
                    uncompleteBean.isDoneNum += 1
                }
            }
        }
        if (uncompleteBean.subArr.isNullOrEmpty()){
            subTv.isGone =true
        }else{
            subTv.isVisible = true
            // Shows done over total, for example "2/3".
            subTv.text = uncompleteBean.isDoneNum.toString() + "/" + (uncompleteBean.subArr?.size ?: 0)
        }
        val tipIv = holder.getView<ImageView>(R.id.tip_iv)
        tipIv.setImageResource(
            if (uncompleteBean.isDone == 1) R.drawable.checkbox_float_check else R.drawable.checkbox_float_uncheck
        )
        // Flipping isDone also sets every subtask to the same value and sets isDoneNum to the
        // total or to 0. For example, marking a three-subtask entry done shows "3/3" on the next
        // bind. Nothing here refreshes the row; the listener gets the bean and position instead.
        tipIv.setOnClickListener { v: View ->
            uncompleteBean.isDone = if (uncompleteBean.isDone == 1) 0 else 1
            if (uncompleteBean.isDone == 1) {
                SmClickAgent.onEvent(v.context, "need_do_complete", "待办-已完成")
            }
            if (uncompleteBean.subArr == null) {
                uncompleteBean.subArr = GsonSingleton.getInstance().fromJson(
                    uncompleteBean.subjson,
                    ClickSubDetailTypeToken().type
                )
            }
            uncompleteBean.subArr?.forEach {
                it.isDone = uncompleteBean.isDone
            }
            uncompleteBean.isDoneNum = if (uncompleteBean.isDone == 1) (uncompleteBean.subArr?.size ?: 0) else 0
            itemOnclickListener?.onDoneChanged(uncompleteBean, dataPosition)
        }
        holder.getView<CheckBox>(R.id.mCheckXing)?.apply {
            // Clearing the listener before setting isChecked stops the restored state on a
            // recycled view from firing the old row's callback or logging an event.
            setOnCheckedChangeListener(null)
            isChecked = uncompleteBean.isImportant == 1
            setOnCheckedChangeListener { buttonView, checked ->
                if (checked) {
                    SmClickAgent.onEvent(buttonView.context, "need_do_important", "待办-设置重点")
                }
                // The important flag is stored as 1 for checked and 0 for unchecked.
                uncompleteBean.isImportant = if (checked) 1 else 0
                itemOnclickListener?.onImportantChanged(uncompleteBean, dataPosition)
            }
        }
        // Taps on the done icon and the checkbox are handled by their own listeners; this one
        // covers taps on the rest of the row.
        holder.itemView.setOnClickListener(
            BackLogItemClickListener(
                uncompleteBean
            )
        )
    }
}
