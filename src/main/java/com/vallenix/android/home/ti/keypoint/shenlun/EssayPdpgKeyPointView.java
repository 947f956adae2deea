/*
 * Draws the essay fragment-grading keypoint tree and decides what a tap on a keypoint does.
 * bindCard takes the unfinished exercise and the constant data from a Card, creates a
 * HomePageAdapter once, and on later calls only refreshes its items. A tap resumes the unfinished
 * exercise when the keypoint belongs to it. Otherwise checkMembership fetches the membership
 * state, and handleMembership either starts a new exercise at once or first shows one of three
 * dialogs, each of which can lead to startCreateExercise. Both start methods open their route with
 * request code 18, which the hosting activity uses to reload.
 */
package com.vallenix.android.home.ti.keypoint.shenlun;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.home.ti.HomePageAdapter;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.home.ti.keypoint.essay.EssayPdpgConstData;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.KeyPointItem;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CardView;
import unnamed.CollectionUtils2;
import unnamed.DimenUtils2;
import unnamed.HomeExerciseSettingView;
import unnamed.KeypointTreeCacheKeys;
import unnamed.MemberRepository;
import unnamed.PdpgQuota;
import unnamed.Router;

public class EssayPdpgKeyPointView implements CardView {
    public final RecyclerView recyclerView;
    public HomePageAdapter adapter;
    public final HomeExerciseSettingView dataLoader;
    public FbActivity activity;
    /**
     * Both fields are replaced on every successful bindCard. The adapter listener reads them at
     * tap time, so it sees the values of the latest bound card.
     */
    public BriefExerciseInfo briefExerciseInfo;
    public EssayPdpgConstData constData;

    /**
     * dataLoader may be null and is passed straight to the adapter. The activity is used for
     * dialogs, routing and the finishing check.
     */
    public EssayPdpgKeyPointView(@NonNull FbActivity activity,
                                 @NonNull RecyclerView recyclerView,
                                 @Nullable HomeExerciseSettingView dataLoader) {
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.dataLoader = dataLoader;
    }

    @Override
    public void bindCard(@NonNull final Card card, @Nullable View cardView) {
        CategoryData categoryData = card.getCategoryData();
        // Without category data or keypoint items the call returns before touching the fields or
        // the adapter, so any tree shown earlier stays on screen.
        if (categoryData == null) {
            return;
        }
        List<KeyPointItem> keyPointItems = categoryData.getKeyPointItems();
        if (CollectionUtils2.isEmpty(keyPointItems)) {
            return;
        }
        briefExerciseInfo = card.coursePrefixToLastUnfinishedExercise.get(card.getCurrentCoursePrefix());
        constData =card.essayPdpgConstData;
        // The adapter and its listener are built on the first successful bind only. Later binds
        // reuse them and just replace the item list, so the cache key, the card view and the card
        // captured for the analytics title all stay those of the first bind.
        if (adapter == null) {
            adapter = new HomePageAdapter(categoryData, KeypointTreeCacheKeys.buildTreeCacheKey("essay_pdpg", "shenlun"), cardView, dataLoader, new HomePageAdapter.KeyPointListener() {
                @Override
                public boolean isInProgress(KeyPointItem keyPointItem) {
                    // A keypoint counts as in progress only when three things hold: there is an
                    // unfinished exercise, its id is non-negative, and its keypoint id list is
                    // non-empty and contains this keypoint. For example, ids {12, 15} with
                    // exercise id 7 mark keypoints 12 and 15 but not 20.
                    if (briefExerciseInfo != null &&
                            !CollectionUtils2.isEmptyArray(briefExerciseInfo.getKeypointIds()) &&
                            briefExerciseInfo.getExerciseId() >= 0
                    ) {
                        int[] keypointIds = briefExerciseInfo.getKeypointIds();
                        for (int i = 0; i < keypointIds.length; i++) {
                            if (keypointIds[i] == keyPointItem.getId()) {
                                return true;
                            }
                        }
                    }
                    return false;
                }

                @Override
                public void onKeyPointClick(KeyPointItem keyPointItem, boolean isLeaf) {
                    // A keypoint with a count of zero or less only shows a message and opens
                    // nothing.
                    if (keyPointItem.getCount() <= 0) {
                        DimenUtils2.show("该考点暂无题目");
                        return;
                    }
                    // An in-progress keypoint resumes the unfinished exercise. Any other keypoint
                    // goes through the membership check, and only this branch is tracked.
                    if (isInProgress(keyPointItem)) {
                        startExercise(briefExerciseInfo.getExerciseId(), keyPointItem.getId());
                    } else {
                        checkMembership(keyPointItem);
                        if (card != null) {
                            AnalyticsTracker.trackById(10011500L, "目标考试类别", card.genCardTitle());
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.getItems().setData(keyPointItems);
            adapter.notifyDataSetChanged();
        }
    }

    public final void checkMembership(KeyPointItem keyPointItem) {
        // Shows a progress dialog with an empty message. It is dismissed on both the error path
        // and the data path, and handleMembership runs only after the dismissal.
        activity.getDialogManager3().show2(activity, "");
        MemberRepository.getInstance().fetchEssayMember().subscribe(new ApiObserverNew<EssayMemberWithCount>(activity) {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                activity.getDialogManager3().dismissCurrent();
            }

            @Override
            public void onData(EssayMemberWithCount essayMemberWithCount) {
                activity.getDialogManager3().dismissCurrent();
                handleMembership(keyPointItem, essayMemberWithCount);
            }
        });
    }

    public final void handleMembership(KeyPointItem keyPointItem, EssayMemberWithCount essayMemberWithCount) {
        // Members start directly while PdpgQuota reports member quota; otherwise they first see
        // the member dialog.
        if (essayMemberWithCount.isMember) {
            if (!PdpgQuota.getInstance().hasMemberQuota()) {
                showMemberDialog(keyPointItem.getId());
            } else {
                startCreateExercise(keyPointItem.getId());
            }
            return;
        }
        // Non-members with a positive fragment-grading count follow the same pattern, using the
        // free quota and the free-times dialog.
        if (essayMemberWithCount.uniUser.getPdpgCorrectCount() > 0) {
            if (!PdpgQuota.getInstance().hasFreeQuota()) {
                showFreeTimesDialog(keyPointItem.getId());
            } else {
                startCreateExercise(keyPointItem.getId());
            }
            return;
        }
        // This line is reached only when the fragment-grading count is zero or less, so the
        // single-grading count decides. For example, counts 0 and 2 start an exercise, while
        // counts 0 and 0 show the purchase dialog.
        if (essayMemberWithCount.uniUser.getPdpgCorrectCount() > 0 || essayMemberWithCount.uniUser.getSingleCorrectCount() > 0) {
            startCreateExercise(keyPointItem.getId());
        } else {
            showPurchaseDialog(keyPointItem.getId());
        }
    }

    /**
     * 展示购买申论会员对话框
     */
    public final void showPurchaseDialog(final long keypointId) {
        // The positive button opens the member payment route for the shenlun course. The negative
        // button still creates an exercise, for practice.
        DialogManager dialogManager = activity.getDialogManager3();
        new AlertDialog2.AlertDialogBuilder(this.activity)
                .setMessage("当前账号仅可以练习，购买会员后可提交答案并批改")
                .setNegativeText("先练习")
                .setPositiveText("去购买")
                .setManager(dialogManager)
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onPositive() {
                        ApiRequest apiRequest = new ApiRequest.Builder()
                                .setUrl("/member/pay")
                                .putParam("tiCourse", "shenlun")
                                .putParam("fb_source", String.format("pdpg_practice_%s", "shenlun"))
                                .build();
                        Router.getInstance().open(activity, apiRequest);
                    }

                    @Override
                    public void onNegative() {
                        startCreateExercise(keypointId);
                    }
                })
                .build()
                .show();
    }

    /**
     * 展示申论会员对话框
     */
    public final void showMemberDialog(final long keypointId) {
        // Both buttons create the exercise, but only the negative one also calls
        // consumeMemberQuota. handleMembership shows this dialog only while hasMemberQuota is
        // false.
        DialogManager dialogManager = activity.getDialogManager3();
        new AlertDialog2.AlertDialogBuilder(this.activity)
                .setMessage("您已是申论会员，可享受无限次批改")
                .setNegativeText("不再提示")
                .setPositiveText("知道了")
                .setManager(dialogManager)
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onPositive() {
                        startCreateExercise(keypointId);
                    }

                    @Override
                    public void onNegative() {
                        PdpgQuota.getInstance().consumeMemberQuota();
                        startCreateExercise(keypointId);
                    }
                })
                .build()
                .show();
    }

