/*
 * Binds a list of DailyCommentEpisode rows and keeps, for each episode, a non-zero float reported
 * back by its row holder. It calls hasNewChangedCallback whenever that map or an episode's comment
 * changes. An activity result with request code 101 carrying an EpisodeComment replaces the
 * matching episode's comment, drops its stored float and rebinds its row.
 */
package com.vallenix.android.ke.comment.episode.jpbdaily

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.data.EpisodeComment
import unnamed.DailyCommentEpisodeHolder

class JpbDailyCommentAdapter(
    val episodeList: List<DailyCommentEpisode>,
    private val hasNewChangedCallback: () -> Unit
) : RecyclerView.Adapter<DailyCommentEpisodeHolder>(), FbActivity.ActivityResultListener {

    /**
     * Keyed by the episode object, so lookups rely on Episode's equals and hashCode.
     */
    val episodeFloats = mutableMapOf<Episode, Float>()

    override fun onBindViewHolder(holder: DailyCommentEpisodeHolder, position: Int) {
        val episode = episodeList[position]
        // Passes the stored value, or null if there is none, plus a callback the holder uses to
        // report a new value.
        holder.bind(episode, episodeFloats[episode]) { episode, float ->
            // A zero value clears the stored entry for the episode
            if (float == 0f) {
                episodeFloats.remove(episode)
            } else {
                episodeFloats[episode] = float
            }
            hasNewChangedCallback()
        }
    }

    fun updateMyComment(comment: EpisodeComment) {
        // Matches by id; with duplicate ids only the first is updated, and no match (-1) makes the
        // call do nothing.
        val index = episodeList.indexOfFirst { it.id == comment.episodeId }
        if (index >= 0) {
            val episode = episodeList[index]
            episode.myComment = comment
            episodeFloats.remove(episode)
            hasNewChangedCallback()
            notifyItemChanged(index)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Code 101 returns true even when the result is cancelled or carries no comment; other
        // codes return false.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val comment: EpisodeComment? = data.extras?.getParcelable("episode_comment")
                comment?.let {
                    updateMyComment(it)
                }
            }
            return true
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyCommentEpisodeHolder {
        return DailyCommentEpisodeHolder(parent)
    }

    override fun getItemCount(): Int {
        return episodeList.size
    }
}
