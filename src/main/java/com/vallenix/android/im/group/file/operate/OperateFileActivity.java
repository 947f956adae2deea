/*
 * Shows one group file and lets the user download it, open it or delete its local copy. start
 * packs the course, the group, an optional folder and the file into the intent. onCreate reads
 * them back and quits with a message if any required one is missing; otherwise bindFileInfo builds
 * the DownloadFileHandler and picks the open or download button depending on whether a local copy
 * exists. The handler reports delete and missing-file outcomes through the FileActionCallback
 * methods here, while download progress arrives as broadcasts registered in getBroadcastRegistry.
 */
package com.vallenix.android.im.group.file.operate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.databinding.ImOperateFileActivityBinding;
import com.vallenix.android.im.group.file.GroupFile;
import com.vallenix.android.im.group.file.GroupFileListActivity;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.BroadcastRegistry;
import unnamed.DimenUtils2;
import unnamed.DownloadFileHandler;
import unnamed.FileActionCallback;
import unnamed.GroupFileDownloader;
import unnamed.StringUtils4;

public class OperateFileActivity extends ImBaseActivity implements FileActionCallback {
    @ViewBinding
    private ImOperateFileActivityBinding binding;

    public DownloadFileHandler operator;

    public String courseName;
    public String groupName;
    public GroupFile directory;
    public GroupFile operateFile;

    /**
     * The extra keys written here must match the ones readIntentArgs reads back.
     */
    public static void start(Activity activity, String trumanCourse, String lectureOrGroupName, GroupFile dir, GroupFile operateFile) {
        Intent intent = new Intent(activity, OperateFileActivity.class);
        intent.putExtra("trumanCourse", trumanCourse);
        intent.putExtra("lectureOrGroupName", lectureOrGroupName);
        intent.putExtra("dir", dir);
        intent.putExtra("operateFile", operateFile);
        activity.startActivity(intent);
    }

    /**
     * Each of the five download actions is added to the registry from the base class, so
     * onBroadcast hears all of them.
     */
    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        return super.getBroadcastRegistry()
                .register("action.download.file.add", this)
                .register("action.download.file.succ", this)
                .register("action.download.file.fail", this)
                .register("action.download.file.exist", this)
                .register("action.download.file.in.progress", this);
    }

    /**
     * After a successful delete there is no local copy, so the screen goes back to the download
     * state.
     */
    @Override
    public void onDeleted() {
        DimenUtils2.show(this, "删除文件成功");
        showDownloadButton();
    }

    public final void bindFileInfo() {
        binding.titleBar.setTitle(operateFile.getName());

        // Folders always get the folder icon. Files are matched by the suffix from the last dot,
        // with ".unknown" as the fallback.
        if (operateFile.isDir()) {
            binding.fileIcon.setImageResource(R.drawable.ic_dir);
        } else {
            if (!operateFile.getName().contains(".")) {
                binding.fileIcon.setImageResource(GroupFileListActivity.fileIconMap.get(".unknown"));
            } else {
                String suffix = operateFile.getName().substring(operateFile.getName().lastIndexOf("."));
                if (GroupFileListActivity.fileIconMap.containsKey(suffix)) {
                    binding.fileIcon.setImageResource(GroupFileListActivity.fileIconMap.get(suffix));
                } else {
                    binding.fileIcon.setImageResource(GroupFileListActivity.fileIconMap.get(".unknown"));
                }
            }
        }
        binding.fileName.setText(operateFile.getName());

        // A null directory means the file sits at the group root, and null is then passed as the
        // folder name to both the handler and the downloaded check. This must run before any
        // button is wired, since every click handler goes through operator.
        operator = new DownloadFileHandler(this, this, courseName, groupName,
                directory == null ? null : directory.getName());
        if (GroupFileDownloader.getInstance()
                .isDownloaded(courseName, groupName, (directory == null ? null : directory.getName()), operateFile.getName())) {
            showOpenButton();
        } else {
            showDownloadButton();
        }
    }

    /**
     * Fills the fields from the intent and reports whether they are usable. The directory may be
     * null, but the course and group must be non-empty and the file present.
     */
    public final boolean readIntentArgs() {
        courseName = getIntent().getStringExtra("trumanCourse");
        groupName = getIntent().getStringExtra("lectureOrGroupName");
        directory = getIntent().getParcelableExtra("dir");
        operateFile = getIntent().getParcelableExtra("operateFile");
        return !StringUtils4.isEmpty(courseName)
                && !StringUtils4.isEmpty(groupName)
                && null != operateFile;
    }

    public final void showOpenButton() {
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setRightImageRes(R.drawable.title_bar_delete);
        // The delete icon exists only in this state, and the handler's result comes back through
        // onDeleted or onDeleteFailed.
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                operator.deleteDownloadedFile(operateFile.getName());
            }
        });
        binding.operateFile.setText(getString(R.string.open));
        binding.operateFile.setOnClickListener(this::onOpenClick);
    }

    public final void showDownloadButton() {
        binding.titleBar.setRightVisible(false);
        // The label shows the download text followed by the formatted size in full-width brackets,
        // using the device locale.
        binding.operateFile.setText(String.format(Locale.getDefault(),
                "%s（%s）",
                getString(R.string.download),
                FileUtils.formatSize(operateFile.getLength())));
        binding.operateFile.setOnClickListener(this::onDownloadClick);
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // The file name is read once for every action and used in the toast. Broadcasts about
        // other files in the group also show their toast here.
        String fileName = intent.getStringExtra("key.group.file.name");
        if ("action.download.file.add".equals(intent.getAction())) {
            DimenUtils2.show(this, "开始下载：" + fileName);
        } else if ("action.download.file.succ".equals(intent.getAction())) {
            DimenUtils2.show(this, fileName + "下载成功");
            // Only a success for this screen's own file swaps in the open button.
            if (operateFile.getName().equals(fileName)) {
                showOpenButton();
            }
        } else if ("action.download.file.fail".equals(intent.getAction())) {
            DimenUtils2.show(this, fileName + "下载失败");
        } else if ("action.download.file.exist".equals(intent.getAction())) {
            DimenUtils2.show(this, fileName + "已存在");
        } else if ("action.download.file.in.progress".equals(intent.getAction())) {
            DimenUtils2.show(this, fileName + "正在下载中");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bails out before binding, because bindFileInfo dereferences operateFile and uses the
        // course and group names.
        if (!readIntentArgs()) {
            DimenUtils2.show(this, getString(R.string.illegal_operation));
            finish();
            return;
        }
        bindFileInfo();
    }

    @Override
    public void onFileMissing() {
        DimenUtils2.show(this, "文件不存在");
    }

    @Override
    public void onDeleteFailed() {
        DimenUtils2.show(this, "删除文件失败");
    }

    @SensorsDataInstrumented
    private void onOpenClick(View view) {
        operator.openDownloadedFile(operateFile.getName());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        // Starts the download by file id and name; progress and the result come back as the
        // broadcasts handled above.
        operator.saveToStorage(operateFile.getFileId(), operateFile.getName());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
