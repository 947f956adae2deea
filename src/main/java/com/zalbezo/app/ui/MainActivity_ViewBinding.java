/*
 * Binds MainActivity's views for ButterKnife. The constructor finds each required view by id under
 * a root view, casts it to the field's type and stores it in the activity's field; for each
 * clickable view it also keeps the view and attaches a debounced listener that calls
 * target.onViewClicked. unbind undoes both steps, nulling all 31 activity fields and detaching all
 * 15 listeners, and may run only once per binding. Every click reaches the single onViewClicked,
 * so the activity must tell the views apart by the View it receives.
 */
package com.zalbezo.app.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class MainActivity_ViewBinding implements butterknife.Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * unbound.
   */
  private MainActivity target;

  /**
   * The fifteen views that got a click listener, kept so that unbind can remove each listener
   * without looking the views up again.
   */
  private View view_layoutCenterHP;
  private View view_btnComment;
  private View view_btnCourse;
  private View view_btnRank;
  private View view_btnInvite;
  private View view_btnMenu;
  private View view_btnMoreHP;
  private View view_btnLiveTip;
  private View view_btnLiveNow;
  private View view_layoutBalance;
  private View view_layoutRank;
  private View view_ivAvatar;
  private View view_btnTimeRetry;
  private View view_layoutTip;
  private View view_layoutExpect;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole activity
    // window. The content view must already be set, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread, since it reads the view tree and sets listeners. Any missing id
   * or wrong view type throws here, before the activity uses its fields.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Stored so that unbind can reach the activity's fields; the listeners use the final parameter
    // instead.
    this.target = target;

    // One scratch variable is reused for each clickable view: the view is found, cast into the
    // field, saved in its view_ field and then given a listener.
    View view;
    // findRequiredView throws if the id is absent under source, and this description goes into the
    // message, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btnTimeRetry, "field 'btnTimeRetry' and method 'onViewClicked'");
    // castView checks the found view against Button and throws on any other type, so changing the
    // layout to a different widget fails at bind time.
    target.btnTimeRetry = Utils.castView(view, R.id.btnTimeRetry, "field 'btnTimeRetry'", Button.class);
    view_btnTimeRetry = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // re-enabled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLiveNow, "field 'btnLiveNow' and method 'onViewClicked'");
    target.btnLiveNow = Utils.castView(view, R.id.btnLiveNow, "field 'btnLiveNow'", Button.class);
    view_btnLiveNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRank, "field 'btnRank' and method 'onViewClicked'");
    target.btnRank = Utils.castView(view, R.id.btnRank, "field 'btnRank'", Button.class);
    view_btnRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLiveTip, "field 'btnLiveTip' and method 'onViewClicked'");
    target.btnLiveTip = Utils.castView(view, R.id.btnLiveTip, "field 'btnLiveTip'", Button.class);
    view_btnLiveTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCourse, "field 'btnCourse' and method 'onViewClicked'");
    target.btnCourse = Utils.castView(view, R.id.btnCourse, "field 'btnCourse'", Button.class);
    view_btnCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", Button.class);
    view_btnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    view_btnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRank, "field 'layoutRank' and method 'onViewClicked'");
    target.layoutRank = Utils.castView(view, R.id.layoutRank, "field 'layoutRank'", LinearLayout.class);
    view_layoutRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no view_ reference.
    target.vLine0 = Utils.findRequiredViewAsType(source, R.id.vLine0, "field 'vLine0'", View.class);
    target.tvWeeklyRank = Utils.findRequiredViewAsType(source, R.id.tvWeeklyRank, "field 'tvWeeklyRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
    view_btnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHP = Utils.findRequiredViewAsType(source, R.id.tvHP, "field 'tvHP'", TextView.class);
    target.vLine1 = Utils.findRequiredViewAsType(source, R.id.vLine1, "field 'vLine1'", View.class);
    view = Utils.findRequiredView(source, R.id.btnMoreHP, "field 'btnMoreHP' and method 'onViewClicked'");
    target.btnMoreHP = Utils.castView(view, R.id.btnMoreHP, "field 'btnMoreHP'", Button.class);
    view_btnMoreHP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCenterHP, "field 'layoutCenterHP' and method 'onViewClicked'");
    target.layoutCenterHP = Utils.castView(view, R.id.layoutCenterHP, "field 'layoutCenterHP'", LinearLayout.class);
    view_layoutCenterHP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBalance, "field 'layoutBalance' and method 'onViewClicked'");
    target.layoutBalance = Utils.castView(view, R.id.layoutBalance, "field 'layoutBalance'", LinearLayout.class);
    view_layoutBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine2 = Utils.findRequiredViewAsType(source, R.id.vLine2, "field 'vLine2'", View.class);
    // These fields are typed as LinearLayout and RelativeLayout here, so their widgets in the
    // layout must be those classes or subclasses of them.
    target.layoutCenterWalletRank = Utils.findRequiredViewAsType(source, R.id.layoutCenterWalletRank, "field 'layoutCenterWalletRank'", LinearLayout.class);
    target.layoutCenter = Utils.findRequiredViewAsType(source, R.id.layoutCenter, "field 'layoutCenter'", RelativeLayout.class);
    target.tvTipBonus = Utils.findRequiredViewAsType(source, R.id.tvTipBonus, "field 'tvTipBonus'", TextView.class);
    target.tvTipTime = Utils.findRequiredViewAsType(source, R.id.tvTipTime, "field 'tvTipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutTip, "field 'layoutTip' and method 'onViewClicked'");
    target.layoutTip = Utils.castView(view, R.id.layoutTip, "field 'layoutTip'", LinearLayout.class);
    view_layoutTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTimeFail = Utils.findRequiredViewAsType(source, R.id.layoutTimeFail, "field 'layoutTimeFail'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutExpect, "field 'layoutExpect' and method 'onViewClicked'");
    target.layoutExpect = Utils.castView(view, R.id.layoutExpect, "field 'layoutExpect'", LinearLayout.class);
    view_layoutExpect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tvNick, "field 'tvNick'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    // Cast to CircleImageView, so the layout's ivAvatar must be that widget or a subclass of it.
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    view_ivAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layoutAvatar, "field 'layoutAvatar'", LinearLayout.class);
    // This is the last lookup; if any earlier one throws, the fields set before it keep their
    // values while the rest stay null.
    target.layoutAir = Utils.findRequiredViewAsType(source, R.id.layoutAir, "field 'layoutAir'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that even if a later step throws, another unbind call is still
    // rejected.
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views; code that reads them
    // after unbind gets null.
    target.btnTimeRetry = null;
    target.btnLiveNow = null;
    target.btnRank = null;
    target.btnLiveTip = null;
    target.btnCourse = null;
    target.btnComment = null;
    target.btnInvite = null;
    target.layoutRank = null;
    target.vLine0 = null;
    target.tvWeeklyRank = null;
    target.btnMenu = null;
    target.tvHP = null;
    target.vLine1 = null;
    target.btnMoreHP = null;
    target.layoutCenterHP = null;
    target.layoutBalance = null;
    target.vLine2 = null;
    target.layoutCenterWalletRank = null;
    target.layoutCenter = null;
    target.tvTipBonus = null;
    target.tvTipTime = null;
    target.layoutTip = null;
    target.layoutTimeFail = null;
    target.layoutBottom = null;
    target.ivLogo = null;
    target.layoutExpect = null;
    target.tvNick = null;
    target.tvBalance = null;
    target.ivAvatar = null;
    target.layoutAvatar = null;
    target.layoutAir = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener's captured target, and each view_ field is then nulled too.
    view_layoutCenterHP.setOnClickListener(null);
    view_layoutCenterHP = null;
    view_btnComment.setOnClickListener(null);
    view_btnComment = null;
    view_btnCourse.setOnClickListener(null);
    view_btnCourse = null;
    view_btnRank.setOnClickListener(null);
    view_btnRank = null;
    view_btnInvite.setOnClickListener(null);
    view_btnInvite = null;
    view_btnMenu.setOnClickListener(null);
    view_btnMenu = null;
    view_btnMoreHP.setOnClickListener(null);
    view_btnMoreHP = null;
    view_btnLiveTip.setOnClickListener(null);
    view_btnLiveTip = null;
    view_btnLiveNow.setOnClickListener(null);
    view_btnLiveNow = null;
    view_layoutBalance.setOnClickListener(null);
    view_layoutBalance = null;
    view_layoutRank.setOnClickListener(null);
    view_layoutRank = null;
    view_ivAvatar.setOnClickListener(null);
    view_ivAvatar = null;
    view_btnTimeRetry.setOnClickListener(null);
    view_btnTimeRetry = null;
    view_layoutTip.setOnClickListener(null);
    view_layoutTip = null;
    view_layoutExpect.setOnClickListener(null);
    view_layoutExpect = null;
  }
}
