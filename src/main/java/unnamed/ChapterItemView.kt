/*
 * Inflates a chapter layout into a container and fills its name and message fields from the
 * chapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallenix.android.business.question.data.Chapter
import com.vallenix.android.question.common.databinding.QuestionChapterFragmentBinding

class ChapterItemView(val chapter: Chapter) {
    fun render(container: ViewGroup){
        // Passing true attaches the inflated view to the container, so each render call adds one
        // more view.
        val binding = QuestionChapterFragmentBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.name.setText(chapter.name)
        binding.message.setText(chapter.desc)
    }
}
