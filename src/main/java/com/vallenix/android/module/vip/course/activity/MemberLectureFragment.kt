/*
 * Renders one page of the member lecture screen. It loads the lecture for its course and tab,
 * flattens it into a two-column grid of section labels each followed by its lecture cards, and
 * stores the lecture in the activity-scoped view model so the activity header can reflect it.
 * newInstance packs the arguments, onCreate unpacks them and obtains the view model, and
 * onViewCreated builds the grid before issuing the request. items is the single backing list read
 * by both the adapter and the span-size lookup.
 */
package com.vallenix.android.module.vip.course.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.vip.course.data.MemberLecture
import com.vallenix.android.module.vip.course.ui.MemberLectureLabelView
import com.vallenix.android.module.vip.course.ui.MemberLectureSetCardView
import com.vallenix.android.module.vip.databinding.VipMemberLectureFragmentBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import me.drakeet.multitype.MultiTypeAdapter
import unnamed.AnalyticsTracker
import unnamed.ArrayUtils
import unnamed.DimenUtils2
import unnamed.MemberLectureApiLoader as DsLoader
import unnamed.MemberLectureViewModel

class MemberLectureFragment : BaseFragment() {
    @ViewBinding
    private lateinit var binding: VipMemberLectureFragmentBinding
    private lateinit var viewModel: MemberLectureViewModel

    private lateinit var adapter: MultiTypeAdapter
    /**
     * The span-size lookup indexes this list directly, so it must be the same list the adapter
     * shows.
     */
    private val items: MutableList<Any> = mutableListOf()
    private var courseId: Int = 0
    private var tabId: Int = 0
    private var kePrefix: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the ids stay 0 and the prefix stays null.
        arguments?.let {
            courseId = it.getInt("course_id")
            tabId = it.getInt("tab_id")
            kePrefix = it.getString("ke_prefix")
        }
        val activity = fbActivity
        // Using the hosting activity as owner yields the same view model instance that
        // MemberLectureActivity reads for its header.
        viewModel = ViewModelProvider(activity).get(MemberLectureViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        DsLoader.load()
            .getLecture(courseId, tabId, 0)
            .subscribe(object : BaseRspObserver<MemberLecture>(this) {
                // The page renders first, then the lecture is stored under tabId, which matches
                // the tab.id key the activity uses for its lookup, and that triggers the
                // activity's header update.
                override fun onRspData(lecture: MemberLecture) {
                    renderLecture(lecture)
                    viewModel.putLecture(tabId, lecture)
                }
            })
    }

    private fun initRecyclerView() {
        adapter = MultiTypeAdapter()
        adapter.register(MemberLectureLabelView.Data::class.java, MemberLectureLabelView())
        adapter.register(MemberLectureSetCardView.LectureSetSummary::class.java, MemberLectureSetCardView())
        val layoutManager = GridLayoutManager(context, 2)
        // Labels take the full row, cards share it two by two
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Label items span both columns of the two-column grid, and every other item spans
            // one, so cards sit two per row.
            override fun getSpanSize(i: Int): Int {
                return if (items[i] is MemberLectureLabelView.Data) 2 else 1
            }
        }
        layoutManager.spanSizeLookup = spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(spanSizeLookup))
        binding.recyclerView.adapter = adapter
    }

    private fun renderLecture(lecture: MemberLecture) {
        val logExtra = HashMap<String, String>()
        // The event is tagged as member or non-member from lecture.qualified and uses the same
        // code as the activity's LOG_CODE.
        logExtra["type"] = if (lecture.qualified) "会员" else "非会员"
        AnalyticsTracker.track("20014001", logExtra)
        // With no lecture sets, the adapter is given items as they stand and the method returns
        // before the rebuild below.
        if (ArrayUtils.isEmpty(lecture.memberLectureSets)) {
            adapter.items = items
            adapter.notifyDataSetChanged()
            return
        }
        val titles = buildList {
            lecture.memberLectureSets.forEach {
                add(it.title)
            }
        }
        // Rebuilds the list as a label for each set followed by that set's lectures. For example,
        // set A with two lectures and set B with none gives [label A, a1, a2, label B]. Each
        // lecture is stamped with the route prefix and its set title for the card view.
        items.clear()
        lecture.memberLectureSets.forEachIndexed { i, set ->
            items.add(MemberLectureLabelView.Data(set.title, set.brief))
            if (!ArrayUtils.isEmpty(set.memberLectures)) {
                set.memberLectures.forEach {
                    it.kePrefix = kePrefix
                    it.categoryTitle = set.title
                }
                items.addAll(set.memberLectures.toList())
            }
        }

        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(courseId: Int, tabId: Int, kePrefix: String?): MemberLectureFragment {
            val fragment = MemberLectureFragment()
            // These keys must match the ones read in onCreate.
            fragment.arguments = Bundle().apply {
                putInt("course_id", courseId)
                putInt("tab_id", tabId)
                putString("ke_prefix", kePrefix)
            }
            return fragment
        }
    }

    /**
     * Only single-span items, which are the cards, get 2dp left and right and 4dp bottom, so
     * neighbouring cards end up 4dp apart; full-width labels get no offset.
     */
    private class ItemOffsetDecoration(
        private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val offset = DimenUtils2.dpToPx(2f)
            val pos = parent.getChildAdapterPosition(view)
            val spanSize = spanSizeLookup.getSpanSize(pos)
            if (spanSize == 1) {
                outRect.left = offset
                outRect.right = offset
                outRect.bottom = offset * 2
            }
        }
    }
}
