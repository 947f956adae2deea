/*
 * A dialog subclass whose only constructor passes null for all three base arguments.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import com.vallenix.android.app.ui.dialog.BaseDialog;

public class AllOptionsPreviewDialog extends BaseDialog {

    protected AllOptionsPreviewDialog() {
        super(null, null, null);
    }
}
