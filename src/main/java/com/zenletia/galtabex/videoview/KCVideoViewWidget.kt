/*
 * Wraps a KCVideoView with a seek bar, play/pause, fullscreen, back and retry buttons, and
 * loading, network-error and file-error overlays. playVideo stores the uri and activity, then
 * either shows the network-error overlay when offline or hands the uri to the video view.
 * onPrepared sizes the video, starts playback and registers a connectivity receiver. A runnable
 * then polls every 500 ms: if the position has not moved it shows the loading overlay or the
 * error, and otherwise it shows the controls. isNormalState, lastPosition and loadingTime are
 * shared by the poller, the receiver, the seek listener and the error callback, and the fullscreen
 * code needs the lateinit activity set first.
 */
package com.zenletia.galtabex.videoview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import com.zenletia.common.hide
import com.zenletia.common.show
import com.zenletia.galtabex.R
import kotlinx.android.synthetic.main.kc_video_view_widget.view.*

class KCVideoViewWidget : FrameLayout {

    companion object {
        const val TAG = "KCVideoViewWidget"
        /**
         * After 30 stalled polls (30 × 500 ms = 15000 ms) the poller gives up and calls showError.
         */
        const val LOADING_MAX_TIME = 15 * 1000L //缓冲最大展示时长
        const val DELAY_MILLIS = 500L//轮询间隔

    }

    private lateinit var activity: Activity
    private lateinit var videoUri: Uri
    var callback: KCVideoView.Callback? = null
    // Set by reloadVideo and used once in startPlayback, which resets it to 0; a non-zero value
    // also stops playVideo from showing the loading overlay.
    private var seekToPosition = 0 //记录重新加载后需恢复的播放点
    private var hasRegister = false //是否有注册广播

