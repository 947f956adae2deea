/*
 * Shows a selectable list of suggested users and columns to follow, with a header row and a footer
 * row, and turns the checked rows into batch-follow request beans. setFollowItems installs the
 * list and tells the outer listener with position -1, and each element's localViewType picks the
 * header, footer or item holder. Tapping an item's selector flips the checked flag on the data
 * object itself and calls notifyItemCheckedChanged, which rebinds that row and forwards the
 * position to the outer listener. countChecked and getCheckedFollowList read the same flags, so
 * the count always equals the size of the request list.
 */
package com.vallenix.android.moment.home.collects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.collects.data.BatchFollowReqData;
import com.vallenix.android.moment.home.collects.data.DefaultFollowItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionHelper;
import unnamed.ImageViewUtils;

/**
 * The items list is shared state: item holders change checked flags on its elements in place, and
 * the count and request methods read them back.
 */
public class DefaultFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with a row position after a tap toggles that row, or with -1 after the whole list is
     * replaced.
     */
    public interface OnItemCheckListener {
        void onItemChecked(int position);
    }

    /**
     * Public and mutable; assigning it directly rather than through setFollowItems triggers no
     * notify and no listener call.
     */
    public List<DefaultFollowItemData> items = new ArrayList<>();
    /**
     * Must be non-null before any selector is tapped, because notifyItemCheckedChanged calls it
     * without a check; only setFollowItems tolerates null.
     */
    public OnItemCheckListener listener;

    public DefaultFollowAdapter(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * 被选中性发生变化时调用
     * @param position item position
     */
    private void notifyItemCheckedChanged(int position) {
        // notifyItemChanged schedules a rebind of this row, and that rebind is what redraws the
        // selector image from the toggled flag, since onSelectorClick does not touch the image.
        notifyItemChanged(position);
        listener.onItemChecked(position);
    }

    /**
     * 格式化数量
     * @param count 待格式化整数
     * @return "0"、"1234"、"1.23万"
     */
    public static String formatCount(int count) {
        // Negatives collapse to "0", and 10000 itself stays plain as "10000", so the 万 form starts
        // at 10001.
        if (count < 0) {
            return "0";
        } else if (count <= 10000) {
            return String.valueOf(count);
        } else {
            // Divides by ten thousand and keeps exactly two decimals rounded half up: 15678 gives
            // 1.5678 and then "1.57万", while 20000 gives "2.00万" because the scale stays at 2.
            return new BigDecimal(count / 10000.0)
                    .divide(new BigDecimal(1), 2, RoundingMode.HALF_UP)
                    .toString()
                    .concat("万");
        }
    }

    public static String formatFanNum(int fanNum) {
        return formatCount(fanNum);
    }

    /**
     * 已选中的数据
     * @return List data
     */
    public List<BatchFollowReqData.FollowListBean> getCheckedFollowList() {
        List<BatchFollowReqData.FollowListBean> list = new ArrayList<>();
        // Every element counts when checked, whatever its view type, and beans come out in list
        // order.
        for (DefaultFollowItemData item : items) {
            if (item.getChecked() == DefaultFollowItemData.CHECK_ENABLE) {
                BatchFollowReqData.FollowListBean data = new BatchFollowReqData.FollowListBean();
                DefaultFollowItemData.UserBean user = item.getUser();
                DefaultFollowItemData.SourceBean source = item.getSource();
                int type = item.getType();
                // The id comes from userId for users and from the column's id for columns; for any
                // other type, or when the matching bean is null, setId is not called but the bean
                // is still added with the item's type.
                if (type == DefaultFollowItemData.TYPE_USER && user != null) {
                    data.setId(user.getUserId());
                } else if (type == DefaultFollowItemData.TYPE_ZHUAN_LAN && source != null) {
                    data.setId(source.getId());
                }
                data.setType(type);
                list.add(data);
            }
        }
        return list;
    }

    /**
     * 已选中的数据条目数
     * @return Int
     */
    public int countChecked() {
        // Uses the same condition as getCheckedFollowList, so the two always agree on size.
        int count = 0;
        for (DefaultFollowItemData item : items) {
            if (item.getChecked() == DefaultFollowItemData.CHECK_ENABLE) {
                count++;
            }
        }
        return count;
    }

    public void setFollowItems(List<DefaultFollowItemData> items) {
        // A null list becomes a fresh empty one, so getItemCount and the loops never see null; a
        // non-null list is kept as the same object, not copied.
        this.items = (items == null ? new ArrayList<>() : items);
        notifyDataSetChanged();
        // 通知被选中数量
        if (listener != null) {
            listener.onItemChecked(-1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each element's localViewType, which is 0 (LVT_ITEM) unless set, so
        // the header and footer elements must be marked in the list itself.
        return items.get(position).getLocalViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than header or footer falls through to the item layout.
        if (viewType == DefaultFollowItemData.LVT_HEADER) {
            return new HeaderViewHolder(LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.moment_collect_fragment_default_follow_header, viewGroup, false));
        } else if (viewType == DefaultFollowItemData.LVT_FOOTER) {
            return new FooterViewHolder(LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.moment_collect_fragment_default_follow_footer, viewGroup, false));
        } else {
            return new ItemViewHolder(LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.moment_collect_fragment_default_follow_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Item rows get notifyItemCheckedChanged as their listener, so a tap refreshes the row
        // before reaching the outer listener; the footer count subtracts one header and one
        // footer, so 12 rows show 10; header holders get no binding.
        if (viewHolder instanceof ItemViewHolder) {
            ((ItemViewHolder) viewHolder).bindItem(items.get(position), position, this::notifyItemCheckedChanged);
        } else if (viewHolder instanceof FooterViewHolder) {
            // 底部提示 "没有更多了，只为您精选了N个"
            String desc = "没有更多了，只为您精选了" + (getItemCount() - 2) + "个";
            ((FooterViewHolder) viewHolder).setDesc(desc);
        }
    }

    /**
     * Binds one user or column row; the holder keeps its own label adapter and is rebound for
     * whichever item it is recycled to.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView vipIconView;
        public TextView nameView;
        public TextView fanNumView;
        public RecyclerView identityLabelList;
        public ImageView selectorView;

        public ItemViewHolder(@NonNull View v) {
            super(v);

            avatarView = v.findViewById(R.id.avatar);
            vipIconView = v.findViewById(R.id.vip_icon);
            nameView = v.findViewById(R.id.name);
            fanNumView = v.findViewById(R.id.number_of_fans);
            identityLabelList = v.findViewById(R.id.identity_label_list);
            selectorView = v.findViewById(R.id.selector);

            // Each holder creates its label adapter once with a horizontal layout; bindItem
            // fetches it back through getAdapter instead of making a new one per bind.
            IdentityLabelAdapter labelAdapter = new IdentityLabelAdapter();
            identityLabelList.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
            identityLabelList.setAdapter(labelAdapter);
        }

        // 点击事件处理
        @SensorsDataInstrumented
        private void onSelectorClick(DefaultFollowItemData item, OnItemCheckListener listener, View v) {
            // Any value other than CHECK_ENABLE counts as unchecked, so the toggle always lands on
            // 0 or 1.
            item.setChecked(item.getChecked() == DefaultFollowItemData.CHECK_ENABLE ? DefaultFollowItemData.CHECK_DISABLE : DefaultFollowItemData.CHECK_ENABLE);
            // The position comes from the tag written by the latest bindItem, so it matches the
            // row this holder was last bound to.
            int position = (int) selectorView.getTag();
            // The selector image is not changed here; it is redrawn only when the listener causes
            // this row to rebind.
            listener.onItemChecked(position);
            // Reports the click to the Sensors Data analytics helper after the state has changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bindItem(DefaultFollowItemData item, int position, OnItemCheckListener listener) {
            // A null item leaves the holder showing whatever it was last bound to, including its
            // earlier click listener.
            if (item == null) {
                return;
            }

            DefaultFollowItemData.UserBean userRet = item.getUser();
            DefaultFollowItemData.SourceBean sourceRet = item.getSource();
            // These defaults stay when the type is neither user nor column, or when the matching
            // bean is null: empty name, empty avatar URL and role 0.
            String avatarUrl = "";
            int userRole = 0;
            String name = "";

            if (item.getType() == DefaultFollowItemData.TYPE_USER && userRet != null) {
                // 用户
                avatarUrl = userRet.getPortraitUrl();
                userRole = userRet.getUserRole();
                name = userRet.getDisplayName();
            } else if (item.getType() == DefaultFollowItemData.TYPE_ZHUAN_LAN && sourceRet != null) {
                // 专栏
                avatarUrl = sourceRet.getIcon();
                name = sourceRet.getName();
            }

            nameView.setText(name);
            ImageViewUtils.setImageFromResource(vipIconView, userRole);    // 用户角色图标（专栏传 0）
            // Glide shows the default avatar while loading and also when loading fails.
            Glide.with(avatarView)
                    .load(avatarUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default))
                    .into(avatarView);
            fanNumView.setText("粉丝：" + formatFanNum(item.getFanNum()));
            IdentityLabelAdapter labelAdapter = (IdentityLabelAdapter) identityLabelList.getAdapter();
            // The label row is hidden when the item has no labels or the holder has no label
            // adapter.
            if (CollectionHelper.isNotEmpty(item.getLabels()) && labelAdapter != null) {
                labelAdapter.setLabels(item.getLabels());
                identityLabelList.setVisibility(View.VISIBLE);
            } else {
                identityLabelList.setVisibility(View.GONE);
            }
            // The tag and the click lambda are rewritten on every bind, so a recycled holder
            // toggles its current item and not an earlier one.
            selectorView.setTag(position);
            selectorView.setImageResource(item.getChecked() == DefaultFollowItemData.CHECK_ENABLE ?
                    R.drawable.moment_collect_fragment_default_follow_item_selector_selected :
                    R.drawable.moment_collect_fragment_default_follow_item_selector_normal);
            selectorView.setOnClickListener((v) -> onSelectorClick(item, listener, v));
        }
    }

    /**
     * 用户标签
     */
    public static final class IdentityLabelViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public IdentityLabelViewHolder(@NonNull View v) {
            super(v);

            nameView = v.findViewById(R.id.name);
        }

        public void setName(String name) {
            nameView.setText(name);
        }
    }

    /**
     * Shows the label strings of one item; setLabels keeps the given list and redraws all labels
     * at once.
     */
    public static final class IdentityLabelAdapter extends RecyclerView.Adapter<IdentityLabelViewHolder> {

        public List<String> labels = new ArrayList<>();

        public void setLabels(List<String> labels) {
            // A null list becomes an empty one, so getItemCount never sees null.
            this.labels = (labels == null ? new ArrayList<>() : labels);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        @NonNull
        @Override
        public IdentityLabelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new IdentityLabelViewHolder(LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.moment_collect_fragment_default_follow_item_identity_label_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IdentityLabelViewHolder viewHolder, int position) {
            viewHolder.setName(labels.get(position));
        }
    }

    /**
     * Inflates the header layout only; nothing is bound to it.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View v) {
            super(v);

        }
    }

    /**
     * Its text is filled in by the outer adapter's onBindViewHolder from the current item count.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView descView;

        public FooterViewHolder(@NonNull View v) {
            super(v);

            descView = v.findViewById(R.id.desc);

        }

        public void setDesc(String desc) {
            descView.setText(desc);
        }
    }
}
