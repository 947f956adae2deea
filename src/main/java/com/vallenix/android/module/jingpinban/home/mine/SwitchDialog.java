/*
 * Dialog that lists the lectures fetched from JpbHomeApi for a question bank prefix, with the
 * current lecture in bold. loadAndShow stores the current lecture id, shows the dialog, and
 * fetches the list on an io thread; on the main thread it then replaces items and refreshes
 * ItemAdapter. A row tap or the bottom button first dismisses the dialog and then calls
 * itemCallback or actionCallback.
 */
package com.vallenix.android.module.jingpinban.home.mine;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem;
import com.vallenix.android.module.jingpinban.databinding.JpbSwitchDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DensityUtils;
import unnamed.JpbHomeApi;

/**
 * The lecture switcher of the prime lecture home (JpbMineFragment's history button): lists the
 * user's lectures of the question bank, the shown one in bold. Picking one hands it to
 * itemCallback and closes; the bottom button, shown only with an action callback, hands over to
 * the action and closes.
 */
public class SwitchDialog extends BaseDialog {

    @ViewBinding
    public JpbSwitchDialogBinding binding;

    /**
     * Receives the tapped lecture after the dialog is dismissed.
     */
    private final Consumer<PrimeLectureItem> itemCallback;
    /**
     * When null, the bottom button is hidden and its click does nothing.
     */
    @Nullable
    private final Consumer<Void> actionCallback;
    /**
     * Backs ItemAdapter; each successful response replaces its contents.
     */
    private final List<PrimeLectureItem> items = new ArrayList<>();
    /**
     * Compared with each item's id in onBindViewHolder to choose the bold row.
     */
    private long currentLectureId;

    public SwitchDialog(Context context, DialogManager dialogManager, Consumer<PrimeLectureItem> itemCallback,
                        @Nullable Consumer<Void> actionCallback) {
        super(context, dialogManager, null);
        this.itemCallback = itemCallback;
        this.actionCallback = actionCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap on the root view closes the dialog; the rows and the button set their own
        // listeners.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.title.setText("切换班级");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ItemAdapter());
        binding.buyButton.setVisibility(actionCallback != null ? View.VISIBLE : View.GONE);
        binding.buyButton.setText("更多班级");
        binding.buyButton.setOnClickListener(v -> {
            dismiss();
            if (actionCallback != null) {
                // accept receives null because the consumer's type is Void and carries no value.
                actionCallback.accept(null);
            }
        });
    }

    /**
     * Shows the dialog, then loads the lectures of tikuPrefix. source tells which page opened it
     * (1: the online mine tab).
     */
    public void loadAndShow(int source, long currentLectureId, String tikuPrefix) {
        // Stored before show() so that rows bound later compare against this id.
        this.currentLectureId = currentLectureId;
        // On the first show, Android's Dialog.show() runs onCreate, so the binding and the adapter
        // exist when the next line uses them.
        show();
        binding.loading.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // views are updated.
        JpbHomeApi.getInstance().getLectureList(tikuPrefix, 0, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<PrimeLectureItem>>() {
                    @Override
                    public void onRspData(@NonNull List<PrimeLectureItem> data) {
                        binding.loading.setVisibility(View.GONE);
                        // Clearing first makes a second loadAndShow replace the list instead of
                        // extending it.
                        items.clear();
                        items.addAll(data);
                        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // On an HTTP error only the spinner is hidden; the list keeps what it had
                        // before, which is empty on the first load.
                        super.onHttpError(code, e);
                        binding.loading.setVisibility(View.GONE);
                    }
                });
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = DensityUtils.dpToPx(16f);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // TextView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PrimeLectureItem item = items.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.getTitle());
            // The typeface is set on every bind so that a recycled row does not keep the previous
            // row's bold.
            textView.setTypeface(item.getId() == currentLectureId ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The listener captures the item bound here, so a recycled view gets the listener of
            // its new item when it is rebound.
            textView.setOnClickListener(v -> {
                dismiss();
                itemCallback.accept(item);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
