/*
 * Wires an exercise screen's bottom bar. It hides the submit item and connects the scratch,
 * more-menu, download and question-index items to the helpers passed in. The scratch action uses
 * whichever of the two pagers is visible. It builds a storage key from keyPrefix, the exercise id
 * and the current material or question id, so each page has its own scratch key. All collaborators
 * are fixed at construction, and bindBar needs views that already exist.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/*
  与 bar 相关的 helper，在导航栏目触发一些操作。
*/
public class ExerciseBarBinder {
    public final String keyPrefix;
    public final Exercise exercise;
    public final List<Material> materials;

    public final ScratchBarHelper scratchHelper;
    public final SolutionMenuController moreMenuHelper;
    public final BaseActivity activity;
    public final DownloadController downloadController;
    public final ExerciseBarController questionIndexBinder;
    public final List<Long> questionIds;

    public ExerciseBarBinder(String keyPrefix,
                             Exercise exercise,
                             List<Material> materials,
                             ScratchBarHelper scratchHelper,
                             ExerciseBarController questionIndexBinder,
                             DownloadController downloadController,
                             SolutionMenuController moreMenuHelper,
                             BaseActivity activity,
                             List<Long> questionIds) {
        this.keyPrefix = keyPrefix;
        this.exercise = exercise;
        this.scratchHelper = scratchHelper;
        this.moreMenuHelper = moreMenuHelper;
        this.activity = activity;
        this.materials = materials;
        this.downloadController = downloadController;
        this.questionIndexBinder = questionIndexBinder;
        this.questionIds = questionIds;
    }

    public void bindBar(ExerciseBar bottomBar,
                        ViewPager marginPager,
                        ViewPager materialOrQuestionPager) {

        bottomBar.setItemVisible(R.id.question_bar_submit, false);
        scratchHelper.bindBar(bottomBar, (Scratch scratch) -> {
            // marginPager is checked first, so if both pagers are shown the material key is used.
            // If neither is shown, the scratch callback does nothing.
            if (marginPager.isShown()) {
                // Key example: prefix "p", exercise id 12 and pager position 0 give
                // "p_material_12_" followed by the string form of materials.get(0).
                scratch.showForPager(activity,
                        marginPager,
                        String.format("%s_material_%s_%s", keyPrefix,
                                exercise.getId(),
                                materials.get(marginPager.getCurrentItem())));
            } else if (materialOrQuestionPager.isShown()) {
                // The pager position indexes questionIds directly. A position at or past the list
                // size throws IndexOutOfBoundsException.
                long questionId = questionIds.get(materialOrQuestionPager.getCurrentItem());
                scratch.showForPager(activity,
                        materialOrQuestionPager,
                        String.format("%s_question_%s_%s", keyPrefix,
                                exercise.getId(),
                                questionId));
            }
        });
        moreMenuHelper.bindMoreView(bottomBar.findViewById(R.id.question_bar_more));

        // The download item is visible only when the controller reports it visible. Its clicks go
        // through onDownloadClick.
        bottomBar.setItemVisible(R.id.question_bar_download, downloadController.isVisible())
                .setItemClickListener(R.id.question_bar_download, view -> onDownloadClick(view));
        // The index binder turns pager positions into question ids through questionIds::get, so
        // the pager and the list must stay aligned by position.
        questionIndexBinder.bindViewPager(bottomBar, materialOrQuestionPager, questionIds::get);
    }

    /**
     * Starts the download first, then reports the click to the Sensors auto-track helper; the
     * annotation marks the method for that SDK's instrumentation.
     */
    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        downloadController.download();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
