/*
 * A report header item that is ready and expanded from construction, with no network step. Its
 * viewCreator inflates the no-rule-submit header layout. For each row that appendBasicInfo yields
 * from basicInfo, it adds a row to the flow.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.Transformer
import android.view.LayoutInflater
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.gwy.question.databinding.QuestionReportNoRuleSubmitHeaderBinding
import unnamed.ReportAdditionViews
import unnamed.TypedItem
import unnamed.ViewHolderFactory2
import unnamed.appendBasicInfo

class NoRuleSubmitHeaderItem(val basicInfo: BasicInfo) :
        TypedItem(NoRuleSubmitHeaderItem::class.java.hashCode()) {

    init {
        viewCreator = Transformer { container ->
            val binding = QuestionReportNoRuleSubmitHeaderBinding
                    .inflate(LayoutInflater.from(container.context), container, false)
            // Rows are added in whatever order appendBasicInfo emits them, each taking its value,
            // title and content.
            appendBasicInfo(basicInfo) { value, title, content ->
                ReportAdditionViews.addInfoRow(
                    binding.root,
                    binding.additionInfoFlow,
                    value,
                    title,
                    content
                )
            }
            ViewHolderFactory2.create(binding.root)
        }
        isExpanded = true
    }
}
