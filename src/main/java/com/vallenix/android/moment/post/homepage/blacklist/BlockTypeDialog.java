/*
 * Lets the user pick block types for one user, then sends the block request. The static TYPES
 * array fixes the rows. The checked array uses the same indexes and is the only selection state:
 * the adapter's check boxes write it and confirm reads it. The first type starts checked, so
 * confirming without touching anything blocks with that type. The callback is told only if it is
 * set before the request answers.
 */
package com.vallenix.android.moment.post.homepage.blacklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentBlockTypeDialogBinding;
import com.vallenix.android.moment.databinding.MomentBlockTypeItemBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.MomentApi;

/**
 * Asks which way to block a user: one check box per block type, then blocks with the checked
 * types (MomentApi.blockUser), then hands the checked types to the callback once blocked. Cancel,
 * or confirm with nothing checked, only closes.
 */
public class BlockTypeDialog extends BaseDialog {

    /** The block types offered. */
    private static final BlockTypeInfo[] TYPES = {BlockTypeInfo.Type.HIDE_POSTS};

    /** Told which types a user was blocked with. */
    public interface Callback {
        void onBlocked(List<BlockTypeInfo> types);
    }

    public final FbActivity activity;
    public final long userId;
    public final String userName;
    /** Passed by the callers (all pass false); kept as given. */
    public final boolean blocked;
    /**
     * One flag per entry of TYPES at the same index; rows are rebuilt from these flags on every
     * bind.
     */
    public final boolean[] checked = new boolean[TYPES.length];

    public MomentBlockTypeDialogBinding binding;
    public Callback callback;

    public BlockTypeDialog(@NonNull FbActivity activity, long userId, String userName, boolean blocked) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.blocked = blocked;
        // Preselects the first type, which needs TYPES to hold at least one entry.
        checked[0] = true;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MomentBlockTypeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.nick.setText(userName);
        binding.tip.setText("拉黑后可在黑名单中解除");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new TypeAdapter());
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        StringBuilder types = new StringBuilder();
        List<BlockTypeInfo> selected = new ArrayList<>();
        // Joins the checked values in TYPES order with commas and no leading comma; with only
        // HIDE_POSTS checked, types becomes "HIDE_POSTS" and selected holds that one info.
        for (int i = 0; i < TYPES.length; i++) {
            if (checked[i]) {
                types.append(types.length() > 0 ? "," : "").append(TYPES[i].type);
                selected.add(TYPES[i]);
            }
        }
        // The dialog closes before the request is sent, so the toast and the callback come after
        // it is gone.
        dismiss();
        if (types.length() == 0) {
            return;
        }
        MomentApi.Companion.getApi4().blockUser(userId, types.toString())
                .subscribe(new BaseRspObserver<Boolean>(activity) {
                    @Override
                    public void onRspData(@NonNull Boolean done) {
                        ToastUtils.showShort(done ? "已拉黑" : "拉黑失败");
                        // A false answer only shows the failure toast and the callback hears
                        // nothing; a null callback is skipped.
                        if (done && callback != null) {
                            callback.onBlocked(selected);
                        }
                    }
                });
    }

    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MomentBlockTypeItemBinding item = MomentBlockTypeItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the item
            // binding is carried on the root view's tag instead of a holder field.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Reads back the binding stored as the tag in onCreateViewHolder.
            MomentBlockTypeItemBinding item = (MomentBlockTypeItemBinding) holder.itemView.getTag();
            item.title.setText(TYPES[position].title);
            item.description.setText(TYPES[position].description);
            // Clears the old listener first, so setting the state of a recycled box does not write
            // into the checked slot of the row it showed before.
            item.checkBlock.setOnCheckedChangeListener(null);
            item.checkBlock.setChecked(checked[position]);
            item.checkBlock.setOnCheckedChangeListener((box, isChecked) -> checked[position] = isChecked);
            // Tapping anywhere on the row toggles the box, which runs the listener above and
            // updates checked.
            item.getRoot().setOnClickListener(v -> item.checkBlock.toggle());
        }

        @Override
        public int getItemCount() {
            return TYPES.length;
        }
    }
}
