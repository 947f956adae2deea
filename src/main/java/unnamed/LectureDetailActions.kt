/*
 * Static helpers that wire a lecture detail screen. renderHeader installs a download-selection
 * helper, whose episode fetcher requests an episode range from the service, and it tracks the
 * download button's exposure and clicks. showLastWatchEpisode adds, rebinds or removes a
 * last-watched card in the screen's concat adapter. Both helpers write fields on the passed
 * activity: downloadSelectHelper and lastWatchCard.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding
import com.vallenix.android.ke.my.detail.MyLectureDetailActivity
import com.vallenix.android.ke.my.detail.header.MyLectureLastWatchEpisodeCard
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper
import io.reactivex.Observable as Observable3
import com.vallenix.android.ke.download.select.DownloadSelectFragment.EpisodeFetcher as TriConsumer
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.Acceptor as Consumer

class LectureDetailActions {

    companion object LectureDetailBinder {

        @JvmStatic
        fun renderHeader(
            kePrefix: String, lecture: Lecture, lectureDetailUI: MyLectureDetailActivity,
            binding: MyLectureDetailActivityBinding
        ) {
            // The helper calls this fetcher with a download type and a start and end episode
            // index. Each call returns the service Observable for that range.
            lectureDetailUI.downloadSelectHelper =
                ShowDownloadSelectHelper(
                    kePrefix,
                    TriConsumer { downloadType, startEpisode, endEpisode ->
                        startDownload(kePrefix, lecture, downloadType, startEpisode, endEpisode)
                    },
                    lectureDetailUI.supportFragmentManager,
                    binding.downloadSelectContainer
                )
            // Each tap toggles the selection panel and logs a click. It passes -1 where the
            // last-watch click passes an episode index.
            binding.download.setOnClickListener {
                lectureDetailUI.downloadSelectHelper.toggle()
                LectureTracker.trackClick(
                    kePrefix,
                    lecture.title,
                    lecture.id,
                    -1,
                    "course.download"
                )
            }
            // Exposure is logged once per renderHeader call, not once per tap.
            LectureTracker.trackExposure(
                kePrefix,
                lecture.title,
                lecture.id,
                -1,
                "course.download"
            )
        }

        @JvmStatic
        fun showLastWatchEpisode(
            lectureDetailUI: MyLectureDetailActivity,
            episode: Episode?
        ) {
            // A null episode removes any existing card and clears the field, so a later non-null
            // call creates a fresh card.
            if (episode == null) {
                if (lectureDetailUI.lastWatchCard != null) {
                    lectureDetailUI.concatAdapter.removeItem(lectureDetailUI.lastWatchCard)
                    lectureDetailUI.lastWatchCard = null
                }
                return
            }
            // The card is created and added to the adapter only when none exists; later calls
            // reuse it and only rebind.
            if (lectureDetailUI.lastWatchCard == null) {
                lectureDetailUI.lastWatchCard =
                    MyLectureLastWatchEpisodeCard(lectureDetailUI)
                lectureDetailUI.concatAdapter.addItem(lectureDetailUI.lastWatchCard)
            }
            // A click in the card calls locateEpisode with that index and tracks the click with
            // the same index.
            lectureDetailUI.lastWatchCard?.bind(
                lectureDetailUI.kePrefix,
                lectureDetailUI.lecture,
                episode,
                Consumer { index ->
                    lectureDetailUI.locateEpisode(index)
                    LectureTracker.trackClick(
                        lectureDetailUI.kePrefix,
                        lectureDetailUI.lecture.title,
                        lectureDetailUI.lecture.id,
                        index,
                        "course.lastview"
                    )
                })
        }

        /**
         * The parameter is named lectureId but receives the whole Lecture; only its id goes into
         * the request.
         */
        private fun startDownload(
            kePrefix: String, lectureId: Lecture, type: Int,
            startIndex: Int, endIndex: Int
        ): Observable3<BaseRsp<List<Episode>>> {
            return ServiceLocator9.getService()
                .getLectureEpisodes(kePrefix, lectureId.id, type, startIndex, endIndex)
        }
    }
}
