package unnamed;

import com.blankj.utilcode.util.FileIOUtils;
import com.vallenix.android.downloader.FileMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the finished downloads under a folder and its subfolders: every file with its FileMeta
 * beside it as JSON (name.json, as MaterialDownloadTask writes it after the file is in place).
 */
public class DownloadScanner {

    private final String rootDir;

    public DownloadScanner(String rootDir) {
        this.rootDir = rootDir;
    }

    public List<DownloadTaskInfo> scan() {
        List<DownloadTaskInfo> infos = new ArrayList<>();
        scanDir(new File(rootDir), infos);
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
            File metaFile = new File(CacheFileUtils.addJsonExtension(file.getPath()));
            if (!metaFile.isFile()) {
                continue;
            }
            FileMeta meta = JsonUtil2.fromJson5(FileIOUtils.readFile2String(metaFile), FileMeta.class);
            if (meta != null) {
                infos.add(new DownloadTaskInfo(meta, file.getPath(), file.length()));
            }
        }
    }
}
