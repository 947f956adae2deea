package com.zenletia.galtabex.lesson.address.presenter;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.RegionalLinkagePopupWindow;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.lesson.address.ui.AddressView;

/**
 * Presenter of the address form: it holds the regions of the address book and keeps the region
 * picker's lists on the province and city being browsed.
 */
public class AddressPresenter extends FragmentPresenter<AddressView> {

    private final RegionModel regionModel;

    public AddressPresenter(AddressView view) {
        super(view);
        regionModel = new RegionModel(((Fragment) view).requireContext().getApplicationContext());
    }

    public RegionModel getRegionModel() {
        return regionModel;
    }

    /** The province at position was tapped: the picker shows its cities and their first city's areas. */
    public void loadCities(int position) {
        regionModel.loadCities(position);
        showLists();
    }

    /** The city at position (of the province with provinceCode) was tapped: the picker shows its areas. */
    public void loadAreas(String provinceCode, int position) {
        int province = regionModel.indexOfProvince(provinceCode);
        if (province >= 0 && province != regionModel.getCurrentProvince()) {
            regionModel.loadCities(province);
        }
        regionModel.loadAreas(position);
        showLists();
    }

    /** Opens the picker on the region already filled in (the first of each list if none). */
    public void setSelectedRegion(String provinceCode, String cityCode, String areaCode) {
        int province = Math.max(0, regionModel.indexOfProvince(provinceCode));
        regionModel.loadCities(province);
        int city = Math.max(0, regionModel.indexOfCity(cityCode));
        regionModel.loadAreas(city);
        int area = Math.max(0, regionModel.indexOfArea(areaCode));
        showLists();
        RegionalLinkagePopupWindow popup = getView().getRegionPopup();
        if (popup != null) {
            popup.a(province, city, area);
        }
    }

    private void showLists() {
        RegionalLinkagePopupWindow popup = getView().getRegionPopup();
        if (popup != null) {
            popup.a(regionModel.getProvinces(), regionModel.getCities(), regionModel.getAreas(), null, false);
        }
    }
}
