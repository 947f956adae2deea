/*
 * Each call to show builds a new Dialog from the options binding. It lists the entrance's
 * provinces in a RecyclerView and places the window at the bottom, full width. A row tap updates
 * every province's select flag, dismisses the dialog and then calls the caller back. The helper,
 * the anchor and the anchor's listener are stored on the selector, and show reads none of them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.sundries.databinding.ServiceLocationItemBinding;
import com.vallenix.android.sundries.databinding.ServiceLocationOptionsViewBinding;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeProvince;

import java.util.List;

/**
 * The province picker of the prime entrance page: a bottom dialog listing the entrance's
 * provinces, the current one marked. Picking one marks it selected, closes the dialog and hands
 * it to the caller. The anchor is the page's location label, kept with its click listener.
 */
public class ProvinceSelector {

    public final ActivityHelper3 guideHelper;
    public final View anchor;
    public View.OnClickListener anchorClickListener;

    /**
     * The anchor's click listener is not set here; setAnchorClickListener supplies it later.
     */
    public ProvinceSelector(ActivityHelper3 guideHelper, View anchor) {
        this.guideHelper = guideHelper;
        this.anchor = anchor;
    }

    public void setAnchorClickListener(View.OnClickListener listener) {
        this.anchorClickListener = listener;
    }

    public void show(Activity activity, DialogInterface.OnDismissListener onDismiss, PrimeEntranceV2 entrance,
                     Consumer<PrimeProvince> onSelected) {
        List<PrimeProvince> provinces = entrance.getPrimeProvinces();
        // No dialog is shown for a null or finishing activity, or for a null or empty province
        // list. In that case neither onDismiss nor onSelected is ever called.
        if (activity == null || activity.isFinishing() || CollectionUtils2.isEmpty(provinces)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        ServiceLocationOptionsViewBinding binding = ServiceLocationOptionsViewBinding.inflate(activity.getLayoutInflater());
        binding.title.setText("选择省份");
        // Read once per show; the highlight compares by reference, so only this exact object from
        // the list is marked.
        PrimeProvince current = entrance.getSelectedProvince();
        // With no province selected, the header label is left empty.
        binding.selectProvince.setText(current != null ? current.getProvinceName() : "");
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.options.setLayoutManager(new LinearLayoutManager(activity));
        binding.options.setAdapter(new RecyclerView.Adapter<BindingViewHolder<ServiceLocationItemBinding>>() {
            @NonNull
            @Override
            public BindingViewHolder<ServiceLocationItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(parent, ServiceLocationItemBinding.class);
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<ServiceLocationItemBinding> holder, int position) {
                PrimeProvince province = provinces.get(position);
                holder.binding.textView.setText(province.getProvinceName());
                // Reference comparison, matching the object returned by getSelectedProvince.
                holder.binding.textView.setSelected(province == current);
                holder.binding.getRoot().setOnClickListener(v -> {
                    // Marks only the tapped province and clears every other one, so at most one
                    // stays selected in the entrance's list.
                    for (PrimeProvince p : provinces) {
                        p.setSelect(p == province);
                    }
                    // The dialog closes before the callback runs; a null onSelected just closes
                    // it.
                    dialog.dismiss();
                    if (onSelected != null) {
                        onSelected.accept(province);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return provinces.size();
            }
        });
        dialog.setContentView(binding.getRoot());
        // Attached to the dialog itself, so the close button, the back key and a row tap all reach
        // it through dismissal.
        dialog.setOnDismissListener(onDismiss);
        Window window = dialog.getWindow();
        // getWindow can return null, hence the check; bottom gravity plus full width makes the
        // dialog a bottom sheet.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
