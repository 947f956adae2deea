/*
 * Lists the signed-in user's saved post drafts from the local moment database and lets the user
 * open, delete or resend each one. reloadDrafts queries the DAO and hands the list to
 * DraftAdapter, which binds every draft through DraftViewHolder. A title-bar click flips an edit
 * flag that the activity pushes into the adapter, so every visible row redraws with its delete
 * control. Opening a draft routes to the create screen with request code 1, and returning from it
 * triggers a fresh reload; resending removes the draft row and submits it through
 * SubmitPostHelper.
 */
package com.vallenix.android.moment.post.draft

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPostDraftActivityBinding
import com.vallenix.android.moment.databinding.MomentPostDraftItemBinding
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.moment.post.create.SubmitPostHelper
import com.vallenix.android.pickimage.Image
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ApiRequest
import unnamed.BindingViewHolder
import androidx.core.util.Consumer as Consumer3
import unnamed.DimenUtils
import unnamed.PostContentUtils
import unnamed.PostDraft
import unnamed.Router
import unnamed.UserSession

@Route("/moment/post/draft")
class PostDraftActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: MomentPostDraftActivityBinding
    /**
     * Activity-side copy of the edit flag; toggleEditMode keeps it in step with the adapter's own
     * flag through setEditMode.
     */
    private var editMode = false
    private lateinit var adapter: DraftAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1 is the request code set on the route opened from a draft row, so any return from
        // that screen reloads the list, whatever the result code.
        if (requestCode == 1) {
            reloadDrafts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter must exist before reloadDrafts runs, because reloadDrafts calls
        // adapter.setData and the lateinit field would throw if it were unset.
        adapter = DraftAdapter(mutableListOf(), this::onSubmitted)

        reloadDrafts()
        binding.recyclerView.addItemDecoration(PostDraftItemDecoration())
        binding.titleBar.setListener(object : TitleBar.EmptyTitleBarListener() {
            override fun onRightClick() {
                super.onRightClick()
                toggleEditMode()
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * Reads the drafts synchronously on the calling thread, replaces the adapter data and swaps
     * between the list and the empty view.
     */
    private fun reloadDrafts() {
        val userId = UserSession.getInstance().userId

        val drafts = MomentDatabase.requireInstance().momentDao().listByUid(userId)

        if (drafts.isEmpty()) {
            // An empty list is still pushed so rows from an earlier load do not stay in the
            // adapter.
            adapter.setData(mutableListOf())

            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            adapter.setData(drafts.toMutableList())

            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Each call inverts the flag, switches the right-hand title text and color, then makes the
     * adapter rebind every row.
     */
    private fun toggleEditMode() {
        editMode = !editMode

        if (editMode) {
            binding.titleBar.setRightText("完成")
            binding.titleBar.setRightTextColor(R.color.fb_blue)
        } else {
            binding.titleBar.setRightText("编辑")
            binding.titleBar.setRightTextColor(R.color.fb_carbon_gray)
        }

        adapter.setEditMode(editMode)
    }

    private class PostDraftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // With a 1-dp-to-1-px density, the first row gets 15 px above and 10 px below, and
            // every later row only 10 px below, so the list gains top padding without doubled
            // gaps.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DimenUtils.dp(15)
                outRect.bottom = DimenUtils.dp(10)
            } else {
                outRect.bottom = DimenUtils.dp(10)
            }
        }
    }

    private inner class DraftViewHolder(parent: ViewGroup) : BindingViewHolder<MomentPostDraftItemBinding>(parent, MomentPostDraftItemBinding::class.java) {
        fun bind(editMode: Boolean, draft: PostDraft, deleteListener: Runnable, submitFailListener: Consumer3<PostDraft>) {
            if (editMode) {
                // In edit mode the row content slides 60 dp to the left to make room for the
                // delete view shown beside it.
                binding.itemContainer.translationX = -DimenUtils.dp(60).toFloat()
                binding.deleteView.visibility = View.VISIBLE
                binding.deleteView.setOnClickListener {
                    // Deletes the database row first, then runs the adapter callback that drops
                    // the item from the in-memory list.
                    MomentDatabase.requireInstance().momentDao().removeById(draft.id)
                    deleteListener.run()
                }
            } else {
                binding.itemContainer.translationX = 0F
                binding.deleteView.visibility = View.GONE
            }

            binding.titleView.text = "帖子"
            // Formats the draft's millisecond timestamp as month-day and hour:minute in the
            // device's default locale and time zone.
            binding.timeView.text = SimpleDateFormat("MM-dd HH:mm").format(Date(draft.time))

            binding.contentView.text = PostContentUtils.fragsToPlainDocument(draft.contentFrags).toSpannable()
            // Only a status value of exactly 1 shows the status view; any other value hides it.
            binding.statusView.visibility = if (draft.status == 1) View.VISIBLE else View.GONE
            binding.resendButton.setOnClickListener {
                // The draft row is removed before resubmission, and submitDraft runs only when the
                // draft carries community info.
                MomentDatabase.requireInstance().momentDao().removeById(draft.id)
                deleteListener.run()

                draft.communityInfo?.let {
                    submitDraft(draft, it, submitFailListener)
                }
            }

            // Opens the create screen with the draft id and request code 1, which feeds
            // onActivityResult.
            itemView.setOnClickListener {
                ApiRequest
                        .Builder()
                        .setUrl("/moment/post/create")
                        .putParam("draftId", draft.id)
                        .setRequestCode(1)
                        .build()
                        .let {
                            Router.getInstance().open(itemView.context, it)
                        }
            }
        }
    }

    private inner class DraftAdapter(var postDrafts: MutableList<PostDraft>, val submitFailListener: Consumer3<PostDraft>) : RecyclerView.Adapter<DraftViewHolder>() {
        private var editMode = false

        override fun getItemCount(): Int {
            return postDrafts.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftViewHolder {
            return DraftViewHolder(parent)
        }

        override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
            val draft = postDrafts[position]

            // The delete callback removes the item at the position captured when this row was
            // bound, then redraws the whole list.
            holder.bind(editMode, draft, Runnable {
                postDrafts.removeAt(position)
                notifyDataSetChanged()
            }, submitFailListener)
        }

        fun setEditMode(editMode: Boolean) {
            this.editMode = editMode

            notifyDataSetChanged()
        }

        fun setData(postDrafts: MutableList<PostDraft>) {
            this.postDrafts = postDrafts

            notifyDataSetChanged()
        }
    }

    /**
     * Passed to the adapter and on to submitPost as the consumer argument; it reloads the list and
     * scrolls to the top only if the activity is still alive.
     */
    private fun onSubmitted(draft: PostDraft) {
        // Refresh only while the activity is still alive
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this)) {
            reloadDrafts()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    companion object

    private fun submitDraft(draft: PostDraft, communityInfo: CommunityInfo, submitFailListener: Consumer3<PostDraft>) {
        val helper = SubmitPostHelper()
        val request = helper.buildRequest(draft.contentFrags, communityInfo.getId(), draft.campCommunityId, draft.inputChannel, draft.link, draft.linkText, draft.extraInfo)
        val images = mutableListOf<Image>()
        // Each stored picture path becomes an Image with only its path set; a null pic list yields
        // no images.
        draft.pics?.forEach {
            val img = Image()
            img.path = it
            images.add(img)
        }
        // The draft's time is reset to the current moment before the draft object itself is handed
        // to submitPost.
        draft.time = System.currentTimeMillis()
        helper.submitPost(draft.inputChannel, request, images, draft.pageId, draft, false, submitFailListener)
    }
}
