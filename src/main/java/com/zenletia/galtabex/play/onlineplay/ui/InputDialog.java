/*
 * A bottom-anchored, full-width text-input dialog that is put together by its Builder. create()
 * builds an anonymous subclass whose getText reads the edit field live, while setText only stores
 * a value in the builder that show() copies into the field. The title, hint and max length are
 * read once during create(), so their setters must be called first. The confirm listener is read
 * at click time, so it can be set later. The confirm button is enabled only while the field holds
 * some non-whitespace text, and both buttons close the dialog.
 */
package com.zenletia.galtabex.play.onlineplay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.InputDialogBinding;
import com.zenletia.galtabex.util.KeyboardUtils;

public abstract class InputDialog extends Dialog {

  /**
   * Returns whatever the input field holds at the moment of the call, including text typed since
   * the last show().
   */
  public abstract String getText();

  /** Stores text that is put into the input field the next time the dialog is shown. */
  public abstract void setText(String text);

  public interface OnConfirmListener {
    void onConfirm(String inputText);
  }

  public static class Builder {
    private Context context;
    private String title;
    private String hint;
    private int maxLength;
    private OnConfirmListener listener;
    /**
     * Assigned only by create(); the anonymous dialog and the click handlers reach both through
     * the builder, not through copies.
     */
    private InputDialog dialog;
    private InputDialogBinding binding;
    /**
     * Held here until the next show(), which writes it into the field; null shows an empty field.
     */
    private String text;

    public Builder setHint(String hint) {
      this.hint = hint;
      return this;
    }

    public Builder setMaxLength(int maxLength) {
      this.maxLength = maxLength;
      return this;
    }

    public Builder setOnConfirmListener(OnConfirmListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * Each call inflates a new layout and builds a new dialog, replacing the builder's stored
     * dialog and binding.
     */
    public InputDialog create() {
      dialog = new InputDialog(context, R.style.Dialog) {
        @Override
        public String getText() {
          return binding.inputEdit.getText().toString();
        }

        @Override
        public void setText(String text) {
          Builder.this.text = text;
        }

        @Override
        public void show() {
          // Each show overwrites the field with the stored text. Clearing done by confirm
          // therefore lasts only until the next show, unless setText is called again.
          binding.inputEdit.setText(Builder.this.text);
          KeyboardUtils.showKeyboard(binding.inputEdit);
          super.show();
        }
      };
      Window window = dialog.getWindow();
      // Must run before setContentView below, because the platform rejects feature requests once
      // content has been added.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setGravity(Gravity.BOTTOM);
      // The dialog sits at the bottom edge without darkening the screen behind it.
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      View view = LayoutInflater.from(context).inflate(R.layout.layout_input_dialog, null);
      binding = DataBindingUtil.bind(view);
      dialog.setContentView(view);
      // Only outside touches are blocked here; the back key still cancels, because cancelability
      // is left unchanged.
      dialog.setCanceledOnTouchOutside(false);
      // A max length of 0 means "not set" and falls back to 120 characters.
      binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength == 0 ? 120 : maxLength)});
      setupViews();
      return dialog;
    }

    private void setupViews() {
      if (!TextUtils.isEmpty(title)) {
        binding.titleText.setText(title);
      }
      if (!TextUtils.isEmpty(hint)) {
        binding.inputEdit.setHint(hint);
      }
      binding.confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The field is cleared only when a listener received the text; the dialog is dismissed
          // either way.
          if (listener != null) {
            listener.onConfirm(binding.inputEdit.getText().toString());
            binding.inputEdit.setText("");
          }
          dialog.dismiss();
        }
      });
      binding.cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });
      binding.inputEdit.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Because show() sets the text programmatically, this also runs on each show, so the
          // button matches the stored text. For example, "  " trims to empty and disables the
          // button, while " a" enables it, and the listener still gets the untrimmed text.
          if (!TextUtils.isEmpty(s.toString().trim())) {
            binding.confirmButton.setEnabled(true);
          } else {
            binding.confirmButton.setEnabled(false);
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
  }

  public InputDialog(Context context) {
    super(context);
  }

  public InputDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected InputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }
}
