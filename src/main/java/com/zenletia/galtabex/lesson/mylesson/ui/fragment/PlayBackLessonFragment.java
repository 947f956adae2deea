/*
 * Shows a course's playback lessons. The list adapter is supplied later by PlayBackLessonPresenter
 * through showAdapter, not when the binding is created. As in the live list, a separate
 * LessonDetailAdapter is bound only as the page status for loading, content and error, and each
 * show method reassigns it to the binding after changing it. The network tip's confirm path saves
 * the mobile-data setting and starts playback itself through LessonPlayer, not through the
 * presenter. The lesson id comes from the hosting MyLessonActivity.
 */
package com.zenletia.galtabex.lesson.mylesson.ui.fragment;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.PlaybackLessonBinding;
import com.zenletia.galtabex.util.ToastUtils;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;
import com.zenletia.galtabex.lesson.mylesson.adapter.PlaybackLessonAdapter;
import com.zenletia.galtabex.lesson.mylesson.presenter.PlayBackLessonPresenter;
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;
import com.zenletia.galtabex.lesson.mylesson.ui.MyLessonActivity;
import com.zenletia.galtabex.lesson.mylesson.ui.PlaybackLessonView;
import com.zenletia.galtabex.play.LessonPlayer;
import com.zenletia.galtabex.setting.model.SettingsModel;

public class PlayBackLessonFragment extends BaseFragment implements PlaybackLessonView {

    private PlaybackLessonBinding binding;

    /**
     * Page-status holder only, separate from the PlaybackLessonAdapter that holds the rows; it
     * starts with 3, the same value showLoading sets.
     */
    private LessonDetailAdapter adapter = new LessonDetailAdapter(3);

    @Override
    public d createPresenter() {
        return newPresenter();
    }

    public PlayBackLessonPresenter newPresenter() {
        // The presenter gets only this view; no course id is passed at construction.
        return new PlayBackLessonPresenter(this);
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (PlaybackLessonBinding) binding;
        // Only the layout manager is set here; rows appear once the presenter calls showAdapter.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_playback_lesson;
    }

    /**
     * Called by the error retry button; the presenter is cast without a null check, so this must
     * not run before the presenter exists.
     */
    public void loadMoreLessons() {
        ((PlayBackLessonPresenter) getPresenter()).loadMore();
    }

    public String getCourseId() {
        // Returns null when course_id is missing from the arguments; the arguments bundle must be
        // set.
        return getArguments().getString("course_id");
    }

    @Override
    public String getLessonId() {
        // Works only while the fragment is hosted by a MyLessonActivity; any other host fails the
        // cast.
        return ((MyLessonActivity) getActivity()).getLessonId();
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
    public void showAdapter(PlaybackLessonAdapter adapter) {
        // Replaces any adapter the list already had with the presenter's PlaybackLessonAdapter.
        binding.recyclerView.setAdapter(adapter);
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
        // The dialog is shown first, and its texts are then set on the visible dialog.
        dialog.show();
        dialog.setTitle(positiveStr);
        dialog.setContent(contentStr);
        dialog.setConfirmTxt(R.string.allow);
        dialog.setClickListener(new CommonConfirmTipDialog.OnDialogClickListener() {
            @Override
            public void confirmClick() {
                SettingsModel.getInstance().setMobileDataAllowed(true);
                onEvent("MyCourse_LiveAndPlayback_clickNetworkSwitch", "Yes");
                // Playback starts here directly with the "playback" tag, after the allow-network
                // setting is saved.
                LessonPlayer.play(getActivity(), baseLesson, "playback");
            }

            @Override
            public void cancleClick() {
                // Logs the refusal and closes the dialog without starting playback.
                onEvent("MyCourse_LiveAndPlayback_clickNetworkSwitch", "No");
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showNetDisable() {
        // Uses the application context from KcApplicationDelegate rather than the fragment's
        // activity.
        ToastUtils.show(KcApplicationDelegate.INSTANCE.getContext(), R.string
                .net_disable, false);
    }

}
