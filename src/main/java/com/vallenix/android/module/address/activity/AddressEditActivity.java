/*
 * Lets the user create or edit an address record: contact name, phone, street, a three-level place
 * chosen through cascading spinners, and a default flag. onCreate shows a progress dialog and
 * loads the place list asynchronously. Only when that load succeeds are the listeners and spinners
 * built (setupViews) and the form filled from the routed address (refreshViews); if it fails, the
 * screen closes. Every spinner choice and form value is written straight into the shared address
 * object. Saving validates the form, adds or updates the address through the API, and hands the
 * saved address back to the caller.
 */
package com.vallenix.android.module.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.db.Place;
import com.vallenix.android.module.address.logic.CityListParser;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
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

@Route("/user/address/edit")
public class AddressEditActivity extends BaseActivity {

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

    /**
     * Created in the init*Spinner methods. The city and county adapters start empty and are
     * refilled by selectCity and selectCounty, so those methods must not run before setupViews.
     */
    public ArrayAdapter<String> provinceAdapter;
    public ArrayAdapter<String> cityAdapter;
    public ArrayAdapter<String> countryAdapter;

    @BindView(R.id.addressProvince)
    public Spinner provinceSelectView;
    @BindView(R.id.addressCity)
    public Spinner citySelectView;
    @BindView(R.id.addressCountry)
    public Spinner countrySelectView;

    @BindView(R.id.as_default_address)
    public Switch asDefaultAddress;

    /**
     * Passed in by the router. 1, the default, creates a new address; 2 also enables the title-bar
     * delete action. Save treats any value other than 1 as an update.
     */
    @RequestParam
    private int mode = 1;

    /**
     * Current choice at each level, kept in step with its spinner and with the matching name
     * stored in address.
     */
    public Place selectedProvince;
    public Place selectedCity;
    public Place selectedCounty;

    /**
     * Options currently shown by each spinner. Callback positions index into these lists, so each
     * list must keep the same length and order as its adapter's contents.
     */
    public List<Place> provinces = new ArrayList<>();
    public List<Place> cities = new ArrayList<>();
    public List<Place> counties = new ArrayList<>();

    // Spinner callbacks are ignored until the initial county selection has been applied.
    public boolean selectionEnabled = true;

    /**
     * Routed address under edit. onCreate replaces null with an empty Address, so later methods
     * read it without null checks.
     */
    @RequestParam
    private Address address;

    // The default flag can't be cleared here; another address has to be made default instead.
    @SensorsDataInstrumented
    private void onDefaultChanged(CompoundButton buttonView, boolean isChecked) {
        // Re-checking fires this listener again with true, which only records the click.
        if (!isChecked) {
            ToastUtils.showLong("请设置其它地址为默认地址");
            asDefaultAddress.setChecked(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_edit;
    }

    /**
     * Callback for the place-list load. setupViews must run before refreshViews, because filling
     * the form selects into the adapters that setupViews creates.
     */
    private void onCityListLoaded(Boolean isCityInf) {
        getDialogManager3().dismissCurrent();
        if (isCityInf) {
            setupViews();
            refreshViews();
        } else {
            DimenUtils2.showToast(getSelf(), "获取地区列表失败");
            finish();
        }
    }

    /**
     * Checks name, phone and street in that order, focuses the first field that fails, and returns
     * false. Otherwise it copies the whole form into address, creating one if absent, and returns
     * true.
     */
    public final boolean collectForm() {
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

        if (address == null) {
            address = new Address();
        }

        // A level's name is written only when the selected place's type equals the value for that
        // level (1, 2, 3); otherwise the field is cleared. A fallback entry copied from the level
        // above is therefore kept only if its own type happens to match.
        if (this.selectedProvince != null && this.selectedProvince.getType().intValue() == 1) {
            address.setProvince(this.selectedProvince.getName());
        } else {
            address.setProvince(null);
        }

        if (this.selectedCity != null && this.selectedCity.getType().intValue() == 2) {
            address.setCity(this.selectedCity.getName());
        } else {
            address.setCity(null);
        }

        if (this.selectedCounty != null && this.selectedCounty.getType().intValue() == 3) {
            address.setCounty(this.selectedCounty.getName());
        } else {
            address.setCounty(null);
        }

        // The user id comes from the session, not from the routed address.
        address.setUserId(UserSession.getInstance().getUserId());
        address.setName(EditTextUtils.getText(nameView));
        address.setPhone(EditTextUtils.getText(phoneView));
        address.setAddress(EditTextUtils.getText(streetView));

        address.setDefaultAddress(asDefaultAddress.isChecked());
        return true;
    }

    public final void updateTitleBar() {
        // The right action is hidden in create mode (1) and shown in every other mode.
        titleBar.setRightVisible(1 != mode);
    }

    public final void refreshViews() {
        updateTitleBar();
        fillForm();
    }

    public final void fillForm() {
        if (address == null) {
            return;
        }
        // In mode 2 the right action is labelled Delete. This listener replaces the one set in
        // setupViews and deletes without sending the analytics event.
        if (2 == mode) {
            titleBar.setRightText(getString(R.string.delete));
            titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                @Override
                public void onRightClick() {
                    deleteAddress();
                }
            });

        }
        nameView.setText(address.getName());
        phoneView.setText(address.getPhone());
        streetView.setText(address.getAddress());

        // Order matters: selectCity looks up the province name that selectProvince has just
        // written into address, and selectCounty uses the city name that selectCity wrote.
        selectProvince();
        selectCity();
        selectCounty();

        asDefaultAddress.setChecked(address.isDefaultAddress());
    }

