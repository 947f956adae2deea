/*
 * The types are listed in a RecyclerView set up in onCreate, with one extra position for the
 * cancel row. The adapter creates each row as a bare RoundCornerButton and gives it its text,
 * size, colours and click action in onBindViewHolder, choosing type row or cancel row by position.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.databinding.ImVacationSettingChooseTypeDialogBinding;
import com.vallenix.android.module.im.common.vacation.VacationType;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

/**
 * Bottom list of the vacation types, laid out as RepeatTimeDialog lists the weekdays: one row per
 * type, then a cancel row. Picking a type passes it to the callback and closes the dialog;
 * cancelling, or a tap outside the list, only closes it.
 */
public class VacationTypeDialog extends BaseDialog {
    private final List<VacationType> types;
    private final Consumer<VacationType> selectCallback;

    @ViewBinding
    private ImVacationSettingChooseTypeDialogBinding binding;

    public VacationTypeDialog(FbActivity activity, List<VacationType> types, Consumer<VacationType> selectCallback) {
        super(activity, activity.getDialogManager3(), null);
        this.types = types;
        this.selectCallback = selectCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap on the root, outside the row buttons that handle their own clicks, closes the
        // dialog without calling the callback.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.typeListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.typeListView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The button gets no layout params here; bind sets them, because one holder can be
                // reused for a type row and then the cancel row.
                return new RecyclerView.ViewHolder(new RoundCornerButton(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                RoundCornerButton button = (RoundCornerButton) holder.itemView;
                // The shared style is reapplied at every bind, since a recycled button may have
                // been the other kind of row.
                button.setTextSize(15f);
                button.setTextColor(Color.parseColor("#333333"));
                button.setGravity(Gravity.CENTER);
                button.setMaxLines(1);
                // With 3 types, positions 0 to 2 are type rows and position 3 is the cancel row.
                if (position < types.size()) {
                    VacationType type = types.get(position);
                    button.setText(type.getTypeName());
                    // The transparent background replaces the grey one a button recycled from the
                    // cancel row would still carry.
                    button.setBgColor(Color.TRANSPARENT);
                    button.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50f)));
                    button.setOnClickListener(v -> {
                        selectCallback.accept(type);
                        dismiss();
                    });
                } else {
                    button.setText("取消");
                    // Type rows are 50dp tall and the cancel row 44dp, so a 22dp radius (half its
                    // height) rounds its ends fully.
                    button.setRadius(DensityUtils.dp2px(22f));
                    button.setBgColor(Color.parseColor("#F5F7FA"));
                    button.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44f)));
                    button.setOnClickListener(v -> dismiss());
                }
            }

            @Override
            public int getItemCount() {
                // One more than the type count; an empty type list still shows the cancel row
                // alone.
                return types.size() + 1;
            }
        });
    }
}
