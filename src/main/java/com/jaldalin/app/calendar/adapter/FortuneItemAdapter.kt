/*
 * Renders the fortune card of a multi-item list, whose content area holds a two-page ViewPager
 * with the animal fortune on page 0 and the constellation fortune on page 1. onBindViewHolder
 * reuses or inflates the pager layout, then setupPager swaps the page indicator listener and
 * installs a pager adapter whose pages come from two cached bindings that every bind shares. Each
 * page posts a ViewReadyListener callback after it is laid out, and the callback grows the shared
 * viewPagerHeight to the tallest page measured so far. One click listener serves both the card and
 * its pages.
 */
package com.jaldalin.app.calendar.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.MainHxFortuneItem
import com.galbedex.lib.db.entity.Sm6GpAnimalFortune
import com.galbedex.lib.db.entity.Sm6GpConstellationFortune
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.ConstellationBinding
import com.jaldalin.app.calendar.binding.FortuneAnimalIncludeBinding
import java.util.Calendar

/**
 * 运势的Adapter
 */
class FortuneItemAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<MainHxFortuneItem>() {
	/**
	 * One binding reused by every bind, so inflateAnimalView detaches it from its previous parent
	 * before handing it to a pager again.
	 */
	private var animalView: FortuneAnimalIncludeBinding? = null
	private var constellationView: ConstellationBinding? = null
	/**
	 * Only the most recent listener is remembered, so setupPager can remove it before attaching a
	 * new one and indicators are not updated twice.
	 */
	private var pageListener: ViewPager.SimpleOnPageChangeListener? = null
	private var inflater: LayoutInflater? = null
	/**
	 * setupPager installs a pager adapter only when this is non-null; otherwise the pager keeps
	 * whatever adapter it already had.
	 */
	var fragmentManager: FragmentManager? = null
	/**
	 * ViewPager高度
	 */
	private var viewPagerHeight: Int = 0

	override fun getItemLayoutIds(position: Int): Int {
		return R.layout.hx_main_item_fortune
	}

	/**
	 * Every position reports the same view type, so all fortune items share holders of one kind.
	 */
	override fun getItemViewType(position: Int): Int {
		// 运势
		return 14
	}

	override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
		val item = data[position]
		holder.setText(R.id.tip_tv, item.subtitle)
				.setText(R.id.title, item.title)
		val contentView = holder.getView<ViewGroup>(R.id.content)

		/* 点击 bean */
		val clickListener = SmClickAgentListener()
		clickListener.setUrl(item.path)
		clickListener.setKey("main_fortune_item")
		clickListener.setTagTitle("首页-运势-详情")

		// A recycled holder whose content is empty or holds a layout without a viewpager gets the
		// pager layout inflated fresh; otherwise the existing child is reused as is.
		val childView: View?
		childView = if (contentView.childCount == 0
				|| contentView.getChildAt(0).findViewById<View>(R.id.viewpager) == null) {
			val newView = LayoutInflater.from(holder.itemView.context)
					.inflate(R.layout.hx_main_fortune_include_2, contentView, false)
			contentView.removeAllViews()
			contentView.addView(newView)
			newView
		} else {
			contentView.getChildAt(0)
		}

		// Seeded once with 200dp; afterwards onViewReady only ever raises it, so the pager height
		// never shrinks across binds.
		if (viewPagerHeight == 0) {
			viewPagerHeight = ScreenUtils.dp2px(childView!!.context, 200f)
		}
		setupPager(item=item,itemView = childView!!, clickListener = clickListener)

