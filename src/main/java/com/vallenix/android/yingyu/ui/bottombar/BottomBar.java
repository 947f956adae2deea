/*
 * Bottom action bar that inflates a button layout into itself and wires up to three buttons: left,
 * right and submit. The constructor first reads the layout id and the three texts from XML
 * attributes. initView then inflates that layout, finds the buttons by id and applies the texts,
 * so the attributes must be read before inflation. A button whose id is missing from the chosen
 * layout stays null, and every setter skips it. Clicks go to private handlers that forward to the
 * stored listeners and then report the click to the analytics auto-track helper.
 */
package com.vallenix.android.yingyu.ui.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BottomBar extends ConstraintLayout {

    public String rightText;
    public String leftText;
    public TextView submitButton;
    public TextView leftButton;
    public TextView rightButton;
    public OnClickListener rightListener;
    public OnClickListener leftListener;
    public OnClickListener submitListener;
    public String text;
    /**
     * Default two-button layout; the cet_layout attribute can replace it before inflation.
     */
    public int layoutId = R.layout.yingyu_ui_bottom_bar_two_button;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are only read when the view comes from XML; a view built in code keeps
            // the default layout and null texts, which the setters show as empty.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar, defStyleAttr,
                    0);
            layoutId = a.getResourceId(R.styleable.BottomBar_cet_layout, layoutId);
            text = a.getString(R.styleable.BottomBar_cet_text);
            leftText = a.getString(R.styleable.BottomBar_cet_leftText);
            rightText = a.getString(R.styleable.BottomBar_cet_rightText);
            a.recycle();
        }
        initView(context, attrs, defStyleAttr);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root makes the layout's children direct children of this
        // ConstraintLayout, where the id lookups below find them.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        leftButton = findViewById(R.id.bottomBarLeftBtn);
        setLeftText(leftText);
        rightButton = findViewById(R.id.bottomBarRightBtn);
        setRightText(rightText);
        submitButton = findViewById(R.id.bottomBarSubmit);
        setText(text);
        // Each button gets a fixed handler that reads the listener field at click time, so
        // listeners set after construction still take effect, and a null listener just skips the
        // forward.
        if (leftButton != null) {
            leftButton.setOnClickListener(this::onLeftButtonClick);
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(this::onRightButtonClick);
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(this::onSubmitButtonClick);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setSubmitButtonEnabled(enabled);
        setLeftButtonEnabled(enabled);
        setRightButtonEnabled(enabled);
    }

    public void setLeftButtonEnabled(boolean enabled) {
        if (leftButton != null) {
            leftButton.setEnabled(enabled);
        }
    }

    public void setLeftButtonVisible(boolean visible) {
        if (leftButton == null) {
            return;
        }
        leftButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftText(CharSequence text) {
        // Null becomes empty text, so a missing attribute leaves the button label blank; the right
        // and submit setters do the same.
        if (text == null) {
            text = "";
        }
        if (leftButton != null) {
            leftButton.setText(text);
        }
    }

    public void setRightButtonEnabled(boolean enabled) {
        if (rightButton != null) {
            rightButton.setEnabled(enabled);
        }
    }

    public void setRightText(CharSequence text) {
        if (text == null) {
            text = "";
        }
        if (rightButton != null) {
            rightButton.setText(text);
        }
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        if (submitButton != null) {
            submitButton.setEnabled(enabled);
        }
    }

    public void setText(CharSequence text) {
        if (text == null) {
            text = "";
        }
        if (submitButton != null) {
            submitButton.setText(text);
        }
    }

    /**
     * This only stores the listener; the click wiring was already done in initView.
     */
    public void setLeftOnClickListener(OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightOnClickListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setSubmitOnClickListener(OnClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @SensorsDataInstrumented
    private void onLeftButtonClick(View v) {
        // The user listener runs before tracking, so an exception thrown by the listener means the
        // click is never tracked.
        if (leftListener != null) {
            leftListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightButtonClick(View v) {
        if (rightListener != null) {
            rightListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitButtonClick(View v) {
        if (submitListener != null) {
            submitListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
