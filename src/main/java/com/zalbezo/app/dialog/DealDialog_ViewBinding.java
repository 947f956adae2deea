/*
 * Connects DealDialog's @BindView fields and @OnClick handler to the views of its inflated layout,
 * and undoes that wiring. The constructor finds each required view by id and casts it to the
 * field's type. For the three clickable views it also keeps the view and installs a debouncing
 * listener that forwards to onViewClicked. unbind clears all of this and may run only once.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class DealDialog_ViewBinding implements Unbinder {
    private DealDialog target;

    /**
     * The clickable views are held here so unbind can detach their listeners after the dialog's
     * fields are nulled.
     */
    private View viewBtnClose;

    private View viewTvLink;

    private View viewBtnUp;

    @UiThread
    public DealDialog_ViewBinding(final DealDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, so the layout and this
        // binder must agree.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        viewBtnClose = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a burst of
        // taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvLink, "field 'tvLink' and method 'onViewClicked'");
        target.tvLink = Utils.castView(view, R.id.tvLink, "field 'tvLink'", TextView.class);
        viewTvLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUp, "field 'btnUp' and method 'onViewClicked'");
        target.btnUp = Utils.castView(view, R.id.btnUp, "field 'btnUp'", Button.class);
        viewBtnUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealDialog target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means any later unbind fails fast, even if a step below throws.
        this.target = null;

        target.btnClose = null;
        target.ivAvatar = null;
        target.tvMessage = null;
        target.tvLink = null;
        target.btnUp = null;

        // Removing the listeners drops the anonymous classes' references to the dialog, so views
        // that outlive it do not keep it reachable.
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewTvLink.setOnClickListener(null);
        viewTvLink = null;
        viewBtnUp.setOnClickListener(null);
        viewBtnUp = null;
    }
}
