/*
 * Builds two equal-width text buttons in a row and keeps them in step with the bound adapter's
 * rows. refresh() walks the adapter, collects the checked rows (sorted when a comparator is set)
 * and decides whether the select button offers select-all or cancel. updateButtons() then applies
 * the texts, the enabled states and the icons. The select button defers to the listener and then
 * calls the adapter's selectAll. The handle button passes on the checked rows. Nothing in the
 * panel re-reads the rows by itself, so callers call refresh() after the checks change.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenletia.galtabex.common.ui.ChooserListener;
import com.zenletia.galtabex.common.ui.Selectable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The bar under a chooser list: a select-all button and a handle button (delete, download) for
 * the checked rows of the bound adapter.
 */
public class AdapterChooserPanel<T> extends LinearLayout {

    public interface OnChooserEventListener<T> {

        /** The select-all button was clicked; the argument tells whether all rows were checked before. */
        void onSelectEvent(boolean allSelected);

        void onHandleEvent(List<T> selectedItems);

        /**
         * Asked on every select-button tap; false makes the tap do nothing.
         */
        boolean checkSelectBtnEnable();
    }

    private final TextView selectButton;

    private final TextView handleButton;

    private ChooserListener<T> adapter;

    private OnChooserEventListener<T> listener;

    /**
     * Raw comparator, applied to the checked rows on each refresh() when it is not null.
     */
    private Comparator comparator;

    private final List<T> checkedData = new ArrayList<>();

    /** Whether a select-all is still to do: some row that can be checked is not. */
    private boolean hasDoSelectAll = true;

    /**
     * Set by disableSelect and cleared by setHasDoSelectAll; while it is set the select button is
     * disabled and its taps are ignored.
     */
    private boolean selectDisabled;

    /** Icons from the handle-button array: select all off, select all on, handle off, handle on. */
    private int[] handleBtnRes;

    public AdapterChooserPanel(Context context) {
        this(context, null);
    }

    public AdapterChooserPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        selectButton = new TextView(context);
        selectButton.setGravity(Gravity.CENTER);
        addView(selectButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        handleButton = new TextView(context);
        handleButton.setGravity(Gravity.CENTER);
        addView(handleButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        selectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDisabled || listener == null || !listener.checkSelectBtnEnable()) {
                    return;
                }
                // True when the button currently reads cancel, that is, when every selectable row
                // was checked at the last refresh().
                boolean allSelected = !hasDoSelectAll;
                listener.onSelectEvent(allSelected);
                if (adapter != null) {
                    // The panel's own state does not change here; the new checks show only after
                    // the next refresh().
                    adapter.selectAll();
                }
            }
        });
        handleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !checkedData.isEmpty()) {
                    // A copy is passed, so the listener can keep it after refresh() clears and
                    // refills checkedData.
                    listener.onHandleEvent(new ArrayList<>(checkedData));
                }
            }
        });
        refresh();
    }

    public void bindAdapter(ChooserListener<T> adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setOnPanelEventListener(OnChooserEventListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Reads each entry as a resource id, with 0 for a missing one, and recycles the array
     * afterwards. The icons are used only when the array holds at least four entries.
     */
    public void setHandleBtnRes(int arrayResId) {
        TypedArray array = getResources().obtainTypedArray(arrayResId);
        handleBtnRes = new int[array.length()];
        for (int i = 0; i < handleBtnRes.length; i++) {
            handleBtnRes[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        refresh();
    }

    public void setMapComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    public void disableSelect() {
        selectDisabled = true;
        // Reset so that the label reads select-all while selection is off.
        hasDoSelectAll = true;
        updateButtons();
    }

    public void setHasDoSelectAll(boolean hasDoSelectAll) {
        selectDisabled = false;
        this.hasDoSelectAll = hasDoSelectAll;
        updateButtons();
    }

    /**
     * Returns the live list, not a copy; each refresh() clears and refills it.
     */
    public List<T> getCheckedData() {
        return checkedData;
    }

    /**
     * Reads the checked rows of the bound adapter again and updates both buttons.
     */
    @SuppressWarnings("unchecked")
    public void refresh() {
        checkedData.clear();
        if (adapter != null) {
            int selectable = 0;
            int unchecked = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                Selectable item = adapter.getChooserItem(i);
                if (item.isChecked()) {
                    checkedData.add((T) item);
                }
                // A checked row that cannot be selected still counts in checkedData, but it is
                // left out of the select-all decision.
                if (item.canSelect()) {
                    selectable++;
                    unchecked += item.isChecked() ? 0 : 1;
                }
            }
            if (comparator != null) {
                Collections.sort(checkedData, comparator);
            }
            // Example: 5 rows, 4 of them selectable, 3 of those checked gives unchecked = 1, so
            // select-all stays offered. With all 4 checked, the button switches to cancel. With no
            // selectable row, it stays select-all.
            hasDoSelectAll = selectable == 0 || unchecked > 0;
        }
        updateButtons();
    }

    private void updateButtons() {
        selectButton.setText(hasDoSelectAll ? "全选" : "取消全选");
        selectButton.setEnabled(!selectDisabled);
        handleButton.setEnabled(!checkedData.isEmpty());
        handleButton.setText(checkedData.isEmpty() ? "确定" : "确定(" + checkedData.size() + ")");
        // Entries 0 and 1 are the select button's icons and entries 2 and 3 the handle button's,
        // chosen by the same conditions as the texts.
        if (handleBtnRes != null && handleBtnRes.length >= 4) {
            selectButton.setCompoundDrawablesWithIntrinsicBounds(handleBtnRes[hasDoSelectAll ? 0 : 1], 0, 0, 0);
            handleButton.setCompoundDrawablesWithIntrinsicBounds(handleBtnRes[checkedData.isEmpty() ? 2 : 3], 0, 0, 0);
        }
    }
}
