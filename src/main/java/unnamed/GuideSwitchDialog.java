/*
 * Shows a dialog that lists sale guides in a RecyclerView and reports the one the user taps.
 * showGuides shows the dialog first, which runs onCreate and inflates the binding. It then
 * installs a fresh GuideAdapter whose click callback dismisses the dialog before passing the
 * chosen guide on. Each row is a single bold TextView whose selected state and text color follow
 * the guide's isSelected flag. A tap on the root view dismisses the dialog without a choice.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.SalesCenterGuideSwitchDialogBinding;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GuideSwitchDialog extends BaseDialog {
    /**
     * Null until onCreate runs; showGuides returns early while it is still null.
     */
    public SalesCenterGuideSwitchDialogBinding binding;

    /**
     * Holds the caller's list by reference without copying it, so later changes to that list
     * appear only after a rebind or a notify call.
     */
    public static class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<GuideCenter.SaleGuide> guides;
        public final ValueConsumer<GuideCenter.SaleGuide> listener;
        
        public GuideAdapter(List<GuideCenter.SaleGuide> guides, ValueConsumer<GuideCenter.SaleGuide> listener) {
            this.guides = guides;
            this.listener = listener;
        }

        @SensorsDataInstrumented
        private void onItemClicked(GuideCenter.SaleGuide guide, View v) {
            listener.accept(guide);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code, not inflated: one line, cut with an ellipsis at the end,
            // with 15dp padding at the sides and 12dp at top and bottom.
            TextView itemView = new TextView(parent.getContext());
            itemView.setTextSize(14.0F);
            itemView.setTypeface(Typeface.DEFAULT_BOLD);
            itemView.setMaxLines(1);
            itemView.setEllipsize(TextUtils.TruncateAt.END);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setPadding(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F));
            itemView.setBackgroundResource(R.drawable.sales_switcher_item_bg);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            // ViewHolder is abstract, so an empty anonymous subclass is enough; binding reads the
            // TextView back from itemView.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView itemView = (TextView) holder.itemView;
            GuideCenter.SaleGuide guide = guides.get(position);

            itemView.setText(guide.getTitle());
            // The listener is set again on every bind, so a recycled row always reports the guide
            // now at its position.
            itemView.setOnClickListener(v -> onItemClicked(guide, v));
            // The selected state is exposed to the background drawable, while the text color is
            // set by hand just below.
            itemView.setSelected(guide.isSelected());
            if (guide.isSelected()) {
                itemView.setTextColor(ColorUtils3.getColor(R.color.fb_blue));
            } else {
                itemView.setTextColor(ColorUtils3.getColor(R.color.fb_black));
            }
        }

        @Override
        public int getItemCount() {
            return guides.size();
        }
    }

    public GuideSwitchDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SalesCenterGuideSwitchDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(this::onRootClick);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Dismissing first means the dialog is already gone when the listener acts on the chosen
     * guide.
     */
    private void dismissAndAccept(ValueConsumer<GuideCenter.SaleGuide> listener, GuideCenter.SaleGuide guide) {
        dismiss();
        listener.accept(guide);
    }
    public void showGuides(List<GuideCenter.SaleGuide> guides, ValueConsumer<GuideCenter.SaleGuide> listener) {
        // show() comes before the null check because the first show() is what triggers onCreate,
        // which creates the binding.
        super.show();
        if (binding == null) {
            return;
        }

        GuideAdapter adapter = new GuideAdapter(guides, guide -> dismissAndAccept(listener, guide));
        binding.guides.setAdapter(adapter);
        // Old decorations are removed first, because each call to showGuides adds another spacer
        // and without this the gaps would grow.
        while (binding.guides.getItemDecorationCount() > 0) {
            binding.guides.removeItemDecorationAt(0);
        }
        binding.guides.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // spacing below every item except the last one
                if (parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
                    // With 3 guides, positions 0 and 1 get 10dp below them and position 2 gets
                    // none, since 2 < 3 - 1 is false.
                    outRect.bottom = DensityUtils.dp2px(10.0F);
                }
            }
        });
    }
}
