/*
 * Host-side values that each row compares against when it marks a continue entry.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.paper.question

import com.vallenix.android.business.cet.common.data.HostData

class PaperHostData : HostData() {

    var continueType = 0

    var materialId = 0L

    var sheetId = 0L
}
