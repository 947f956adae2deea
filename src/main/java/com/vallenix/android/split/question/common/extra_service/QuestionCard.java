/*
 * Server result for one question, holding its function cards keyed by card type, so callers can
 * ask whether a given type should be shown.
 */
package com.vallenix.android.split.question.common.extra_service;

import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;

import unnamed.CollectionUtils2;

public class QuestionCard extends BaseData {

    /**
     * QuestionQuickAskHelper compares this with the current question id and drops the card when
     * they differ.
     */
    private long tikuId;
    private String tikuPrefix;

    public HashMap<Integer, Card> cardItems = new HashMap<>();

    /**
     * 用来判断是否显示对应的功能卡片
     */
    public boolean isTypeDisplay(int type) {
        // An empty map or an absent key both mean the card is not shown.
        if (CollectionUtils2.isEmpty(cardItems) || cardItems.get(type) == null) {
            return false;
        }
        Card card = cardItems.get(type);
        return card != null && Card.isCardDisplayed(card);
    }

    public HashMap<Integer, Card> getCardItems() {
        return cardItems;
    }

    public long getTikuId() {
        return tikuId;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public static class Card extends BaseData {
        private boolean display; // display the card
        private int cardType; // 1:one2one 2:jingpinban

        /**
         * Dereferences card directly, so a null argument throws NullPointerException;
         * isTypeDisplay checks for null first.
         */
        public static boolean isCardDisplayed(Card card) {
            return card.display;//can display card;
        }

        public int getCardType() {
            return cardType;
        }

        public boolean isDisplay() {
            return display;
        }
    }

}
