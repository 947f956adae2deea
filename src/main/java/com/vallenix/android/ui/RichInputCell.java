/*
 * Builds a form row with an optional label, a label divider, a text field, a description line and
 * a section divider, all set from XML attributes. init inflates the layout, looks up the five
 * views and reads the attributes into fields. applyState then pushes those fields to the views,
 * and bindFocusListener makes the section divider change colour with the field's focus. Subclasses
 * can swap the layout and the divider colours through getLayoutId, getDividerColor and
 * getFocusedDividerColor.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallenix.android.common.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.StringUtils4;

public class RichInputCell extends FbLinearLayout {
    public TextView labelView;
    public TextView dividerView;
    public EditText inputView;
    public View sectionDivider;
    public TextView descView;

    /**
     * These fields hold the attribute values read in init; a later change to them takes effect
     * only when applyState runs again.
     */
    public String labelText;
    public int labelBgRes;
    public String inputHint;
    public String inputType;
    public String descText;
    public int maxLength;
    public int labelWidth;
    public boolean labelDividerVisible;
    public boolean sectionDividerVisible;
    public boolean inputEditable;

    public RichInputCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RichInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichInputCell(Context context) {
        super(context);
    }

    public int getLayoutId() {
        return R.layout.view_rich_input_cell;
    }

    /**
     * Returns a colour resource id, not a colour value, because setSectionDividerBgColor passes it
     * to setBackgroundResource.
     */
    public int getDividerColor() {
        return R.color.rich_input_divider;
    }

    public int getFocusedDividerColor() {
        return R.color.rich_input_divider_focused;
    }

    /**
     * Needs the views found by init. Here the label and its divider are only ever made visible,
     * except where labelDividerVisible hides the divider.
     */
    public void applyState() {
        if (labelWidth > 0) {
            labelView.setWidth(labelWidth);
        }
        // Either label text or a label background makes both the label and its divider visible.
        if (StringUtils4.isNotEmpty(labelText)) {
            labelView.setText(labelText);
            labelView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        if (labelBgRes != 0) {
            labelView.setBackgroundResource(labelBgRes);
            labelView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        setSectionDividerBgColor(getDividerColor());
        // Checked after the label steps so that a false attribute wins; INVISIBLE keeps the
        // divider's space in the layout.
        if (!labelDividerVisible) {
            dividerView.setVisibility(View.INVISIBLE);
        }
        if (!sectionDividerVisible) {
            sectionDivider.setVisibility(GONE);
        }

        inputView.setHint(inputHint);
        // This filter holds unless a type below sets its own, because setFilters replaces the
        // whole array.
        if (maxLength > 0) {
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Each input type sets a keyboard and a minimum length limit: phone with maxLength 0
        // allows 11 characters and with 15 allows 15. nick keeps the layout's keyboard, and an
        // unknown or missing type keeps only the plain maxLength filter.
        if ("account".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("password".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if ("phone".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(11, maxLength))});
        } else if ("vericode".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(6, maxLength))});
        } else if ("nick".equals(inputType)) {
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(12, maxLength))});
        } else if ("number".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(10, maxLength))});
        } else if ("decimal".equals(inputType)) {
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(10, maxLength))});
        }
        inputView.setEnabled(inputEditable);

        if (StringUtils4.isNotEmpty(descText)) {
            descView.setText(descText);
            descView.setVisibility(View.VISIBLE);
        }
        setSectionDividerBgColor(getDividerColor());
    }

    private void setSectionDividerBgColor(int color) {
        sectionDivider.setBackgroundResource(color);
    }

    /**
     * Gaining focus shows the focused divider colour, and losing it restores the normal one.
     */
    public void bindFocusListener() {
        inputView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setDividerColor(RichInputCell.this, hasFocus ? getFocusedDividerColor() : getDividerColor());
            }
        });
    }

    public static void setDividerColor(RichInputCell target, int color) {
        target.setSectionDividerBgColor(color);
    }

    public String getInputText() {
        // Leading and trailing whitespace is dropped.
        return inputView.getText().toString().trim();
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setLabel(Spannable styledString) {
        labelView.setText(styledString);
    }

    public TextView getDescView() {
        return descView;
    }

    /**
     * With moveCursor, the cursor goes to the end of the new text, or to 0 when content is null.
     */
    public void setInputTextSelected(String content, boolean moveCursor) {
        inputView.setText(content);
        if (moveCursor) {
            if (content == null) {
                inputView.setSelection(0);
            } else {
                inputView.setSelection(content.length());
            }
        }
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // The layout must define text_label, divider_label, text_input, divider_section and
        // text_desc, and it is attached to this view.
        inflater.inflate(getLayoutId(), this, true);

        labelView = findViewById(R.id.text_label);
        dividerView = findViewById(R.id.divider_label);
        inputView = findViewById(R.id.text_input);
        sectionDivider = findViewById(R.id.divider_section);
        descView = findViewById(R.id.text_desc);

        // Defaults: both dividers visible and the input editable; maxLength and labelWidth 0 mean
        // no limit and no fixed width, and labelBgRes 0 means no background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichInputCell, 0, 0);
        labelText = typedArray.getString(R.styleable.RichInputCell_label);
        labelBgRes = typedArray.getResourceId(R.styleable.RichInputCell_labelBg, 0);
        inputHint = typedArray.getString(R.styleable.RichInputCell_inputHint);
        inputType = typedArray.getString(R.styleable.RichInputCell_inputType);
        maxLength = typedArray.getInt(R.styleable.RichInputCell_maxLength, 0);
        descText = typedArray.getString(R.styleable.RichInputCell_desc);
        labelWidth = (int) typedArray.getDimension(R.styleable.RichInputCell_labelWidth, 0);
        labelDividerVisible = typedArray.getBoolean(R.styleable.RichInputCell_labelDividerVisible, true);
        sectionDividerVisible = typedArray.getBoolean(R.styleable.RichInputCell_sectionDividerVisible, true);
        inputEditable = typedArray.getBoolean(R.styleable.RichInputCell_inputEditable, true);
        // Recycled once all values are read, since TypedArray instances are pooled for reuse.
        typedArray.recycle();

        // Runs only after the views and fields are set, because applyState uses both.
        applyState();
        bindFocusListener();
    }
}
