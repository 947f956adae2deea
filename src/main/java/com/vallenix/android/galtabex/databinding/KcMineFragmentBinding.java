/*
 * Binds the kc_mine_fragment layout: a NestedScrollView holding the avatar area, two function
 * panels of KcMineItemView entries, a debug text view and an included today-lecture section. bind
 * looks up fifteen children by ID in a fixed order. For the included section, it finds the
 * include's root and hands it to KcMineEpisodeTodayBinding.bind, storing that nested binding
 * rather than a view. A missing ID at either level ends in NullPointerException naming the missing
 * resource, and only a fully resolved tree reaches the constructor.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.galtabex.tab.mine.view.KcMineItemView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcMineFragmentBinding implements RootViewProvider {
    /**
     * Root of the fragment layout. bind casts the given view to NestedScrollView, so the layout's
     * top element must be that class.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ShadowFrameLayout avatarPanel;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final KcMineItemView couponView;

    @NonNull
    public final KcMineItemView customerServiceView;

    /**
     * The field name differs from its resource ID: bind fills it from R.id.debugBtn.
     */
    @NonNull
    public final TextView debugButton;

    @NonNull
    public final KcMineItemView downloadView;

    @NonNull
    public final KcMineItemView exerciseHistoryView;

    @NonNull
    public final KcMineItemView feedbackView;

    @NonNull
    public final ShadowConstraintLayout firstFunctionPanel;

    @NonNull
    public final KcMineItemView orderListView;

    @NonNull
    public final ShadowConstraintLayout secondFunctionPanel;

    @NonNull
    public final KcMineItemView settingView;

    /**
     * Not a view but the nested binding for the included section. Its own root is reachable
     * through todayLecture.getRoot().
     */
    @NonNull
    public final KcMineEpisodeTodayBinding todayLecture;

    @NonNull
    public final TextView userNameView;

    @NonNull
    public final KcMineItemView videoHistoryView;

    /**
     * Stores the sixteen references as given. The nested binding is passed in already built.
     */
    public KcMineFragmentBinding(@NonNull NestedScrollView root,
            @NonNull ShadowFrameLayout avatarPanel,
            @NonNull ImageView avatarView,
            @NonNull KcMineItemView couponView,
            @NonNull KcMineItemView customerServiceView,
            @NonNull TextView debugButton,
            @NonNull KcMineItemView downloadView,
            @NonNull KcMineItemView exerciseHistoryView,
            @NonNull KcMineItemView feedbackView,
            @NonNull ShadowConstraintLayout firstFunctionPanel,
            @NonNull KcMineItemView orderListView,
            @NonNull ShadowConstraintLayout secondFunctionPanel,
            @NonNull KcMineItemView settingView,
            @NonNull KcMineEpisodeTodayBinding todayLecture,
            @NonNull TextView userNameView,
            @NonNull KcMineItemView videoHistoryView) {
        this.root = root;
        this.avatarPanel = avatarPanel;
        this.avatarView = avatarView;
        this.couponView = couponView;
        this.customerServiceView = customerServiceView;
        this.debugButton = debugButton;
        this.downloadView = downloadView;
        this.exerciseHistoryView = exerciseHistoryView;
        this.feedbackView = feedbackView;
        this.firstFunctionPanel = firstFunctionPanel;
        this.orderListView = orderListView;
        this.secondFunctionPanel = secondFunctionPanel;
        this.settingView = settingView;
        this.todayLecture = todayLecture;
        this.userNameView = userNameView;
        this.videoHistoryView = videoHistoryView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent: the root is returned detached, and the inflater ignores the layout
     * params declared on its top element.
     */
    @NonNull
    public static KcMineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false in every case and adds the view to the parent afterwards.
     * When attachToRoot is true, bind therefore runs on a view that is already attached, and that
     * case needs a non-null parent.
     */
    @NonNull
    public static KcMineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.kc_mine_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcMineFragmentBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup so the error after the block can name it.
        int id;
        missingId:
        {
            id = R.id.avatarPanel;
            ShadowFrameLayout avatarPanel = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarPanel == null) {
                break missingId;
            }

            id = R.id.avatarView;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.couponView;
            KcMineItemView couponView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (couponView == null) {
                break missingId;
            }

            id = R.id.customerServiceView;
            KcMineItemView customerServiceView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (customerServiceView == null) {
                break missingId;
            }

            // The lookup ID is debugBtn, while the field and local are named debugButton. Renaming
            // either side must keep this line pointing at the real resource.
            id = R.id.debugBtn;
            TextView debugButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (debugButton == null) {
                break missingId;
            }

            id = R.id.downloadView;
            KcMineItemView downloadView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }

            id = R.id.exerciseHistoryView;
            KcMineItemView exerciseHistoryView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseHistoryView == null) {
                break missingId;
            }

            id = R.id.feedbackView;
            KcMineItemView feedbackView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackView == null) {
                break missingId;
            }

            id = R.id.firstFunctionPanel;
            ShadowConstraintLayout firstFunctionPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstFunctionPanel == null) {
                break missingId;
            }

            id = R.id.orderListView;
            KcMineItemView orderListView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (orderListView == null) {
                break missingId;
            }

            id = R.id.secondFunctionPanel;
            ShadowConstraintLayout secondFunctionPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondFunctionPanel == null) {
                break missingId;
            }

            id = R.id.settingView;
            KcMineItemView settingView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (settingView == null) {
                break missingId;
            }

            // This lookup returns the root of the included section as a plain View. It is typed
            // only when the nested bind below casts it.
            id = R.id.todayLectureInclude;
            View todayLecture = ViewBindings.findChildViewById(rootView, id);
            if (todayLecture == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups. If a child of the included
            // section is absent, its own NullPointerException propagates from here with the inner
            // ID, and userNameView and videoHistoryView are never checked.
            KcMineEpisodeTodayBinding binding_todayLecture = KcMineEpisodeTodayBinding.bind(todayLecture);

            id = R.id.userNameView;
            TextView userNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.videoHistoryView;
            KcMineItemView videoHistoryView = (KcMineItemView) ViewBindings.findChildViewById(rootView, id);
            if (videoHistoryView == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups and the nested bind succeeded. The
            // todayLecture argument is the nested binding, not the included view.
            return new KcMineFragmentBinding((NestedScrollView) rootView, avatarPanel, avatarView, couponView,
                    customerServiceView, debugButton, downloadView, exerciseHistoryView, feedbackView,
                    firstFunctionPanel, orderListView, secondFunctionPanel, settingView, binding_todayLecture,
                    userNameView, videoHistoryView);
        }
        // Example: with userNameView absent and everything before it present, id is
        // R.id.userNameView here and the message gives its qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
