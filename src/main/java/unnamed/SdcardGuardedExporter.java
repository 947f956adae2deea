package unnamed;

import com.vallenix.android.im.group.file.downloader.NoSdcardException;

public final class SdcardGuardedExporter {

  public static String exportFile(
          String basePath, long dataId, int order, String suffix, int index) throws NoSdcardException {
    // With no SD card, the missing card is logged and NoSdcardException is thrown, so no path is returned.
    if (!EnvConfig.getInstance().isExternalStorageWritable()) {
      DownloadLogs.reportNoSdcard();
      throw new NoSdcardException();
    }
    return EpisodeFilePaths.buildSuffixedPath(
            basePath, dataId, order, suffix, index);
  }

}
