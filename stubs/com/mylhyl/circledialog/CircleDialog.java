// Stand-in for circleDialog's CircleDialog (com.mylhyl.circledialog, not served): the Builder the live
// app calls; show() builds a plain column of title, text, input, items and buttons in a BaseCircleDialog.
package com.mylhyl.circledialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

public final class CircleDialog {
    public static final String TAG = "circleDialog";

    public static class Builder {
        private final FragmentActivity activity;
        private final DialogParams dialogParams = new DialogParams();
        private TitleParams titleParams;
        private TextParams textParams;
        private ItemsParams itemsParams;
        private InputParams inputParams;
        private ButtonParams positiveParams;
        private ButtonParams negativeParams;
        private AdapterView.OnItemClickListener itemListener;
        private View.OnClickListener positiveListener;
        private OnInputClickListener inputListener;
        private View.OnClickListener negativeListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancel) {
            dialogParams.cancelable = cancel;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialogParams.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setWidth(float width) {
            dialogParams.width = width;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder setTitle(String text) {
            title().text = text;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(title());
            return this;
        }

        public Builder setText(String text) {
            text().text = text;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(text());
            return this;
        }

        public Builder setItems(String[] items, AdapterView.OnItemClickListener listener) {
            items().items = items;
            itemListener = listener;
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(items());
            return this;
        }

        public Builder setInputHint(String hint) {
            input().hintText = hint;
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(input());
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive().text = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            input();
            positive().text = text;
            inputListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positive());
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative().text = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negative());
            return this;
        }

        private TitleParams title() {
            return titleParams != null ? titleParams : (titleParams = new TitleParams());
        }

        private TextParams text() {
            return textParams != null ? textParams : (textParams = new TextParams());
        }

        private ItemsParams items() {
            return itemsParams != null ? itemsParams : (itemsParams = new ItemsParams());
        }

        private InputParams input() {
            return inputParams != null ? inputParams : (inputParams = new InputParams());
        }

        private ButtonParams positive() {
            return positiveParams != null ? positiveParams : (positiveParams = new ButtonParams());
        }

        private ButtonParams negative() {
            return negativeParams != null ? negativeParams : (negativeParams = new ButtonParams());
        }

        public BaseCircleDialog create() {
            final Builder b = this;
            BuiltDialog dialog = new BuiltDialog();
            dialog.builder = b;
            dialog.setCanceledBack(dialogParams.cancelable);
            dialog.setCanceledOnTouchOutside(dialogParams.canceledOnTouchOutside);
            dialog.setWidth(dialogParams.width);
            dialog.setAlpha(dialogParams.alpha);
            dialog.setAnimations(dialogParams.animStyle);
            // DialogParams radius and yOff are not passed to the dialog in this stub, so setting
            // them through configDialog has no effect, while the library uses them for the corner
            // radius and the vertical offset.
            dialog.setBackgroundColor(dialogParams.backgroundColor);
            if (dialogParams.gravity != 0) {
                dialog.setGravity(dialogParams.gravity);
            } else if (itemsParams != null) {
                dialog.setGravity(Gravity.BOTTOM);
            }
            return dialog;
        }

        public BaseCircleDialog show() {
            BaseCircleDialog dialog = create();
            dialog.show(activity.getSupportFragmentManager(), TAG);
            return dialog;
        }
    }

    /** The dialog a Builder shows. */
    public static class BuiltDialog extends BaseCircleDialog {
        Builder builder;

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (builder == null) {
                return root;
            }
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            if (builder.titleParams != null) {
                TextView title = label(context, builder.titleParams.text, builder.titleParams.textColor,
                        builder.titleParams.textSize);
                title.setPadding(pad, pad, pad, pad / 2);
                root.addView(title);
            }
            if (builder.textParams != null) {
                TextView text = label(context, builder.textParams.text, builder.textParams.textColor,
                        builder.textParams.textSize);
                int[] p = builder.textParams.padding;
                if (p != null && p.length == 4) {
                    text.setPadding(p[0], p[1], p[2], p[3]);
                } else {
                    text.setPadding(pad, pad / 2, pad, pad);
                }
                root.addView(text);
            }
            final EditText input;
            if (builder.inputParams != null) {
                input = new EditText(context);
                // Only the hint is applied here; InputParams textColor and textSize are left
                // unused, while the library styles the input with them.
                input.setHint(builder.inputParams.hintText);
                root.addView(input);
            } else {
                input = null;
            }
            if (builder.itemsParams != null && builder.itemsParams.items != null) {
                String[] items = builder.itemsParams.items;
                for (int i = 0; i < items.length; i++) {
                    final int position = i;
                    final TextView item = label(context, items[i], builder.itemsParams.textColor,
                            builder.itemsParams.textSize);
                    item.setPadding(pad, pad, pad, pad);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissAllowingStateLoss();
                            if (builder.itemListener != null) {
                                // This stub passes a null parent and uses the position as the id,
                                // while in the library the items sit in a list view that is handed
                                // over as the parent.
                                builder.itemListener.onItemClick(null, v, position, position);
                            }
                        }
                    });
                    root.addView(item);
                }
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (builder.negativeParams != null) {
                buttons.addView(button(context, builder.negativeParams, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                        if (builder.negativeListener != null) {
                            builder.negativeListener.onClick(v);
                        }
                    }
                }));
            }
            if (builder.positiveParams != null) {
                buttons.addView(button(context, builder.positiveParams, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                        if (builder.inputListener != null) {
                            builder.inputListener.onClick(input != null ? input.getText().toString() : "", v);
                        } else if (builder.positiveListener != null) {
                            builder.positiveListener.onClick(v);
                        }
                    }
                }));
            }
            if (buttons.getChildCount() > 0) {
                root.addView(buttons);
            }
            return root;
        }

        private static TextView label(Context context, String text, int color, int size) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            if (size > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            return view;
        }

        private static Button button(Context context, ButtonParams params, View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(params.text);
            button.setTextColor(params.textColor);
            if (params.textSize > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.textSize);
            }
            button.setOnClickListener(listener);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return button;
        }
    }
}
