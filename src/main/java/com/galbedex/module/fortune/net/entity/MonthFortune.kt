package com.galbedex.module.fortune.net.entity

/**
 * Result type of FortuneCallbacks; no request fills it yet.
 */
class MonthFortune