    /**
     * 展示赠送次数对话框
     */
    public final void showFreeTimesDialog(final long keypointId) {
        DialogManager dialogManager = activity.getDialogManager3();
        // Without constant data the message shows zero free uses.
        int pdpgFreeCount = constData != null ? constData.getPdpgFreeCount() : 0;
        new AlertDialog2.AlertDialogBuilder(this.activity)
                .setMessage(String.format("每日免费赠送%s次片段批改次数", pdpgFreeCount))
                .setNegativeText("不再提示")
                .setPositiveText("知道了")
                .setManager(dialogManager)
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onPositive() {
                        startCreateExercise(keypointId);
                    }

                    @Override
                    public void onNegative() {
                        // As in showMemberDialog, only the negative button calls a quota method,
                        // here consumeFreeQuota.
                        PdpgQuota.getInstance().consumeFreeQuota();
                        startCreateExercise(keypointId);
                    }
                })
                .build()
                .show();
    }

    // 创建练习
    public final void startCreateExercise(long keypointId) {
        // Nothing opens once the activity is finishing. Request code 18 ties the result back to
        // the reload in the activity's onActivityResult.
        if (activity != null && !activity.isFinishing()) {
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl("/shenlun/exercise/create")
                    .putParam("keypointId", keypointId)
                    .putParam("sheetType", 3)
                    .putParam("from", "home.keypoint")
                    .setRequestCode(18)
                    .build();
            Router.getInstance().open(activity, apiRequest);
            AnalyticsTracker.trackById(10022001L)
            ;
        }
    }

    // 跳转到指定练习
    public final void startExercise(long exerciseId, long keypointId) {
        if (activity != null && !activity.isFinishing()) {
            // Reopens an existing exercise by putting its id in the route path, with the same
            // request code 18 as creation.
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl("/shenlun/exercise/" + exerciseId)
                    .putParam("from", "home.keypoint")
                    .setRequestCode(18)
                    .build();
            Router.getInstance().open(activity, apiRequest);
            AnalyticsTracker.trackById(10022001L)
            ;
        }
    }
}
