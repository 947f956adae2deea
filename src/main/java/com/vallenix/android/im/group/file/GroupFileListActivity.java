/*
 * Shows a group's shared files on two levels, the root listing and the contents of one opened
 * folder, each in its own load-more list with its own adapter. onCreate checks the intent, builds
 * the views, then loadData creates the static presenter: at once when there is no group id, or
 * after fetching the group info when there is one. The presenter reports back through the
 * GroupFileView methods (list loaded, loading state, end of paging, dialogs). The shared fields
 * currentLevel and currentDir decide which list, adapter and folder id each of those calls and
 * each user action uses. Members with a special role also get an add menu, for uploading through
 * the system file picker or creating a folder, and a delete context menu.
 */
package com.vallenix.android.im.group.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.databinding.ImGroupFileCreateDirDialogBinding;
import com.vallenix.android.im.group.file.operate.OperateFileActivity;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DimenUtils2;
import unnamed.GroupFileView;
import unnamed.GroupMemberInfo;
import unnamed.HeaderFooterAdapter;
import unnamed.ImErrorReporter;
import unnamed.ImModuleManager;
import unnamed.OnLoadMoreListener;
import unnamed.ResultCallback8;
import unnamed.StringUtils4;
import unnamed.TimeFormatUtils;

/**
 * 群内共享文件列表
 */
public class GroupFileListActivity extends ImBaseActivity implements GroupFileView {

    /**
     * 文件后缀与对应图标资源的映射
     */
    public static final HashMap<String, Integer> fileIconMap = new HashMap<>();

