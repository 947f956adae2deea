/*
 * Builds a popup panel anchored to the bottom of the screen from a list of rows, plus an optional
 * footer row shown below a gap. Each row is either an inflated text row or a view the caller
 * supplies. The builder methods fill the item list and set the listeners and style, and each
 * returns this so calls can be chained. show lays the rows out inside a full-screen PopupWindow
 * and wires the clicks: a row click closes the popup and reports the row's index, a footer click
 * goes to the plain click listener, and a click that no row consumes reaches the container and
 * closes the popup. With style 0 the host activity window is dimmed while the popup is open.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

public class BottomSheet {

    /**
     * Rows in display order. show overwrites each item's position with its index in this list, so
     * any position set earlier is replaced.
     */
    public List<Item> items = new LinkedList<>();

    /**
     * Attached only to the rows in items, and only if it is non-null when show runs. The footer
     * never reaches it.
     */
    public OnItemClickListener listener;
    /**
     * Used only by the footer row. dismissOnClick decides whether a footer click also closes the
     * popup.
     */
    public View.OnClickListener clickListener;
    public boolean dismissOnClick = true;
    /**
     * With 0, the host window is dimmed. Any other value gives the popup its own translucent
     * backdrop and bottom padding instead.
     */
    public int style = 0;

    public static class Item {
        public View view;
        public String text;
        public int position;
        /**
         * Not read by the sheet itself. It travels with the item to the listener, which receives
         * the whole item.
         */
        public int value;

        public static int getPosition(Item item) {
            return item.position;
        }

        public static View getView(Item item) {
            return item.view;
        }

        public static void setPosition(Item item, int position) {
            item.position = position;
        }

        public static void setText(Item item, String text) {
            item.text = text;
        }

        public static void setView(Item item, View view) {
            item.view = view;
        }
    }

    public BottomSheet addItem(String text) {
        return addEntry(createItem(text));
    }

    public BottomSheet addItemWithValue(String text, int value) {
        Item item = createItem(text);
        item.value = value;
        return addEntry(item);
    }

    /**
     * Inflates with the application context rather than the anchor's, and with no parent, so the
     * row is laid out by the content column it is added to later.
     */
    @NonNull
    public final Item createItem(String text) {
        View view = LayoutInflater.from(com.blankj.utilcode.util.Utils.getApp()).inflate(R.layout.bottom_sheet_item, null, false);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        Item item = new Item();
        Item.setText(item, text);
        Item.setView(item, view);
        return item;
    }

    /**
     * The row becomes the footer, replacing any earlier footer, rather than being appended to
     * items.
     */
    public BottomSheet addDangerItem(String text) {
        Item item = createItem(text);
        TextView textView =  Item.getView(item).findViewById(R.id.text);
        textView.setTextColor(Color.parseColor("#F8563D"));
        return setFooter(item);
    }

    public BottomSheet addEntry(Item item) {
        items.add(item);
        return this;
    }

    /**
     * The item's text stays null. Only the view is shown.
     */
    public BottomSheet addCustomView(View view) {
        Item item = new Item();
        Item.setView(item, view);
        return addEntry(item);
    }

    public Item footer;

    public BottomSheet setFooter(Item footer) {
        this.footer = footer;
        return this;
    }

    /**
     * Keeps dismissOnClick true, so a footer click always closes the popup.
     */
    public BottomSheet setDefaultClickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener, true);
    }

    public BottomSheet setClickListener(View.OnClickListener clickListener, boolean dismissOnClick) {
        this.clickListener = clickListener;
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    public BottomSheet setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheet setStyle(int style) {
        this.style = style;
        return this;
    }

    public void show(final View anchor) {
        // With no items nothing is shown, even if a footer is set.
        if (CollectionHelper.isEmpty(items)) {
            return;
        }
        FrameLayout container = new FrameLayout(anchor.getContext());
        final ScrollView scrollView = new ScrollView(anchor.getContext());
        ViewHelper.addView(container, scrollView);
        // The cast assumes the scroll view now carries FrameLayout params from being added to the
        // container.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)scrollView.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        final LinearLayout layout = new LinearLayout(anchor.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));
        scrollView.addView(layout);
        // -1 is MATCH_PARENT for both sizes, so the container covers the whole window and catches
        // clicks outside the panel. The final true makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(container, -1, -1, true);
        LinearLayout content = new LinearLayout(anchor.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setDividerDrawable(com.blankj.utilcode.util.Utils.getApp().getResources().getDrawable(R.drawable.shape_list_divider));
        content.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable contentBackground = new GradientDrawable();
        // The radii come in pairs, in the order top-left, top-right, bottom-right, bottom-left.
        // With a footer only the top corners are rounded, and the footer's bottom-rounded
        // background completes the shape. Without a footer all four corners use 6dp.
        if (footer != null) {
            contentBackground.setCornerRadii(new float[]{
                    DensityUtils.dpToPx(16), DensityUtils.dpToPx(16),
                    DensityUtils.dpToPx(16), DensityUtils.dpToPx(16),
                    0, 0,
                    0, 0,
            });
        } else {
            contentBackground.setCornerRadius(DensityUtils.dpToPx(6));
        }
        contentBackground.setColor(Color.WHITE);
        content.setBackground(contentBackground);
        for(int idx=0; idx < items.size(); ++idx) {
            Item item = items.get(idx);
            Item.setPosition(item, idx);
            content.addView(Item.getView(item));
            // Checked once here, so a listener set after show is never attached to the rows
            // already shown.
            if (listener != null) {
                Item.getView(item).setOnClickListener(view -> onItemClick(popupWindow, item, view));
            }
        }
        layout.addView(content);
        if (footer != null) {
            Item.getView(footer).setOnClickListener(view -> onFooterClick(popupWindow, view));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadii(new float[]{
                    0, 0,
                    0, 0,
                    DensityUtils.dpToPx(16), DensityUtils.dpToPx(16),
                    DensityUtils.dpToPx(16), DensityUtils.dpToPx(16),
            });
            drawable.setColor(Color.WHITE);
            Item.getView(footer).setBackground(drawable);
            // A 10dp strip that separates the content column from the footer.
            LinearLayout spaceLayout = new LinearLayout(anchor.getContext());
            spaceLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(10)));
            spaceLayout.setBackgroundColor(anchor.getResources().getColor(R.color.fb_catskill_white));
            layout.addView(spaceLayout);
            layout.addView(Item.getView(footer));
        }
        container.setOnClickListener(view -> onDismissClick(popupWindow, view));
        popupWindow.setAnimationStyle(R.style.BottomSheet_Popup);
        // Style 0 dims the host window; other styles draw their own dimmed background.
        if (style == 0) {
            // The restore listener is registered only in this branch, because only this branch
            // dims the window. Dimming to 0.3 is undone to 1 when the popup closes.
            popupWindow.setOnDismissListener(() -> onDismiss(anchor));
            setWindowAlpha(anchor, 0.3f);
        } else {
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B3000000")));
            // Lets the popup extend past the screen bounds. The padding equal to the navigation
            // bar height keeps the panel above that bar.
            popupWindow.setClippingEnabled(false);
            container.setPadding(0, 0, 0, DefaultSizes.getNavigationBarHeight());
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @SensorsDataInstrumented
    private void onItemClick(PopupWindow popupWindow, Item item, View view) {
        // The popup closes before the listener runs, so with style 0 the window alpha is already
        // back to 1 when the listener is called.
        popupWindow.dismiss();
        OnItemClickListener listener = this.listener;
        listener.onItemClick(Item.getPosition(item), item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFooterClick(PopupWindow popupWindow, View view) {
        // The listener and the dismiss step are independent: without a listener the click can
        // still close the popup, and with dismissOnClick false the popup stays open.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        if (dismissOnClick) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onDismissClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDismiss(View anchor) {
        setWindowAlpha(anchor, 1f);
    }

    /**
     * Does nothing when no Activity is found for the anchor. Otherwise it sets the whole window's
     * alpha, with 1 meaning fully opaque.
     */
    public final void setWindowAlpha(View anchor, float alpha) {
        Activity activity = ActivityHelper.getActivity(anchor);
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public interface OnItemClickListener {
        /**
         * idx equals item.position, which show set to the row's index in items.
         */
        void onItemClick(int idx, Item item);
    }
}
