/*
 * Shows the user's exam date and course and opens the examine edit route to change either one.
 * onCreate gets a UserInfoViewModel, observes its user info and load status, shows a dialog and
 * starts loading. showUserInfo fills the two profile items from the matching goal-survey groups.
 * Tapping one opens the edit page with that group and a request code, and a successful result
 * marks this activity's result OK and reloads the user info.
 */
package com.vallenix.android.yingyu.account.education;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.account.data.InterestItem;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup;
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.account.databinding.YingyuUserExamineActivityBinding;

import unnamed.CollectionUtils;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.ApiRequest;

@Route("/{tiCourse}/user/examine")
public class UserExamineActivity extends CetActivity {

    @ViewBinding
    public YingyuUserExamineActivityBinding binding;
    public UserInfoViewModel viewModel;
    public UserInfo userInfo;

    private void onUserInfoStatus(ResourceStatus resourceStatus) {
        // status 1 means the user info was loaded
        if (userInfo == null && resourceStatus.getStatus() != 1) {
            finish();
        } else {
            dialogManager.dismissCurrent();
        }
    }

    /**
     * Needs userInfo to be set; returns the first group whose survey type matches, or null when
     * none does or the list is empty.
     */
    public final InterestItemGroup findGroupByType(int type) {
        if (!CollectionUtils.isEmpty(userInfo.getUserGoalSurveys())) {
            for (InterestItemGroup group : userInfo.getUserGoalSurveys()) {
                if (group.getGoalSurveyType() == type) {
                    return group;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 10091: exam date edit page, 10092: course edit page
        if ((requestCode == 10092 ||
                requestCode == 10091) && resultCode == RESULT_OK) {
            // Marks this page's result OK so its own caller learns something changed, even if the
            // user then backs out.
            setResult(RESULT_OK);
            viewModel.loadUserInfo(tiCourse);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // The view model posts user info before the success status, so showUserInfo has set
        // userInfo by the time onUserInfoStatus checks it.
        viewModel.getUserInfoData().observe(this, this::showUserInfo);
        dialogManager.show2(this, null);
        viewModel.getStatusData().observe(this, this::onUserInfoStatus);
        viewModel.loadUserInfo(tiCourse);
    }

    public final void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        ProfileItem dateBtn = binding.dateBtn;
        ProfileItem typeBtn = binding.typeBtn;

        // survey type 1 is the exam date, 0 is the course
        InterestItemGroup dateGroup = findGroupByType(1);
        // Without a date group the button keeps its default text and gets no click handler; the
        // course button below behaves the same way.
        if (dateGroup != null) {
            dateBtn.setDesc(userInfo.getCetDateStr());
            dateBtn.setOnClickListener((view) -> {
                openEditPage(dateGroup, 10091);
            });
        }

        InterestItemGroup typeGroup = findGroupByType(0);
        if (typeGroup != null) {
            // The course name is the item whose id equals the user's courseId; if none matches,
            // the description is left unchanged.
            for (InterestItem interestItem : typeGroup.getInterests()) {
                if (interestItem.getId() == userInfo.getCourseId()) {
                    typeBtn.setDesc(interestItem.getName());
                    break;
                }
            }

            typeBtn.setOnClickListener((view) -> {
                openEditPage(typeGroup, 10092);
            });
        }
    }

    public final void openEditPage(InterestItemGroup typeGroup, int requestCode) {
        // The URL matches ExamineEditActivity's route, and the "interest" key matches that page's
        // injected field; the request code comes back in onActivityResult.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/examine/edit", tiCourse))
                .putParam("interest", typeGroup)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().open(this, urlBuilder);
    }
}
