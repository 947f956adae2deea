/*
 * Drives a group's shared-file screen: it calls GroupApi2 to create or delete folders, delete
 * files, list files page by page and upload files, and reports each result back through
 * GroupFileView. Every call shows a loading or upload dialog first and hides it in the
 * ApiObserverNew onFinish callback. Listing keeps two separate paging offsets, one for the root
 * list and one for the open folder, which the view reads and resets between loads. List callbacks
 * to the view carry 0 for the root list and 1 for a folder list.
 */
package com.vallenix.android.im.group.file;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.GroupApi2;
import unnamed.GroupFileView;
import unnamed.ImErrorReporter;

public class GroupFileListPresenter {
    public ImBaseActivity activity;

    public GroupFileView view;
    public String groupId;

    /**
     * Next paging position for the root list. It grows by 15 after each non-null page and returns
     * to 0 on a null page or through resetRootOffset.
     */
    public int rootOffset = 0;
    /**
     * Same as rootOffset, but for the currently listed folder.
     */
    public int dirOffset = 0;

    public GroupFileListPresenter(ImBaseActivity activity, GroupFileView view, String groupId) {
        this.activity = activity;
        this.view = view;
        this.groupId = groupId;
    }

    /**
     * On success it shows a toast and asks the view to refresh so the new folder appears. A
     * failure only shows a toast, because handleError is overridden without calling super.
     */
    public void createFolder(String name) {
        view.showLoadingDialog();
        GroupApi2.getInstance().createDir(groupId, name)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        ToastUtils.showShort("新建文件夹成功");
                        view.onRefresh();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.showShort("新建文件夹失败");
                    }
                });
    }

    /**
     * Without a handleError override, a failure goes to ApiObserverNew's default error handling,
     * and the list is left unchanged.
     */
    public void deleteFolder(long id) {
        view.showLoadingDialog();
        GroupApi2.getInstance().deleteDir(id)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        ToastUtils.showShort("删除文件夹成功");
                        view.onRefresh();
                    }
                });
    }

    public void deleteFile(long id) {
        view.showLoadingDialog();
        GroupApi2.getInstance().deleteFile(id)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        ToastUtils.showShort("删除文件成功");
                        view.onRefresh();
                    }
                });

    }

    /**
     * Requests 15 entries of folder id from start. Pages of 15 and then 7 move dirOffset from 0 to
     * 15 to 30: the full page keeps load-more on, the short page ends it. The offset advances by
     * 15 whatever start was passed.
     */
    public void loadFolderFiles(long id, final int start) {
        view.showLoadingDialog();
        view.setLoading(1, true);
        GroupApi2.getInstance().listDirFiles(groupId, id, start, 15)
                .subscribe(new ApiObserverNew<BaseRsp<List<GroupFile>>>(activity) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        view.finishLoadMore();
                        view.setLoading(1, false);
                        // A failed load clears the loading flag and passes a null list, so the
                        // view can leave its loading state.
                        view.onFileListLoaded(null, 1);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void onData(BaseRsp<List<GroupFile>> data) {
                        List<GroupFile> dirFiles = data.getData();
                        // Here the list reaches the view before dirOffset changes, and
                        // bindTitleBarAction runs only after paging state is settled.
                        view.onFileListLoaded(dirFiles, 1);
                        view.setLoading(1, false);
                        // A null page resets the offset to 0 so the next load starts from the
                        // beginning.
                        if (dirFiles == null) {
                            view.finishLoadMore();
                            dirOffset = 0;
                        } else if (dirFiles.size() < 15) {
                            view.finishLoadMore();
                            dirOffset += 15;
                        } else {
                            dirOffset += 15;
                            view.setLoadMoreListeners();
                        }
                        view.bindTitleBarAction();
                    }
                });
    }

    /**
     * Works like loadFolderFiles with tag 0. Here the view gets the list only after rootOffset has
     * been updated, so reading getRootOffset inside onFileListLoaded gives the advanced value.
     */
    public void loadRootFiles(final int start) {
        view.showLoadingDialog();
        view.setLoading(0, true);
        GroupApi2.getInstance().listRootFiles(groupId, start, 15)
                .subscribe(new ApiObserverNew<BaseRsp<List<GroupFile>>>(activity) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        view.finishLoadMore();
                        view.setLoading(0, false);
                        view.onFileListLoaded(null, 0);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoadingDialog();
                    }

                    @Override
                    public void onData(BaseRsp<List<GroupFile>> data) {
                        List<GroupFile> dirFiles = data.getData();
                        view.setLoading(0, false);
                        if (dirFiles == null) {
                            view.finishLoadMore();
                            rootOffset = 0;
                        } else if (dirFiles.size() < 15) {
                            view.finishLoadMore();
                            rootOffset += 15;
                        } else {
                            rootOffset += 15;
                            view.setLoadMoreListeners();
                        }
                        view.onFileListLoaded(dirFiles, 0);
                    }
                });
    }

    public int getDirOffset() {
        return dirOffset;
    }

    public int getRootOffset() {
        return rootOffset;
    }

    /**
     * Call before reloading a folder from its first page.
     */
    public void resetDirOffset() {
        dirOffset = 0;
    }

    public void resetRootOffset() {
        rootOffset = 0;
    }

    /**
     * -1 stands for the group's root directory, and uploadFileToDir then sends no dir_id.
     */
    public void uploadFileToRoot(File file) {
        uploadFileToDir(-1, file);
    }

    /**
     * The upload dialog is shown before the existence check, so a missing or null file hides it
     * again right away with a failure toast. The file goes up as a multipart part named "file"
     * with a generic binary content type.
     */
    public void uploadFileToDir(long dirId, File file) {
        this.view.showUploadDialog();
        if (file == null || !file.exists()) {
            this.view.hideUploadDialog();
            ToastUtils.showShort("文件不存在，上传失败");
            return;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, Object> params = new HashMap<>();
        // -1 means the group's root directory
        if (dirId != -1) {
            params.put("dir_id", dirId);
        }
        GroupApi2.getInstance()
                .uploadFile(groupId, body, params)

                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideUploadDialog();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        // Only response code 1 counts as success. Any other code shows a failure
                        // toast and is reported with the server's code and message.
                        if (data.getCode() == 1) {
                            view.onRefresh();
                            ToastUtils.showShort("上传文件成功");
                            ImErrorReporter.reportGroupFileUploadSuccess(file.getPath());
                        } else {
                            ToastUtils.showShort("上传文件失败");
                            ImErrorReporter.reportGroupFileUploadError(file.getPath(),
                                    data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Transport or parsing failures are reported with code -1 and the
                        // exception message.
                        ToastUtils.showShort("上传文件失败");
                        ImErrorReporter.reportGroupFileUploadError(file.getPath(), -1,
                                e.getMessage());
                    }
                });
    }
}
