/*
 * Shows one row per userEpisodeTikus entry of the video analysis, binding each row with the same
 * member state through a single holder type.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.Rights

class VideoAnalysisAdapter2(
    private var videoAnalysis: Rights.VideoAnalysis,
    private var userMemberState: UserMemberState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoAnalysisViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return videoAnalysis.userEpisodeTikus.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates VideoAnalysisViewHolder.
        val viewHolder = holder as VideoAnalysisViewHolder
        val episodeTiku = videoAnalysis.userEpisodeTikus[position]
        viewHolder.showAnalysis(episodeTiku, userMemberState)
    }

    fun updateData(videoAnalysis: Rights.VideoAnalysis, userMemberState: UserMemberState) {
        this.videoAnalysis = videoAnalysis
        this.userMemberState = userMemberState
        // Both fields are swapped together and every row is rebound, since the item count and the
        // member state may both change.
        notifyDataSetChanged()
    }
}
