/*
 * Shows an array of AuthType as rows inflated from MomentAuthUserPageItemBinding.
 * onCreateViewHolder stores each row's binding as its root view's tag, and onBindViewHolder reads
 * it back, so a plain anonymous ViewHolder is enough. A null array gives an empty list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.AuthType;
import com.vallenix.android.moment.databinding.MomentAuthUserPageItemBinding;

/**
 * The user home's row of authentications: each item shows the auth icon and its description.
 */
public class AuthTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final AuthType[] authTypes;

    public AuthTypeAdapter(Context context, AuthType[] authTypes) {
        this.context = context;
        this.authTypes = authTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MomentAuthUserPageItemBinding binding = MomentAuthUserPageItemBinding.inflate(LayoutInflater.from(context), parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // onBindViewHolder finds the row's views through this tag; it casts the tag without
        // checking.
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MomentAuthUserPageItemBinding binding = (MomentAuthUserPageItemBinding) holder.itemView.getTag();
        AuthType authType = authTypes[position];
        // Glide bound to the view replaces any earlier load on it, so a recycled row does not show
        // the previous icon.
        Glide.with(binding.authIcon).load(authType.getAuthIcon()).into(binding.authIcon);
        binding.authName.setText(authType.getAuthDesc());
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero items, so onBindViewHolder never indexes it.
        return authTypes == null ? 0 : authTypes.length;
    }
}
