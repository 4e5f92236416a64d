/*
 * Sorts birthday entries by their next occurrence, earliest first, working that time out lazily
 * and storing it on each entry as the sort runs.
 */
package com.galbedex.module.calendar.mode

import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.lib.db.entity.BirthdayDetailJson

import java.util.Comparator

object BirthdayNextTimeComparator:Comparator<BirthdayDetailJson>{
    override fun compare(ob1: BirthdayDetailJson, ob2: BirthdayDetailJson): Int {
        // Zero marks "not yet computed", so an entry's next time is worked out at most once across
        // comparisons.
        if(ob1.nextBirthdayLog==0L){
            ob1.nextBirthdayLog = CalendarScheduleUtil.getNextBirthTimeLong(ob1)
        }
        if(ob2.nextBirthdayLog==0L){
            ob2.nextBirthdayLog = CalendarScheduleUtil.getNextBirthTimeLong(ob2)
        }
        return if(ob1.nextBirthdayLog>ob2.nextBirthdayLog) 1 else if(ob1.nextBirthdayLog<ob2.nextBirthdayLog) -1 else 0
    }

}
