/*
 * Shows a popup of law articles. The fragment is created with a course key and a LawAccessory,
 * gathers the ids of the accessory's primary and secondary laws, and requests their full texts
 * from the course's ExerciseApi4 service in one comma-separated call. On success showLaws puts
 * each returned law into the first or second container, split by the primary count. On failure a
 * toast appears and the popup is removed, as it also is when the mask is tapped.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Law;
import com.vallenix.android.business.question.data.accessory.LawAccessory;
import com.vallenix.android.question.common.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.ExerciseApi4;
import unnamed.FragmentUtils;
import unnamed.JsonUtil2;
import unnamed.ApiPaths;
import unnamed.Router;
import unnamed.ServiceProvider;

/**
 * 法条弹框
 */
public class LawFragment extends BackConsumeFragment {
    @BindView(R.id.container_first)
    public LinearLayout firstLayout;
    @BindView(R.id.container_second)
    public LinearLayout secondLayout;
    @BindView(R.id.mask_bg)
    public View maskBg;
    @BindView(R.id.label_second)
    public TextView secondLabelView;

    @RequestParam
    public String tiCourse;
    @RequestParam
    public LawAccessory lawAccessory;

    public static Fragment newInstance(String tiCourse, LawAccessory lawAccessory) {
        Fragment fragment = new LawFragment();
        Bundle args = new Bundle();
        args.putString("tiCourse", tiCourse);
        args.putString("lawAccessory", JsonUtil2.toJsonString(lawAccessory));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing else in this class assigns tiCourse or lawAccessory, so the injection from the
        // arguments must come before they are read.
        Router.getInstance().inject(getArguments(), this);
        // Primary ids come first, then secondary ones; primary 3 and 7 with secondary 9 give
        // "3,7,9". A null array is skipped.
        List<Long> lawIds = new ArrayList<>();
        if (lawAccessory.getPrimary() != null) {
            for (Law law : lawAccessory.getPrimary()) {
                lawIds.add(law.getId());
            }
        }
        if (lawAccessory.getSecond() != null) {
            for (Law law : lawAccessory.getSecond()) {
                lawIds.add(law.getId());
            }
        }
        ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(tiCourse), ExerciseApi4.class)
                .getLaws(TextUtils.join(",", lawIds))
                .subscribe(this::onLawsLoaded,
                        this::onLoadError);
    }

    private void onLawsLoaded(List<Law> laws) throws Exception {
        showLaws(laws);
    }

    /**
     * Any load failure shows a short failure toast and then closes the popup.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(R.string.load_data_fail);
        close();
    }

    /**
     * Placement assumes the returned list follows the request order: indexes below the primary
     * count go to firstLayout and the rest go to secondLayout. With 2 primary laws and 1 secondary
     * law, indexes 0 and 1 go to the first container and index 2 goes to the second.
     */
    public final void showLaws(List<Law> laws) {
        maskBg.setOnClickListener(this::onMaskClick);
        int firstSize = lawAccessory.getPrimary() != null ? lawAccessory.getPrimary().length : 0;
        for (int i = 0; i < laws.size(); i++) {
            Law item = laws.get(i);
            UbbView view = new UbbView(getActivity());

            view.setUbb(item.getDesc());
            view.setTextColor(getResources().getColor(R.color.text_content));
            view.setTextSize(DimenUtils.spToPx(getActivity(), 14.0F));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The first view in each container gets no left margin and every later one gets 5 dp;
            // with firstSize 2, indexes 0 and 2 are the ones skipped.
            if (i != 0 && i != firstSize) {
                lp.setMargins(DimenUtils.dpToPx(5), 0, 0, 0);
            }
            if (i < firstSize) {
                firstLayout.addView(view, lp);
            } else {
                secondLayout.addView(view, lp);
            }
        }
        // The second label is hidden when the accessory lists no secondary laws, whatever the
        // server returned.
        int secondLawSize = lawAccessory.getSecond() != null ? lawAccessory.getSecond().length : 0;
        if (secondLawSize == 0) {
            secondLabelView.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        close();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container,
                                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.solution_law_dialog, container, false);
    }

    /**
     * Removes LawFragment instances through the activity's support fragment manager; mask taps and
     * load errors both dismiss the popup through here.
     */
    public final void close() {
        FragmentUtils.removeFragmentByClass(getActivity().getSupportFragmentManager(), LawFragment.class, 0);
    }
}
