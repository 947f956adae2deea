/*
 * Picks preview sizes larger than the capture parameters in both dimensions, smallest width first.
 */
package com.galtabex.camera

import com.galtabex.live.Logger
import com.otaliastudios.cameraview.size.Size
import com.otaliastudios.cameraview.size.SizeSelector

/**
 * 用于选择最佳尺寸的自定义SizeSelector
 * 只保留宽高都大于采集参数的尺寸，并按宽度升序排列
 */
internal class PreviewSizeSelector(private val camera: KLiveCamera) : SizeSelector {
    override fun select(sizes: MutableList<Size>): List<Size> {
        // Comparison is strict, so a size equal to cameraParams is dropped; if none qualify the
        // result is empty.
        val list = sizes.filter { it.width > camera.cameraParams.width && it.height > camera.cameraParams.height }.sortedBy { it.width }
        list.forEach {
            Logger.log(camera.TAG, "PreviewStreamSize:$it")
        }
        return list
    }
}
