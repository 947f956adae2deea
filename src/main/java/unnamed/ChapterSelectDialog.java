/*
 * Shows a dialog with a vertical list of listening materials under a chapter title. ChapterAdapter
 * holds the list and the selection flags and creates ChapterViewHolder rows; each row reports
 * clicks through OnChapterClickListener. The dialog forwards updateChapters, setItemClickListener
 * and selectChapter to the shared adapter. Tapping the mask or the close view dismisses the
 * dialog, and every click is also reported to SensorsData tracking.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.listen.ListenTrainingUtil;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChapterSelectDialog extends BaseDialog {
    /**
     * The title is read only in onCreate, so it must be set through updateChapters before the
     * dialog is first created to appear in the title view.
     */
    public String chapterTitle;
    /**
     * Created with the dialog, so materials and listeners can be set on it before onCreate
     * attaches it to the RecyclerView.
     */
    public final ChapterAdapter adapter = new ChapterAdapter();

    public ChapterSelectDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    /**
     * The list refreshes at once through notifyDataSetChanged, but the stored title reaches the
     * title view only if onCreate has not run yet.
     */
    public void updateChapters(String chapterTitle, List<MaterialData> materialList) {
        this.chapterTitle = chapterTitle;
        adapter.setMaterials(materialList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_exercise_listening_training_home_select_chapter_dialog);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        TextView titleView = findViewById(R.id.titleView);
        // The title's click listener only records the click for tracking and does nothing else.
        titleView.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        titleView.setText(chapterTitle);
        findViewById(R.id.dialogMask).setOnClickListener(this::onMaskClick);
        findViewById(R.id.closeView).setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setItemClickListener(OnChapterClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    /**
     * Marks only the material at this position as selected and clears all the others.
     */
    public void selectChapter(int position) {
        adapter.selectMaterial(position);
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descriptionView;
        public RoundCornerButton statusView;
        public View bottomLine;

        public ChapterViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_exercise_listening_training_home_select_chapter_item, parent, false));
            titleView = itemView.findViewById(R.id.titleView);
            descriptionView = itemView.findViewById(R.id.descriptionView);
            statusView = itemView.findViewById(R.id.statusView);
            bottomLine = itemView.findViewById(R.id.bottomLine);
        }

        /**
         * Returns without touching the views when materialData is null, so a recycled holder keeps
         * its previous contents in that case.
         */
        public void bind(String chapterTitle, MaterialData materialData, int size, int position, int selectIndex,
                         OnChapterClickListener onChapterClickListener) {
            if (materialData == null) {
                return;
            }
            int realPosition = position + 1;
            // The divider is hidden when position + 1 + selectIndex equals size. With selectIndex
            // at 0 and 5 items, only position 4 matches (4 + 1 + 0 = 5), so the last row loses its
            // line.
            bottomLine.setVisibility(realPosition + selectIndex == size ? View.GONE : View.VISIBLE);
            titleView.setText(materialData.getMaterialName());

            int sentenceCount = materialData.getSentences() == null ? 0 : materialData.getSentences().size();
            // Shows "resume position/total" followed by 句, where the total counts the sentences
            // and is 0 when the list is null. For example, resuming at 3 of 12 sentences gives
            // "3/12句".
            descriptionView.setText(String.format(Locale.getDefault(), "%s/%s句",
                    ListenTrainingUtil.getResumeSentencePosition(materialData), sentenceCount));

            // The status view is reset to hidden first, so a recycled row does not keep a badge
            // from an earlier material.
            statusView.setVisibility(View.GONE);
            if (materialData.isLocalSelected()) {
                statusView.setVisibility(View.VISIBLE);
            }
            // The listener and position are captured when the row is bound, so a listener set
            // later takes effect only after the rows are rebound.
            itemView.setOnClickListener(v -> {
                if (onChapterClickListener != null) {
                    onChapterClickListener.onChapterClick(materialData, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The adapter keeps the caller's list object itself rather than a copy, so changes the
         * caller makes to that list show up after the next refresh.
         */
        public List<MaterialData> materials = new ArrayList<>();
        public String title;
        /**
         * footerVisible and loadingMore together gate the load-more request in onBindViewHolder.
         */
        public boolean footerVisible;
        public boolean loadingMore;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public OnChapterClickListener itemClickListener;

        /**
         * Always returns 0, so bind's divider check depends only on the position and the item
         * count.
         */
        public int getSelectedIndex() {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChapterViewHolder(parent);
        }

        public void setMaterials(List<MaterialData> materials) {
            // A null list becomes an empty list, so getItemCount and selectMaterial never have to
            // deal with null.
            this.materials = materials == null ? new ArrayList<>() : materials;
            notifyDataSetChanged();
        }

        /**
         * If the position is out of range, every material ends up unselected. Null entries are
         * skipped and left unchanged.
         */
        public void selectMaterial(int position) {
            for (int i = 0; i < this.materials.size(); i++) {
                MaterialData materialData = materials.get(i);
                if (materialData == null) {
                    continue;
                }
                materialData.setLocalSelected(i == position);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ChapterViewHolder) {
                ((ChapterViewHolder) holder).bind(title, materials.get(position),
                        getItemCount(), position, getSelectedIndex(), itemClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(footerVisible);
            }
            // A request fires only when a list of more than 20 items binds the fourth row from the
            // end. With 25 items that is position 21. The loadingMore flag stops it from firing
            // again while that request is running.
            int itemCount = getItemCount();
            // load the next page shortly before the end of a long list
            if (itemCount > 20 && position == itemCount - 4
                    && !loadingMore && !footerVisible) {
                loadingMore = true;
                footerVisible = false;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }

        @Override
        public int getItemCount() {
            return materials.size();
        }

        public void setItemClickListener(OnChapterClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    public interface OnChapterClickListener {
        void onChapterClick(MaterialData materialData, int position);
    }
}
