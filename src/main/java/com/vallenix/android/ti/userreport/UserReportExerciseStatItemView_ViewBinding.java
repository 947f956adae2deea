/*
 * Binds UserReportExerciseStatItemView: the constructor finds the label, number and unit views by
 * id inside source and assigns them to the target's fields, and unbind sets those fields back to
 * null. A binding can be unbound only once.
 */
package com.vallenix.android.ti.userreport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class UserReportExerciseStatItemView_ViewBinding implements Unbinder {
    public UserReportExerciseStatItemView target;

    @UiThread
    public UserReportExerciseStatItemView_ViewBinding(UserReportExerciseStatItemView target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted field name if the id is missing from source
        // or the view has the wrong type.
        target.labelView = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'labelView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentView'", MagicIntView.class);
        target.unitView = Utils.findRequiredViewAsType(source, R.id.text_unit, "field 'unitView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserReportExerciseStatItemView target = this.target;
        // After the first unbind the target is null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelView = null;
        target.contentView = null;
        target.unitView = null;
    }
}
