/*
 * Gson type token for a BackLogSubDetailJson list, used by the done toggle.
 */
package com.galbedex.module.calendar.view.adapter

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.BackLogSubDetailJson

internal class ClickSubDetailTypeToken : TypeToken<List<BackLogSubDetailJson>>()
