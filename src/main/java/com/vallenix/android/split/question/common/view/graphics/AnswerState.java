package com.vallenix.android.split.question.common.view.graphics;

/**
 * 图像指定选择选项的答错、答对、未答等对错情况
 */
public enum AnswerState {
    /**
     * The first three need a known right answer. selected and unselected apply while answering.
     */
    correct, // 用户选择，并答对
    incorrect, //选择错误
    miss, //漏选
    selected,// 选择 （未提交）
    unselected; // 未选中
}
