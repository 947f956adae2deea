/*
 * A ViewModel that downloads each URL to the local path SvgFileUtils.getLocalFile gives it,
 * through one Downloader owned by the instance; downloadFiles runs downloadFile once per URL.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.downloader.FileMeta;

import java.io.File;
import java.util.Collection;
import androidx.lifecycle.ViewModel;

/**
 * 下载ViewModel类
 */
public class DownloadViewModel extends ViewModel {
    public final Downloader downloadManager = new Downloader();
    public void downloadFile(String url,DownloadListener downloadListener){
        File assetFile = SvgFileUtils.getLocalFile(url);
        // An existing local file only triggers onSuccess. The download below still runs and targets
        // the same path.
        if (FileUtils3.isFileExists(assetFile)){
            downloadListener.onSuccess();
        }
        // The metadata records the URL, the local file name and the current time in milliseconds.
        FileMeta fileMeta = new FileMeta(url,assetFile.getName(), System.currentTimeMillis(), null);
        downloadManager.download(url, assetFile.getPath(),fileMeta,downloadListener);
    }

    public void downloadFiles(Collection<String> assets,DownloadListener downloadListener){
        for (String asset : assets) {
            // One listener serves every asset, so it receives the callbacks of all the downloads.
            downloadFile(asset,downloadListener);
        }
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public @NonNull
        <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not read; every request yields a new DownloadViewModel.
            return (T) new DownloadViewModel();
        }
    }

}
