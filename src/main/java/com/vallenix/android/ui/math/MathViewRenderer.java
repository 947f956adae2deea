package com.vallenix.android.ui.math;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.ui.math.MathData.Expression;
import com.vallenix.android.ui.math.MathData.ExpressionNode;
import com.vallenix.android.ui.math.MathData.InputNode;
import com.vallenix.android.ui.math.MathData.Node;
import com.vallenix.android.ui.math.MathData.TextNode;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import unnamed.LengthInputFilter;
import unnamed.JsonUtils2;
import unnamed.Logs;
import unnamed.ViewUtils5;

public class MathViewRenderer {
    public MathView mathView;

    public MathViewRenderer(MathView mathView) {
        this.mathView = mathView;
    }

    public List<View> buildViews(Expression expression) {
        // Runs at each nesting level, so a nested expression is logged again on its own.
        Log.d("ui-math", JsonUtils2.toJson(expression));

        List<View> result = new ArrayList<>();
        for (int i = 0; i < expression.expressionElements.size(); ) {
            // i advances on each fetch, so inside a case it already indexes the element after
            // node. Operator cases consume their operands by advancing it further.
            Node node = expression.expressionElements.get(i++);
            switch (node.type) {
                case 1:
                    result.add(createTextView(mathView, (((TextNode) node).value)));
                    break;
                case 2:
                    result.addAll(buildViews(((ExpressionNode) node).expression));
                    break;
                case 3:
                    result.addAll(inputViews(mathView, (InputNode) node));
                    break;
                case 4:
                    TextNode operator = (TextNode) node;
                    switch (operator.value) {
                        case "^":
                            if (result.size() == 0) {
                                logError("Illegal power expression, not prev node");
                                // Returns only what was built so far; later elements are dropped.
                                return result;
                            }
                            // The power applies to the last view built, which the power layout
                            // then replaces. The next element is the exponent; it must be a
                            // TextNode holding an integer, or Integer.valueOf throws.
                            View base = result.get(result.size() - 1);
                            Node exponentNode = null;
                            if (i < expression.expressionElements.size()) {
                                exponentNode = expression.expressionElements.get(i);
                            }
                            if (exponentNode == null) {
                                logError("Illegal power expression, not las node");
                                return result;
                            }
                            View powerView = powerView(mathView, base, Integer.valueOf(((TextNode) exponentNode).value));
                            result.remove(result.size() - 1);
                            result.add(powerView);
                            i++;
                            break;
                        case "\\frac":
                            // Needs two elements after the operator. With five elements and \frac
                            // at index 2, i is 3, so elements 3 and 4 become numerator and
                            // denominator.
                            if (i + 2 > expression.expressionElements.size()) {
                                logError("Illegal fraction expression, not has tow node");
                                return result;
                            }
                            result.add(createFractionView(expression.expressionElements.get(i++), expression.expressionElements.get(i++)));
                            break;
                        case "\\times":
                            result.add(createTextView(mathView, "×"));
                            break;
                        case "\\div":
                            result.add(createTextView(mathView, "÷"));
                            break;
                        case "\\approx":
                            result.add(createTextView(mathView, "≈"));
                            break;
                        // Unrecognised operators are shown as their raw text.
                        default:
                            result.add(createTextView(mathView, (((TextNode) node).value)));
                    }
                    break;
                default:
                    // Unknown node types produce no view, and rendering continues with the next
                    // element.
                    logError("JsonBuilder Illegal node type:" + node.type);
            }
        }
        return result;
    }

