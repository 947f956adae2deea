/*
 * Collects a user's answers across comment modules shown in a ViewPager and submits them.
 * buildResult makes one blank entry per module and item. The CommentActionHandler callbacks fill
 * those entries by module and item id, and updatePageCompletion enables a page's next button once
 * every item on it has a star. Moving past the last module runs submitComment, which uploads any
 * local pictures, saves the result, then shares to the moment feed or goes straight to
 * showResultAndFinish. The userNavigated flag is written by the page listener and goToNextModule,
 * and read by updateStarRating.
 */
package com.vallenix.android.module.jingpinban.comment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils2;
import unnamed.ViewPagerFragmentAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * @ClassName SubmitHelper
 * @Description 收集各模块的评价结果并提交
 */
public class SubmitHelper implements CommentActionHandler {

    /**
     * Host screen; supplies the fragment manager, the progress dialog and activity results, and is
     * finished at the end.
     */
    public final FbActivity activity;
    /**
     * May be null if the layout has no pager with that id; the constructor and goToNextModule
     * check for that.
     */
    public final ViewPager viewPager;

    public final JpbComment comment;
    /**
     * Answers being collected, built from comment in the constructor; its module list follows the
     * order of comment's modules.
     */
    public final JpbCommentResult result;

    /**
     * Set to true once the user leaves the first page or presses next, and nothing in this class
     * sets it back; after that, an overall rating no longer rewrites the other modules' stars.
     */
    public boolean userNavigated = false;

    public SubmitHelper(FbActivity activity, JpbComment comment) {
        this.activity = activity;
        this.viewPager = activity.findViewById(R.id.comment_viewpager);
        this.comment = comment;
        this.result = buildResult(comment);
        // Sharing starts checked (1) when the comment asks for a share, and unchecked (0)
        // otherwise.
        JpbCommentResult.setShareStatus(result, comment.isNeedShare() ? 1 : 0);

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting page 0 does not count, so the flag can stay false while the user
                    // is on the first page.
                    if (position != 0) {
                        userNavigated = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Returns null for a null comment. Each module gets empty text, picture and path lists, and
     * each item gets star 0 with no note or tags; updatePageCompletion treats 0 as not yet rated.
     * A module whose item list is null is still added, with no items, so module positions stay
     * aligned with comment's modules.
     */
    public static JpbCommentResult buildResult(JpbComment comment) {
        if (comment == null) {
            return null;
        }
        JpbCommentResult result = new JpbCommentResult();
        JpbCommentResult.setCommentEntityId(result, comment.getCommentEntityId());
        JpbCommentResult.setCommentEntityType(result, comment.getCommentEntityType());
        JpbCommentResult.setCommentTemplateId(result, comment.getCommentTemplateId());
        JpbCommentResult.setUserServiceId(result, comment.getUserServiceId());
        JpbCommentResult.setServiceCommentModules(result, new ArrayList<>());
        // A comment with no modules yields a result with an empty module list rather than null.
        if (comment.getServiceCommentModules() == null) {
            return result;
        }

        for (JpbComment.ServiceComment serviceComment : comment.getServiceCommentModules()) {
            SubmitHelper.CommentModuleResult moduleResult = new SubmitHelper.CommentModuleResult();
            CommentModuleResult.setCommentModuleId(moduleResult, serviceComment.getId());
            CommentModuleResult.setPictureComment(moduleResult, new ArrayList<>());
            CommentModuleResult.setLocalPicPath(moduleResult, new ArrayList<>());
            CommentModuleResult.setTextComment(moduleResult, "");
            CommentModuleResult.setServiceCommentItems(moduleResult, new ArrayList<>());
            if (serviceComment.getServiceCommentItems() == null) {
                JpbCommentResult.getServiceCommentModules(result).add(moduleResult);
                continue;
            }
            for (JpbComment.ServiceCommentItem itemComment : serviceComment.getServiceCommentItems()) {
                SubmitHelper.ServiceCommentItemResult itemResult = new ServiceCommentItemResult();
                ServiceCommentItemResult.setCommentItemId(itemResult, itemComment.getId());
                ServiceCommentItemResult.setStar(itemResult, 0);
                ServiceCommentItemResult.setStarNote(itemResult, "");
                ServiceCommentItemResult.setSelectedTags(itemResult, new ArrayList<>());
                ServiceCommentItemResult.setSelectedTagNames(itemResult, new ArrayList<>());
                CommentModuleResult.getServiceCommentItems2(moduleResult).add(itemResult);
            }
            JpbCommentResult.getServiceCommentModules(result).add(moduleResult);
        }
        return result;
    }

    @Override
    public void updateLocalPicPaths(JpbComment.ServiceComment serviceComment, List<String> localPaths) {
        CommentModuleResult moduleResult = findModuleResult(serviceComment.getId());
        if (moduleResult != null) {
            // Replaces rather than appends, so the list holds just the paths the module last
            // reported.
            CommentModuleResult.getLocalPicPath2(moduleResult).clear();
            CommentModuleResult.getLocalPicPath2(moduleResult).addAll(localPaths);
        }
    }

    @Override
    public void setShareStatus(boolean checked) {
        JpbCommentResult.setShareStatus(result, checked ? 1 : 0);

        // 数据改变后，还需同步各页面的勾选状态
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JpbCommentFragment) {
                ((JpbCommentFragment) fragment).setSyncMomentChecked(checked);
            }
        }
    }

