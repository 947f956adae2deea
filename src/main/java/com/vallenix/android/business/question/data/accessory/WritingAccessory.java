/*
 * Describes a writing question: a score, a word count, a blank type, and a list of blank sets,
 * each holding labelled blanks with their own word counts. Moshi @Json annotations map the JSON
 * key "name" to the label fields and "secondBlanks" to each set's blank list. The two counting
 * methods flatten the nested sets, so every blank gets one running index across all sets.
 */
package com.vallenix.android.business.question.data.accessory;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;
import unnamed.JsonHelper;

/*
写作题组件
 */
public class WritingAccessory extends Accessory {
    public static class WritingBlank extends BaseData {
        @Json(name = "name")
        @Nullable
        public String blankLabel;

        public int wordCount;
    }

    public static class WritingBlankSet extends BaseData {
        @Json(name = "name")
        public String blankSetLabel;

        @Json(name = "secondBlanks")
        public List<WritingBlank> blanks;
    }

    public double score;

    public int wordCount;

    public int blankType;

    public List<WritingBlankSet> specialFillingBlank;

    public double getScore() {
        return score;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * 获取当前空是所有空中的index
     *
     * @param blankSetIndex set的index
     * @param blankIndex    空的index
     * @return 那个空的全局下标
     */
    public int getBlankGlobalIndex(int blankSetIndex, int blankIndex) {
        // With no sets at all, every blank maps to 0, whatever blankIndex is.
        if (specialFillingBlank == null || specialFillingBlank.size() == 0) {
            return 0;
        }
        int preSetBlankCount = 0;
        // Adds up the sizes of the sets before blankSetIndex, stopping at the end of the list and
        // counting a null blank list as empty. With set sizes 2, 3 and 1, set 2 blank 0 gives 5.
        for (int i = 0; i < blankSetIndex && i < specialFillingBlank.size(); i++) {
            List<WritingBlank> blanks = specialFillingBlank.get(i).blanks;
            if (blanks != null) {
                preSetBlankCount += blanks.size();
            }
        }
        // blankIndex is added as given; it is not checked against the size of its set.
        return preSetBlankCount + blankIndex;
    }

    /**
     * Sums every set's blank count, with null lists counting as zero. Set sizes 2, 3 and 1 give 6.
     */
    public int getTotalBlankCount() {
        if (specialFillingBlank == null || specialFillingBlank.size() == 0) {
            return 0;
        }
        int blankCount = 0;
        for (WritingBlankSet blankSet : specialFillingBlank) {
            List<WritingBlank> blanks = blankSet.blanks;
            if (blanks != null) {
                blankCount += blanks.size();
            }
        }
        return blankCount;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
