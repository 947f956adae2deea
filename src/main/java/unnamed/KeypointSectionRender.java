/*
 * Builds one collapsible section for a solution and picks its content from the data. If the
 * solution's accessory of type 2001 has stage keypoints, they are shown at once. Otherwise the
 * section shows this solution's keypoint names from the shared map, falls back to the source text,
 * and stays collapsed when both are empty. The map's current value is applied immediately. The
 * callback stored in removeListener, when run, subscribes the same observer so later values update
 * the section. Clicking a keypoint opens a fragment or routes to a page, depending on its status.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.StageKeypointAccessory;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.fragment.KeypointFragment;
import com.vallenix.android.split.question.common.render.SectionRender;

import java.util.List;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public class KeypointSectionRender extends SectionItem {

    public KeypointSectionRender(String keypointPrefix, Solution solution, DataMap<Long, List<IdName>> keypointsNameMap,
                                 LifecycleOwner requestCompositeLifecycleRepository, FragmentActivity activity) {
        // The id comes from the class's hash code, so every instance shares the same id.
        super(KeypointSectionRender.class.hashCode());
        // The section starts collapsed so it stays hidden unless a branch below finds content.
        setExpanded(false);
        // The cast assumes that whatever findAccessory returns for type 2001 is a
        // StageKeypointAccessory.
        StageKeypointAccessory stageKeypointAccessory = (StageKeypointAccessory) AccessoryUtils.findAccessory(solution.accessories, 2001);
        if (stageKeypointAccessory != null && !CollectionUtils.isEmpty(stageKeypointAccessory.getStageKeypoints())) {
            viewCreator = parent -> createKeypointHolder(activity, stageKeypointAccessory, parent);
            setExpanded(true);
        } else {
            long solutionId = solution.getId();
            Observer<List<IdName>> observer = keypointList -> updateSection(solution, activity, keypointPrefix, keypointList);
            // The map's current value is pushed through the observer right away, so viewCreator
            // and the expanded state are set before any view is created.
            observer.onChanged(keypointsNameMap.observe(solutionId).getValue());
            // The subscription happens only when removeListener is run; observeKeypoints ignores
            // the item it receives.
            removeListener = item -> observeKeypoints(keypointsNameMap,
                    solutionId,
                    requestCompositeLifecycleRepository,
                    observer,
                    item);
        }
    }

    public static void observeKeypoints(DataMap<Long, List<IdName>> keypointsNameMap,
                                        long solutionId,
                                        LifecycleOwner requestCompositeLifecycleRepository,
                                        Observer<List<IdName>> observer,
                                        SectionItem item) {
        keypointsNameMap.observe(solutionId).observe(requestCompositeLifecycleRepository, observer);
    }

    public static RecyclerView.ViewHolder createKeypointHolder(FragmentActivity activity, StageKeypointAccessory stageKeypointAccessory, ViewGroup parent) {
        return ViewHolderFactory2.create(new StageKeypointRender(activity, stageKeypointAccessory.getStageKeypoints()));
    }

    public static RecyclerView.ViewHolder createSourceHolder(Solution solution, ViewGroup parent) {
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(),
                "问题来源",
                new TextHeaderView(parent.getContext(), solution.getSource()),
                new SectionRender.VisibilityCollapseAnimator(),
                true, false));
    }

    public static RecyclerView.ViewHolder createKeypointListHolder(List<IdName> keypoints, FragmentActivity activity,
                                                                   String keypointPrefix, Solution solution, ViewGroup parent) {
        // The list is copied into an array because KeypointSection2 takes IdName[].
        IdName[] arrays = new IdName[keypoints.size()];
        keypoints.toArray(arrays);
        return ViewHolderFactory2.create(new KeypointSection2(activity, arrays, idName -> {
            onKeypointClick(activity, keypointPrefix, idName);
        }, solution.getSource()));
    }

    public static void onKeypointClick(FragmentActivity activity, String keypointPrefix, IdName idName) {
        // A boolean resource can switch off the handling of all keypoint clicks.
        if (!activity.getResources().getBoolean(R.bool.gwy_question_config_show_keypoint_dialog)) {
            return;
        }
        int status = idName.getStatus();
        // Status 0 shows a KeypointFragment over android.R.id.content. Status 12 opens a route
        // built from the prefix and id, so prefix "abc" and id 5 give "/abc/keypoint/analysis/5".
        // Any other status does nothing.
        if (status == 0) {
            FragmentUtils.showFragment(
                    activity.getSupportFragmentManager(),
                    KeypointFragment.newInstance(keypointPrefix, idName.getId()),
                    android.R.id.content, 0, false);
        } else if (status == 12) {
            Router.getInstance().open(activity, String.format("/%s/keypoint/analysis/%s", keypointPrefix, idName.getId()));
        }
    }

    private void updateSection(Solution solution, FragmentActivity activity, String keypointPrefix, List<IdName> keypoints) {
        // Content is chosen in order: a non-empty keypoint list, otherwise non-empty source text
        // under a 问题来源 header, otherwise a collapsed section. Each call replaces viewCreator, so
        // later observer updates swap the content.
        if (CollectionUtils.isEmpty(keypoints)) {
            if (TextUtils.isEmpty(solution.getSource())) {
                setExpanded(false);
            } else {
                viewCreator = (parent) -> createSourceHolder(solution, parent);
                setExpanded(true);
            }
        } else {
            viewCreator = parent -> createKeypointListHolder(keypoints, activity, keypointPrefix, solution, parent);
            setExpanded(true);
        }
    }
}
