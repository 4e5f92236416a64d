/*
 * View contract that receives a loaded body test result from the presenter.
 */
package com.galbedex.module.test.view2

import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.db.entity.BodyTestMainJson

interface BodyTestView : IBaseView {
     fun onBodyTestResult(obtainData : BodyTestMainJson)
}
