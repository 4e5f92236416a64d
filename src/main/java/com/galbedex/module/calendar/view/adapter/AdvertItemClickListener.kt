/*
 * Callback that receives the clicked view, its advert and its data position.
 */
package com.galbedex.module.calendar.view.adapter

import android.view.View

import com.galbedex.lib.db.entity.SmAdvert

interface AdvertItemClickListener {
    fun onStartClick(view: View, json: SmAdvert, position: Int)
}
