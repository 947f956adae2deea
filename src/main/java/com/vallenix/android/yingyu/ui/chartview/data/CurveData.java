/*
 * A LineData under its own type; it declares no members.
 */
package com.vallenix.android.yingyu.ui.chartview.data;

public class CurveData extends LineData {

}
