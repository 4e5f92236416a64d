/*
 * Puts backlog entries whose isImportant equals 1 before all others. Entries in the same group
 * compare as equal, so a stable sort keeps their order.
 */
package com.galbedex.module.calendar.mode

import com.galbedex.lib.db.entity.BackLogDetailJson

import java.util.Comparator

/**
 * 通过是否重要将日程带到顶部的比较器
 */
object ImportantFirstComparator: Comparator<BackLogDetailJson>{
    override fun compare(lhs: BackLogDetailJson, rhs: BackLogDetailJson): Int {
        //如果是重要日程
        return if (lhs.isImportant==1 && rhs.isImportant==1) {
            0
        } else if (lhs.isImportant == 1 && rhs.isImportant != 1) {
            -1
        } else if (lhs.isImportant !=1 && rhs.isImportant==1){
            1
        } else{
            // Any isImportant value other than 1 counts as not important.
            0
        }
    }
}
