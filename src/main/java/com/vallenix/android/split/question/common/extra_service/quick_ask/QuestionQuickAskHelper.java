/*
 * Shows the quick-ask entry for whichever question a ViewPager currently displays. bind must run
 * before refreshCard, reloadCard or getCurrentQuestionId, because they use the pager, ids, helper
 * and loader it sets. On each page selection the page's question id is looked up. A cached card is
 * shown at once; otherwise the loader's LiveData is observed until a card arrives, and the card is
 * then passed to QuickAskHelper. The activity's destroy event dismisses everything.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.extra_service.CardsRequest;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.extra_service.QuestionCardLoader;

import java.util.Collections;
import java.util.List;

public class QuestionQuickAskHelper implements LifecycleEventObserver {

    public final FbActivity activity;
    public final String tikuPrefix;

    public QuickAskHelper quickAskHelper;

    public ViewPager pager;
    public List<Long> questionIds;

    public QuestionCardLoader cardLoader;

    public QuestionQuickAskHelper(@NonNull FbActivity activity, String tikuPrefix) {
        this.activity = activity;
        this.tikuPrefix = tikuPrefix;
        // Registering here means lifecycle events can arrive before bind; onStateChanged ignores
        // them while quickAskHelper is null.
        this.activity.getLifecycle().addObserver(this);
    }

    public void bind(@NonNull List<Long> questionIds, @NonNull ViewPager pager) {
        this.questionIds = questionIds;
        this.pager = pager;
        quickAskHelper = new QuickAskHelper(activity, activity.findViewById(android.R.id.content), tikuPrefix, 0L, 0);
        // Scoped to the activity, so every helper bound in the same activity shares one loader and
        // its cached cards.
        cardLoader = new ViewModelProvider(activity).get(QuestionCardLoader.class);
        // Only the jingpinban card type is requested, with no exercise and no loaders, so requests
        // carry neither a question type nor a real answer status.
        cardLoader.configure(
            tikuPrefix,
            0,
            Collections.singletonList(CardsRequest.CARD_TYPE_JINGPINBAN),
            null,
            questionIds,
            null,
            null);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                refreshCard();
            }
        });
        refreshCard();
    }

    public final long getCurrentQuestionId() {
        int sliderPos = pager.getCurrentItem();
        // A position outside the id list maps to 0, which refreshCard treats as having no
        // question; for example, an empty list gives 0 for position 0.
        return sliderPos < 0 || sliderPos >= questionIds.size() ? 0 : questionIds.get(sliderPos);
    }

    private void onCardLoaded(QuestionCard card) {
        if (card == null) {
            return;
        }
        long currentId = getCurrentQuestionId();
        // Observers for earlier pages stay attached, so a late result for a page the user has
        // already left arrives here and is dropped.
        if (card.getTikuId() != currentId) {
            return;
        }
        quickAskHelper.showEntryFor(card.getTikuId(), card);
    }

    public void refreshCard() {
        long questionId = getCurrentQuestionId();
        if (questionId == 0) {
            quickAskHelper.dismissAll();
            return;
        }

        // 提前加载卡片数据。
        if (cardLoader.getValue(questionId) != null) {
            quickAskHelper.showEntryFor(questionId, cardLoader.getValue(questionId));
        } else {
            // Clearing first stops repeated refreshes of the same page from stacking observers
            // that would each show the entry.
            cardLoader.getLiveData(questionId).removeObservers(activity);
            cardLoader.getLiveData(questionId).observe(activity, card -> onCardLoaded(card));
            cardLoader.prefetchAround(questionId);
        }
    }

    /**
     * Dropping the cached value makes refreshCard take the observe-and-fetch path again for this
     * id.
     */
    public void reloadCard(long tikuId) {
        cardLoader.removeKey(tikuId);
        refreshCard();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (quickAskHelper == null) {
            return;
        }

        switch (event) {
            case ON_DESTROY: {
                quickAskHelper.dismissAll();
                break;
            }
            default: {
                break;
            }
        }
    }
}
