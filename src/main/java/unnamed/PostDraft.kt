package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag

/**
 * A post kept as a draft, one row of post_draft (PostDraftRoomDao reads and writes its columns in
 * this order). status 1 marks a draft whose submission failed.
 */
@Entity(tableName = "post_draft")
data class PostDraft(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var status: Int,
    val contentFrags: List<PostContentFrag>?,
    var pics: List<String>?,
    val communityInfo: CommunityInfo?,
    val link: String?,
    val linkText: String?,
    val extraInfo: String?,
    val inputChannel: Int,
    val topicId: Int,
    val topicName: String?,
    val topic: Topic?,
    val campCommunityId: Long,
    val pageId: String?,
    val issueNotes: String?,
    val uid: Int,
    var time: Long,
)
