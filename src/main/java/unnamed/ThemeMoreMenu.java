/*
 * Popup menu for a question screen offering a font-size radio group, a day/night theme button and
 * a panel that dismisses the popup. The constructor inflates the layout, syncs the radio group
 * with FontSizeManager and wires the click handlers; setters then adjust night state and
 * visibility. Picking a size notifies fontSizeListener and stores the new level, while the theme
 * button flips the app theme through the theme manager and recreates the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.vallenix.android.business.cet.common.exercise.databinding.CetQuestionMoreMenuFragmentBinding;
import com.vallenix.android.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ThemeMoreMenu extends PopupWindow {

    public boolean fontSizeVisible = false;
    public boolean nightMode = false;

    /**
     * Set only when the constructing context implements NightModeSupport; otherwise null, and
     * theme changes skip the host update.
     */
    public NightModeSupport themeHost;

    public View.OnClickListener dismissListener;
    public FontSizeListener fontSizeListener;

    public CetQuestionMoreMenuFragmentBinding binding;

    public ThemeMoreMenu(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable with a transparent background, so a tap outside closes
        // the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // inflate content view.
        binding = CetQuestionMoreMenuFragmentBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (context instanceof NightModeSupport) {
            this.themeHost = (NightModeSupport) context;
        }

        // The stored size is checked before the listener is attached, so this initial selection
        // does not trigger a size change or log.
        binding.fontGroup.check(toFontSizeId(FontSizeManager.getInstance().getFontSize()));
        binding.fontGroup.setOnCheckedChangeListener(this::onFontSizeChecked);

        // nightMode is still false here, so the background shows and the theme button starts
        // checked until setNightMode is called.
        binding.backgroundView.setVisibility(nightMode ? View.GONE : View.VISIBLE);
        binding.themeButton.setChecked(!nightMode);
        binding.themeButton.setOnClickListener(v -> onNightModeClicked((CheckedTextView) v, v));
        binding.issuePanel.setOnClickListener(v -> onDismissClicked(v));

        setFontSizeVisible(false);
    }

    @SensorsDataInstrumented
    private void onFontSizeChecked(RadioGroup group, int checkedId) {
        int currentFontSize = FontSizeManager.getInstance().getFontSize();
        int targetFontSize = toFontSizeLevel(checkedId);
        String type = "字号减";
        // Equal sizes take the decrease label too; e.g. stored 2 with the third button checked
        // gives level 3 > 2, the increase label.
        if (targetFontSize > currentFontSize) {
            type = "字号加";
        }
        // 日志
        AnalyticsLogger.logEvent(50010418L, "type", type);

        // The listener runs before FontSizeManager is updated, so it still reads the old size
        // there.
        if (fontSizeListener != null) {
            this.fontSizeListener.onFontSizeSelected(targetFontSize);
        }
        FontSizeManager.getInstance().setFontSize(toFontSizeLevel(checkedId));
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @SensorsDataInstrumented
    private void onNightModeClicked(CheckedTextView view, View v) {
        view.toggle();
        toggleTheme();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDismissClicked(View view) {
        // The popup closes before dismissListener runs.
        dismiss();
        View.OnClickListener l = dismissListener;
        if (l != null) {
            l.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void toggleTheme() {
        ThemePlugin manager = AppComponents.getInstance().getThemeManager();
        ThemePlugin.THEME theme = manager.getTheme();
        ThemePlugin.THEME newTheme;
        // Any theme other than DAY switches to DAY; the host receives 1 for night and 0 for day.
        if (theme == ThemePlugin.THEME.DAY) {
            newTheme = ThemePlugin.THEME.NIGHT;
            if (themeHost != null) {
                themeHost.setExerciseNightMode(1);
            }
        } else {
            newTheme = ThemePlugin.THEME.DAY;
            if (themeHost != null) {
                themeHost.setExerciseNightMode(0);
            }
        }
        AppComponents.getInstance().getThemeManager().setTheme(newTheme);
        // The content view's context must be an Activity, since it is cast and recreated to apply
        // the new theme; the log call below runs after recreate is requested.
        Activity activity = (Activity) getContentView().getContext();
        activity.recreate();
        //日志
        String type = newTheme == ThemePlugin.THEME.NIGHT ? "夜间" : "日间";
        AnalyticsLogger.logEvent(50010418L, "type", type);
    }

    /**
     * Maps levels 1 and 2 to the first two radio buttons and any other value to the third, so the
     * group needs at least three children.
     */
    public final int toFontSizeId(int fontSize) {
        if (fontSize == 1) {
            return binding.fontGroup.getChildAt(0).getId();
        }
        if (fontSize == 2) {
            return binding.fontGroup.getChildAt(1).getId();
        }
        return binding.fontGroup.getChildAt(2).getId();
    }

    /**
     * Inverse of toFontSizeId; any id other than the first two buttons' ids yields level 3.
     */
    public final int toFontSizeLevel(int fontSizeId) {
        if (fontSizeId == binding.fontGroup.getChildAt(0).getId()) {
            return 1;
        }
        if (fontSizeId == binding.fontGroup.getChildAt(1).getId()) {
            return 2;
        }
        return 3;
    }

    public void setFontSizeVisible(boolean fontSizeVisible) {
        this.fontSizeVisible = fontSizeVisible;
        // This flag controls the issue panel's visibility.
        binding.issuePanel.setVisibility(fontSizeVisible ? View.VISIBLE : View.GONE);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        binding.themeButton.setChecked(!nightMode);
        binding.backgroundView.setVisibility(this.nightMode ? View.GONE : View.VISIBLE);
    }

    public void setDismissListener(View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setFontSizeListener(FontSizeListener onFontSizeChangedListener) {
        this.fontSizeListener = onFontSizeChangedListener;
    }

    public void setNightModeVisible(boolean visible) {
        binding.themeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface FontSizeListener {

        void onFontSizeSelected(int newFontSize);
    }
}
