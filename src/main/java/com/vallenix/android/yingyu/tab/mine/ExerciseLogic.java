/*
 * Fills the mine screen's exercise grid with four fixed cards and routes each tap to a
 * course-scoped page while logging an analytics event. setBinding must run before any tap: it
 * stores the activity, seeds hostData.tiCourse, and wires the adapter's host-data supplier and
 * click listener. renderData supplies the cards. routerMethod shows the login prompt to tourists
 * and otherwise builds a path from tiCourse and the card id. Three of the paths share the
 * keypoint-tree shape and differ only in their ExerciseFilter constant.
 */
package com.vallenix.android.yingyu.tab.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuMineFragmentBinding;
import com.vallenix.android.yingyu.databinding.YingyuMineViewMyExerciseItemBinding;
import com.vallenix.android.yingyu.tab.mine.data.MineSmallCardData;
import com.vallenix.android.yingyu.ui.recyclerview.CetGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsEventBuilder;
import unnamed.LoadMoreViewHolder;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

@Keep
class ExerciseLogic extends SmallCardSection {

    @Override
    public CardAdapter createAdapter() {
        return new ExerciseAdapter();
    }

    public void renderData() {
        // The ids are the keys routerMethod matches on; list order is grid order.
        List<MineSmallCardData> cards = new ArrayList<>();
        cards.add(new MineSmallCardData(1, "练习历史", R.drawable.yingyu_mine_view_my_exercise_item_history));
        cards.add(new MineSmallCardData(2, "我的错题", R.drawable.yingyu_mine_view_my_exercise_item_wrong));
        cards.add(new MineSmallCardData(3, "收藏题目", R.drawable.yingyu_mine_view_my_exercise_item_collected));
        cards.add(new MineSmallCardData(4, "笔记题目", R.drawable.yingyu_mine_view_my_exercise_item_note));
        adapter.setCards(cards);
    }

    public void setBinding(FbActivity activity, String tiCourse, YingyuMineFragmentBinding binding) {
        this.activity = activity;
        this.hostData.tiCourse = tiCourse;
        RecyclerView myExerciseView = binding.myExerciseView;
        adapter.setHostDataProvider(() -> hostData);
        adapter.setOnCardClickListener((v, pos) -> routerMethod(v));
        // The argument 4 matches the number of cards renderData supplies.
        myExerciseView.setLayoutManager(new CetGridLayoutManager(myExerciseView.getContext(), 4));
        myExerciseView.setAdapter(adapter);
    }

    /**
     * Null cards and ids other than 1 to 4 do nothing, and tourists get the login prompt instead
     * of navigation. Each route is followed by one yingyu_mine_exercise event.
     */
    private void routerMethod(MineSmallCardData val) {
        if (val == null) {
            return;
        }
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(activity);
            return;
        }
        if (val.id == 1) {
            // With tiCourse "cet4" this opens "/cet4/exercise/history".
            Router.getInstance().open(activity,
                    String.format(Locale.getDefault(), "/%s/exercise/history", this.hostData.tiCourse));
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击练习历史")
                    .submitRaw("yingyu_mine_exercise");
        } else if (val.id == 2) {
            // Wrong, collected and noted questions share this path shape; only the filter constant
            // in the second segment changes.
            String path = String.format("/%s/%s/questions/keypoint-tree",
                    this.hostData.tiCourse, ExerciseFilter.ERROR);
            Router.getInstance().open(activity, path);
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击我的错题")
                    .submitRaw("yingyu_mine_exercise");
        } else if (val.id == 3) {
            String path = String.format("/%s/%s/questions/keypoint-tree",
                    this.hostData.tiCourse, ExerciseFilter.COLLECT);
            Router.getInstance().open(activity, path);
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击收藏题目")
                    .submitRaw("yingyu_mine_exercise");
        } else if (val.id == 4) {
            String path = String.format("/%s/%s/questions/keypoint-tree",
                    this.hostData.tiCourse, ExerciseFilter.NOTES);
            Router.getInstance().open(activity, path);
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击笔记题目")
                    .submitRaw("yingyu_mine_exercise");
        }
    }

    /**
     * Updates the course that later taps use and that later binds read through the supplier.
     */
    public void setTiCourse(String tiCourse) {
        this.hostData.tiCourse = tiCourse;
    }

    public static final class ExerciseViewHolder extends CardViewHolder {

        /**
         * Only maps the inflated layout's icon and title views onto the base holder's fields;
         * unlike the account holder, it does not override bind.
         */
        public ExerciseViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yingyu_mine_view_my_exercise_item, parent, false));
            YingyuMineViewMyExerciseItemBinding binding =
                    YingyuMineViewMyExerciseItemBinding.bind(itemView);
            iconView = binding.iconView;
            titleView = binding.titleView;
        }
    }

    public static class ExerciseAdapter extends CardAdapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 3 gets the shared load-more holder, and every other type becomes an
            // exercise card.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            }
            return new ExerciseViewHolder(parent);
        }
    }
}
