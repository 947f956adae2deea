/*
 * Question record built on BaseQuestion. It adds a short source, one material and a list of
 * materials, a correct answer, accessories and material indexes. It also defines int constants for
 * question type codes: choice kinds 1 to 6, subjective kinds 11 to 16, essay kinds in the
 * twenties, step kinds from 71, and kaoyan kinds in the thousands. The copy constructor copies
 * references, so a copy shares its lists, answer and array with the source.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.answer.Answer;

import java.util.Arrays;
import java.util.List;

import com.squareup.moshi.Json;

public class Question extends BaseQuestion {
    
    public static final int SINGLE_CHOICE = 1;
    public static final int MULTI_CHOICE = 2;
    public static final int UNCERTAIN_CHOICE = 3;
    public static final int CLOZE = 4;
    public static final int TRUE_OR_FALSE = 5;
    public static final int READING_COMPREHENSION_5_IN_7 = 6;

    public static final int PROOF = 11;
    public static final int ESSAY = 12;
    public static final int CALCULATION = 13;
    public static final int READING_COMPREHENSION = 14;
    public static final int ANALYSIS = 15;
    public static final int CORRECTION = 16;
    
    // 申论习题
    public static final int ESSAY_ANALYSIS = 22;

    public static final int ESSAY_STRATEGY = 23;
    public static final int ESSAY_WRITING = 25;

    public static final int BLANK_FILLING = 61;
    public static final int ACCOUNTING_ENTRY = 62;

    // 分步解题
    public static final int STEP_CHOICE = 71;
    public static final int STEP_FILLING = 72;
    public static final int STEP_MULTIPLE_CHOICE = 73;
    public static final int STEP_SVG_FILLING = 74;
    public static final int STEP_SVG_DRAW = 75;
    public static final int STEP_SVG_MULTIPLE_CHOICE = 76;
    public static final int STEP_CONTENT_MULTI_CHOICE = 77;
    public static final int STEP_WORD_EXPRESSION = 78; // 文词式表达题目
    public static final int STEP_WORD_WEIGHT = 79; // 文词式表达题目-加权分
    public static final int STEP_WORD_BLANK_FILLING = 80;
    public static final int STEP_FILLING_COMMUTATIVE = 81;

    public static final int PICK_ARGUMENT = 82;
    public static final int ANALYSIS_ARGUMENT = 83; // 论述出论点
    public static final int LINK_UP = 84; // 连线填空

    public static final int MULTI_STATE_NO_STEM = 85;

    public static final int MULTI_STATE_WITH_STEM = 86;

    public static final int MULTI_STEP_NEST_QUESTION_READING = 87;
    public static final int SKETCH = 88;

    // 申论
    public static final int ESSAY_OFFICIAL = 24; // 官方答案
    public static final int FREE_SUBJECTIVE = 26; // 申论自由作答题

    public static final int MULTI_BLANK_FILLING = 89; //申论多空填空

    public static final int UBB_LINK_UP = 91;
    public static final int KEY_WORD_WRITING = 90;

    public static final int NUMBER_RELATIONSHIP = 92;

    /**
     * Code 21 fits with the essay codes 22 to 26 even though it is declared here.
     */
    public static final int ESSAY_SUMMARIZE = 21;

    public static final int MIANSHI_EXAMINE = 93;

    public static final int WRITING_LONG = 102;
    public static final int WRITING_SHORT = 103;

    public static final int WRITING_PDPG = 104; // PDPG

    // region kaoyan
    public static final int BLANK_FILLING_SHENLUN = 1042;

    public static final int MATCH = 2053;
    public static final int KAOYAN_BLANK_FILLING = 2054;
    public static final int KAOYAN_BLANK_SORTING = 2055;
    // endregion

    // 翻译

    public static final int TRANSLATION = 101; // 翻译

    /**
     * Code 50 sits apart from every grouped range above.
     */
    public static final int OTHER = 50;
    
    public String shortSource;
    public Material material;
    /**
     * Moshi fills this list from the JSON key materialVOs. It is kept separately from the single
     * material field.
     */
    @Json(name = "materialVOs")
    public List<Material> materials;
    public Answer correctAnswer;

    /**
     * Starts as an empty array so getAccessoryList works on a new question. A null stored through
     * setAccessories makes that method throw.
     */
    public Accessory[] accessories = new Accessory[0];
    public List<Integer> materialIndexes;

    public Question() {
    }

    @Deprecated
    public Question(Question question) {
        super(question);

        shortSource = question.shortSource;
        material = question.material;
        materials = question.materials;
        correctAnswer = question.correctAnswer;
        accessories = question.accessories;

        materialIndexes = question.materialIndexes;
    }

    @Deprecated
    public Accessory[] getAccessories() {
        return accessories;
    }
    
    public List<Accessory> getAccessoryList() {
    	// Wraps the array in a fixed-size list backed by it. A set on the list writes through to
    	// accessories, while add or remove throws.
    	return Arrays.<Accessory>asList(accessories);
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
