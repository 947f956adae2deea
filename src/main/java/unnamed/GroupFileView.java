package unnamed;

import com.vallenix.android.im.group.file.GroupFile;

import java.util.List;

/**
 * The group file list screen as GroupFileListPresenter drives it. Level 0 is the group's root
 * list, level 1 the open folder.
 */
public interface GroupFileView {
    void showLoadingDialog();

    void hideLoadingDialog();

    void showUploadDialog();

    void hideUploadDialog();

    void setLoading(int level, boolean isLoading);

    /** A loaded page of files for the given level; null when the page failed. */
    void onFileListLoaded(List<GroupFile> fileList, int dirLevel);

    /** No further page to load on the current level. */
    void finishLoadMore();

    /** More pages may follow: the current level's list gets its load-more listener. */
    void setLoadMoreListeners();

    /** Reloads the current level from its first page. */
    void onRefresh();

    /** A folder was opened: the title bar's back goes up a level. */
    void bindTitleBarAction();
}
