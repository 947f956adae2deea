/*
 * Loads solutions for a batch of question ids and keeps per-question caches that are used while
 * paging through them. fetchValues requests questions, pure solutions and keypoints in parallel
 * and highlights the search keyword in question, material and option text. buildZipData and
 * assembleSolutions then pair each id with its question and solution. applyZipData runs on the
 * main thread and merges question orders and questions into the shared maps that getQuestionOrder
 * and getQuestion read. Flags are stored only through setFlag, and loading never touches them.
 * coursePrefix selects the endpoints and keyword drives the highlighting, and both are read when
 * fetchValues runs.
 */
package com.vallenix.android.cet.exercise.solution;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.question.common.data.PureSolution;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.viewmodel.BaseViewPagerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AndroidApi;
import unnamed.ApiFactory4;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ExerciseApi;
import unnamed.HtmlTextUtils;
import unnamed.ItemStateStore;
import unnamed.LongListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ServiceProvider;
import io.reactivex.schedulers.Schedulers;

public class SolutionViewModel extends BaseViewPagerViewModel<Long, Solution> {
    public String coursePrefix;
    public String keyword;
    /**
     * Question order by id, filled from each loaded batch and never cleared, so entries from
     * earlier batches remain.
     */
    public final Map<Long, Integer> questionOrders = new HashMap<>();
    public final Map<Long, CetQuestion> questions = new HashMap<>();
    /**
     * Flag state by question id; ids that were never set read as unflagged through isFlagged.
     */
    public Map<Long, Boolean> flags = new HashMap<>();
    public final ItemStateStore disposables = new ItemStateStore();

    @Override
    public Observable<Map<Long, Solution>> fetchValues(List<Long> ids) {
        // Only the keypoint request uses this API, built from the course prefix base URL; the
        // other two requests go through AndroidApi.
        ExerciseApi exerciseApi = ServiceProvider.getDefault().getService(
                ApiFactory4.getBaseUrl(coursePrefix), ExerciseApi.class);
        String idsStr = LongListUtils.joinLongList(ids);
        Observable<List<CetQuestion>> questionObservable = AndroidApi.fetchService(coursePrefix)
                .getQuestions(idsStr);
        Observable<List<PureSolution>> solutionObservable = AndroidApi.fetchService(coursePrefix)
                .getPureSolutions(idsStr);
        Observable<List<List<IdName>>> keypointObservable = exerciseApi.getSolutionKeypoints(
                idsStr);
        // All three requests must succeed before anything is emitted, and an error in any one
        // fails the whole batch. Questions are preprocessed on the Schedulers.io() scheduler before
        // zipping.
        return Observable.zip(questionObservable.observeOn(Schedulers.io())
                        .map(list -> preprocessQuestions(list)), solutionObservable,
                keypointObservable, (questionList, solutionList, keypointList) -> {
                    return buildZipData(questionList, solutionList, keypointList);
                }).map(zipData -> assembleSolutions(ids, zipData))
                .observeOn(AndroidSchedulers.mainThread())
                // the caches are filled on the main thread
                .map(this::applyZipData);
    }

    private List<CetQuestion> preprocessQuestions(List<CetQuestion> list) throws Exception {
        // A null list becomes an empty one and null entries are skipped, so a missing question
        // does not stop the rest of the batch.
        List<CetQuestion> questionList = CollectionConverter.defaultIfNull(list, new ArrayList<>());
        for (CetQuestion cetQuestion : questionList) {
            if (cetQuestion == null) {
                continue;
            }
            // When the question has no material, the highlighted material text is written to a new
            // Material that is not attached to the question.
            Material material = CollectionConverter.defaultIfNull(cetQuestion.material, new Material());
            // Normalization runs first, so the color tags are added to the final text instead of
            // being passed through normalization.
            HtmlTextUtils.normalizeQuestionContent(cetQuestion);
            highlightOptions(cetQuestion.accessories, keyword);
            cetQuestion.content = highlightKeyword(cetQuestion.content, keyword);
            material.content = highlightKeyword(material.content, keyword);
        }
        return questionList;
    }

    @Keep
    public static final class ZipData extends BaseData {
        public Map<Long, Integer> questionOrdersMap = new HashMap<>();
        public Map<Long, CetQuestion> cetQuestionMap = new HashMap<>();
        public Map<Long, Solution> ret = new HashMap<>();
        public List<CetQuestion> questionList = new ArrayList<>();
        public List<PureSolution> pureSolutionList = new ArrayList<>();
        public List<List<IdName>> keypointList = new ArrayList<>();

        private ZipData() {
        }
    }

    public static ZipData buildZipData(
            List<CetQuestion> questionList,
            List<PureSolution> solutionsList,
            List<List<IdName>> keyPointsList) throws Exception {
        ZipData zipData = new ZipData();
        // Null or empty inputs keep the empty defaults, so later loops never meet a null list.
        if (CollectionUtils.isNotEmpty(questionList)) {
            zipData.questionList = questionList;
        }
        if (CollectionUtils.isNotEmpty(solutionsList)) {
            zipData.pureSolutionList = solutionsList;
        }
        if (CollectionUtils.isNotEmpty(keyPointsList)) {
            zipData.keypointList = keyPointsList;
        }
        return zipData;
    }

