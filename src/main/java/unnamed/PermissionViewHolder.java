/*
 * RecyclerView row for one permission setting: the constructor inflates the row layout, and
 * bindPermission fills the name and description from the entry and sets the status text and its
 * opaque ARGB colour from isOpen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.base.R;

public class PermissionViewHolder extends RecyclerView.ViewHolder {
    public PermissionViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_permission_manage_item, parent, false));
    }

    public void bindPermission(ChannelEntry entry, boolean isOpen) {
        ViewHelper2.with(itemView)
            .setText(R.id.permission_name, entry.label)
            .setText(R.id.permission_desc, entry.value)
            .setText(R.id.grant_status, isOpen ? "已开启" : "去设置")
            .setTextColor(R.id.grant_status, isOpen ? 0xFFAEB6C2 : 0xFF3C7CFC);
    }
}
