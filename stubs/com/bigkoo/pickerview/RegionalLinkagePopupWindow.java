// Stands in for com.bigkoo.pickerview.RegionalLinkagePopupWindow, the province/city/area picker the kc app
// built on Android-PickerView (com.bigkoo, the old obfuscated release; not served). Only what the kc address
// form calls: the confirm (b_2) and dismiss (a_2) callbacks, the three lists with the form's listener, b() to
// close, and the whole region tree with a() to show the selected slices; shown as a popup of three platform NumberPickers under a cancel/confirm bar.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenletia.galtabex.lesson.address.AddressSelectListener;

import java.util.ArrayList;
import java.util.List;

/** A popup picking a province, one of its cities and one of that city's areas. */
public class RegionalLinkagePopupWindow extends PopupWindow {

    /** Told the positions picked when the user confirms. */
    public interface b_2 {
        void a(int province, int city, int area);
    }

    /** Told when the popup closes. */
    public interface a_2 {
        void a();
    }

    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker areaPicker;
    private b_2 confirmListener;
    private AddressSelectListener selectListener;

    public RegionalLinkagePopupWindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView confirm = button(context, "确定");
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        bar.addView(cancel, fill);
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        provincePicker = picker(context, wheels);
        cityPicker = picker(context, wheels);
        areaPicker = picker(context, wheels);
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (selectListener != null) {
                selectListener.onProvinceSelected(newVal);
            }
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (selectListener != null) {
                selectListener.onCitySelected(newVal);
            }
        });
        cancel.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onRegionCancel();
            } else {
                dismiss();
            }
        });
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.a(provincePicker.getValue(), cityPicker.getValue(), areaPicker.getValue());
            }
            if (selectListener != null) {
                selectListener.onRegionConfirm();
            } else {
                dismiss();
            }
        });
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private static NumberPicker picker(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static void show(NumberPicker picker, List<String> items) {
        int keep = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
        } else {
            picker.setMaxValue(items.size() - 1);
            picker.setDisplayedValues(items.toArray(new String[0]));
        }
        picker.setValue(Math.min(keep, picker.getMaxValue()));
    }

    public void a(b_2 listener) {
        confirmListener = listener;
    }

    public void a(a_2 listener) {
        setOnDismissListener(listener == null ? null : (PopupWindow.OnDismissListener) listener::a);
    }

    /**
     * Shows the lists: all provinces, the browsed province's cities, the browsed city's areas.
     * A null listener keeps the one given before.
     */
    public void a(List<String> provinces, List<String> cities, List<String> areas, AddressSelectListener listener,
                  boolean cyclic) {
        if (listener != null) {
            selectListener = listener;
        }
        show(provincePicker, provinces);
        show(cityPicker, cities);
        show(areaPicker, areas);
    }

    private List<? extends List<? extends List<String>>> allAreas;
    private List<? extends List<String>> allCities;
    private List<String> allProvinces;

    /**
     * The whole region tree (each city's areas per province, each province's cities, the provinces),
     * as the address form hands it over; a() shows the slices of the positions then selected.
     */
    public void a(ArrayList<ArrayList<ArrayList<String>>> areas, ArrayList<ArrayList<String>> cities,
                  ArrayList<String> provinces, AddressSelectListener listener, boolean cyclic) {
        allAreas = areas;
        allCities = cities;
        allProvinces = provinces;
        a(provinces, null, null, listener, cyclic);
    }

    /** Shows again the cities of the province selected and the areas of its city selected. */
    public void a() {
        if (allProvinces == null) {
            return;
        }
        int province = provincePicker.getValue();
        int city = cityPicker.getValue();
        List<String> cities = allCities != null && province < allCities.size() ? allCities.get(province) : null;
        List<String> areas = allAreas != null && province < allAreas.size() && city < allAreas.get(province).size()
                ? allAreas.get(province).get(city) : null;
        show(provincePicker, allProvinces);
        show(cityPicker, cities);
        show(areaPicker, areas);
    }

    /** Selects the positions of the province, city and area. */
    public void a(int province, int city, int area) {
        provincePicker.setValue(Math.min(Math.max(province, 0), provincePicker.getMaxValue()));
        if (allProvinces != null) {
            cityPicker.setValue(0);
            a();
            cityPicker.setValue(Math.min(Math.max(city, 0), cityPicker.getMaxValue()));
            a();
        }
        cityPicker.setValue(Math.min(Math.max(city, 0), cityPicker.getMaxValue()));
        areaPicker.setValue(Math.min(Math.max(area, 0), areaPicker.getMaxValue()));
    }

    /** Closes the popup (animated or not: no animation here). */
    public void b(boolean animated) {
        dismiss();
    }
}
