/*
 * Looks up LiveActivity's nine view fields by ID and type, and sends clicks on ivLogo to
 * onViewClicked with the clicked view; unbind reverses both. Each required lookup throws an
 * exception naming the field if the view is missing or of another type, so the layout must contain
 * every ID.
 */
package com.zalbezo.app.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codingdie.lqplayer.media.IjkVideoView;
import com.zalbezo.app.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View sourceView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    target.layoutQuiz = Utils.findRequiredViewAsType(source, R.id.layoutQuiz, "field 'layoutQuiz'", FrameLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", FrameLayout.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.danmu_container = Utils.findRequiredViewAsType(source, R.id.danmu_container, "field 'danmu_container'", FrameLayout.class);
    // The same view serves as the field value and the click source, and it is kept for unbind.
    sourceView = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(sourceView, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view on, so one handler can tell click sources apart by ID.
        target.onViewClicked(v);
      }
    });
    target.tvRevive = Utils.findRequiredViewAsType(source, R.id.tvRevive, "field 'tvRevive'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijkPlayer, "field 'ijkPlayer'", IjkVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Stops a second unbind before it reaches the already-cleared sourceView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.layoutQuiz = null;
    target.layoutTop = null;
    target.tvOnline = null;
    target.pbLoading = null;
    target.danmu_container = null;
    target.ivLogo = null;
    target.tvRevive = null;
    target.viewPager = null;
    target.ijkPlayer = null;

    // Detaching the listener drops the logo view's link back to the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
