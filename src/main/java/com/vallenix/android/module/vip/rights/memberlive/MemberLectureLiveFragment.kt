/*
 * Shows a vertical list of member live lecture sets for one course tab. newInstance stores the
 * course, tab, prefix and member types in a Bundle, and onCreate reads them back into fields.
 * onViewCreated builds a MemberLectureLiveViewModel from courseId and tabId, creates a
 * LectureSetAdapter that gets the view model's setLoading as its load-more listener, and hands
 * both to PagingView, which starts the load. Each row is filled by LectureViewHolder: up to three
 * teachers, a live badge animated while the row is attached to a window, and click handlers that
 * open a teacher home or the set's episode list.
 */
package com.vallenix.android.module.vip.rights.memberlive

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.course.ui.MemberLectureSetCardView.LectureSetSummary
import com.vallenix.android.module.vip.databinding.VipMemberLectureLiveFragmentBinding
import com.vallenix.android.module.vip.databinding.VipMemberLectureLiveItemBinding
import com.vallenix.android.paging.PagingView
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.min
import unnamed.ActivityUtils
import unnamed.BindingViewHolder
import unnamed.CourseRouter
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.ImageRequestOptions
import unnamed.ImageUrlBuilder2
import unnamed.LoadMoreAdapter
import unnamed.Router
import unnamed.ApiRequest

