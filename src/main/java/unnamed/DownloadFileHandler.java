/*
 * Works on one group file through the GroupFileDownloader singleton. The file is located by the
 * stored bizType, bizId and subDir plus a file name. Delete and open first check isDownloaded and
 * report onFileMissing to the callback if the check fails. Delete reports onDeleted or
 * onDeleteFailed from File.delete's result, and also reports failure on NoSdcardException.
 * saveToStorage forwards to the downloader and shows a toast when there is no SD card.
 */
package unnamed;

import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.group.file.downloader.NoSdcardException;

import java.io.File;

public class DownloadFileHandler {

    public ImBaseActivity activity;
    public FileActionCallback callback;
    public String bizType;
    public String bizId;
    public String subDir;

    public DownloadFileHandler(ImBaseActivity activity, FileActionCallback callback, String bizType, String bizId, String subDir) {
        this.activity = activity;
        this.callback = callback;
        this.bizType = bizType;
        this.bizId = bizId;
        this.subDir = subDir;
    }

    public void deleteDownloadedFile(String fileName) {
        GroupFileDownloader fileStorage = GroupFileDownloader.getInstance();
        if (fileStorage.isDownloaded(this.bizType, this.bizId, this.subDir, fileName)) {
            try {
                GroupFileDownloader.getInstance();
                File file = new File(GroupFileDownloader.getInstance().getLocalPath(this.bizType, this.bizId, this.subDir, fileName));
                // File.delete returns false rather than throwing when the file can't be removed,
                // so the else branch is the failure path.
                if (file.delete()) {
                    this.callback.onDeleted();
                } else {
                    this.callback.onDeleteFailed();
                }
            } catch (NoSdcardException e) {
                e.printStackTrace();
                this.callback.onDeleteFailed();
            }
        } else {
            this.callback.onFileMissing();
        }
    }

    public void saveToStorage(long l, String fileName) {
        try {
            GroupFileDownloader.getInstance().save(this.bizType, this.bizId, this.subDir, l, fileName);
        } catch (NoSdcardException e) {
            // The toast tells the user there is no SD card and storage failed. Nothing is reported
            // through the callback here.
            ToastUtils2.show8("没有SD卡，存储异常");
        }
    }

    public void openDownloadedFile(String fileName) {
        GroupFileDownloader fileStorage = GroupFileDownloader.getInstance();
        if (fileStorage.isDownloaded(this.bizType, this.bizId, this.subDir, fileName)) {
            try {
                GroupFileDownloader.getInstance();
                File file = new File(GroupFileDownloader.getInstance().getLocalPath(this.bizType, this.bizId, this.subDir, fileName));
                FileUtils2.openFile(this.activity, file);
            } catch (NoSdcardException e) {
                // Only the stack trace is printed here. Unlike deleteDownloadedFile, the callback
                // is not told.
                e.printStackTrace();
            }
        } else {
            this.callback.onFileMissing();
        }
    }
}
