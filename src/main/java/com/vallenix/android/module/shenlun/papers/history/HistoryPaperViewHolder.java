/*
 * Holds one paper row's views, which ButterKnife fills in the constructor, and routes the row's
 * clicks to a PaperActionListener. bind sets the title and shows the download controls only when
 * downloadPosition is -2. It also installs new click listeners on every rebind. The static
 * handlers call the listener only when it is non-null and report every click to Sensors analytics.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.module.shenlun.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HistoryPaperViewHolder extends RecyclerView.ViewHolder {

    public HistoryPaperViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.shenlun_papers_item, parent, false));
        // Must run right after inflation so the @BindView fields are set before bind uses them.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.text_title)
    public TextView title;
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.download_paper)
    public ImageView downloadView;
    @BindView(R.id.download_container)
    public View downloadContainer;

    /**
     * Callbacks for a row: a tap, a long press given the adapter position (returning whether it
     * was consumed), and a tap on the download icon.
     */
    public interface PaperActionListener {
        void onItemClick(Paper paper);

        boolean onItemLongClick(int position);

        void onDownloadClick(Paper paper);
    }

    @SensorsDataInstrumented
    public static void handleItemClick(PaperActionListener paperActionListener, Paper paper, View view) {
        if (paperActionListener != null) {
            paperActionListener.onItemClick(paper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void handleDownloadClick(PaperActionListener paperActionListener, Paper paper, View view) {
        if (paperActionListener != null) {
            paperActionListener.onDownloadClick(paper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("ResourceAsColor")
    public void bind(Paper paper, PaperActionListener paperActionListener, int downloadPosition) {
        title.setText(paper.getName());
        // Any other value hides the controls here; a single selected row is shown again by the
        // adapter after this call.
        if (downloadPosition == -2) {
            downloadContainer.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadContainer.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }
        // The listeners are replaced on each bind so that a recycled view reports the paper it now
        // shows.
        itemView.setOnClickListener(v -> {
            handleItemClick(paperActionListener, paper, v);
        });
        downloadView.setOnClickListener(v -> {
            handleDownloadClick(paperActionListener, paper, v);
        });
    }
}
