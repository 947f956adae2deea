/*
 * Stores group files on local storage and lists the ones already there. save checks the target
 * path and marks it in the shared inProgress set. It then streams the response of
 * GroupApi2.downloadFile to a .tmp file on an io thread and renames it into place. Back on the
 * main thread it clears the mark and broadcasts success or failure. getLocalPath fixes the layout
 * that save, isDownloaded and getGroupFiles rely on, and courseDir makes all of them depend on
 * writable external storage.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.im.group.file.downloader.NoSdcardException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Keeps downloaded group files on disk under group_file/&lt;course&gt;/&lt;group&gt;/[&lt;folder&gt;/]&lt;name&gt;
 * of the app's storage root. A download reports through local broadcasts carrying the file name
 * under "key.group.file.name": action.download.file.add when it starts, .succ, .fail, and .exist /
 * .in.progress when the file is already there or already coming.
 */
public class GroupFileDownloader {

    private static final GroupFileDownloader INSTANCE = new GroupFileDownloader();

    /**
     * Holds the target paths of downloads under way. It is synchronized because save adds to it on
     * the caller's thread while the callbacks remove from it on the main thread.
     */
    private final Set<String> inProgress = Collections.synchronizedSet(new HashSet<>());

    public static GroupFileDownloader getInstance() {
        return INSTANCE;
    }

    /** One downloaded file of a course: the group (from) and folder it came from, its size and time. */
    public static class Item {
        private final String course;
        private final String from;
        private final String folder;
        private final String fileName;
        private final long size;
        private final long updatedTime;

        public Item(String course, String from, String folder, String fileName, long size, long updatedTime) {
            this.course = course;
            this.from = from;
            this.folder = folder;
            this.fileName = fileName;
            this.size = size;
            this.updatedTime = updatedTime;
        }

        public String getCourse() {
            return course;
        }

        public String getFrom() {
            return from;
        }

        public String getFolder() {
            return folder;
        }

        public String getFileName() {
            return fileName;
        }

        public long getSize() {
            return size;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }
    }

    private static File courseDir(String course) throws NoSdcardException {
        if (!EnvConfig.getInstance().isExternalStorageWritable()) {
            throw new NoSdcardException();
        }
        // A null course turns into a directory named null through String.valueOf; nothing is
        // created on disk here.
        return new File(new File(EnvConfig.getInstance().getRootDir(), "group_file"), String.valueOf(course));
    }

    public String getLocalPath(String course, String group, String folder, String fileName) throws NoSdcardException {
        File dir = new File(courseDir(course), String.valueOf(group));
        // An empty or null folder puts the file straight in the group directory. Course c1, group
        // g2 and file a.pdf give group_file/c1/g2/a.pdf under the root, and folder docs gives
        // group_file/c1/g2/docs/a.pdf.
        if (!StringUtils4.isEmpty(folder)) {
            dir = new File(dir, folder);
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    public boolean isDownloaded(String course, String group, String folder, String fileName) {
        try {
            // Only a regular file at the final path counts, so a half-written .tmp file or a
            // directory of that name reads as not downloaded; no storage also reads as false.
            return new File(getLocalPath(course, group, folder, fileName)).isFile();
        } catch (NoSdcardException e) {
            return false;
        }
    }

    /** The course's downloaded files, each group's root files and those of its folders. */
    public List<Item> getGroupFiles(String course) {
        List<Item> items = new ArrayList<>();
        File[] groups;
        try {
            groups = courseDir(course).listFiles();
        } catch (NoSdcardException e) {
            return items;
        }
        // listFiles gives null when the course directory does not exist, which yields an empty
        // list.
        if (groups == null) {
            return items;
        }
        for (File group : groups) {
            File[] children = group.listFiles();
            // Plain files lying directly in the course directory give null here and are skipped.
            if (children == null) {
                continue;
            }
            for (File child : children) {
                // Only one folder level is read; directories inside a folder reach addItem and are
                // dropped by its isFile check.
                if (child.isDirectory()) {
                    File[] files = child.listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        addItem(items, course, group.getName(), child.getName(), file);
                    }
                } else {
                    addItem(items, course, group.getName(), null, child);
                }
            }
        }
        return items;
    }

    private static void addItem(List<Item> items, String course, String group, String folder, File file) {
        // Files still being written end in .tmp and are left out.
        if (file.isFile() && !file.getName().endsWith(".tmp")) {
            items.add(new Item(course, group, folder, file.getName(), file.length(), file.lastModified()));
        }
    }

    /** Starts downloading file fileId into its place; the outcome comes back as broadcasts. */
    public void save(String course, String group, String folder, long fileId, String fileName) throws NoSdcardException {
        final String path = getLocalPath(course, group, folder, fileName);
        if (new File(path).isFile()) {
            broadcast("action.download.file.exist", fileName);
            return;
        }
        // The key is the target path, not fileId. Two calls aiming at the same path therefore
        // share one download, and the second reports in.progress.
        if (!inProgress.add(path)) {
            broadcast("action.download.file.in.progress", fileName);
            return;
        }
        broadcast("action.download.file.add", fileName);
        // observeOn(io) before map moves the disk write onto an io thread; the second observeOn
        // brings both callbacks to the main thread.
        GroupApi2.getInstance().downloadFile(fileId)
                .observeOn(Schedulers.io())
                .map(body -> write(body, path))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    inProgress.remove(path);
                    broadcast("action.download.file.succ", fileName);
                }, e -> {
                    inProgress.remove(path);
                    broadcast("action.download.file.fail", fileName);
                });
    }

    private static boolean write(ResponseBody body, String path) throws Exception {
        File target = new File(path);
        File tmp = new File(path + ".tmp");
        // Parent directories are made here, since getLocalPath only builds the path.
        target.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        // The target only appears once the whole copy is done. A copy that throws leaves the .tmp
        // file behind, which getGroupFiles skips.
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new java.io.IOException("Cannot move " + tmp + " to " + target);
        }
        return true;
    }

    private static void broadcast(String action, String fileName) {
        Intent intent = new Intent(action);
        intent.putExtra("key.group.file.name", fileName);
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(intent);
    }
}