    /**
     * Shows a progress dialog and deletes by the address id. On success it finishes with result
     * code 1000 and no data; on error it only shows a toast, so the screen stays open.
     */
    public final void deleteAddress() {
        getDialogManager3().show2(getSelf(), getString(R.string.deleting));
        AddressApi.getInstance().deleteAddress(address.getId()).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
            @Override
            public void handleError(Throwable e) {
                getDialogManager3().dismissCurrent();
                ToastUtils.showShort(R.string.delete_fail);
            }

            @Override
            public void onData(BaseRsp<Boolean> booleanBaseRsp) {
                getDialogManager3().dismissCurrent();
                setResult(1000);
                finish();
            }
        });
    }

    public final void selectProvince() {
        // Uses index 0 when the stored province is empty or unknown, then overwrites the stored
        // name with the list's own spelling. For example, "beijing" becomes the listed casing, and
        // a missing name becomes the first province.
        int idx = indexOfPlace(provinces, address.getProvince());
        provinceSelectView.setSelection(idx);
        this.selectedProvince = provinces.get(idx);
        address.setProvince(selectedProvince.getName());
    }

    public final void selectCounty() {
        // Uses the children of the city named in address, or of the first city if that name is
        // unknown. When there are none, the city itself becomes the only county option, so the
        // spinner never shows an empty list.
        Place selectedPlace = AddressRepository.getInstance().findCity(address.getCity());
        if (null == selectedPlace) {
            selectedPlace = cities.get(0);
        }
        counties = AddressRepository.getInstance().getDistricts(selectedPlace.getId());
        if (null == counties) {
            counties = new ArrayList<>();
        }
        if (counties.size() == 0) {
            counties.add(selectedPlace);
        }

        // The adapter is refilled before setSelection, so the index refers to the new list rather
        // than the previous one.
        countryAdapter.clear();
        countryAdapter.addAll(placeNames(counties));
        countryAdapter.notifyDataSetChanged();
        int idx = indexOfPlace(counties, address.getCounty());
        countrySelectView.setSelection(idx);
        this.selectedCounty = counties.get(idx);
        address.setCounty(selectedCounty.getName());
    }

    public final void selectCity() {
        // Mirrors selectCounty one level up. For example, a province with no child places yields a
        // one-item city list containing that province.
        Place selectedPlace = AddressRepository.getInstance().findProvince(address.getProvince());
        if (null == selectedPlace) {
            selectedPlace = provinces.get(0);
        }
        cities = AddressRepository.getInstance().getChildPlaces(selectedPlace.getId());
        if (null == cities) {
            cities = new ArrayList<>();
        }
        if (cities.size() == 0) {
            cities.add(selectedPlace);
        }
        cityAdapter.clear();
        cityAdapter.addAll(placeNames(cities));
        cityAdapter.notifyDataSetChanged();
        int idx = indexOfPlace(cities, address.getCity());
        citySelectView.setSelection(idx);
        this.selectedCity = cities.get(idx);
        address.setCity(selectedCity.getName());
    }

    public final void setupViews() {
        // Delete is offered only in mode 2; in any other mode a right-click does nothing.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                if (2 == mode) {
                    deleteAddress();
                    AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_address_edit_delete");
                }
            }
        });

        asDefaultAddress.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChanged(buttonView, isChecked));

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                save();
                AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_address_edit_save");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The province spinner is set up first because it loads the provinces list, which
        // selectCity falls back on.
        initProvinceSpinner();
        initCitySpinner();
        initCountrySpinner();
    }

    public final void initProvinceSpinner() {
        // Names are added in the same order as provinces, so a spinner position maps to the same
        // Place.
        provinces = AddressRepository.getInstance().getProvinces();
        ArrayList<String> names = placeNames(provinces);
        provinceAdapter = new ArrayAdapter<>(getSelf(), android.R.layout.simple_spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceAdapter.addAll(names);
        provinceSelectView.setAdapter(provinceAdapter);
        provinceSelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Acts only after the first county callback has set selectionEnabled to false. A
                // user's province change then rebuilds both the city and county lists.
                if (!selectionEnabled) {
                    selectedProvince = provinces.get(position);
                    address.setProvince(selectedProvince.getName());
                    selectCity();
                    selectCounty();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final void initCitySpinner() {
        cities = new ArrayList<>();
        cityAdapter = new ArrayAdapter<>(getSelf(), android.R.layout.simple_spinner_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySelectView.setAdapter(cityAdapter);
        citySelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A city change rebuilds only the county list; the province stays as it is.
                if (!selectionEnabled) {
                    selectedCity = cities.get(position);
                    address.setCity(selectedCity.getName());
                    selectCounty();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final void initCountrySpinner() {
        counties = new ArrayList<>();
        countryAdapter = new ArrayAdapter<>(getSelf(), android.R.layout.simple_spinner_item);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySelectView.setAdapter(countryAdapter);
        countrySelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!selectionEnabled) {
                    selectedCounty = counties.get(position);
                    address.setCounty(selectedCounty.getName());
                }
                // Set to false on every call, so only that first county callback is ignored and
                // every later callback on any spinner is applied.
                selectionEnabled = false;
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Case-insensitive name lookup. For example, places A, B, C with val "b" gives 1, while null,
     * empty or an unmatched name gives 0.
     */
    public final int indexOfPlace(List<Place> places, String val) {
        if (!StringUtils4.isEmpty(val)) {
            for (int i = 0; i < places.size(); i++) {
                Place place = places.get(i);
                if (place.getName().equalsIgnoreCase(val)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Keeps list order, so adapter positions stay aligned with the Place list they came from.
     */
    public final ArrayList<String> placeNames(List<Place> places) {
        ArrayList<String> names = new ArrayList<>();
        for (Place place : places) {
            names.add(place.getName());
        }
        return names;
    }

    public final void save() {
        // Collection stops at the first invalid field, so address may be left unchanged when the
        // toast appears.
        if (!collectForm()) {
            ToastUtils.showShort(R.string.address_edit_illegal);
            return;
        }

        getDialogManager3().show2(getSelf(), getString(R.string.saving));
        // Mode 1 creates a new address; otherwise the existing one is updated.
        if (1 == mode) {
            // New addresses are posted as a request body built from the whole address object.
            AddressApi.getInstance().addAddress(AddressApi.toBody(address)).subscribe(new ApiObserverNew<BaseRsp<Address>>() {
                @Override
                public void onData(BaseRsp<Address> addressBaseRsp) {
                    if (addressBaseRsp.getData() != null) {
                        // The server's copy replaces the local one, so the caller receives the
                        // server's version.
                        address = addressBaseRsp.getData();
                        onSaveSuccess();
                    } else {
                        // A response without data counts as a failure and shows the server
                        // message, or the generic save-failed text if there is none.
                        dismissLoading();
                        showSaveError(addressBaseRsp.getMessage());
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    dismissLoading();
                }
            });
        } else {
            // The default flag goes out as a separate request before the update, and only when the
            // switch is on. Its result is not awaited.
            markAsDefault(address.getId());
            AddressApi.getInstance().updateAddress(address.getId(), AddressApi.toBody(address)).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    onSaveFailed();
                }

                @Override
                public void onFinish() {
                    // onFinish dismisses the dialog after both success and error on the update
                    // path.
                    super.onFinish();
                    dismissLoading();
                }

                @Override
                public void onData(BaseRsp<Boolean> booleanBaseRsp) {
                    onSaveSuccess();
                }
            });
        }
    }

    public final void onSaveFailed() {
        showSaveError(getString(R.string.save_fail));
    }

    public final void dismissLoading() {
        getDialogManager3().dismissCurrent();
    }

    public final void showSaveError(String msg) {
        // A null or empty message falls back to the generic save-failed string.
        ToastUtils.showShort(StringUtils4.isEmpty(msg) ? getString(R.string.save_fail) : msg);
    }

    public final void onSaveSuccess() {
        ToastUtils.showShort(R.string.save_succ);
        Intent intent = new Intent();
        // The caller reads the saved address from the "address" extra along with RESULT_OK.
        intent.putExtra("address", address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void markAsDefault(long addressId) {
        if (!asDefaultAddress.isChecked()) {
            return;
        }
        AddressApi.getInstance().setDefault(addressId).subscribe(new ApiObserverNew<BaseRsp<String>>() {
            @Override
            public void onData(BaseRsp<String> addressBaseRsp) {

            }
        });
    }

    /**
     * Replaces the object that every form method reads and writes.
     */
    public final void setAddress(Address address) {
        this.address = address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (address == null) {
            address = new Address();
        }

        // The progress dialog stays up until onCityListLoaded dismisses it, and no form wiring
        // happens before the list is available.
        getDialogManager3().show2(getSelf(), null);
        CityListParser.getInstance().loadCityList(this, isCityInf -> onCityListLoaded(isCityInf));
    }
}
