/*
 * Holds an indexed region's start corner, with separate bottom edges for drawing and for click
 * hits.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail

import com.vallenix.android.common.data.BaseData

class DataRegion(val index: Int, val startX: Int, val startY: Int, val endX: Int, val drawEndY: Int, val clickEndY: Int): BaseData()
