/*
 * Shows the details of one keypoint of a course. Once the activity is created, it reads the course
 * prefix and keypoint id from the arguments and requests the detail from that course's API
 * service. On success it fills in the breadcrumb path, the frequency bar and the description; on
 * failure it shows a toast and removes itself. The pending request is disposed when the view is
 * destroyed, and dismiss removes the fragment by its class through the activity's fragment
 * manager.
 */
package com.vallenix.android.question.common.fragment;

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
import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.KeypointDetail;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.ExerciseApi4;
import unnamed.FragmentUtils;
import unnamed.ApiPaths;
import unnamed.ServiceProvider;
import unnamed.DimenUtils2;

public class KeypointFragment extends BackConsumeFragment {

    @BindView(R.id.mask_bg)
    public View maskBg;
    @BindView(R.id.container_bg)
    public View containerBg;
    @BindView(R.id.text_keypoints)
    public TextView keypointView;
    @BindView(R.id.label_frequency)
    public TextView frequencyLabel;
    @BindView(R.id.frequency_progress)
    public DiscreteProgressBar progressBar;
    @BindView(R.id.container_desc)
    public View containerDesc;
    @BindView(R.id.label_desc)
    public TextView descLabel;
    @BindView(R.id.ubb_desc)
    public UbbView descUbb;

    public String coursePrefix;
    public long keypointId;
    private Disposable detailDisposable;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.solution_keypoint_dialog, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            coursePrefix = getArguments().getString("ti.course.prefix");
            keypointId = getArguments().getLong("key.keypoint.id");
        }
        // A missing or empty prefix, or an id of zero or below, closes the fragment before any
        // request is made. getLong yields 0 when the key is absent.
        if (CollectionUtils.isEmptyString(coursePrefix) || keypointId <= 0) {
            dismiss();
            return;
        }

        detailDisposable = ServiceProvider
                .getDefault()
                .getService(ApiPaths.buildAndroidPath(coursePrefix), ExerciseApi4.class)
                .getKeypointDetail(keypointId)
                .subscribe(this::onDetailLoaded, this::onLoadError);
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a late result or error from reaching views that are being released.
        if (detailDisposable != null) {
            detailDisposable.dispose();
            detailDisposable = null;
        }
        super.onDestroyView();
    }

    public final void showDetail(KeypointDetail keypointDetail) {
        // The mask closes the panel only after the details have loaded; before that, this class
        // sets no click listener on it.
        maskBg.setOnClickListener(this::onMaskClick);
        showKeypointPath(keypointDetail);
        setFrequency(keypointDetail.getFrequency());
        showDesc(keypointDetail.getKeypoint().getDesc());
    }

    public final void showDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            DimenUtils2.show(containerDesc);
            descUbb.setUbb(desc);
        } else {
            // An empty or null description hides the whole description container.
            DimenUtils2.hide(containerDesc);
        }
    }

    public final void showKeypointPath(KeypointDetail keypointDetail) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(keypointName(keypointDetail.getKeypoint()));
        Keypoint curKeypoint = keypointDetail.getKeypoint();
        // Walks parent links through the path array, prepending each ancestor so the text reads
        // root first. Keypoint C with parent 2, and a path holding B (id 2, parent 1) and A (id 1,
        // parent 0), gives "A > B > C". The walk stops at a parent id of 0 or at a parent missing
        // from the path.
        while (curKeypoint.getParentId() != 0) {
            curKeypoint = findKeypoint(keypointDetail.getPath(), curKeypoint.getParentId());
            if (curKeypoint == null) {
                break;
            }
            text.insert(0, " > ").insert(0, keypointName(curKeypoint));
        }
        keypointView.setText(text);
    }

    public final Keypoint findKeypoint(Keypoint[] path, long parentId) {
        // A linear scan that returns null when no entry has the id.
        for (Keypoint keypoint : path) {
            if (keypoint.getId() == parentId) {
                return keypoint;
            }
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onMaskClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDetailLoaded(KeypointDetail keypoint) throws Exception {
        showDetail(keypoint);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // Any load failure shows a toast and then closes the fragment.
        ToastUtils.showShort(R.string.load_data_fail);
        dismiss();
    }

    public final void setFrequency(int frequency) {
        // The frequency value is used directly as the bar's current step.
        progressBar.setCurrentStep(frequency);
    }

    public final void dismiss() {
        // Needs an attached activity, since the result of getActivity() is dereferenced.
        FragmentUtils.removeFragmentByClass(getActivity().getSupportFragmentManager(), KeypointFragment.class, 0);
    }

    public static String keypointName(Keypoint keypoint) {
        return keypoint.getName();
    }
}