    @Override
    public void goToNextModule(JpbComment.ServiceComment serviceComment) {
        userNavigated = true;

        // Walks every module except the last; a match pages to index + 1. Leaving the loop means
        // the module is the last one, or was not found by identity, and the comment is submitted.
        // Example: with three modules, next on the second shows page index 2, and next on the
        // third submits.
        int index = 0;
        for (; index < comment.getServiceCommentModules().size() - 1; index++) {
            if (comment.getServiceCommentModules().get(index) == serviceComment) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index + 1);
                }
                return;
            }
        }

        submitComment();
    }

    @Override
    public void updateStarRating(JpbComment.ServiceComment serviceComment, JpbComment.ServiceCommentItem item,
                                 JpbComment.StarConfig selectedConfig) {
        ServiceCommentItemResult itemResult = findItemResult(serviceComment.getId(), item.getId());
        if (itemResult != null) {
            // Any change of rating drops the tags chosen so far, so tags picked under an earlier
            // star value are not kept.
            ServiceCommentItemResult.getSelectedTags(itemResult).clear();
            ServiceCommentItemResult.getSelectedTagNames2(itemResult).clear();
            // A null config puts the item back to the unrated 0.
            if (selectedConfig == null) {
                ServiceCommentItemResult.setStar(itemResult,0);
                ServiceCommentItemResult.setStarNote(itemResult, "");
            } else {
                ServiceCommentItemResult.setStar(itemResult, selectedConfig.getStar());
                ServiceCommentItemResult.setStarNote(itemResult, selectedConfig.getStarNote());
            }
        }

        // Only before the user has navigated does an overall rating spread to the other modules. A
        // 5 sets their items to 5, and any other value resets them to 0. Example: an overall
        // rating of 4 gives overallStar 0, so the other pages lose their stars and must be rated
        // by hand.
        if (serviceComment.isOverall() && !userNavigated) {
            int overallStar = 0;
            if (selectedConfig != null && selectedConfig.getStar() == 5) {
                overallStar = 5;
            }

            // 按整体评分统一设置其他模块的星级
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Each fragment gets true only for a 5-star overall rating, so its views can match
                // the result data changed below.
                if (fragment instanceof JpbCommentFragment) {
                    ((JpbCommentFragment) fragment).notifyStarItemsChanged(overallStar == 5);
                }
            }

            for (JpbComment.ServiceComment moduleComment : comment.getServiceCommentModules()) {
                if (moduleComment.isOverall()) {
                    // 跳过整体评价模块
                    continue;
                }
                if (moduleComment.getServiceCommentItems() == null) {
                    continue;
                }
                for (JpbComment.ServiceCommentItem itemComment : moduleComment.getServiceCommentItems()) {
                    itemResult = findItemResult(moduleComment.getId(), itemComment.getId());
                    // The note comes from the item's config for the new star value, or is empty
                    // when none is found; the other items' selected tags are left as they are.
                    JpbComment.StarConfig starConfig = JpbCommentHelper.findStarConfig(itemComment, overallStar);
                    if (itemResult != null) {
                        ServiceCommentItemResult.setStar(itemResult, overallStar);
                        ServiceCommentItemResult.setStarNote(itemResult, starConfig == null ? "" : starConfig.getStarNote());
                    }
                }
            }

            // Every page's next button is recomputed because the loop above may have rated or
            // unrated items on any page.
            for (int index = 0; index < JpbCommentResult.getServiceCommentModules(result).size(); index++) {
                updatePageCompletion(index);
            }
        }

        // The current page is recomputed on every call, which covers ratings on modules that are
        // not the overall one.
        updatePageCompletion(viewPager.getCurrentItem());
    }

    @Override
    public void updateTextComment(JpbComment.ServiceComment serviceComment, String text) {
        CommentModuleResult moduleResult = findModuleResult(serviceComment.getId());
        if (moduleResult != null) {
            CommentModuleResult.setTextComment(moduleResult, text);
        }
    }

    @Override
    public void toggleStarTag(JpbComment.ServiceComment module, JpbComment.ServiceCommentItem item,
                              JpbComment.StarConfig selectedConfig, JpbComment.StarTag tag, boolean selected) {
        ServiceCommentItemResult itemResult = findItemResult(module.getId(), item.getId());
        if (itemResult != null) {
            // Ids and titles are added and removed in pairs, keeping the two lists parallel; the
            // share reads the titles.
            if (selected) {
                ServiceCommentItemResult.getSelectedTags(itemResult).add(tag.getId());
                ServiceCommentItemResult.getSelectedTagNames2(itemResult).add(tag.getTitle());
            } else {
                ServiceCommentItemResult.getSelectedTags(itemResult).remove(tag.getId());
                ServiceCommentItemResult.getSelectedTagNames2(itemResult).remove(tag.getTitle());
            }
        }
    }

    // 该页所有评分项都已打分时，才允许进入下一步
    public final void updatePageCompletion(int position) {
        // Starts as finished, so a page with no items counts as complete; the first star of 0 or
        // below ends the scan.
        boolean finished = true;
        // position indexes the result modules, which buildResult keeps in comment's module order.
        CommentModuleResult moduleResult = (CommentModuleResult) JpbCommentResult.getServiceCommentModules(result).get(position);
        for (ServiceCommentItemResult itemResult : moduleResult.getServiceCommentItems()) {
            if (ServiceCommentItemResult.getStar2(itemResult) <= 0) {
                finished = false;
                break;
            }
        }

        // The fragment is found by the adapter's tag for that pager position; if it is not
        // attached, no button changes.
        String tag = ViewPagerFragmentAdapter.getFragmentTag(viewPager, position);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof JpbCommentFragment) {
            ((JpbCommentFragment) fragment).setNextEnabled(finished);
        }
    }

    /**
     * Only the first module with moduleId is searched: the break stops there even when the item is
     * missing. Returns null when either id is absent, and callers then skip their update.
     */
    public final ServiceCommentItemResult findItemResult(long moduleId, long itemId) {
        for (CommentModuleResult moduleResult : (List<CommentModuleResult>) JpbCommentResult.getServiceCommentModules(result)) {
            if (CommentModuleResult.getCommentModuleId(moduleResult) == moduleId) {
                for (ServiceCommentItemResult itemResult :
                        (List<ServiceCommentItemResult>) CommentModuleResult.getServiceCommentItems2(moduleResult)) {
                    if (ServiceCommentItemResult.getCommentItemId(itemResult) == itemId) {
                        return itemResult;
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Linear search by id; returns the first match or null.
     */
    public final CommentModuleResult findModuleResult(long moduleId) {
        for (CommentModuleResult moduleResult : (List<CommentModuleResult>) JpbCommentResult.getServiceCommentModules(result)) {
            if (CommentModuleResult.getCommentModuleId(moduleResult) == moduleId) {
                return moduleResult;
            }
        }
        return null;
    }

    /**
     * Adds up the reward shown in the toast. For each module with an award config, text at least
     * minTextLength long earns the text award, and any uploaded picture earns the picture award
     * once. The share award is the first non-zero sharedAwardAmount among the configs and counts
     * only when sharing is checked. Example: text award 10 with minimum 20, picture award 5, share
     * award 3; 25 characters plus pictures plus sharing gives 10 + 5 + 3 = 18.
     */
    public final void showResultAndFinish() {
        int amount = 0;
        int sharedAmount = 0;
        for (JpbComment.ServiceComment moduleComment : comment.getServiceCommentModules()) {
            if (moduleComment.getAwardConfig() != null) {
                JpbComment.AwardConfig config = moduleComment.getAwardConfig();
                if (sharedAmount == 0) {
                    sharedAmount = config.getSharedAwardAmount();
                }
                CommentModuleResult moduleResult = findModuleResult(moduleComment.getId());
                if (moduleResult != null) {
                    // With a minimum of 0, even empty text earns the text award.
                    if (moduleResult.getTextComment().length() >= config.getMinTextLength()) {
                        amount += config.getTextAwardAmount();
                    }
                    // pictureComment holds the resource ids that submitComment writes, so only
                    // pictures that went through upload count here.
                    if (!CollectionUtils2.isEmpty(moduleResult.getPictureComment())) {
                        amount += config.getPictureAwardAmount();
                    }
                }
            }
        }

        if (JpbCommentResult.getShareStatus(result) == 1) {
            amount += sharedAmount;
        }

        // A short toast when nothing was earned, otherwise a longer one showing the amount.
        if (amount <= 0) {
            ToastUtils.showShort("提交成功");
        } else {
            ToastUtils.showLong(String.format("提交成功，您已获得%s粉币，可在我的钱包中查看详情～", amount));
        }
        // Records the submission with the lecture name before the screen closes.
        AnalyticsTracker.trackById(10012749L, "产品名称", comment.getLectureName());
        activity.finish();
    }

    public final void submitOrShare() {
        JpbComment.ServiceComment overallComment = JpbCommentHelper.findOverallServiceComment(comment);
        // Goes straight to the result when no share is asked for, there is no overall module, or
        // the user unchecked sharing.
        if (!comment.isNeedShare() || overallComment == null || JpbCommentResult.getShareStatus(result) != 1) {
            showResultAndFinish();
            return;
        }

        // The listener is registered before the share screen opens. A result with request code
        // 1997, the same code passed to shareToMoment below, leads to the toast and finish; other
        // codes are passed on by returning false.
        activity.addActivityResultListener((requestCode, resultCode, intent) -> {
            if (requestCode == 1997) {
                showResultAndFinish();
                return true;
            }
            return false;
        });
        // The share is built from the overall module's answers.
        CommentModuleResult moduleResult = findModuleResult(overallComment.getId());
        SyncMomentUtils.shareToMoment(activity, 1997, comment, moduleResult);
    }

    public void submitComment() {
        // Gathers every module's local picture paths in module order. pictureComment is cleared so
        // a repeated submit does not append resource ids from an earlier attempt.
        List<String> localPaths = new ArrayList<>();
        for (CommentModuleResult moduleResult : (List<CommentModuleResult>) JpbCommentResult.getServiceCommentModules(result)) {
            localPaths.addAll(CommentModuleResult.getLocalPicPath2(moduleResult));
            CommentModuleResult.getPictureComment2(moduleResult).clear();
        }

        Observable observable;

        // The progress dialog stays up until onFinish below dismisses it.
        activity.getDialogManager3().show2(activity, "正在提交");

        // Without pictures, the result is saved in a single call.
        if (localPaths.size() == 0) {
            observable = JpbCommentApi.getInstance().saveComment(result);
        } else {
            // 先获取上传签名并逐张上传图片，再把图片资源 id 填入结果后提交
            observable = JpbCommentApi.getInstance()
                    .getImageUploadUrls(JpbCommentResult.getCommentEntityId(result),
                            JpbCommentResult.getCommentEntityType(result),
                            JpbCommentResult.getCommentTemplateId(result),
                            JpbCommentResult.getUserServiceId(result),
                            localPaths.size())
                    .map(rsp -> {
                        // Pairs each upload sign with the local path at the same index; the
                        // request asked for localPaths.size() signs.
                        List<JpbComment.UploadImageSign> signs = rsp.getDataWhenSuccess();
                        for (int i = 0; i < signs.size(); i++) {
                            signs.get(i).setLocalFilePath(localPaths.get(i));
                        }
                        return signs;
                    })
                    .flatMap(Observable::fromIterable)
                    .flatMap(sign -> {
                        // Each file is sent, with no media type, to its sign's upload url. The
                        // sign is passed on once that upload responds, so toList can gather them
                        // all.
                        File file = new File(sign.getLocalFilePath());
                        RequestBody requestBody = RequestBody.create(null, file);
                        return JpbCommentApi.getInstance()
                                .uploadToUrl(sign.getResourceUploadUrl(), requestBody)
                                .map(response -> sign);
                    }).toList().toObservable()
                    .flatMap(signs -> {
                                // Hands out the gathered signs' resource ids by walking the
                                // modules in the order their paths were collected, one sign per
                                // path, then saves the result. Example: modules with 2, 0 and 1
                                // paths take signs 0 and 1, none, and sign 2.
                                int index = 0;
                                for (CommentModuleResult moduleResult :
                                        (List<CommentModuleResult>) JpbCommentResult.getServiceCommentModules(result)) {
                                    if (CollectionUtils2.isEmpty(CommentModuleResult.getLocalPicPath2(moduleResult))) {
                                        continue;
                                    }
                                    for (int imgIndex = 0; imgIndex < CommentModuleResult.getLocalPicPath2(moduleResult).size(); imgIndex++) {
                                        CommentModuleResult.getPictureComment2(moduleResult).add(
                                                signs.get(index++).getResourceId());
                                    }
                                }
                                return JpbCommentApi.getInstance().saveComment(result);
                            });
        }
        // The requests run on an io thread, and the outcome is handled on the main thread, where
        // the dialog and toasts are shown.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> booleanBaseRsp) {
                        // A successful save goes on to the optional share and then the result
                        // toast.
                        submitOrShare();
                    }
                });
    }

    @Override
    public void close() {
        // Closing leaves the screen without submitting anything.
        activity.finish();
    }

    /**
     * Request body for the save call. serviceCommentModules holds CommentModuleResult entries, and
     * shareStatus is 1 when sharing is checked and 0 otherwise.
     */
    public static class JpbCommentResult extends BaseData {
        private long commentEntityId;
        private long commentEntityType;
        private long commentTemplateId;
        private long userServiceId;
        private List<CommentModuleResult> serviceCommentModules;
        private int shareStatus;

        public static long getCommentEntityId(JpbCommentResult jpbCommentResult) {
            return jpbCommentResult.commentEntityId;
        }

        public static long getCommentEntityType(JpbCommentResult jpbCommentResult) {
            return jpbCommentResult.commentEntityType;
        }

        public static long getCommentTemplateId(JpbCommentResult jpbCommentResult) {
            return jpbCommentResult.commentTemplateId;
        }

        public static List getServiceCommentModules(JpbCommentResult jpbCommentResult) {
            return jpbCommentResult.serviceCommentModules;
        }

        public static int getShareStatus(JpbCommentResult jpbCommentResult) {
            return jpbCommentResult.shareStatus;
        }

        public static long getUserServiceId(JpbCommentResult jpbCommentResult) {
            return jpbCommentResult.userServiceId;
        }

        public static void setCommentEntityId(JpbCommentResult jpbCommentResult, long commentEntityId) {
            jpbCommentResult.commentEntityId = commentEntityId;
        }

        public static void setCommentEntityType(JpbCommentResult jpbCommentResult, long commentEntityType) {
            jpbCommentResult.commentEntityType = commentEntityType;
        }

        public static void setCommentTemplateId(JpbCommentResult jpbCommentResult, long commentTemplateId) {
            jpbCommentResult.commentTemplateId = commentTemplateId;
        }

        public static void setServiceCommentModules(JpbCommentResult jpbCommentResult, List list) {
            jpbCommentResult.serviceCommentModules = list;
        }

        public static void setShareStatus(JpbCommentResult jpbCommentResult, int shareStatus) {
            jpbCommentResult.shareStatus = shareStatus;
        }

        public static void setUserServiceId(JpbCommentResult jpbCommentResult, long userServiceId) {
            jpbCommentResult.userServiceId = userServiceId;
        }
    }

    /**
     * Per-module answers. pictureComment carries uploaded resource ids for the server. The
     * transient localPicPath keeps device file paths, which Java serialization and JSON mappers
     * that honour transient leave out.
     */
    public static class CommentModuleResult extends BaseData {
        private long commentModuleId;

        private String textComment;
        private List<String> pictureComment;
        private transient List<String> localPicPath;
        private List<ServiceCommentItemResult> serviceCommentItems;

        public static long getCommentModuleId(CommentModuleResult commentModuleResult) {
            return commentModuleResult.commentModuleId;
        }

        public static List getLocalPicPath2(CommentModuleResult commentModuleResult) {
            return commentModuleResult.localPicPath;
        }

        public static List getPictureComment2(CommentModuleResult commentModuleResult) {
            return commentModuleResult.pictureComment;
        }

        public static List getServiceCommentItems2(CommentModuleResult commentModuleResult) {
            return commentModuleResult.serviceCommentItems;
        }

        public static void setCommentModuleId(CommentModuleResult commentModuleResult, long commentModuleId) {
            commentModuleResult.commentModuleId = commentModuleId;
        }

        public static void setLocalPicPath(CommentModuleResult commentModuleResult, List list) {
            commentModuleResult.localPicPath = list;
        }

        public static void setPictureComment(CommentModuleResult commentModuleResult, List list) {
            commentModuleResult.pictureComment = list;
        }

        public static void setServiceCommentItems(CommentModuleResult commentModuleResult, List list) {
            commentModuleResult.serviceCommentItems = list;
        }

        public static void setTextComment(CommentModuleResult commentModuleResult, String textComment) {
            commentModuleResult.textComment = textComment;
        }

        public List<String> getLocalPicPath() {
            return localPicPath;
        }

        public List<String> getPictureComment() {
            return pictureComment;
        }

        public List<ServiceCommentItemResult> getServiceCommentItems() {
            return serviceCommentItems;
        }

        public String getTextComment() {
            return textComment;
        }
    }

    /**
     * Per-item answers, where star 0 means unrated. selectedTags carries the tag ids; the
     * transient starNote and selectedTagNames feed the local share text and tags.
     */
    public static class ServiceCommentItemResult extends BaseData {
        private long commentItemId;
        private int star;
        private transient String starNote;
        private List<Long> selectedTags;
        private transient List<String> selectedTagNames;

        public static long getCommentItemId(ServiceCommentItemResult commentItemResult) {
            return commentItemResult.commentItemId;
        }

        public static List getSelectedTagNames2(ServiceCommentItemResult commentItemResult) {
            return commentItemResult.selectedTagNames;
        }

        public static List getSelectedTags(ServiceCommentItemResult commentItemResult) {
            return commentItemResult.selectedTags;
        }

        public static int getStar2(ServiceCommentItemResult commentItemResult) {
            return commentItemResult.star;
        }

        public static void setCommentItemId(ServiceCommentItemResult commentItemResult, long commentItemId) {
            commentItemResult.commentItemId = commentItemId;
        }

        public static void setSelectedTagNames(ServiceCommentItemResult commentItemResult, List list) {
            commentItemResult.selectedTagNames = list;
        }

        public static void setSelectedTags(ServiceCommentItemResult commentItemResult, List list) {
            commentItemResult.selectedTags = list;
        }

        public static void setStar(ServiceCommentItemResult commentItemResult, int star) {
            commentItemResult.star = star;
        }

        public static void setStarNote(ServiceCommentItemResult commentItemResult, String starNote) {
            commentItemResult.starNote = starNote;
        }

        public List<String> getSelectedTagNames() {
            return selectedTagNames;
        }

        public int getStar() {
            return star;
        }

        public String getStarNote() {
            return starNote;
        }
    }
}
