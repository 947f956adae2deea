/*
 * Collects the course sales screen's views, grouping the header and bottom bar views into two
 * holder classes built from their own sub-roots. The only bound value is the sales info: setInfo
 * stores it and calls invalidateAll. executeBindings uses it just to show or hide the bottom bar's
 * action button and give it its label. Everything else in the header and the bar is left for other
 * code to fill.
 */
package com.zenletia.galtabex.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;
import com.zenletia.galtabex.lesson.lessondetail.presenter.SellLessonPresenter;

/**
 * Binding of layout acty_sell_lesson_layout, the course sales screen: the course header, the tabs
 * with their pager and the bottom bar (variable info: the action button shows the course's linked
 * page name when it has one).
 */
public class SellLessonActivityBinding extends ViewDataBinding {
    @NonNull
    public final Header header;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final BottomBar bottomBar;

    @Nullable
    private SellLessonInfo mInfo;

    public SellLessonActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Header and BottomBar look up their views inside the header and bottom_bar views, so ids
        // are resolved within each of those sub-trees, not the whole root.
        header = new Header(root.findViewById(R.id.header));
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        bottomBar = new BottomBar(root.findViewById(R.id.bottom_bar));
    }

    public void setInfo(@Nullable SellLessonInfo info) {
        this.mInfo = info;
        invalidateAll();
    }

    @Nullable
    public SellLessonInfo getInfo() {
        return mInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both the link and its name must be non-empty. Example: a non-empty link with an empty
        // name gives false, so the button gets null text and is GONE; a null mInfo gives the same
        // result without calling its getters.
        boolean hasLink = mInfo != null && !TextUtils.isEmpty(mInfo.getReplicaURI()) && !TextUtils.isEmpty(mInfo.getReplicaName());
        // mInfo is non-null whenever hasLink is true, so this getter call never runs on a null
        // info.
        bottomBar.actionButton.setText(hasLink ? mInfo.getReplicaName() : null);
        bottomBar.actionButton.setVisibility(hasLink ? View.VISIBLE : View.GONE);
    }

    /** The course header: cover, title, price and slogan (variable presenter). */
    public static class Header {
        @NonNull
        public final SimpleDraweeView coverImage;
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView priceText;
        @NonNull
        public final TextView descriptionText;
        @Nullable
        private SellLessonPresenter mPresenter;

        /**
         * Package-private, so code outside this package cannot build it; the enclosing binding
         * passes the header view.
         */
        Header(View root) {
            coverImage = root.findViewById(R.id.sell_lesson_img);
            titleText = root.findViewById(R.id.tv_title);
            priceText = root.findViewById(R.id.sell_lesson_header_price);
            descriptionText = root.findViewById(R.id.tv_subtitle);
        }

        /**
         * Only stores the presenter; no rebind follows, since Header is not itself a binding.
         */
        public void setPresenter(@Nullable SellLessonPresenter presenter) {
            this.mPresenter = presenter;
        }
    }

    /** The bottom bar: contact, price with its hint, reserve, the linked page and buy. */
    public static class BottomBar {
        @NonNull
        public final TextView loginButton;
        @NonNull
        public final TextView priceText;
        @NonNull
        public final TextView hintText;
        @NonNull
        public final TextView reserveButton;
        @NonNull
        public final TextView actionButton;
        @NonNull
        public final TextView buyButton;

        BottomBar(View root) {
            loginButton = root.findViewById(R.id.sell_lesson_connect);
            priceText = root.findViewById(R.id.sell_lesson_price);
            hintText = root.findViewById(R.id.hint_text);
            reserveButton = root.findViewById(R.id.sell_lesson_subscribe);
            actionButton = root.findViewById(R.id.action_button);
            buyButton = root.findViewById(R.id.sell_lesson_buy);
        }
    }
}
