/*
 * Lets the user pick a country phone code and returns it to the caller. The view model loads the
 * full list, and the search box filters it, with spaces removed from the query. Both the full list
 * and the search results replace the adapter's data, so whichever LiveData posts last is what is
 * shown. Rows whose `first` is non-empty are section headers, and the other rows are countries.
 * Tapping a country finishes the activity with RESULT_OK and the code in the "country_zone" extra.
 */
package com.galbedex.module.sms.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.base.views.widget.simplelistener.SimpleTextWatcher
import com.galbedex.common.entity.CountryItem
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.module.sms.R
import com.galbedex.module.sms.databinding.ActivityCountrySelectBinding
import com.galbedex.module.sms.databinding.ActivityCountrySelectItemBinding
import com.galbedex.module.sms.databinding.ActivityCountrySelectItemTagBinding
import com.galbedex.module.sms.mode.CountrySearchViewModel

class PhoneCountrySelectActivity :
    BaseVmActivity<ActivityCountrySelectBinding, CountrySearchViewModel>() {
    /**
     * Held as a Lazy, so the adapter is created on the first `.value` read when the RecyclerView
     * is set up.
     */
    val mAdapter = lazy {
        CountryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_select
    }

    override fun onSmViewCreated(bundle: Bundle?) {
        mISmToolbar.setToolBarTitle(getString(R.string.title_select_country))
        mBinding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter.value
        }
        // Both observers write to the same adapter, so a late full-list load can overwrite a
        // search result.
        mViewModel?.searchResult?.observe(this, object : Observer<List<CountryItem>?> {
            override fun onChanged(t: List<CountryItem>?) {
                mAdapter.value.data = t
            }
        })
        mViewModel?.countriesResult?.observe(this, object : Observer<List<CountryItem>?> {
            override fun onChanged(t: List<CountryItem>?) {
                mAdapter.value.data = t
            }
        })
        // Called after both observers are registered.
        mViewModel?.loadCountries(this)
        mBinding.searchEt.apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                // Starting at 0 means the first edit is always more than 500 ms after lastTime, so
                // it searches at once.
                var lastTime = 0L
                // Reads the field when it runs, not when it is posted, so a deferred search uses
                // the latest text, and it resets the throttle clock.
                val pendingSearch = Runnable {
                    lastTime = System.currentTimeMillis()
                    mViewModel?.searchCountries(mBinding.searchEt.text.toString().replace(" ", ""))
                }
                override fun afterTextChanged(s: Editable?) {
                    // Changes within 500 ms of the last search are deferred. For example, edits at
                    // 0, 300 and 600 ms search at 0, and the final text is searched 500 ms after
                    // the last edit.
                    mBinding.searchEt.removeCallbacks(pendingSearch)
                    // Example: an edit at 0 ms searches and sets lastTime to 0. An edit at 300 ms
                    // posts a search for 800 ms. An edit at 600 ms cancels that post and, being
                    // 600 ms after lastTime, searches immediately.
                    if (System.currentTimeMillis() - lastTime < 500) {
                        mBinding.searchEt.postDelayed(pendingSearch, 500)
                        return
                    }
                    lastTime = System.currentTimeMillis()
                    mViewModel?.searchCountries(s.toString().replace(" ", ""))
                }
            })
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The search key bypasses the throttle. It neither updates lastTime nor
                    // cancels a pending search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        AppUtil.closeInputWindow(mBinding.searchEt)
                        mViewModel?.searchCountries(mBinding.searchEt.text.toString().replace(" ", ""))
                        return true
                    }
                    // Returning false leaves other editor actions to their default handling.
                    return false
                }
            })
        }
    }

    /**
     * Inner so a row click can call the activity's setResult and finish.
     */
    inner class CountryAdapter : BaseRVAdapter<CountryItem>() {
        private val viewTypeNormal = 100
        private val viewTypeTag = 101

        init {
            unShowFooterView()
        }

        /**
         * An empty or null `first` marks a country row. Any other value is a header whose text is
         * `first`.
         */
        override fun getRealItemType(position: Int) =
            if (TextUtils.isEmpty(data[position].first)) {
                viewTypeNormal
            } else {
                viewTypeTag
            }

        /**
         * Any view type other than viewTypeNormal inflates the header layout.
         */
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val binding =
                if (viewType == viewTypeNormal) ActivityCountrySelectItemBinding.inflateWithParent(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                else ActivityCountrySelectItemTagBinding.inflateWithParent(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            return SparseArrayViewHolder(binding)
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder?, position: Int, viewType: Int) {
            val item = data[position]
            // The type is recomputed from the position with the same rule as
            // onCreateItemViewHolder, so the binding cast matches the inflated layout.
            if (getRealItemType(position) == viewTypeNormal) (holder?.binding as ActivityCountrySelectItemBinding).let {
                it.nameTv.text = item.name
                // For example, phonecode 86 is shown as "+86".
                it.codeTv.text = "+${item.phonecode}"
                // The listener is set on every bind because holders are recycled, so each click
                // uses the item bound at that moment.
                holder!!.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent()
                        // A null phonecode is returned as 0.
                        intent.putExtra("country_zone",item.phonecode?:0)
                        setResult(RESULT_OK,intent)
                        finish()
                    }
                })
            } else (holder?.binding as ActivityCountrySelectItemTagBinding).let {
                it.nameTv.text = item.first
            }
        }
    }
}
