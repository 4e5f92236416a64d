package com.galbedex.module.fortune.net.entity

import android.graphics.drawable.Drawable

/**
 * One choice of the animal / constellation picker: key is what gets saved, title what is shown.
 * The icon is either a ready drawable or a resource id (0 when unset).
 */
class SelectedDialogItem {
    var title: String? = null
    var key: String? = null
    var iconDrawable: Drawable? = null
    var iconRes: Int = 0
}
