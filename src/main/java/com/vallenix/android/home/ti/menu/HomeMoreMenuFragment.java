/*
 * Shows a cancelable dialog with a four-column grid of the user menu items from the Card passed in
 * the fragment arguments. onCreate reads the card, and onCreateDialog inflates the layout, binds
 * the recycler view and fills the grid. Each tap goes through routeMenuItem to MenuRouter, which
 * handles the entry and records the click. When the router does not handle an item, a short toast
 * is shown instead.
 */
package com.vallenix.android.home.ti.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.ti.R;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.WindowStyleUtils;

public class HomeMoreMenuFragment extends FbDialogFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Set in onCreate from the arguments under the key Card.class.getName(); onCreateDialog can
     * read it because a DialogFragment calls onCreate before onCreateDialog.
     */
    public Card card;

    public MenuRouter menuRouter = new MenuRouter();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), com.vallenix.android.common.R.style.Fb_Dialog);
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.home_more_menu_dialog, null);
        WindowStyleUtils.applyStyle(dialog.getWindow());
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A tap on the root container closes the dialog, in addition to back presses and outside
        // touches.
        dialog.findViewById(R.id.container_root).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Must run before showMenuItems, because recyclerView is only assigned by this binding.
        ButterKnife.bind(this, view);
        // A missing card, missing menuInfo or empty users list calls dismiss() instead of filling the
        // grid. The dialog is returned in both cases.
        if (this.card == null || this.card.menuInfo == null || CollectionUtils.isEmpty(this.card.menuInfo.users)) {
            dismiss();
        } else {
            showMenuItems(this.card.menuInfo.users);
        }
        return dialog;
    }

    /**
     * Records the click in both branches and returns whether MenuRouter handled the item; the
     * caller shows the toast when this is false.
     */
    public final boolean routeMenuItem(MenuInfo.MenuItem menuItem, Card card) {
        if (menuRouter.handleUserMenu(getFbActivity(), menuItem, card)) {
            menuRouter.trackMenuClick(card, menuItem, true);
            return true;
        } else {
            menuRouter.trackMenuClick(card, menuItem, true);
            return false;
        }
    }

    public final void showMenuItems(List<MenuInfo.MenuItem> items) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            private void onItemClick(MenuInfo.MenuItem menuItem, View v) {
                if (!routeMenuItem(menuItem, card)) {
                    ToastUtils.showShort("不支持的类型，请升级客户端版本");
                }
            }
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MenuInfo.MenuItem menuItem = items.get(position);
                ImageView iconImageView = holder.itemView.findViewById(R.id.ti_home_menu_item_icon);
                // The icon is only set when the map holds this type; otherwise the image view is
                // left as it is.
                if (TiHomeMenuView.sideIconByType.containsKey(menuItem.type)) {
                    iconImageView.setImageResource(TiHomeMenuView.sideIconByType.get(menuItem.type));
                }
                TextView menuNameTextView = holder.itemView.findViewById(R.id.ti_home_menu_item_text);
                menuNameTextView.setText(menuItem.name);
                // Setting a new listener on each bind replaces the one left on a recycled view, so
                // a tap always routes the item now shown at this position.
                holder.itemView.setOnClickListener((View v) -> {
                    onItemClick(menuItem, v);
                });
                // 报告入口在“更多”中使用专用图标
                if (TextUtils.equals(MenuInfo.MenuItem.TYPE_REPORT, menuItem.type)) {
                    // Runs after the map lookup so this drawable overrides any icon the map gave
                    // the report type.
                    iconImageView.setImageResource(R.drawable.home_menu_report_unknown_more);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass; child views are
                // looked up by id in onBindViewHolder instead of being cached.
                return new RecyclerView.ViewHolder(getLayoutInflater()
                        .inflate(R.layout.ti_home_menu_item, parent, false)) {};
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        card = getArguments().getParcelable(Card.class.getName());
    }

}
