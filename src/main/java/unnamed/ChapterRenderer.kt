/*
 * Inflates the chapter section layout into a given container and fills in the chapter's name and
 * description.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Chapter
import com.vallenix.android.split.question.common.databinding.SplitQuestionChapterFragmentBinding

/**
 * 题目目录章节-部分
 */
class ChapterRenderer(private val chapter: Chapter) {
    /**
     * The binding is inflated with attachToParent true, so each call adds another chapter view to
     * the container.
     */
    fun render(container: ViewGroup) {
        val chapterBinding = SplitQuestionChapterFragmentBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            true
        )
        chapterBinding.chapterName.text = chapter.name
        chapterBinding.chapterMessage.text = chapter.desc
    }
}
