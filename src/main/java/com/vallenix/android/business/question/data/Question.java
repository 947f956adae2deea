/*
 * Question data: accessories, a short source, a single material, a list of materials with their
 * indexes, and a correct answer, plus integer type codes. Deserialization reads the material list
 * from the JSON key materialVOs. The deprecated copy constructor makes a shallow copy that shares
 * these references.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.answer.Answer;

import java.util.Arrays;
import java.util.List;

import com.squareup.moshi.Json;

/**
 * Type codes come in blocks: 1–6 choice forms, 11–16 basic subjective, 21–26 essay forms, 50
 * other, 61–62, 71–81 stepwise, 82–93, 101–104, plus 1042 and 2053–2055. The stepwise codes are
 * declared out of numeric order.
 */
public class Question extends BaseQuestion {

    // choices type
    /** 1: 单选 */
    public static final int SINGLE_CHOICE = 1;

    /** 2: 多选 */
    public static final int MULTI_CHOICE = 2;

    /** 3: 4个任选几 */
    public static final int UNCERTAIN_CHOICE = 3;

    /** 4: 完形填空 */
    public static final int CLOZE = 4;

    /** 5: 正误判断 */
    public static final int TRUE_OR_FALSE = 5;

    /** 6: 7选5题 */
    public static final int READING_COMPREHENSION_5_IN_7 = 6;

    // basic type
    /** 11: 证明题 */
    public static final int PROOF = 11;
    /** 12: 论述题 */
    public static final int ESSAY = 12;
    /** 13: 计算题 */
    public static final int CALCULATION = 13;
    /** 14: 阅读理解题 */
    public static final int READING_COMPREHENSION = 14;
    /** 15: 分析题 */
    public static final int ANALYSIS = 15;
    /** 16: 改错 */
    public static final int CORRECTION = 16;

    /** 21: 申论提炼概括 */
    public static final int ESSAY_SUMMARIZE = 21;
    /** 22: 申论综合分析 */
    public static final int ESSAY_ANALYSIS = 22;
    /** 23: 申论贯彻执行 */
    public static final int ESSAY_STRATEGY = 23;
    /**
     * 24 sits in the 21–26 essay block, between 23 and 25.
     */
    public static final int ESSAY_OFFICIAL = 24;
    /** 25: 申论公文写作 */
    public static final int ESSAY_WRITING = 25;

    // 申论自由主观题
    /** 26: 自由题 */
    public static final int FREE_SUBJECTIVE = 26;

    /** 62: 会计分录 */
    public static final int ACCOUNTING_ENTRY = 62;
    /**
     * 61: 填空
     */
    public static final int BLANK_FILLING = 61;
    // 申论填空题
    public static final int BLANK_FILLING_SHENLUN = 1042;
    /** KaoYan Questions Start */
    // 2053: 连线题
    public static final int MATCH = 2053;
    // 2054: 填词
    public static final int KAOYAN_BLANK_FILLING = 2054;
    // 2055: 选词排序
    public static final int KAOYAN_BLANK_SORTING = 2055;
    /** KaoYan Questions End */

    //基础写作题
    public static final int WRITING_SHORT = 103;
    //拓展写作题
    public static final int WRITING_LONG = 102;
    /**
     * Completes the 102–104 writing codes together with 102 and 103.
     */
    public static final int WRITING_PDPG = 104;

    /** 50: 其它 */
    public static final int OTHER = 50;

    /** 82: 判断辩论类 */
    public static final int PICK_ARGUMENT = 82;

    /** 83: 论点论据匹配题 */
    public static final int ANALYSIS_ARGUMENT = 83;

    /** 84: 连线题 */
    public static final int LINK_UP = 84;

    /** 85: 多状态题不带题干 */
    public static final int MULTI_STATE_NO_STEM = 85;
    /** 86: 多状态题带题干 */
    public static final int MULTI_STATE_WITH_STEM = 86;
    /** 多级嵌套阅读理解 */
    public static final int MULTI_STEP_NEST_QUESTION_READING = 87;
    /** 素描题 */
    public static final int SKETCH = 88;
    /** 多空填空 */
    public static final int MULTI_BLANK_FILLING = 89;
    /** 关键词写作 */
    public static final int KEY_WORD_WRITING = 90;
    /** UBB 连线题 */
    public static final int UBB_LINK_UP = 91;
    /** 数量关系题 */
    public static final int NUMBER_RELATIONSHIP = 92;
    /** 面试审题 */
    public static final int MIANSHI_EXAMINE = 93;

    /**
     * 101 is the lowest code in the 101–104 block.
     */
    public static final int TRANSLATION = 101;

    //以下是步骤化题目
    /** 步骤化填空题 */
    public static final int STEP_FILLING = 72;
    /** 步骤化单选题 */
    public static final int STEP_CHOICE = 71;
    /** 步骤化多选题 */
    public static final int STEP_MULTIPLE_CHOICE = 73;
    /** 步骤化svg多选题 */
    public static final int STEP_SVG_MULTIPLE_CHOICE = 76;
    /** 步骤化svg填空题 */
    public static final int STEP_SVG_FILLING = 74;
    /** 步骤化svg画线题 */
    public static final int STEP_SVG_DRAW = 75;
    /** 步骤化多选题 */
    public static final int STEP_CONTENT_MULTI_CHOICE = 77;
    /** 步骤化词语表达式 */
    public static final int STEP_WORD_EXPRESSION = 78;
    /** 步骤化词语权重 */
    public static final int STEP_WORD_WEIGHT = 79;
    /** 词语填空 */
    public static final int STEP_WORD_BLANK_FILLING = 80;
    /** 交换律 */
    public static final int STEP_FILLING_COMMUTATIVE = 81;

    /**
     * Starts as an empty array, so getAccessoryList has an array to wrap unless null is set.
     */
    public Accessory[] accessories = new Accessory[0];
    /** 短来源 */
    public String shortSource;
    public Material material;
    public Answer correctAnswer;
    /**
     * The JSON key differs from the field name. material holds one Material separately from this
     * list.
     */
    @Json(name = "materialVOs")
    public List<Material> materials;
    /**
     * No setter in this class; here only the copy constructor assigns it.
     */
    public List<Integer> materialIndexes;

    public Question() {
    }

    /**
     * Copies references, not contents: the copy shares accessories, material, correctAnswer,
     * materials and materialIndexes with other, so changing one affects both. Fields of
     * BaseQuestion are copied by its own constructor.
     */
    @Deprecated
    public Question(Question other) {
        super(other);
        shortSource = other.shortSource;
        material = other.material;
        correctAnswer = other.correctAnswer;
        accessories = other.accessories;
        materials = other.materials;
        materialIndexes = other.materialIndexes;
    }

    @Deprecated
    public Accessory[] getAccessories() {
        return accessories;
    }

    public List<Accessory> getAccessoryList() {
        // Arrays.asList wraps the array without copying it. The list is fixed-size, so add and
        // remove throw UnsupportedOperationException, and set writes through to accessories. A
        // null array makes the call throw a NullPointerException.
        return Arrays.asList(accessories);
    }

    public Answer getCorrectAnswer() {
        return correctAnswer;
    }

    public Material getMaterial() {
        return material;
    }

    public List<Integer> getMaterialIndexes() {
        return materialIndexes;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public String getShortSource() {
        return shortSource;
    }

    public void setAccessories(Accessory[] accessories) {
        this.accessories = accessories;
    }

    public void setCorrectAnswer(Answer correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public void setShortSource(String shortSource) {
        this.shortSource = shortSource;
    }
}