    /**
     * Indexes questions and solutions by id, then walks ids in order and keeps an id only when
     * both a question and a solution exist for it. For ids [7, 9] with questions for both but a
     * solution only for 7, the result holds just 7, and 9 also gets no order and no cached
     * question.
     */
    public static ZipData assembleSolutions(List<Long> ids, ZipData zipData) throws Exception {
        Map<Long, Solution> ret = new HashMap<>();
        Map<Long, Integer> questionOrderMap = new HashMap<>();
        Map<Long, CetQuestion> questionMap = new HashMap<>();
        Map<Long, CetQuestion> qid2Question = new HashMap<>();
        // If the same id appears twice in a list, the later entry wins.
        for (CetQuestion cetQuestion : zipData.questionList) {
            qid2Question.put(cetQuestion.getId(), cetQuestion);
        }
        Map<Long, PureSolution> qid2Solution = new HashMap<>();
        for (PureSolution pureSolution : zipData.pureSolutionList) {
            qid2Solution.put(pureSolution.id, pureSolution);
        }
        for (int i = 0; i < ids.size(); i++) {
            long id = ids.get(i);
            CetQuestion cetQuestion = qid2Question.get(id);
            PureSolution pureSolution = qid2Solution.get(id);
            IdName[] keypoints = null;
            // Keypoints are matched by index, not by id. Entry i belongs to ids.get(i); ids past
            // the end of the list get no keypoints.
            List<IdName> list = i < zipData.keypointList.size() ? zipData.keypointList.get(i) : null;
            if (CollectionUtils.isNotEmpty(list)) {
                keypoints = list.toArray(new IdName[0]);
            }
            // Keypoints stay null when their list is empty or missing, and the solution is still
            // built.
            if (cetQuestion != null && pureSolution != null) {
                Solution solution = new Solution(cetQuestion, pureSolution);
                solution.keypoints = keypoints;
                ret.put(id, solution);
                questionOrderMap.put(id, cetQuestion.getQuestionOrder());
                questionMap.put(id, cetQuestion);
            }
        }
        zipData.ret = ret;
        zipData.questionOrdersMap = questionOrderMap;
        zipData.cetQuestionMap = questionMap;
        return zipData;
    }


    private Map<Long, Solution> applyZipData(ZipData zipData) throws Exception {
        Map<Long, Integer> questionOrderMap = zipData.questionOrdersMap;
        Map<Long, CetQuestion> questionMap = zipData.cetQuestionMap;
        // putAll merges rather than replaces, so a reloaded id is overwritten and ids from other
        // batches stay.
        if (CollectionUtils.isMapNotEmpty(questionOrderMap)) {
            questionOrders.putAll(questionOrderMap);
        }
        if (CollectionUtils.isMapNotEmpty(questionMap)) {
            questions.putAll(questionMap);
        }
        // The returned map holds only ids that had both a question and a solution, so it can have
        // fewer entries than were requested.
        return zipData.ret;
    }

    public boolean isFlagged(long questionId) {
        if (!flags.containsKey(questionId)) {
            return false;
        }
        // Reached only for known ids, so the stored Boolean is unboxed as set.
        return flags.get(questionId);
    }

    public int getQuestionOrder(long questionId) {
        // Ids that are not loaded report order 0.
        return questionOrders.get(questionId) != null ? questionOrders.get(questionId) : 0;
    }

    public final void highlightOptions(Accessory[] accessories, String keyword) {
        if (CollectionUtils.isArrayEmpty(accessories) || CollectionUtils.isEmpty(keyword)) {
            return;
        }
        for (Accessory acc : accessories) {
            // Only accessories of type 101 that are also OptionAccessory instances get their
            // options highlighted; all others are left untouched.
            if (acc.getType() != 101 || !(acc instanceof OptionAccessory)) {
                continue;
            }
            OptionAccessory option = (OptionAccessory) acc;
            // A null option array is written back as an empty array.
            String[] options = CollectionConverter.defaultIfNull(option.getOptions(),
                    new String[0]);
            String[] newOptions = new String[options.length];
            for (int i = 0; i < options.length; i++) {
                newOptions[i] = highlightKeyword(options[i], keyword);
            }
            option.setOptions(newOptions);
        }
    }

    @NonNull
    public static String highlightKeyword(String content, String keyword) {
        // Empty content always gives an empty string rather than the input, which keeps the
        // NonNull promise.
        if (CollectionUtils.isEmpty(content)) {
            return "";
        }
        if (CollectionUtils.isEmpty(keyword)) {
            return content;
        }
        String upper = capitalize(keyword);
        // The exact keyword is wrapped first, then its capitalized form if it differs. With keyword "apple",
        // "Apple and apple" becomes "[color=#FF7900]Apple[/color] and
        // [color=#FF7900]apple[/color]". Other casings such as "APPLE" are left as is.
        String result = content
                .replace(
                        keyword, String.format(Locale.getDefault(), "[color=%s]%s[/color]",
                                "#FF7900", keyword));
        // If the keyword is already capitalized, or its first character has no upper-case form,
        // the second pass is skipped so the same text is not wrapped twice.
        if (upper.equals(keyword)) {
            return result;
        }
        return result
                .replace(
                        upper, String.format(Locale.getDefault(), "[color=%s]%s[/color]",
                                "#FF7900", upper));
    }

    @NonNull
    public static String capitalize(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Always true after the empty check; the length tests keep both substring calls within
        // bounds.
        if (str.length() >= 1) {
            sb.append(str.substring(0, 1).toUpperCase());
        }
        if (str.length() >= 2) {
            sb.append(str.substring(1));
        }
        return sb.toString();
    }

    public ItemStateStore getDisposables() {
        return disposables;
    }

    /**
     * Returns null for ids not loaded yet, or dropped because they had no solution.
     */
    public CetQuestion getQuestion(long questionId) {
        return questions.get(questionId);
    }

    public void setCoursePrefix(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFlag(long id, boolean isFlag) {
        // Overwrites any earlier flag for the same id.
        flags.put(id, isFlag);
    }
}
