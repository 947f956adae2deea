/*
 * Lists labels for a course page by page and opens the next screen when one is tapped.
 * onActivityCreated reads the course, filter, solution flag and optional labels from the
 * arguments, builds a LabelPagingViewModel from them, and binds it together with a LabelAdapter to
 * the PagingView. The fragment itself serves as the row click callback. Its apply method routes a
 * leaf label to that label's paper list, and a label with children to another labels screen.
 */
package com.vallenix.android.ti.paperlist.label;

import com.vallenix.android.ti.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;

import java.util.List;

import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.Function2;
import unnamed.LabelPagingViewModel;
import unnamed.PagingViewModel2;
import unnamed.RecyclerDecorations;
import unnamed.Router;

public class LabelsFragment extends FbFragment implements Function2<Label, Label> {

    /**
     * Shared by createContentView, which builds the list view, and onActivityCreated, which then
     * binds the model and adapter to it.
     */
    public PagingView<Label, Integer, LabelViewHolder> pagingAdapter = new PagingView<>();

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public String courseName;
    public String filter;
    public boolean onlyViewSolution;
    public List<Label> labels;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must be set, and the keys must match those the creating code wrote, such as
        // "labels" in LabelsActivity.
        courseName = getArguments().getString("ti_course");
        filter = getArguments().getString("filter");
        onlyViewSolution = getArguments().getBoolean("only_view_solution");
        labels = getArguments().getParcelableArrayList("labels");
        PagingViewModel2<Label, Integer> viewModel;
        // When labels are supplied the model receives them; for a null or empty list it gets only
        // the course and filter.
        if (!CollectionUtils2.isEmpty(labels)) {
            viewModel = new LabelPagingViewModel(courseName, filter, labels);
        } else {
            viewModel = new LabelPagingViewModel(courseName, filter);
        }
        final LabelAdapter adapter =
                new LabelAdapter(viewModel::setLoading, this);
        pagingAdapter.bindAdapter(this, viewModel, adapter, true);
        RecyclerDecorations.applyDecoration(recyclerView, getActivity());
    }

    @Override
    public Label apply(Label label) {
        // A label without children is treated as a leaf. For example, with courseName "math" a
        // leaf opens "/math/label/paper/list" and any other label opens "/math/paper/labels"; both
        // routes pass filter, label and onlyViewSolution.
        if (CollectionUtils.isEmpty(label.getChildrenLabels())) {
            final ApiRequest route = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/label/paper/list", courseName))
                    .putParam("filter", filter)
                    .putParam("label", label)
                    .putParam("onlyViewSolution", onlyViewSolution)
                    .build();
            Router.getInstance().open(this, route);
        } else {
            final ApiRequest route = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/paper/labels", courseName))
                    .putParam("filter", filter)
                    .putParam("label", label)
                    .putParam("onlyViewSolution", onlyViewSolution)
                    .build();
            Router.getInstance().open(this, route);
        }
        // Returns the clicked label unchanged; the caller in LabelViewHolder ignores it.
        return label;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingAdapter.createListView(inflater, container);
    }
}
