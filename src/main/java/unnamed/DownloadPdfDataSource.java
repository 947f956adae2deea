package unnamed;

import com.vallenix.android.downloader.FileMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The PDFs downloaded into one cache folder of the signed-in user for one course (the folders
 * that PdfInfo downloads into), newest first, all in one page. After each load and each delete
 * the folder's total size goes to the size listener.
 */
public class DownloadPdfDataSource extends PagingViewModel2<DownloadTaskInfo, Integer> implements PdfDeleter {

    public final String cacheDirName;
    public final String tiCourse;
    public final Function2<Long, Boolean> sizeListener;
    public long totalSize;

    public DownloadPdfDataSource(String cacheDirName, String tiCourse, Function2<Long, Boolean> sizeListener) {
        this.cacheDirName = cacheDirName;
        this.tiCourse = tiCourse;
        this.sizeListener = sizeListener;
    }

    public String getRootDir() {
        return CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), cacheDirName, tiCourse);
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void reload() {
        refresh();
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<DownloadTaskInfo> currentData) {
        return currentKey + currentData.size();
    }

    @Override
    public boolean hasMore(List<DownloadTaskInfo> currentList, List<DownloadTaskInfo> newItems, int pageSize) {
        // The whole folder is listed by the first load.
        return false;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<DownloadTaskInfo> callback) {
        Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> {
                    updateTotalSize(infos);
                    callback.onSuccess(infos);
                }, callback::onError);
    }

    /**
     * Every .pdf file under the folder; its FileMeta comes from the .json file beside it when
     * there is one, else from the file itself (name without extension, modified time).
     */
    public List<DownloadTaskInfo> scan() {
        List<DownloadTaskInfo> infos = new ArrayList<>();
        scanDir(new File(getRootDir()), infos);
        Collections.sort(infos, (a, b) -> Long.compare(b.meta.createdTime, a.meta.createdTime));
        return infos;
    }

    private static void scanDir(File dir, List<DownloadTaskInfo> infos) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDir(file, infos);
                continue;
            }
            String name = file.getName();
            String suffix = "." + CacheFileUtils.pdfExtension;
            if (!name.endsWith(suffix)) {
                continue;
            }
            FileMeta meta = null;
            File metaFile = new File(CacheFileUtils.addJsonExtension(file.getPath()));
            if (metaFile.isFile()) {
                meta = JsonUtil2.fromJson5(com.blankj.utilcode.util.FileIOUtils.readFile2String(metaFile), FileMeta.class);
            }
            if (meta == null) {
                meta = new FileMeta(null, name.substring(0, name.length() - suffix.length()), file.lastModified(), "");
            }
            infos.add(new DownloadTaskInfo(meta, file.getPath(), file.length()));
        }
    }

    /**
     * Deletes each file with its .json meta, then reports the new total size.
     */
    @Override
    public void delete(Set<DownloadTaskInfo> items) {
        if (items == null) {
            return;
        }
        for (DownloadTaskInfo info : items) {
            new File(info.filePath).delete();
            new File(CacheFileUtils.addJsonExtension(info.filePath)).delete();
            totalSize -= info.offset;
        }
        if (totalSize < 0) {
            totalSize = 0;
        }
        sizeListener.apply(totalSize);
    }

    private void updateTotalSize(List<DownloadTaskInfo> infos) {
        long size = 0;
        for (DownloadTaskInfo info : infos) {
            size += info.offset;
        }
        totalSize = size;
        sizeListener.apply(totalSize);
    }
}
