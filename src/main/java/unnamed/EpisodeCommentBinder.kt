/*
 * Lets Java call EpisodeTagBinder.bindComment as a plain static method, passing episode, binding,
 * mirror flag and nullable listener through unchanged.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.databinding.EpisodeListCommentGroupBinding

/**
 * 兼容java
 */
object EpisodeCommentBinder {
    @JvmStatic
    fun bindComments(
        episode: Episode,
        commentBinding: EpisodeListCommentGroupBinding,
        mirror: Boolean,
        listener: EpisodeTagBinder.OnActionListener?
    ) {
        EpisodeTagBinder.bindComment(episode, commentBinding, mirror, listener)
    }
}
