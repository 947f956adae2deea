package com.zenletia.galtabex.lesson.address;

/**
 * Told by the region picker what the user does in it: a province or city tapped (its cities or
 * areas are loaded), confirm or cancel; and asked to keep or restore the province being browsed.
 */
public interface AddressSelectListener {

    void restoreSavedCode();

    void setSelectedCode(String code);

    void onRegionCancel();

    void onProvinceSelected(int position);

    void onRegionConfirm();

    void onCitySelected(int position);
}
