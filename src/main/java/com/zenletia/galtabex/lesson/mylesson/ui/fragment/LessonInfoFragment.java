/*
 * Shows a lesson list in a RecyclerView whose rows come from the adapter of a LessonInfoPresenter,
 * and switches a status layout between loading, content and error. A separate LessonDetailAdapter
 * is used only as the page-status value for the binding. The presenter is built through
 * createPresenter and must already exist when finishCreateDataBinding runs, because that method
 * reads its adapter. Each show method changes the status object first and then reassigns it to the
 * binding so the layout picks up the new state.
 */
package com.zenletia.galtabex.lesson.mylesson.ui.fragment;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.LessonFragmentBinding;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;
import com.zenletia.galtabex.lesson.mylesson.presenter.LessonInfoPresenter;
import com.zenletia.galtabex.lesson.mylesson.ui.LessonInfoView;

/**
 * Lesson fragment
 */
public class LessonInfoFragment extends BaseFragment implements LessonInfoView {

    private LessonFragmentBinding binding;

    /**
     * Holds only the page status for the binding, not the list rows; it starts with 3, the same
     * value showLoading sets.
     */
    private LessonDetailAdapter adapter = new LessonDetailAdapter(3);

    @Override
    public d createPresenter() {
        return newPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_live_lesson;
    }

    @Override
    public void showLoading() {
        adapter.setStatus(3);
        binding.setPageStatus(adapter);
    }

    @Override
    public void showContent(LessonDetailAdapter.ItemClickListener itemClickListener) {
        adapter.setStatus(1);
        adapter.setItemClickListener(itemClickListener);
        binding.setPageStatus(adapter);
    }

    @Override
    public void showError() {
        adapter.setStatus(2);
        // Retry reuses the load-more path rather than a refresh.
        binding.statusLayout.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreLessons();
            }
        });
        binding.setPageStatus(adapter);
    }

    public void loadMoreLessons() {
        // Does nothing when no presenter has been created yet.
        if (getPresenter() != null) {
            ((LessonInfoPresenter) getPresenter()).loadMore();
        }
    }

    /**
     * 代理方法 ，创建代理实例
     *
     * @return presenter 对象
     */
    public LessonInfoPresenter newPresenter() {
        return new LessonInfoPresenter(this);
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (LessonFragmentBinding) binding;
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast needs getPresenter() to already return a LessonInfoPresenter at this point.
        this.binding.recyclerView.setAdapter(((LessonInfoPresenter) getPresenter()).getAdapter());
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

}
