/*
 * Pairs a label key with a content string, and keeps a static table that maps known label keys to
 * display names. The table is filled once, in the static initializer, when the class loads.
 * getLabelName looks a key up and falls back to the key itself when it is absent. getType is
 * overridden to return 181 instead of relying on a stored type. Instances can be built empty or
 * with both fields, and changed later through setters.
 */
package com.vallenix.android.business.question.data.accessory;

import java.util.HashMap;

import unnamed.BrandNameReplacer;
import unnamed.JsonHelper;

/**
 * 综合各科解析的组件
 */
public class LabelContentAccessory extends Accessory {

    private String label;
    private String content;
    /**
     * getType returns this value, and this class never calls setType, so the override alone
     * reports the type.
     */
    public final static int TYPE = 181;
    /**
     * These are the label keys, and each one is put into LABLE_MAPS below. Several are short
     * abbreviations and are used exactly as they stand.
     */
    public final static String LABEL_TRANSLATE = "translate";
    public final static String LABEL_EXPAND = "expand";
    public final static String LABEL_EXPLAIN = "explain";
    public final static String LABEL_QUICK_SOLUTION = "quickSolution";
    public final static String LABEL_TRICK = "trick";
    public final static String LABEL_THOUGHT = "thought";
    public final static String LABEL_PROCESS = "process";
    public final static String LABEL_REFERENCE = "reference";
    public final static String LABEL_DEMONSTRATE = "demonstrate";
    public final static String LABEL_ZSTZ = "zstz";
    public final static String LABEL_MATERIAL_EXPLAIN = "materialExplain";
    public final static String LABEL_TRANSCRIPT = "transcript";
    public final static String LABEL_WJLJ = "wjlj";
    public final static String LABEL_KCNL = "kcnl";
    public final static String LABEL_STZD = "stzd";
    public final static String LABEL_SWDT = "swdt";
    public final static String LABEL_SFDT = "sfdt";
    public final static String LABEL_DTLD = "dtld";
    public final static String LABEL_SDJD = "sdjd";
    public final static String LABEL_JJJL = "jjjl";
    public final static String LABEL_SLZJ = "slzj";
    public final static String LABEL_ZSQY = "zsqy";
    public final static String LABEL_TZYS = "tzys";
    public final static String LABEL_FBJL = "fbjl";
    public final static String LABEL_XGZT = "xgzt";
    public final static String LABEL_DPHY = "dphy";
    public final static String LABEL_GRCS = "grcs";
    public final static String LABEL_ZYTL = "zytl";
    /**
     * This is a public, non-final static field, so other code can replace it or change its
     * entries. getLabelName reads whatever the field holds at the time of the call.
     */
    public static HashMap<String, String> LABLE_MAPS;

    static{
        // This runs once, when the class is initialised, so the table is already full before
        // getLabelName can run.
        LABLE_MAPS = new HashMap<String, String>();
        LABLE_MAPS.put(LabelContentAccessory.LABEL_TRANSLATE, "翻译");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_EXPAND, "扩展");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_EXPLAIN, "解读");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_QUICK_SOLUTION, "速解");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_TRICK, "秒杀计");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_THOUGHT, "答题思路");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_PROCESS, "答题过程");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_REFERENCE, "参考答案");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_DEMONSTRATE, "答题演示");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_ZSTZ, "知识拓展");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_MATERIAL_EXPLAIN, "材料解读");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_TRANSCRIPT, "听力原文");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_WJLJ, "文件链接");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_KCNL, "考察能力");
        // Only this display name is passed through BrandNameReplacer at class load; every other
        // entry is stored literally.
        LABLE_MAPS.put(LabelContentAccessory.LABEL_STZD, BrandNameReplacer.replaceCompanyName("星河审题"));
        LABLE_MAPS.put(LabelContentAccessory.LABEL_SWDT, "星河思维");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_SFDT, "星河示例");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_DTLD, "答题亮点");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_SDJD, "深度解读");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_JJJL, "金句积累");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_SLZJ, "实例总结");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_ZSQY, "知识迁移");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_TZYS, "拓展引申");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_FBJL, "星河积累");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_XGZT, "相关试卷");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_DPHY, "点评与回应");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_GRCS, "个人陈述");
        LABLE_MAPS.put(LabelContentAccessory.LABEL_ZYTL, "自由讨论");
    }

    /**
     * Unknown labels are returned unchanged. For example, getLabelName("trick") gives "秒杀计", while
     * getLabelName("foo") gives "foo". A null label is not in the table, so null comes back.
     */
    public static String getLabelName(String label){
        if(!LABLE_MAPS.containsKey(label)){
            return label;
        }
        return  LABLE_MAPS.get(label);
    }

    /**
     * Leaves both label and content null until the setters run.
     */
    public LabelContentAccessory() {

    }

    public LabelContentAccessory(String label, String content) {
        this.label = label;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Always reports 181, whatever type code the base class may hold.
     */
    @Override
    public int getType() {
        return TYPE;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
