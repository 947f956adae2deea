/*
 * Binds the single header item of the profile page. The account text and avatar come from the
 * data, and the member icon group's visibility follows the member list. The fragment scopes the
 * Glide avatar load. openAccount is supplied by the caller and runs for taps on both the avatar
 * and account areas.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.setting.databinding.HeaderProfileMeBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The profile page's header: avatar and account name; a tap on either opens the account page.
 * The member icons show when the user has any membership.
 */
public class ProfileHeaderViewBinder extends ItemViewBinder<ProfileMeHeaderData, BindingViewHolder<HeaderProfileMeBinding>> {
    /**
     * Glide ties the avatar request to this fragment's lifecycle.
     */
    public final Fragment fragment;
    public final Runnable openAccount;

    public ProfileHeaderViewBinder(Fragment fragment, Runnable openAccount) {
        this.fragment = fragment;
        this.openAccount = openAccount;
    }

    @NonNull
    @Override
    public BindingViewHolder<HeaderProfileMeBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(HeaderProfileMeBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<HeaderProfileMeBinding> holder, @NonNull ProfileMeHeaderData data) {
        HeaderProfileMeBinding binding = holder.binding;
        binding.nickView.setText(data.getAccount());
        Glide.with(fragment).load(data.getAvatar()).into(binding.avatar);
        // Uses CollectionUtils.isEmpty on the member list to decide; an empty list hides the whole
        // icon group.
        binding.vipIconGroup.setVisibility(CollectionUtils.isEmpty(data.getMemberInfos()) ? View.GONE : View.VISIBLE);
        // Both containers run the same Runnable, so the avatar and the name lead to one place.
        binding.avatarContainer.setOnClickListener(v -> openAccount.run());
        binding.accountContainer.setOnClickListener(v -> openAccount.run());
    }
}