    /**
     * Stacks the numerator, a 1dp rule as wide as the wider operand, and the denominator. Each
     * operand is centered horizontally.
     */
    public final View createFractionView(Node numerator, Node denominator) {
        LinearLayout fractionView = new LinearLayout(mathView.getContext());
        fractionView.setOrientation(LinearLayout.VERTICAL);
        View numeratorView = createNodeView(numerator);
        ViewUtils5.addChild(fractionView, numeratorView);
        ((LinearLayout.LayoutParams) numeratorView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        ViewUtils5.addChildSized(fractionView, createSpacer(), ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.toPixelsInt(1));
        View denominatorView = createNodeView(denominator);
        ViewUtils5.addChild(fractionView, denominatorView);
        ((LinearLayout.LayoutParams) denominatorView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        return fractionView;
    }

    public final View createNodeView(Node node) {
        List<View> result = new ArrayList<>();
        // 2: expression, 3: input
        if (2 == node.type) {
            result.addAll(buildViews(((ExpressionNode) node).expression));
        } else if (3 == node.type) {
            result.addAll(inputViews(mathView, (InputNode) node));
        } else {
            // Any other type, operators included, shows its raw value.
            result.add(createTextView(mathView, (((TextNode) node).value)));
        }
        // A single view is used as is. Several are wrapped in one horizontal row, so the fraction
        // gets exactly one child per operand.
        if (result.size() == 1) {
            return result.get(0);
        }
        LinearLayout layout = new LinearLayout(mathView.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (View child : result) {
            ViewUtils5.addChild(layout, child);
        }
        return layout;
    }

    public final View createSpacer() {
        View v = new View(mathView.getContext());
        v.setBackgroundColor(mathView.getTextColor());
        return v;
    }

    /**
     * base is reparented here, so it must not already have a view parent. The exponent's text size
     * is 0.4 of the main one: 30px gives 12px.
     */
    public static View powerView(MathView mathView, View base, int exponent) {
        ConstraintLayout layout = new ConstraintLayout(base.getContext());
        // Every base gets the same id. It only needs to be unique inside its own ConstraintLayout
        // for the exponent's constraint to find it.
        base.setId(R.id.math_power_num);
        ViewUtils5.addChild(layout, base);
        ConstraintLayout.LayoutParams baseParams = (ConstraintLayout.LayoutParams) base.getLayoutParams();
        baseParams.l = ConstraintLayout.LayoutParams.PARENT_ID;
        baseParams.e = ConstraintLayout.LayoutParams.PARENT_ID;
        base.setLayoutParams(baseParams);

        TextView exponentView = new TextView(base.getContext());
        exponentView.setText(exponent + "");
        exponentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize() * 0.4f);
        exponentView.setTextColor(mathView.getTextColor());
        exponentView.setTypeface(Typeface.DEFAULT_BOLD);
        ViewUtils5.addChild(layout, exponentView);

        ConstraintLayout.LayoutParams exponentParams = (ConstraintLayout.LayoutParams) exponentView.getLayoutParams();
        exponentParams.i = ConstraintLayout.LayoutParams.PARENT_ID;
        exponentParams.f = base.getId();
        exponentView.setLayoutParams(exponentParams);
        return layout;
    }

    public static void logError(String content) {
        Logs.errorAndBugLog.error(ExternalMarker.create("ui-math"), content);
    }

    public static List<View> inputViews(MathView mathView, InputNode inputNode) {
        List<View> result = new ArrayList<>();
        // 2: underline, 1: bracket
        if (2 == inputNode.inputType) {
            if (InputNode.RenderMode.QUESTION == inputNode.renderMode) {
                result.addAll(underlineInputViews(mathView, inputNode));
            } else {
                result.addAll(underlineResultViews(mathView, inputNode));
            }
        } else if (1 == inputNode.inputType) {
            if (InputNode.RenderMode.QUESTION == inputNode.renderMode) {
                result.addAll(bracketInputViews(mathView, inputNode));
            } else {
                result.addAll(bracketResultViews(mathView, inputNode));
            }
        }
        return result;
    }

    public static List<View> bracketInputViews(MathView mathView, InputNode inputNode) {
        List<View> result = new ArrayList<>();
        View input = ViewUtils5.inflate(mathView, R.layout.math_input_bracket_view, false);

        TextView leftBracket = input.findViewById(R.id.math_bracket_left);
        leftBracket.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());

        TextView rightBracket = input.findViewById(R.id.math_bracket_right);
        rightBracket.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());

        EditText editView = input.findViewById(R.id.math_bracket_edit);
        editView.setText(inputNode.inputText);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());
        setupInputEdit(mathView, editView, inputNode);
        result.add(input);
        return result;
    }

    public static List<View> bracketResultViews(MathView mathView, InputNode inputNode) {
        List<View> result = new ArrayList<>();
        Resources resources = mathView.getResources();

        // With no answer, the brackets take the wrong color and hold a tinted wrong icon, whatever
        // renderMode says.
        if (CollectionUtils.isEmpty(inputNode.inputText)) {
            final TextView wrongView = createTextView(mathView, "");
            final Drawable wrongIcon = resources.getDrawable(R.drawable.math_wrong);
            final int wrongColor = resources.getColor(R.color.math_view_input_wrong);

            TextView leftBracket = createTextView(mathView, "(");
            leftBracket.setTextColor(wrongColor);
            result.add(leftBracket);

            DrawableCompat.setTint(wrongIcon, wrongColor);
            wrongView.setText(SpanUtils.with(wrongView).appendImage(wrongIcon, SpanUtils.ALIGN_CENTER).setForegroundColor(wrongColor).create());
            result.add(wrongView);

            TextView rightBracket = createTextView(mathView, ")");
            rightBracket.setTextColor(wrongColor);
            result.add(rightBracket);
        } else {
            int color = 0;
            if (InputNode.RenderMode.SOLUTION_CORRECT == inputNode.renderMode) {
                color = resources.getColor(R.color.math_view_input_correct);
            } else if (InputNode.RenderMode.SOLUTION_WRONG == inputNode.renderMode) {
                color = resources.getColor(R.color.math_view_input_wrong);
            }
            TextView leftBracket = createTextView(mathView, "(");
            leftBracket.setTextColor(color);
            result.add(leftBracket);

            TextView content = createTextView(mathView, inputNode.inputText);
            content.setTextColor(color);
            result.add(content);

            TextView rightBracket = createTextView(mathView, ")");
            rightBracket.setTextColor(color);
            result.add(rightBracket);
        }
        return result;
    }

    public static List<View> underlineResultViews(MathView mathView, InputNode inputNode) {
        List<View> result = new ArrayList<>();
        int color = 0;
        Resources resources = mathView.getResources();

        if (CollectionUtils.isEmpty(inputNode.inputText)) {
            // With no answer, the empty-underline layout is shown, sized to the main text.
            View emptyView = ViewUtils5.inflate(mathView, R.layout.math_input_underline_empty_view, false);
            TextView textView = emptyView.findViewById(R.id.math_edit_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());

            result.add(emptyView);
        } else {
            View input = ViewUtils5.inflate(mathView, R.layout.math_input_underline_view, false);
            EditText editView = input.findViewById(R.id.math_edit);
            editView.setText(inputNode.inputText);
            editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());
            // Disabled so a shown answer can't be edited. The underline takes the same color as
            // the text.
            editView.setEnabled(false);

            if (InputNode.RenderMode.SOLUTION_CORRECT == inputNode.renderMode) {
                color = resources.getColor(R.color.math_view_input_correct);
            } else if (InputNode.RenderMode.SOLUTION_WRONG == inputNode.renderMode) {
                color = resources.getColor(R.color.math_view_input_wrong);
            }
            editView.setTextColor(color);
            input.findViewById(R.id.math_edit_underline).setBackgroundColor(color);
            result.add(input);
        }

        return result;
    }

    public static List<View> underlineInputViews(MathView mathView, InputNode inputNode) {
        List<View> result = new ArrayList<>();
        View input = ViewUtils5.inflate(mathView, R.layout.math_input_underline_view, false);

        EditText editView = input.findViewById(R.id.math_edit);
        setupInputEdit(mathView, editView, inputNode);
        input.findViewById(R.id.math_edit_underline).setBackgroundResource(R.color.math_view_input_underline_normal);
        result.add(input);
        return result;
    }

    public static void setupInputEdit(MathView mathView, EditText editView, InputNode inputNode) {
        // Keeps an empty field tappable: at a 30px text size it is at least 15px wide.
        editView.setMinWidth((int) (mathView.getTextSize() * 0.5f));
        editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());
        // A length of zero or less means no limit. setFilters replaces any filters set by the
        // layout.
        if (inputNode.inputLength > 0) {
            editView.setFilters(new InputFilter[]{new LengthInputFilter(inputNode.inputLength, "")});
        }
        // Text is set only when there is some, so an empty answer leaves the field as inflated.
        if (CollectionUtils.isNotEmpty(inputNode.inputText)) {
            editView.setText(inputNode.inputText);
        }
        // Digits and a decimal point only. There is no sign flag, so the keyboard offers no minus.
        editView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public static TextView createTextView(MathView mathView, CharSequence content) {
        TextView textView = new TextView(mathView.getContext());
        textView.setTextColor(mathView.getTextColor());
        // textSize is already in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mathView.getTextSize());
        textView.setText(content);
        return textView;
    }
}
