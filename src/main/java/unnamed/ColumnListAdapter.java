/*
 * Binds a list of column entries into RecyclerView rows, each with a rounded cover, a title,
 * update progress, a viewer count and a subscribe button. The adapter owns the public items list.
 * It passes its two click listeners and its style value into each holder when the holder is
 * created, so they must be set before rows are made; holders created earlier keep the old values.
 * Each holder stores the position and item from its latest bind, and both of its click handlers
 * report those stored values.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ColumnListAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by onBindViewHolder and getItemCount. A caller that changes it must notify the
     * adapter itself.
     */
    public List<ColumnDetailBean> items = new ArrayList<>();
    public ItemActionListener<ColumnDetailBean> itemClickListener;
    public ItemActionListener<ColumnDetailBean> focusClickListener;
    //样式1：第一项顶部边距15dp；其他情况顶部边距0dp
    public int type = 0;

    public ColumnListAdapter(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ColumnViewHolder, so this check only guards the
        // cast.
        if (holder instanceof ColumnViewHolder) {
            ((ColumnViewHolder) holder).bind(position, items.get(position));
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Every view type uses one layout. The listeners and type are read at this point, so later
        // changes reach only rows created after them.
        return new ColumnViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.zjvideo_column_list_recycler_item, parent, false),
                itemClickListener, focusClickListener
                , type);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ColumnViewHolder extends RecyclerView.ViewHolder {

        public View contentGroup;

        public TextView title;
        public TextView updateText;
        public TextView personsText;
        public TextView focusButton;
        public ImageView cover;
        public NumberFormat numberFormat = new DecimalFormat("#.#");

        public ColumnDetailBean item;
        public int position;

        public Context context;

        /**
         * One 16 rounded-corner transform is built per holder and reused for every cover load.
         */
        public ImageRequestOptions requestOptions;
        public int style;

        public ColumnViewHolder(@androidx.annotation.NonNull View itemView, ItemActionListener<ColumnDetailBean> itemClickListener, ItemActionListener<ColumnDetailBean> focusClickListener, int style) {
            super(itemView);
            this.style = style;
            this.context = itemView.getContext();
            // The handler reads the position and item fields at click time, so it reports whatever
            // bind stored last. A click before any bind would pass position 0 and a null item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemAction(position,
                                item,
                                itemView);
                    }
                    // Tracking runs after the callback whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            requestOptions = ImageRequestOptions.transformOf(
                    new RoundedCornersTransformation(16)
            );
            cover = itemView.findViewById(R.id.viewCover);
            title = itemView.findViewById(R.id.viewTitle);
            updateText = itemView.findViewById(R.id.viewUpdate);
            personsText = itemView.findViewById(R.id.viewPersons);
            focusButton = itemView.findViewById(R.id.viewFocus);
            contentGroup = itemView.findViewById(R.id.viewContentGroup);

            focusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (focusClickListener != null) {
                        focusClickListener.onItemAction(position,
                                item,
                                itemView);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }

        /**
         * Resets the top margin on every call, because a recycled holder keeps the margin that an
         * earlier position gave it.
         */
        public void bind(int position, ColumnDetailBean item) {
            this.position = position;
            this.item = item;

            // Only style 1 at position 0 gets a 15dp top margin. Every other case gets 0dp,
            // including style 0 at position 0.
            if (style == 1 && position == 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentGroup.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dpToPx(15);
                contentGroup.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentGroup.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dpToPx(0);
                contentGroup.setLayoutParams(layoutParams);
            }

            // Glide ties the load to the item view and replaces any earlier load into cover, so a
            // recycled row does not keep its previous image.
            com.bumptech.glide.Glide.with(itemView)
                    .load(item.coverUrl)
                    .apply(requestOptions)
                    .into(cover);

            title.setText(item.title);
            // For example, playNum 3 and periodNum 10 show as 更新3/10节.
            updateText.setText("更新" + item.playNum + "/" + item.periodNum + "节");

            // Counts above 1000 are shown in thousands with one decimal, e.g. 1500 becomes 1.5k;
            // exactly 1000 stays 1000. String.format uses the default locale, so the decimal mark
            // can differ.
            if (item.watchNum > 1000) {
                String articleCountStr = String.format("%.1f", item.watchNum / 1000f);
                personsText.setText(articleCountStr + "k人已蹭课");
            } else {
                personsText.setText(item.watchNum + "人已蹭课");
            }

            // Status 0 shows the unsubscribed look, and any other value shows the subscribed look.
            // Both branches set background, text, color and padding, so a recycled button keeps
            // nothing from its previous item.
            if (item.subScribeStatus == 0) {
                focusButton.setBackgroundResource(R.drawable.zjvideo_icon_focus_blue);
                focusButton.setText("订阅");
                focusButton.setTextColor(context.getResources().getColor(R.color.zjcommon_3c7cfc));
                focusButton.setPadding(DimenUtils.dpToPx(32), 0, 0, 2);
            } else {
                focusButton.setBackgroundResource(R.drawable.zjvideo_icon_focused_blue);
                focusButton.setText("已订阅");
                focusButton.setTextColor(context.getResources().getColor(R.color.zjcommon_aeb6c2));
                focusButton.setPadding(DimenUtils.dpToPx(22), 0, 0, 2);
            }
        }

    }
}
