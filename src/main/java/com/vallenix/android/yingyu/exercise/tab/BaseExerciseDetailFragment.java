/*
 * A base fragment that loads a keypoint tree from a request supplied by the subclass and shows it
 * in a vertical list through MyDetailTreeAdapter. A load runs in three cases: on the first resume
 * after the view is created (with a progress dialog), on any resume while needsRefresh is set, and
 * when a result arrives for request code 12345. Each reload keeps the nodes the user had expanded
 * open. Taps on keypoints with no question ids are ignored; all other taps go to the subclass's
 * onKeypointSelected.
 */
package com.vallenix.android.yingyu.exercise.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailFragmentBinding;
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.LayoutUtils4;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.SpacingItemDecoration;

public abstract class BaseExerciseDetailFragment extends CetFragment {
    /** 触发刷新目录树 */
    public boolean needsRefresh;

    /** 页面创建后首次刷新 */
    public boolean showLoading;

    /**
     * Created once per fragment instance and kept across view recreations. Its expanded-id set
     * therefore carries over from one load to the next.
     */
    public MyDetailTreeAdapter adapter = new MyDetailTreeAdapter();

    /**
     * Generic so a subclass passes its own new instance and gets the same type back. Only the
     * course argument is set.
     */
    public static <T extends BaseExerciseDetailFragment> T newInstance(T fragment, String tiCourse) {
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract Observable<List<QKeypoint>> createKeypointsRequest();

    public abstract void onKeypointSelected(int groupPosition, int childPosition, QKeypoint keypoint);

    /**
     * needsRefresh is cleared before the request starts, so setting it again while a load is in
     * flight still triggers a later reload.
     */
    public void loadData() {
        needsRefresh = false;
        // The dialog shows only on the first load after onViewCreated, because showLoading is
        // reset here.
        if (showLoading) {
            getDialogManager().show2(getFbActivity(), "");
            showLoading = false;
        }
        // Only the last observeOn decides the callback thread, so results arrive on the main
        // thread. The thread the request itself runs on is left to createKeypointsRequest.
        createKeypointsRequest()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<List<QKeypoint>>() {

                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);

                        // On an HTTP error the dialog is dismissed after the base observer's
                        // handling, and the tree keeps its previous contents.
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onApiData(@NonNull List<QKeypoint> data) {
                        getDialogManager().dismissCurrent();
                        // The response is passed through CollectionConverter into a new ArrayList
                        // before it is shown.
                        List<QKeypoint> keypoints = CollectionConverter.convert(data, new ArrayList<>());
                        showKeypoints(keypoints);
                    }
                });
    }

    public void showKeypoints(List<QKeypoint> keypoints) {
        // 保持用户已展开的节点
        HashSet<Long> expanded = adapter.getExpandedIds();
        // Example: if id 7 was expanded and the reload returns id 7 again, it is marked not
        // collapsed and stays open. Ids that were not expanded keep the collapse state they
        // arrived with.
        for (QKeypoint k : keypoints) {
            if (expanded.contains(k.getId())) {
                k.setLocalCollapse(false);
            }
        }

        // 刷新目录树
        adapter.setDataList(keypoints);
    }

    /** 请求返回后刷新目录树 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request 12345 triggers a reload, whatever the result code.
        if (requestCode == 12345) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showLoading covers the first resume after the view is created; needsRefresh covers
        // refreshes requested later.
        if (showLoading || needsRefresh) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set per view rather than per fragment, so each recreated view loads once, with a dialog,
        // on its next resume.
        showLoading = true;
        CetExerciseMyDetailFragmentBinding binding = CetExerciseMyDetailFragmentBinding.bind(view);
        LayoutUtils4.applyDefaults(binding.treeView);
        binding.treeView.setLayoutManager(new LinearLayoutManager(getFbActivity(), LinearLayoutManager.VERTICAL, false));
        // Two decorations: the first adds 10dp between rows, the second adds 15dp insets on the
        // left and right.
        binding.treeView.addItemDecoration(
                SpacingItemDecoration.builderFromView(binding.treeView).setVerticalSpace(DensityUtils.dp2px(10.0F)).build()
        );
        binding.treeView.addItemDecoration(SpacingItemDecoration.builderFromView(binding.treeView)
                .setLeftInset(DensityUtils.dp2px(15.0F))
                .setRightInset(DensityUtils.dp2px(15.0F)).build());
        // The adapter's listener type returns a value, so the lambda returns null after forwarding
        // the tap.
        adapter.setClickListener((groupPosition, childPosition, keypoint) -> {
            onKeypointClick(groupPosition, childPosition, keypoint);
            return null;
        });
        binding.treeView.setAdapter(adapter);
    }

    public final void onKeypointClick(int groupPosition, int childPosition, QKeypoint keypoint) {
        // A keypoint with an empty question id list has nothing to practise, so it never reaches
        // onKeypointSelected.
        if (CollectionUtils.isEmpty(keypoint.getQuestionIds())) {
            return;
        }
        onKeypointSelected(groupPosition, childPosition, keypoint);
    }

    public final int getLayoutId() {
        return R.layout.cet_exercise_my_detail_fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container. getLayoutId is final, so every subclass
        // uses the same layout.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
