/*
 * Title bar with a back button, a bottom divider and a right-hand row of icons built from a menu
 * resource. The constructor reads the back image, menu and divider settings from XML attributes,
 * then inflates the layout and binds views through ButterKnife. Only after that does it apply
 * those settings, because each setter touches a bound view. Menu views report their item id to
 * MenuListener when tapped. The back button first asks the listener whether to intercept and
 * otherwise calls performBack.
 */
package com.vallenix.android.app.ui.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * 标题栏 右侧view里可动态添加item，功能类似 {@link androidx.appcompat.widget.Toolbar}
 */
public class ActionBar extends BackBar {

    @BindView(R.id.title_bar_back_btn)
    public View backBtn;

    @BindView(R.id.title_bar_back_img)
    public ImageView backImageView;

    @BindView(R.id.action_bar_container)
    public ViewGroup actionContainer;

    @BindView(R.id.title_bar_divider)
    public View barDivider;

    public MenuListener listener;
    public int menuLayout;
    public int backImageRes;
    /**
     * Initialised after the BackBar constructor returns and before this constructor's body runs,
     * so getContext() is already available.
     */
    public final int itemMargin = getContext().getResources().getDimensionPixelSize(R.dimen.title_menu_margin);
    public boolean dividerVisible;

    public ActionBar(@NonNull Context context) {
        this(context, null);
    }

    public ActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBar, defStyleAttr, 0);
        // Defaults: the title_bar_back image, no menu (0) and a visible divider.
        backImageRes = a.getResourceId(R.styleable.ActionBar_ActionBar_back_img, R.drawable.title_bar_back);
        menuLayout = a.getResourceId(R.styleable.ActionBar_ActionBar_menu_layout, 0);
        dividerVisible = a.getBoolean(R.styleable.ActionBar_ActionBar_divider_visible, true);
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.action_bar, this);
        // Must run before the setters below, which use backImageView, actionContainer and
        // barDivider; those fields stay null until they are bound.
        ButterKnife.bind(this);

        setBackImageResource(backImageRes);
        inflateMenu(menuLayout);
        setDividerVisible(dividerVisible);
        backBtn.setOnClickListener(this::onBackClick);

        // Checked once at construction; when set, the bar's top padding follows the system window
        // inset.
        if (getFitsSystemWindows()) {
            setOnApplyWindowInsetsListener(this::onApplyInsets);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        if (listener != null) {
            // A true result from interceptBack consumes the click: performBack is skipped, but the
            // click is still tracked.
            if (listener.interceptBack()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        performBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private WindowInsets onApplyInsets(View view, WindowInsets insets) {
        // Only the top padding changes; the insets are returned as received.
        setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(), getPaddingBottom());
        return insets;
    }

    @SensorsDataInstrumented
    private void onMenuItemClick(MenuItem item, View view) {
        if (listener != null) {
            listener.onMenuItemSelected(item.getItemId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 加载menu
     */
    public ActionBar inflateMenu(@MenuRes int menuResId) {
        // 0 leaves the current items untouched; any other id clears the row first, so a second
        // call replaces the items instead of appending to them.
        if (menuResId == 0) {
            return this;
        }
        actionContainer.removeAllViews();
        MenuInflater inflater = new MenuInflater(getContext());
        MenuBuilder menu = new MenuBuilder(getContext());
        inflater.inflate(menuResId, menu);

        // MenuBuilder only parses the XML here; only its visible items are turned into views.
        List<MenuItem> items = new ArrayList<>(menu.getVisibleItems());
        int itemSize = DensityUtils.dp2px(28.0F);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);

            // An item's action view is used as it is; otherwise its icon goes into an ImageView
            // inflated from action_bar_item.
            View view = item.getActionView();
            if (view == null) {
                if (item.getIcon() == null) {
                    continue;// 没有图标的item不添加
                }
                ImageView imageView = (ImageView) LayoutInflater.from(getContext())
                        .inflate(R.layout.action_bar_item, actionContainer, false);
                imageView.setImageDrawable(item.getIcon());
                view = imageView;
            }

            // The margin follows list position, not the views actually added: with items A, B and
            // C where C has no icon, both A and B get itemMargin.
            boolean isLastItem = i == items.size() - 1;
            // Each view is forced to 28 dp square, whatever its own layout size.
            actionContainer.addView(view, itemSize, itemSize);
            if (!isLastItem) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin = itemMargin;
            }
            // 设置id
            view.setId(item.getItemId());
            // 设置可见性
            view.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
            // 注册事件
            view.setOnClickListener(v -> onMenuItemClick(item, v));
        }
        return this;
    }

    /**
     * 设置返回按钮
     */
    public ActionBar setBackImageResource(@DrawableRes int menuResId) {
        backImageRes = menuResId;
        backImageView.setImageResource(menuResId);
        return this;
    }

    public ActionBar setDividerVisible(boolean visible) {
        dividerVisible = visible;
        barDivider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * 右侧菜单监听器
     */
    public void setListener(MenuListener listener) {
        this.listener = listener;
    }


    public interface MenuListener {
        /**
         * 右侧item点击
         */
        void onMenuItemSelected(@IdRes int id);

        /**
         * 是否拦截返回键
         * @return true 拦截
         */
        boolean interceptBack();
    }
}
