/*
 * Chooses layouts and data sources by the inherited rankType: type 1 gets the challenge title and
 * ChallengeRankDataSource, and any other type gets the study room title and
 * StudyRoomRankDataSource. Both list rows and the pinned self row use RankItemViewHolder with the
 * daily report item layout.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.ChallengeRank;

import unnamed.ExerciseRankViewModel;
import unnamed.PagedDataSource;

public class RankViewFactory extends ExerciseRankViewModel {
    @Override
    public int getTitleLayoutId() {
        // Any type other than 1 falls back to the room title layout.
        return rankType == 1 ? R.layout.jpb_rank_challenge_list_title : R.layout.jpb_rank_room_list_title;
    }

    @Override
    public PagedDataSource obtainExerciseRankViewModel(Fragment fragment, long userLectureId, long lectureId, long dateTimestamp, long rankId) {
        ViewModelProvider.Factory factory;
        if (rankType == 1) {
            factory = new ChallengeRankDataSource.ChallengeRankFactory(userLectureId, lectureId, rankId, dateTimestamp);
        } else {
            factory = new StudyRoomRankDataSource.StudyRoomRankFactory(userLectureId, lectureId, dateTimestamp);
        }
        // The store is keyed by PagedDataSource, so a fragment keeps one data source. Once it
        // exists, ViewModelProvider returns it without asking the factory, even if rankType has
        // changed.
        return new ViewModelProvider(fragment, factory).get(PagedDataSource.class);
    }

    @Override
    public void bindRankItem(RecyclerView.ViewHolder holder, BaseData item) {
        // Other holder types or items that are not ChallengeRank are left unbound.
        if (holder instanceof RankListAdapter.RankItemViewHolder) {
            if (item instanceof ChallengeRank)
            ((RankListAdapter.RankItemViewHolder) holder).bind((ChallengeRank)item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createRankItemViewHolder(ViewGroup parent, long userId) {
        // userId is not used; the holder reads the user id from the session itself.
        return new RankListAdapter.RankItemViewHolder(parent);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.jpb_daily_report_list_item;
    }

    @Override
    public RecyclerView.ViewHolder createTitleViewHolder(ViewGroup parent, int rankType) {
        // The container passed in becomes the row itself rather than a parent for an inflated
        // view.
        return new RankListAdapter.RankItemViewHolder(parent, rankType);
    }
}
