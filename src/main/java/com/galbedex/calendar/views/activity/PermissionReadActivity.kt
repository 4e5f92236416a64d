package com.galbedex.calendar.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.ActivityPermissionItemBinding
import com.galbedex.calendar.databinding.ActivityPermissionReadBinding

/**
 * 隐私协议与权限说明：同意后记录已阅读并返回RESULT_OK，不同意返回RESULT_CANCELED
 */
class PermissionReadActivity : BaseVmActivity<ActivityPermissionReadBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_read
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, false)
        mBinding.text1.text = getString(R.string.permission_read_title, getString(R.string.app_name))
        mBinding.text2.setText(R.string.permission_read_content)
        mBinding.text21.setText(R.string.permission_read_list_title)
        mBinding.text3.setText(R.string.permission_read_tip)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = PermissionAdapter(
            resources.getStringArray(R.array.permission_read_titles),
            resources.getStringArray(R.array.permission_read_tips),
            resources.getStringArray(R.array.permission_read_contents)
        )
        mBinding.button1.setText(R.string.permission_read_agree)
        mBinding.button1.setOnClickListener {
            UserDataManager.getInstance().getUserSetting(this).setReadPrivacy(true)
            setResult(RESULT_OK)
            finish()
        }
        mBinding.button2.setText(R.string.permission_read_disagree)
        mBinding.button2.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private class PermissionHolder(val binding: ActivityPermissionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class PermissionAdapter(
        private val titles: Array<String>,
        private val tips: Array<String>,
        private val contents: Array<String>
    ) : RecyclerView.Adapter<PermissionHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionHolder {
            return PermissionHolder(ActivityPermissionItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: PermissionHolder, position: Int) {
            holder.binding.icon.setImageResource(R.drawable.ic_permission_item)
            holder.binding.title.text = titles[position]
            holder.binding.tip.text = tips[position]
            holder.binding.content.text = contents[position]
        }

        override fun getItemCount(): Int = titles.size
    }
}
