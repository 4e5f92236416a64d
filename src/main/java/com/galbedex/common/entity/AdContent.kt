package com.galbedex.common.entity

/**
 * A loaded ad object with the config it was loaded for.
 */
class AdContent(var ad: Any? = null, var adConfig: AdConfig? = null)
