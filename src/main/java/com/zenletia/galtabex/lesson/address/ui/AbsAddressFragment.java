/*
 * Shared base for the shipping-address form: it binds the name, phone, region, detail and optional
 * delay fields, enables the next button only when the form is complete, and leaves the final
 * submit to subclasses through submitAddress. Region choice goes through a linkage popup fed by
 * AddressPresenter's region model. The anonymous AddressSelectListener tracks whose cities and
 * areas load, and the confirm callback writes the chosen codes and names into the protected fields
 * subclasses read. A tap on the region field during an update sets a pending flag; the monitor
 * listener then opens the picker on completion or offers a version check on failure.
 */
package com.zenletia.galtabex.lesson.address.ui;

import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.bigkoo.pickerview.RegionalLinkagePopupWindow;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.model.AppUpdater;
import com.zenletia.galtabex.common.model.UpdateStateMonitor;
import com.zenletia.galtabex.common.model.UpgradeChecker;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.common.ui.widget.dialog.UpgradeDialog;
import com.zenletia.galtabex.databinding.SendAddressBinding;
import com.zenletia.galtabex.lesson.address.AddressSelectListener;
import com.zenletia.galtabex.lesson.address.presenter.AddressPresenter;
import com.zenletia.galtabex.util.KeyboardUtils;
import com.zenletia.galtabex.util.PhoneUtils;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.ArrayList;

