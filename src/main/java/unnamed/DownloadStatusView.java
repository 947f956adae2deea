package unnamed;

import com.vallenix.taskqueue.request.Status;

/**
 * A view that shows an episode's download status; DownloadPresenter sets it as the download moves on.
 */
public interface DownloadStatusView {

    void setStatus(Status status);
}
