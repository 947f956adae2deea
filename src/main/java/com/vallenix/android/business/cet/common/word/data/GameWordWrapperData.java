/*
 * Holds one word game's progress as plain fields: ids, counts, elapsed time, a finished flag and
 * the word list. Every field has a matching getter and setter with no checks. Counts may therefore
 * be any int, and nothing ties learnedWordCount or surplusQuestionCnt to totalWordCount or to the
 * size of words.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class GameWordWrapperData extends BaseData {

        private boolean finished;
        private long gameId;
        private long gameTime; //游戏总耗时
        private int learnedWordCount; //已学习单词数
        private int nextQuestionIndex;
        private int surplusQuestionCnt;//剩余单词组数
        private int totalWordCount;

        /**
         * Null until setWords runs; the setter keeps the caller's list reference and getWords
         * returns it as is, so edits on either side are shared. Its element type is the same one
         * GameWordGroupData.shuff accepts.
         */
        private List<AllWords.WordWrapper> words;

        public long getGameId() {
            return gameId;
        }

        public long getGameTime() {
            return gameTime;
        }

        public int getLearnedWordCount() {
            return learnedWordCount;
        }

        public int getNextQuestionIndex() {
            return nextQuestionIndex;
        }

        public int getSurplusQuestionCnt() {
            return surplusQuestionCnt;
        }

        public int getTotalWordCount() {
            return totalWordCount;
        }

        public List<AllWords.WordWrapper> getWords() {
            return words;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setGameId(long gameId) {
            this.gameId = gameId;
        }

        public void setGameTime(long gameTime) {
            this.gameTime = gameTime;
        }

        public void setLearnedWordCount(int learnedWordCount) {
            this.learnedWordCount = learnedWordCount;
        }

        public void setNextQuestionIndex(int nextQuestionIndex) {
            this.nextQuestionIndex = nextQuestionIndex;
        }

        public void setSurplusQuestionCnt(int surplusQuestionCnt) {
            this.surplusQuestionCnt = surplusQuestionCnt;
        }

        public void setTotalWordCount(int totalWordCount) {
            this.totalWordCount = totalWordCount;
        }

        public void setWords(List<AllWords.WordWrapper> words) {
            this.words = words;
        }


}
