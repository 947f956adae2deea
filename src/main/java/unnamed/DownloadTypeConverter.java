package unnamed;

/**
 * The cet download cache table's DAO type (cet_common_download_cache_tab), the key of
 * DownloadDatabase_Impl's converter map; EmptyClassProvider is its implementation. No DAO method
 * has a caller in the tree.
 */
public interface DownloadTypeConverter {
}