    static {
        // Keys are lowercase extensions with their leading dot, and bindView matches them exactly.
        // "photo.jpg" gets the image icon, but "photo.JPG" looks up ".JPG", finds nothing and
        // falls back to the ".unknown" entry.
        int imgIcon = R.drawable.file_type_image;
        fileIconMap.put(".jpg", imgIcon);
        fileIconMap.put(".png", imgIcon);
        fileIconMap.put(".jpeg", imgIcon);
        fileIconMap.put(".bmp", imgIcon);
        fileIconMap.put(".gif", imgIcon);
        fileIconMap.put(".exif", imgIcon);
        fileIconMap.put(".svg", imgIcon);
        fileIconMap.put(".psd", imgIcon);
        fileIconMap.put(".tiff", imgIcon);
        fileIconMap.put(".pcx", imgIcon);
        fileIconMap.put(".cdr", imgIcon);
        fileIconMap.put(".raw", imgIcon);
        fileIconMap.put(".eps", imgIcon);
        fileIconMap.put(".tga", imgIcon);

        int videoIcon = R.drawable.file_type_video;
        fileIconMap.put(".avi", videoIcon);
        fileIconMap.put(".mpeg", videoIcon);
        fileIconMap.put(".mpg", videoIcon);
        fileIconMap.put(".mpe", videoIcon);
        fileIconMap.put(".mov", videoIcon);
        fileIconMap.put(".rm", videoIcon);
        fileIconMap.put(".rmvb", videoIcon);
        fileIconMap.put(".wmv", videoIcon);
        fileIconMap.put(".mp4", videoIcon);
        fileIconMap.put(".3gp", videoIcon);
        fileIconMap.put(".mkv", videoIcon);
        fileIconMap.put(".flv", videoIcon);
        fileIconMap.put(".flash", videoIcon);
        fileIconMap.put(".f4v", videoIcon);
        fileIconMap.put(".m4v", videoIcon);
        fileIconMap.put(".dat", videoIcon);
        fileIconMap.put(".ts", videoIcon);
        fileIconMap.put(".mts", videoIcon);
        fileIconMap.put(".vob", videoIcon);
        fileIconMap.put(".asf", videoIcon);
        fileIconMap.put(".asx", videoIcon);

        int audioIcon = R.drawable.file_type_audio;
        fileIconMap.put(".mp3", audioIcon);
        fileIconMap.put(".wav", audioIcon);
        fileIconMap.put(".wma", audioIcon);
        fileIconMap.put(".ogg", audioIcon);
        fileIconMap.put(".real", audioIcon);
        fileIconMap.put(".ape", audioIcon);
        fileIconMap.put(".mid", audioIcon);
        fileIconMap.put(".aif", audioIcon);
        fileIconMap.put(".au", audioIcon);
        fileIconMap.put(".aif", audioIcon);
        fileIconMap.put(".voc", audioIcon);
        fileIconMap.put(".svx", audioIcon);

        int textIcon = R.drawable.file_type_word;
        fileIconMap.put(".doc", textIcon);
        fileIconMap.put(".docm", textIcon);
        fileIconMap.put(".docx", textIcon);
        fileIconMap.put(".dotx", textIcon);
        fileIconMap.put(".dotm", textIcon);
        fileIconMap.put(".pages", textIcon);
        fileIconMap.put(".wps", textIcon);
        fileIconMap.put(".wpt", textIcon);

        int pptIcon = R.drawable.file_type_ppt;
        fileIconMap.put(".dps", pptIcon);
        fileIconMap.put(".dpt", pptIcon);
        fileIconMap.put(".key", pptIcon);
        fileIconMap.put(".ppt", pptIcon);
        fileIconMap.put(".pptx", pptIcon);
        fileIconMap.put(".pptm", pptIcon);
        fileIconMap.put(".ppsx", pptIcon);
        fileIconMap.put(".pptx", pptIcon);
        fileIconMap.put(".potx", pptIcon);
        fileIconMap.put(".potm", pptIcon);
        fileIconMap.put(".ppam", pptIcon);
        fileIconMap.put(".ppsm", pptIcon);

        int excelIcon = R.drawable.file_type_excel;
        fileIconMap.put(".xls", excelIcon);
        fileIconMap.put(".xlsx", excelIcon);
        fileIconMap.put(".xlsm", excelIcon);
        fileIconMap.put(".xltx", excelIcon);
        fileIconMap.put(".xltm", excelIcon);
        fileIconMap.put(".xlsb", excelIcon);
        fileIconMap.put(".xlam", excelIcon);
        fileIconMap.put(".numbers", excelIcon);

        int pdfIcon = R.drawable.file_type_pdf;
        fileIconMap.put(".pdf", pdfIcon);

        int zipIcon = R.drawable.file_type_zip;
        fileIconMap.put(".zip", zipIcon);
        fileIconMap.put(".7z", zipIcon);
        fileIconMap.put(".gzip", zipIcon);
        fileIconMap.put(".rar", zipIcon);
        fileIconMap.put(".arj", zipIcon);
        fileIconMap.put(".tar", zipIcon);
        fileIconMap.put(".jar", zipIcon);

        int txtIcon = R.drawable.file_type_txt;
        fileIconMap.put(".txt", txtIcon);

        // bindView reads this key as the fallback for names with no dot or no known extension. The
        // Integer it returns is unboxed into setImageResource, so without this key those lookups
        // would throw a NullPointerException.
        int unknownIcon = R.drawable.file_type_unknown;
        fileIconMap.put(".unknown", unknownIcon);
    }

    /**
     * An empty groupId selects the lecture-only mode in both parseIntent and loadData.
     * lectureIdText holds the long lecture extra as text, "-1" when the extra is absent.
     */
    public String groupId;
    public String groupName;
    public String lectureId;
    public String lectureIdText;
    public String parentDirId;
    public String lectureName;

    public TitleBar titleBar;
    public ViewGroup listHeader;
    public ViewGroup addMenuContainer;
    public ViewGroup uploadFileContainer;
    public ViewGroup createDirContainer;

    public ViewGroup listContainer;
    public ListViewWithLoadMore topLevelList;
    public ListViewWithLoadMore secondLevelList;
    public FileAdapter topAdapter;
    public FileAdapter secondAdapter;

