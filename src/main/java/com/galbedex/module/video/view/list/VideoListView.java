/*
 * View contract for video lists that adds nothing to IBaseListView.
 */
package com.galbedex.module.video.view.list;

import com.galbedex.base.views.impl.IBaseListView;

public interface VideoListView extends IBaseListView {
}
