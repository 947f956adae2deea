/*
 * Binds a profile entry row for a multitype list: it chooses the icon from the entry's enabled
 * state and mirrors its flags as view visibilities. It also wires the row tap to the entry's
 * listener, which is looked up only when the tap happens.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.setting.databinding.BarProfileMeCardTitleBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One entry row of the profile page: icon, title, description, red dot, new-feature tag, end icon
 * and bottom line, as the entry says; a tap goes to the entry's listener.
 */
public class ProfileCardTitleViewBinder extends ItemViewBinder<ProfileMeCardTitle, BindingViewHolder<BarProfileMeCardTitleBinding>> {

    @NonNull
    @Override
    public BindingViewHolder<BarProfileMeCardTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(BarProfileMeCardTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<BarProfileMeCardTitleBinding> holder, @NonNull ProfileMeCardTitle item) {
        BarProfileMeCardTitleBinding binding = holder.binding;
        // The disabled icon is used only when the entry is disabled and has one. A value of -1
        // means none, so an entry with enabled false and disabled icon -1 still shows its enabled
        // icon.
        int iconId = item.isEnable() || item.getDisableIconId() == -1 ? item.getEnableIconId() : item.getDisableIconId();
        binding.icon.setImageResource(iconId);
        binding.title.setText(item.getTitle());
        binding.description.setText(item.getDescription());
        binding.remindDot.setVisibility(item.isShowRemind() ? View.VISIBLE : View.GONE);
        binding.newFeatureTag.setVisibility(item.isShowNewFeatureTag() ? View.VISIBLE : View.GONE);
        binding.bottomLine.setVisibility(item.isShowBottomLine() ? View.VISIBLE : View.GONE);
        // Zero means no end icon was given; the arrow view then keeps whatever image it already
        // has.
        if (item.getEndIconId() != 0) {
            binding.arrowRight.setImageResource(item.getEndIconId());
        }
        // The listener is fetched when tapped, so an entry without one ignores taps instead of
        // throwing.
        binding.getRoot().setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onClick();
            }
        });
    }
}
