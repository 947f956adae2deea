/*
 * Orders the solutions of a UniSolutions so that each parent question with sub-questions is
 * replaced, in place, by its sub-questions. It also finds a sub-question's parent. The
 * parent-to-sub-id map comes from q2subQuestionIds when present and is otherwise rebuilt from each
 * solution's sub-questions. getOrderedSolutions and the parent resolver both read this map.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UniSolutions;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 解析列表整理器
 */
public class SolutionListResolver {
    public final UniSolutions uniSolutions;
    @NonNull
    public Map<Long, List<Long>> subQuestionIds;

    public SolutionListResolver(UniSolutions solutions) {
        this.uniSolutions = solutions;
        // id顺序
        final Map<Long, List<Long>> ids = uniSolutions.q2subQuestionIds;
        // A supplied map, even an empty one, is used as is and the fallback scan is skipped.
        if (ids != null) {
            this.subQuestionIds = ids;
        } else {
            // 兜底
            // q2subQuestionsIds
            this.subQuestionIds = new HashMap<>();
            if (CollectionUtils.isNotEmpty(solutions.getSolutions())) {
                for (Solution q : solutions.getSolutions()) {
                    if (CollectionUtils.isEmpty(q.getSubQuestions())) {
                        continue;
                    }
                    List<Long> list = new LinkedList<>();
                    for (Solution subQuestion : q.getSubQuestions()) {
                        list.add(subQuestion.getId());
                    }
                    // A parent with no sub-questions gets no entry, so lookups for it return null.
                    this.subQuestionIds.put(q.getId(), list);
                }
            }
        }
    }

    /**
     * 查找父题目
     *
     * @param question 待查找题目
     */
    private Question findParentSolution(Question question) {
        if (CollectionUtils.isEmpty(subQuestionIds)) {
            return null;
        }
        // Takes the first parent whose id list contains the question's id. If that parent id
        // matches no solution, the loop stops and returns null instead of trying other parents.
        for (Map.Entry<Long, List<Long>> parent : subQuestionIds.entrySet()) {
            if (CollectionUtils.isEmpty(parent.getValue())) {
                continue;
            }
            if (parent.getValue().contains(question.getId())) {
                for (Solution solution : uniSolutions.getSolutions()) {
                    if (solution.getId() == parent.getKey()) {
                        return solution;
                    }
                }
                break;
            }
        }
        return null;
    }

    public List<Solution> getOrderedSolutions() {
        if (CollectionUtils.isEmpty(uniSolutions.getSolutions())) {
            return Collections.EMPTY_LIST;
        }
        if (CollectionUtils.isEmpty(subQuestionIds)) {
            return uniSolutions.getSolutions();
        }
        // id到题目的映射
        Map<Long, Solution> id2Solution = new HashMap<>();
        for (Solution questionV : uniSolutions.getSolutions()) {
            if (questionV == null) {
                continue;
            }
            // 添加父题目
            id2Solution.put(questionV.getId(), questionV);
            // 添加子题目
            if (CollectionUtils.isNotEmpty(questionV.getSubQuestions())) {
                for (BaseQuestion subQ : questionV.getSubQuestions()) {
                    id2Solution.put(subQ.getId(), (Solution) subQ);
                }
            }
        }
        List<Solution> solutionList = new LinkedList<>();
        for (int i = 0; i < uniSolutions.getSolutions().size(); i++) {
            Solution solution = uniSolutions.getSolutions().get(i);
            if (solution == null) {
                continue;
            }
            // 按题的顺序，有子题的题目以子题代替
            if (solutionList.contains(solution)) {
                continue;
            }
            List<Long> subQIds = subQuestionIds.get(solution.getId());
            if (CollectionUtils.isEmpty(subQIds)) {
                // 没有子题直接添加
                solutionList.add(solution);
            } else {
                // 顺序添加子题
                for (Long id : subQIds) {
                    Solution subQ = id2Solution.get(id);
                    if (subQ != null) {
                        solutionList.add(subQ);
                    }
                }
            }
        }
        // If nothing was collected, falls back to the unordered input list.
        return !CollectionUtils.isNotEmpty(solutionList) ? uniSolutions.getSolutions() : solutionList;
    }

    public List<Material> getMaterials() {
        return uniSolutions.materials == null ? Collections.emptyList() : uniSolutions.materials;
    }

    public List<Question> toQuestions(List<Solution> solutionList) {
        // Copies into a fresh LinkedList typed as Question, so later changes to the copy leave the
        // input list alone.
        return new LinkedList<>(solutionList);
    }

    public androidx.arch.core.util.Function<Question, Question> parentSolutionResolver() {
        // The resolver reads subQuestionIds and the solutions at call time, not when it is
        // created.
        return (sub) -> findParentSolution(sub);
    }
}
