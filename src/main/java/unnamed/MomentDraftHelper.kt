/*
 * Decides whether leaving the moment editor should offer to save a draft, and stores the draft
 * when the user agrees. checkAndSaveDraft runs continueCb at once when the channel keeps no drafts
 * or there is nothing to save. Otherwise it shows a save dialog whose callback runs continueCb
 * after either button. buildPostDraft packs the editor's state into a PostDraft, and
 * MomentDatabase's dao stores it.
 */
package unnamed

import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag
import com.vallenix.android.pickimage.Image

/**
 * 朋友圈草稿
 */
object MomentDraftHelper {

    /**
     * continueCb runs once on each path: directly, or through DraftDialogCallback after a button
     * press.
     */
    fun checkAndSaveDraft(
        fbActivity: FbActivity,
        draftId: Int,
        postDraft: PostDraft,
        continueCb: Runnable
    ) {
        if (isDraftChannel(postDraft.inputChannel)) {
            // Only pictures or content fragments count as content, so a draft with just a link or
            // topic is left unsaved.
            val hasContents = !postDraft.pics.isNullOrEmpty()
                    || !postDraft.contentFrags.isNullOrEmpty()
            if (!hasContents) {
                continueCb.run()
            } else {
                // The soft keyboard is hidden first so that it does not cover the dialog.
                KeyboardUtils.hideSoftInput(fbActivity)
                showSaveDraftDialog(fbActivity, DraftDialogCallback(draftId, postDraft, continueCb))
            }
        } else {
            continueCb.run()
        }
    }

    /**
     * Several PostDraft fields are fixed at 0, and the timestamp is taken at call time. A null
     * image list stays null, and otherwise each Image becomes its path.
     */
    fun buildPostDraft(
        contentFrags: List<PostContentFrag>,
        images: List<Image>?,
        communityInfo: CommunityInfo,
        topic: Topic?,
        link: String?,
        linkText: String?,
        extraInfo: String?,
        inputChannel: Int,
        topicId: Int,
        topicName: String?,
        campCommunityId: Long,
        pageId: String?,
        issueNotes: String?,
    ): PostDraft {
        return PostDraft(
            0,
            0,
            contentFrags,
            images?.map { it.path },
            communityInfo,
            link,
            linkText,
            extraInfo,
            inputChannel,
            topicId,
            topicName,
            topic,
            campCommunityId,
            pageId,
            issueNotes,
            0,
            System.currentTimeMillis()
        )
    }

    // Input channels 419 and 420 never keep a draft
    fun isDraftChannel(inputChannel: Int): Boolean {
        // Every other channel value, including 0 and negative numbers, counts as a draft channel.
        return inputChannel != 419
                && inputChannel != 420
    }

    /**
     * Keeps the draft id, the draft and the continuation so that the dialog buttons can finish the
     * flow.
     */
    private class DraftDialogCallback(
        private val draftId: Int,
        private val postDraft: PostDraft,
        private val continueCb: Runnable,
    ) : AlertDialog2.AlertListener {

        override fun onPositive() {
            // A positive id means an existing draft is being edited. The old row is removed before
            // the new one is put, so the edit replaces it instead of adding a second copy.
            if (draftId > 0) {
                MomentDatabase.requireInstance().momentDao().removeById(draftId)
                MomentDatabase.requireInstance().momentDao().put(postDraft)
            } else {
                MomentDatabase.requireInstance().momentDao().put(postDraft)
            }
            continueCb.run()
        }

        override fun onNegative() {
            continueCb.run()
        }
    }

    /**
     * The dialog is built with setCancelable2(false) and uses the activity's dialogManager3.
     */
    fun showSaveDraftDialog(
        fbActivity: FbActivity,
        dialogListener: AlertDialog2.AlertListener
    ) {
        AlertDialog2.AlertDialogBuilder(fbActivity)
            .setManager(fbActivity.dialogManager3)
            .setTitle(fbActivity.getString(com.vallenix.android.moment.R.string.moment_tip))
            .setMessage(fbActivity.getString(com.vallenix.android.moment.R.string.moment_save_draft_tip))
            .setNegativeText(fbActivity.getString(com.vallenix.android.moment.R.string.moment_cancel))
            .setPositiveText(fbActivity.getString(com.vallenix.android.moment.R.string.moment_save))
            .setCancelable2(false)
            .setListener(dialogListener)
            .build()
            .show()
    }
}
