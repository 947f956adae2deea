/*
 * Builds the keypoint section: a header with its collapse control hidden and a fixed title, above
 * a vertical list with one row per stage keypoint. createView binds the list to a new
 * KeypointAdapter, which keeps its own copy of the items. Each row's holder shows the keypoint's
 * name, an importance icon when the keypoint is flagged, and its frequency text, or a fixed
 * fallback when that text is blank.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.StageKeypointAccessory;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitQuestionSolutionStageKeypointItemBinding;
import com.vallenix.android.split.question.common.databinding.SplitQuestionSolutionStageKeypointSectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The split solution's stage keypoint section ("考点"), one row each: the split twin of
 * KeypointSection3.
 */
public class StageKeypointRender extends BaseItemView {

    public final Context context;
    public final List<StageKeypointAccessory.StageKeypoint> stageKeypoints;

    public StageKeypointRender(Context context, List<StageKeypointAccessory.StageKeypoint> stageKeypoints) {
        this.context = context;
        this.stageKeypoints = stageKeypoints;
    }

    @Override
    public View createView() {
        // Inflated with no parent, so its layout params come from whatever view it is added to.
        SplitQuestionSolutionStageKeypointSectionBinding binding =
                SplitQuestionSolutionStageKeypointSectionBinding.inflate(LayoutInflater.from(context));
        new ViewHelper2(binding.getRoot())
                .setVisibility(R.id.section_head_collapse, View.GONE)
                .setText(R.id.section_head_title, "考点");
        // LinearLayoutManager defaults to vertical, giving one keypoint per row.
        binding.keypoints.setLayoutManager(new LinearLayoutManager(context));
        KeypointAdapter adapter = new KeypointAdapter();
        binding.keypoints.setAdapter(adapter);
        // setData copies the list, so later changes to stageKeypoints do not reach the adapter
        // unless setData is called again.
        adapter.setData(stageKeypoints);
        return binding.getRoot();
    }

    public static class KeypointAdapter extends RecyclerView.Adapter<KeypointViewHolder> {
        private final List<StageKeypointAccessory.StageKeypoint> items = new ArrayList<>();

        public void setData(List<StageKeypointAccessory.StageKeypoint> list) {
            // Clearing first makes a second setData replace the rows instead of appending to them.
            items.clear();
            if (!CollectionUtils.isEmpty(list)) {
                items.addAll(list);
            }
            // A full refresh; no per-item change events are sent.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull KeypointViewHolder holder, int position) {
            holder.bindItem(items.get(position));
        }

        @NonNull
        @Override
        public KeypointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new KeypointViewHolder(SplitQuestionSolutionStageKeypointItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public static class KeypointViewHolder extends RecyclerView.ViewHolder {
        public final SplitQuestionSolutionStageKeypointItemBinding binding;

        public KeypointViewHolder(SplitQuestionSolutionStageKeypointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The frequency text's colour and size are set once per holder here, not in bindItem,
            // because holders are reused across rows and these values never change.
            binding.frequencyUbb.setTextColor(binding.getRoot().getResources().getColor(R.color.fb_manatee));
            binding.frequencyUbb.setTextSize(DensityUtils.sp2px(12f));
        }

        public void bindItem(StageKeypointAccessory.StageKeypoint item) {
            binding.keypointTitle.setText(buildKeypointText(binding.getRoot().getContext(), item));
            // A blank frequency shows a fixed UBB paragraph instead, so the line is never empty.
            binding.frequencyUbb.setUbb(CollectionUtils.isBlank(item.getFrequency())
                    ? "[p]近十年未考察。[/p]" : item.getFrequency());
        }

        public static CharSequence buildKeypointText(Context context, StageKeypointAccessory.StageKeypoint item) {
            // This is the utility library's SpanUtils from the import, not the same-named class in
            // this package; the single-type import takes precedence.
            SpanUtils spanBuilder = new SpanUtils();
            // A blank name adds nothing, so an important keypoint with no name shows only the gap
            // and the icon.
            if (CollectionUtils.isNotBlank(item.getName())) {
                // setFontSize(15, true) gives the size in sp, and the chained style calls apply to
                // the text just appended.
                spanBuilder.append(item.getName())
                        .setFontSize(15, true)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setForegroundColor(context.getResources().getColor(R.color.keypoint_tag_text_normal));
            }
            if (item.isImportance()) {
                Drawable icon = ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.solution_stage_keypoint_importance_icon, null);
                // If the icon cannot be loaded, neither the gap nor the icon is added.
                if (icon != null) {
                    // The 6dp gap is converted to pixels before being passed to appendSpace.
                    spanBuilder.appendSpace(DensityUtils.dpToPx(6f)).appendImage(icon, 2);
                }
            }
            return spanBuilder.create();
        }
    }
}
