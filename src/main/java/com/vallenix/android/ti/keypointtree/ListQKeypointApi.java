package com.vallenix.android.ti.keypointtree;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;

import java.io.Serializable;
import java.util.List;

import unnamed.GetRequest;
import com.squareup.moshi.Json;
import io.reactivex.Observable;
import unnamed.ParamName;
import unnamed.PathParam;
import unnamed.PostRequest;
import unnamed.QueryParam;

public interface ListQKeypointApi {
    @PostRequest("/android/{tiCourse}/setUserWrongConfig")
    Observable<BaseRsp<Void>> setDeleteRule(@PathParam("tiCourse") String tiCourse, @QueryParam("deleteRule") int deleteRule);

    @GetRequest("/android/{tiCourse}/getUserWrongConfig")
    Observable<BaseRsp<UserWrongConfig>> getUserWrongConfig(@PathParam("tiCourse") String tiCourse);

    /**
     * This one is wrapped in TiRsp, the config calls use BaseRsp, and the keypoint tree comes back
     * as a bare list.
     */
    @GetRequest("/android/{tiCourse}/course/errorprint")
    Observable<TiRsp<QuestionExportConfig>> getQuestionExportConfig(@PathParam("tiCourse")String tiCourse);

    /**
     * Time range and start and end dates are sent as ints. cacheControl is sent under the name
     * Cache-Control.
     */
    @GetRequest("/android/{tiCourse}/{type}/keypoint-tree")
    Observable<List<QKeypoint>> getKeypointTree(
        @PathParam("tiCourse") String tiCourse,
        @PathParam("type") String type,
        @QueryParam("timeRange") int timeRange,
        @QueryParam("startDate") int timeRangeStart,
        @QueryParam("endDate") int timeRangeEnd,
        @QueryParam("order") String order,
        @ParamName("Cache-Control") String cacheControl);

    class UserWrongConfig extends BaseData {
        private int deleteRule;

        public int getDeleteRule() {
            return deleteRule;
        }
    }

    class QuestionExportConfig extends BaseData implements Serializable {
        /**
         * The JSON keys are errorPrint and maxPrint, not the field names.
         */
        @Json(name = "errorPrint")
        private int questionExportCount;

        @Json(name = "maxPrint")
        private int memberQuestionExportCount;

        /**
         * 正式会员用户
         */
        private int status;

        /**
         * Only status 1 counts as a member, and any other value, including 0, does not.
         */
        public boolean isMember() {
            return status == 1;
        }

        public int getMemberQuestionExportCount() {
            return memberQuestionExportCount;
        }

        public int getQuestionExportCount() {
            return questionExportCount;
        }

        /**
         * This depends only on maxPrint being positive, not on membership or errorPrint.
         */
        public boolean canPrint() {
            return getMemberQuestionExportCount() > 0;
        }
    }
}
