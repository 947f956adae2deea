/*
 * Lists a course's live lessons in a RecyclerView fed by a LiveLessonPresenter that is built with
 * the course id from the fragment arguments, and pages in more lessons when scrolling stops at the
 * bottom. The presenter's adapter holds the rows, while a separate LessonDetailAdapter is bound
 * only as the page status for loading, content and error. When the presenter needs permission to
 * use mobile data, it calls showNetworkTip. That dialog's confirm path saves the setting and hands
 * the lesson back to the presenter to play. The lesson id is read from the hosting
 * MyLessonActivity.
 */
package com.zenletia.galtabex.lesson.mylesson.ui.fragment;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.LessonFragmentBinding;
import com.zenletia.galtabex.util.ToastUtils;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;
import com.zenletia.galtabex.lesson.mylesson.presenter.LiveLessonPresenter;
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;
import com.zenletia.galtabex.lesson.mylesson.ui.LiveLessonView;
import com.zenletia.galtabex.lesson.mylesson.ui.MyLessonActivity;
import com.zenletia.galtabex.setting.model.SettingsModel;

/**
 * Lesson fragment
 */
public class LiveLessonFragment extends BaseFragment implements LiveLessonView {

    private LessonFragmentBinding binding;

    /**
     * Page-status holder only, separate from the list's row adapter; it starts with 3, the same
     * value showLoading sets.
     */
    private LessonDetailAdapter adapter = new LessonDetailAdapter(3);

    @Override
    public d createPresenter() {
        return newPresenter();
    }

    /**
     * 代理方法 ，创建代理实例
     *
     * @return presenter 对象
     */
    public LiveLessonPresenter newPresenter() {
        // Runs during presenter creation, so the arguments holding course_id must be set before
        // then.
        return new LiveLessonPresenter(this, getCourseId());
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (LessonFragmentBinding) binding;
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast needs the presenter to exist already as a LiveLessonPresenter.
        this.binding.recyclerView.setAdapter(((LiveLessonPresenter) getPresenter()).getAdapter());
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // load the next page once scrolling stops on the last item
        this.binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With 20 rows, the load fires only when position 19 is the last visible one.
                    // findLastVisibleItemPosition gives -1 when nothing is shown, which equals
                    // itemCount - 1 for an empty list, so an idle empty list also asks for a page.
                    if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                        loadMoreLessons();
                    }
                }
            }
        });
    }

    /**
     * Reached from both the bottom-of-list scroll check and the error retry button.
     */
    public void loadMoreLessons() {
        ((LiveLessonPresenter) getPresenter()).loadMore();
    }

    public void refreshLessons() {
        // Skips the call when no presenter has been created yet.
        if (getPresenter() != null) {
            ((LiveLessonPresenter) getPresenter()).refresh();
        }
    }

    public String getCourseId() {
        // Bundle.getString returns null if the key is absent; the arguments bundle itself must be
        // non-null.
        return getArguments().getString("course_id");
    }

    @Override
    public String getLessonId() {
        // Works only while the fragment is hosted by a MyLessonActivity; any other host fails the
        // cast.
        return ((MyLessonActivity) getActivity()).getLessonId();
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
        binding.statusLayout.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreLessons();
            }
        });
        binding.setPageStatus(adapter);
    }

    @Override
    public void showNetworkTip(String positiveStr, String contentStr, final LiveLessonEntity.LiveLesson baseLesson) {
        // Avoids showing a dialog on an activity that is already closing.
        if (getActivity().isFinishing()) {
            return;
        }
        final CommonConfirmTipDialog dialog = new CommonConfirmTipDialog(getActivity());
        // The dialog is shown first, and its title, content and confirm label are then filled in
        // on the visible dialog.
        dialog.show();
        dialog.setTitle(positiveStr);
        dialog.setContent(contentStr);
        dialog.setConfirmTxt(R.string.allow);
        dialog.setClickListener(new CommonConfirmTipDialog.OnDialogClickListener() {
            @Override
            public void confirmClick() {
                // Saves the mobile-data permission and logs the Yes choice before handing the
                // lesson to the presenter to play.
                SettingsModel.getInstance().setMobileDataAllowed(true);
                onEvent("MyCourse_LiveAndPlayback_clickNetworkSwitch", "Yes");
                ((LiveLessonPresenter) getPresenter()).playLesson(baseLesson);
            }

            @Override
            public void cancleClick() {
                // Logs the refusal and closes the dialog without playing.
                onEvent("MyCourse_LiveAndPlayback_clickNetworkSwitch", "No");
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showNetDisable() {
        // Uses the application context from KcApplicationDelegate rather than the fragment's
        // activity.
        ToastUtils.show(KcApplicationDelegate.INSTANCE.getContext(),
                R.string.net_disable, false);
    }

}
