/*
 * Holds an answer card as a tree of chapters whose leaf chapters carry per-question result codes,
 * with helpers that each test for one code; the classes are Serializable so a chapter can be
 * passed in fragment arguments.
 */
package com.vallenix.android.module.jingpinban.yard.answercard;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class AnswerCard extends BaseData implements Serializable {
	public String coursePrefix;
	public int courseId;

	public long bookId;
	public String name;
	public List<Chapter> chapters;

	public int invalidStatus;
	public long invalidTime;

	public static class Chapter extends BaseData implements Serializable {
		public String name;
		public int questionCount;

		/**
		 * Set by AnswerCardManager.setAnswerCard, which links each second- and third-level chapter
		 * to the chapter above it.
		 */
		public Chapter parent;
		public List<Chapter> children;

		public List<QuestionResultInfo> questionResultInfo;
	}

	public static class QuestionResultInfo extends BaseData implements Serializable {
		public long questionId;
		public int resultStatus; // 未答: notAnswer:10, 正确: right:1, 错误: wrong:-1

		public boolean isRight() {
			return resultStatus == 1;
		}

		public boolean isWrong() {
			return resultStatus == -1;
		}

		public boolean notAnswer() {
			return resultStatus == 10;
		}
	}
}
