/*
 * Marker class whose only content is the @BindingBuildInfo annotation.
 */
package com.galbedex.calendar;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
