/*
 * Keeps one process-wide index of the current answer card's questions. setAnswerCard rebuilds
 * every lookup from the card's three-level chapter tree. The getters then answer by question id:
 * its position within its leaf chapter, its position across the card, and through the store its
 * leaf chapter and result. markAnswered changes only the answered flag.
 */
package com.vallenix.android.module.jingpinban.yard.answercard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnswerCardMap;
import unnamed.CollectionUtils2;

@Deprecated
public class AnswerCardManager {
	public static AnswerCardManager instance;

	public AnswerCard answerCard;
	public Map<Integer, String> chapterNames = new HashMap<>();
	public List<Long> questionIds = new ArrayList<>();
	public Map<Long, Boolean> answeredStates = new HashMap<>();
	public Map<Long, Integer> questionIndexes = new HashMap<>();
	public AnswerCardMap store = new AnswerCardMap();

	public static AnswerCardManager getInstance() {
		if (instance == null) {
			synchronized (AnswerCardManager.class) {
				if (instance == null) {
					instance = new AnswerCardManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the position within the question's leaf chapter; an unknown id also gives 0, the
	 * same as a first question.
	 */
	public int getQuestionIndex(long questionId) {
		if (questionIndexes.containsKey(questionId)) {
			return questionIndexes.get(questionId);
		}
		return 0;
	}

	/**
	 * Linear search in card order; if an id occurs twice its first position wins, and an unknown
	 * id gives 0.
	 */
	public int getQuestionPosition(long questionId) {
		if (questionIds.contains(questionId)) {
			return questionIds.indexOf(questionId);
		}
		return 0;
	}

	public void setAnswerCard(AnswerCard answerCard) {
		if(answerCard == null) {
			return;
		}
		this.answerCard = answerCard;

		// All lookups are cleared before the walk so nothing from a previous card remains; a null
		// card returns earlier and keeps the old state.
		chapterNames.clear();
		questionIds.clear();
		answeredStates.clear();
		questionIndexes.clear();
		store.getQuestionChapterMap().clear();
		store.getQuestionResultInfoMap().clear();
		if(CollectionUtils2.isEmpty(answerCard.chapters)) {
			return;
		}

		// Counts across the whole card, so leaf chapters with 3 and then 4 results fill
		// chapterNames keys 0 to 6.
		int index = 0;
		for(AnswerCard.Chapter p : answerCard.chapters) {
			if(p == null || CollectionUtils2.isEmpty(p.children)) {
				continue;
			}
			for(AnswerCard.Chapter f : p.children) {
				if(f == null) {
					continue;
				}
				f.parent = p;
				if(CollectionUtils2.isEmpty(f.children)) {
					continue;
				}
				for(AnswerCard.Chapter c : f.children) {
					if(c == null) {
						continue;
					}
					c.parent = f;
					if(CollectionUtils2.isEmpty(c.questionResultInfo)) {
						continue;
					}
					for(int i = 0; i < c.questionResultInfo.size(); i++) {
						chapterNames.put(index, c.name);
						AnswerCard.QuestionResultInfo qri = c.questionResultInfo.get(i);
						questionIds.add(qri.questionId);
						answeredStates.put(qri.questionId, !qri.notAnswer());
						questionIndexes.put(qri.questionId, i);

						store.getQuestionChapterMap().put(qri.questionId, c);
						store.getQuestionResultInfoMap().put(qri.questionId, qri);
						index++;
					}
				}
			}
		}
	}

	public AnswerCard getAnswerCard() {
		return answerCard;
	}

	public AnswerCardMap getStore() {
		return store;
	}

	public List<Long> getQuestionIds() {
		return questionIds;
	}

	public void markAnswered(long questionId) {
		answeredStates.put(questionId, true);
	}
}
