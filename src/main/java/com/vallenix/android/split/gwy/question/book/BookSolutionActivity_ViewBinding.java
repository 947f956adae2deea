/*
 * Binds BookSolutionActivity's two view fields to the views in the inflated hierarchy, and
 * releases them again. The constructor looks up each id and casts it to the declared type. unbind
 * nulls the target reference first, so a second call throws instead of clearing twice.
 */
package com.vallenix.android.split.gwy.question.book;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class BookSolutionActivity_ViewBinding implements Unbinder {
    public BookSolutionActivity target;

    @UiThread
    public BookSolutionActivity_ViewBinding(BookSolutionActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view is not an ImageView, and
        // the quoted field name appears in that message.
        target.favoriteView = Utils.findRequiredViewAsType(source, R.id.question_bar_favorite, "field 'favoriteView'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.solution_view_pager, "field 'viewPager'", ViewPager.class);
    }

    public final void unbind() {
        BookSolutionActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.favoriteView = null;
        target.viewPager = null;
    }
}
