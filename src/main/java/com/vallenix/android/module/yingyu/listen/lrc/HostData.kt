/*
 * Adds a playing flag and a material id to the shared HostData.
 */
package com.vallenix.android.module.yingyu.listen.lrc

class HostData : com.vallenix.android.business.cet.common.data.HostData() {
    var isPlaying: Boolean = false
    var materialId: Long = 0
}
