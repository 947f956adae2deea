package unnamed

import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.speech.tencent.AudioDecoder
import com.vallenix.android.speech.tencent.RecognizeResult
import com.vallenix.android.speech.tencent.TencentSpeechClient
import java.io.File

class SpeechRecognizeTask(
        private val file: File,
        private val soundMessage: SoundMessage,
        private val callback: ResultCallback8<String>)
    : ThreadUtils.SimpleTask<String>() {
    /**
     * Runs off the main thread. The file is decoded to PCM and sent as 16000 Hz wav, with the user
     * id as client id. Any exception goes to onFail.
     */
    override fun doInBackground(): String {
        val pcm = AudioDecoder.decode(file.absolutePath)
        val emptyClientId = UserSession.getInstance().getUserId().toString()
        val secure = DownloadTask(emptyClientId, 16000, "wav")
        secure.setData(pcm)
        val response = TencentSpeechClient.getInstance().recognize(secure).blockingFirst()
        return response.response.resultText
    }
    override fun onSuccess(result: String?) {
        soundMessage.convertStatus = SoundMessage.ConvertStatus(2, result, null)
        // The status keeps a null result, but the callback gets an empty string.
        callback.onSuccess(result ?: "")
    }
    override fun onFail(t: Throwable?) {
        soundMessage.convertStatus = SoundMessage.ConvertStatus(3, null, t)
        val errorMessage = t?.message ?: "转换失败"
        // The error code is always -1, and a fixed message is used when the throwable has none.
        callback.onError(-1, errorMessage)
    }
}
