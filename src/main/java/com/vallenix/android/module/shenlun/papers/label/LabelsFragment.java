/*
 * Shows a paged list of Labels and routes a tapped label onward. On activity creation it reads the
 * filter and an optional parcelable label list from its arguments, builds a loader over that list
 * or over the filter alone, and wires loader, adapter and this fragment into the PagingView. The
 * fragment itself is the row click listener: labels without children open the label paper list
 * route with the filter and the label, while labels with children open the /shenlun/paper/labels
 * route with the label name as title and the children as the list.
 */
package com.vallenix.android.module.shenlun.papers.label;

import com.vallenix.android.module.shenlun.R;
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

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.Function2;
import unnamed.LabelsLoader;
import unnamed.ListDividerDecoration;
import unnamed.PagingViewModel2;
import unnamed.Router;
import unnamed.ApiRequest;

public class LabelsFragment extends FbFragment implements Function2<Label,Label> {

    public String filter;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public PagingView<Label, Integer, LabelViewHolder> adapter = new PagingView<>();
    public List<Label> labels;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        filter = getArguments().getString("filter");
        labels =  getArguments().getParcelableArrayList("key.paper.labels");
        PagingViewModel2 loader;
        // A non-empty list passed in the arguments is handed to the loader as given; a null or
        // empty one leaves the loader working from the filter only.
        if (!CollectionUtils2.isEmpty(labels)) {
            loader = new LabelsLoader(filter,labels);
        } else {
            loader = new LabelsLoader(filter);
        }
        // The loader's setLoading method serves as the adapter's load-more callback, and this
        // fragment serves as the row click listener.
        LabelAdapter labelAdapter = new LabelAdapter(loader::setLoading, this);
        adapter.bindAdapterAndLoad(this, loader, labelAdapter).stopLoading();
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity()));
    }

    @Override
    public Label apply(Label label) {
        if (CollectionUtils.isEmpty(label.getChildrenLabels())) {
            ApiRequest builder = new ApiRequest.Builder()
                    .setUrl("/shenlun/label/paper/list")
                    .putParam("filter",getArguments().getString("filter"))
                    .putParam("label",label)
                    .build();
            Router.getInstance().open(this,builder);
        } else {
            ApiRequest builder = new ApiRequest.Builder()
                    .setUrl("/shenlun/paper/labels")
                    .putParam("title",label.getName())
                    .putParam("labels",label.getChildrenLabels())
                    .build();
            Router.getInstance().open(this, builder);
        }
        return label;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return adapter.createListView(inflater, container);
    }
}
