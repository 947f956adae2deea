/*
 * Drives a chat text field that supports @mentions. It acts as the field's TextWatcher and as an
 * activity-result listener, and bind registers both, so bind must run before any callback below
 * fires. In chat type 1, typing '@' opens a member picker with request code 600. The picked member
 * comes back through onActivityResult, which replaces the typed '@' with a mention span.
 * beforeTextChanged removes a whole mention when the space after it is deleted, and every text
 * change is forwarded to the consumer given to bind.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils;
import androidx.core.util.Consumer;

public class MentionInputHelper implements TextWatcher, FbActivity.ActivityResultListener {
    public final EditText editText;
    public final ImInputView iv;
    public Consumer<Editable> listener;
    public boolean mentionHidden = false;

    public MentionInputHelper(ImInputView inputView, EditText editText) {
        this.iv = inputView;
        this.editText = editText;
    }

    public Editable getText() {
        return this.editText.getText();
    }

    public void clearText() {
        this.editText.setText("");
    }

    public void appendText(CharSequence charSequence) {
        this.editText.append(charSequence);
        EditText input = this.editText;
        input.setSelection(input.getText().length());
    }

    /**
     * The emoji for emojiId is appended at the end of the text rather than at the cursor, and the
     * cursor then moves to the end.
     */
    public void insertImage(int emojiId, Bitmap bitmap) {
        Editable text = this.editText.getText();
        TextMessageSpanUtils.appendEmoji(text, emojiId);
        this.editText.setSelection(text.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (this.iv.getChatType() != 1) {
            return;
        }
        // Deleting the space after an @mention removes the whole mention.
        if (!ArrayUtils.isEmpty(this.editText.getText().getSpans(0, this.editText.getText().length(), TextMessageSpanUtils.AtMemberSpan.class)) && !this.mentionHidden && after <= 0) {
            // This branch needs a cursor of at least 2 with a space just before it. The scan walks
            // back from that space to the nearest '@'. Example: with text "hi @Ann " and the
            // cursor at 8, the scan finds '@' at 3, so "@Ann " is cut; the text becomes "hi " plus
            // whatever followed, with the cursor at 3.
            if (this.editText.getSelectionStart() - 1 > 0 && s.charAt(this.editText.getSelectionStart() - 1) == ' ') {
                int selectionStart = this.editText.getSelectionStart() - 1;
                CharSequence mention = null;
                while (true) {
                    if (selectionStart < 0) {
                        selectionStart = 0;
                        break;
                    } else if (s.charAt(selectionStart) == '@') {
                        mention = s.subSequence(selectionStart, this.editText.getSelectionStart());
                        break;
                    } else {
                        selectionStart--;
                    }
                }
                if (mention != null) {
                    // The flag is set before setText because setText fires this watcher again. In
                    // that nested call the set flag sends control to the else branch, which clears
                    // it.
                    this.mentionHidden = true;
                    // The text is rebuilt from the pre-change sequence s, leaving out the range
                    // from '@' to the cursor.
                    CharSequence subSequence = s.subSequence(0, selectionStart);
                    CharSequence subSequence2 = s.subSequence(this.editText.getSelectionStart(), s.length());
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(subSequence);
                    spannableStringBuilder.append(subSequence2);
                    this.editText.setText(spannableStringBuilder);
                    this.editText.setSelection(selectionStart);
                    return;
                }
                // This line is reached only when the scan ran past index 0 without finding '@';
                // nothing is rewritten.
                this.mentionHidden = false;
            }
        } else {
            this.mentionHidden = false;
        }
    }

    public void hideKeyboard() {
        this.editText.clearFocus();
        KeyboardUtils.hideSoftInput(this.editText);
    }

    public void showKeyboard() {
        KeyboardUtils.showSoftInput(this.editText);
    }

    public void bind(Consumer<Void> focusListener, Consumer<Editable> textListener) {
        this.listener = textListener;
        this.iv.getFbActivity().addActivityResultListener(this);
        // Removing the watcher before adding it keeps a repeated bind from registering this
        // watcher twice.
        this.editText.removeTextChangedListener(this);
        this.editText.addTextChangedListener(this);
        // The focus callback fires only when the field gains focus, and it passes null.
        this.editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                focusListener.accept(null);
            }
        });
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only request code 600 is claimed, the same code onTextChanged opens the picker with. A
        // null intent is still reported as handled, but nothing is inserted.
        if (requestCode != 600) {
            return false;
        }
        if (intent != null) {
            // Passing false for keepAtSign makes insertMention delete the '@' that opened the
            // picker.
            insertMention(intent.getStringExtra("callId"), intent.getStringExtra("callName"), false);
        }
        return true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable text = this.editText.getText();
        // Typing '@' in a group chat opens the member picker.
        if (this.iv.getChatType() == 1 && count == 1 && text.length() > 0 && text.charAt(text.length() - 1) == '@') {
            // This line is reached only when exactly one character was added and the whole text
            // ends with '@', wherever the cursor is. The picker path carries the chat identifier.
            Router.getInstance().open(this.iv.getFbActivity(), new ApiRequest.Builder().setUrl(String.format("/im/group/%s/member", this.iv.getChatIdentify())).putParam("isNeedSetChosenResult", Boolean.TRUE).setRequestCode(600).build());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Consumer<Editable> consumer3 = this.listener;
        // The listener is null until bind runs; until then changes are not forwarded.
        if (consumer3 != null) {
            consumer3.accept(editable);
        }
    }

    public void insertMention(String id, String name, boolean keepAtSign) {
        // An empty name falls back to the id as the displayed text.
        if (StringUtils5.isEmpty(name)) {
            name = id;
        }
        Editable text = this.editText.getText();
        // Without keepAtSign, the last character of the text is removed, whatever it is and
        // wherever the cursor sits. An empty text is left alone.
        if (!keepAtSign && text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
        int parseColor = Color.parseColor("#4f0099ff");
        // The id "call.all.member.id" is handled by appendAtAll and takes no name; any other id
        // becomes a named member span.
        if ("call.all.member.id".equals(id)) {
            TextMessageSpanUtils.appendAtAll(text, parseColor);
        } else {
            TextMessageSpanUtils.appendAtMember(text, name, id, parseColor);
        }
        this.editText.setSelection(text.length());
    }
}
