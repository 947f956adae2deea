package com.vallenix.android.setting.base.permission;

import android.Manifest;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.base.databinding.SettingPermissionManageActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ChannelEntry;
import unnamed.PermissionViewHolder;

/**
 * Lists the system permissions the app asks for, each with whether it is granted now. A row opens
 * the app's system settings page, where the user grants or revokes it; the list is re-read on
 * return.
 */
@Route("/setting/permission")
public class PermissionManageActivity extends BaseActivity {

    /** Permission, its name and what the app uses it for. */
    private static final String[][] PERMISSIONS = {
            {Manifest.permission.CAMERA, "相机", "用于拍照答题、扫码和上传图片"},
            {Manifest.permission.READ_EXTERNAL_STORAGE, "存储", "用于保存和读取下载的资料、图片"},
            {Manifest.permission.RECORD_AUDIO, "麦克风", "用于语音答题和直播互动"},
            {Manifest.permission.ACCESS_FINE_LOCATION, "位置", "用于推荐所在地区的考试信息"},
            {Manifest.permission.READ_CALENDAR, "日历", "用于添加课程和考试提醒"},
    };

    @ViewBinding
    private SettingPermissionManageActivityBinding binding;

    private final RecyclerView.Adapter<PermissionViewHolder> adapter =
            new RecyclerView.Adapter<PermissionViewHolder>() {
                @NonNull
                @Override
                public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new PermissionViewHolder(parent);
                }

                @Override
                public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
                    String[] permission = PERMISSIONS[position];
                    ChannelEntry entry = ChannelEntry.create(permission[0], permission[1], permission[2]);
                    holder.bindPermission(entry, entry.isInstalled(PermissionManageActivity.this));
                    holder.itemView.setOnClickListener(v -> entry.launch(PermissionManageActivity.this));
                }

                @Override
                public int getItemCount() {
                    return PERMISSIONS.length;
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.permissionList.setLayoutManager(new LinearLayoutManager(this));
        binding.permissionList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have changed a permission in the system settings meanwhile.
        adapter.notifyDataSetChanged();
    }
}
