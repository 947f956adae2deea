/*
 * Copies views from the inflated row into the PapersViewHolder fields, one lookup by id per field,
 * and clears them again on unbind. The required lookups throw if a view is missing, or, for the
 * typed ones, of another class, so the layout must contain all six ids. unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.vallenix.android.ti.paperlist.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.RoundCornerButton;
import butterknife.internal.Utils;


public class PapersViewHolder_ViewBinding implements Unbinder {
    public PapersViewHolder target;

    @UiThread
    public PapersViewHolder_ViewBinding(PapersViewHolder target, View source) {
        this.target = target;

        // The quoted field names are only used in the error message when a lookup fails.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textDifficulty = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textDifficulty'", TextView.class);
        target.finishTimes = Utils.findRequiredViewAsType(source, R.id.finish_times, "field 'finishTimes'", RoundCornerButton.class);

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.downloadView = Utils.findRequiredViewAsType(source, R.id.download_paper, "field 'downloadView'", ImageView.class);
        target.downloadContainer = Utils.findRequiredView(source, R.id.download_container, "field 'downloadContainer'");
    }

    @Override
    public void unbind() {
        PapersViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textDifficulty = null;
        target.finishTimes = null;
        target.container = null;
        target.downloadView = null;
        target.downloadContainer = null;
    }
}
