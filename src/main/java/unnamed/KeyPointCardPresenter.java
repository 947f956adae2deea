/*
 * Binds a home-page key-point card by handing it to one of two delegates chosen from the card's
 * course prefix. For the two listed prefixes, a KeyPointSection fills the RecyclerView with a
 * KeyPointAdapter whose rows show only an answer count. Clicking a row there opens that key
 * point's item page and logs an event. Any other prefix goes to KeyPointPresenter. A new delegate
 * is built on every bindCard call and kept in currentDelegate.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.home.ti.HomePageAdapter;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.KeyPointItem;

import java.util.Locale;
import androidx.core.util.Consumer;

public class KeyPointCardPresenter implements CardView {
    public final RecyclerView recyclerView;
    public final HomeExerciseSettingView navigator;
    public Consumer<Card> cardCallback;
    public CardView currentDelegate;

    public KeyPointCardPresenter(RecyclerView recyclerView, HomeExerciseSettingView navigator, Consumer<Card> cardCallback) {
        this.recyclerView = recyclerView;
        this.navigator = navigator;
        this.cardCallback = cardCallback;
    }

    @Override
    public void bindCard(Card card, @Nullable View view) {
        // TextUtils.equals treats null as unequal to these strings, so a card with no course
        // prefix takes the KeyPointPresenter branch.
        if (TextUtils.equals(card.getCurrentCoursePrefix(), "jxxc2") || TextUtils.equals(card.getCurrentCoursePrefix(), "jxxc3")) {
            this.currentDelegate = new KeyPointSection(recyclerView, view, this.navigator);
        } else {
            this.currentDelegate = new KeyPointPresenter(recyclerView, this.navigator, cardCallback);
        }
        this.currentDelegate.bindCard(card, view);
        // For KeyPointSection the callback runs after the delegate has bound the card;
        // KeyPointPresenter invokes the callback itself.
        if (this.cardCallback != null && this.currentDelegate instanceof KeyPointSection) {
            this.cardCallback.accept(card);
        }
    }

    public static final class KeyPointSection implements CardView {
        public final RecyclerView recyclerView;
        public final HomeExerciseSettingView navigator;
        public KeyPointAdapter adapter;
        public final View view;

        public KeyPointSection(RecyclerView recyclerView, @Nullable View view, HomeExerciseSettingView navigator) {
            this.recyclerView = recyclerView;
            this.view = view;
            this.navigator = navigator;
        }

        @Override
        public void bindCard(Card card, @Nullable View view) {
            // Nothing is bound when the card has no category data or no key-point items, leaving
            // the RecyclerView as it was.
            CategoryData categoryData = card.getCategoryData();
            if (categoryData == null) {
                return;
            }
            if (CollectionUtils.isEmpty(categoryData.getKeyPointItems())) {
                return;
            }
            // The first bind builds the adapter with a tree cache key made from a fixed prefix and
            // the course prefix, then attaches it. Later binds on the same section reuse the
            // adapter, replace its data and redraw every row.
            if (this.adapter == null) {
                String cacheKey = KeypointTreeCacheKeys.buildTreeCacheKey("home_keypoint_jiaxiao", card.getCurrentCoursePrefix());
                // The anonymous listener captures this call's card, so clicks use the course of
                // the card that was bound when the adapter was created.
                this.adapter = new KeyPointAdapter(categoryData, cacheKey, view, this.navigator, new HomePageAdapter.KeyPointListener() {
                    public void onKeyPointClick(KeyPointItem item, boolean fromTask) {
                        KeyPointSection.this.openKeyPoint(card, item, fromTask);
                    }

                });
                this.recyclerView.setAdapter(this.adapter);
            } else {
                this.adapter.getItems().setData(categoryData.getKeyPointItems());
                this.adapter.notifyDataSetChanged();
            }
        }

        private void openKeyPoint(Card data, KeyPointItem keyPointItem, boolean fromTask) {
            // Locale.CHINA fixes how the numbers are formatted into the path. The route embeds the
            // course and key-point id and carries the item itself as a parameter.
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format(Locale.CHINA, "/jiakao/%d/keypoints/%d/items", data.getCurrentCourse(), keyPointItem.getId())).putParam("keypoint", keyPointItem).build();
            Router.getInstance().open(recyclerView.getContext(), urlBuilder);
            // Logged after the route is opened, with a fixed event id and the item's name.
            AnalyticsTracker.trackById(50110002L, "keypoint", keyPointItem.getName());
        }
    }

    public static class KeyPointAdapter extends HomePageAdapter {

        public KeyPointAdapter(CategoryData categoryData, String cacheKey, @Nullable View view, HomeExerciseSettingView navigator, HomePageAdapter.KeyPointListener keyPointListener) {
            super(categoryData, cacheKey, view, navigator, keyPointListener);

        }

        /**
         * The superclass binds the row first; this override then changes visibility only for
         * KeyPointVH holders.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (!(holder instanceof KeyPointVH)) {
                return;
            }
            KeyPointVH vh = (KeyPointVH) holder;
            // Only the answer count stays visible.
            vh.continuePractice.setVisibility(View.GONE);
            vh.actionArrow.setVisibility(View.GONE);
            vh.continuePractice.setVisibility(View.GONE);
            vh.homeCapacityProgress.setVisibility(View.GONE);
            vh.answerCount.setVisibility(View.VISIBLE);
            // The adapter position is mapped through toDataPosition before the tree node is read,
            // and the node's count is shown as text.
            TreeListNode<KeyPointItem> kp = getItems().getNode(toDataPosition(position));
            vh.answerCount.setText(String.valueOf(kp.data.getCount()));
        }
    }
}
