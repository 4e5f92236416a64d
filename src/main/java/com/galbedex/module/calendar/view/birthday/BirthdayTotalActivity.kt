/*
 * Shows the birthday list as the only page of a view pager, under a toolbar with a title and a
 * white right-hand action. Tapping that action logs a click event and then opens the birthday edit
 * screen through the router. A magic indicator is bound to the pager like in tabbed screens, but
 * it is hidden because there is just one page.
 */
package com.galbedex.module.calendar.view.birthday

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.BirthdayTotalBinding

import net.lucode.hackware.magicindicator.ViewPagerHelper

class BirthdayTotalActivity : BaseVmActivity<BirthdayTotalBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_birthday_total
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("生日管家")
        mBinding.viewPager.apply {
            // behavior 1: only the current fragment is resumed
            adapter = object : FragmentPagerAdapter(supportFragmentManager, 1){
                override fun getItem(position: Int): Fragment {
                    // A new fragment is built on each call, but FragmentPagerAdapter only calls
                    // getItem when no fragment is attached yet for that position.
                    return BirthdayListFragment()
                }

                override fun getCount(): Int {
                    return 1
                }
            }

        }
        val spannableString = SpannableString("添加")
        // The span runs from 0 to the label's length, so every character of the action text is
        // drawn white.
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE),0,spannableString.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mISmToolbar.setToolBarRight(spannableString,false,object :View.OnClickListener{
            override fun onClick(v: View) {
                // The event is logged before navigation starts, so it is recorded even if the edit
                // screen fails to open.
                SmClickAgent.onEvent(v.context,"birth_list_add","生日列表-添加")
                ActivityRouter.startActivity(this@BirthdayTotalActivity, RouterUrl.get().ACTIVITY_BIRTHDAY_EDIT)
            }

        })
        // The binding is kept even though getCount returns 1. The indicator is then hidden because
        // a single page has no tabs to mark.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        mBinding.viewPager.currentItem = 0
        mBinding.indicator.visibility = View.GONE
    }
}
