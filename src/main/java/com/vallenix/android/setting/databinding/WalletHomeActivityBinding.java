/*
 * Holds typed references to the views of the wallet_home_activity layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up each required child by id in a fixed order and builds the instance. bind
 * can also be called on a view inflated elsewhere. All fields are final and set once in the
 * constructor, and getRoot returns the layout's top-level ConstraintLayout.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.widget.WalletItemLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletHomeActivityBinding implements RootViewProvider {
  /**
   * The layout's top-level view, the same object passed to bind and returned by getRoot; every
   * other field is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView cashWithdrawal;

  /**
   * Bound as the custom WalletItemLayout type, like exchangeCenter and lotteryAward, so the layout
   * must declare these ids with that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WalletItemLayout coinMall;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final WalletItemLayout exchangeCenter;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final WalletItemLayout lotteryAward;

  @NonNull
  public final TextView scholarshipDetail;

  @NonNull
  public final TextView scholarshipLabel;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * was found.
   */
  public WalletHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceLabel, @NonNull TextView cashWithdrawal,
      @NonNull WalletItemLayout coinMall, @NonNull TextView exchange,
      @NonNull WalletItemLayout exchangeCenter, @NonNull ConstraintLayout header,
      @NonNull WalletItemLayout lotteryAward, @NonNull TextView scholarshipDetail,
      @NonNull TextView scholarshipLabel, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.cashWithdrawal = cashWithdrawal;
    this.coinMall = coinMall;
    this.exchange = exchange;
    this.exchangeCenter = exchangeCenter;
    this.header = header;
    this.lotteryAward = lotteryAward;
    this.scholarshipDetail = scholarshipDetail;
    this.scholarshipLabel = scholarshipLabel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself, which bind
    // needs, rather than the parent; attaching is done by addView below, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.wallet_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHomeActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a lookup returns null the code
    // after the block can name the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; leaving it without returning means a
    // required view is absent.
    missingId: {
      id = R.id.balance;
      // Lookups run in a fixed order and stop at the first miss: if balance is found but
      // balanceLabel is not, the exception names balanceLabel and no later id is checked.
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.cashWithdrawal;
      TextView cashWithdrawal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashWithdrawal == null) {
        break missingId;
      }

      id = R.id.coinMall;
      WalletItemLayout coinMall = (WalletItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (coinMall == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchangeCenter;
      WalletItemLayout exchangeCenter = (WalletItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCenter == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lotteryAward;
      WalletItemLayout lotteryAward = (WalletItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryAward == null) {
        break missingId;
      }

      id = R.id.scholarshipDetail;
      TextView scholarshipDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scholarshipDetail == null) {
        break missingId;
      }

      id = R.id.scholarshipLabel;
      TextView scholarshipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scholarshipLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other type
      // throws ClassCastException, after all child lookups have succeeded.
      return new WalletHomeActivityBinding((ConstraintLayout) rootView, balance, balanceLabel,
          cashWithdrawal, coinMall, exchange, exchangeCenter, header, lotteryAward,
          scholarshipDetail, scholarshipLabel, titleBar);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
