/*
 * Connects AccountActivity to its layout. For each of eight clickable ids it finds the required
 * view, keeps a reference and attaches a debouncing listener that forwards to the activity's
 * onClick. avatar, cell_account_logistics and account_item_destroy_account are also cast and
 * assigned to activity fields, and avatar_tip is assigned without a click handler. The constructor
 * is marked @UiThread because it touches views. unbind only drops the target and throws if called
 * twice.
 */
package com.vallenix.android.setting.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.setting.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which marks the binding as cleared.
     */
    public AccountActivity target;

    /**
     * Each clickable view is kept in its own field, from avatar through logout.
     */
    public View viewAvatar;
    public View viewAccountLogistics;
    public View viewDestroyAccount;
    public View viewNick;
    public View viewPwd;
    public View viewPhoneNumber;
    public View viewAddress;
    public View viewLogout;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity accountActivity, View view) {
        this.target = accountActivity;
        // The description string is used in the error raised when the id is missing from the
        // layout.
        View avatar = Utils.findRequiredView(view, R.id.avatar, "field 'avatarView' and method 'onClick'");
        accountActivity.avatarView = Utils.castView(avatar, R.id.avatar, "field 'avatarView'", ImageView.class);
        this.viewAvatar = avatar;
        // The debouncing listener ignores repeated rapid clicks before calling onClick, so a fast
        // double tap does not open a screen twice.
        avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        // Bound only as a field: the avatar tip text has no click handling.
        accountActivity.avatarTip = Utils.findRequiredViewAsType(view, R.id.avatar_tip, "field 'avatarTip'", TextView.class);
        View logistics = Utils.findRequiredView(view, R.id.cell_account_logistics, "field 'accountLogistics' and method 'onClick'");
        accountActivity.accountLogistics = Utils.castView(logistics, R.id.cell_account_logistics, "field 'accountLogistics'", AccountItemLayout.class);
        this.viewAccountLogistics = logistics;
        logistics.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        View destroy = Utils.findRequiredView(view, R.id.account_item_destroy_account, "field 'destroyAccount' and method 'onClick'");
        accountActivity.destroyAccount = Utils.castView(destroy, R.id.account_item_destroy_account, "field 'destroyAccount'", AccountItemLayout.class);
        this.viewDestroyAccount = destroy;
        destroy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        // The nickname and the following rows are bound only for clicks and get no activity field.
        View nick = Utils.findRequiredView(view, R.id.account_item_nick, "method 'onClick'");
        this.viewNick = nick;
        nick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        View pwd = Utils.findRequiredView(view, R.id.account_item_pwd, "method 'onClick'");
        this.viewPwd = pwd;
        pwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        View phoneNumber = Utils.findRequiredView(view, R.id.account_item_phone_number, "method 'onClick'");
        this.viewPhoneNumber = phoneNumber;
        phoneNumber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        View address = Utils.findRequiredView(view, R.id.account_address, "method 'onClick'");
        this.viewAddress = address;
        address.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
        View logout = Utils.findRequiredView(view, R.id.account_logout, "method 'onClick'");
        this.viewLogout = logout;
        logout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                accountActivity.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the target reference is cleared; the stored views keep their click listeners.
        this.target = null;
    }
}
