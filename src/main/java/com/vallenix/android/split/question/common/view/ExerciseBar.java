package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.vallenix.android.split.question.common.R;

/**
 * The bar over an exercise: a timer on the left and, on the right, one icon button for each item
 * of the menu resource it is given (the item's id becomes the button's id). Callers reach the
 * buttons by their menu item ids (a layout may name the menu as app:menu). The setters return the bar so that calls chain.
 */
public class ExerciseBar extends LinearLayout {

    private final TextView timerView;
    private final FrameLayout timerContainer;
    private final LinearLayout itemContainer;
    private com.vallenix.android.app.ui.titlebar.ActionBar.MenuListener listener;

    public ExerciseBar(Context context) {
        this(context, null);
    }

    public ExerciseBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        timerView = new TextView(context);
        timerView.setVisibility(GONE);
        timerContainer = new FrameLayout(context);
        timerContainer.addView(timerView);
        addView(timerContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(HORIZONTAL);
        itemContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        addView(itemContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A layout may give the buttons' menu (app:menu) where no code inflates one.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    /**
     * Hands the leading container (where the timer sits) to the callback, for example to hide it
     * while keeping its space.
     */
    public ExerciseBar applyToContainer(Consumer<FrameLayout> callback) {
        callback.accept(timerContainer);
        return this;
    }

    /** Replaces the buttons with those of the menu resource, in its order. */
    public ExerciseBar inflateMenu(int menuRes) {
        itemContainer.removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(menuRes, menu);
        int size = Math.round(44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            ImageView button = new ImageView(getContext());
            button.setId(item.getItemId());
            button.setImageDrawable(item.getIcon());
            button.setContentDescription(item.getTitle());
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setVisibility(item.isVisible() ? VISIBLE : GONE);
            itemContainer.addView(button, new LayoutParams(size, size));
        }
        return this;
    }

    public ExerciseBar setMenu(int menuRes) {
        return inflateMenu(menuRes);
    }

    public ExerciseBar setItemVisible(int id, boolean visible) {
        View item = itemContainer.findViewById(id);
        if (item != null) {
            item.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    public ExerciseBar setItemEnabled(int id, boolean enabled) {
        View item = itemContainer.findViewById(id);
        if (item != null) {
            item.setEnabled(enabled);
        }
        return this;
    }

    public ExerciseBar setItemsEnabled(boolean enabled) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            itemContainer.getChildAt(i).setEnabled(enabled);
        }
        return this;
    }

    public ExerciseBar setItemIcon(int id, int drawableRes) {
        View item = itemContainer.findViewById(id);
        if (item instanceof ImageView) {
            ((ImageView) item).setImageResource(drawableRes);
        }
        return this;
    }

    public ExerciseBar setItemClickListener(int id, View.OnClickListener listener) {
        View item = itemContainer.findViewById(id);
        if (item != null) {
            item.setOnClickListener(listener);
        }
        return this;
    }

    public ExerciseBar setButtonListener(int id, View.OnClickListener listener) {
        return setItemClickListener(id, listener);
    }

    public ExerciseBar setMenuClickListener(int id, View.OnClickListener listener) {
        return setItemClickListener(id, listener);
    }

    public ExerciseBar setOnMenuClickListener(int id, View.OnClickListener listener) {
        return setItemClickListener(id, listener);
    }

    public ExerciseBar setOnItemClick(int id, View.OnClickListener listener) {
        return setItemClickListener(id, listener);
    }

    public ExerciseBar addItem(int id, View.OnClickListener listener) {
        return setItemClickListener(id, listener);
    }

    public ExerciseBar showTimer(boolean show) {
        timerView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public ExerciseBar setTimerVisible(boolean visible) {
        return showTimer(visible);
    }

    public ExerciseBar setTimeText(String text) {
        timerView.setText(text);
        return this;
    }

    /** Before a timer starts: the time shown goes back to zero. */
    public ExerciseBar resetTime() {
        return setTimeText("00:00");
    }

    public ExerciseBar setTimerText(String text) {
        return setTimeText(text);
    }

    public ExerciseBar setTime(String text) {
        return setTimeText(text);
    }

    public ExerciseBar setOnTimerClickListener(View.OnClickListener listener) {
        timerView.setOnClickListener(listener);
        return this;
    }

    public ExerciseBar setOnPauseClickListener(View.OnClickListener listener) {
        return setOnTimerClickListener(listener);
    }

    /** A disabled timer takes no clicks, so it cannot pause the exercise. */
    public ExerciseBar setPauseEnabled(boolean enabled) {
        timerView.setEnabled(enabled);
        return this;
    }

    /** Item buttons report their clicks to the listener, as ActionBar's items do. */
    public void setListener(com.vallenix.android.app.ui.titlebar.ActionBar.MenuListener listener) {
        this.listener = listener;
        refresh();
    }

    /** Hands the current item buttons (after a menu change) to the listener. */
    public void refresh() {
        if (listener == null) {
            return;
        }
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View item = itemContainer.getChildAt(i);
            item.setOnClickListener(v -> listener.onMenuItemSelected(v.getId()));
        }
    }
}
