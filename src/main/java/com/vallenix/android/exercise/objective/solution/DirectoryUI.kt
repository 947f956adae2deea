/*
 * Loads a directory of tagged entries for the exercise and links each entry to a pager page by
 * matching question ids. It then turns the exercise bar's progress item into a button that lays a
 * directory list over the window. attach must run first, because it stores the list that
 * showDirectory reads later. The overlay binding and adapter are built on the first show and
 * reused after that. Tapping a row moves the pager and removes the overlay. An empty result is
 * passed to the caller as true through the consumer.
 */
package com.vallenix.android.exercise.objective.solution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionItemDirBinding
import com.vallenix.android.gwy.question.databinding.QuestionLayoutDirBinding
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.retrofit.observer.BaseObserver
import com.squareup.moshi.JsonClass
import androidx.core.util.Consumer as Consumer3
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.QuizSettings
import io.reactivex.schedulers.Schedulers
import unnamed.StatusBarUtils
import unnamed.getApi

class DirectoryUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
) {
    /**
     * Set only when attach receives a non-empty list; while it is null, showDirectory returns
     * without doing anything.
     */
    private var directoryBeans: List<DirectoryBean>? = null
    /**
     * Inflated on the first showDirectory in the same branch that creates adapter, so adapter is
     * initialised whenever this is non-null.
     */
    private var binding: QuestionLayoutDirBinding? = null
    private lateinit var adapter: DirectoryAdapter

    @JsonClass(generateAdapter = true)
    class DirectoryBean(val tag: String, val questionId: Long) {
        /**
         * Filled in by attach, not by JSON. It stays 0 when no pager question matches, so such an
         * entry points at the first page.
         */
        @Transient
        var positionInViewPager: Int = 0
    }

    class DirectoryAdapter(
        var directories: List<DirectoryBean>,
        private val clickConsumer: Consumer3<Int>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds a pager page index rather than a list index, because bind compares it with
         * positionInViewPager.
         */
        private var selectedPosition = 0

        fun setSelectedPosition(selectedPosition: Int) {
            this.selectedPosition = selectedPosition
        }

        /**
         * Gets a page index from a row click and stores it as the selection. It rebinds every row
         * so the highlight moves, then forwards the index to the outer consumer.
         */
        private val itemClickConsumer = Consumer3<Int> {
            selectedPosition = it
            notifyDataSetChanged()
            clickConsumer.accept(selectedPosition)
        }

        /**
         * Only DirectoryItemHolder is ever created, so the safe cast always binds. The last row is
         * flagged so its bottom divider can be hidden.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? DirectoryItemHolder)?.bind(position, selectedPosition, directories[position], position == itemCount - 1)
        }

        override fun getItemCount(): Int {
            return directories.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DirectoryItemHolder(parent, itemClickConsumer)
        }
    }

    class DirectoryItemHolder(
        parent: ViewGroup,
        clickConsumer: Consumer3<Int>,
    ) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.question_item_dir, parent, false)) {
        private val binding = QuestionItemDirBinding.bind(itemView)
        private val context = parent.context
        private var bean: DirectoryBean? = null
        /**
         * Page index of the bound bean, sent on click. The shown number is this index plus one, so
         * a bean on page 4 shows "5".
         */
        private var position: Int = 0

        init {
            itemView.setOnClickListener {
                clickConsumer.accept(position)
            }
        }

        /**
         * index is the list position and only controls the top divider. The page index controls
         * the number and the highlight.
         */
        fun bind(index: Int, selectedPosition: Int, bean: DirectoryBean, isLast: Boolean) {
            this.bean = bean
            this.position = bean.positionInViewPager
            if (index == 0) {
                binding.viewTopDiv.visibility = View.VISIBLE
            } else {
                binding.viewTopDiv.visibility = View.GONE
            }
            binding.viewOrder.text = (position + 1).toString()
            binding.viewDirContent.text = bean.tag
            // Highlights the row whose page equals the adapter's selected page, for example the
            // current pager page when the overlay opens.
            if (selectedPosition == bean.positionInViewPager) {
                binding.viewDirContent.setTextColor(context.resources.getColor(R.color.question_dir_content_select))
            } else {
                binding.viewDirContent.setTextColor(context.resources.getColor(R.color.question_dir_content))
            }
            if (isLast) {
                binding.viewBottomDiv.visibility = View.GONE
            } else {
                binding.viewBottomDiv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the progress item while the directory loads and shows it again on data or on error,
     * then gives it the directory icon.
     */
    fun attach(
        exerciseBar: ExerciseBar,
        viewPager: ViewPager,
        questionIds: List<Long>,
        consumer: Consumer3<Boolean>,
    ) {
        exerciseBar.setItemVisible(R.id.question_bar_progress, false)
        getDirData(exercise.id)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .doOnError { exerciseBar.setItemVisible(R.id.question_bar_progress, true) }
            .subscribe(object : BaseObserver<List<DirectoryBean>>(baseActivity) {
                override fun onData(data: List<DirectoryBean>) {
                    exerciseBar.setItemVisible(R.id.question_bar_progress, true)
                    if (data.isEmpty()) {
                        consumer.accept(true)
                    } else {
                        // For each pager index, the first bean with the same questionId gets that
                        // index. If a question id is listed at pages 2 and 5, the bean ends with
                        // 5, because the later match overwrites it.
                        for (position in questionIds.indices) {
                            for (dirBean in data) {
                                if (dirBean.questionId == questionIds[position]) {
                                    dirBean.positionInViewPager = position
                                    break
                                }
                            }
                        }
                        directoryBeans = data
                        exerciseBar.setItemIcon(R.id.question_bar_progress, R.drawable.question_bar_dir)
                        // Reads the directoryBeans field when the button is clicked, not when the
                        // listener is set.
                        exerciseBar.setItemClickListener(R.id.question_bar_progress) {
                            showDirectory(viewPager, directoryBeans)
                        }
                    }
                }
            })
    }

    private fun showDirectory(viewPager: ViewPager, directories: List<DirectoryBean>?) {
        if (directories.isNullOrEmpty()) {
            return
        }
        val root = baseActivity.window.decorView
        // 此时的 root 为 DecorView，而 DecorView 是 ViewGroup
        if (root is ViewGroup) {
            if (binding == null) {
                binding = QuestionLayoutDirBinding.inflate(LayoutInflater.from(baseActivity), root, false)
                binding!!.viewContent.layoutManager = LinearLayoutManager(root.context)

                // Sizes the top spacer to the status bar height. A height of 0 becomes 1 because 0
                // would be taken as its own size.
                StatusBarUtils.postSystemBarsSize(baseActivity.window) { statusTop ->
                    val params = binding!!.viewNavi.layoutParams
                    if (statusTop == 0) {
                        params.height = 1
                    } else {
                        params.height = statusTop
                    }
                    binding!!.viewNavi.layoutParams = params
                }

                // A clicked page is applied only if it is below the pager's page count, and that
                // count is 0 without a pager adapter. The overlay is removed either way.
                adapter = DirectoryAdapter(directories) {
                    if (it < (viewPager.adapter?.count ?: 0)) {
                        viewPager.currentItem = it
                    }
                    root.removeView(binding!!.root)
                }
                binding!!.viewContent.adapter = adapter
            }
            binding?.let {
                // Adds the overlay only when it is detached, so repeated taps never add it twice.
                // The empty click listener keeps taps from reaching the views below.
                if (it.root.parent == null) {
                    root.addView(it.root)
                    // 拦截点击
                    it.root.setOnClickListener {

                    }
                    it.viewNoticeClose.setOnClickListener {
                        root.removeView(binding!!.root)
                    }
                }
                // Marks the current pager page as selected each time the overlay is shown.
                adapter.setSelectedPosition(viewPager.currentItem)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unwraps the data field of the response. attach passes the exercise id as keyPointId.
     */
    private fun getDirData(keyPointId: Long): Observable3<List<DirectoryBean>> {
        return getApi().getQuestionDirectory(tiCourse, keyPointId, QuizSettings.getInstance().getCurrentValue())
            .map { it.data }
    }
}
