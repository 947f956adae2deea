/*
 * Starts loading an episode's keynote as soon as it is constructed and exposes the result through
 * isOn. A successful replay check sets the flag and then notifies onKeynoteLoadStateListener with
 * null. A failed check only shows a short toast and leaves isOn false.
 */
package com.vallenix.android.home.dialog.episode

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.live.common.components.keynote.KeynoteAndStrokeComponent
import com.vallenix.android.module.video.live.common.components.keynote.KeynotePresenter
import com.vallenix.android.truman.engine.BaseEngine
import unnamed.Acceptor
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleListener
import unnamed.Switchable

/**
 * 一般模式模式播放器 component
 */
class NormalModeComponent(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val container: ConstraintLayout,
    private val episode: Episode,
    private val engine: BaseEngine,
    val onKeynoteLoadStateListener: Acceptor<Void?>,
) : Switchable, LifecycleListener {

    /**
     * Set only in onReplayAvailable. A failed or cancelled load leaves it false, so isOn stays false.
     */
    private var keynoteLoaded: Boolean = false

    /**
     * 获取课件加载状态。
     * @return true代表加载成功，false表示尚未加载成功
     */
    override fun isOn(): Boolean = keynoteLoaded

    init {
        // The component is not stored, and kePrefix is force-unwrapped, so constructing this class
        // with an episode that lacks kePrefix throws.
        KeynoteAndStrokeComponent(
            context,
            lifecycleOwner,
            container,
            episode.kePrefix!!,
            episode,
            engine,
            object : KeynotePresenter.KeynoteListener {
                override fun onReplayAvailable() {
                    // The flag is set before the listener runs, so a listener that calls isOn
                    // already sees true.
                    keynoteLoaded = true
                    onKeynoteLoadStateListener.accept(null)
                }

                override fun onReplayUnavailable() {
                    ToastUtils.showShort("课件下载失败")
                }

                override fun onReplayChecking() {
                }
            })
    }
}
