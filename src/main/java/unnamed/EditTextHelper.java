/*
 * Wires up two helpers for EditText fields on an account screen. bindClearButton shows its button
 * only while the field has text, keeps that in step through a TextWatcher, and on click empties
 * the field, focuses it and then calls the optional listener. bindPasswordToggle starts the field
 * masked with the hide icon, shows its button only while there is text, and on each click flips a
 * stored flag that selects both the icon and the transformation method. Both use INVISIBLE rather
 * than GONE, so the button keeps its layout space while hidden.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.yingyu.account.R;

import java.util.HashMap;
import java.util.Map;

public class EditTextHelper {

    /**
     * EditText 的清除按钮
     *
     * @param editText {@code EditText}
     * @param clearBtn 清除按钮
     * @param onClickListener 清除后回调的点击事件，可为空
     */
    public static void bindClearButton(EditText editText, ImageView clearBtn, View.OnClickListener onClickListener) {
        // Sets the starting visibility because the watcher only reacts to later changes, for
        // example text that is already filled in.
        clearBtn.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clearBtn.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        clearBtn.setOnClickListener(view -> {
            // Setting empty text fires onTextChanged, which hides the button again before the
            // optional listener runs.
            editText.setText("");
            editText.requestFocus();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
    }

    /**
     * EditText 的 show/hide passwd 按钮
     * @param editText {@code EditText}
     * @param showHideBtn 显示/隐藏密码按钮
     */
    public static void bindPasswordToggle(EditText editText, ImageView showHideBtn) {
        // The map holds a single entry, the current shown state of this field, and starts at
        // false, which means masked; the lambda keeps it alive between clicks.
        Map<TextView, Boolean> showHideMap = new HashMap<>();
        showHideMap.put(editText, false);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        showHideBtn.setImageResource(R.drawable.yingyu_account_icon_hide_pwd);
        showHideBtn.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showHideBtn.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        showHideBtn.setOnClickListener(view -> {
            // Example: the first click turns false into true, showing the show icon and plain
            // text; the second click brings back the hide icon and masking.
            showHideMap.put(editText, !showHideMap.get(editText));
            showHideBtn.setImageResource(showHideMap.get(editText) ? R.drawable.yingyu_account_icon_show_pwd : R.drawable.yingyu_account_icon_hide_pwd);
            editText.setTransformationMethod(showHideMap.get(editText) ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation method
            // changes.
            editText.setSelection(editText.getText().length());
        });
    }
}
