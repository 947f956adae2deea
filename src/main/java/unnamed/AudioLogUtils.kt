/*
 * Sends audio problems to the logger as debug entries, each carrying an ExternalMarker built from
 * an event name and a string map, and builds flat text describing a word or a word question.
 * reportBlankAudio logs only when an audio URL contains a space or no-break space. logMissingAudio
 * logs when a caller tag is given, or when a word or question lacks audio URLs. Each reporting
 * call builds a fresh HashMap and adds the context and fragment class names when they are present.
 * The two builders return text for callers to use, and return an empty string when the item has no
 * usable id.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.vallenix.android.business.cet.common.word.data.Word
import com.vallenix.android.business.cet.common.word.data.WordQuestion
import com.vallenix.android.log.logback.ExternalMarker
import java.util.HashMap

object AudioLogUtils {

    @JvmStatic
    fun reportBlankAudio(
        context: Context? = null,
        fragment: Fragment? = null,
        audioUrl: String? = "",
        audioTag: String? = ""
    ) {
        // A null URL is dropped at once. The default empty URL has no space, so it also logs
        // nothing.
        if (audioUrl == null) return
        //检测是否有不合法的空格
        val matched = Regex("""[ \u00A0]""").containsMatchIn(audioUrl)
        if (!matched) {
            return
        }
        val logMap: MutableMap<String, String> = HashMap()
        logMap["audioUrl"] = audioUrl
        // The tag is added only when CollectionUtils reports it non-empty. toString() is needed
        // because audioTag is still typed as nullable here.
        if (CollectionUtils.isNotEmpty(audioTag)) {
            logMap["audioTag"] = audioTag.toString()
        }
        if (context != null) {
            val contextName = context.javaClass.name
            logMap["context"] = contextName
        }
        if (fragment != null) {
            val fragmentName = fragment.javaClass.name
            logMap["fragment"] = fragmentName
        }
        val marker =
            ExternalMarker.create("audio_utils_blank_exception", logMap)
        // The message is empty; all the data travels in the marker map.
        Logs.logger.debug(marker, "")
    }

    @JvmStatic
    fun buildWordLogParams(word: Word?): String {
        if (word == null) return ""
        // With no positive id there is nothing to identify the word. For example, id 0 and wordId
        // -1 give "".
        if (word.id <= 0 && word.wordId <= 0) return ""

        // Every present field gets a leading comma. For example, word "apple", id 12, wordId 0 and
        // questionId 7 give ",word=apple,wordId=12,questionId=7". The key wordId carries word.id,
        // and wordId2 carries word.wordId.
        return StringBuilder().apply {
            val wordText = word.word
            if (CollectionUtils.isNotEmpty(wordText)) {
                append(",word=")
                append(wordText)
            }

            val id = word.id
            if (id > 0) {
                append(",wordId=")
                append(id)
            }

            val wordId = word.wordId
            if (wordId > 0) {
                append(",wordId2=")
                append(wordId)
            }

            val questionId = word.questionId
            if (questionId > 0) {
                append(",questionId=")
                append(questionId)
            }
        }.toString()
    }

    @JvmStatic
    fun buildWordQuestionLogParams(wordQuestion: WordQuestion?): String {
        return StringBuilder().apply {
            if (wordQuestion == null
                || (wordQuestion.questionId == 0L && wordQuestion.wordId == 0L)
            ) {
                // Because apply is inline, this return leaves buildWordQuestionLogParams itself
                // rather than the lambda.
                return ""
            }
            // Pairs are joined with "&" and are not encoded. StringBuilder writes any null value
            // as the text null.
            append("wordQuestion_audioUrl")
                .append("=")
                .append(wordQuestion.audioUrl)
                .append("&")
                .append("questionId")
                .append("=")
                .append(wordQuestion.questionId)
                .append("&")
                .append("wordId")
                .append("=")
                .append(wordQuestion.wordId)
                .append("&")
                .append("word")
                .append("=")
                .append(wordQuestion.word)
        }.toString()
    }

    @JvmStatic
    fun logMissingAudio(
        context: Context? = null,
        fragment: Fragment? = null,
        word: Word? = null,
        question: WordQuestion? = null,
        callParam: String? = ""
    ) {
        val logMap: MutableMap<String, String> = HashMap()
        // The recent activity names go into every entry this call logs.
        val activityList = RecentActivityNames.listRecentActivities().toString()
        logMap["frontPageList"] = activityList
        if (context != null) {
            val contextName = context.javaClass.name
            logMap["context"] = contextName
        }
        if (fragment != null) {
            val fragmentName = fragment.javaClass.name
            logMap["fragment"] = fragmentName
        }
        // A non-empty tag takes priority. The entry is logged with only the tag and context data,
        // and the word and question are ignored.
        if (CollectionUtils.isNotEmpty(callParam)) {
            logMap["audioTag"] = callParam.toString()
            val marker =
                ExternalMarker.create("audio_utils_exception", logMap)
            Logs.logger.debug(marker, "Has no audio url")
            return
        }
        if (word == null && question == null
            &&
            CollectionUtils.isEmpty(callParam)
        ) {
            return
        }
        word?.let {
            val audioUrl = word.audioUrl
            // wordId is preferred and id is the fallback. For example, wordId 0 and id 5 give 5,
            // which still allows logging.
            val wordId = if (word.wordId > 0) word.wordId else word.id
            if (word.wordId > 0) {
                logMap["wordId"] = word.wordId.toString()
            }
            if (word.id > 0) {
                logMap["word.Id"] = word.id.toString()
            }
            val ukAudioUrl = word.ukaudioUrl
            if (CollectionUtils.isEmpty(audioUrl)) {
                logMap["word_audioUrl"] = "没有audioUrl"
            }
            if (CollectionUtils.isEmpty(ukAudioUrl)) {
                logMap["word_ukAudioUrl"] = "没有ukAudioUrl"
            }

            // Once an id is positive, the entry is logged even if both URLs are present. In that
            // case the map carries only the ids and context.
            if (wordId > 0) {
                val marker =
                    ExternalMarker.create("audio_utils_exception", logMap)
                Logs.logger.debug(marker, "Has no audio url")
            }

        }
        question?.let {
            // The question is skipped when both its ids are 0 or it already has a URL. This return
            // is non-local and ends logMissingAudio.
            if ((question.questionId == 0L && question.wordId == 0L)
                || !CollectionUtils.isEmpty(question.audioUrl)
            ) {
                return
            }
            logMap["wordQuestion_audioUrl"] = "没有audioUrl"
            // logMap is shared with the word block, so this entry also keeps the word's keys. Its
            // wordId overwrites the word's wordId.
            logMap["questionId"] = question.questionId.toString()
            logMap["wordId"] = question.wordId.toString()
            val marker =
                ExternalMarker.create("audio_utils_exception", logMap)
            Logs.logger.debug(marker, "Has no audio url")
        }

    }
}
