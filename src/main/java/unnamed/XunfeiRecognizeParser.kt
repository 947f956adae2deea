/*
 * Turns recognizer JSON text into a RecognizeRsp using the shared Moshi configuration.
 */
package unnamed

import com.vallenix.android.speech.xunfei.XunfeiWebRecognizer
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import okio.Buffer

/**
 * 讯飞语音识别结果的解析工具类。
 * @see com.vallenix.android.speech.xunfei.XunfeiWebRecognizer
 */
object XunfeiRecognizeParser {

    /**
     * 解析识别结果 json，json 为 null 或解析失败时返回 null。
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun parseRecognizeRsp(json: String?): XunfeiWebRecognizer.RecognizeRsp? {
        if (json == null) return null
        val moshi: Moshi = JsonConfig.moshi
        // Wraps the text in an okio buffer as UTF-8, the source that fromJson reads.
        val buffer = Buffer().writeUtf8(json)
        return try {
            // The reified adapter lookup is an experimental stdlib API, which is why the function
            // opts in.
            moshi.adapter<XunfeiWebRecognizer.RecognizeRsp>().fromJson(buffer)
        } catch (e: Throwable) {
            null
        }
    }

}
