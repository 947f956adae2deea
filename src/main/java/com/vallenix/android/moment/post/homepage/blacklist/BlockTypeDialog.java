package com.vallenix.android.moment.post.homepage.blacklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentBlockTypeDialogBinding;
import com.vallenix.android.moment.databinding.MomentBlockTypeItemBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.MomentApi;

/**
 * Asks which way to block a user: one check box per block type, then blocks with the checked
 * types (MomentApi.blockUser). Cancel, or confirm with nothing checked, only closes.
 */
public class BlockTypeDialog extends BaseDialog {

    /** The block types offered: the value sent, its title and its description. */
    private static final String[][] TYPES = {
            {"HIDE_POSTS", "不看TA的动态", "TA的动态不再出现在你的信息流中"},
    };

    public final FbActivity activity;
    public final long userId;
    public final String userName;
    /** Passed by the callers (all pass false); kept as given. */
    public final boolean blocked;
    public final boolean[] checked = new boolean[TYPES.length];

    public MomentBlockTypeDialogBinding binding;

    public BlockTypeDialog(@NonNull FbActivity activity, long userId, String userName, boolean blocked) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.blocked = blocked;
        checked[0] = true;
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
        for (int i = 0; i < TYPES.length; i++) {
            if (checked[i]) {
                types.append(types.length() > 0 ? "," : "").append(TYPES[i][0]);
            }
        }
        dismiss();
        if (types.length() == 0) {
            return;
        }
        MomentApi.Companion.getApi4().blockUser(userId, types.toString())
                .subscribe(new BaseRspObserver<Boolean>(activity) {
                    @Override
                    public void onRspData(@NonNull Boolean done) {
                        ToastUtils.showShort(done ? "已拉黑" : "拉黑失败");
                    }
                });
    }

    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MomentBlockTypeItemBinding item = MomentBlockTypeItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MomentBlockTypeItemBinding item = (MomentBlockTypeItemBinding) holder.itemView.getTag();
            item.title.setText(TYPES[position][1]);
            item.description.setText(TYPES[position][2]);
            item.checkBlock.setOnCheckedChangeListener(null);
            item.checkBlock.setChecked(checked[position]);
            item.checkBlock.setOnCheckedChangeListener((box, isChecked) -> checked[position] = isChecked);
            item.getRoot().setOnClickListener(v -> item.checkBlock.toggle());
        }

        @Override
        public int getItemCount() {
            return TYPES.length;
        }
    }
}
