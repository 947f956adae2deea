/*
 * Shows the course list of the offline download tab, backed by a CoursePresenter that reloads
 * courses each time the tab becomes visible. Its action button logs an event, notifies the
 * presenter and opens DownloadManagerActivity, in that order. A login-state observer, registered
 * once in the first onStart, shows a profile guide dialog after a login, but only if
 * setAwaitingLoginGuide(true) was called first. Cache changes and the empty state are passed up to
 * the hosting OfflineActivity.
 */
package com.zenletia.galtabex.lesson.download.ui;

import androidx.lifecycle.Observer;
import android.content.Intent;
import androidx.annotation.Nullable;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.constant.LessonCacheFragmentCallback;
import com.zenletia.galtabex.common.ui.AbsDownloadCompleteFragment;
import com.zenletia.galtabex.lesson.download.presenter.CoursePresenter;
import com.zenletia.galtabex.lesson.download.offline.OfflineActivity;
import com.zenletia.galtabex.objective.view.ProfileGuideDialogFragment;
import com.zenletia.galtabex.profile.login.LoginState;

public class DownloadFragment extends AbsDownloadCompleteFragment implements LessonCacheFragmentCallback,
        DownloadView
{

    /**
     * Set from outside through setAwaitingLoginGuide and cleared by the login observer, so each
     * true value yields at most one guide dialog.
     */
    private boolean awaitingLoginGuide;

    /**
     * True once the login state observer has been registered for this fragment.
     */
    private boolean loginObserved;

    /**
     * The presenter built here is a CoursePresenter, and onVisible and the action listener depend
     * on that when they cast getPresenter().
     */
    @Override
    public d createPresenter() {
        return createCoursePresenter();
    }

    public void setAwaitingLoginGuide(boolean value) {
        awaitingLoginGuide = value;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This observer is registered in the first onStart with this fragment as owner.
        if (loginObserved) {
            return;
        }
        // The flag is set before observe is called, so a later onStart returns early and no second
        // observer is added for the same fragment.
        loginObserved = true;
        LoginState.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                onLoginStateChanged(isLogin);
            }

            public void onLoginStateChanged(@Nullable Boolean isLogin) {
                // The comparison is against the Boolean.TRUE instance, so a null or false value
                // leaves the flag untouched. The flag is cleared before the dialog is shown.
                if (awaitingLoginGuide && isLogin == Boolean.TRUE) {
                    awaitingLoginGuide = false;
                    ProfileGuideDialogFragment.showWithEvent(getFragmentManager(),
                            "OFFLINE_ENTER_MY_PROFILE_AFTER_LOGIN");
                }
            }
        });
    }

    /** The course cache is read each time the tab shows, since downloads may have changed it. */
    @Override
    protected void onVisible() {
        super.onVisible();
        ((CoursePresenter) getPresenter()).loadCourses();
    }

    @Override
    protected OnActionListener createAction() {
        // The click is logged and the presenter is notified before the manager screen starts.
        return new OnActionListener() {
            @Override
            public void onAction() {
                onEvent("OfflineDownload_clickDownloadManagementButton");
                ((CoursePresenter) getPresenter()).onManageClicked();
                startActivity(new Intent(getActivity(), DownloadManagerActivity.class));
            }
        };
    }

    public CoursePresenter createCoursePresenter() {
        return new CoursePresenter(this);
    }

    /**
     * Casts the host to OfflineActivity and asks it to refresh.
     */
    @Override
    public void onCacheStateChanged() {
        ((OfflineActivity) getActivity()).refresh();
    }

    @Override
    public void updateCount(int totalCount) {
        super.updateCount(totalCount);
    }

    /**
     * Besides returning the resources, this marks the empty state as shown and turns off editing
     * on the host when the host is an OfflineActivity. The array holds one drawable followed by
     * the same string resource twice.
     */
    @Override
    protected Integer[] getEmptyMessageResIds() {
        isEmptyShown = true;
        if (getActivity() instanceof OfflineActivity) {
            ((OfflineActivity) getActivity()).setEditEnabled(false);
        }
        return (new Integer[]{
                R.drawable.img_offlinedownload_nocourse,
                R.string.toast_dialog_no_message,
                R.string.toast_dialog_no_message});
    }

    /**
     * For example, 3 gives "有3个课程正在下载" ("3 courses are downloading").
     */
    @Override
    protected String formatCountText(int totalCount) {
        return "有" + totalCount + "个课程正在下载";
    }

    @Override
    public String getPageName() {
        return "OfflineDownload_CourseList";
    }
}
