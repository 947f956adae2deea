/*
 * Builds the flat card list for a word-pairing game from either AllWords.WordWrapper items or
 * WordQuestion items. Each call to shuff or shuffWordQuestion clears formatList and records the
 * source list. It then either hands off to guideWords or guideWordQuestions, which pair items by
 * fixed index tables, or pairs two independently shuffled index orders. Every pair appends two
 * GameWordData entries, one built with true and one with false, so n items give 2n entries.
 * formatList is reused and rebuilt on each call, and only the guided path writes guideWordId.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.CollectionUtils;

public class GameWordGroupData extends BaseData {

    /**
     * Source list from the last shuff call, kept even when empty; a null argument is stored as a
     * new empty list.
     */
    private List<AllWords.WordWrapper> originalWrapperList = new ArrayList<>();
    /**
     * Set only by shuffWordQuestion, in the same way as originalWrapperList.
     */
    private List<WordQuestion> originalWordQuestionList=new ArrayList<>();
    /**
     * Output list with two entries per pair; getFormatList hands out this same list, so its
     * contents change when the next build runs.
     */
    private List<GameWordData> formatList = new ArrayList<>();
    /**
     * Word id of the first entry of the last guided build; shuffled builds leave it unchanged.
     */
    private long guideWordId;

    /**
     * Fixed-order pairing for a guided round: each index table is a permutation of 0..n-1, so
     * every question appears once with true and once with false.
     */
    public void guideWordQuestions(List<WordQuestion> wordQuestionList){
        if(formatList==null)formatList=new ArrayList<>();
        formatList.clear();
        if (CollectionUtils.isEmpty(wordQuestionList)) return;

        // Default tables for exactly 6 items; pair i joins item leftIndex[i] (true) with item
        // rightIndex[i] (false), so the first pair is item 3 with item 4.
        int[] leftIndex = {3,0,1,4,5,2};
        int[] rightIndex = {4,5,3,2,1,0};

        int[] leftIndex_5 = {3,0,4,1,2};
        int[] rightIndex_5 = {4,2,3,1,0};

        int[] leftIndex_4 = {3,2,0,1};
        int[] rightIndex_4 = {2,0,3,1};

        int[] leftIndex_3 = {1,0,2};
        int[] rightIndex_3 = {2,0,1};

        int[] leftIndex_2 = {1,0};
        int[] rightIndex_2 = {1,0};

        int[] leftIndex_1 = {0};
        int[] rightIndex_1 = {0};

        int defaulSize = 6;
        int size = wordQuestionList.size();
        // Sizes 5 down to 2 pick their own tables; any other size, 1 or above 6, takes the
        // one-entry tables, so only item 0 is paired, with itself.
        if(size != defaulSize){
            if (size == 5){
                leftIndex = leftIndex_5;
                rightIndex = rightIndex_5;
            }else if (size == 4){
                leftIndex = leftIndex_4;
                rightIndex = rightIndex_4;
            }else if (size == 3){
                leftIndex = leftIndex_3;
                rightIndex = rightIndex_3;
            }else if (size == 2){
                leftIndex = leftIndex_2;
                rightIndex = rightIndex_2;
            }else {
                leftIndex = leftIndex_1;
                rightIndex = rightIndex_1;
            }

        }

        // Example with 4 items: the pairs are (3,2), (2,0), (0,3), (1,1), giving 8 entries with
        // item 3 first.
        for (int i = 0; i < leftIndex.length; i++) {
            WordQuestion left = wordQuestionList.get(leftIndex[i]);
            WordQuestion right = wordQuestionList.get(rightIndex[i]);

            GameWordData leftData = new GameWordData(left, true);
            GameWordData rightData = new GameWordData(right, false);

            formatList.add(leftData);
            formatList.add(rightData);
        }
        // Reading index 0 cannot fail here, because the list is non-empty and at least one pair
        // was added; the guide id is the first true entry's word id.
        guideWordId = formatList.get(0).getWordId();
    }

    /**
     * Same pairing as guideWordQuestions, but for word wrappers; it does not touch
     * originalWrapperList, which only shuff sets.
     */
    public void guideWords(List<AllWords.WordWrapper> wordWrapperList) {
        if(formatList==null)formatList=new ArrayList<>();
        formatList.clear();
        if (CollectionUtils.isEmpty(wordWrapperList)) return;

        int[] leftIndex = {3,0,1,4,5,2};
        int[] rightIndex = {4,5,3,2,1,0};

        int[] leftIndex_5 = {3,0,4,1,2};
        int[] rightIndex_5 = {4,2,3,1,0};

        int[] leftIndex_4 = {3,2,0,1};
        int[] rightIndex_4 = {2,0,3,1};

        int[] leftIndex_3 = {1,0,2};
        int[] rightIndex_3 = {2,0,1};

        int[] leftIndex_2 = {1,0};
        int[] rightIndex_2 = {1,0};

        int[] leftIndex_1 = {0};
        int[] rightIndex_1 = {0};

        int defaulSize = 6;
        int size = wordWrapperList.size();
        if(size != defaulSize){
            if (size == 5){
                leftIndex = leftIndex_5;
                rightIndex = rightIndex_5;
            }else if (size == 4){
                leftIndex = leftIndex_4;
                rightIndex = rightIndex_4;
            }else if (size == 3){
                leftIndex = leftIndex_3;
                rightIndex = rightIndex_3;
            }else if (size == 2){
                leftIndex = leftIndex_2;
                rightIndex = rightIndex_2;
            }else {
                leftIndex = leftIndex_1;
                rightIndex = rightIndex_1;
            }

        }

        for (int i = 0; i < leftIndex.length; i++) {
            AllWords.WordWrapper left = wordWrapperList.get(leftIndex[i]);
            AllWords.WordWrapper right = wordWrapperList.get(rightIndex[i]);

            GameWordData leftData = new GameWordData(left, true);
            GameWordData rightData = new GameWordData(right, false);

            formatList.add(leftData);
            formatList.add(rightData);
        }
        guideWordId = formatList.get(0).getWordId();
    }

    /**
     * Entry point for wrapper lists: guide selects the fixed tables, and otherwise the pairing is
     * random.
     */
    public void shuff(List<AllWords.WordWrapper> wordWrapperList, boolean guide) {
        if(wordWrapperList==null)wordWrapperList=new ArrayList<>();
        if(formatList==null)formatList=new ArrayList<>();
        formatList.clear();
        this.originalWrapperList = wordWrapperList;
        // The source is stored before the empty check, so an empty or null input still replaces
        // the previous originalWrapperList and leaves formatList empty.
        if (CollectionUtils.isEmpty(wordWrapperList)) return;

        if (guide) {
            guideWords(wordWrapperList);
            return;
        }
        int size = wordWrapperList.size();
        List<Integer> left = new ArrayList<>();
        List<Integer> right = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            left.add(i);
            right.add(i);
        }
        // Shuffling the two index lists separately keeps each a permutation, so every word gets
        // exactly one true and one false entry, though a pair may join a word with itself.
        Collections.shuffle(left);
        Collections.shuffle(right);

        //左右顺序打乱
        Random random = new Random();
        // One coin flip for the whole round: 0 puts the true entry first in every pair, and 1 puts
        // the false entry first. Example: with 3 items, left [2,0,1], right [1,2,0] and order 1,
        // the list is false(1), true(2), false(2), true(0), false(0), true(1).
        int order = random.nextInt(2);

        for (int i = 0; i < size; i++) {

            int rIndex = right.get(i);
            int lIndex = left.get(i);
            AllWords.WordWrapper leftWord = wordWrapperList.get(lIndex);
            AllWords.WordWrapper rightWord = wordWrapperList.get(rIndex);

            if (order == 0) {
                GameWordData leftData = new GameWordData(leftWord, true);
                GameWordData rightData = new GameWordData(rightWord, false);
                formatList.add(leftData);
                formatList.add(rightData);
            } else {
                GameWordData leftData = new GameWordData(rightWord, false);
                GameWordData rightData = new GameWordData(leftWord, true);
                formatList.add(leftData);
                formatList.add(rightData);
            }
        }
    }

    /**
     * Same flow as shuff, but for WordQuestion lists, storing the source in
     * originalWordQuestionList.
     */
    public void shuffWordQuestion(List<WordQuestion> wordQuestionList, boolean guide) {
        if(wordQuestionList==null)wordQuestionList=new ArrayList<>();
        if(formatList==null)formatList=new ArrayList<>();
        formatList.clear();
        this.originalWordQuestionList = wordQuestionList;
        if (CollectionUtils.isEmpty(wordQuestionList)) return;

        if (guide) {
            guideWordQuestions(wordQuestionList);
            return;
        }
        int size = wordQuestionList.size();
        List<Integer> left = new ArrayList<>();
        List<Integer> right = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            left.add(i);
            right.add(i);
        }
        Collections.shuffle(left);
        Collections.shuffle(right);

        //左右顺序打乱
        Random random = new Random();
        int order = random.nextInt(2);

        for (int i = 0; i < size; i++) {

            int rIndex = right.get(i);
            int lIndex = left.get(i);
            WordQuestion leftWord = wordQuestionList.get(lIndex);
            WordQuestion rightWord = wordQuestionList.get(rIndex);

            if (order == 0) {
                GameWordData leftData = new GameWordData(leftWord, true);
                GameWordData rightData = new GameWordData(rightWord, false);
                formatList.add(leftData);
                formatList.add(rightData);
            } else {
                GameWordData leftData = new GameWordData(rightWord, false);
                GameWordData rightData = new GameWordData(leftWord, true);
                formatList.add(leftData);
                formatList.add(rightData);
            }
        }
    }

    public List<GameWordData> getFormatList() {
        return formatList;
    }

    public long getGuideWordId() {
        return guideWordId;
    }

    /**
     * Returns the stored reference from the last shuff call, not a copy.
     */
    public List<AllWords.WordWrapper> getOriginalWrapperList() {
        return originalWrapperList;
    }
}
