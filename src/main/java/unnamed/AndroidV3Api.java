/*
 * Builds a PointsActivityApi client from the default ServiceProvider, rooted at the server's
 * scheme-host followed by "/android/v3/".
 */
package unnamed;

/**
 * 创建 android/v3 接口实例
 */
public final class AndroidV3Api {
  public static PointsActivityApi createV3Api() {
    String path = String.format("%s/android/v3/", ServerUrls.getSchemeHost());
    return ServiceProvider.getDefault().getService(path,PointsActivityApi.class);
  }
}
