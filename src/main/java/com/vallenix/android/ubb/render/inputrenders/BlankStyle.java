package com.vallenix.android.ubb.render.inputrenders;

/** 填空输入状态 */
public enum BlankStyle {
    /**
     * 空闲
     */
    IDLE,
    /**
     * 获得焦点
     */
    FOCUS,
    /**
     * 回答正确
     */
    CORRECT,
    /**
     * 回答错误
     */
    WRONG,
    /**
     * Not editable, so a blank in this state never shows its placeholder.
     */
    NOP
}
