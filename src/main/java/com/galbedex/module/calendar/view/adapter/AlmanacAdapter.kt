/*
 * Binds almanac rows, each a left label and a multi-line right value, into a full-screen-width
 * item layout. onBindViewHolder trims one leading and one trailing line break from the right text
 * and splits the result on line breaks. It then picks a layout by line count and first-line
 * length: a single line as plain text, a short first line as a coloured tip badge, a first line of
 * up to ten characters in red above the rest, or otherwise the raw text. setHighlightedText builds
 * the two-colour text, and isMoreClick can hide every row by reporting zero items.
 */
package com.galbedex.module.calendar.view.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.util.AlmanacUtil
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.AlmanacDetailJson
import com.galbedex.module.calendar.R

class AlmanacAdapter : MultilItemAdapter<AlmanacDetailJson>()
{
    override fun getItemMatchType(): Int
    {
        return 1
    }

    override fun getItemViewType(viewType: Int): Int
    {
        return 14;
    }

    override fun getItemLayoutIds(viewType: Int): Int
    {
        return R.layout.activity_yellow_calendar_almanac_item
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int)
    {
        val data = data[position]

        holder.setText(R.id.almanac_item_left, data.left.orEmpty())

        var rightStr: String? = data.right
        var tempStr = data.right
        if (tempStr != null)
        {
            // Drop a leading and a trailing line break
            val s = tempStr
            val start = s.indexOf("\n", 0, false)
            var end = s.lastIndexOf("\n")
            // Example: "\nA\nB\n" gives start 0 and end 4, the last index, so substring(1, 4)
            // yields "A\nB"; a lone "\n" gives start and end 0, and because end > 0 fails the
            // result is the empty string.
            rightStr = s.substring(if (start == 0) 1 else 0, if (end == s.length - 1 && end > 0) end else s.length)
        }

        val tipTv = holder.getView<TextView>(R.id.almanac_item_tip)
        val rightTv = holder.getView<TextView>(R.id.almanac_item_right)
        // Holders are reused, so the right text and tip visibility are reset before each bind;
        // otherwise a previous row's badge could stay visible.
        rightTv.text = ""
        tipTv.visibility = View.GONE
        val rights = rightStr?.split("\n")

        if (!TextUtils.isEmpty(rightStr))
        {
            if (rights?.size == 1)
            {
                holder.setText(R.id.almanac_item_right, data.right.orEmpty())
            }
            else if (rights!!.size >= 2 && rights[0].length <= 2)
            {
                // A first line of at most two characters becomes the tip badge, and the remaining
                // lines go to the right view.
                tipTv.visibility = View.VISIBLE
                tipTv.text = rights[0]
                // Rows whose label contains this text take badge colours from AlmanacUtil as
                // (background, text); every other badge is white text on black.
                if (data.left.contains("紫白九星"))
                {
                    val pair = AlmanacUtil.getAlmanacColor(tipTv.context, rights[0])
                    tipTv.setBackgroundColor(pair.first)
                    tipTv.setTextColor(pair.second)
                }
                else
                {
                    tipTv.setBackgroundColor(Color.BLACK)
                    tipTv.setTextColor(Color.WHITE)
                }
                // With exactly two lines the second is plain text; with more, the second line is
                // red and the rest follow below it.
                if (rights.size == 2)
                {
                    rightTv.text = rights[1]
                }
                else
                {
                    setHighlightedText(rightTv, 1, rights)
                }
            }
            else if (rights.size >= 2 && rights[0].length <= 10)
            {
                // Reached when the first line is 3 to 10 characters long; that line is shown red
                // above the remaining lines.
                setHighlightedText(rightTv, 0, rights)
            }
            else
            {
                rightTv.text = data.right.orEmpty()
            }
        }
        else
        {
            holder.setText(R.id.almanac_item_right, data.right.orEmpty());
        }
    }

    /**
     * Renders textArr[startPos] in text_red, then a line break, then every later line joined by
     * line breaks in text_33; lines before startPos are left out. Example: ["X","Y","Z","W"] with
     * startPos 1 shows "Y" in red and "Z\nW" below it.
     */
    private fun setHighlightedText(view: TextView, startPos: Int, textArr: List<String>)
    {
        var revisedText = ""
        for (i in startPos + 1 until textArr.size)
        {
            revisedText += textArr[i]
            if (i < textArr.size - 1)
            {
                revisedText += "\n"
            }
        }

        val spannableString = SpannableString(textArr[startPos])
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                view.context, R.color.text_red)), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        view.setText(spannableString, TextView.BufferType.SPANNABLE)
        view.append("\n")

        val spanRest = SpannableString(revisedText)
        spanRest.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                view.context, R.color.text_33)), 0, spanRest.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        view.append(spanRest)
    }

    /**
     * When false, getItemCount reports 0, so the list shows no rows while its data is kept.
     */
    var isMoreClick: Boolean = true
    override fun getItemCount(): Int
    {
        if (isMoreClick)
        {
            return super.getItemCount()
        }
        else
        {
            return 0;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder
    {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Sets each new item's layout width to the value from ScreenUtils.getWidth rather than to
        // the parent's size.
        holder.itemView.layoutParams.width = ScreenUtils.getWidth(parent.context)
        return holder
    }
}
