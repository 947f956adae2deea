/*
 * Builds the answer-card list of a question report and the color legend above it. setupAnswerCard
 * first checks the answer stats for any half-correct status, which decides whether the legend gets
 * a half-correct entry. It then creates an adapter whose binder can take holders from the optional
 * preload pool and binds each question card with its stat and its marked and collected flags. The
 * list starts with 20 visible cards and grows by 20 in each posted frame until it covers every
 * item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.report.AnswerStat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionReportAnswerCardViewBinding
import com.vallenix.android.question.common.view.OptionButton
import unnamed.ValueConsumer as Consumer3

class AnswerCardController(
  private val binding: QuestionReportAnswerCardViewBinding,
  private val cardItems: List<ReportCardItem>,
  private val answerStatMap: Map<String, AnswerStat>,
  private val cardClickCallback: Consumer3<ReportCardItem>,
  private val cardCache: ViewPreloadPool?,
  private val collectedTester: UnaryFunction<String, Boolean>,
  private val markedTester: UnaryFunction<String, Boolean>
) {
  fun setupAnswerCard(): AnswerCardAdapter {
    // True if at least one stat in the map is half-correct; an empty map gives false and hides
    // that legend entry.
    val allowHalfCorrect = answerStatMap.any { (_, value) ->
      AnswerStateUtils.isHalfCorrect(value.status)
    }

    // Assigns proper colors to 'legend flow'
    addLegend(binding.legendFlow, allowHalfCorrect)

    val cardBinder = object : ChapterCardBinder {
      override fun createItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        cardCache?.disable()
        // View type 2 is always built by the default createItem. Other types first try a holder
        // from cardCache and fall back to the default when there is no pool or acquire returns
        // null.
        return if (viewType != 2) {
          cardCache?.acquire() ?: super.createItem(parent, viewType)
        } else {
          super.createItem(parent, viewType)
        }
      }

      override fun bindItem(holder: RecyclerView.ViewHolder, position: Int,
                            viewType: Int, cardItem: ReportCardItem) {
        // Type 2 keeps the default binding. Other types are cast to AnswerCardViewHolder, and a
        // card whose questionItem is null is left unbound.
        if (viewType == 2) {
          super.bindItem(holder, position, viewType, cardItem)
        } else {
          cardItem.questionItem?.let { qItem ->
            val vh = holder as AnswerCardViewHolder
            // The marked and collected flags are computed again on every bind from the question
            // key, so they follow the testers' current answers.
            vh.bind(cardItem,
              markedTester.invoke(qItem.key),
              collectedTester.invoke(qItem.key),
              answerStatMap[qItem.key],
              cardClickCallback)
          }
        }
      }
    }

    val cardAdapter = AnswerCardAdapter(cardItems, cardBinder).also {
      // First batch shown; scheduleExtend raises this number later.
      it.visibleCount = 20
    }

    binding.answerCardRecyclerView.let {
      // Clears the item animator, so no item animations run on this list.
      it.itemAnimator = null
      cardAdapter.setUpRecyclerView(it)
    }

    // Shows the rest of the cards in batches of 20, one batch per posted frame.
    scheduleExtend(binding.answerCardRecyclerView, cardAdapter, cardItems.size)
    return cardAdapter
  }

  /**
   * Raises the visible count by one batch and checks again. With 45 items the count goes 20, 40,
   * 60, so two posts run and the chain stops once 60 is at least 45.
   */
  private fun loadMoreCards(qe: AnswerCardAdapter, recyclerView: RecyclerView, i: Int) {
    qe.visibleCount = qe.visibleCount + 20
    scheduleExtend(recyclerView, qe, i)
  }

  private fun scheduleExtend(view: RecyclerView, qe: AnswerCardAdapter, i: Int) {
    // With 20 or fewer items nothing is posted. Each further batch waits for its own post to the
    // view's queue.
    if (qe.visibleCount < i) {
      view.post {
        loadMoreCards(qe, view, i)
      }
    }
  }

  private fun addCircleMarker(flow: Flow, fillColor: Int): OptionButton.CircleBg {
    val bg = OptionButton.CircleBg(flow.context)
    bg.setShadow(false)
    // Fixed 10dp square marker.
    bg.layoutParams = ConstraintLayout.LayoutParams(
      DensityUtils.dpToPx(10f), DensityUtils.dpToPx(10f))
    bg.setFillColor(fillColor)
    // Flow refers to its views by id, so each new view needs a generated id.
    bg.id = View.generateViewId()
    (flow.parent as ViewGroup).addView(bg)
    // A Flow only lays out views that are also children of the same ConstraintLayout, so the view
    // is first added to the flow's parent. Adding it to the flow then appends it, which puts the
    // entries in call order.
    flow.addView(bg) // Adds into the flow group.
    return bg
  }

  private fun addLabel(flow: Flow, name: String): TextView {
    val view = TextView(flow.context)
    view.layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.WRAP_CONTENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT)
    view.text = name
    view.setTextColor(flow.resources.getColor(R.color.fb_manatee))
    view.id = View.generateViewId()
    view.setPadding(DensityUtils.dpToPx(6f), 0, DensityUtils.dpToPx(12f), 0)
    view.textSize = 12f
    (flow.parent as ViewGroup).addView(view)
    flow.addView(view) // Adds into the flow group.
    return view
  }

  /**
   * Adds the legend's circle markers and labels to the flow's parent and references each of
   * them in the flow.
   */
  private fun addLegend(flow: Flow, allowHalfCorrect: Boolean) {
    val context = flow.resources

    // No answer.
    addCircleMarker(flow, context.getColor(R.color.fb_catskill_white))
    addLabel(flow, "未答")

    // Half-correct, only shown when some answer is half-correct.
    if (allowHalfCorrect) {
      val halfCorrectMarker = addCircleMarker(
        flow, context.getColor(R.color.option_solution_bg_correct))

      // The half-correct marker combines the option background and the correct color with a 0.5
      // fraction, so it looks different from the plain correct marker.
      halfCorrectMarker.setProgressColors(
        context.getColor(R.color.option_solution_bg),
        0.5f,
        context.getColor(R.color.option_solution_bg_correct),
        1
      )

      addLabel(flow, "半对")
    }

    // Correct.
    addCircleMarker(flow, context.getColor(R.color.option_solution_bg_correct))
    addLabel(flow, "答对")

    // Incorrect.
    addCircleMarker(flow, context.getColor(R.color.option_solution_bg_incorrect))
    val incorrectLabel = addLabel(flow, "答错")
    // The last label drops its 12dp right padding, so the legend ends with no trailing gap.
    incorrectLabel.setPadding(incorrectLabel.paddingLeft, 0, 0, 0)
  }
}
