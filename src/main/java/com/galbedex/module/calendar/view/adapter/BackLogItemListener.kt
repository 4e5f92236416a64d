/*
 * Callbacks fired after a backlog row's done or important flag has been changed in place.
 */
package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.BackLogDetailJson

interface BackLogItemListener{
    fun onDoneChanged(bean: BackLogDetailJson, position:Int)

    fun onImportantChanged(uncompleteBean: BackLogDetailJson, dataPosition: Int)
}
