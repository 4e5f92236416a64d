/*
 * Places backlog items with isImportant equal to 1 ahead of the rest.
 */
package com.galbedex.module.calendar.mode

import com.galbedex.lib.db.entity.BackLogDetailJson

import java.util.Comparator

/**
 * 重要待办在最前面的比较器
 */
object ImportantFirstOrderComparator : Comparator<BackLogDetailJson>{
    override fun compare(lhs: BackLogDetailJson, rhs: BackLogDetailJson): Int {
        if(lhs.isImportant==1 && rhs.isImportant==1){
            return 0
        }else if(lhs.isImportant==1 && rhs.isImportant!=1){
            return -1
        }else if(lhs.isImportant!=1 && rhs.isImportant==1){
            return 1
        }else{
            // Neither item is important, so they tie. Values other than 1, not only 0, land here,
            // and a stable sort keeps such items in their earlier order.
            return 0
        }
    }

}