public abstract class AbsAddressFragment
        extends BaseFragment
        implements View.OnClickListener, AddressView {

    /**
     * Region picker, built in setupRegionPicker when the presenter is created; it may be null
     * before that, hence the null checks.
     */
    protected RegionalLinkagePopupWindow regionPopup;
    /**
     * Delay picker, created on the first tap of the delay field and reused afterwards.
     */
    protected OptionsPopupWindow optionsPopup;

    /**
     * Called by onNextClicked only after the phone number passes PhoneUtils validation; subclasses
     * send the form from here.
     */
    public abstract void submitAddress();

    // 是否显示延迟发货时间字段
    protected boolean showDelayTime = false;
    /**
     * Choices shown in the delay picker; index 0 is treated as immediate shipment, so
     * selectedDelay stays null for it.
     */
    protected ArrayList<String> delayOptions = new ArrayList<>();
    /**
     * Text of the chosen delay option, or null when the first option or nothing has been chosen.
     */
    protected String selectedDelay = null;

    /**
     * Names of the confirmed region, set by the picker's confirm callback and joined by
     * setAddressText; subclasses may preset them.
     */
    protected String provinceName;
    protected String cityName;
    protected String areaName;

    @Override
    public int getContentLayout() {
        return R.layout.frag_send_address_layout;
    }

    /**
     * Building the address presenter also prepares the region picker as a side effect.
     */
    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return createAddressPresenter();
    }

    /**
     * Returns the confirmed province code field, which may be null before any region is chosen.
     */
    @Override
    public String getProvinceCode2() {
        return provinceCode;
    }

    @Override
    public String getCityCode2() {
        return cityCode;
    }

    @Override
    public String getAreaCode2() {
        return areaCode;
    }

    @Override
    public RegionalLinkagePopupWindow getRegionPopup() {
        return regionPopup;
    }

    @Override
    public SendAddressBinding getBinding() {
        return binding;
    }

    /**
     * The binding is stored before initViews and bindData because both read it; initViews attaches
     * the text watchers first, so text that bindData sets already triggers the completeness check.
     */
    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
        this.binding = ((SendAddressBinding) binding);

        initViews();
        bindData();
    }

    /**
     * The listener must be assigned before setupRegionPicker, which passes it to the popup, and
     * before showRegionPicker or the dismiss callback use it.
     */
    public AddressPresenter createAddressPresenter() {
        addressListener = new AddressSelectListener() {

            // 默认省份编码
            private String selectedCode = "110000";
            // Province code to return to if the picker is dismissed, so a province browsed but not
            // confirmed does not stay selected.
            private String savedCode = selectedCode;

            @Override
            public void restoreSavedCode() {
                selectedCode = savedCode;
            }

            @Override
            public void setSelectedCode(String code) {
                selectedCode = code;
            }

            @Override
            public void onRegionCancel() {
                if (regionPopup != null) {
                    regionPopup.b(false);
                }
            }

            // Before switching, remembers the confirmed provinceCode so a later dismiss can
            // revert, then loads the tapped province's cities. Example: confirmed code A, browse
            // to province B, dismiss, and selectedCode goes back to A.
            @Override
            public void onProvinceSelected(int postion) {
                savedCode = provinceCode;
                selectedCode = ((AddressPresenter) getPresenter()).getRegionModel().getProvinceCode(postion);
                ((AddressPresenter) getPresenter()).loadCities(postion);
            }

            @Override
            public void onRegionConfirm() {
                if (regionPopup != null) {
                    regionPopup.b(false);
                }

            }

            // Areas are loaded for selectedCode, the province currently browsed, together with the
            // tapped city position.
            @Override
            public void onCitySelected(int position) {
                ((AddressPresenter) getPresenter()).loadAreas(selectedCode, position);
            }
        };

        AddressPresenter presenter = new AddressPresenter(this);

        setupRegionPicker(presenter);
        return presenter;
    }

    /**
     * Next starts disabled; the delay field's visibility follows showDelayTime, and the soft
     * keyboard starts hidden with the window panning instead of resizing.
     */
    private void initViews() {
        binding.setShowDelay(showDelayTime);
        binding.addressNext.setEnabled(false);
        addTextWatchers();
        binding.addressConsigneeArea.setOnClickListener(this);
        binding.addressConsigneeDelay.setOnClickListener(this);
        binding.addressNext.setOnClickListener(this);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    protected abstract void bindData();

    /**
     * The confirm callback maps the three wheel positions to codes and names through the region
     * model (index 0 province, 1 city, 2 area), updates the field text, rechecks the form and
     * undims the window. The dismiss callback undims and restores the saved province code.
     */
    private void setupRegionPicker(AddressPresenter presenter) {
        regionPopup = new RegionalLinkagePopupWindow(getActivity());
        RegionalLinkagePopupWindow.b_2 onconfirm = new RegionalLinkagePopupWindow.b_2() {
            @Override
            public void a(int province, int city, int area) {
                String[] addressCode = ((AddressPresenter) getPresenter()).getRegionModel().getRegionCodes(province, city, area);
                provinceCode = addressCode[0];
                cityCode = addressCode[1];
                areaCode = addressCode[2];
                String[] addressName = ((AddressPresenter) getPresenter()).getRegionModel().getRegionNames(province, city, area);
                provinceName = addressName[0];
                cityName = addressName[1];
                areaName = addressName[2];
                setAddressText();
                checkFormComplete();
                setWindowAlpha(1f);
            }
        };

        RegionalLinkagePopupWindow.a_2 ondismiss = new RegionalLinkagePopupWindow.a_2() {
            @Override
            public void a() {
                setWindowAlpha(1f);
                addressListener.restoreSavedCode();
            }
        };

        regionPopup.a(onconfirm);
        regionPopup.a(ondismiss);
        regionPopup.a(presenter.getRegionModel().getProvinces(), presenter.getRegionModel().getCities(),
                presenter.getRegionModel().getAreas(), addressListener, true);
    }

    /**
     * Empty parts become empty strings, so with nothing chosen the text is two spaces, which
     * checkFormComplete trims to empty and counts as missing.
     */
    protected void setAddressText() {
        binding.addressConsigneeArea.setText(
                (TextUtils.isEmpty(provinceName) ? "" : provinceName) + " "
                        + (TextUtils.isEmpty(cityName) ? "" : cityName) + " "
                        + (TextUtils.isEmpty(areaName) ? "" : areaName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the name field's keyboard when the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hide(binding.addressConsigneeName);
    }

    /**
     * Registers for update state before possibly starting an update, so its end is not missed. The
     * update starts only on first creation, not after a restore, and only if none is running
     * already.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UpdateStateMonitor.addListener(networkListener);
        if (savedInstanceState == null) {
            if (!UpdateStateMonitor.isUpdating()) {
                UpdateStateMonitor.startUpdate(view.getContext(), true, false);
            }
        }
    }

    /**
     * A showing region popup consumes back by closing itself; otherwise the host activity is
     * finished before the base handler runs.
     */
    @Override
    public boolean onBackPressed() {
        if (regionPopup != null && !getActivity().isFinishing() && regionPopup.isShowing()) {
            regionPopup.dismiss();
            return true;
        }

        getActivity().finish();
        return super.onBackPressed();
    }

    /**
     * Unregisters the update listener and closes the popup so neither outlives the view.
     */
    @Override
    public void onDestroyView() {
        UpdateStateMonitor.removeListener(networkListener);

        if (regionPopup != null && regionPopup.isShowing()) {
            regionPopup.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Reacts only to state codes 2 and 3; any other state leaves the loading dialog and pending
     * flag as they are.
     */
    private UpdateStateMonitor.UpdateStateListener networkListener = new UpdateStateMonitor.UpdateStateListener() {

        @Override
        public void onUpdateStateChanged(int state) {
            switch (state) {
                // 更新完成
                case 2:
                    dismissLoadingDialog();
                    // Opens the picker the user asked for while the update was running, once, then
                    // clears the request.
                    if(pendingShowPicker){
                        pendingShowPicker = false;
                        showRegionPicker();
                    }
                    break;
                // 更新失败
                case 3:
                    pendingShowPicker = false;
                    dismissLoadingDialog();
                    showVersionCheckDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by a tap on the region field while an update is running; cleared when the update
     * finishes or fails.
     */
    private boolean pendingShowPicker;

    /**
     * Shows a tip dialog whose button starts a version check.
     */
    private void showVersionCheckDialog() {
        new AddressTipDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        }).show();
    }

    /**
     * Toasts use the application context, which stays valid if the fragment is detached before the
     * check answers; the isAdded checks skip the UI work in that case.
     */
    private void checkVersion() {
        final Context appContext = getContext().getApplicationContext();
        ToastUtils.show(appContext, "请稍后，正在检测版本");
        AppUpdater.getInstance().checkUpgrade(new UpgradeChecker.UpgradeCheckListener() {

            @Override
            public void onUpgradeFound(Upgrade upgrade) {
                if (isAdded()) {
                    ToastUtils.cancel();
                    showUpgradeDialog(upgrade);
                }
            }

            @Override
            public void onNoUpgrade() {
                if (isAdded()) {
                    ToastUtils.cancel();
                    ToastUtils.show(appContext, "已经是最新版本，无需升级");
                }
            }
        });
    }

    /**
     * The install button dismisses the dialog before starting installation through AppUpdater.
     */
    private void showUpgradeDialog(Upgrade upgrade) {

        UpgradeDialog.Builder builder = new UpgradeDialog.Builder(getActivity(), upgrade);
        builder.setMessage(upgrade.getSummary()).setOnInstallBtnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                AppUpdater.getInstance().installUpgrade();
            }
        });
        builder.create().show();


    }


    /**
     * While an update runs, the picker is deferred: the flag is set and a loading dialog stays up
     * until networkListener sees the update end.
     */
    private void onRegionFieldClick() {
        if (UpdateStateMonitor.isUpdating()) {
            pendingShowPicker = true;
            showLoadingDialog(R.string.dialog_update_in_progress);
        } else {
            showRegionPicker();
        }
    }

    /**
     * Closes any showing picker first, seeds the listener with the confirmed province code, hides
     * the keyboard, dims the window and tells the presenter the current codes before showing the
     * popup at the bottom.
     */
    public void showRegionPicker() {
        if (regionPopup != null && regionPopup.isShowing()) {
            regionPopup.dismiss();
        }

        addressListener.setSelectedCode(getProvinceCode2());
        KeyboardUtils.hide(binding.addressConsigneeName);
        setWindowAlpha(0.5f);
        ((AddressPresenter) getPresenter()).setSelectedRegion(provinceCode, cityCode, areaCode);
        regionPopup.showAtLocation(binding.addressConsigneeArea, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Confirmed region codes; null or empty until a region is confirmed or a subclass presets
     * them.
     */
    protected String provinceCode;
    protected String cityCode;
    protected String areaCode;
    /**
     * Created in createAddressPresenter; shared by the region popup, its dismiss callback and
     * showRegionPicker.
     */
    protected AddressSelectListener addressListener;

    /**
     * The first tap builds the popup, preselects the option matching the field text (indexOf gives
     * -1 when none matches) and wires callbacks; later taps only reshow it, keeping its last
     * selection. Both paths dim the window, which the dismiss listener undoes.
     */
    private void showDelayPicker() {
        KeyboardUtils.hide(binding.addressConsigneePhone);

        if (optionsPopup == null) {
            optionsPopup = new OptionsPopupWindow(getActivity());
            optionsPopup.a(delayOptions);
            //选中
            optionsPopup.a(delayOptions.indexOf(binding.addressConsigneeDelay.getText().toString().trim()));
            OptionsPopupWindow.a_2 onconfirm = new OptionsPopupWindow.a_2() {
                @Override
                public void a(int optionIndex, int i2, int i3) {
                    // Index 0 clears selectedDelay and reports Now; any other index stores that
                    // option's text and reports Delay. The field is left-aligned once it holds a
                    // choice.
                    if (delayOptions != null && delayOptions.get(optionIndex) != null) {
                        selectedDelay = optionIndex == 0 ? null : delayOptions.get(optionIndex);
                        onEvent("Home_AddAddress_clickDelay", optionIndex == 0 ? "Now" : "Delay");
                        binding.addressConsigneeDelay.setText(delayOptions.get(optionIndex));
                        binding.addressConsigneeDelay.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    }
                    checkFormComplete();
                }
            };
            optionsPopup.a(onconfirm);

            PopupWindow.OnDismissListener ondismiss = new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            };
            optionsPopup.setOnDismissListener(ondismiss);
            optionsPopup.showAtLocation(binding.addressConsigneeDelay, Gravity.BOTTOM, 0, 0);
        } else {
            if (!optionsPopup.isShowing()) {
                optionsPopup.showAtLocation(binding.addressConsigneeDelay, Gravity.BOTTOM, 0, 0);
            }
        }
        setWindowAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setWindowAlpha(float bgAlpha) {
        // Sets the activity window's alpha: 0.5 while a picker is open, 1 to restore it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Only the three typed fields are watched; the region and delay fields are filled by pickers,
     * whose confirm callbacks call checkFormComplete themselves.
     */
    private void addTextWatchers() {
        binding.addressConsigneeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                checkFormComplete();
            }
        });

        binding.addressConsigneePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFormComplete();
            }
        });

        binding.addressConsigneeDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFormComplete();
            }
        });


    }

    /**
     * Phone only needs to be non-empty without trimming; name, region and detail must be non-blank
     * after trimming, and delay counts only when showDelayTime is true. Example: a name of two
     * spaces trims to empty, so the button stays disabled.
     */
    protected boolean checkFormComplete() {
        boolean complete =
                (!TextUtils.isEmpty(binding.addressConsigneePhone.getText().toString()))
                        && (!TextUtils.isEmpty(binding.addressConsigneeName.getText().toString().trim()))
                        && (!TextUtils.isEmpty(binding.addressConsigneeArea.getText().toString().trim()))
                        && (!TextUtils.isEmpty(binding.addressConsigneeDetail.getText().toString().trim()))
                        && (!showDelayTime || !TextUtils.isEmpty(binding.addressConsigneeDelay.getText().toString().trim()));
        return setNextEnabled(complete);
    }


    /**
     * Also switches the button text colour, black when enabled and gray otherwise, and returns the
     * flag so checkFormComplete can pass it back.
     */
    protected boolean setNextEnabled(boolean enable) {
        binding.addressNext.setEnabled(enable);
        binding.addressNext.setTextColor(getResources().getColor(enable ? R.color.black : R.color.gray_99));
        return enable;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_consignee_delay:
                showDelayPicker();
                break;

            case R.id.address_consignee_area:
                onRegionFieldClick();

                break;

            case R.id.address_next:
                onNextClicked();
                break;
        }
    }

    /**
     * Hides the keyboard through the decor view, then stops with a toast on an invalid phone
     * before calling submitAddress.
     */
    private void onNextClicked() {
        KeyboardUtils.hide(getActivity().getWindow().getDecorView());
        boolean isRightPhone = PhoneUtils.isValidPhone(binding.addressConsigneePhone);
        if (!isRightPhone) {
            ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.error_phone_number_tip));
            return;
        }

        submitAddress();
    }

    /**
     * By default the starting codes are the current field values; subclasses override these to
     * preload stored codes.
     */
    public String getInitialProvinceCode() {
        return getProvinceCode2();
    }

    public String getInitialCityCode() {
        return getCityCode2();
    }

    public String getInitialAreaCode() {
        return getAreaCode2();
    }

    /**
     * Set in finishCreateDataBinding; every view access here assumes it is already non-null.
     */
    protected SendAddressBinding binding;


}