    /**
     * Becomes true only when the role lookup in loadData succeeds for a special-role member. It
     * stays false when that lookup fails and in lecture-only mode.
     */
    public boolean manageable = false;
    /**
     * 0 means the root list is showing and 1 means a folder list is showing. currentDir is the
     * folder opened from the root, and its id is read when loading pages, refreshing or uploading
     * at level 1.
     */
    public int currentLevel = 0;
    public GroupFile currentDir = null;
    /**
     * Static so that the static createDir can reach it from the dialog callback. It stays null
     * until loadData builds it and is cleared again in onDestroy.
     */
    public static GroupFileListPresenter presenter;

    public static void launch(Activity activity, String groupId, long lectureId,
                              String groupName, String lectureName) {
        Intent intent = new Intent(activity, GroupFileListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("lectureId", lectureId);
        // The key "trumanCourse" carries the course kept in groupName, and parseIntent reads it
        // back under the same key.
        intent.putExtra("trumanCourse", groupName);
        intent.putExtra("lectureName", lectureName);
        activity.startActivity(intent);
    }

    public static void launchForGroup(Activity activity, String groupId) {
        launch(activity, groupId, -1, null, null);
    }

    /**
     * A dirLevel that differs from currentLevel marks a switch between levels. Example: tapping
     * folder A at the root calls loadFolderFiles(id, 0), and the result arrives with dirLevel 1.
     * currentLevel becomes 1, the folder offset resets, refreshList shows the second list, the
     * title becomes A's name, and the second adapter is emptied so a previous folder's items are
     * not mixed in. Only after that are A's files appended to the adapter of the now-current
     * level.
     */
    @Override
    public void onFileListLoaded(List<GroupFile> fileList, int dirLevel) {
        if (dirLevel != currentLevel) {
            currentLevel = dirLevel;
            presenter.resetDirOffset();
            refreshList();

            if (dirLevel == 1) {
                titleBar.setTitle(currentDir.getName());
                secondAdapter.clearItems();
                secondAdapter.notifyDataSetChanged();
            }
        }
        if (currentLevel == 0) {
            showFiles(fileList, topAdapter);
        } else {
            showFiles(fileList, secondAdapter);
        }
    }

    @Override
    public void finishLoadMore() {
        if (currentLevel == 0) {
            topLevelList.setLoadFinished();
        } else {
            secondLevelList.setLoadFinished();
        }
    }

    /**
     * Without a group id this is the lecture-only mode: the add menu is hidden, no role lookup
     * runs, so no manage actions appear, and the root listing loads from offset 0 under parent
     * "0". With a group id, two separate asynchronous calls are made. One decides manage rights
     * and the other validates the group and creates the presenter, which stays null until that
     * call succeeds.
     */
    public final void loadData() {
        if (StringUtils4.isEmpty(groupId)) {
            addMenuContainer.setVisibility(View.GONE);
            lectureId = lectureIdText;
            parentDirId = "0";
            presenter = new GroupFileListPresenter(this, this, groupId);
            presenter.loadRootFiles(0);
            return;
        }

        ImModuleManager.getGroupManager()
                .getGroupSelfInfo(groupId, new ResultCallback8<GroupMemberInfo>() {
                    @Override
                    public void onSuccess(GroupMemberInfo memberInfo) {
                        // Only special-role members get the "+" title button, the title-bar
                        // listener and the delete context menu on both lists. Everyone else has
                        // the add menu hidden.
                        manageable = GroupMemberInfo.isSpecialRoleMember(memberInfo);
                        if (manageable) {
                            titleBar.setRightImageRes(R.drawable.ic_add);
                            titleBar.setListener(titleBarListener);
                            registerForContextMenu(topLevelList);
                            registerForContextMenu(secondLevelList);
                        } else {
                            addMenuContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, @Nullable String errorInfo) {
                        // On a failed role lookup the member is treated as non-manager and the add
                        // menu is hidden.
                        addMenuContainer.setVisibility(View.GONE);
                    }
                });
        ImModuleManager.getGroupManager()
                .fetchGroupInfo(groupId, new ResultCallback8<FbIMGroupInfo>() {
                    @Override
                    public void onSuccess(FbIMGroupInfo groupInfo) {
                        // A null group info is handled like invalid data: a toast is shown and the
                        // screen closes before any presenter exists.
                        if (groupInfo == null) {
                            ToastUtils.showShort(R.string.illegal_call);
                            finish();
                            return;
                        }
                        lectureId = FbIMGroupInfo.getLectureId(groupInfo);
                        parentDirId = FbIMGroupInfo.getParentDirId(groupInfo);
                        groupName = FbIMGroupInfo.getTrumanCourse(groupInfo);
                        // Lecture id, parent directory and course are all required before the
                        // presenter is created. If any one is empty the screen closes, and no
                        // listing is loaded.
                        if (StringUtils4.isEmpty(lectureId)
                                || StringUtils4.isEmpty(parentDirId)
                                || StringUtils4.isEmpty(groupName)) {
                            ToastUtils.showShort(R.string.illegal_call);
                            finish();
                            return;
                        }
                        lectureName = FbIMGroupInfo.getLectureName(groupInfo);
                        presenter = new GroupFileListPresenter(GroupFileListActivity.this, GroupFileListActivity.this, groupId);
                        presenter.loadRootFiles(0);
                    }

                    @Override
                    public void onError(int code, @Nullable String errorInfo) {
                        // The toast includes the numeric error code, for example "(1002)", and
                        // then the screen closes.
                        ToastUtils.showShort(String.format("群聊信息加载失败(%s)", code));
                        finish();
                    }
                });
    }

    /**
     * Returns false when there is neither a group id nor a non-negative lecture id. Without a
     * group id, both the course and the lecture name must be non-empty. Example: no group id,
     * lecture id 42, course "X" and an empty lecture name gives false, and onCreate then shows a
     * toast and finishes. With a group id the result is always true.
     */
    public final boolean parseIntent() {
        groupId = getIntent().getStringExtra("groupId");
        long longLectureId = getIntent().getLongExtra("lectureId", -1);
        // Example: 42 becomes "42". loadData copies this text into lectureId in lecture-only mode.
        lectureIdText = String.valueOf(longLectureId);

        if (StringUtils4.isEmpty(groupId) && longLectureId < 0) {
            return false;
        }
        if (StringUtils4.isEmpty(groupId)) {
            groupName = getIntent().getStringExtra("trumanCourse");
            lectureName = getIntent().getStringExtra("lectureName");
            return !StringUtils4.isEmpty(groupName) && !StringUtils4.isEmpty(lectureName);
        }
        return true;
    }

    /**
     * The list header is inflated once here, and showFiles attaches the same instance to whichever
     * adapter has data. The add-menu container also works as an overlay: tapping it closes the
     * menu and restores the "+" icon.
     */
    public final void initViews() {
        titleBar = findViewById(R.id.title_bar);
        listHeader = (ViewGroup) View.inflate(this, R.layout.view_list_header, null);

        addMenuContainer = findViewById(R.id.add_group_file_menu);
        addMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                addMenuContainer.setVisibility(View.GONE);
                titleBar.setRightImageRes(R.drawable.ic_add);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        uploadFileContainer = findViewById(R.id.upload_file);
        createDirContainer = findViewById(R.id.create_dir);

        listContainer = findViewById(R.id.list_container);
        topLevelList = findViewById(R.id.top_level_list);
        topAdapter = new FileAdapter(this);
        topLevelList.setAdapter(topAdapter);
        secondLevelList = findViewById(R.id.second_level_list);
        secondAdapter = new FileAdapter(this);
        secondLevelList.setAdapter(secondAdapter);

        // A tapped folder is only remembered and requested here. The switch to the second list
        // happens later, in onFileListLoaded, when the page arrives. A tapped file clears
        // currentDir and opens the operation screen with no folder.
        topLevelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupFile groupFile = topAdapter.getItem(position);
                if (groupFile.isDir()) {
                    currentDir = groupFile;
                    presenter.loadFolderFiles(groupFile.getId(), 0);
                } else {
                    currentDir = null;
                    OperateFileActivity.start(GroupFileListActivity.this,
                            groupName, lectureName, null, groupFile);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Items in the second list are passed straight to the operation screen together with the
        // open folder, currentDir.
        secondLevelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupFile groupFile = secondAdapter.getItem(position);
                OperateFileActivity.start(GroupFileListActivity.this,
                        groupName, lectureName, currentDir, groupFile);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // At this point topAdapter is empty, so its count of 0 is below 15 and refreshList
        // immediately marks the root list as finished.
        refreshList();
        titleBar.setTitle(getString(R.string.group_file));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_file);
        if (!parseIntent()) {
            DimenUtils2.toast(this, getString(R.string.illegal_operation));
            finish();
            return;
        }
        // initViews must run before loadData, because loadData's callbacks touch titleBar,
        // addMenuContainer and both lists.
        initViews();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field so it no longer holds the presenter, which was built with this
        // activity as its arguments.
        presenter = null;
    }

    @Override
    public void showLoadingDialog() {
        // super.presenter is the base class's own field. The static presenter declared here hides
        // it by name but is a different object.
        super.presenter.show(BaseActivity.LoadingDataDialog.class);
    }

    @Override
    public void showUploadDialog() {
        // The upload progress uses a different dialog manager from the loading dialog, so
        // hideUploadDialog dismisses only whatever that manager shows.
        getDialogManager3().show2(this, "正在上传");
    }

    @Override
    public void hideUploadDialog() {
        getDialogManager3().dismissCurrent();
    }

    @Override
    public void hideLoadingDialog() {
        super.presenter.dismiss(BaseActivity.LoadingDataDialog.class);
    }

    @Override
    public void setLoading(int level, boolean isLoading) {
        // Level 0 goes to the root list and every other level to the folder list, the same split
        // used by finishLoadMore.
        if (level == 0) {
            topLevelList.setLoading(isLoading);
        } else {
            secondLevelList.setLoading(isLoading);
        }
    }

    /**
     * Only swaps visibility and paging state; it does not reload anything. When returning to a
     * root that already holds 12 items, the root list is marked finished. The folder list has no
     * such check.
     */
    public void refreshList() {
        DimenUtils2.hideEmptyHint(listContainer);
        if (currentLevel == 0) {
            secondLevelList.setVisibility(View.GONE);
            topLevelList.setVisibility(View.VISIBLE);
            // 不足 15 条时不再加载更多
            if (topAdapter.getDataCount() < 15) {
                finishLoadMore();
            }
        } else {
            topLevelList.setVisibility(View.GONE);
            secondLevelList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Items are appended, so successive pages build up in the adapter. Only onRefresh and a level
     * switch clear it. The headers are cleared before listHeader is added, so the single header
     * appears once however many pages arrive, including when a later page is empty but earlier
     * items remain. The empty-hint text depends on currentLevel.
     */
    public void showFiles(List<GroupFile> fileList, FileAdapter adaper) {
        if (!CollectionUtils2.isEmpty(fileList)) {
            adaper.addItems(fileList);
        }
        if (adaper.getDataCount() == 0) {
            if (currentLevel == 0) {
                DimenUtils2.showEmptyHint(listContainer, getString(R.string.group_file_none));
            } else {
                DimenUtils2.showEmptyHint(listContainer, getString(R.string.dir_file_none));
            }
        } else {
            DimenUtils2.hideEmptyHint(listContainer);
            adaper.notifyDataSetChanged();
            adaper.clearHeaders();
            adaper.addHeader(listHeader);
        }
    }

    /**
     * Static so that the dialog callback can call it without an activity instance. It goes through
     * the static presenter field.
     */
    public static void createDir(String dirName) {
        presenter.createFolder(dirName);
    }

    public final void showCreateDirDialog() {
        addMenuContainer.setVisibility(View.GONE);
        titleBar.setRightImageRes(R.drawable.ic_add);
        // The dialog gets the inherited dialogManager and a callback. The entered name reaches
        // createFolder only after the dialog's own empty-text check passes.
        new CreateDirDialog(this, dialogManager, dirName -> createDir(dirName)).show();
    }

    public final void openFilePicker() {
        addMenuContainer.setVisibility(View.GONE);
        titleBar.setRightImageRes(R.drawable.ic_add);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen content Uri must convert to a local File; otherwise the error is reported, a
        // toast is shown and nothing is uploaded. The target is picked by currentLevel: the root,
        // or the id of the open folder.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri selectedFile = data.getData();
                File file = UriUtils.uri2File(selectedFile);
                if (file == null || StringUtils4.isEmpty(file.getPath())) {
                    ImErrorReporter.reportParseUriError(
                            data.getDataString(), "upload group file");
                    DimenUtils2.toast(GroupFileListActivity.this, "无法打开文件");
                    return;
                }
                if (currentLevel == 0) {
                    presenter.uploadFileToRoot(file);
                } else {
                    presenter.uploadFileToDir(currentDir.getId(), file);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In a folder, back returns to the root without reloading it. The root adapter still holds
        // its items, so refreshList only swaps the visible list. Resetting the folder offset makes
        // the next folder start from offset 0.
        if (currentLevel == 0) {
            finish();
            return;
        }
        currentLevel = 0;
        presenter.resetDirOffset();
        titleBar.setTitle(getString(R.string.group_file));
        refreshList();
        bindTitleBarAction();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // The single item has id 1, and onContextItemSelected checks for that id. The menu only
        // appears on lists that loadData registered for special-role members.
        menu.add(0, 1, 0, getString(R.string.delete));
    }

    @SensorsDataInstrumented
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu position indexes the adapter of the current level. Folders and files are
        // removed through separate presenter calls.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        GroupFile groupFile;
        if (currentLevel == 0) {
            groupFile = topAdapter.getItem(info.position);
        } else {
            groupFile = secondAdapter.getItem(info.position);
        }
        if (item.getItemId() == 1) {
            if (groupFile != null) {
                if (groupFile.isDir()) {
                    presenter.deleteFolder(groupFile.getId());
                } else {
                    presenter.deleteFile(groupFile.getId());
                }
            }
        }
        boolean res = super.onContextItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return res;
    }

    @Override
    public void onRefresh() {
        // Clears the adapter and offset of the current level before reloading from offset 0, so a
        // refresh replaces the list rather than appending to it.
        if (currentLevel == 0) {
            presenter.resetRootOffset();
            topAdapter.clearItems();
            topAdapter.notifyDataSetChanged();
            presenter.loadRootFiles(0);
        } else {
            presenter.resetDirOffset();
            secondAdapter.clearItems();
            secondAdapter.notifyDataSetChanged();
            presenter.loadFolderFiles(currentDir.getId(), 0);
        }
    }

    @Override
    public void setLoadMoreListeners() {
        if (currentLevel == 0) {
            topLevelList.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    presenter.loadRootFiles(presenter.getRootOffset());
                }
            });
        } else {
            secondLevelList.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    presenter.loadFolderFiles(currentDir.getId(), presenter.getDirOffset());
                }
            });
        }
    }

    @Override
    public void bindTitleBarAction() {
        titleBar.setListener(titleBarListener);
    }

    public TitleBar.EmptyTitleBarListener titleBarListener = new TitleBar.EmptyTitleBarListener() {

        @Override
        public boolean shouldInterceptBack() {
            if (currentLevel == 1) {
                currentLevel = 0;
                presenter.resetDirOffset();
                titleBar.setTitle(GroupFileListActivity.this.getString(R.string.group_file));
                refreshList();
                bindTitleBarAction();
            } else {
                finish();
            }
            return true;
        }

        @Override
        public void onRightClick() {
            // At the root, the menu opens, the icon turns to a close icon, and both entries are
            // wired again on each open, which replaces the earlier listeners. Inside a folder only
            // uploading is offered, and the picker opens directly, so folders cannot be created
            // below the first level here.
            if (currentLevel == 0) {
                addMenuContainer.setVisibility(View.VISIBLE);
                titleBar.setRightImageRes(R.drawable.title_bar_close);
                uploadFileContainer.setOnClickListener(view -> onUploadClick(view));
                createDirContainer.setOnClickListener(view -> onCreateDirClick(view));
            } else {
                addMenuContainer.setVisibility(View.GONE);
                openFilePicker();
            }
        }

        @SensorsDataInstrumented
        private void onUploadClick(View view) {
            openFilePicker();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCreateDirClick(View view) {
            showCreateDirDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Both levels use this adapter type with separate instances. createView inflates a new row
     * each time, and bindView looks up the row's views on each bind.
     */
    public class FileAdapter extends HeaderFooterAdapter<GroupFile> {

        public FileAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewTypeId() {
            return R.layout.item_group_file;
        }

        @Override
        public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(
                    R.layout.item_group_file, null);
        }

        @Override
        public void bindView(int position, View view) {
            ImageView fileIcon = view.findViewById(R.id.file_icon);
            TextView fileName = view.findViewById(R.id.file_name);
            TextView updateTime = view.findViewById(R.id.update_time);
            ImageView arrow = view.findViewById(R.id.right_arrow);
            GroupFile groupFile = getItem(position);
            // Folders get the folder icon and a visible arrow. Files take the text from the last
            // dot onward: "notes.txt" gives ".txt", "a.b.PDF" gives ".PDF", which is not a key and
            // so gets the unknown icon, and "README" has no dot and also gets the unknown icon.
            if (groupFile.isDir()) {
                fileIcon.setImageResource(R.drawable.ic_dir);
                arrow.setVisibility(View.VISIBLE);
            } else {
                if (!groupFile.getName().contains(".")) {
                    fileIcon.setImageResource(fileIconMap.get(".unknown"));
                } else {
                    String extension = groupFile.getName().substring(groupFile.getName().lastIndexOf("."));
                    if (fileIconMap.containsKey(extension)) {
                        fileIcon.setImageResource(fileIconMap.get(extension));
                    } else {
                        fileIcon.setImageResource(fileIconMap.get(".unknown"));
                    }
                }
                arrow.setVisibility(View.INVISIBLE);
            }
            fileName.setText(groupFile.getName());
            updateTime.setText(TimeFormatUtils.format(groupFile.getUpdatedTime()));
        }
    }

    /**
     * Static, so it holds no reference to the activity. The entered name leaves only through
     * callback.
     */
    public static class CreateDirDialog extends BaseDialog {
        public final Consumer<String> callback;

        @ViewBinding
        public ImGroupFileCreateDirDialogBinding binding;

        public CreateDirDialog(@NonNull Context context, DialogManager dialogManager, Consumer<String> callback) {
            super(context, dialogManager, null);
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Tapping the root view or the cancel button closes the dialog without calling the
            // callback.
            binding.getRoot().setOnClickListener(v -> onDismissClick(v));
            binding.cancel.setOnClickListener(v -> onCancelClick(v));
            binding.confirm.setOnClickListener(v -> onConfirmClick(v));
        }

        @SensorsDataInstrumented
        private void onDismissClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCancelClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onConfirmClick(View view) {
            // Empty input shows a toast and keeps the dialog open. Any other text is passed as
            // typed, without trimming, so a name of two spaces has length 2, passes this check and
            // is sent on.
            if (TextUtils.isEmpty(binding.groupName.getText())) {
                ToastUtils.showShort("请输入文件夹名称");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            callback.accept(binding.groupName.getText().toString());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
