/*
 * Shows the signed-in user's course list under three category tabs (course type, exam type and
 * status). Each tab opens a full-width popup of choices whose selection goes to a
 * MyCoursePresenter. The single categoryPopup field and the isTouchInTab flag connect the popup's
 * touch listener with the tabs' click handler, so a touch that closes the popup over a tab does
 * not reopen one. Deleting or restoring a course goes through a reused confirmation dialog whose
 * callbacks reset the row's background and, on success, remove the row. bindView must set binding3
 * before anything touches the tabs; refreshCourses checks for this.
 */
package com.zenletia.galtabex.lesson.course.ui;

import androidx.lifecycle.Observer;
import androidx.databinding.ViewDataBinding;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.common.constant.CourseCategoryType;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.ListMvpViewFragment;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.ui.widget.CourseCategoryPupView;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;
import com.zenletia.galtabex.databinding.MyCourseBinding;
import com.zenletia.galtabex.lesson.course.presenter.MyCoursePresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.objective.view.ProfileGuideDialogFragment;
import com.zenletia.galtabex.profile.manager.ProfileGuideManager;

/**
 * 我的课程主界面
 */


public class MyCourseFragment extends ListMvpViewFragment implements View.OnClickListener,
                                                                    CourseCategoryPupView.OnPupItemClickListener,
                                                                    MyCourseView
{

    private static final String TAG = "MyCourseFragment";

    /**
     * Set in bindView; null before that, which refreshCourses checks.
     */
    private MyCourseBinding binding3;
    /**
     * The popup currently in use; dismissCategoryPopup sets it to null, so the next open builds a
     * new window.
     */
    private PopupWindow categoryPopup;

    /**
     * One lazily built content view for each category type, reused across popups.
     */
    private CourseCategoryPupView coursePup;
    private CourseCategoryPupView examPup;
    private CourseCategoryPupView statusPup;
    private CommonConfirmTipDialog confirmDialog;

    /**
     * Set by the popup's touch listener when a touch lands on the tab area above it; onClick reads
     * it once and then clears it.
     */
    private boolean isTouchInTab = false;

    /**
     * One-shot request to show the profile guide; onStart's observer consumes it.
     */
    private boolean pendingProfileGuide;

    public void setPendingProfileGuide(boolean pendingProfileGuide) {
        this.pendingProfileGuide = pendingProfileGuide;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observes with this fragment as lifecycle owner; the dialog opens only when a request is
        // pending and the value is Boolean.TRUE, and the flag is cleared so it opens at most once
        // per request.
        ProfileGuideManager.getInstance().observeGuideState(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLoginChange((Boolean) o);
            }
            public void handleLoginChange(@Nullable Boolean needExamSelect) {
                if (pendingProfileGuide && needExamSelect == Boolean.TRUE) {
                    pendingProfileGuide = false;
                    ProfileGuideDialogFragment.showWithEvent(MyCourseFragment.this.getFragmentManager(),
                            "MY_COURSE_ENTER_MY_PROFILE_AFTER_LOGIN");
                }
            }
        });
    }

    private void initViews() {
        // Starts with the default empty texts and the loading indicator hidden, and wires the
        // three tabs to onClick.
        showDefaultEmptyMessage();
        setLoadingVisibility(View.GONE);
        binding3.categoryPanel.mycourseExamTypeLl.setOnClickListener(this);
        binding3.categoryPanel.mycourseCourseTypeLl.setOnClickListener(this);
        binding3.categoryPanel.mycourseCourseStatusLl.setOnClickListener(this);
    }

    public void showDefaultEmptyMessage() {
        showEmptyMessage(R.string.frag_mycourse_empty_message_up, R.string.frag_mycourse_empty_message_down);
    }

    @Override
    public void showEmptyMessage(int textUpRes, int textDownRes) {
        getBinding().stateView.setEmptyMessage(textUpRes, textDownRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_mycourse_layout;
    }

    @Override
    public void onClick(View v) {
        // a touch on the tab that closed the popup must not reopen it
        if (!getBinding().refreshLayout.isRefreshing() && !isTouchInTab) {
            // The tab view's id selects which category the presenter asks to show.
            int type = v.getId();
            if (type == R.id.mycourse_course_status_ll) {
                ((MyCoursePresenter)getPresenter()).showStatusCategory();
            } else if (type == R.id.mycourse_course_type_ll) {
                ((MyCoursePresenter)getPresenter()).showCourseCategory();
            } else if (type == R.id.mycourse_exam_type_ll) {
                ((MyCoursePresenter)getPresenter()).showExamCategory();
            }
        } else {
            // Consumes the flag so only the click right after the dismissing touch is swallowed.
            isTouchInTab = false;
        }
    }

    @Override
    public void onClickPupItem(CourseCategoryType.CategoryType categoryType, int resId) {
        // Closes the popup before the presenter applies the choice.
        dismissCategoryPopup();
        ((MyCoursePresenter)getPresenter()).selectCategoryItem(categoryType, resId);
    }

    @Override
    public void bindCategoryLabels(String course, String exam, String status) {
        // An exam value of "全部" is shown as the exam-type heading instead, so the tab keeps its
        // title when no exam filter is set.
        if("全部".equals(exam)){
            exam = getString(R.string.frag_mycourse_exam_type);
        }
        binding3.categoryPanel.mycourseExamTypeTv.setText(exam);
        binding3.categoryPanel.mycourseCourseTypeTv.setText(course);
        binding3.categoryPanel.mycourseCourseStatusTv.setText(status);
    }

    /**
     * Delegates to newPresenter2, which subclasses can override to supply another
     * MyCoursePresenter.
     */
    @Override
    protected ListDataPresenter newPresenter() {
        return newPresenter2();
    }

    @Override
    public void bindView(ViewDataBinding dataBinding) {
        // binding3 must be set before initViews, which registers listeners on its tab views.
        binding3 = (MyCourseBinding) dataBinding;
        pageName = "MyCourse_CourseList";
        initViews();
    }

    @Override
    public void addListToTargetView(View listView) {
        binding3.listContainer.addView(listView);
    }

    public void refreshCourses() {
        // Does nothing before the view is bound or while logged out; otherwise the list is
        // scrolled back to the start before data is reloaded.
        if(binding3 == null || !AccountManager.getInstance().isLoggedIn()){
            return;
        }
        getBinding().listView.resetListViewPosition();
        ((MyCoursePresenter)getPresenter()).refreshData();
    }

    @Override
    public void showCategoryPopup(CourseCategoryType.CategoryType categoryType) {
        Logger.debug(TAG, "showCategoryPopup --> categoryType =  " + categoryType);
        // Closing a showing popup also nulls the field, so the check below creates a new window; a
        // window that exists but is not showing is reused.
        dismissCategoryPopup();


        if (categoryPopup == null) {
            Logger.debug(TAG, "showCategoryPopup --> categoryType =  " + categoryType);
            // Full-screen and touchable outside, so a touch anywhere reaches the content view's
            // listener, which dismisses it.
            categoryPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            categoryPopup.setOutsideTouchable(true);
            categoryPopup.setAnimationStyle(R.style.popwin_anim_style);
        }
        categoryPopup.setContentView(getCategoryPupView(categoryType));

        // On API levels below N it drops down 5 pixels under the tab layout. From N on, the screen
        // position is computed instead: a tab layout at y 200 with height 48 puts the popup's top
        // at 253, with x at 0.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.N) {
            categoryPopup.showAsDropDown(binding3.categoryTabLayout,0,5);
        }else {
            int[] location = new int[2];
            binding3.categoryTabLayout.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            Logger.debug(getClass().getSimpleName(), "x : " + x + ", y : " + y);
            categoryPopup.showAtLocation(binding3.categoryTabLayout,Gravity.NO_GRAVITY,0,y+binding3.categoryTabLayout.getHeight()+5);
        }
    }

    private void setupPupView(CourseCategoryPupView pupView) {
        pupView.setOnPupItemClickListener(this);
        pupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // h spans the tab layout plus the course-type tab. Touch coordinates are relative
                // to the popup view, so a negative y means a touch above it. With h 100, y -30
                // sets the flag and y -150 does not.
                int h = binding3.categoryPanel.mycourseCourseTypeLl.getHeight() + binding3.categoryTabLayout.getHeight();
                isTouchInTab = event.getY() < 0 && event.getY() >-1 * h;
                int[] localtion = new int[2];
                binding3.categoryPanel.mycourseCourseTypeLl.getLocationOnScreen(localtion);
                Logger.debug(TAG, "isTouchInTab: " + isTouchInTab);
                Logger.debug(TAG, "tabH: " + h);
                Logger.debug(TAG, "mDataBinding.categoryPanel.mycourseCourseTypeLl:x,y " + localtion[0] + "," + localtion[1]);
                Logger.debug(TAG, "x,y " + event.getX() + "," + event.getY());
                // Every touch closes the popup; returning false leaves the event unconsumed.
                dismissCategoryPopup();
                return false;
            }
        });
    }

    /**
     * Each type's view is created and given listeners once, then cached; an unknown type yields
     * null content.
     */
    private CourseCategoryPupView getCategoryPupView(CourseCategoryType.CategoryType categoryType) {
        switch (categoryType) {
            case COURSE:
                if (coursePup == null) {
                    coursePup = new CourseCategoryPupView(getContext(), categoryType);
                    setupPupView(coursePup);
                }
                return coursePup;

            case EXAM:
                if (examPup == null) {
                    examPup = new CourseCategoryPupView(getContext(), categoryType);
                    setupPupView(examPup);
                }
                return examPup;

            case STATUS:
                if (statusPup == null) {
                    statusPup = new CourseCategoryPupView(getContext(), categoryType);
                    setupPupView(statusPup);
                }
                return statusPup;

            default:
                return null;
        }
    }

    private void dismissCategoryPopup() {
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            // Nulling the field only after a successful dismiss makes the next showCategoryPopup
            // build a fresh window.
            categoryPopup = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissCategoryPopup();
    }

    @Override
    public boolean onBackPressed() {
        // Back closes an open popup and is consumed; otherwise normal handling applies.
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            categoryPopup = null;
            return true;
        }

        return super.onBackPressed();
    }

    protected MyCoursePresenter newPresenter2(){
        return new MyCoursePresenter(this);
    }

    @Override
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE);
    }

    /**
     * The indicator lives in the category panel of binding3, so it must not be called before
     * bindView.
     */
    private void setLoadingVisibility(int visible) {
        binding3.categoryPanel.loadingView.setVisibility(visible);
    }

    @Override
    public void showError(int status, String message) {
        super.showError(status, message);
        setLoadingVisibility(View.GONE);
        ((MyCoursePresenter)getPresenter()).getAdapter().getDatas().clear();
    }

    @Override
    public void onCourseRecycleClick(View v, final Course course, final int position) {
        // A null course is ignored, so no dialog opens.
        if (course == null) {
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new CommonConfirmTipDialog(getActivity());
        }
        // The single dialog is built on first use, then shown before its texts and listener are
        // set for this course.
        confirmDialog.show();

        // A recycle state of 0 selects the delete wording; any other value selects the restore
        // wording.
        boolean toRecycle = course.getRecycleState() == 0;
        confirmDialog.setTitle("是否要" + (toRecycle ? "删除" : "还原") + "课程");
        confirmDialog.setContent(toRecycle
                ? "删除后，课程状态为已删除，在已删除列表中还可恢复"
                : "还原后，课程重新回到正常课程列表");
        confirmDialog.setCancleTxt(R.color.dialog_cancle_bule, R.string.cancel);
        confirmDialog.setConfirmTxt(R.color.dialog_cancle_bule, R.string.submit);
        // A new listener is set on each click so it refers to this row's view and position.
        confirmDialog.setClickListener(createDialogListener(v, course, position));
    }

    private CommonConfirmTipDialog.OnDialogClickListener createDialogListener(final View v, final Course course, final int position) {
        return new CommonConfirmTipDialog.OnDialogClickListener() {
            @Override
            public void confirmClick() {
                ((MyCoursePresenter)getPresenter()).recycleCourse(course, createRecycleCallback(v, position));
            }

            @Override
            public void cancleClick() {
                // Cancelling restores the row's normal background.
                resetItemBackground(v);
            }
        };
    }

    private void resetItemBackground(View v) {
        if (v != null)
            v.setBackground(getResources().getDrawable(R.drawable.common_layout_item_bg));
    }

    /**
     * The position is fixed when the dialog is confirmed; on success that row is removed and the
     * background reset.
     */
    @NonNull
    private SuperRetrofit.ResultCallback<Message> createRecycleCallback(final View v, final int position) {
        return new SuperRetrofit.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                ((MyCoursePresenter)getPresenter()).removeCourseAt(position);
                resetItemBackground(v);
            }

            @Override
            public void onError(int status, String message) {
                // On failure the row stays; its background is reset and the loading dialog closed.
                resetItemBackground(v);
                dismissLoadingDialog();
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog and popup so neither outlives the fragment's views.
        if(confirmDialog != null){
            confirmDialog.dismiss();
        }
        if(categoryPopup != null){
            categoryPopup.dismiss();
        }
    }
}
