/*
 * Adapter that lists the themes as numbered rows: a 1-based position, the theme's styled content
 * from getShowContent and its subject title. setThemes replaces the whole array and redraws every
 * row. Each view holder is inflated once and rebound with a new theme and position as rows are
 * recycled.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.data.ReservationDetail;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    public ReservationDetail.Theme[] themes;

    /**
     * Stores the given array reference and redraws every row; null gives an empty list.
     */
    public void setThemes(ReservationDetail.Theme[] themes) {
        this.themes = themes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return themes == null ? 0 : themes.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // The position is passed so the row can show its number; row numbers follow array order.
        holder.bind(themes[position], position);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order)
        public TextView order;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.type)
        public TextView type;

        public ProductViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_reservation_product_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(ReservationDetail.Theme theme, int position) {
            // A null theme leaves the row showing whatever it was last bound to.
            if (theme == null) {
                return;
            }
            // Numbers start at 1, so position 0 shows "1".
            order.setText(String.valueOf(position + 1));
            content.setText(theme.getShowContent());
            // When subject is null the type text is cleared, so a recycled row does not keep the
            // previous theme's subject.
            if (theme.getSubject() != null) {
                type.setText(theme.getSubject().title);
            } else {
                type.setText("");
            }
        }
    }
}
