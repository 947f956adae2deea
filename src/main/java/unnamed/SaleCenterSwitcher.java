/*
 * Decides whether the sale center's title bar shows a guide switcher and, when it does, opens a
 * dialog listing the guides to pick from. showSwitcher either hides the switcher or shows it with
 * the selected guide's title and wires its tap to showGuideList. A pick in that list closes the
 * dialog and hands the row's position to the caller's onSelect, which does the switching itself.
 * onSwitch passes a tab change's scroll position on to ContentSPUFragment to restyle the title
 * bar.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.SalesCenterGuideSwitchDialogBinding;
import com.vallenix.android.business.salecenter.ContentSPUFragment;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.common.activity.FbActivity;

import java.util.List;

/**
 * The sale center's guide switcher: with more than two guides the title bar shows the current
 * guide's title in place of the tabs, and a tap lists every guide to pick one.
 */
public class SaleCenterSwitcher {

    /**
     * Shows the switcher and returns true when there are more than two guides; otherwise hides it
     * and returns false. onSelect gets the picked guide's position.
     */
    public static boolean showSwitcher(FbActivity activity, List<GuideCenter.SaleGuide> guides, ViewGroup switcher, Consumer<Integer> onSelect) {
        // A missing switcher view leaves everything untouched, so the caller treats the page as
        // having no switcher.
        if (switcher == null) {
            return false;
        }
        // Two guides or fewer are not switched here: with 2 guides the switcher is hidden, and
        // with 3 it is shown.
        if (guides == null || guides.size() <= 2) {
            switcher.setVisibility(View.GONE);
            return false;
        }
        switcher.setVisibility(View.VISIBLE);
        // Looked up in the whole activity rather than inside switcher; when the layout has no such
        // view, the switcher still shows and opens the list, only without a title.
        TextView switcherText = activity.findViewById(R.id.switcher_text);
        // The loop does not stop at the first match, so if several guides are marked selected, the
        // last one's title is shown; with none selected, the text keeps what it had.
        for (GuideCenter.SaleGuide guide : guides) {
            if (guide.isSelected() && switcherText != null) {
                switcherText.setText(guide.getTitle());
            }
        }
        // Each call replaces the previous listener, and the dialog reads the guides list passed
        // here when it opens.
        switcher.setOnClickListener(v -> showGuideList(activity, guides, onSelect));
        return true;
    }

    public static void showGuideList(FbActivity activity, List<GuideCenter.SaleGuide> guides, Consumer<Integer> onSelect) {
        new BaseDialog(activity, activity.getDialogManager(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                SalesCenterGuideSwitchDialogBinding binding = SalesCenterGuideSwitchDialogBinding.inflate(LayoutInflater.from(getContext()));
                setContentView(binding.getRoot());
                binding.title.setText("切换商品");
                // Tapping the top area closes the dialog without a pick, so onSelect is not
                // called.
                binding.top.setOnClickListener(v -> dismiss());
                binding.guides.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.guides.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // Each row is a bare TextView padded 15 dp on every side; no row layout is
                        // inflated.
                        TextView text = new TextView(parent.getContext());
                        int padding = DensityUtils.dp2px(15);
                        text.setPadding(padding, padding, padding, padding);
                        return new RecyclerView.ViewHolder(text) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        GuideCenter.SaleGuide guide = guides.get(position);
                        ((TextView) holder.itemView).setText(guide.getTitle());
                        // Marks the current guide through the view's selected state.
                        holder.itemView.setSelected(guide.isSelected());
                        // The dialog closes before onSelect runs, and the position is read from
                        // the holder at tap time instead of using the position from bind time.
                        holder.itemView.setOnClickListener(v -> {
                            dismiss();
                            onSelect.accept(holder.getAdapterPosition());
                        });
                    }

                    @Override
                    public int getItemCount() {
                        return guides.size();
                    }
                });
            }
        }.show();
    }

    /**
     * A tab change: the title bar takes the style of the page switched to at its scroll position.
     */
    public static void onSwitch(Window window, View titleBar, Integer scrollY) {
        ContentSPUFragment.applyTitleBarState(titleBar, window, scrollY);
    }
}
