/*
 * Inserts received content into a TextView's editable text. onReceive returns the payload
 * untouched for one source value. Otherwise it coerces each clip item to text, styled or plain
 * depending on a flag bit, and writes it at the cursor. The first non-null item replaces the
 * current selection, and each later one goes after a line feed at the selection end. In that path
 * it always returns null, marking the content consumed even when no item produced text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Internal implementation of {@link OnReceiveContentListener} for TextViews.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TextViewContentReceiver implements OnReceiveContentListener {

    /**
     * Replaces the selection in the given Editable by the given content.
     */
    public static void replaceSelection(@NonNull Editable editable,
                                         @NonNull CharSequence replacement) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection start and end can come in either order, and both are -1 when there is no
        // selection. Clamping to 0 then inserts at the start. Example: start 7, end 3 gives
        // replace(3, 7).
        int min = Math.max(0, Math.min(selectionStart, selectionEnd));
        int max = Math.max(0, Math.max(selectionStart, selectionEnd));
        // The cursor is set to max before replace so that, once the range is rewritten, it ends up
        // just after the inserted text. This is the position later items are appended at.
        Selection.setSelection(editable, max);
        editable.replace(min, max, replacement);
    }

    @Override
    @Nullable
    public ContentInfoCompat onReceive(@NonNull View view,
                                        @NonNull ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.getSource() == 2) {
            // Content from this source is handed back unconsumed.
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // Both casts assume a TextView whose text is Editable. Any other view or text type throws
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean changesMade = false;
        for (int i = 0, l = clip.getItemCount(); i < l; i++) {
            CharSequence itemText = coerceItemToText(context, clip.getItemAt(i), flags);
                if (itemText != null) {
                    if (!changesMade) {
                        replaceSelection(editable,itemText);
                        changesMade = true;
                    } else {
                        // Insert a line feed character between the existing text and the new
                        // text.
                        editable.insert(Selection.getSelectionEnd(editable), "\n");
                        editable.insert(Selection.getSelectionEnd(editable), itemText);
                    }
                }
        }
        return null;
    }

    public static CharSequence coerceItemToText(@NonNull Context context, @NonNull ClipData.Item item,
                                         int flags) {
        // Delegates to the nested helper that carries the API 16 requirement.
        return ClipCoercer.coerceToText(context, item, flags);
    }

    @RequiresApi(16)
    public static final class ClipCoercer {
        public static CharSequence coerceToText(@NonNull Context context,
                                         @NonNull ClipData.Item item,
                                         int flags) {
            if ((flags & 1) != 0) {
                // Plain text requested: drop any styling spans.
                CharSequence text = item.coerceToText(context);
                return (text instanceof Spanned) ? text.toString() : text;
            } else {
                // Without flag bit 1, the item's styled text is returned with its spans kept.
                return item.coerceToStyledText(context);
            }
        }
    }
}