    // True while the loading overlay is up: a moving poll shows the controls and sets it false,
    // showError sets it false, and a stall while false shows the loading overlay again and sets it
    // true.
    private var isNormalState = true //区分 加载/UI显示/错误文案的逻辑
    private var isUserTouchingSeekbar = false //是否用户正在操作进度条
    // Also read by onError, where 0 means playback never advanced past the start.
    private var lastPosition: Int = 0 //记录上一个检测点的播放时间
    private var loadingTime: Long = 0 //记录当前卡顿时间
    // Each poll sets this back to true, so only showError, run inside that same poll, keeps it
    // from rescheduling.
    private var isPolling: Boolean = true //轮询总开关

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.kc_video_view_widget, this, true)
        setBackgroundColor(Color.BLACK)
        isClickable = true

        // Inner view events update this widget first, then go on to the external callback.
        video_view.setCallback(object : KCVideoView.Callback {
            override fun onPrepared(mediaPlayer: MediaPlayer) {
                // The bar uses the same millisecond units as getCurrentPosition, so the poller can
                // assign positions to progress directly.
                seek_bar.max = getDuration()
                updateVideoLayout(context.resources.configuration)
                startPlayback()
                callback?.onPrepared(mediaPlayer)
            }

            override fun onStart() {
            }

            override fun onPause() {
                callback?.onPause()
            }

            override fun onPlay() {
                callback?.onPlay()
            }

            override fun onCompletion() {
                seek_bar.progress = 0
                pausePlayback()
                // Finishing in landscape switches back to portrait and undoes immersive mode.
                if (isLandscape) {
                    toggleFullScreen()
                }
                callback?.onCompletion()
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                if (isNetworkAvailable()) {//无网络已切换播放页
                    // With network present, the file error overlay is shown only if playback never
                    // progressed; offline failures are left to the poller and the receiver.
                    if (lastPosition == 0) {
                        showViews(file_error_view)
                    }
                }
                callback?.onError(mp, what, extra)
                return true
            }
        })

        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Holds only user-dragged positions, so the poller's own progress updates don't change
            // the seek target.
            var progress = 0
            override fun onProgressChanged(seekBar: SeekBar?, position: Int, fromUser: Boolean) {
                if (fromUser) {
                    progress = position
                }//replay from drag bar
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                // While true, the poller stops moving the bar under the user's finger.
                isUserTouchingSeekbar = true
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                isUserTouchingSeekbar = false
                isNormalState = true//用户操作进度条跳转播放时不能按卡顿处理
                video_view.seekTo(progress)
            }

        })

        bt_play_pause.setOnClickListener { togglePlayPause() }
        bt_full_screen.setOnClickListener { toggleFullScreen() }
        // Reuses the uri and activity from the last playVideo call.
        bt_retry.setOnClickListener {
            playVideo(uri = videoUri, activity = activity)
        }
        iv_back.setOnClickListener { toggleFullScreen() }
    }

    private val hasActivity: Boolean
        get() = ::activity.isInitialized

    private val hasVideoUri: Boolean
        get() = ::videoUri.isInitialized

    /**
     * 更新画面尺寸适应横纵屏切换
     */
    fun updateVideoLayout(config: Configuration?) {
        // A null config leaves the layout unchanged; resources here is the widget's own, since
        // Configuration has none.
        config?.apply {
            val videoViewParams = video_view.layoutParams
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoViewParams.width = LayoutParams.MATCH_PARENT
                // The ratio is used as width over height: a 1080 px wide screen and ratio 1.5 give
                // a height of 720 px.
                videoViewParams.height = (resources.displayMetrics.widthPixels * 1.0f / getVideoRatio()).toInt()
            } else {
                videoViewParams.height = LayoutParams.MATCH_PARENT
                // Landscape scales from screen height: 1080 × 1.5 gives a width of 1620 px.
                videoViewParams.width = (resources.displayMetrics.heightPixels * 1.0f * getVideoRatio()).toInt()
            }
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * 前置条件: 必须Init视频地址,播放上下文Activity,可调用此方法进行播放
     * 内部状态机将篡改所有进度,进度条文案,加载框文案
     */
    fun playVideo(uri: Uri, activity: Activity) {
        videoUri = uri
        this.activity = activity
        // A reload keeps whatever overlay is up instead of flashing the loading view.
        if (seekToPosition == 0) {
            showViews(loading_view)
        }
        if (!isNetworkAvailable()) {
            //已切换播放页
            postDelayed({
                showViews(error_view)
            }, 200)
        } else {
            video_view.setVideoURI(uri)
            // handler is null while the view is detached, in which case the poller is not started
            // here.
            handler?.postDelayed(progressRunnable, DELAY_MILLIS)
        }
    }

    fun isPlaying(): Boolean {
        return video_view.isPlaying
    }

    fun reloadVideo() {
        // Taken before stopPlayback so that startPlayback, after the new prepare, can seek back
        // here.
        seekToPosition = getCurrentPosition()
        stopPlayback()
        // Does nothing if no video was ever set.
        if (hasVideoUri) playVideo(uri = videoUri, activity = activity)
    }

    fun pausePlayback() {
        video_view.pause()
        resetPlayState()
    }

    fun startPlayback() {
        video_view.start()
        bt_play_pause.setImageResource(R.drawable.btn_video_stop)
        // Removing first keeps a single poll chain running when start is called repeatedly.
        handler?.removeCallbacks(progressRunnable)
        handler?.postDelayed(
            progressRunnable,
            DELAY_MILLIS
        )
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)//注册广播接收网络状态变化
        // hasRegister records this so stopPlayback can unregister the receiver.
        context.registerReceiver(networkReceiver, filter)
        //恢复进度
        if (seekToPosition != 0) {
            video_view.seekTo(seekToPosition)
            seekToPosition = 0
        }
        hasRegister = true
    }

    fun stopPlayback() {
        // pausePlayback also cancels the pending poll.
        pausePlayback()
        video_view.stopPlayback()
        if (hasRegister) {
            context.unregisterReceiver(networkReceiver)
            hasRegister = false
        }
    }

    private fun togglePlayPause() {
        if (isPlaying()) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    fun getCurrentPosition(): Int = video_view.currentPosition

    fun getDuration(): Int = video_view.duration

    fun getVideoHeight(): Int = video_view.videoHeight

    fun getVideoRatio(): Float = video_view.videoRatio

    fun getVideoWidth(): Int = video_view.videoWidth

    /**
     * 状态轮询器
     * 在播放中的状态中,保证 卡顿/错误UI五场景的 加载中/暂停/错误 页面正常展示
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            // Despite the name, this is the playback position in milliseconds.
            val currentDuration = getCurrentPosition()
            isPolling = true//状态轮询支持手动关闭
            // An unchanged position between two polls counts as a stall.
            if (lastPosition == currentDuration) {//网络卡顿

                if (!isNetworkAvailable()) {//无网络
                    showError()
                } else {
                    if (!isNormalState) {
                        isNormalState = true
                        showViews(loading_view)
                    }
                    // Each stalled poll adds 500 ms; one moving poll resets the total to 0.
                    loadingTime += DELAY_MILLIS
                    if (loadingTime >= LOADING_MAX_TIME)
                        showError()
                }
            } else {
                if (isNormalState) {
                    showViews(ll_controller_view)
                    isNormalState = false
                }
                loadingTime = 0
            }
            lastPosition = currentDuration

            if (!isUserTouchingSeekbar) {
                seek_bar.progress = currentDuration
            }
            // Reschedules itself, so polling continues until showError or a pause removes it.
            if (isPolling) {
                handler?.postDelayed(this, DELAY_MILLIS)
            }
        }
    }

    private fun showError() {
        video_view.setErrorPosition(lastPosition)
        isNormalState = false
        showViews(error_view)
        // Stops the current poll from rescheduling; stopPlayback then cancels pending polls and
        // unregisters the receiver.
        isPolling = false
        loadingTime = 0
        stopPlayback()
    }

    fun toggleFullScreen() {
        // If the orientation is neither, no switch happens but immersive mode is still toggled.
        if (isPortrait) {
            enterFullScreen()
        } else if (isLandscape) {
            exitFullScreen()
        }
        applyImmersiveMode()
    }

    private fun applyImmersiveMode() {
        // Flags are flipped with xor, so each call inverts the current state; enter and exit calls
        // must alternate to stay in step.
        var newUiOptions: Int = activity.window.decorView.systemUiVisibility
        // Hide the nav bar and status bar
        val isImmersiveModeEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ||
                (newUiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == newUiOptions
        // The sticky flag being set already means this call will turn it off.
        if (isImmersiveModeEnabled) {
            Log.i(TAG, "Turning immersive mode mode off. ")
        } else {
            Log.i(TAG, "Turning immersive mode mode on.")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            newUiOptions = newUiOptions xor View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions = newUiOptions xor View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newUiOptions = newUiOptions xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        activity.window.decorView.systemUiVisibility = newUiOptions
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without a context are ignored.
            context ?: return
            // Only acts while the loading state is active; the controls and the error overlay are
            // left as they are.
            if (isNormalState && !isNetworkAvailable()) {//无网络
                showViews(error_view)
            }
        }
    }

    //获取连接状态
    private fun isNetworkAvailable(): Boolean {
        val connectivityMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Any active network counts as available, whether or not it is connected.
        return connectivityMgr != null && connectivityMgr.activeNetworkInfo != null
    }

    // Hides all four overlays, then shows only the given ones; null entries are skipped.
    private fun showViews(vararg views: View?) {
        loading_view.visibility = View.GONE
        error_view.visibility = View.GONE
        file_error_view.visibility = View.GONE
        ll_controller_view.visibility = View.GONE
        views.forEach { it?.show() }
    }


    private fun resetPlayState() {
        bt_play_pause.setImageResource(R.drawable.btn_video_play)
        // Cancels polling, so a paused video is not counted as stalled.
        handler?.removeCallbacks(progressRunnable)
    }

    private fun enterFullScreen() {
        // Needs the activity set through setActivity or playVideo, or the lateinit access throws.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        iv_back.show()
        bt_full_screen.setImageResource(R.drawable.btn_video_resizing_screen)
    }

    private fun exitFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.window.clearFlags(1024 /* WindowManager.LayoutParams.FLAG_FULLSCREEN */)
        iv_back.hide()
        bt_full_screen.setImageResource(R.drawable.btn_video_full_screen)
    }

    // Also reads the lateinit activity, so fullscreen toggling and completion need it set.
    private val isLandscape: Boolean
        get() = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private val isPortrait: Boolean
        get() = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
