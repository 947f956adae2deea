/*
 * Shows a fixed array of themes, one row each, with the theme's content text and its subject
 * title. The array is given to the constructor and never replaced, so the row count follows its
 * length for the adapter's life. Each row is inflated and bound through ButterKnife.
 */
package com.vallenix.android.module.jingpinban.reservation.subjects;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.data.ReservationDetail;

public class ThemeListAdapter extends RecyclerView.Adapter<ThemeListAdapter.ThemeItemViewHolder> {
    /**
     * Stores the caller's array reference, and no notify is needed since the adapter is not
     * attached yet.
     */
    public ThemeListAdapter(ReservationDetail.Theme[] themes) {
        this.themes = themes;
    }

    public ReservationDetail.Theme[] themes;

    @Override
    public int getItemCount() {
        // For example, null gives 0 rows and an array of 4 gives 4.
        return themes == null ? 0 : themes.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeItemViewHolder holder, int position) {
        // position stays below the array length, and null elements are left to bind.
        holder.bind(themes[position]);
    }

    @NonNull
    @Override
    public ThemeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view type is ignored, because every row uses the same layout.
        return new ThemeItemViewHolder(parent);
    }

    public static class ThemeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        public TextView type;
        @BindView(R.id.content)
        public TextView content;

        public ThemeItemViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false, so RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_reservation_subject_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null theme leaves the row untouched. Content is set for every present theme, and the
         * subject title is set when a subject exists and cleared otherwise.
         */
        public void bind(ReservationDetail.Theme theme) {
            if (theme == null)
                return;
            content.setText(theme.getShowContent());
            if (theme.getSubject() != null) {
                type.setText(theme.getSubject().title);
            } else {
                type.setText("");
            }
        }
    }
}
