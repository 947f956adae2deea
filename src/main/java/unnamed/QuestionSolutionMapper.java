/*
 * Turns a set of solutions into the flat list of questions to show and finds the parent of a
 * sub-question. The constructor fixes a parent-id to sub-id map, either taken as given or built
 * from each solution's sub-questions. getVisibleSolutions replaces each parent that has listed
 * sub-ids with those sub-solutions, and getParentLookup exposes a search that walks the same map
 * back to the parent solution.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QuestionSolutionMapper {
    public final UniSolutions solutions;
    /**
     * 试题id 到其子试题id列表的映射
     */
    @NonNull
    public Map<Long, List<Long>> questionToSubIds;

    public QuestionSolutionMapper(UniSolutions solutions) {
        this.solutions = solutions;
        // A supplied map is used as is; otherwise only solutions with sub-questions get an entry,
        // listing their sub-ids in order.
        if (solutions.getQ2subQuestionIds() != null) {
            this.questionToSubIds = solutions.getQ2subQuestionIds();
        } else {
            this.questionToSubIds = new HashMap<>();
            if (CollectionUtils.isNotEmpty(solutions.getSolutions())) {
                for (Iterator<Solution> iterator = solutions.getSolutions().iterator(); iterator.hasNext(); ) {
                    Solution solution = iterator.next();
                    if (CollectionUtils.isEmpty(solution.getSubQuestions())) {
                        continue;
                    }
                    List<Long> subIds = new LinkedList<>();
                    for (Iterator<Solution> subIterator = solution.getSubQuestions().iterator(); subIterator.hasNext(); ) {
                        Solution subSolution = subIterator.next();
                        subIds.add(subSolution.getId());
                    }
                    this.questionToSubIds.put(solution.getId(), subIds);
                }
            }
        }
    }

    /**
     * 给定一个题目，找到包含它的大题，返回大题的解析
     */
    private Question findParentSolution(Question question) {
        //若没有试题-解析的对应关系，则返回null
        if (CollectionUtils.isEmptyMap(this.questionToSubIds)) {
            return null;
        }
        //下面的逻辑是从试题的key-值对中，拿到该试题（为val）相关的母题
        for (Iterator<Map.Entry<Long, List<Long>>> iterator = this.questionToSubIds.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<Long, List<Long>> entry = iterator.next();
            if (CollectionUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (entry.getValue().contains(question.getId())) {
                for (Iterator<Solution> it = this.solutions.getSolutions().iterator(); it.hasNext(); ) {
                    Solution solution = it.next();
                    if (solution.getId() == entry.getKey()) {
                        return solution;
                    }
                }
                break;
            }
        }
        return null;
    }

    public List<Material> getMaterials() {
        return this.solutions.getMaterials() == null ? Collections.emptyList() : this.solutions.getMaterials();
    }

    public List<Solution> getVisibleSolutions() {
        if (CollectionUtils.isEmpty(this.solutions.getSolutions())) {
            return Collections.emptyList();
        }
        // Without a mapping there is nothing to expand, so the top-level list is returned
        // unchanged.
        if (CollectionUtils.isEmptyMap(this.questionToSubIds)) {
            return this.solutions.getSolutions();
        }
        // Indexes both top-level and sub-question solutions by id, so a listed sub-id can resolve
        // at either level; a later solution with the same id replaces an earlier one.
        Map<Long, Solution> lookupQuestions = new HashMap<>();
        for (Iterator<Solution> it = this.solutions.getSolutions().iterator(); it.hasNext(); ) {
            Solution solution = it.next();
            if (solution == null) {
                continue;
            }
            lookupQuestions.put(solution.getId(), solution);
            if (CollectionUtils.isNotEmpty(solution.getSubQuestions())) {
                for (Iterator<Solution> subIter = solution.getSubQuestions().iterator(); subIter.hasNext(); ) {
                    Solution subSolution = subIter.next();
                    lookupQuestions.put(subSolution.getId(), subSolution);
                }
            }
        }
        // Example: A (id 1, sub-questions B=11 and C=12) and D (id 2) with the map {1:[11,12]}
        // give [B, C, D]; with {1:[11,99]} the unknown 99 is skipped, giving [B, D]. A parent
        // whose listed ids all fail to resolve contributes nothing.
        List<Solution> visibleQuestions = new LinkedList<>();
        for (int i = 0; i < this.solutions.getSolutions().size(); i++) {
            Solution question = this.solutions.getSolutions().get(i);
            // A top-level solution already added, directly or as another parent's sub-question, is
            // not added again.
            if (question == null || visibleQuestions.contains(question)) {
                continue;
            }
            List<Long> subIds = this.questionToSubIds.get(question.getId());
            if (CollectionUtils.isEmpty(subIds)) {
                visibleQuestions.add(question);
            } else {
                for (Long subId : subIds) {
                    Solution q = lookupQuestions.get(subId);
                    if (q == null) {
                        continue;
                    }
                    visibleQuestions.add(q);
                }
            }
        }
        // If the expansion produced nothing, the original top-level list is returned instead of an
        // empty one.
        if (!CollectionUtils.isNotEmpty(visibleQuestions)) {
            return this.solutions.getSolutions();
        }
        return visibleQuestions;
    }

    public androidx.arch.core.util.Function<Question, Question> getParentLookup() {
        return q -> this.findParentSolution(q);
    }

    /**
     * Copies the solutions into a new list typed as questions.
     */
    public List<Question> toQuestionList(List<Solution> visibleList) {
        return new LinkedList<>(visibleList);
    }
}
