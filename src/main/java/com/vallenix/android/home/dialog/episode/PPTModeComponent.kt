/*
 * Shows an episode's slide view inside the given container by inflating a layout that holds a
 * background image and a KeynoteAndStrokeComponent. The component also observes the owner's
 * lifecycle. The background image is looked up by material file id through MaterialPathApi and
 * drawn with Glide. For live episodes, an engine listener fetches the image again whenever a
 * "bgImage" biz attribute arrives. A second engine listener tracks room info and class start, isOn
 * turns true once the keynote replay is available, and onDestroy detaches both engine listeners
 * unless the engine is already released.
 */
package com.vallenix.android.home.dialog.episode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.home.databinding.HomeEpisodeDialogPptModeViewBinding
import com.vallenix.android.module.video.live.common.components.keynote.KeynoteAndStrokeComponent
import com.vallenix.android.module.video.live.common.components.keynote.KeynotePresenter
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.truman.common.data.BizAttr
import com.vallenix.android.truman.common.data.RoomInfo
import com.vallenix.android.truman.common.data.VideoFeedBgImage
import com.vallenix.android.truman.engine.BaseEngine
import com.vallenix.android.truman.engine.CallbackListener
import unnamed.Acceptor
import unnamed.ActivityUtil2
import unnamed.NotNullUtils
import unnamed.JsonUtil2
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MaterialPathApi
import unnamed.StringUtils
import unnamed.Switchable
import unnamed.ViewUtils5

class PPTModeComponent(
    private val context: Context,
    private val lifecycleOwner: LifecycleProvider,
    private val container: ViewGroup,
    val episode: Episode,
    private val engine: BaseEngine,
    val onKeynoteLoadStateListener: Acceptor<Void?>
) : LifecycleListener, Switchable {

    private val binding: HomeEpisodeDialogPptModeViewBinding
    /**
     * Set true by the first room info callback; classStarted becomes true on onStartClass or when
     * a room info carries a start time.
     */
    private var roomInfoReceived = false
    private var classStarted = false
    /**
     * Starts at 0, so requestBgImage(0) is skipped by the equality check; an episode whose
     * imageMaterialFileId is 0 gets no initial fetch.
     */
    private var bgImageId = 0L
    private var bgImageUrl: String? = null
    /**
     * Stays null when the episode is not live at construction.
     */
    private var engineListener: CallbackListener? = null
    private val roomListener: CallbackListener


    init {
        lifecycleOwner.lifecycle.addObserver(this)

        binding = HomeEpisodeDialogPptModeViewBinding.inflate(LayoutInflater.from(context))
        container.visibility = View.VISIBLE
        // The container is made visible and given the inflated root before any image or keynote
        // work starts.
        ViewUtils5.addView(container, binding.root)

        requestBgImage(episode.imageMaterialFileId)

        if (NotNullUtils.isLive(episode)) {
            // 背景图可能在直播过程中被切换
            engineListener = object : CallbackListener {
                override fun onBizAttrAction(bizAttr: BizAttr) {
                    // Liveness is checked again on every callback, so attribute changes are
                    // ignored once the episode is no longer live, even though the listener stays
                    // registered.
                    if (NotNullUtils.isLive(episode) && StringUtils.equals(bizAttr.key, "bgImage")) {
                        val image = JsonUtil2.fromJson5(bizAttr.value, VideoFeedBgImage::class.java)
                        if (image != null) {
                            requestBgImage(image.id)
                        }
                    }
                }

                override fun onRoomInfo(roomInfo: RoomInfo) {
                    if (NotNullUtils.isLive(episode)) {
                        // Room info can carry the current background, so a late joiner picks up a
                        // background that was switched before it connected.
                        val bizAttr = roomInfo.getBizAttr("bgImage")
                        if (bizAttr != null) {
                            val image = JsonUtil2.fromJson5(bizAttr.value, VideoFeedBgImage::class.java)
                            if (image != null) {
                                requestBgImage(image.id)
                            }
                        }
                    }
                }
            }
            engine.addCallbackListener(engineListener)
        }

        // kePrefix must be non-null here; the !! throws otherwise.
        KeynoteAndStrokeComponent(
            context,
            lifecycleOwner,
            binding.keynoteAndStroke,
            episode.kePrefix!!,
            episode,
            engine,
            object : KeynotePresenter.KeynoteListener {

                override fun onReplayChecking() {}

                override fun onReplayUnavailable() {
                    ToastUtils.showShort("课件下载失败")
                }

                override fun onReplayAvailable() {
                    // This flag is what isOn reports; the listener passed in is told with a null
                    // argument.
                    keynoteLoaded = true
                    onKeynoteLoadStateListener.accept(null)
                }

            })

        roomListener = object : CallbackListener {
            override fun onStartClass(start: Long) {
                classStarted = true
            }

            override fun onRoomInfo(roomInfo: RoomInfo) {
                roomInfoReceived = true
                // Any start time of 0 or below counts as not started, so a later room info can
                // turn classStarted back to false.
                classStarted = roomInfo.startTime > 0L
            }
        }
        engine.addCallbackListener(roomListener)
    }

    private fun requestBgImage(fileId: Long) {
        // Repeated ids, such as the same bgImage coming from both onRoomInfo and onBizAttrAction,
        // cause no second request.
        if (bgImageId == fileId) return
        bgImageId = fileId
        // The observer is tied to lifecycleOwner, and the id is recorded before the response
        // arrives, so a failed fetch is not retried for the same id.
        MaterialPathApi.createApi()
            .fetchMaterialPath(episode.id, episode.bizType, episode.bizId, bgImageId)
            .subscribe(object : BaseObserver<BaseRsp<String?>>(lifecycleOwner) {
                override fun onData(rsp: BaseRsp<String?>) {
                    // The URL is stored even when empty, but only a non-empty one is shown.
                    bgImageUrl = rsp.data
                    if (!StringUtils.isEmpty(bgImageUrl)) {
                        showBgImage(bgImageUrl!!)
                    }
                }

            })
    }

    private fun showBgImage(url: String) {
        // Glide refuses to start a load for a destroyed activity, so late responses are dropped
        // here.
        if (!ActivityUtil2.isAlive(context)) {
            return
        }
        if (!StringUtils.isEmpty(url)) {
            Glide.with(context)
                .load(url)
                .into(binding.backgroundImage)
        }
    }

    override fun onDestroy(o: LifecycleProvider) {
        super.onDestroy(o)
        // The listeners are only removed while the engine is still unreleased.
        if (!engine.isReleased) {
            engine.removeCallbackListener(engineListener)
            engine.removeCallbackListener(roomListener)
        }
    }

    /**
     * 课件加载完成
     */
    private var keynoteLoaded = false

    override fun isOn(): Boolean {
        // Reports on only after the keynote's onReplayAvailable callback has fired.
        if (keynoteLoaded) {
            return true
        }

        return false
    }
}
