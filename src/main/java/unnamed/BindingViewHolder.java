/*
 * RecyclerView view holder that keeps a binding object and uses the binding's root view as the
 * item view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<B extends RootViewProvider> extends RecyclerView.ViewHolder {

	public final B binding;

	/**
	 * Inflates the binding class reflectively against parent without attaching it, since
	 * RecyclerView adds the item view itself.
	 */
	public BindingViewHolder(@NonNull ViewGroup parent, @NonNull Class<B> bindingClass) {
		this(ViewBindingUtils.reflectInflate(bindingClass,
				LayoutInflater.from(parent.getContext()),
				parent,
				false));
	}

	public BindingViewHolder(@NonNull B binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
