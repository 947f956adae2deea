/*
 * Retrofit interface for the quick ask service. It fetches an offline ask entry and a teacher list
 * by tiku prefix, loads one question by id and posts a new question. Each call returns an RxJava
 * Observable of a BaseRsp wrapper, which callers check for success. The nested classes describe
 * the data returned by the offline entry call.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuickAskApi {

    /**
     * Returns the OfflineAskEntry for the given prefix; JpbTeacher.ofOffline can wrap the result
     * as a teacher option.
     */
    @GET("/primelecture/android/user_ask_questions/entry_by_tiku")
    Observable<BaseRsp<OfflineAskEntry>> getOfflineAskEntry(@Query("tiku_prefix") String tikuPrefix);

    /**
     * Sends all four values as query parameters and returns the JpbTeacher options for one
     * question.
     */
    @GET("/primelecture/android/user_quick_questions/get_qa_teachers")
    Observable<BaseRsp<List<JpbTeacher>>> getQaTeachers(@Query("tiku_prefix") String tikuPrefix,
                                                     @Query("tiku_id") long tikuId, @Query("tiku_id_type") int tikuIdType,
                                                     @Query("question_id") long questionId);

    /**
     * The format=ubb parameter is fixed in the path template, and askId fills the {askId} segment.
     */
    @GET("/primelecture/android/user_quick_questions/{askId}?format=ubb")
    Observable<BaseRsp<QuickAskQuestion>> getQuickAskQuestion(@Path("askId") long askId);

    /**
     * Posts the QuickAskData as the request body; the Boolean in the response carries the result.
     */
    @POST("/primelecture/android/user_quick_questions/ask")
    Observable<BaseRsp<Boolean>> askQuestion(@Body QuickAskData askData);

    class OfflineAskSubject extends BaseData {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Ask quota and the subjects the entry supports. remainAskQuestionCount is the only field with
     * a setter, so it is the only value that can change after the data arrives.
     */
    class OfflineAskEntry extends BaseData {
        private boolean inService;
        private int remainAskQuestionCount;
        private List<OfflineAskSubject> supportSubjects;
        private int totalAskQuestionCount;
        private long userPrimeLectureId;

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
}