class MemberLectureLiveFragment : BaseFragment() {
    @ViewBinding
    private lateinit var binding: VipMemberLectureLiveFragmentBinding
    /**
     * Filled from the fragment arguments in onCreate; with no arguments the ints stay 0 and the
     * nullable fields stay null.
     */
    private var courseId = 0
    private var tabId = 0
    private var kePrefix: String? = null
    private var memberTypes: IntArray? = null
    /**
     * Written by the scroll listener set up in onViewCreated.
     */
    private var scrollOffset = 0
    /**
     * The Int key type matches the offset keys from the view model's getInitialKey and getNextKey.
     */
    private val pagingAdapter: PagingView<LectureSetSummary, Int, RecyclerView.ViewHolder> =
        PagingView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = getArguments()
        if (bundle != null) {
            courseId = bundle.getInt("course_id")
            tabId = bundle.getInt("tab_id")
            kePrefix = bundle.getString("ke_prefix")
            memberTypes = bundle.getIntArray("member_types")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // tabId goes in as the view model's labelId, and the third argument becomes its lessonType
        // for the lecture request.
        val vm = MemberLectureLiveViewModel(courseId, tabId, 1)
        val adapter: LectureSetAdapter = LectureSetAdapter(memberTypes, vm::setLoading)
        pagingAdapter.bindViews(binding.getRoot())
        pagingAdapter.bindAdapterAndLoad(this, vm, adapter)

        // ItemSpacingDecoration adds the per-item insets.
        binding.loadListView.listView.addItemDecoration(ItemSpacingDecoration())
        binding.loadListView.listView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stores the list's total vertical scroll distance in pixels, recomputed after
                // every scroll event.
                scrollOffset = recyclerView.computeVerticalScrollOffset()
            }
        })
        // Turns off the pull-to-refresh gesture for this list.
        binding.loadListView.pullRefreshContainer.setEnabled(false)
    }

    /**
     * Gives every item 20 dp of space on the left and right and 15 dp below it, converted to
     * pixels. The top inset keeps whatever the superclass set.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        public override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DensityUtils.dp2px(20f)
            outRect.right = DensityUtils.dp2px(20f)
            outRect.bottom = DensityUtils.dp2px(15f)
        }
    }

    /**
     * Keeps memberTypes so each row can pass it on when it opens the episode list.
     */
    private class LectureSetAdapter(
        private val memberTypes: IntArray?,
        loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener
    ) : LoadMoreAdapter<LectureSetSummary, RecyclerView.ViewHolder>(loadNextPageCallback) {
        override fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // Skips any holder that is not a LectureViewHolder.
            if (viewHolder is LectureViewHolder) {
                viewHolder.bind(memberTypes, getItem(position))
            }
        }

        public override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return LectureViewHolder(parent)
        }
    }

    private class LectureViewHolder(parent: ViewGroup) :
        BindingViewHolder<VipMemberLectureLiveItemBinding>(
            parent,
            VipMemberLectureLiveItemBinding::class.java
        ) {
        /**
         * The three arrays run in parallel: index i holds the group, avatar and name views for the
         * i-th teacher slot.
         */
        private val teacherGroups: Array<ViewGroup>
        private val teacherAvatars: Array<ImageView>
        private val teacherNames: Array<TextView>
        /**
         * Holds the attach listener added by the last bind, so that a recycled row can remove it
         * before binding another lecture. Without this, one view would pile up listeners that
         * start and stop the badge for lectures that are no longer shown.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null

        init {
            teacherGroups = arrayOf(
                binding.teacher1, binding.teacher2,
                binding.teacher3
            )
            teacherAvatars = arrayOf(
                binding.teacherAvatar1, binding.teacherAvatar2,
                binding.teacherAvatar3
            )
            teacherNames = arrayOf(
                binding.teacherName1, binding.teacherName2,
                binding.teacherName3
            )
        }

        fun bind(memberTypes: IntArray?, lecture: LectureSetSummary) {
            binding.title.setText(lecture.title)
            binding.date.setText(DateUtils.formatDateSpan(lecture.startTime, lecture.endTime))
            // Appends a fixed unit suffix to the episode count, so 12 gives "12课时".
            binding.classCount.setText(lecture.episodeNum.toString() + "课时")

            val teachers: MutableList<Teacher> = lecture.teachers
            // Caps the teachers shown at the three slots. Five teachers show only the first three,
            // and one teacher leaves slots two and three hidden.
            val teacherCnt: Int = min(teachers.size, 3)
            // Hides every slot first so that a recycled row keeps no teachers from its previous
            // lecture.
            for (teacherGroup: ViewGroup? in teacherGroups) {
                teacherGroup!!.setVisibility(View.GONE)
            }
            for (i in 0..<teacherCnt) {
                teacherGroups[i].setVisibility(View.VISIBLE)
                Glide.with(teacherAvatars[i])
                    .load(ImageUrlBuilder2.getSmallThumbnailUrl(teachers[i].avatar))
                    .apply(
                        ImageRequestOptions().circleCrop()
                            .placeholder(R.drawable.fb_logo_circle_gray)
                            .error(R.drawable.fb_logo_circle_gray)
                    )
                    .into(teacherAvatars[i])
                teacherNames[i].setText(teachers[i].name)
                // The listener captures i and this lecture's teacher list. It opens that teacher's
                // home with the lecture's kePrefix and a fixed source label.
                teacherGroups[i].setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View) {
                        CourseRouter.openTeacherHome(
                            ActivityUtils.getActivity(v),
                            lecture.kePrefix,
                            teachers.get(i).id,
                            "会员直播课"
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }

            // Removes the listener from the previous bind before this lecture decides whether it
            // needs one.
            attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
            attachListener = null
            // The badge appears only when liveStatus equals 1. Its animation starts on attach to a
            // window and stops on detach. Any other status hides the badge.
            if (lecture.liveStatus == 1) {
                binding.liveStatusView.setVisibility(View.VISIBLE)
                binding.liveStatusView.setStatus(lecture.liveStatus)
                val listener = object : View.OnAttachStateChangeListener {
                    public override fun onViewAttachedToWindow(v: View) {
                        binding.liveStatusView.start()
                    }

                    public override fun onViewDetachedFromWindow(v: View) {
                        binding.liveStatusView.stop()
                    }
                }
                attachListener = listener
                itemView.addOnAttachStateChangeListener(listener)
            } else {
                binding.liveStatusView.setVisibility(View.GONE)
            }

            // The route is built from the lecture's kePrefix and id. For example, prefix "k" and
            // id 7 give "/k/member/lectureLive/7/episode/list". The title and memberTypes are
            // added as parameters.
            binding.getRoot().setOnClickListener(object : View.OnClickListener {
                public override fun onClick(v: View) {
                    Router.getInstance().open(
                        itemView.getContext(),
                        ApiRequest.Builder()
                            .setUrl(
                                String.format(
                                    "/%s/member/lectureLive/%s/episode/list",
                                    lecture.kePrefix,
                                    lecture.id
                                )
                            )
                            .putParam("title", lecture.title)
                            .putParam("memberTypes", memberTypes)
                            .build()
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    companion object {
        /**
         * The Bundle keys here must match the keys that onCreate reads.
         */
        fun newInstance(
            courseId: Int,
            tabId: Int,
            kePrefix: String?,
            memberTypes: IntArray?
        ): MemberLectureLiveFragment {
            val fragment = MemberLectureLiveFragment()
            val bundle = Bundle()
            bundle.putInt("course_id", courseId)
            bundle.putInt("tab_id", tabId)
            bundle.putString("ke_prefix", kePrefix)
            bundle.putIntArray("member_types", memberTypes)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
