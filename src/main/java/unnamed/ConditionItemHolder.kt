package unnamed

import android.text.TextUtils
import android.view.ViewGroup
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentSearchConditionItemBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistSearchCondition
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.RequireSelectSingleLevelDialog

/**
 * Row for one required search condition of the position assistant: its name and the chosen value
 * (from PositionRequireInfo.getContent), or a prompt to select. A click opens the picker for the
 * condition: the province/city/county dialog for id 2 (work location), the one-level option list
 * for the others; onUpdate runs after a choice is stored.
 */
class ConditionItemHolder(parent: ViewGroup) :
    BindingViewHolder<MomentSearchConditionItemBinding>(parent, MomentSearchConditionItemBinding::class.java) {

    fun bindCondition(
        activity: FbActivity,
        examId: Long,
        condition: AssistSearchCondition.ConditionInfo,
        requireInfo: PositionRequireInfo,
        onUpdate: Runnable?
    ) {
        binding.title.text = condition.name
        var content = requireInfo.getContent(condition.id)
        if (TextUtils.isEmpty(content)) {
            content = activity.getString(R.string.moment_please_select)
            binding.content.isSelected = false
        } else {
            binding.content.isSelected = true
        }
        binding.content.text = content
        itemView.setOnClickListener {
            if (condition.id == 2) {
                ProvinceSelectDialog(activity, examId, condition.id, requireInfo, onUpdate).show()
            } else {
                RequireSelectSingleLevelDialog(activity, examId, condition.id, requireInfo) {
                    onUpdate?.run()
                }.show()
            }
        }
    }
}
