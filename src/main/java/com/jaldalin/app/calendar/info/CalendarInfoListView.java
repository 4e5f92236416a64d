/*
 * Declares the callback through which a calendar info list view receives loaded info entries,
 * tagged with the calendar type.
 */
package com.jaldalin.app.calendar.info;

import com.galbedex.base.views.impl.IBaseListView;
import com.galbedex.lib.db.entity.MainInfoJson;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface CalendarInfoListView extends IBaseListView {

    void onInfoListLoaded(int calendarType, @NotNull List<? extends MainInfoJson> maininfoJson);
}
