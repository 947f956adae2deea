/*
 * Pairs a label key with content text and maps label keys to Chinese display names. The constants
 * are the label keys, LABLE_MAPS gives each of them a display name, and getLabelName turns any key
 * into a name for display, falling back to the key itself. Instances report the fixed type 181
 * through an overridden getType and serialize through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import java.util.HashMap;

import unnamed.BrandNameReplacer;
import unnamed.JsonHelper;

public class LabelContentAccessory extends Accessory {
    public static final String LABEL_TRANSLATE = "translate";
    public static final String LABEL_EXPAND = "expand";
    public static final String LABEL_EXPLAIN = "explain";
    public static final String LABEL_QUICK_SOLUTION = "quickSolution";
    public static final String LABEL_TRICK = "trick";
    public static final String LABEL_THOUGHT = "thought";
    public static final String LABEL_PROCESS = "process";
    public static final String LABEL_REFERENCE = "reference";
    public static final String LABEL_DEMONSTRATE = "demonstrate";
    public static final String LABEL_ZSTZ = "zstz";//知识拓展
    public static final String LABEL_MATERIAL_EXPLAIN = "materialExplain";
    public static final String LABEL_TRANSCRIPT = "transcript";
    public static final String LABEL_WJLJ = "wjlj";
    public static final String LABEL_KCNL = "kcnl";
    public static final String LABEL_STZD = "stzd"; // 审题
    public static final String LABEL_SWDT = "swdt"; // 思维
    public static final String LABEL_SFDT = "sfdt"; // 示例
    public static final String LABEL_DTLD = "dtld"; // 答题亮点
    public static final String LABEL_SDJD = "sdjd"; // 深度解读
    public static final String LABEL_JJJL = "jjjl"; // 金句积累
    public static final String LABEL_SLZJ = "slzj"; // 实例总结

    public static final String LABEL_ZSQY = "zsqy"; // 知识迁移
    public static final String LABEL_TZYS = "tzys"; // 拓展引申
    public static final String LABEL_XGZT = "xgzt"  ; // 相关试卷

    public static final String LABEL_DPHY = "dphy"; // 点评与回应
    public static final String LABEL_GRCS = "grcs"; // 个人陈述
    public static final String LABEL_ZYTL = "zytl"; // 自由讨论

    /**
     * Built once when the class loads, through an anonymous HashMap subclass whose initializer
     * puts one entry for each label constant. Because it is public, static and not final, any
     * caller can change or replace it, and that change affects getLabelName everywhere.
     */
    public static HashMap<String, String> LABLE_MAPS = new HashMap<String, String>() {{

        put(LABEL_TRANSLATE, "翻译");
        put(LABEL_EXPAND, "扩展");
        put(LABEL_EXPLAIN, "解读");
        put(LABEL_QUICK_SOLUTION, "速解");
        put(LABEL_TRICK, "秒杀计");
        put(LABEL_THOUGHT, "答题思路");
        put(LABEL_PROCESS, "答题过程");
        put(LABEL_REFERENCE, "参考答案");
        put(LABEL_DEMONSTRATE, "答题演示");
        put(LABEL_ZSTZ, "知识拓展");
        put(LABEL_MATERIAL_EXPLAIN, "材料解读");
        put(LABEL_TRANSCRIPT, "听力原文");
        put(LABEL_WJLJ, "文件链接");
        put(LABEL_KCNL, "考察能力");
        // Unlike the other entries, this name is passed through
        // BrandNameReplacer.replaceCompanyName before it is stored, and that call runs once, at
        // class load.
        put(LABEL_STZD, BrandNameReplacer.replaceCompanyName("星辰审题"));
        put(LABEL_SWDT, "星辰思维");
        put(LABEL_SFDT, "星辰示例");
        put(LABEL_DTLD, "答题亮点");
        put(LABEL_SDJD, "深度解读");
        put(LABEL_JJJL, "金句积累");
        put(LABEL_SLZJ, "实例总结");

        put(LABEL_ZSQY, "知识迁移");
        put(LABEL_TZYS, "拓展引申");
        put(LABEL_XGZT, "相关试卷");
        put(LABEL_DPHY, "点评与回应");
        put(LABEL_GRCS, "个人陈述");
        put(LABEL_ZYTL, "自由讨论");
    }};

    /**
     * Returns the display name for a known key and the key unchanged otherwise, so "translate"
     * gives its mapped name while an unknown "foo" comes back as "foo". A null key that is not in
     * the map is returned as null.
     */
    public static String getLabelName(String label) {
        if (!LABLE_MAPS.containsKey(label)) {
            return label;
        }
        return LABLE_MAPS.get(label);
    }

    public static final int TYPE = 181;
    private String label;
    private String content;

    public LabelContentAccessory(String label, String content) {
        this.label = label;
        this.content = content;
    }

    /**
     * Leaves label and content null until the setters are called.
     */
    public LabelContentAccessory() {}

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the constant TYPE rather than any stored type, so every instance reports 181.
     */
    @Override
    public int getType() {
        return TYPE;
    }

    public String getLabel() {
        return label;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
