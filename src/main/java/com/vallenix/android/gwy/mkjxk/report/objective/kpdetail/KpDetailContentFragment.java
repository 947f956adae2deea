/*
 * Shows the detail for one second-level key point: the target and user figures, the teacher
 * comment and, if present, a list of third-level points. onActivityCreated reads the three ids
 * from the arguments, shows a loading dialog and asks this fragment's own KpDetailViewModel, which
 * is separate from the activity's instance, to load the detail. The observer closes the dialog and
 * passes any non-null result to renderDetail. renderDetail creates the two sub views once per
 * fragment view and rebinds them on later results. onDestroyView drops them so a new view gets new
 * sub views. A scroll listener switches the comment header background.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportKpDetail;
import com.vallenix.android.gwy.mkjxk.data.KeyPointLevel3;

import java.util.List;

import unnamed.DensityUtils;

public class KpDetailContentFragment extends FbFragment {

    @BindView(R.id.comment_container)
    public ViewGroup commentContainer;
    /**
     * The three ids are copied from the arguments in onActivityCreated and sent together to
     * loadKpDetail.
     */
    public int jamAnalysisLessonId;
    public int keyPointLevel1Id;
    public int keyPointLevel2Id;

    @BindView(R.id.kp_detail_container)
    public ViewGroup kpDetailContainer;

    @BindView(R.id.scroll_container)
    public NestedScrollView scrollContainer;
    /**
     * Both sub views are created lazily in renderDetail and set to null in onDestroyView, because
     * they hold views from the old layout.
     */
    public KpDetailSubCommentView subCommentView;
    public KpDetailSubDetailView subDetailView;

    private void onDetailLoaded(AnalysisReportKpDetail analysisReportKpDetail) {
        // The dialog is dismissed before the null check, so it closes even when no detail arrives.
        getDialogManager().dismissCurrent();
        if (analysisReportKpDetail == null) {
            return;
        }
        renderDetail(analysisReportKpDetail);
    }

    // The comment header gets a solid background once the content has scrolled past 25dp.
    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is measured from the container's current scroll position rather than from
        // the callback arguments; for example, on a screen where 25dp is 50px, a scrollY of 51
        // turns the header white.
        if (this.scrollContainer.getScrollY() > DensityUtils.dp2px(25.0f)) {
            this.commentContainer.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            this.commentContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * The bundle keys must match the ones read in onActivityCreated.
     */
    public static KpDetailContentFragment newInstance(int jamAnalysisLessonId, int keyPointLevel1Id, int keyPointLevel2Id) {
        KpDetailContentFragment kpDetailContentFragment = new KpDetailContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jamAnalysisLessonId", jamAnalysisLessonId);
        bundle.putInt("keyPointLevel1Id", keyPointLevel1Id);
        bundle.putInt("keyPointLevel2Id", keyPointLevel2Id);
        kpDetailContentFragment.setArguments(bundle);
        return kpDetailContentFragment;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.jamAnalysisLessonId = getArguments().getInt("jamAnalysisLessonId");
        this.keyPointLevel1Id = getArguments().getInt("keyPointLevel1Id");
        this.keyPointLevel2Id = getArguments().getInt("keyPointLevel2Id");
        getDialogManager().show2(getActivity(), "");
        KpDetailViewModel kpDetailViewModel = new ViewModelProvider(this).get(KpDetailViewModel.class);
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed; the
        // observer is registered before the load starts.
        kpDetailViewModel.getAnalysisDetail().observe(getViewLifecycleOwner(), detail -> onDetailLoaded(detail));
        kpDetailViewModel.loadKpDetail(this.jamAnalysisLessonId, this.keyPointLevel1Id, this.keyPointLevel2Id);
        // The cast picks the NestedScrollView listener overload for the lambda.
        this.scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.subCommentView = null;
        this.subDetailView = null;
    }

    public final void renderDetail(AnalysisReportKpDetail analysisReportKpDetail) {
        // Reused on later results, so a second load rebinds the existing comment view instead of
        // inflating the layout again.
        if (this.subCommentView == null) {
            this.subCommentView = new KpDetailSubCommentView(getFbActivity(), this.commentContainer);
        }
        this.subCommentView.bind(analysisReportKpDetail);
        List<KeyPointLevel3> list = analysisReportKpDetail.keyPointLevel3s;
        // A null or empty third-level list hides the detail container; otherwise it is shown and
        // bound.
        if (list != null && list.size() > 0) {
            this.kpDetailContainer.setVisibility(View.VISIBLE);
            if (this.subDetailView == null) {
                this.subDetailView = new KpDetailSubDetailView(getFbActivity(), this.kpDetailContainer);
            }
            this.subDetailView.bindDetail(analysisReportKpDetail);
            return;
        }
        this.kpDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the base fragment decides how the view is attached.
        return View.inflate(getFbActivity(), R.layout.mkds_kp_detail_content_fragment, null);
    }
}
