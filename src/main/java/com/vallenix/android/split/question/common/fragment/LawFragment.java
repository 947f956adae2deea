/*
 * Shows a dismissible panel that lists the laws attached to a question, split into a primary group
 * and a second group. newInstance packs the course and the accessory into the arguments.
 * onActivityCreated injects them into the RequestParam fields, fetches every referenced law in one
 * request and passes the reply to showLaws. If the request fails, it shows a toast and closes the
 * panel. Tapping the mask also closes the panel.
 */
package com.vallenix.android.split.question.common.fragment;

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
import com.vallenix.android.business.split.question.data.Law;
import com.vallenix.android.business.split.question.data.accessory.LawAccessory;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiFactory4;
import unnamed.DimenUtils;
import unnamed.ExerciseApi;
import unnamed.FragmentUtils;
import unnamed.JsonUtil2;
import unnamed.Router;
import unnamed.ServiceProvider;

public class LawFragment extends BackConsumeFragment {

    @BindView(R.id.container_first)
    public LinearLayout firstLayout;

    @BindView(R.id.label_second)
    public TextView secondLabelView;

    @BindView(R.id.container_second)
    public LinearLayout secondLayout;

    @RequestParam
    public String tiCourse;

    @BindView(R.id.mask_bg)
    public View maskBg;

    @RequestParam
    public LawAccessory lawAccessory;

    /**
     * The accessory is stored as JSON text, so the arguments hold only strings.
     */
    public static Fragment newInstance(String tiCourse, LawAccessory lawAccessory) {
        Fragment fragment = new LawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tiCourse", tiCourse);
        bundle.putString("lawAccessory", JsonUtil2.toJson(lawAccessory));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.split_solution_law_dialog, container, false);
    }

    public final void showLaws(List<Law> laws) {
        maskBg.setOnClickListener(v -> onMaskClick(v));
        // Position in the returned list decides the group: the first firstSize laws go to
        // firstLayout and the rest to secondLayout. For example, 2 primary and 3 second laws put
        // indices 0 and 1 in the first group and indices 2 to 4 in the second.
        int firstSize = lawAccessory.getPrimary() == null ? 0 : lawAccessory.getPrimary().length;
        for (int i = 0; i < laws.size(); i++) {
            UbbView contentView = new UbbView(getActivity());
            contentView.setUbb(laws.get(i).getDesc());
            contentView.setTextColor(getResources().getColor(R.color.text_content));
            contentView.setTextSize(DimenUtils.spToPx(getActivity(), 14.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every law except the first of each group gets a 5dp left margin, which in the
            // example means indices 1, 3 and 4.
            if (i != 0 && i != firstSize) {
                params.setMargins(DimenUtils.dpToPx(5), 0, 0, 0);
            }
            if (i < firstSize) {
                firstLayout.addView(contentView, params);
            } else {
                secondLayout.addView(contentView, params);
            }
        }
        // The second heading is hidden when the accessory has no second laws, whether that array
        // is null or empty.
        if ((lawAccessory.getSecond() == null ? 0 : lawAccessory.getSecond().length) == 0) {
            secondLabelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, since tiCourse and lawAccessory stay unset until it fills
        // them from the arguments.
        Router.getInstance().inject(getArguments(), this);
        // Ids are collected primary first and then second, the same order showLaws relies on when
        // it splits the reply.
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
        // The course picks the base URL, and the ids are sent as one comma-separated string such
        // as 3,7,9.
        ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class)
                .getLaws(TextUtils.join(",", lawIds))
                .subscribe(this::onLawsLoaded, this::onLoadError);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(R.string.load_data_fail);
        // The panel closes after the toast, so it is not left on screen without content.
        dismissSelf();
    }

    private void onLawsLoaded(List<Law> laws) throws Exception {
        showLaws(laws);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        // Closes the panel first and then reports the click to the analytics tracker.
        dismissSelf();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void dismissSelf() {
        FragmentUtils.removeFragmentByClass(getActivity().getSupportFragmentManager(), LawFragment.class, 0);
    }
}
