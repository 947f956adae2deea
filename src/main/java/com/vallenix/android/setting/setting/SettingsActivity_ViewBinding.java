/*
 * Butter Knife binding for SettingsActivity. The constructor looks up each bound id under the
 * source view and assigns the view to the activity's field. For clickable ids it also installs a
 * DebouncingOnClickListener that forwards to target.onClick. Required lookups throw when an id is
 * missing or a view has the wrong type, and the quoted description names the field or method in
 * the message. unbind reverses all of this exactly once: it nulls the activity's fields, removes
 * the listeners and drops its own view references.
 */
package com.vallenix.android.setting.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.SwitchProfileItem;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views. It becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    public SettingsActivity target;

    /**
     * Each of these View fields keeps the clicked view only so unbind can remove its listener.
     */
    public View dialogManagerCellView;

    public View floatingManagerCellView;

    public View cleanCacheCellView;

    public View serviceCellView;

    public View feedbackCellView;

    public View aboutCellView;

    public View revokePrivacyCellView;

    public View recommendConfigCellView;

    /**
     * This and the following clickable views have no field on the activity, so this binding holds
     * their only reference.
     */
    public View privacyNoteView;

    public View thirdSdkListView;

    public View permissionManageView;

    public View simplePrivacyView;

    public View complainView;

    /**
     * source is the root searched for every id. All lookups happen here, so the activity's bound
     * fields are usable only after this constructor returns.
     */
    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: the view is found, then cast to the field's type, then
        // given its listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.liveAlertView = Utils.findRequiredViewAsType(source, R.id.cell_live_alert, "field 'liveAlertView'", SwitchProfileItem.class);
        target.welcomeAudioSettingCell = Utils.findRequiredViewAsType(source, R.id.welcome_audio_setting, "field 'welcomeAudioSettingCell'", AccountItemLayout.class);
        view = Utils.findRequiredView(source, R.id.dialog_manager_cell, "field 'dialogManagerCell' and method 'onClick'");
        target.dialogManagerCell = Utils.castView(view, R.id.dialog_manager_cell, "field 'dialogManagerCell'", AccountItemLayout.class);
        this.dialogManagerCellView = view;
        // The debouncing listener suppresses a repeat click arriving in quick succession, so a
        // double tap does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_floating_manager_cell, "field 'floatingManagerCell' and method 'onClick'");
        target.floatingManagerCell = Utils.castView(view, R.id.home_floating_manager_cell, "field 'floatingManagerCell'", AccountItemLayout.class);
        this.floatingManagerCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cell_clean_cache, "field 'cleanCacheCell' and method 'onClick'");
        target.cleanCacheCell = Utils.castView(view, R.id.cell_clean_cache, "field 'cleanCacheCell'", AccountItemLayout.class);
        this.cleanCacheCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cell_service_phone, "field 'serviceCell' and method 'onClick'");
        target.serviceCell = Utils.castView(view, R.id.cell_service_phone, "field 'serviceCell'", AccountItemLayout.class);
        this.serviceCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cell_feedback, "field 'feedbackCell' and method 'onClick'");
        target.feedbackCell = Utils.castView(view, R.id.cell_feedback, "field 'feedbackCell'", AccountItemLayout.class);
        this.feedbackCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cell_about, "field 'aboutCell' and method 'onClick'");
        target.aboutCell = Utils.castView(view, R.id.cell_about, "field 'aboutCell'", AccountItemLayout.class);
        this.aboutCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_item_revoke_privacy, "field 'revokePrivacyCell' and method 'onClick'");
        target.revokePrivacyCell = Utils.castView(view, R.id.account_item_revoke_privacy, "field 'revokePrivacyCell'", AccountItemLayout.class);
        this.revokePrivacyCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cell_recommend_config, "field 'recommendConfigCell' and method 'onClick'");
        target.recommendConfigCell = Utils.castView(view, R.id.cell_recommend_config, "field 'recommendConfigCell'", AccountItemLayout.class);
        this.recommendConfigCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound without a click listener, since this id is not in the activity's @OnClick list.
        target.cellComplainEmail = Utils.findRequiredViewAsType(source, R.id.cell_complain_email, "field 'cellComplainEmail'", AccountItemLayout.class);

        // Looked up only to attach the click listener. There is no cast because no activity field
        // receives it.
        view = Utils.findRequiredView(source, R.id.cell_privacy_note, "method 'onClick'");
        this.privacyNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.cell_third_sdk_list, "method 'onClick'");
        this.thirdSdkListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.cell_permission_manage, "method 'onClick'");
        this.permissionManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.simple_privacy, "method 'onClick'");
        this.simplePrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.cell_complain, "method 'onClick'");
        this.complainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    /**
     * Must run once when the views go away. Afterwards the activity's bound fields are null, so
     * any later access to them in SettingsActivity fails.
     */
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The activity's references are cleared first; the local target copy keeps them reachable
        // until this method ends.
        target.titleBar = null;
        target.liveAlertView = null;
        target.welcomeAudioSettingCell = null;
        target.dialogManagerCell = null;
        target.floatingManagerCell = null;
        target.cleanCacheCell = null;
        target.serviceCell = null;
        target.feedbackCell = null;
        target.aboutCell = null;
        target.revokePrivacyCell = null;
        target.recommendConfigCell = null;
        target.cellComplainEmail = null;
        // Removing each listener breaks the link from the view to the anonymous listener that
        // captures target. The binding's own reference is then dropped.
        this.dialogManagerCellView.setOnClickListener(null);
        this.dialogManagerCellView = null;
        this.floatingManagerCellView.setOnClickListener(null);
        this.floatingManagerCellView = null;
        this.cleanCacheCellView.setOnClickListener(null);
        this.cleanCacheCellView = null;
        this.serviceCellView.setOnClickListener(null);
        this.serviceCellView = null;
        this.feedbackCellView.setOnClickListener(null);
        this.feedbackCellView = null;
        this.aboutCellView.setOnClickListener(null);
        this.aboutCellView = null;
        this.revokePrivacyCellView.setOnClickListener(null);
        this.revokePrivacyCellView = null;
        this.recommendConfigCellView.setOnClickListener(null);
        this.recommendConfigCellView = null;

        this.privacyNoteView.setOnClickListener(null);
        privacyNoteView = null;

        this.thirdSdkListView.setOnClickListener(null);
        this.thirdSdkListView = null;

        this.permissionManageView.setOnClickListener(null);
        this.permissionManageView = null;

        this.simplePrivacyView.setOnClickListener(null);
        this.simplePrivacyView = null;


        this.complainView.setOnClickListener(null);
        this.complainView = null;


    }
}
