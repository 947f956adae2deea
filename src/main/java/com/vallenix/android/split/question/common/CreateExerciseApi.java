/*
 * Builds the request that creates an exercise. CreateExerciseApi declares a Retrofit POST that
 * puts the course into the path and the parameters into the query string. CreateExerciseForm
 * collects those parameters as name/value pairs, and each static gen method fills a fresh form for
 * one kind of exercise. writeJson and fromJson turn a form into a JSON array of InnerNameValuePair
 * objects and back, so a form can be kept as text and rebuilt later.
 */
package com.vallenix.android.split.question.common;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.network.IJsonable;
import com.vallenix.android.network.form.BaseForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtil2;
import unnamed.NameValuePair2;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import unnamed.StringUtils4;

/**
 * 创建做题的接口
 */
public interface CreateExerciseApi {

    // 创建做题
    @POST("/android/{tiCourse}/exercises")
    Observable<Exercise> createExercise(@Path("tiCourse") String tiCourse,
                                         @QueryMap Map<String, String> query);

    /**
     * Parameters are held by BaseForm through addParam and read back with listParams; the
     * constants are the names the gen methods use.
     */
    class CreateExerciseForm extends BaseForm implements IJsonable {

        public static final String PARAM_KEYPOINT_ID = "keypointId";
        public static final String PARAM_KEYPOINT_IDS = "ids";
        public static final String PARAM_TYPE = "type";
        public static final String PARAM_PAPER_ID = "paperId";
        public static final String PARAM_SHEET_ID = "sheetId";
        public static final String PARAM_LIMIT= "limit";
        public static final String PARAM_SPRINT_ID = "sprintId";
        public static final String PARAM_TIME_RANGE = "timeRange";
        public static final String PARAM_CATEGORY_ID = "categoryId";

        @Deprecated
        public static CreateExerciseForm genCommonForm(long sheetId, int type) {
            CreateExerciseForm form = new CreateExerciseForm();
            form.addParam(PARAM_SHEET_ID, sheetId);
            form.addParam(PARAM_TYPE, type);
            return form;
        }

        /**
         * The fixed keypointId and type 150 are added first, then every entry of params is added
         * after them; an empty map leaves just those two.
         */
        @Deprecated
        public static CreateExerciseForm genHomeNewUserGuide(long keyPointId, Map<String, String> params) {
            CreateExerciseForm form = new CreateExerciseForm();
            form.addParam(PARAM_KEYPOINT_ID, keyPointId);
            form.addParam(PARAM_TYPE, 150);
            for (String key : params.keySet()) {
                form.addParam(key, params.get(key));
            }
            return form;
        }

        /**
         * type and limit are added only when positive, so zero or a negative value leaves that
         * parameter out: (7, 0, 20) gives keypointId=7 and limit=20 but no type.
         */
        @Deprecated
        public static CreateExerciseForm genKeypointForm(long keyPointId, int type, int limit) {
            CreateExerciseForm form = new CreateExerciseForm();
            form.addParam(CreateExerciseForm.PARAM_KEYPOINT_ID, keyPointId);
            if (type > 0) {
                form.addParam(CreateExerciseForm.PARAM_TYPE, type);
            }
            if (limit > 0) {
                form.addParam(CreateExerciseForm.PARAM_LIMIT, limit);
            }
            return form;
        }

        /**
         * Delegates with type 3 and limit 0, so the form gets keypointId and type=3 but never a
         * limit.
         */
        @Deprecated
        public static CreateExerciseForm genKeypointForm(int keyPointId) {
            return genKeypointForm(keyPointId, 3, 0);
        }

        @Deprecated
        public static CreateExerciseForm genPaperForm(long paperId) {
            CreateExerciseForm form = new CreateExerciseForm();
            form.addParam(PARAM_TYPE, 1);
            form.addParam(PARAM_PAPER_ID, paperId);
            return form;
        }

        @Deprecated
        public static CreateExerciseForm genTemplateForm() {
            CreateExerciseForm form = new CreateExerciseForm();
            form.addParam(PARAM_TYPE, 2);
            return form;
        }

        /**
         * Returns null for empty input; otherwise each pair in the array is added in array order,
         * which undoes writeJson. Values come back as the strings that writeJson stored.
         */
        public static CreateExerciseForm fromJson(String json) {
            if (StringUtils4.isEmpty(json)) {
                return null;
            }
            CreateExerciseForm form = new CreateExerciseForm();
            InnerNameValuePair[] pairs = JsonUtil2.fromJson5(json, InnerNameValuePair[].class);
            for (InnerNameValuePair pair : pairs) {
                form.addParam(InnerNameValuePair.getName(pair), InnerNameValuePair.getValue(pair));
            }
            return form;
        }

        /**
         * Copies listParams into InnerNameValuePair objects and serializes them as an array, the
         * same shape that fromJson reads.
         */
        @Override
        public String writeJson() {
            List<InnerNameValuePair> pairs = new ArrayList<>();
            for (NameValuePair2 pair : listParams()) {
                pairs.add(new InnerNameValuePair(pair));
            }
            return JsonUtil2.toJsonString(pairs.toArray());
        }
    }

    class InnerNameValuePair extends BaseData {
        private String name;
        private String value;

        public InnerNameValuePair() {

        }

        /**
         * Keeps only the name and value of a form parameter, so the JSON holds just these two
         * fields.
         */
        public InnerNameValuePair(NameValuePair2 pair) {
            this.name = pair.getName();
            this.value = pair.getValue();
        }

        /**
         * These static accessors take the pair as an argument; fromJson uses them to read the
         * private fields.
         */
        public static String getName(InnerNameValuePair pair) {
            return pair.name;
        }

        public static String getValue(InnerNameValuePair pair) {
            return pair.value;
        }
    }
}
