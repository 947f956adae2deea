/*
 * Renders one paper search hit as a clickable UBB title. The snippet is wrapped in a [p]
 * paragraph, a video icon image span goes first when the paper has video, and [em] runs can be
 * recolored. Taps go to the ItemClickListener, then to the analytics click tracker.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.HexCodec;

public class SearchPaperViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.paper_title_view) public UbbView paperTitleView;

    public boolean highlightEnabled;
    public ItemClickListener listener;

    /**
     * The two-argument constructor leaves highlightEnabled false.
     */
    public SearchPaperViewHolder(@NonNull View itemView, ItemClickListener listener, boolean highlightEnabled) {
        this(itemView, listener);
        this.highlightEnabled = highlightEnabled;
    }

    public SearchPaperViewHolder(@NonNull View itemView, ItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(Context context, SearchPaperItem item);
    }

    public void bind(SearchPaperItem item) {
        paperTitleView.setTextSize(HexCodec.floatToIntHalfUp(16.0F));
        String initialSnippet;
        if (item.hasVideo()) {
            // Prepend a video icon image span inside the paragraph
            String VIDEO_LABEL = "imgspan_";
            // The icon markup is [imgspan_]drawable:<resource id>[/imgspan_], using the resource
            // id of vip_video_icon.
            String videoLogo = String.format("[%s]%s%s[/%s]", VIDEO_LABEL, "drawable:", R.drawable.vip_video_icon, VIDEO_LABEL);
            // Example: "[p]Math[/p]" becomes "[p]<icon> Math[/p]" by dropping the first three
            // characters, and "Math" becomes "[p]<icon> Math[/p]"; a null snippet throws here.
            if (item.getPaperSnippet().startsWith("[p]")) {
                initialSnippet = "[p]"+ videoLogo + " " + item.getPaperSnippet().substring(3, item.getPaperSnippet().length());
            } else {
                initialSnippet = "[p]" + videoLogo + " " + item.getPaperSnippet() + "[/p]";
            }
        } else {
            // Without video, "Math" becomes "[p]Math[/p]", and a snippet already starting with [p]
            // is used as it is.
            if (!item.getPaperSnippet().startsWith("[p]")) {
                initialSnippet = "[p]" + item.getPaperSnippet() + "[/p]";
            } else {
                initialSnippet = item.getPaperSnippet();
            }
        }

        String ubb = initialSnippet;
        if (highlightEnabled) {
            ubb = highlight(initialSnippet);
        }
        paperTitleView.setUbb(ubb);
        // Set on every bind, so a reused holder reports the item it now shows.
        paperTitleView.setOnClickListener(v -> onClick(item, v));
    }

    @SensorsDataInstrumented
    private void onClick(SearchPaperItem item, View v) {
        if (listener != null) {
            listener.onItemClick(v.getContext(), item);
        }

        // Tracking runs even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public String highlight(String ubb) {
        if (!TextUtils.isEmpty(ubb)) {
            // Example: "[em]x[/em]" becomes "[em=color:#FF8700]x[/em]", the same orange as the
            // result count number.
            ubb = ubb.replace("[em]", "[em=color:#FF8700]");
        }
        return ubb;
    }
}
