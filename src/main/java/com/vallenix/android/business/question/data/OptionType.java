package com.vallenix.android.business.question.data;

/**
 * Ordinals follow the declaration order, so reordering the constants changes their ordinal values.
 */
public enum OptionType {
    SINGLE,     // 单选
    MULTI,      // 多选
    TRUE_OR_FALSE   // 判断
}
