/*
 * Drives the word-collection flows against the folder API. Each entry point fetches the user's
 * folders, lets the user pick folders in a CollectionFolderDialog, sends the collect, add or
 * remove requests, and reports the outcome through Consumer callbacks. Every network stream goes
 * through CollectionConverter.schedulers() and ends in an onErrorReturn fallback that swaps an
 * error for an empty BaseRsp, so each result arrives at onApiData and is judged there with
 * isFailed. The folder-creation listeners create the folder and then restart their whole flow,
 * which refetches the list and builds a new dialog. The id helpers turn the before and after
 * folder selections into comma-separated id strings for the remove and add calls.
 */
package com.vallenix.android.business.cet.common.word.collection;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.CollectionFolderData;
import com.vallenix.android.business.cet.common.word.data.CollectionFolderWrapper;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import io.reactivex.functions.Function;
import unnamed.CollectionFolderDialog;
import io.reactivex.Observable;
import unnamed.CollectionConverter;
import unnamed.PhraseIssueApi;
import io.reactivex.ObservableSource;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.util.Consumer;

public class CollectUtil {
    /**
     * Fetches the folders and shows them without the folder whose id equals voaId. On submit it
     * calls collectToFolders and then refetches the list. collectCallback gets true or false for
     * the collect. callback gets a folder list twice: the unfiltered list from the first fetch,
     * and the refreshed list after a submit.
     */
    public static void showCollectDialog(String universalFrogId,
                                         FbActivity activity,
                                         LifecycleOwner provider,
                                         DialogManager dialogManager,
                                         int voaId,
                                         String initialFolderIdCsv,
                                         boolean isYingyuCollect,
                                         boolean initialWordIn,
                                         boolean preserveInitialSelection,
                                         Consumer<Boolean> collectCallback,
                                         Consumer<List<CollectionFolderData>> callback) {
        // The initial id list goes into exactly one of two collectToFolders arguments: the third
        // when preserveInitialSelection is true, the fourth otherwise. The other argument is an
        // empty string.
        String safeInitialIds = preserveInitialSelection ? initialFolderIdCsv : "";
        // This loading dialog is closed by dismissCurrent in onApiData below; the submit step
        // opens it again with show2 before its own request.
        dialogManager.show2(activity, "");
        // For example "12,34" gives true, so getFolders receives an empty id, while "12" is passed
        // through unchanged; a null or empty csv gives false. The same flag is reused for the
        // refetch after submit.
        boolean hasMultipleIds = CollectionUtils.isNotEmpty(initialFolderIdCsv) && initialFolderIdCsv.contains(",");
        PhraseIssueApi.get(universalFrogId)
                .getFolders(hasMultipleIds ? "" : initialFolderIdCsv, isYingyuCollect)
                .compose(CollectionConverter.schedulers())
                .onErrorReturn(CollectUtil::fallbackFetchFolders)
                .subscribe(new BaseApiObserver<BaseRsp<CollectionFolderWrapper>>(provider) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<CollectionFolderWrapper> rsp) {
                        dialogManager.dismissCurrent();
                        // The dialog is built before the null check, but it is only shown at the
                        // end of this method, after the folders and both listeners are set.
                        CollectionFolderDialog dialog = new CollectionFolderDialog(activity, dialogManager);
                        CollectionFolderWrapper wrapper = rsp.getData();
                        if (wrapper == null) {
                            CollectionConverter.toastError(rsp, "操作失败，再试一次");
                            return;
                        }
                        List<CollectionFolderData> candidateFolders = wrapper.getFolderVOS();
                        // The callback sees the full server list, before the filtering below
                        // removes anything.
                        if (callback != null) {
                            callback.accept(candidateFolders);
                        }
                        // Keeps only non-null folders whose id differs from voaId. For example,
                        // ids 3, 5 and 9 with voaId 5 leave 3 and 9 in the dialog.
                        List<CollectionFolderData> filtered = new ArrayList<>();
                        for (CollectionFolderData folder : candidateFolders) {
                            if (folder != null && folder.getId() != voaId) {
                                filtered.add(folder);
                            }
                        }
                        // The first argument is 1 here and 0 in collectWordWithFolders. Whether
                        // the dialog offers custom-folder creation comes straight from the server
                        // wrapper.
                        dialog.setFolders(1, filtered, wrapper.isOpenForAddingCustomFolder());
                        dialog.setSubmitListener((v) -> {
                            String selectedIdCsv = dialog.getSelectedIdsCsv();
                            // An empty selection reports false and sends no request. The click is
                            // still tracked before returning, just as it is on the request path
                            // below.
                            if (CollectionUtils.isEmpty(selectedIdCsv)) {
                                collectCallback.accept(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            dialogManager.show2(activity, "");
                            // Collect first, then refetch. The refetch runs only when isFailed
                            // reports the collect as succeeded; otherwise an empty BaseRsp is
                            // passed on and judged by the final observer instead.
                            PhraseIssueApi.get(universalFrogId)
                                    .collectToFolders(voaId,
                                            selectedIdCsv,
                                            safeInitialIds,
                                            preserveInitialSelection ? "" : initialFolderIdCsv,
                                            preserveInitialSelection,
                                            initialWordIn)
                                    .compose(CollectionConverter.schedulers())
                                    .onErrorReturn(CollectUtil::fallbackCollect)
                                    .flatMap(collectRsp -> CollectionConverter.isFailed((BaseRsp<?>) collectRsp)
                                            ? Observable.just(new BaseRsp<CollectionFolderWrapper>())
                                            : PhraseIssueApi.get(universalFrogId)
                                                    .getFolders(hasMultipleIds ? "" : initialFolderIdCsv, isYingyuCollect)
                                                    .compose(CollectionConverter.schedulers())
                                                    .onErrorReturn(CollectUtil::fallbackCreateFolder))
                                    .subscribe(new BaseApiObserver<BaseRsp<CollectionFolderWrapper>>(provider) {
                                        @Override
                                        public void onApiData(@NonNull BaseRsp<CollectionFolderWrapper> rsp) {
                                            // A failed or empty response may carry no data, so the
                                            // list falls back to an empty one before it reaches
                                            // callback.
                                            List<CollectionFolderData> folders = rsp.getData() == null ? null : rsp.getData().getFolderVOS();
                                            if (folders == null) {
                                                folders = new ArrayList<>();
                                            }
                                            // The loading dialog opened by the submit is closed
                                            // before either callback runs, on both the failure and
                                            // the success path.
                                            dialogManager.dismissCurrent();
                                            if (CollectionConverter.isFailed(rsp)) {
                                                collectCallback.accept(false);
                                                CollectionConverter.toastError(rsp, "操作失败，再试一次");
                                            } else {
                                                collectCallback.accept(true);
                                            }
                                            // callback runs on failure too; in that case it gets
                                            // whatever list the response carried, or an empty
                                            // list.
                                            if (callback != null) {
                                                callback.accept(folders);
                                            }
                                        }
                                    });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        // Creating a folder opens a name dialog. Its listener supplies the name
                        // and a rank value, which are passed straight to createFolder.
                        dialog.setCreateListener((v) -> {
                            CollectionFolderNameDialog createDialog = new CollectionFolderNameDialog(activity, dialogManager);
                            createDialog.setDialogTitle("新建收藏夹");
                            createDialog.setListener((name, rank) -> {
                                PhraseIssueApi.get(universalFrogId)
                                        .createFolder(-1L, name, rank)
                                        .compose(CollectionConverter.schedulers())
                                        .onErrorReturn(CollectUtil::fallbackCreateFolder)
                                        .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(provider) {
                                            @Override
                                            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                                                if (CollectionConverter.isFailed(rsp)) {
                                                    CollectionConverter.toastError(rsp, "创建失败");
                                                }
                                                // This runs whether or not creation failed. The
                                                // whole flow restarts with the original arguments:
                                                // it refetches the folders and builds a fresh
                                                // dialog, so a newly created folder shows up in the
                                                // list.
                                                showCollectDialog(universalFrogId,
                                                        activity,
                                                        provider,
                                                        dialogManager,
                                                        voaId,
                                                        initialFolderIdCsv,
                                                        isYingyuCollect,
                                                        initialWordIn,
                                                        preserveInitialSelection,
                                                        collectCallback,
                                                        callback);
                                            }
                                        });

                            });



                            // The listener is attached before show(), so it is in place before the
                            // user can confirm a name.
                            createDialog.show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        // Shown only after the folder list and both the submit and create
                        // listeners are set.
                        dialog.show();
                    }
                });
    }

    /**
     * Chooses the collected or uncollected drawable from wordIn. setCetCollectIcon below does the
     * same with the CET drawables.
     */
    public static void setYingyuCollectIcon(ImageView collect, boolean wordIn) {
        collect.setImageResource(wordIn ? R.drawable.yingyu_ui_word_collected : R.drawable.yingyu_ui_word_uncollect);
    }

    public static void setCetCollectIcon(ImageView collect, boolean wordIn) {
        collect.setImageResource(wordIn ? R.drawable.cet_word_ic_collected : R.drawable.cet_word_ic_uncollect);
    }

    /**
     * Loads the folders. If no folder holds the word yet, it collects straight into the default
     * folder with no dialog. Otherwise it opens the folder dialog, pre-selected with the folders
     * that already hold the word. callback gets true or false for whether any folder holds the
     * word afterwards, or null when a request fails. showDialog is passed to getFolders and later
     * decides the ids that collectWordToFolder sends.
     */
    public static void collectWordWithFolders(String universalFrogId,
                                              Context context,
                                              LifecycleOwner provider,
                                              DialogManager dialogManager,
                                              String phonicCollect,
                                              boolean showDialog,
                                              Consumer<Boolean> callback) {
        // Same rule as in showCollectDialog: a csv with a comma fetches with an empty id. The same
        // kind of csv later takes the batch-add path in buildCollectRequest.
        boolean hasMultipleIds = CollectionUtils.isNotEmpty(phonicCollect) && phonicCollect.contains(",");
        PhraseIssueApi.get(universalFrogId)
                .getFolders(hasMultipleIds ? "" : phonicCollect, showDialog)
                .compose(CollectionConverter.schedulers())
                .onErrorReturn(CollectUtil::fallbackFolderList)
                .subscribe(new BaseApiObserver<BaseRsp<CollectionFolderWrapper>>(provider) {
                    // Creates a folder and then restarts collectWordWithFolders with the same
                    // arguments, whatever the outcome; a failure only adds a toast. The restart
                    // reloads the folders and runs the whole decision again.
                    private void createFolderThenRetry(String universalFrogId,
                                                       LifecycleOwner lifecycleProvider,
                                                       Context ctx,
                                                       DialogManager dm,
                                                       String phonicIds,
                                                       boolean showDialog,
                                                       Consumer<Boolean> callback,
                                                       String name,
                                                       int type) {
                        PhraseIssueApi.get(universalFrogId)
                                .createFolder(-1L, name, type)
                                .compose(CollectionConverter.schedulers())
                                .onErrorReturn(CollectUtil::fallbackCreateFolder)
                                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(lifecycleProvider) {
                                    @Override
                                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                                        if (CollectionConverter.isFailed(rsp)) {
                                            CollectionConverter.toastError(rsp, "创建失败");
                                        }
                                        collectWordWithFolders(universalFrogId, ctx,
                                                lifecycleProvider,
                                                dm,
                                                phonicIds,
                                                showDialog,
                                                callback);
                                    }
                                });
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<CollectionFolderWrapper> rsp) {
                        dialogManager.dismissCurrent();
                        CollectionFolderDialog dialog = new CollectionFolderDialog(context, dialogManager);
                        CollectionFolderWrapper wrapper = rsp.getData();
                        // A failed load gives callback null rather than false. false is what this
                        // flow reports on success when no folder holds the word.
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.toastError(rsp, "收藏夹加载失败");
                            if (callback != null) {
                                callback.accept(null);
                            }
                            return;
                        }
                        // A null folder list becomes an empty one. The loop below then finds
                        // nothing, and the word is sent straight to collectToFolder with a null
                        // default folder.
                        List<CollectionFolderData> folders = CollectionConverter.orDefault(wrapper.getFolderVOS(), new ArrayList<CollectionFolderData>());
                        List<CollectionFolderData> selected = new ArrayList<>();
                        CollectionFolderData defaultFolder = null;
                        boolean wordIn = false;
                        // One pass does several things. It ORs isWordIn into wordIn and keeps the
                        // last folder whose isDefault is 1. It also marks each folder locally
                        // selected exactly when that folder already holds the word, and copies
                        // those folders into selected as the before-snapshot for the diff on
                        // submit.
                        for (CollectionFolderData folder : folders) {
                            wordIn = wordIn || folder.isWordIn();
                            if (folder.getIsDefault() == 1) {
                                defaultFolder = folder;
                            }
                            folder.setLocalSelected(folder.isWordIn());
                            if (folder.isLocalSelected()) {
                                selected.add(folder);
                            }
                        }
                        // When no folder holds the word, no dialog is shown. The word goes
                        // straight to the default folder found above, which is null if no folder
                        // has isDefault 1.
                        if (!wordIn) {
                            collectToFolder(universalFrogId, context, provider, dialogManager, phonicCollect, showDialog, callback, defaultFolder);
                        } else {
                            dialog.setFolders(0, folders, wrapper.isOpenForAddingCustomFolder());
                            dialog.setSubmitListener((v) -> {
                                List<CollectionFolderData> selectedFolders = CollectionConverter.orDefault(dialog.getSelectedFolders(), new ArrayList<>());
                                int countInFolder = 0;
                                String nameInFolder = "";
                                // Counts the non-null selected folders and keeps the first
                                // non-empty name. When exactly one folder is selected, that name
                                // goes into the success toast.
                                for (int i = 0; i < selectedFolders.size(); i++) {
                                    CollectionFolderData folder = selectedFolders.get(i);
                                    if (folder != null) {
                                        countInFolder++;
                                    }
                                    if (folder != null && CollectionUtils.isEmpty(nameInFolder)) {
                                        nameInFolder = folder.getName();
                                    }
                                }
                                // These are copied into effectively final locals so the anonymous
                                // observer below can capture them; countInFolder and nameInFolder
                                // are reassigned in the loop, so they cannot be captured directly.
                                int folderCount = countInFolder;
                                String firstFolderName = nameInFolder;
                                // Diffs the before and after selections. collectIds holds folders
                                // selected now but not before, which go to the add call. existIds
                                // holds folders selected before but not now, which go to the
                                // remove call. For example, before {1,2} and now {2,5} give
                                // collectIds "5" and existIds "1".
                                String collectIds = diffFolderIds(selected, selectedFolders);
                                String existIds = joinFolderIds(selected, selectedFolders);
                                requestCollect(universalFrogId, phonicCollect, showDialog, collectIds, existIds)
                                        .subscribe(new BaseApiObserver<BaseRsp<CollectionFolderWrapper>>(provider) {
                                            @Override
                                            public void onApiData(@NonNull BaseRsp<CollectionFolderWrapper> rsp) {
                                                dialogManager.dismissCurrent();
                                                if (CollectionConverter.isFailed(rsp)) {
                                                    CollectionConverter.toastError(rsp, "操作失败");
                                                    if (callback != null) {
                                                        callback.accept(null);
                                                    }
                                                    return;
                                                }
                                                // Collected status is recomputed from the response:
                                                // the word counts as collected when any returned
                                                // non-null folder holds it. A missing wrapper or
                                                // folder list counts as not collected.
                                                boolean wordIn = false;
                                                for (CollectionFolderData folder : CollectionConverter.orDefault(CollectionConverter.orDefault(rsp.getData(), new CollectionFolderWrapper()).getFolderVOS(), new ArrayList<CollectionFolderData>())) {
                                                    wordIn = wordIn || (folder != null && folder.isWordIn());
                                                }
                                                if (wordIn) {
                                                    // folderCount comes from the dialog selection, not
                                                    // from the response, so the toast naming the folder
                                                    // appears whenever exactly one folder was selected.
                                                    if (folderCount == 1) {
                                                        ToastUtils.showShort( String.format(Locale.getDefault(), "已添加至《%s》", firstFolderName));
                                                    } else {
                                                        ToastUtils.showShort( "收藏成功");
                                                    }
                                                } else {
                                                    // Reached when no returned folder holds the word,
                                                    // for example after every folder was deselected.
                                                    ToastUtils.showShort( "取消收藏");
                                                }
                                                if (callback != null) {
                                                    callback.accept(wordIn);
                                                }
                                            }
                                        });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // The create path hands off to createFolderThenRetry, which restarts
                            // this whole method rather than updating the dialog that is already
                            // open.
                            dialog.setCreateListener((v) -> {
                                CollectionFolderNameDialog createDialog = new CollectionFolderNameDialog(context, dialogManager);
                                createDialog.setDialogTitle("新建收藏夹");
                                createDialog.setListener((name, type) -> {
                                    createFolderThenRetry(universalFrogId, provider, context, dialogManager, phonicCollect, showDialog, callback, name, type);
                                });
                                createDialog.show();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            dialog.show();
                        }
                    }
                });
    }

    // Runs the request for the folders left first, then the one for the folders added.
    public static Observable<BaseRsp<CollectionFolderWrapper>> buildCollectRequest(String universalFrogId,
                                                                                    String phonicCollect,
                                                                                    boolean showDialog,
                                                                                    String collectIds,
                                                                                    String existIds) {
        // hasMultipleIds looks at the word id list, not at the folder ids. A comma in
        // phonicCollect sends the add through batchAddToFolders even when collectIds is empty.
        boolean hasMultipleIds = CollectionUtils.isNotEmpty(phonicCollect) && phonicCollect.contains(",");
        // An empty existIds skips the remove call and emits an empty BaseRsp instead, so concatMap
        // still receives one item and moves on to the add.
        Observable<BaseRsp<Boolean>> removeRequest = CollectionUtils.isEmpty(existIds)
                ? Observable.just(new BaseRsp<>())
                : PhraseIssueApi.get(universalFrogId).removeFromFolders(phonicCollect, existIds)
                .compose(CollectionConverter.schedulers())
                .onErrorReturn(CollectUtil::fallbackCollectFetch);
        // On the single-id path, an empty collectIds skips the add call in the same way.
        Observable<BaseRsp<Boolean>> addRequest = hasMultipleIds
                ? PhraseIssueApi.get(universalFrogId).batchAddToFolders(phonicCollect, collectIds)
                .compose(CollectionConverter.schedulers())
                .onErrorReturn(CollectUtil::fallbackCreateFolder)
                : CollectionUtils.isEmpty(collectIds)
                ? Observable.just(new BaseRsp<>())
                : PhraseIssueApi.get(universalFrogId).addToFolders(phonicCollect, collectIds)
                .compose(CollectionConverter.schedulers())
                .onErrorReturn(CollectUtil::fallbackAddToFolder);
        // concatMap ignores the remove response, so a failed removal does not stop the add.
        // flatMap then turns the add result into the folder-list response that the observers read.
        return removeRequest.concatMap(new Function<BaseRsp<Boolean>, ObservableSource<BaseRsp<Boolean>>>() {
            @Override
            public ObservableSource<BaseRsp<Boolean>> apply(BaseRsp<Boolean> rsp) throws Exception {
                return addRequest;
            }
        })
                .flatMap(addRsp -> resolveCollectFolders(hasMultipleIds, universalFrogId, phonicCollect, showDialog, addRsp));
    }

    /**
     * On the single-id path this refetches the folders for phonicCollect, so the caller reads the
     * real wordIn flags; the add response itself is not checked on that path.
     */
    public static ObservableSource<BaseRsp<CollectionFolderWrapper>> resolveCollectFolders(boolean hasMultipleIds,
                                                                                           String universalFrogId,
                                                                                           String phonicCollect,
                                                                                           boolean showDialog,
                                                                                           BaseRsp<Boolean> addRsp) throws Exception {
        // The single placeholder folder has wordIn set, so a caller's any-folder-holds-the-word
        // check comes out true on this path when the batch add succeeds.
        if (hasMultipleIds) {
            // A failed batch add yields an empty BaseRsp, which the caller then judges with
            // isFailed.
            if (CollectionConverter.isFailed(addRsp)) {
                return Observable.just(new BaseRsp<CollectionFolderWrapper>());
            }
            // For a comma-separated id list, report success without reloading the folders.
            BaseRsp<CollectionFolderWrapper> collectedRsp = new BaseRsp<>();
            CollectionFolderWrapper wrapper = new CollectionFolderWrapper();
            List<CollectionFolderData> folders = new ArrayList<>();
            CollectionFolderData folder = new CollectionFolderData();
            folder.setWordIn(true);
            folders.add(folder);
            wrapper.setFolderVOS(folders);
            collectedRsp.setData(wrapper);
            collectedRsp.setCode(1);
            return Observable.just(collectedRsp);
        }
        // Unlike the earlier fetches, the id list is passed unchanged here; this line is only
        // reached when the list holds no comma.
        return PhraseIssueApi.get(universalFrogId).getFolders(phonicCollect, showDialog)
                .compose(CollectionConverter.schedulers())
                .onErrorReturn(CollectUtil::fallbackFolderFetch);
    }

    /**
     * Adds the word to one folder, with no removals, and toasts the outcome. callback gets wordIn
     * from the response, or null on failure.
     */
    public static void collectWordToFolder(String universalFrogId,
                                           Context context,
                                           LifecycleOwner provider,
                                           DialogManager dialogManager,
                                           String phonicCollect,
                                           boolean showDialog,
                                           Consumer<Boolean> callback,
                                           CollectionFolderData folder) {
        StringBuilder collectIdsBuilder = new StringBuilder();
        if (folder != null) {
            collectIdsBuilder.append(folder.getId());
        }
        // Traced: folder id 7 with showDialog false gives "7,0", and a null folder gives ",0". A
        // null folder with showDialog true gives an empty string, which skips the add on the
        // single-id path.
        if (!showDialog) {
            collectIdsBuilder.append(",").append(0);
        }
        String collectIds = collectIdsBuilder.toString();
        buildCollectRequest(universalFrogId, phonicCollect, showDialog, collectIds, "")
                .subscribe(new BaseApiObserver<BaseRsp<CollectionFolderWrapper>>(provider) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<CollectionFolderWrapper> rsp) {
                        dialogManager.dismissCurrent();
                        if (CollectionConverter.isFailed(rsp)) {
                            CollectionConverter.toastError(rsp, "操作失败");
                            if (callback != null) {
                                callback.accept(null);
                            }
                            return;
                        }
                        boolean wordIn = false;
                        for (CollectionFolderData f : CollectionConverter.orDefault(CollectionConverter.orDefault(rsp.getData(), new CollectionFolderWrapper()).getFolderVOS(), new ArrayList<CollectionFolderData>())) {
                            wordIn = wordIn || (f != null && f.isWordIn());
                        }
                        // The toast names the folder when one is given. The direct path from
                        // collectWordWithFolders passes the default folder, which may be null, and
                        // that gives the generic success toast.
                        if (wordIn) {
                            ToastUtils.showShort( folder != null ? String.format(Locale.getDefault(), "已添加至《%s》", folder.getName()) : "收藏成功");
                        } else {
                            ToastUtils.showShort( "取消收藏");
                        }
                        if (callback != null) {
                            callback.accept(wordIn);
                        }
                    }
                });
    }

    /**
     * Passes straight through to buildCollectRequest; the last argument is the comma-separated id
     * list to remove from.
     */
    public static Observable<BaseRsp<CollectionFolderWrapper>> requestCollect(String universalFrogId,
                                                                               String phonicCollect,
                                                                               boolean showDialog,
                                                                               String collectIds,
                                                                               String s) {
        return buildCollectRequest(universalFrogId, phonicCollect, showDialog, collectIds, s);
    }

    /**
     * Returns the ids that are in folders but not in selected, which are the newly selected
     * folders.
     */
    public static String diffFolderIds(List<CollectionFolderData> selected, List<CollectionFolderData> folders) {
        return joinFolderIdsNotIn(selected, folders);
    }

    /**
     * Returns the ids that are in selected but not in folders, which are the folders that were
     * deselected.
     */
    public static String joinFolderIds(List<CollectionFolderData> selected, List<CollectionFolderData> folders) {
        return joinFolderIdsOnlyIn(selected, folders);
    }

    /**
     * Forwards to collectWordToFolder. The raw Consumer is passed on where that method expects a
     * Consumer of Boolean.
     */
    public static void collectToFolder(String universalFrogId,
                                       Context context,
                                       LifecycleOwner provider,
                                       DialogManager dialogManager,
                                       String phonicCollect,
                                       boolean showDialog,
                                       Consumer callback,
                                       CollectionFolderData folder) {
        collectWordToFolder(universalFrogId, context, provider, dialogManager, phonicCollect, showDialog, callback, folder);
    }

    /**
     * Linear search by id. A null query returns null, a null haystack is treated as empty, and
     * null entries are skipped. The first folder with an equal id is returned, or null when none
     * matches.
     */
    public static CollectionFolderData findFolder(List<CollectionFolderData> haystack, CollectionFolderData q) {
        if (q == null) {
            return null;
        }
        List<CollectionFolderData> safe = haystack == null ? new ArrayList<>() : haystack;
        for (CollectionFolderData f : safe) {
            if (f == null) {
                continue;
            }
            if (f.getId() == q.getId()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Comma-joins the ids of a's non-null items whose id does not appear in b, keeping a's order
     * and any duplicates. For example, a=[1,2,3] and b=[2] give "1,3"; when nothing is left, the
     * result is an empty string.
     */
    public static String joinFolderIdsOnlyIn(List<CollectionFolderData> a, List<CollectionFolderData> b) {
        List<CollectionFolderData> list1 = a == null ? new ArrayList<>() : a;
        List<CollectionFolderData> list2 = b == null ? new ArrayList<>() : b;
        StringBuilder sb = new StringBuilder();
        for (CollectionFolderData item : list1) {
            if (item == null) {
                continue;
            }
            if (findFolder(list2, item) == null) {
                sb.append(item.getId());
                sb.append(",");
            }
        }
        // Drops the trailing comma left by the last append; an empty builder stays an empty
        // string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Each fallback below ignores the Throwable and returns a new empty BaseRsp, so the stream
     * ends with a value instead of an error. The bodies are identical and only the names differ.
     */
    private static BaseRsp fallbackCollectFetch(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    private static BaseRsp fallbackCreateFolder(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    private static BaseRsp fallbackAddToFolder(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    private static BaseRsp fallbackFolderFetch(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    private static BaseRsp fallbackFolderList(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    private static BaseRsp fallbackFetchFolders(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    private static BaseRsp fallbackCollect(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Mirror of joinFolderIdsOnlyIn with the roles swapped: it walks b and keeps the ids not found
     * in a. For example, a=[1,2] and b=[2,5] give "5".
     */
    public static String joinFolderIdsNotIn(List<CollectionFolderData> a, List<CollectionFolderData> b) {
        List<CollectionFolderData> list1 = a == null ? new ArrayList<>() : a;
        List<CollectionFolderData> list2 = b == null ? new ArrayList<>() : b;
        StringBuilder sb = new StringBuilder();
        for (CollectionFolderData item : list2) {
            if (item == null) {
                continue;
            }
            if (findFolder(list1, item) == null) {
                sb.append(item.getId());
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
