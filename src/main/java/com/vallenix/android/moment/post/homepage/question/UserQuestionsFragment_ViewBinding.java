/*
 * Performs the view lookups for the four @BindView fields of UserQuestionsFragment. The
 * constructor finds each id in the given view and assigns it, and unbind clears them.
 */
package com.vallenix.android.moment.post.homepage.question;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class UserQuestionsFragment_ViewBinding implements Unbinder {

    public UserQuestionsFragment target;

    @UiThread
    public UserQuestionsFragment_ViewBinding(UserQuestionsFragment target, View view) {
        this.target = target;
        // Each lookup throws when the id is absent or the view has another type, and it names the
        // field in the message.
        target.rootContainer = Utils.findRequiredViewAsType(view, R.id.root_container,
                "field 'rootContainer'", ViewGroup.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(view, R.id.pull_refresh_container,
                "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.list_view,
                "field 'recyclerView'", RecyclerView.class);
        target.switcher = Utils.findRequiredViewAsType(view, R.id.switcher,
                "field 'switcher'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        UserQuestionsFragment target = this.target;
        // Calling unbind a second time throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding drops its reference to the
        // fragment.
        this.target = null;
        target.rootContainer = null;
        target.ptrFrameLayout = null;
        target.recyclerView = null;
        target.switcher = null;
    }
}
