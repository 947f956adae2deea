/*
 * Holds the cards returned for one question in a map keyed by card type code, and answers whether
 * a given card type should be shown.
 */
package com.vallenix.android.question.common.extra_service;

import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;

import unnamed.CollectionUtils2;

public class QuestionCard extends BaseData {
    private String tikuPrefix;
    private long tikuId;
    /**
     * Keys are card type codes such as CardsRequest.CARD_TYPE_ONE2ONE. The map starts empty, but
     * the field is public and can be replaced.
     */
    public HashMap<Integer, Card> cardItems = new HashMap<>();

    public static class Card extends BaseData {
        private int cardType;
        private boolean display;

        public static boolean isCardDisplayed(Card card) {
            return card.display;
        }

        public int getCardType() {
            return cardType;
        }

        public boolean isDisplay() {
            return display;
        }
    }

    /**
     * Returns false when the map is empty or has no card for the type. Otherwise the card's
     * display flag decides; for example, an entry for type 2 with display false gives false.
     */
    public boolean isTypeDisplay(int cardType) {
        if (CollectionUtils2.isEmpty(cardItems) || cardItems.get(cardType) == null) {
            return false;
        }
        Card card = cardItems.get(cardType);
        return card != null && Card.isCardDisplayed(card);
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public long getTikuId() {
        return tikuId;
    }

    public HashMap<Integer, Card> getCardItems() {
        return cardItems;
    }
}
