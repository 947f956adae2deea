package com.zenletia.galtabex.lesson.address.presenter;

import android.content.Context;
import android.database.SQLException;

import com.zenletia.galtabex.lesson.db.AddressDb;
import com.zenletia.galtabex.lesson.db.AreaNewDb;
import com.zenletia.galtabex.lesson.db.CityNewDb;
import com.zenletia.galtabex.lesson.db.ProvinceNewDb;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions of the address book (AddressDb): all provinces, the cities of the province being
 * browsed and the areas of the city being browsed, by name and code. A database without the
 * region tables gives empty lists.
 */
public class RegionModel {

    private final AddressDb addressDb;
    private List<ProvinceNewDb> provinces = new ArrayList<>();
    private List<CityNewDb> cities = new ArrayList<>();
    private List<AreaNewDb> areas = new ArrayList<>();
    private int currentProvince = -1;
    private final ArrayList<String> provinceNames = new ArrayList<>();
    private final ArrayList<String> cityNames = new ArrayList<>();
    private final ArrayList<String> areaNames = new ArrayList<>();

    public RegionModel(Context context) {
        addressDb = AddressDb.getAddressDb(context);
        try {
            provinces = addressDb.getProvinceDao().findAll();
        } catch (SQLException | IllegalArgumentException e) {
            provinces = new ArrayList<>();
        }
        provinceNames.clear();
        for (ProvinceNewDb province : provinces) {
            provinceNames.add(province.getName());
        }
        loadCities(0);
    }

    /** Loads the cities of the province at position, and the areas of its first city. */
    public void loadCities(int position) {
        currentProvince = position;
        cities = new ArrayList<>();
        if (position >= 0 && position < provinces.size()) {
            try {
                cities = addressDb.getCityDao().findByProvinceCode(provinces.get(position).getCode());
            } catch (SQLException | IllegalArgumentException e) {
                cities = new ArrayList<>();
            }
        }
        cityNames.clear();
        for (CityNewDb city : cities) {
            cityNames.add(city.getName());
        }
        loadAreas(0);
    }

    /** Loads the areas of the city at position among the loaded cities. */
    public void loadAreas(int position) {
        areas = new ArrayList<>();
        if (position >= 0 && position < cities.size()) {
            try {
                areas = addressDb.getAreaDao().findByCityCode(cities.get(position).getCode());
            } catch (SQLException | IllegalArgumentException e) {
                areas = new ArrayList<>();
            }
        }
        areaNames.clear();
        for (AreaNewDb area : areas) {
            areaNames.add(area.getName());
        }
    }

    /** Position of the province whose cities are loaded. */
    public int getCurrentProvince() {
        return currentProvince;
    }

    public ArrayList<String> getProvinces() {
        return provinceNames;
    }

    public ArrayList<String> getCities() {
        return cityNames;
    }

    public ArrayList<String> getAreas() {
        return areaNames;
    }

    /** The code of the province at position ("" if there is none). */
    public String getProvinceCode(int position) {
        return position >= 0 && position < provinces.size() ? provinces.get(position).getCode() : "";
    }

    /** Position of the province with this code, -1 if none. */
    public int indexOfProvince(String code) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the loaded city with this code, -1 if none. */
    public int indexOfCity(String code) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the loaded area with this code, -1 if none. */
    public int indexOfArea(String code) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /** Province, city and area codes at the picker's positions ("" where there is none). */
    public String[] getRegionCodes(int province, int city, int area) {
        return new String[]{
                getProvinceCode(province),
                city >= 0 && city < cities.size() ? cities.get(city).getCode() : "",
                area >= 0 && area < areas.size() ? areas.get(area).getCode() : ""};
    }

    /** Province, city and area names at the picker's positions ("" where there is none). */
    public String[] getRegionNames(int province, int city, int area) {
        return new String[]{
                province >= 0 && province < provinceNames.size() ? provinceNames.get(province) : "",
                city >= 0 && city < cityNames.size() ? cityNames.get(city) : "",
                area >= 0 && area < areaNames.size() ? areaNames.get(area) : ""};
    }
}
