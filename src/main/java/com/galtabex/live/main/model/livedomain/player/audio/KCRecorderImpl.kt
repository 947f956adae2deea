/*
 * Captures microphone audio, optionally removes speaker echo, and Opus-encodes it into packets for
 * a consumer. Captured chunks go from the recorder's data callback to receiveBytes, then on
 * echoThread through recordBuffer and AudioProcessor.cancelEcho, then to sendDatas on sendThread,
 * into pcmBuffer and finally to encodeLoop. Playback PCM arriving through pcmCallback is passed to
 * AudioProcessor.processSpeaker while cancellation is active. A broadcast receiver tracks wired
 * and Bluetooth headsets and resets the echo canceller. The consumer must be set before sending is
 * enabled, and start keeps all capture off for one second.
 */
package com.galtabex.live.main.model.livedomain.player.audio

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.galtabex.live.LiveEnv
import com.galtabex.live.core.media.audio.util.KCSpeed
import com.galtabex.live.model.media.audio.buffer.RingBuffer
import com.galtabex.live.util.Logger2
import com.xk.kc.live.opus.OpusCodec
import io.reactivex.functions.Consumer
import java.nio.ByteBuffer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KCRecorderImpl : KCRecorder {
    private var mConsumer: Consumer<ByteArray>? = null
    /**
     * Read on sendThread when each queued chunk runs; enableSend, disableSend and stop change it.
     */
    private var needSend: Boolean = false
    private var isBuffering = false
    private var mVolumeCallback: ((volume: Int) -> Unit)? = null
    /**
     * Gates both capture and speaker processing. It stays false for one second after start, so
     * captured chunks are dropped in that window even when echo cancellation is disabled.
     */
    var canDoEchoCancel: Boolean = false
    var bluetoothConnected: Boolean = false

    private var isWiredHeadsetOn: Boolean = false

    /**
     * Called only when the wired or Bluetooth state actually changes; it does nothing until a
     * listener is set.
     */
    private var headSetChanged: (hasEarPhone: Boolean) -> Unit = {}

    private var isFirst = true
    private var echoEnableJob: Job? = null
    private val headsetReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Only broadcasts carrying "state" change the wired flag; a value above zero counts as
            // plugged in.
            if (intent != null && intent.hasExtra("state")) {

                updateWiredHeadset(intent.getIntExtra("state", 2) > 0)

                if (isWiredHeadsetOn) {
                    AudioProcessor.onHeadsetConnected()
                } else {
                    AudioProcessor.onHeadsetDisconnected()
                }
                AudioProcessor.echoCanceller().reset()
            }
            // Without a wired headset, the Bluetooth state is queried asynchronously. Any
            // exception is swallowed, which leaves bluetoothConnected at its previous value.
            if (!isWiredHeadsetOn) {
                GlobalScope.launch {
                    try {
                        val connect = AudioProcessor.isBluetoothConnected()
                        updateBluetooth(connect)
                        if (connect) {
                            AudioProcessor.onHeadsetConnected()
                        } else {
                            AudioProcessor.onHeadsetDisconnected()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    val echoThread = Logger2.newThreadContext("echo")
    val processSpeakerThread = Logger2.newThreadContext("process_speaker")
    val sendThread = Logger2.newThreadContext("send")
    val writeThread = Logger2.newThreadContext("write")

    private val recorder: AudioRecorder
    /**
     * Playback audio serves as the echo reference and is ignored unless cancellation is both
     * allowed and enabled.
     */
    override val pcmCallback: (ByteArray) -> Unit = {
        if (canDoEchoCancel && AudioProcessor.isEchoCancelEnabled()) {
            GlobalScope.launch(processSpeakerThread) {
                AudioProcessor.processSpeaker(it)
            }
        }
    }

    override val bufferStateListener: (Boolean) -> Unit = {}

    /**
     * Holds PCM waiting to be encoded; encodeLoop drains it in whole frames.
     */
    val pcmBuffer = RingBuffer(PCM_BUFFER, name = "out")
    val recordBuffer = RingBuffer(KCSpeed.sizeOf(10))

    init {
        OpusCodec.initialize()

        val audioManager = LiveEnv.appContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        updateWiredHeadset(audioManager.isWiredHeadsetOn)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)

        //启动监听耳机
        LiveEnv.appContext().registerReceiver(headsetReceiver, intentFilter)

        recorder = AudioRecorderImpl()
        // Every captured chunk passes through receiveBytes.
        recorder.setDataCallback { receiveBytes(it) }
        recorder.setVolumeCallback { mVolumeCallback!!.invoke(it) }
    }

    /**
     * With echo cancellation enabled, chunks are collected in recordBuffer and each complete frame
     * is cleaned before sending. Partial frames wait for the next chunk. When cancellation is
     * disabled, the raw chunk is sent as it is.
     */
    private fun receiveBytes(d: ByteArray) {
        if (canDoEchoCancel) {
            if (AudioProcessor.isEchoCancelEnabled()) {
                GlobalScope.launch(echoThread) {
                    recordBuffer.write(d)
                    while (recordBuffer.hasFrame()) {
                        sendDatas(AudioProcessor.cancelEcho(recordBuffer.readFrame())!!)
                    }
                }
            } else {
                sendDatas(d)
            }
        }
    }

    /**
     * Cancelling the earlier job first stops a pending job from an earlier start from setting the
     * flag before this start's one-second delay ends.
     */
    private fun resetEchoState() {
        canDoEchoCancel = false
        AudioProcessor.echoCanceller().reset()
        echoEnableJob?.cancel()
        echoEnableJob = GlobalScope.launch {
            // Re-enable echo cancellation after one second
            delay(1000)
            canDoEchoCancel = true
        }
    }

    /**
     * Each frame is encoded with a frame size of 480 into a 48000-byte scratch array. The first
     * `size` bytes are then copied into an array of exactly that length for the consumer.
     */
    private fun encodeLoop() {
        while (pcmBuffer.hasFrame()) {
            val rawData = pcmBuffer.readFrame()
            val output = ByteArray(48000)
            val size = OpusCodec.encode(480, rawData, output)

            val wrappedData = ByteArray(size)
            val byteBuffer = ByteBuffer.wrap(output)
            byteBuffer.get(wrappedData, 0, size)
            mConsumer!!.accept(wrappedData)
        }
    }

    /**
     * Both buffering and encoding run on sendThread, so pcmBuffer is only touched from there.
     */
    private fun sendDatas(d: ByteArray) {
        GlobalScope.launch(sendThread) {
            if (needSend) {
                pcmBuffer.write(d)
                encodeLoop()
            }
        }
    }

    override fun setHeadSetChangedListener(dataCallBack: (Boolean) -> Unit) {
        headSetChanged = dataCallBack
    }

    private fun updateBluetooth(boolean: Boolean) {
        if (bluetoothConnected != boolean) {
            bluetoothConnected = boolean
            headSetChanged.invoke(boolean)
        }
    }

    /**
     * Caps music volume at 75% of its maximum. For example, with a maximum of 15 the target is
     * 11.25. A volume of 12 is lowered to 11 because toInt truncates, while a volume of 11 is left
     * unchanged.
     */
    private fun adjustVolume() {
        val audioManager = LiveEnv.appContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val target = (maxVolume * 0.75).toDouble()
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > target) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target.toInt(), AudioManager.FLAG_PLAY_SOUND)
        }
    }

    private fun updateWiredHeadset(boolean: Boolean) {
        if (isWiredHeadsetOn != boolean) {
            isWiredHeadsetOn = boolean
            headSetChanged.invoke(boolean)
        }
    }

    override fun enableSend() {
        needSend = true
        Logger2.log(KCRecorderImpl::class.java.name, "needSend:$needSend")
    }

    override fun disableSend() {
        needSend = false
        Logger2.log(KCRecorderImpl::class.java.name, "needSend:$needSend")
    }

    override fun setConsumer(consumer: Consumer<ByteArray>) {
        mConsumer = consumer
    }

    override fun setBuffering(buffering: Boolean) {
        isBuffering = buffering
    }

    override fun setVolumeCallback(callback: (volume: Int) -> Unit) {
        mVolumeCallback = callback
    }

    override fun isRunning() = recorder.isRunning()

    /**
     * Stops capture first, then frees the processor and stops headset monitoring.
     */
    override fun release() {
        stop()
        AudioProcessor.release()

        //停止监听耳机
        LiveEnv.appContext().unregisterReceiver(headsetReceiver)
    }

    /**
     * The volume is capped and the echo state reset before the recorder starts delivering data.
     */
    override fun start() {
        Logger2.log(KCRecorderImpl::class.java.name, "start")
        adjustVolume()
        resetEchoState()
        recorder.start()
    }

    /**
     * Cancels any pending re-enable job and clears canDoEchoCancel, so chunks arriving after stop
     * are dropped by receiveBytes.
     */
    override fun stop() {
        Logger2.log(KCRecorderImpl::class.java.name, "stop")
        needSend = false
        Logger2.log(KCRecorderImpl::class.java.name, "needSend:$needSend")
        isFirst = true
        recorder.stop()
        echoEnableJob?.cancel()
        canDoEchoCancel = false
    }

    companion object {
        private val TAG = "KCRecorder"

        /**
         * Size of pcmBuffer in bytes.
         */
        val PCM_BUFFER = 9600
    }

}
