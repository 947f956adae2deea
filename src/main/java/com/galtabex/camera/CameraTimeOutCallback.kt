/*
 * Holds a camera-open timeout callback whose invocation does nothing.
 */
package com.galtabex.camera

/**
 * 打开相机的超时回调函数
 */
internal object CameraTimeOutCallback : () -> Unit {
    override fun invoke() {
    }
}
