/*
 * Declares a data class with no fields or methods of its own.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

public class ResumeItemContinueTip extends BaseData {

}
