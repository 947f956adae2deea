/*
 * Loads the user's favorite quiz cards from the server and turns them into display cards for the
 * caller. The start callback runs before the request, the request runs on an IO thread, and every
 * callback after it runs on the Android main thread. On success, the card matching the server's
 * current-card brief is saved into CurrentQuizStore, and the caller receives the card list with
 * the index of the current card. On an HTTP error only the fallback runs, so complete is not
 * called on that path.
 */
package com.vallenix.android.home.ti;

import androidx.annotation.NonNull;

import com.vallenix.android.business.tiku.common.home.FavoriteCardLogic;
import com.vallenix.android.business.tiku.common.model.CurrCardBrief;
import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CurrentQuizStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BiFunc;
import io.reactivex.schedulers.Schedulers;

public class TikuHomeHelper {

    /**
     * The result callback's return value is ignored; it gets the built cards and the index of the
     * current card.
     */
    public static void loadFavoriteCards(
            Runnable start,
            Runnable complete,
            Runnable fallback,
            BiFunc<List<Card>, Integer, Void> result) {
        // Runs synchronously on the caller's thread before the request is subscribed, so it suits
        // showing a loading state.
        start.run();
        FavoriteCardLogic.getInstance().loadFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<FavoriteCardInfo>() {
                    @Override
                    public void onRspData(@NonNull FavoriteCardInfo favoriteCardInfo) {
                        // Runs before any parsing, so loading UI is cleared even if the matching
                        // below finds nothing.
                        complete.run();
                        CurrCardBrief currCardBrief = favoriteCardInfo.getCurrCardBrief();
                        FavoriteQuiz currCard = null;
                        // A favorite is the current one only when both its course set id and its
                        // quiz id equal the brief's; the loop stops at the first such favorite.
                        for (FavoriteQuiz item : favoriteCardInfo.getFavoriteCardList()) {
                            if (item.getCourseSet().getId() == currCardBrief.getCourseSetId()
                                    && item.getQuizId() == currCardBrief.getQuizId()) {
                                currCard = item;
                                break;
                            }
                        }
                        // With no match the shared store is left unchanged.
                        if (currCard != null) {
                            CurrentQuizStore.update(currCard.getCourseSet(),
                                    currCard.getQuiz(),
                                    currCardBrief.getKeCourseSet(),
                                    currCardBrief.getCourseId(),
                                    favoriteCardInfo.getCurrCourseList());
                        }

                        // Stays 0 when no card matches, so the first card is reported as current.
                        int currIndex = 0;
                        List<Card> cardList = new ArrayList<>();
                        List<FavoriteQuiz> favoriteQuizList = favoriteCardInfo.getFavoriteCardList();
                        CurrCardBrief currBrief = favoriteCardInfo.getCurrCardBrief();
                        // Unlike the search above, this loop does not stop, so if several cards
                        // match, the last one's index is kept and each match gets the course data.
                        for (int i = 0; i < favoriteQuizList.size(); i++) {
                            FavoriteQuiz quiz = favoriteQuizList.get(i);
                            Card card = new Card();
                            card.favoriteQuiz = quiz;
                            cardList.add(card);
                            // Only matching cards get currentCourseId and courseList; the others
                            // keep the defaults Card starts with.
                            if (quiz.getCourseSet().getId() == currBrief.getCourseSetId()
                                    && quiz.getQuizId() == currBrief.getQuizId()) {
                                card.currentCourseId = currBrief.getCourseId();
                                card.courseList = favoriteCardInfo.getCurrCourseList();
                                currIndex = i;
                            }
                        }
                        // For example, with three favorites where the second matches, the caller
                        // receives the three cards and index 1.
                        result.apply(cardList, currIndex);

                    }

                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // Lets the base observer handle the error first, then runs the caller's
                        // fallback.
                        super.onHttpError(code, error);
                        fallback.run();
                    }
                });
    }
}
