/*
 * Backs the paged list of favorited episodes. It creates EpisodeViewHolders wired to one shared
 * ItemActionListener, binds each with the current select mode, and can set every item's selected
 * flag at once. Every holder it creates is also kept in holders, so the fragment can switch select
 * mode on rows without a rebind. When trackingEnabled is set, each row attached to the window
 * sends a course-show event.
 */
package com.vallenix.android.ke.favorite;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CourseTrackers;

public class FavoriteEpisodeAdapter extends PagingAdapter<SelectableEpisode, EpisodeViewHolder> {
    public final List<EpisodeViewHolder> holders = new ArrayList<>();

    public final String coursePrefix;
    public final String prevPage;
    public boolean selectMode;
    public boolean trackingEnabled;

    public final ItemActionListener listener;

    public interface ItemActionListener {
        void onItemClicked(SelectableEpisode episode);

        void onItemSelectChanged(int position, SelectableEpisode episode);
    }

    public FavoriteEpisodeAdapter(String coursePrefix, String prevPage, ItemActionListener listener) {
        this.coursePrefix = coursePrefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }


    /**
     * Copies every loaded item, selected or not, into a new list in adapter order. With no items
     * it returns an empty list.
     */
    public ArrayList<Episode> getSelectedEpisodes(){
        ArrayList<Episode> episodes = new ArrayList<>();
        if(getItemCount() > 0) {
            for (int i = 0; i < getItemCount(); i++) {
                episodes.add(getItem(i));
            }
        }
        return episodes;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeViewHolder holder = new EpisodeViewHolder(parent);
        holder.setListener(listener);
        // Holders are added here and never removed, so the list also covers holders that are
        // recycled or off screen.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!trackingEnabled) {
            return;
        }
        // This fires on every attach, so a row scrolled back into view is logged again.
        CourseTrackers.trackCourseShow(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COLLECT_COURSE_CONTENT);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        holder.bind(getItem(position), selectMode);
    }

    public void setSelectMode(boolean selectMode){
        this.selectMode = selectMode;
    }

    public boolean isSelectMode(){
        return selectMode;
    }

    public void selectAll(boolean selected){
        if(getItemCount() == 0){
            return;
        }
        for(int i = 0; i < getItemCount(); i++){
            getItem(i).selected = selected;
        }
        // A full refresh is needed because every row's checkbox may change. The caller keeps its
        // own selected count in step with the flags.
        notifyDataSetChanged();
    }

    public List<EpisodeViewHolder> getHolders(){
        return holders;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
