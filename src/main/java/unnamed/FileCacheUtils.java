/*
 * Derives cache directory names from server URLs and fetches a TikuApi3 service keyed by a
 * course's directory name.
 */
package unnamed;

public final class FileCacheUtils {

  public static TikuApi3 getCache(String tiCourse) {
    return ServiceProvider.getDefault().getService(FileCacheUtils.cacheDirName(tiCourse),
            TikuApi3.class);
  }

  public static String cacheDirName(String tiCourse) {
    return String.format("%s/", ServerUrls.buildUrl(tiCourse));
  }

  public static String rootDirName() {
    return ServerUrls.getVersionedBaseUrl() + "/";
  }

}
