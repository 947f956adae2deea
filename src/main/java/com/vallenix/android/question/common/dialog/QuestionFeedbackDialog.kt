/*
 * Shows a feedback dialog where the user picks exactly one issue tag and types a description, then
 * posts both with the exam and question identifiers. The dialog builds a mutable tag list in
 * onCreate and shares it with the adapter, the text watcher and the companion helpers. Tag clicks
 * flow from the view holder to the adapter's listener, then to onTagSelected, which updates the
 * shared list and rebinds. The confirm button's colors reflect whether a tag is selected and the
 * text is non-empty, and submitFeedback checks both again before sending.
 */
package com.vallenix.android.question.common.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.data.FeedBackParam
import com.vallenix.android.question.common.databinding.QuestionAnswerFeedbackDialogViewBinding
import com.vallenix.android.question.common.databinding.QuestionAnswerFeedbackItemViewBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BindingViewHolder
import unnamed.ValueConsumer as Consumer4
import unnamed.FeedbackApiFactory
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.UserSession
import io.reactivex.schedulers.Schedulers as d6f
import com.squareup.moshi.JsonClass as p58

/**
 * The constructor values are held in properties so the companion helpers can copy them into the
 * FeedBackParam on submit.
 */
class QuestionFeedbackDialog(
    context: Context,
    dialogManager: DialogManager,
    val tiCourse: String,
    val checkContent: String?,
    val examId: Long,
    val questionId: Long,
    val moduleType: Int,
    val sheetType: Int
) : BaseDialog(context, dialogManager, null) {

    /**
     * Declared lateinit, so onCreate and the companion helpers throw if they read it before it has
     * been assigned.
     */
    @ViewBinding
    private lateinit var binding: QuestionAnswerFeedbackDialogViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding.root.setOnClickListener { onCloseClick(this) }

        val tagAdapter = TagAdapter()
        val tags: ArrayList<TagItem> = ArrayList()
        // moduleType 1 yields tags 1 to 4, and any other value yields tags 11 and 12, all starting
        // unselected.
        if (moduleType == 1) {
            tags.add(TagItem(1, false))
            tags.add(TagItem(2, false))
            tags.add(TagItem(3, false))
            tags.add(TagItem(4, false))
        } else {
            tags.add(TagItem(11, false))
            tags.add(TagItem(12, false))
        }
        // The button starts in its disabled colors because no tag is selected and the input is
        // empty.
        updateConfirmButton(false)
        tagAdapter.setTags(tags)
        // The listener closes over the same tags list that the adapter holds, so onTagSelected
        // mutates the adapter's data in place.
        tagAdapter.setSelectListener { tagId -> onTagSelected(tags, this, tagAdapter, tagId) }
        binding.tags.adapter = tagAdapter

        binding.close.setOnClickListener { onCancelClick(this) }

        val inputFilter: InputFilter = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            filterInput(source, start, end, dest, dstart, dend)
        }
        // Filters run in array order, so emoji are rejected before the 500-character cap trims
        // what remains.
        binding.inputView.filters = arrayOf(inputFilter, InputFilter.LengthFilter(500))
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            // Redraws the counter as the current length followed by "/500", with only the number
            // colored.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val length = text.length
                binding.inputLength.text = SpanUtils.with(binding.inputLength)
                    .append(length.toString())
                    .setForegroundColor(0xff3c7cfc.toInt())
                    .append("/500")
                    .create()

                // The same rule as onTagSelected: both a selected tag and non-empty text are
                // required for the enabled look.
                val hasInput = binding.inputView.text.isNotEmpty() && tags.any { it.isSelected }
                updateConfirmButton(hasInput)
            }
        })
        binding.inputLength.text = SpanUtils.with(binding.inputLength)
            .append("0")
            .setForegroundColor(0xff3c7cfc.toInt())
            .append("/500")
            .create()

        binding.confirm.setOnClickListener { submitFeedback(tags, this) }
    }

    /**
     * Only the colors change here, and the click listener stays active, which is why
     * submitFeedback checks the tag and the text again.
     */
    fun updateConfirmButton(canEdit: Boolean) {
        binding.confirm.setButtonColor(
            if (canEdit) binding.root.context.resources.getColor(R.color.confirm_btn_enable)
            else binding.root.context.resources.getColor(R.color.confirm_btn_unenable)
        )
        // Fully transparent shadow while disabled
        binding.confirm.setShadowColor(
            if (canEdit) binding.root.context.resources.getColor(R.color.confirm_btn_shadow)
            else 0xffffff
        )
    }

    class TagViewHolder(parent: ViewGroup) :
        BindingViewHolder<QuestionAnswerFeedbackItemViewBinding>(parent, QuestionAnswerFeedbackItemViewBinding::class.java) {
        /**
         * Sets the label from the tag id and switches the background, weight and text color
         * between the selected and unselected resources.
         */
        fun bindTag(tag: TagItem, selectItem: Runnable) {
            when (tag.tagId) {
                1 -> binding.button.text = "得分偏低"
                2 -> binding.button.text = "得分偏高"
                3 -> binding.button.text = "未得分"
                4 -> binding.button.text = "其他"
                11 -> binding.button.text = "评价不准确"
                12 -> binding.button.text = "其他"
            }
            if (tag.isSelected) {
                binding.button.setButtonColor(binding.root.context.resources.getColor(R.color.tag_bg_select))
                binding.button.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.button.setTextColor(binding.root.context.resources.getColor(R.color.tag_text_select))
            } else {
                binding.button.setButtonColor(binding.root.context.resources.getColor(R.color.tag_bg_unselect))
                binding.button.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.button.setTextColor(binding.root.context.resources.getColor(R.color.tag_text_unselect))
            }
            // The whole row is clickable, and the Runnable carries the adapter position captured
            // at bind time.
            binding.root.setOnClickListener { onItemClick(selectItem) }
        }
    }

    class TagAdapter : RecyclerView.Adapter<TagViewHolder>() {
        private var tags: List<TagItem> = emptyList()
        private var selectListener: Consumer4<Int>? = null

        /**
         * Stores the reference without copying, then rebinds every row so the selection highlight
         * matches the isSelected flags.
         */
        fun setTags(tags: List<TagItem>) {
            this.tags = tags
            notifyDataSetChanged()
        }

        /**
         * Converts a position into a tag id for the listener, and does nothing if no listener has
         * been set.
         */
        fun notifySelected(pos: Int) {
            selectListener?.accept(tags[pos].tagId)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            return TagViewHolder(parent)
        }

        fun setSelectListener(listener: Consumer4<Int>) {
            this.selectListener = listener
        }

        override fun getItemCount(): Int {
            return tags.size
        }

        /**
         * The captured position stays valid because every selection change calls setTags, which
         * rebinds all rows.
         */
        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            holder.bindTag(tags[position]) {
                notifySelected(position)
            }
        }
    }

    /**
     * isSelected is a var so onTagSelected can flip it in place, while tagId is what gets sent as
     * the feedback type.
     */
    @p58(generateAdapter = true)
    data class TagItem(
        val tagId: Int,
        var isSelected: Boolean = false
    )

    companion object {

        /**
         * This keeps a single selection by marking only the matching id. For example, choosing 2
         * from tags 1 to 4 leaves only tag 2 selected. A null tagId clears every tag.
         */
        private fun onTagSelected(
            tags: ArrayList<TagItem>,
            dialog: QuestionFeedbackDialog,
            adapter: TagAdapter,
            tagId: Int?
        ) {
            tags.forEach {
                it.isSelected = it.tagId == tagId
            }
            val hasInput = dialog.binding.inputView.text.isNotEmpty()
            dialog.updateConfirmButton(hasInput && tags.any { it.isSelected })
            adapter.setTags(tags)
        }

        /**
         * With no selected tag it shows a toast and returns. With empty text it shows another
         * toast. Otherwise it posts the feedback with the current user id and a millisecond
         * timestamp.
         */
        private fun submitFeedback(
            tags: ArrayList<TagItem>,
            dialog: QuestionFeedbackDialog
        ) {
            val tag = tags.find { it.isSelected }
            if (tag == null) {
                ToastUtils.showShort("请选择问题类型")
                return
            }
            // The text is checked only after the tag, so a user missing both sees the tag toast
            // first.
            if (dialog.binding.inputView.text.isNotEmpty()) {
                FeedbackApiFactory.getApi()
                    .postFeedback(
                        FeedBackParam(
                            dialog.tiCourse,
                            UserSession.getInstance().getUserId(),
                            dialog.examId,
                            dialog.questionId,
                            dialog.checkContent,
                            dialog.moduleType,
                            dialog.sheetType,
                            tag.tagId,
                            dialog.binding.inputView.text.toString(),
                            System.currentTimeMillis()
                        )
                    )
                    .subscribeOn(d6f.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(object : BaseRspObserver<Void>() {
                        // The success toast is tied to an empty response body, and onRspData does
                        // nothing, so a response that carries data shows no toast.
                        override fun onRspEmpty(data: BaseRsp<Void>) {
                            super.onRspEmpty(data)
                            ToastUtils.showShort("反馈成功")
                        }

                        override fun onRspData(data: Void) = Unit
                    })
                // The dialog is dismissed right after subscribing without waiting for the result,
                // so the only later feedback to the user is a toast.
                dialog.dismiss()
            } else {
                ToastUtils.showShort("请详细描述下您遇到的问题")
            }
        }

        private fun onCloseClick(dialog: QuestionFeedbackDialog) {
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: QuestionFeedbackDialog) {
            dialog.dismiss()
        }

        // Rejects input containing surrogate characters (emoji) or other symbols
        private fun filterInput(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Scans only the inserted range [start, end), checking each UTF-16 char on its own, so
            // both halves of an emoji's surrogate pair are caught.
            var i = start
            while (i < end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    // Returning an empty string drops the whole insertion. A paste with one emoji
                    // in otherwise normal text is therefore rejected entirely.
                    return ""
                }
                i++
            }
            // Null tells the framework to accept the source unchanged, after which the
            // LengthFilter still applies.
            return null
        }

        private fun onItemClick(selectItem: Runnable) {
            selectItem.run()
        }
    }
}
