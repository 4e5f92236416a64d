package com.galbedex.module.fortune.views.fortune

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fhs.datapicker.view.CalendarTransform
import com.fhs.datapicker.view.DateTimePickerDialog
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.binding.ActivityGpAddUserBinding
import com.galbedex.module.fortune.binding.GpUserManagerItemBinding
import com.galbedex.module.fortune.net.entity.MainSm6TestUser
import com.galbedex.module.fortune.net.viewmodel.TestUserViewModel
import java.util.Calendar

/**
 * 测试用户：新增测试用户，把一个设为默认，删除
 */
class GpAddUserActivity : BaseVmActivity<ActivityGpAddUserBinding, TestUserViewModel>() {

    private val userAdapter = UserAdapter()
    private var birthday: String? = null
    private var birthdayPro: String? = null

    override fun getLayoutId(): Int = R.layout.activity_gp_add_user

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener { finish() }
        mBinding.tvBirthday.setOnClickListener { birthdayPicker.show(DateTimePickerDialog.DATA_TYPE.YANGLI) }
        mBinding.btnSave.setOnClickListener { save() }
        mBinding.userRv.layoutManager = LinearLayoutManager(this)
        mBinding.userRv.adapter = userAdapter

        mViewModel.userListResult.observe(this) {
            if (handlerError2(userAdapter, it)) return@observe
            userAdapter.unShowFooterView()
            userAdapter.setData(it.data)
        }
        mViewModel.uploadResult.observe(this) {
            if (it?.code != 1 || it.data == null) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, it?.error))
                return@observe
            }
            val user = MainSm6TestUser().apply {
                testid = it.data
                username = mBinding.etName.text.toString()
                sex = if (mBinding.rbMale.isChecked) 1 else 0
                birthday = this@GpAddUserActivity.birthday
                b1 = birthdayPro
                area = mBinding.etArea.text.toString()
                // 第一个测试用户即为默认用户
                isdefault = if (userAdapter.data.isEmpty()) 1 else 0
            }
            userAdapter.unShowFooterView()
            userAdapter.addDataList(listOf(user))
            mBinding.etName.setText("")
            mBinding.etArea.setText("")
            SmToast.showToast(this, "保存成功")
        }
        mViewModel.defaultResult.observe(this) {
            if (it?.code != 1) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, it?.error))
                return@observe
            }
            userAdapter.data.forEach { user -> user.isdefault = if (user.testid.toString() == it.extra) 1 else 0 }
            userAdapter.notifyDataSetChanged()
        }
        mViewModel.delResult.observe(this) {
            if (it?.code != 1) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, it?.error))
                return@observe
            }
            userAdapter.data.removeAll { user -> user.testid.toString() == it.extra }
            userAdapter.notifyDataSetChanged()
        }
        mViewModel.loadTestUsers(UserDataManager.getInstance().userId)
    }

    private fun save() {
        val name = mBinding.etName.text.toString()
        if (TextUtils.isEmpty(name)) {
            SmToast.showToast(this, "请输入姓名")
            return
        }
        if (birthday == null) {
            SmToast.showToast(this, "请选择出生时间")
            return
        }
        mViewModel.uploadRecord2(
            UserDataManager.getInstance().userId, name, if (mBinding.rbMale.isChecked) 1 else 0,
            birthday!!, birthdayPro ?: "", DateTimePickerDialog.DATA_TYPE.YANGLI.name,
            mBinding.etArea.text.toString(), -1
        )
    }

    /**
     * 出生时间：公历日期与时辰，农历写进 b1
     */
    private val birthdayPicker: DateTimePickerDialog by lazy {
        val selected = CalendarTransform.Solar()
        Calendar.getInstance().let {
            selected.solarYear = it.get(Calendar.YEAR)
            selected.solarMonth = it.get(Calendar.MONTH) + 1
            selected.solarDay = it.get(Calendar.DAY_OF_MONTH)
            selected.hour = it.get(Calendar.HOUR_OF_DAY)
        }
        SmCompat.getTimePickerBuilder(this, selected)
            .setOnDateSelectedListener(object : DateTimePickerDialog.OnDateSelectListener {
                override fun onDate(solar: CalendarTransform.Solar, lunar: CalendarTransform.Lunar, leixingjiaId: String?) {
                    birthday = String.format("%d-%02d-%02d %02d:%02d", solar.solarYear, solar.solarMonth,
                        solar.solarDay, solar.hour, solar.mins)
                    birthdayPro = "农历" + CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap) +
                            CalendarTransform.getLunarDayByNumber(lunar.lunarDay)
                    mBinding.tvBirthday.text = "$birthday $birthdayPro"
                }
            }).create()
    }

    private inner class UserAdapter : BaseRVAdapter<MainSm6TestUser>() {
        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_gp_user_manager

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            return SparseArrayViewHolder(
                DataBindingUtil.inflate<GpUserManagerItemBinding>(
                    LayoutInflater.from(parent.context), getItemLayoutIds(viewType), parent, false
                )
            )
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val user = data[dataPosition]
            val binding = holder.binding as GpUserManagerItemBinding
            binding.userName.text = user.username
            binding.userInfo.text = (if (user.sex == 1) "男" else "女") + "  " + (user.birthday ?: "") + "  " + (user.area ?: "")
            binding.userDefault.text = if (user.isdefault == 1) "默认" else "设为默认"
            binding.userDefault.setOnClickListener {
                if (user.isdefault != 1) {
                    mViewModel.setDefaultUser2(user.testid, UserDataManager.getInstance().userId)
                }
            }
            binding.userDelete.setOnClickListener {
                mViewModel.deleteRecord(UserDataManager.getInstance().userId, user.testid)
            }
        }
    }
}
