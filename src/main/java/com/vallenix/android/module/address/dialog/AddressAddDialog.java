/*
 * A dialog that adds a new address or edits the one passed in, through a form with name, phone and
 * street fields, three cascading province, city and county spinners and a default switch. onCreate
 * binds the views and asks CityListParser to load the area list. Only after a successful load, and
 * only while the dialog is still showing, are the title, listeners and spinners set up and the
 * form filled from the address. The spinners and address share state: each load step writes the
 * chosen place name into address, and the next step reads that name back to pick its list and
 * position. Saving validates the form, copies it into address, sends it as an add or an update,
 * and reports the result to listener3 before dismissing.
 */
package com.vallenix.android.module.address.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.db.Place;
import com.vallenix.android.module.address.logic.CityListParser;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.AddressRepository;
import unnamed.AnalyticsTracker;
import unnamed.DimenUtils2;
import unnamed.EditTextUtils;
import unnamed.StringUtils4;
import unnamed.UserSession;

public class AddressAddDialog extends BaseDialog {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.address_item_name)
    public EditText nameView;
    @BindView(R.id.address_item_phone)
    public EditText phoneView;
    @BindView(R.id.address_item_street)
    public EditText streetView;
    @BindView(R.id.address_submit)
    public View saveBtn;
    @BindView(R.id.addressProvince)
    public Spinner provinceSelectView;
    @BindView(R.id.addressCity)
    public Spinner citySelectView;
    @BindView(R.id.addressCountry)
    public Spinner countrySelectView;
    @BindView(R.id.as_default_address)
    public Switch asDefaultAddress;

    /**
     * These lists back the province, city and county spinners, and a spinner position i is used
     * directly as an index into the matching list. Each list must stay in the same order as the
     * names in its adapter.
     */
    public List<Place> provinces = new ArrayList<>();
    public List<Place> cities = new ArrayList<>();
    public List<Place> counties = new ArrayList<>();
    /**
     * onCreate replaces a null address with an empty Address, so the spinner handlers and load
     * methods that follow can read and write it.
     */
    public Address address;

    /**
     * Receives the result: onSelect gets the saved address after a successful save, or null when
     * the back arrow closes the dialog.
     */
    public AddressListDialog.AddressSelectListener listener3;

    /**
     * Places currently chosen in each spinner; collectForm copies their names into address only
     * when their type matches the level.
     */
    public Place selectedProvince;
    public Place selectedCity;
    public Place selectedCountry;

    public ArrayAdapter<String> provinceAdapter;
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> countryAdapter;
    /**
     * The constructor sets this to 2 when an address is passed in. That gives the edit title and
     * makes save call updateAddress instead of addAddress.
     */
    public int mode = 1; // 添加地址1 编辑地址2
    
    /**
     * Read once in the constructor and applied to the shown item of each spinner whenever its
     * selection callback fires.
     */
    public int textColor;

    // 为true时忽略下拉框的选中回调 区县下拉框第一次回调后置为false
    public boolean selectionEnabled = true;

    /**
     * A non-null address puts the dialog in edit mode; listener goes to BaseDialog, while
     * listener3 gets the save or back result.
     */
    public AddressAddDialog(@NonNull Context context, DialogManager dialogManager, Listener listener, Address address,
                            AddressListDialog.AddressSelectListener listener3) {
        super(context, dialogManager, listener);
        this.address = address;
        if (address != null) {
            mode = 2;
        }
        this.listener3 = listener3;
        textColor = context.getResources().getColor(R.color.text_black);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_add_dialog);
        // Binds the @BindView fields through AddressAddDialog_ViewBinding; every view field is
        // null before this line.
        ButterKnife.bind(this, getWindow().getDecorView().getRootView());
        titleBar.getTitleView().setTextSize(17);
        titleBar.getBackImageView().setOnClickListener((v) -> {
            onBackClicked(v);
        });

        // Add mode gets an empty Address to write into; mode stays 1 because it was chosen in the
        // constructor.
        if (address == null) {
            address = new Address();
        }

        // The owner activity is cast to FbActivity for the loader, so an owner of any other
        // activity type makes the cast throw. The spinners and form stay empty until the
        // asynchronous load calls onAreaListLoaded.
        FbActivity activity = (FbActivity) getOwnerActivity();
        CityListParser.getInstance().loadCityList(activity, (loaded) -> {
            onAreaListLoaded(loaded);
        });

    }

    /**
     * The default switch can be turned on but not off here. Turning it off shows a toast asking
     * for another address to be made default and checks it again, which calls this listener once
     * more with isChecked true.
     */
    @SensorsDataInstrumented
    private void onDefaultCheckedChanged(CompoundButton btn, boolean isChecked) {
        if (!isChecked) {
            ToastUtils.showLong("请设置其它地址为默认地址");
            asDefaultAddress.setChecked(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(btn);
    }

    /**
     * Dismisses without saving and passes null to listener3, so the caller can tell a cancel from
     * a save.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        dismiss();
        if (this.listener3 != null) {
            listener3.onSelect(null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns early if the dialog was closed while loading, and closes it with a toast if loading
     * failed. initTitleAndListeners must run before fillFormOnLoad because the load methods fill
     * the adapters it creates.
     */
    private void onAreaListLoaded(Boolean loaded) {
        if (!isShowing()) {
            return;
        }
        if (!loaded) {
            DimenUtils2.showToast(getContext(), "获取地区列表失败");
            dismiss();
            return;
        }
        initTitleAndListeners();
        fillFormOnLoad();
    }

    /**
     * 勾选默认时 把该地址设为默认
     *
     * @param includeAddressId 地址id
     */
    public final void clearOtherDefaults(long includeAddressId) {
        // The request is sent only when the switch is checked. Its response is ignored, and it is
        // not ordered against the update request that save starts right after it.
        if (asDefaultAddress.isChecked()) {
            AddressApi.getInstance().setDefault(includeAddressId).subscribe(new ApiObserverNew<BaseRsp<String>>() {
                @Override
                public void onData(BaseRsp<String> rsp) {
                    // 静默处理
                }
            });
        }
    }

    /**
     * 利用表单 构建Address对象
     *
     * @return true if built successfully, false if any required
     * fields are empty or invalid.
     */
    public final boolean collectForm() {

        // Checks run in field order and stop at the first failure, focusing that field; address is
        // left untouched when any check fails.
        if (!EditTextUtils.hasText(nameView)) {
            nameView.requestFocus();
            return false;
        }

        if (!EditTextUtils.validateAndFocus(phoneView)) {
            phoneView.requestFocus();
            return false;
        }

        if (!EditTextUtils.hasText(streetView)) {
            streetView.requestFocus();
            return false;
        }

        // Keeps the method working even if address was set to null through setAddress.
        if (address == null) {
            address = new Address();
        }

        // type: 1 省 2 市 3 区县
        if (selectedProvince != null && selectedProvince.getType() == 1) {
            address.setProvince(selectedProvince.getName());
        } else {
            address.setProvince(null);
        }

        if (selectedCity != null && selectedCity.getType() == 2) {
            address.setCity(selectedCity.getName());
        } else {
            address.setCity(null);
        }

        if (selectedCountry != null && selectedCountry.getType() == 3) {
            address.setCounty(selectedCountry.getName());
        } else {
            address.setCounty(null);
        }

        // The user id comes from the current session, not from the address being edited.
        address.setUserId(UserSession.getInstance().getUserId());
        address.setName(EditTextUtils.getText(nameView));
        address.setPhone(EditTextUtils.getText(phoneView));
        address.setAddress(EditTextUtils.getText(streetView));
        address.setDefaultAddress(asDefaultAddress.isChecked());

        return true;
    }

    /**
     * Case-insensitive linear search by name. It returns 0 for an empty target or no match, so a
     * non-empty list always gets a valid position: for names A, B, C, "b" gives 1 and "Z" gives 0.
     */
    public final int indexOfPlace(List<Place> list, String target) {
        if (StringUtils4.isEmpty(target)) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equalsIgnoreCase(target)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Names are kept in list order, so adapter position i matches places index i.
     */
    public final ArrayList<String> toNameList(List<Place> places) {
        ArrayList<String> names = new ArrayList<>();
        for (Place p : places) {
            names.add(p.getName());
        }
        return names;
    }

    /**
     * The adapter starts empty; loadCities fills it.
     */
    public final void initCitySpinner() {
        cities = new ArrayList<>();
        cityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySelectView.setAdapter(cityAdapter);
        citySelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) citySelectView.getChildAt(0)).setTextColor(textColor);
                // Once selectionEnabled is false, a user pick stores the city and reloads the
                // counties under it.
                if (!selectionEnabled) {
                    selectedCity = cities.get(i);
                    address.setCity(selectedCity.getName());
                    loadCounties();
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The adapter starts empty and loadCounties fills it. This callback is the only place that
     * sets selectionEnabled to false. Spinner callbacks that arrive while it is still true only
     * recolor and track, so the setSelection calls made by fillFields don't cascade and overwrite
     * the loaded address.
     */
    public final void initCountrySpinner() {
        counties = new ArrayList<>();

        countryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySelectView.setAdapter(countryAdapter);
        countrySelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) countrySelectView.getChildAt(0)).setTextColor(textColor);
                if (!selectionEnabled) {
                    selectedCountry = counties.get(i);
                    address.setCounty(selectedCountry.getName());
                }
                // Cleared after the first county callback of any kind, so later user picks in all
                // three spinners take effect.
                selectionEnabled = false;
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Unlike the other two, this adapter is filled at once from the repository's province list.
     */
    public final void initProvinceSpinner() {
        provinces = AddressRepository.getInstance().getProvinces();
        List<String> provinceNames = toNameList(provinces);
        provinceAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceAdapter.addAll(provinceNames);
        provinceSelectView.setAdapter(provinceAdapter);
        provinceSelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) provinceSelectView.getChildAt(0)).setTextColor(textColor);
                // A user pick stores the province, then reloads the cities and then the counties.
                // address still holds the old city name at this point, and when that name is not
                // among the new cities, indexOfPlace falls back to the first city.
                if (!selectionEnabled) {
                    selectedProvince = provinces.get(i);
                    address.setProvince(selectedProvince.getName());
                    loadCities();
                    loadCounties();
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                 
            }
        });
    }

    /**
     * Must run before fillFields, since it creates the three adapters the load methods fill. The
     * title depends on mode.
     */
    public final void initTitleAndListeners() {
        if (mode == 1) {
            titleBar.setTitle("添加地址");
        } else {
            titleBar.setTitle("编辑地址");
        }
        asDefaultAddress.setOnCheckedChangeListener(this::onDefaultCheckedChanged);
        // The analytics event is logged on every tap, whether or not the form passes validation.
        saveBtn.setOnClickListener((view) -> {
            save();
            AnalyticsTracker.getInstance().trackEvent(getContext(), "fb_address_edit_save");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        initProvinceSpinner();
        initCitySpinner();
        initCountrySpinner();
    }

    /**
     * The text fields come straight from address. Province, city and county are then resolved in
     * that order, since each step reads the name the step before wrote into address. The switch is
     * set last, after onDefaultCheckedChanged has been registered.
     */
    public final void fillFields() {
        if (address == null) {
            return;
        }
        nameView.setText(address.getName());
        phoneView.setText(address.getPhone());
        streetView.setText(address.getAddress());

        loadProvinces();
        loadCities();
        loadCounties();
        asDefaultAddress.setChecked(address.isDefaultAddress());
    }

    /**
     * Finds the province named in address, or falls back to the first province, and lists its
     * children; a province without children becomes its own only city. The city named in address
     * is selected, or position 0 if it isn't found. That city's name is written back into address
     * so that loadCounties can look it up.
     */
    public final void loadCities() {

        Place p = AddressRepository.getInstance().findProvince(address.getProvince());
        if (p == null) {
            p = provinces.get(0);
        }
        cities = AddressRepository.getInstance().getChildPlaces(p.getId());
        if (cities == null) {
            cities = new ArrayList<>();
        }

        if (cities.size() == 0) {  //没有下级时 设置自己作为cities list
            cities.add(p);
        }

        cityAdapter.clear();
        cityAdapter.addAll(toNameList(cities));
        cityAdapter.notifyDataSetChanged();
        int index = indexOfPlace(cities, address.getCity());
        citySelectView.setSelection(index);
        selectedCity = cities.get(index);
        address.setCity(selectedCity.getName());
    }

    public final void loadCounties() {

        // The same steps one level down: the city named in address, or the first city, supplies
        // the counties.
        Place city = AddressRepository.getInstance().findCity(address.getCity());
        if (city == null) {
            city = cities.get(0);
        }

        counties = AddressRepository.getInstance().getDistricts(city.getId());
        if (counties == null) {
            counties = new ArrayList<>();
        }
        // A city without districts stands in as its own only county, so counties.get(index) below
        // has an element whenever a city was found.
        if (counties.size() == 0) {
            counties.add(city);
        }
        countryAdapter.clear();
        countryAdapter.addAll(toNameList(counties));
        countryAdapter.notifyDataSetChanged();
        int index = indexOfPlace(counties, address.getCounty());
        countrySelectView.setSelection(index);
        selectedCountry = counties.get(index);
        address.setCounty(selectedCountry.getName());
    }

    public final void loadProvinces() {
        // Selects the province named in address, or the first one. It writes back the list's
        // spelling, because indexOfPlace matches without regard to case.
        int pos = indexOfPlace(provinces, address.getProvince());
        provinceSelectView.setSelection(pos);
        selectedProvince = provinces.get(pos);
        address.setProvince(selectedProvince.getName());
    }

    public final void save() {
        // An invalid form stops here with a toast before any request is sent.
        if (!collectForm()) {
            ToastUtils.showShort(R.string.address_edit_illegal);
            return;
        }

        if (1 == mode) {
            AddressApi.getInstance().addAddress(AddressApi.toBody(address)).subscribe(new ApiObserverNew<BaseRsp<Address>>() {
                @Override
                public void onData(BaseRsp<Address> rsp) {
                    // A response without data counts as failure and shows the server message, or
                    // the save_fail text when that message is empty.
                    if (rsp.getData() != null) {
                        // In add mode, the server's copy replaces the local address before
                        // listener3 receives it.
                        setAddress(rsp.getData());
                        //地址选择回调
                        if (listener3 != null) {
                            listener3.onSelect(address);
                        }
                        showSaveSuccess();
                    } else {
                        showErrorMessage(rsp.getMessage());
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                }
            });
        } else {
            // In edit mode, the default request goes out first and the update follows. onData
            // below reports success without reading the returned Boolean.
            clearOtherDefaults(address.getId());
            AddressApi.getInstance().updateAddress(address.getId(), AddressApi.toBody(address)).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    // Edit failures show the generic save-failure toast after the base handling;
                    // the add branch does only the base handling.
                    showSaveFailure();
                }

                @Override
                public void onData(BaseRsp<Boolean> rsp) {
                    if (listener3 != null) {
                        listener3.onSelect(address);
                    }
                    showSaveSuccess();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });

        }
    }

    public final void showErrorMessage(final String msg) {
        // When StringUtils4.isEmpty reports msg as empty, the save_fail string is shown instead.
        String message = StringUtils4.isEmpty(msg) ? getContext().getResources().getString(R.string.save_fail) : msg;
        ToastUtils.showShort(message);
    }

    public final void showSaveSuccess() {
        ToastUtils.showShort(R.string.save_succ);
        // Success closes the dialog; both save branches notify listener3 before calling this.
        this.dismiss();
    }

    public final void showSaveFailure() {
        showErrorMessage(getContext().getResources().getString(R.string.save_fail));
    }

    /**
     * 初始化表单
     */
    public final void fillFormOnLoad() {
        // Runs once the area list has loaded, after initTitleAndListeners.
        fillFields();
    }

    public final void setAddress(Address address) {
        // Replaces the address that collectForm and the load methods use afterwards.
        this.address = address;
    }

}
