/*
 * Shows a keypoint detail overlay. It reads the course prefix and keypoint id from its arguments,
 * fetches the detail from the exercise API at that course's base URL, then fills the breadcrumb
 * path, frequency bar and optional description. The fragment removes itself on bad arguments, on a
 * load failure or on a tap on the mask. The request's Disposable is kept so that onDestroyView can
 * cancel it.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Keypoint;
import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.KeypointDetail;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ServiceProvider;
import unnamed.ApiFactory4;
import unnamed.CollectionUtils;
import unnamed.DimenUtils2;
import unnamed.ExerciseApi;
import unnamed.FragmentUtils;

public class KeypointFragment extends BackConsumeFragment {

    @BindView(R.id.mask_bg)
    public View maskBg;
    @BindView(R.id.text_keypoints)
    public TextView keypointView;
    @BindView(R.id.frequency_progress)
    public DiscreteProgressBar progressBar;
    @BindView(R.id.container_bg)
    public View containerBg;

    @BindView(R.id.container_desc)
    public View containerDesc;
    @BindView(R.id.ubb_desc)
    public UbbView descUbb;
    @BindView(R.id.label_desc)
    public TextView descLabel;
    @BindView(R.id.label_frequency)
    public TextView frequencyLabel;

    public String coursePrefix;
    public long keypointId;
    private Disposable detailDisposable;

    /**
     * These argument keys must match the ones read in onActivityCreated.
     */
    public static KeypointFragment newInstance(String coursePrefix, long keypointId) {
        KeypointFragment fragment = new KeypointFragment();
        Bundle args = new Bundle();
        args.putString("ti.course.prefix", coursePrefix);
        args.putLong("key.keypoint.id", keypointId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            coursePrefix = getArguments().getString("ti.course.prefix");
            keypointId = getArguments().getLong("key.keypoint.id");
        }
        // The request is sent only with a non-empty prefix and a positive id; otherwise the
        // fragment removes itself.
        if (!CollectionUtils.isEmptyText(coursePrefix) && keypointId > 0) {
            detailDisposable = ServiceProvider.getDefault()
                    .getService(ApiFactory4.getBaseUrl(coursePrefix), ExerciseApi.class)
                    .getKeypointDetail(keypointId)
                    .subscribe(this::onDetailLoaded, this::onLoadFailed);
            return;
        }
        // illegal arguments
        popSelf();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a result that arrives after view destruction from reaching views
        // that no longer exist.
        if (detailDisposable != null) {
            detailDisposable.dispose();
            detailDisposable = null;
        }
        super.onDestroyView();
    }

    private void onDetailLoaded(KeypointDetail detail) throws Exception {
        showDetail(detail);
    }

    private void onLoadFailed(Throwable e) throws Exception {
        ToastUtils.showShort(R.string.load_data_fail);
        popSelf();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.split_solution_keypoint_dialog, container, false);
    }

    public final void showDetail(KeypointDetail detail) {
        // The mask becomes dismissable only after the detail has loaded.
        maskBg.setOnClickListener(this::onMaskClick);

        showKeypointPath(detail);
        showFrequency(detail.getFrequency());
        showDesc(detail.getKeypoint().getDesc());
    }

    public final void showDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            DimenUtils2.show(containerDesc);
            descUbb.setUbb(desc);
        } else {
            DimenUtils2.hide(containerDesc);
        }
    }

    /**
     * Builds the path from the leaf upward, adding each parent found in detail.getPath() to the
     * front. Example: C with parent B, whose parent A has parentId 0, gives "A > B > C". The walk
     * stops at parentId 0 or at a parent missing from the path.
     */
    public final void showKeypointPath(KeypointDetail detail) {
        SpannableStringBuilder keypath = new SpannableStringBuilder();
        keypath.append(getKeypointName(detail.getKeypoint()));
        Keypoint point = detail.getKeypoint();
        while (point.getParentId() != 0) {
            point = findKeypoint(detail.getPath(), point.getParentId());
            if (point == null) {
                break;
            }
            keypath.insert(0, " > ").insert(0, getKeypointName(point));
        }
        keypointView.setText(keypath);
    }

    /**
     * Linear search by id that returns null when no element matches, including for an empty array.
     */
    public final Keypoint findKeypoint(Keypoint[] keypoints, long id) {
        for (Keypoint point : keypoints) {
            if (point.getId() == id) {
                return point;
            }
        }
        return null;
    }

    public static String getKeypointName(Keypoint point) {
        return point.getName();
    }

    public final void showFrequency(int frequency) {
        // The frequency is passed as the progress level unchanged.
        progressBar.setProgressLevel(frequency);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View v) {
        popSelf();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Removes KeypointFragment by class from the activity's fragment manager, not this particular
     * instance.
     */
    public final void popSelf() {
        FragmentUtils.removeFragmentByClass(getActivity().getSupportFragmentManager(), KeypointFragment.class, 0);
    }
}
