/*
 * Finds the activity's title bar, title field and editor by id and stores them in its fields, and
 * gives six tool views click listeners that call the matching activity methods. The constructor
 * does all the binding at once. Unbind undoes it by clearing the activity's fields and the
 * listeners. Unbind may run only once per binding, because the cleared target marks the binding as
 * spent.
 */
package com.vallenix.android.moment.post.richpost;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CreateRichPostActivity's title bar, title field and editor, and points the six tool
 * buttons at their click methods. Written (the tree holds none) from the activity's @BindView and
 * @OnClick ids, in the form of the tree's other _ViewBinding classes.
 */
public class CreateRichPostActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    public CreateRichPostActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    public View viewAlignCenter;
    public View viewAlignFull;
    public View viewAlignLeft;
    public View viewPic;
    public View viewSize;
    public View viewStyle;

    @UiThread
    public CreateRichPostActivity_ViewBinding(CreateRichPostActivity target) {
        // Searches the window's decor view, so any id in the activity's layout is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateRichPostActivity_ViewBinding(final CreateRichPostActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not of the given class, and the
        // message names the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", EditText.class);
        target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);

        viewAlignCenter = Utils.findRequiredView(source, R.id.align_center, "method 'clickAlignCenter'");
        // Butter Knife's debouncing listener drops a click that comes before its posted re-enable
        // has run, so quick repeat taps may be ignored; the three align methods take no argument.
        viewAlignCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAlignCenter();
            }
        });
        viewAlignFull = Utils.findRequiredView(source, R.id.align_full, "method 'clickAlignFull'");
        viewAlignFull.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAlignFull();
            }
        });
        viewAlignLeft = Utils.findRequiredView(source, R.id.align_left, "method 'clickAlignLeft'");
        viewAlignLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAlignLeft();
            }
        });
        viewPic = Utils.findRequiredView(source, R.id.pic, "method 'clickPic'");
        viewPic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike the align methods, the picture, size and style handlers receive the
                // clicked view.
                target.clickPic(view);
            }
        });
        viewSize = Utils.findRequiredView(source, R.id.size, "method 'clickSize'");
        viewSize.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSize(view);
            }
        });
        viewStyle = Utils.findRequiredView(source, R.id.style, "method 'clickStyle'");
        viewStyle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickStyle(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateRichPostActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding counts as spent as soon as unbind starts.
        this.target = null;

        target.titleBar = null;
        target.titleView = null;
        target.editor = null;

        // Removing each listener drops its hold on the activity before the view reference is
        // released.
        viewAlignCenter.setOnClickListener(null);
        viewAlignCenter = null;
        viewAlignFull.setOnClickListener(null);
        viewAlignFull = null;
        viewAlignLeft.setOnClickListener(null);
        viewAlignLeft = null;
        viewPic.setOnClickListener(null);
        viewPic = null;
        viewSize.setOnClickListener(null);
        viewSize = null;
        viewStyle.setOnClickListener(null);
        viewStyle = null;
    }
}
