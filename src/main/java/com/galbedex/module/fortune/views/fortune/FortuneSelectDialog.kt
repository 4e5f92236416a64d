package com.galbedex.module.fortune.views.fortune

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.binding.DialogSelectAnimalBinding
import com.galbedex.module.fortune.net.entity.SelectedDialogItem

/**
 * 生肖 / 星座选择框：点选一项后回调它的 key 并关闭
 */
class FortuneSelectDialog(
    context: Context,
    title: String,
    items: List<SelectedDialogItem>,
    private val onSelected: (String) -> Unit
) : Dialog(context) {

    init {
        val binding = DataBindingUtil.inflate<DialogSelectAnimalBinding>(
            LayoutInflater.from(context), R.layout.dialog_select_animal, null, false
        )
        binding.dialogTitle.text = title
        binding.dialogClose.setOnClickListener { dismiss() }
        binding.dialogRv.layoutManager = GridLayoutManager(context, 4)
        binding.dialogRv.adapter = ItemAdapter().apply {
            unShowFooterView()
            setData(items)
        }
        setContentView(binding.root)
    }

    /**
     * 图标在上、名称在下的一格，不用布局文件
     */
    private inner class ItemAdapter : BaseRVAdapter<SelectedDialogItem>() {
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val textView = TextView(parent.context)
            textView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            textView.gravity = Gravity.CENTER
            textView.setTextColor(context.resources.getColor(android.R.color.white, null))
            textView.textSize = 12f
            return SparseArrayViewHolder(textView)
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            val textView = holder.itemView as TextView
            textView.text = item.title
            if (item.iconDrawable != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, item.iconDrawable, null, null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
            }
            textView.setOnClickListener {
                item.key?.let(onSelected)
                dismiss()
            }
        }
    }
}
