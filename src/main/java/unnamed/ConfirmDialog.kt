/*
 * Subclasses the library ConfirmDialog and passes every constructor argument to it unchanged. It
 * adds no fields or behaviour of its own.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.app.ui.dialog.ConfirmDialog as BaseConfirmDialog
import com.vallenix.android.app.ui.dialog.DialogManager

class ConfirmDialog(context: Context, dialogManager: DialogManager, title: CharSequence, message: CharSequence, positiveBtn: CharSequence, negativeBtn: CharSequence, positiveTextColor: Int, negativeTextColor: Int, titleGravity: Int, msgGravity: Int, cancelable: Boolean, dialogListener: BaseConfirmDialog.ConfirmListener?) : BaseConfirmDialog(context, dialogManager, title, message, positiveBtn, negativeBtn, positiveTextColor, negativeTextColor, titleGravity, msgGravity, cancelable, dialogListener) {
    /**
     * Only calls the base onCreate, so the layout and listener handling are exactly those of the
     * base dialog.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
