/*
 * Retrofit endpoints for quick ask. They look up the offline entry for a tiku, list teachers for a
 * question, fetch one asked question and post a new one. Each call returns an Observable whose
 * payload is wrapped in BaseRsp.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuickAskApi {

    @GET("/primelecture/android/user_ask_questions/entry_by_tiku")
    Observable<BaseRsp<OfflineAskEntry>> getEntryByTiku(@Query("tiku_prefix") String tikuPrefix);

    @GET("/primelecture/android/user_quick_questions/get_qa_teachers")
    Observable<BaseRsp<List<JpbTeacher>>> getQaTeachers(
            @Query("tiku_prefix") String tikuPrefix,
            @Query("tiku_id") long tikuId,
            @Query("tiku_id_type") int tikuIdType,
            @Query("question_id") long questionId);

    /**
     * The askId path segment is filled from the parameter named questionId, and format=ubb is
     * always sent in the query.
     */
    @GET("/primelecture/android/user_quick_questions/{askId}?format=ubb")
    Observable<BaseRsp<QuickAskQuestion>> getQuickQuestion(@Path("askId") long questionId);

    /**
     * Sends QuickAskData as the request body; QuickAskBeforeLiveDialog sets askContent before
     * calling this.
     */
    @POST("/primelecture/android/user_quick_questions/ask")
    Observable<BaseRsp<JSONObject>> postQuestion(@Body QuickAskData data);

    /**
     * Quota and subject data for offline asking; JpbTeacher.ofOffline wraps one of these. Only the
     * remaining count has a setter.
     */
    class OfflineAskEntry extends BaseData {
        private int remainAskQuestionCount;
        private List<OfflineAskSubject> supportSubjects;
        private int totalAskQuestionCount;
        private long userPrimeLectureId;
        private boolean inService;

        public int getRemainAskQuestionCount() {
            return remainAskQuestionCount;
        }

        public List<OfflineAskSubject> getSupportSubjects() {
            return supportSubjects;
        }

        public int getTotalAskQuestionCount() {
            return totalAskQuestionCount;
        }

        public long getUserPrimeLectureId() {
            return userPrimeLectureId;
        }

        public boolean isInService() {
            return inService;
        }

        public void setRemainAskQuestionCount(int remainAskQuestionCount) {
            this.remainAskQuestionCount = remainAskQuestionCount;
        }
    }

    class OfflineAskSubject extends BaseData {
        private String title;
        private long id;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
