/*
 * Gson type token for a BackLogSubDetailJson list, used when binding a backlog row.
 */
package com.galbedex.module.calendar.view.adapter

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.BackLogSubDetailJson

internal class SubDetailTypeToken : TypeToken<List<BackLogSubDetailJson>>()
