/*
 * Declares a Retrofit call that fetches daily comment episodes for one prime lecture and day as an
 * RxJava Observable wrapped in BaseRsp. It also nests two plain data holders: PrimeLectureItem
 * carries an id and selection flag, and takes its title from an attached PrimeLectureBrief.
 */
package com.vallenix.android.ke.api;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.ke.comment.episode.jpbdaily.DailyCommentEpisode;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Query;

public interface JPBKeApi {
    @GET("android/user_prime_lectures/user_episode_comments/offline_prime_lecture_episodes")
    Observable<BaseRsp<List<DailyCommentEpisode>>> getDailyCommentEpisodes(@Query("prime_lecture_id") long primeLectureId, @Query("day") long day);

    static class PrimeLectureBrief extends BaseData {
        public String brief;
        public int id;
        public String title;
    }

    static class PrimeLectureItem extends BaseData {
        public long id;
        private PrimeLectureBrief lecture;
        private boolean selected;

        public long getId() {
            return this.id;
        }

        public String getTitle() {
            // Returns an empty string when no brief is attached, but a brief whose title is null
            // still yields null.
            return this.lecture == null ? "" : this.lecture.title;
        }

        public boolean isSelected() {
            return this.selected;
        }
    }
}
