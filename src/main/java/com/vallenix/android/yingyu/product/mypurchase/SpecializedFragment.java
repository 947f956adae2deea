/*
 * Hosts the purchased specialized-camp list. Its view comes from the paging helper. Once the view
 * is created, it builds a view model for the course passed in its arguments and an adapter, then
 * hands both to the pager to bind and start loading.
 */
package com.vallenix.android.yingyu.product.mypurchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.product.mypurchase.data.MyPurchaseSpecializedData;

public class SpecializedFragment extends FbFragment {
    public final PagingView<MyPurchaseSpecializedData, Long, RecyclerView.ViewHolder> pager =
            new PagingView<MyPurchaseSpecializedData, Long, RecyclerView.ViewHolder>() {
                @Override
                public void setupLayoutManager(RecyclerView recyclerView) {
                    super.setupLayoutManager(recyclerView);
                    // Offset 1 makes the decoration treat each row as one position further down
                    // when deciding whether to draw the inset line.
                    recyclerView.addItemDecoration(new SpecializedAdapter.DividerDecoration(1));
                }
            };

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through the pager, which returns the root view used as this fragment's
        // content.
        return pager.inflateView(inflater, container, R.layout.yingyu_my_purchase_specialized);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set with a course string: without arguments this line throws, and a
        // missing key passes a null course to the view model.
        String course = getArguments().getString("course");
        SpecializedViewModel viewModel = new SpecializedViewModel(course);
        SpecializedAdapter adapter = new SpecializedAdapter(SpecializedFragment::onLoadingChanged);

        // Binding happens only after the view exists, so the pager works on views inflated in
        // createContentView.
        pager.bindAdapterAndLoad(this, viewModel, adapter);
    }

    public static void onLoadingChanged(boolean pauseOnScroll) {

    }
}
