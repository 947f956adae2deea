/*
 * Shows colleges in a RecyclerView, one name per row, and reports a tapped row to the registered
 * listener. The adapter owns a mutable list that setData and clearColleges replace or empty.
 * Neither method notifies the RecyclerView, so callers call notifyDataSetChanged afterwards.
 */
package com.vallenix.android.yingyu.account.education;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.education.data.College;

import java.util.ArrayList;
import java.util.List;

public class CollegeAdapter extends RecyclerView.Adapter<CollegeAdapter.CollegeViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only its contents change, never the
     * reference.
     */
    public final List<College> colleges = new ArrayList<>();
    public OnCollegeClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull CollegeViewHolder holder, int position) {
        College college = colleges.get(position);
        holder.nameView.setText(college.getCollege());
        // The lambda captures the position from bind time, and the list may be cleared or replaced
        // before the tap.
        holder.container.setOnClickListener((v) -> {
            // The size check keeps get from throwing when the list has shrunk below the captured
            // position since binding, for example after clearColleges.
            if (listener != null && colleges.size() > position) {
                listener.onCollegeSelected(colleges.get(position));
            }
        });
    }

    @NonNull
    @Override
    public CollegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.college_item_view, parent , false);
        return new CollegeViewHolder(view);
    }

    /**
     * Clears before adding, so each result set replaces the previous one rather than appending to
     * it.
     */
    public void setData(List<College> colleges) {
        clearColleges();
        this.colleges.addAll(colleges);
    }

    public void setOnCollegeClickListener(OnCollegeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    public interface OnCollegeClickListener {
        void onCollegeSelected(College college);
    }

    public static class CollegeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ViewGroup container;

        public CollegeViewHolder(View itemView) {
            super(itemView);
            // Both views come from the college_item_view layout inflated in onCreateViewHolder;
            // the whole container row takes the click, not just the name text.
            container = itemView.findViewById(R.id.main_container);
            nameView = itemView.findViewById(R.id.college_name_view);
        }
    }

    public void clearColleges() {
        colleges.clear();
    }
}
