/*
 * Shows one row per entry in userEpisodeTikus. Each row is a FlagViewHolder that gets its entry
 * plus the shared member state. New data replaces both values and redraws the whole list.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights

internal class VideoAnalysisAdapter(
    var videoAnalysis: Rights.VideoAnalysis,
    var userMemberState: UserMemberState
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FlagViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FlagViewHolder).showAnalysis(
            videoAnalysis.userEpisodeTikus[position],
            userMemberState
        )
    }

    override fun getItemCount() = videoAnalysis.userEpisodeTikus.size

    fun updateData(videoAnalysis: Rights.VideoAnalysis, userMemberState: UserMemberState) {
        this.videoAnalysis = videoAnalysis
        this.userMemberState = userMemberState
        // Every row is rebound, since no finer change notification is sent.
        this.notifyDataSetChanged()
    }
}