		// The same listener is set on the card and, in onViewReady, on each page root, so a tap
		// anywhere opens item.path.
		holder.itemView.setOnClickListener(clickListener)
	}

	/**
	 * 设置ViewPager
	 */
	private fun setupPager(itemView: View, item: MainHxFortuneItem, clickListener: SmClickAgentListener) {
		val viewPager = itemView.findViewById<ViewPager>(R.id.viewpager)!!
		pageListener?.let {
			viewPager.removeOnPageChangeListener(it)
		}
		// The listener keeps itemView so it can find the two indicator views on each page change.
		pageListener = IndicatorPageListener(itemView)
		viewPager.addOnPageChangeListener(pageListener!!)
		val callback: ViewReadyListener = object : ViewReadyListener {
			override fun onViewReady(view: View) {
				view.setOnClickListener(clickListener)

				// The height only grows: with 200dp at density 3 (600px), a page measuring 720px
				// raises it to 720, and a later page of 650px leaves it at 720.
				viewPagerHeight = maxOf(viewPagerHeight,view.measuredHeight)
				viewPager.layoutParams.height = viewPagerHeight
				viewPager.requestLayout()
			}
		}
		if (fragmentManager != null) {
			viewPager.adapter = object : PagerAdapter() {
				override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
					container.removeView(obj as View)
				}

				override fun instantiateItem(container: ViewGroup, position: Int): Any {
					// Position 0 builds the animal page and position 1 the constellation page,
					// matching getCount of 2.
					val itemView = if (position == 0) inflateAnimalView(container, item.data?.animal, callback) else inflateConstellationView(container, item.data?.constellation, callback)
					container.addView(itemView)
					return itemView
				}

				override fun isViewFromObject(view: View, `object`: Any): Boolean {
					// Pages are their own keys, so identity with the returned view decides a
					// match.
					return view == `object`
				}

				override fun getCount(): Int {
					return 2
				}
			}
		}
	}

	/**
	 * 加载生肖运势的 View
	 */
	@SuppressLint("StringFormatMatches")
	private fun inflateAnimalView(container: ViewGroup, fortune: Sm6GpAnimalFortune?, callback: ViewReadyListener): View {
		// The cached root may still sit in a pager from an earlier bind; adding a view that
		// already has a parent throws IllegalStateException, so it is detached first.
		if (animalView?.root?.parent is ViewGroup) {
			(animalView?.root?.parent as ViewGroup?)?.removeView(animalView?.root)
		}
		if (animalView == null) {
			if (inflater == null) {
				inflater = LayoutInflater.from(container.context)
			}
			// Inflated without attaching; instantiateItem adds it to the container.
			animalView = FortuneAnimalIncludeBinding.inflate(inflater!!, container, false)
		}
		// 确保非空
		val binding = animalView!!
		// An empty or null time falls back to today's date; Calendar.MONTH is zero-based, so March
		// reads as 2 and is shown as 3.
		if (TextUtils.isEmpty(fortune?.time)) {
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = System.currentTimeMillis()
			binding.subtitleView.text = container.context.getString(R.string.text_gp_fortune_day_format,
				(calendar[Calendar.MONTH] + 1).toString(), calendar[Calendar.DAY_OF_MONTH].toString())
		} else {
			binding.subtitleView.text = "${fortune?.tip}(${fortune?.time})"
		}
		// Each row shows its label with the value appended in colour; a null field becomes an
		// empty string and leaves only the label.
		setTipText(binding.labelView, container.context.getString(R.string.tip_gp_fortune_wuxing_1), "${fortune?.wuxing ?: ""}")
		setTipText(binding.valueView, container.context.getString(R.string.tip_gp_fortune_sygr_1), "${fortune?.sxLuck ?: ""}")
		setTipText(binding.noteView, container.context.getString(R.string.tip_gp_fortune_color_1), "${fortune?.colourLuck ?: ""}")
		setTipText(binding.extraView, container.context.getString(R.string.tip_gp_fortune_thing_1), "${fortune?.jewelry ?: ""}")
		setTipText(binding.hintView, container.context.getString(R.string.tip_gp_fortune_number_1), fortune?.numLuck?.toString() ?: "")
		setTipText(binding.footerView, container.context.getString(R.string.tip_gp_fortune_fw_1), "${fortune?.fwLuck ?: ""}")
		ImageLoader.getInstance().load(smContextWrap, fortune?.imgUrl ?: "", binding.iconView)
		// The first bind creates a four-column grid and its adapter; later binds only replace the
		// year list.
		if (binding.recyclerView.adapter == null) {
			// set
			binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 4)
			val adapter = YearListAdapter()
			adapter.unShowFooterView()
			binding.recyclerView.adapter = adapter
			adapter.setData(fortune?.yearArr)
		} else {
			// set data
			@Suppress("UNCHECKED_CAST")
			val adapter = binding.recyclerView.adapter as BaseRVAdapter<String>
			adapter.setData(fortune?.yearArr)
		}
		// 算出view绘制完成
		binding.root.post(ViewPostRunnable(callback, binding))
		// The ViewPostRunnable posted just above runs after the root's layout pass, so onViewReady
		// sees a real measuredHeight.
		return binding.root
	}

	@SuppressLint("StringFormatMatches")
	/**
	 * 加载星座运势的View
	 * @param container
	 * @param fortune
	 * @param callback
	 * @return
	 */
	private fun inflateConstellationView(container: ViewGroup, fortune: Sm6GpConstellationFortune?, callback: ViewReadyListener): View {
		// Same detach-then-reuse rule as the animal page, for the single cached constellation
		// binding.
		if (constellationView?.root?.parent is ViewGroup) {
			(constellationView?.root?.parent as ViewGroup?)?.removeView(constellationView?.root)
		}
		if (constellationView == null) {
			if (inflater == null) {
				inflater = LayoutInflater.from(container.context)
			}
			constellationView = ConstellationBinding.inflate(inflater!!, container, false)
		}
		val binding = constellationView!!
		// Same date fallback as the animal page when time is empty or null.
		if (TextUtils.isEmpty(fortune?.time)) {
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = System.currentTimeMillis()
			binding.titleText.text = binding.scoreText.context.getString(R.string.text_gp_fortune_day_format,
				(calendar[Calendar.MONTH] + 1).toString(), calendar[Calendar.DAY_OF_MONTH].toString())
		} else {
			binding.titleText.text = "${fortune?.tip}(${fortune?.time})"
		}
		ImageLoader.getInstance().load(smContextWrap, fortune?.imgUrl, binding.iconImage)
		binding.subtitleText.text = fortune?.duanping
		// A missing star count shows as zero stars.
		binding.ratingOne.rating = (fortune?.aqStars ?: 0).toFloat()
		binding.ratingTwo.rating = (fortune?.syStars ?: 0).toFloat()
		binding.ratingThree.rating = (fortune?.cfStars ?: 0).toFloat()
		binding.ratingFour.rating = (fortune?.jkStars ?: 0).toFloat()
		val str_luck_num = binding.scoreText.context.getString(R.string.constellation_luck_num_tip)
		// The two tab characters make the content non-empty, so the coloured span is applied even
		// when the number is null.
		setTipText(binding.scoreText, str_luck_num, "\t\t${fortune?.number ?: ""}")
		val str_luck_color = binding.scoreText.context.getString(R.string.constellation_luck_color_tip)
		setTipText(binding.descriptionText, str_luck_color, "\t\t${fortune?.colour ?: ""}")
		// The runnable reads constellationView when it runs, after this page's layout pass.
		binding.root.post(object : Runnable {
			override fun run() {
				callback.onViewReady(constellationView!!.root)
			}
		})
		return binding.root
	}

	/**
	 * 将内容追加到tv控件内("标题:内容")
	 * @param tv
	 * @param tip
	 * @param content
	 */
	private fun setTipText(tv: TextView, tip: String, content: String) {
		// The label is set as plain text and the value is appended after it with the theme title
		// colour.
		tv.text = tip
		if (!TextUtils.isEmpty(content)) {
			val spannable = SpannableString(content)
			// The span covers the whole appended content, from index 0 to its length.
			spannable.setSpan(ForegroundColorSpan(SmCompat.getThemeColor(tv.context, R.attr.smTitleColor)), 0, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
			tv.append(spannable)
		}
	}

	/**
	 * ViewPager滑动监听,设置位置指示器
	 */
	class IndicatorPageListener(private val view: View) : ViewPager.SimpleOnPageChangeListener() {
		/**
		 * Both indicators are reset to line_dd and then the selected one is highlighted: position
		 * 0 lights indicator_1 and any other position indicator_2. Before the first page change
		 * the indicators show their layout colours.
		 */
		override fun onPageSelected(position: Int) {
			val next = view.findViewById<View>(R.id.indicator_1)!!
			val next2 = view.findViewById<View>(R.id.indicator_2)!!
			next.setBackgroundResource(R.color.line_dd)
			next2.setBackgroundResource(R.color.line_dd)
			if (position == 0) {
				next.setBackgroundResource(R.color.colorPrimaryLight)
			} else {
				next2.setBackgroundResource(R.color.colorPrimaryLight)
			}
		}
	}

	/**
	 * 年的列表
	 */
	class YearListAdapter : BaseRVAdapter<String>() {
		/**
		 * Each cell is a bare TextView that fills its grid column's width, with vertically centred
		 * 15sp text in the theme title colour.
		 */
		override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
			val textView = TextView(parent.context)
			textView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
			textView.setTextColor(SmCompat.getThemeColor(textView.context, R.attr.smTitleColor))
			textView.textSize = 15f
			textView.gravity = Gravity.CENTER_VERTICAL
			return SparseArrayViewHolder(textView)
		}

		override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
			val textView = holder.itemView as TextView
			// Each year string is shown as is.
			textView.text = data[dataPosition]
		}

	}

	/**
	 * View构建成功的监听器
	 */
	interface ViewReadyListener {
		/**
		 * Receives a page's root once it has been laid out, so its measured size is available.
		 */
		fun onViewReady(view: View)
	}

	/**
	 * Named form of the posted callback for the animal page; it reports the binding root it was
	 * given.
	 */
	private class ViewPostRunnable(private val listener: ViewReadyListener, private val binding: FortuneAnimalIncludeBinding) : Runnable {
		override fun run() {
			listener.onViewReady(binding.root)
		}

	}
}
