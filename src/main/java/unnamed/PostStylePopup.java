/*
 * Shows a floating toolbar of bold, italic, underline and three color swatches above an anchor
 * view, applies the chosen style to a RichEditor, and keeps the buttons in step with the editor's
 * current style. The popup and its button fields are created lazily on the first showPopup. Style
 * and color reads go through the editor's query callbacks, and color strings become ints in
 * parseColorSafely before a swatch is highlighted. Each click records a label in clickedStyles and
 * dismisses the popup, and dismissal reopens the soft keyboard.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.richpost.RichEditor;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostStylePopup {
    public static int defaultColor;
    public static int defaultTextSize;
    public static int colorBlue = Color.parseColor("#3C7CFC");
    public static int colorGreen = Color.parseColor("#2BC8A0");
    public static int colorRed = Color.parseColor("#FF5A5A");
    public static int colorDark = Color.parseColor("#1B2126");
    public static int colorTransparent = Color.parseColor("#00000000");
    public static int colorWhite = Color.parseColor("#FFFFFF");
    /**
     * Holds one label per pressed style, duplicates collapsing because it is a set; all three
     * swatches share one color label, and getClickedStyles hands out this same set.
     */
    public Set<String> clickedStyles = new HashSet<>();
    public View boldButton;
    public View italicButton;
    public View underlineButton;
    public RoundCornerButton blueButton;
    public RoundCornerButton greenButton;
    public RoundCornerButton redButton;
    public RichEditor editor;
    public FbActivity activity;
    public PopupWindow popup;

    static {
        // Static initializers run in textual order, so colorDark, declared above, is already
        // parsed when this block runs.
        defaultColor = colorDark;
        defaultTextSize = 16;
    }

    public PostStylePopup(FbActivity activity, RichEditor editor) {
        this.activity = activity;
        this.editor = editor;

        bindEditor(editor);
    }

    public final void bindEditor(RichEditor editor) {
        // Registered at construction, before any popup exists, so this listener can fire while the
        // button fields are still null.
        editor.setOnStyleChangeListener((value, types) -> onStylesChanged(value, types));
    }

    private void onColorSelected(Integer colorValue) {
        highlightSelectedColor(colorValue);
    }

    private void onStylesChanged(String value, List<RichEditor.Type> types) {
        // The buttons are only assigned in createPopup, so until the first showPopup this callback
        // does nothing.
        if (popup != null) {
            boldButton.setSelected(types.contains(RichEditor.Type.BOLD));
            italicButton.setSelected(types.contains(RichEditor.Type.ITALIC));
            underlineButton.setSelected(types.contains(RichEditor.Type.UNDERLINE));
            // The color comes from a second query; if Color.parseColor rejects the reported
            // string, no swatch is updated.
            requestColor((colorInt) -> onColorSelected(colorInt));
        }
    }

    public final void highlightSelectedColor(int colorValue) {
        // All borders are cleared first so at most one swatch is outlined; a color other than the
        // three, such as colorDark, leaves none outlined.
        blueButton.setBorderColor(colorTransparent);
        greenButton.setBorderColor(colorTransparent);
        redButton.setBorderColor(colorTransparent);

        if (colorValue == colorBlue) {
            blueButton.setBorderColor(colorWhite);
        } else if (colorValue == colorGreen) {
            greenButton.setBorderColor(colorWhite);
        } else if (colorValue == colorRed) {
            redButton.setBorderColor(colorWhite);
        }
    }

    public void showPopup(View anchor) {
        if (popup == null) {
            popup = createPopup(activity);
        }

        editor.prepareStyle();

        // Relies on measure(0, 0) in createPopup, which sizes the content with unspecified bounds
        // so its height is known before the first show.
        int contentHeight = popup.getContentView().getMeasuredHeight();
        // showAsDropDown places the popup below the anchor, so lifting it by its own height plus
        // the anchor's moves it above, less twice the shadow margin. Example: content 120 px,
        // anchor 40 px and shadow 6 px give 148, leaving the popup's bottom 12 px below the
        // anchor's top.
        int popupOffsetY = contentHeight + anchor.getHeight() - activity.getResources()
                .getDimensionPixelSize(R.dimen.moment_post_style_shadow) * 2;
        int popupOffsetX = DensityUtils.dpToPx(8.5f) + activity.getResources()
                .getDimensionPixelSize(R.dimen.moment_post_style_shadow);

        popup.showAsDropDown(anchor, -popupOffsetX, -popupOffsetY);
    }

    public final PopupWindow createPopup(FbActivity activity) {
        PopupWindow popup = new PopupWindow(activity);

        View contentView = activity.getLayoutInflater().inflate(R.layout.moment_post_create_style_view, null);
        contentView.measure(0, 0);

        popup.setContentView(contentView);
        popup.setOutsideTouchable(true);
        // A background drawable is set together with outside touch so taps outside dismiss the
        // popup.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setFocusable(false);

        // The fields must be assigned before bindListeners, which dereferences each of them.
        boldButton = contentView.findViewById(R.id.bold);
        italicButton = contentView.findViewById(R.id.italic);
        underlineButton = contentView.findViewById(R.id.underline);
        blueButton = contentView.findViewById(R.id.color_blue);
        greenButton = contentView.findViewById(R.id.color_green);
        redButton = contentView.findViewById(R.id.color_red);

        bindListeners(popup);

        return popup;
    }

    public final void bindListeners(PopupWindow window) {
        window.setOnDismissListener(() -> onPopupDismissed());

        boldButton.setOnClickListener((view) -> {onBoldClick(window, view);});
        italicButton.setOnClickListener((view) -> onItalicClick(window, view));
        underlineButton.setOnClickListener((view) -> onUnderlineClick(window, view));

        blueButton.setOnClickListener((view) -> onBlueClick(window, view));
        greenButton.setOnClickListener((view) -> onGreenClick(window, view));
        redButton.setOnClickListener((view) -> onRedClick(window, view));
    }

    private void onPopupDismissed() {
        KeyboardUtils.showSoftInput(activity);
    }
    /**
     * The label is recorded and the popup dismissed without waiting for the queryBold callback
     * that does the toggle.
     */
    @SensorsDataInstrumented
    private void onBoldClick(PopupWindow window, View view) {
        editor.queryBold((isChecked) -> toggleBold(isChecked));
        clickedStyles.add("加粗");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void toggleBold(Boolean isBoldChecked) {
        editor.setBold();
        // The button shows the inverse of the state read before setBold, so a queried false gives
        // a selected button.
        boldButton.setSelected(!isBoldChecked);
    }
    @SensorsDataInstrumented
    private void onItalicClick(PopupWindow window, View view) {
        editor.queryItalic((isChecked) -> toggleItalic(isChecked));
        clickedStyles.add("斜体");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void toggleItalic(Boolean isItalicChecked) {
        editor.setItalic();
        italicButton.setSelected(!isItalicChecked);
    }
    @SensorsDataInstrumented
    private void onUnderlineClick(PopupWindow window, View view) {
        editor.queryUnderline((isChecked) -> toggleUnderline(isChecked));
        clickedStyles.add("下划线");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void toggleUnderline(Boolean isUnderlineChecked) {
        editor.setUnderline();
        underlineButton.setSelected(!isUnderlineChecked);
    }
    @SensorsDataInstrumented
    private void onBlueClick(PopupWindow window, View view) {
        selectColor(colorBlue);
        clickedStyles.add("颜色");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGreenClick(PopupWindow window, View view) {
        selectColor(colorGreen);
        clickedStyles.add("颜色");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRedClick(PopupWindow window, View view) {
        selectColor(colorRed);
        clickedStyles.add("颜色");
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void selectColor(int selectColor) {
        // The current color is read first so applyColorIfChanged can tell whether the chosen
        // swatch is already in use.
        requestColor((colorValue) -> applyColorIfChanged(selectColor, colorValue));
    }

    private void applyColorIfChanged(int selectColor, Integer colorValue) {
        // Picking the color already applied resets the text to colorDark and clears every outline;
        // current colorRed plus a red click gives colorDark, while current colorDark plus a red
        // click gives colorRed.
        if (selectColor != colorValue) {
            editor.setTextColor(selectColor);

            highlightSelectedColor(selectColor);
        } else {
            editor.setTextColor(colorDark);
            highlightSelectedColor(colorDark);
        }
    }

    public final void requestColor(ValueCallback<Integer> callback) {
        editor.queryTextColor((colorValue) -> parseColorSafely(callback, colorValue));
    }

    public static void parseColorSafely(ValueCallback<Integer> callback, String colorValue) {
        int parsedColor;
        try {
            // Any parsing exception is logged with the raw value and the callback is skipped, so
            // the caller gets no answer rather than a fallback color.
            parsedColor = Color.parseColor(colorValue);
        } catch (Exception e) {
            Logs.logger.error(ExternalMarker.create("moment"), "color value = " + colorValue, e);
            return;
        }

        callback.onReceiveValue(parsedColor);
    }

    public Set<String> getClickedStyles() {
        return clickedStyles;
    }
}
