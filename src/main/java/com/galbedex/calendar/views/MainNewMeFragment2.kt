package com.galbedex.calendar.views

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.FragmentMeNewBinding
import com.galbedex.calendar.presenter.MainMePresenter
import com.galbedex.calendar.views.viewmodel.MainMeView
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.SmMainMeJson
import com.galbedex.lib.db.entity.Smmaintip
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader

/**
 * 我的tab：用户信息、设置入口和工具列表
 */
class MainNewMeFragment2 : BaseVmFragment<FragmentMeNewBinding, BaseViewModel>(), MainMeView {

    private val presenter = MainMePresenter()
    private val toolAdapter by lazy { ToolAdapter(SmContextWrap.obtain(this)) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me_new_2
    }

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.headTopView)
        presenter.bindView(this)
        mBinding.topList.layoutManager = GridLayoutManager(context, 4)
        mBinding.topList.adapter = toolAdapter
        mBinding.settingImage.setOnClickListener {
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SYSTEM_SETTING)
        }
        mBinding.headImage.setOnClickListener {
            // 未登录时去登录，已登录时查看用户信息
            if (getLoginUser() == null) {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_LOGIN_MAIN)
            } else {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_USER_INFO)
            }
        }
        mBinding.usernameText.setOnClickListener { mBinding.headImage.performClick() }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        presenter.loadToolList()
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = getLoginUser()
        if (user == null) {
            mBinding.usernameText.setText(R.string.me_not_login)
            mBinding.levelText.setText(R.string.me_login_tip)
            mBinding.headImage.setImageResource(R.drawable.icon_head_default)
        } else {
            mBinding.usernameText.text = user.username
            mBinding.levelText.text = user.account
            ImageLoader.getInstance().loadCircle(SmContextWrap.obtain(this), user.userhead, mBinding.headImage, R.drawable.icon_head_default)
        }
    }

    override fun showToolList(json: SmMainMeJson) {
        toolAdapter.setData(json.list ?: ArrayList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unBindView()
    }

    private class ToolAdapter(private val contextWrap: SmContextWrap) : BaseRVAdapter<Smmaintip>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_main_me_tool
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            holder.setText(R.id.title, item.title)
            ImageLoader.getInstance().load(contextWrap, item.imgurl, holder.getView<ImageView>(R.id.iv), R.drawable.icon_default_vertical)
            holder.itemView.setOnClickListener {
                SmClickAgent.onEvent(it.context, "main_me_tool_${item.id}", "我的-工具-${item.title}")
                ActivityRouter.handleUrl(item.weburi)
            }
        }
    }
}
