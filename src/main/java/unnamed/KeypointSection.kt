/*
 * Builds a collapsible solution section that shows either stage keypoints from an accessory or
 * asynchronously loaded keypoints together with the question source. In init, an accessory 2001
 * with non-empty stageKeypoints sets viewCreator at once and expands the section. Otherwise the
 * section starts collapsed, and the ValueConsumer stored in removeListener, when invoked,
 * subscribes to keyPointsViewModel for the solution id. Each emission calls bindKeypointGroup,
 * which replaces viewCreator and sets expansion again. What a keypoint click does depends on a
 * resource flag and the keypoint's status.
 */
package unnamed

import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.split.question.data.IdName
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.accessory.kaoyan.StageKeypointAccessory
import com.vallenix.android.exercise.objective.solution.templateitems.KeypointDialog
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.render.SectionRender
import com.vallenix.android.ui.FlowLayout
import androidx.lifecycle.Observer as Observer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class KeypointSection(
    tiCourse: String,
    solution: Solution,
    exerciseFeatures: DataService,
    keyPointsViewModel: DataMap<Long, List<IdName>>,
    lifecycleOwner: LifecycleProvider,
    activity: FragmentActivity,
    dialogManager: DialogManager
) : SectionItem(KeypointSection::class.java.hashCode()) {

    companion object {

        /**
         * Chooses the content for each keypoint emission. Course "shenlun" or an empty list shows
         * only the source, or collapses the section when there is no source. Any other course with
         * keypoints shows the flow of keypoints plus the source.
         */
        private fun bindKeypointGroup(
            exerciseFeatures: DataService,
            solution: Solution,
            tiCourse: String,
            keypointSection: KeypointSection,
            activity: FragmentActivity,
            dialogManager: DialogManager,
            keyPoints: List<IdName>?
        ) {
            // A hidden source becomes null, so the source-only branch then collapses instead of
            // rendering.
            val source = if (exerciseFeatures.isSourceVisible()) solution.source else null

            if (TextUtils.equals("shenlun", tiCourse) || CollectionUtils.isEmpty(keyPoints)) {
                // 申论和知识点为空时,不显示知识点,只显示来源
                if (TextUtils.isEmpty(source)) {
                    keypointSection.setExpanded(false)
                } else {
                    keypointSection.viewCreator = Transformer { parent ->
                        createSourceRender(source, parent)
                    }
                    keypointSection.setExpanded(true)
                }
            } else {
                keypointSection.viewCreator = Transformer { parent ->
                    createKeypointFlow(activity, keyPoints, source, tiCourse, dialogManager, parent)
                }

                keypointSection.setExpanded(true)
            }
        }

        /**
         * Wraps a SectionRender with the fixed title 问题来源 around a text render of the source.
         */
        private fun createSourceRender(source: String?, parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolderFactory2.create(
                SectionRender(
                    parent.context,
                    "问题来源",
                    TextRender(parent.context, source),
                    SectionRender.SimpleCollapseStyle(),
                    true,
                    false
                )
            )
        }

        private fun createKeypointFlow(
            activity: FragmentActivity,
            keyPoints: List<IdName>?,
            source: String?,
            tiCourse: String,
            dialogManager: DialogManager,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            // A null list becomes an empty array, so TipSection always receives an array.
            val keypoints = keyPoints?.toTypedArray() ?: emptyArray<IdName>()
            val onItemClickListener = FlowLayout.Delegate<IdName> { keypoint ->
                onKeypointClick(activity, tiCourse, dialogManager, keypoint)
            }

            return ViewHolderFactory2.create(
                TipSection(
                    activity, keypoints,
                    onItemClickListener, source
                )
            )
        }

        private fun onKeypointClick(
            activity: FragmentActivity,
            tiCourse: String,
            dialogManager: DialogManager,
            keypoint: IdName
        ) {
            // Clicks do nothing unless the config flag is true. Status 0 opens a KeypointDialog,
            // and status 12 opens a route; for example, course "abc" with id 5 gives
            // "/abc/keypoint/analysis/5". Any other status is ignored.
            if (activity.resources.getBoolean(R.bool.gwy_question_config_show_keypoint_dialog)) {
                when (keypoint.status) {
                    0 -> KeypointDialog(tiCourse, keypoint.id, activity, dialogManager).show()
                    12 -> Router
                        .getInstance()
                        .open(
                            activity,
                            String.format("/%s/keypoint/analysis/%s", tiCourse, keypoint.id)
                        )
                }
            }
        }

        private fun createStageKeypointRender(
            activity: FragmentActivity,
            accessory: StageKeypointAccessory,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            // Renders the accessory's stage keypoints directly, with no data observation.
            return ViewHolderFactory2.create(KeypointSection3(activity, accessory.stageKeypoints))
        }

        private fun observeKeyPoints(
            keyPointsViewModel: DataMap<Long, List<IdName>>,
            id: Long,
            lifecycleOwner: LifecycleProvider,
            observer: Observer3<List<IdName>>,
            it: SectionItem
        ) {
            // Registers the observer against lifecycleOwner for the given solution id's keypoint
            // data.
            keyPointsViewModel.observe(id).observe(lifecycleOwner, observer)
        }
    }

    init {
        // Collapsed until one of the branches below supplies a view and expands the section.
        setExpanded(false)
        // 2001: stage keypoint accessory
        val stageKeypointAccessory = ListUtils.findAccessory(solution.accessories, 2001) as? StageKeypointAccessory
        if (stageKeypointAccessory == null || CollectionUtils.isEmpty(stageKeypointAccessory.stageKeypoints)) {
            // The id is read now, so the deferred subscription uses this solution's id.
            val solutionId = solution.id
            val observer = Observer3<List<IdName>> { keyPoints ->
                bindKeypointGroup(exerciseFeatures, solution, tiCourse, this@KeypointSection, activity, dialogManager, keyPoints)
            }
            // Subscribing is deferred; no keypoint data is observed until this consumer is
            // invoked.
            removeListener = ValueConsumer { it ->
                observeKeyPoints(keyPointsViewModel, solutionId, lifecycleOwner, observer, it)
            }
        } else {
            // Stage keypoints are available synchronously, so the view is set and expanded
            // immediately.
            viewCreator = Transformer { parent ->
                createStageKeypointRender(activity, stageKeypointAccessory, parent)
            }
            setExpanded(true)
        }
    }
}
