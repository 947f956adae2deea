/*
 * Binds the dialog-more layout, a FrameLayout root exposing a ShadowLinearLayout, download and
 * group-delete TextViews and a NightModeSwitch. The one-argument inflate delegates with no parent;
 * the three-argument form inflates, optionally attaches, and passes the view to bind, which
 * resolves the four children in declaration order and stops at the first one absent.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.ui.theme.NightModeSwitch;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseCollectDialogMoreBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowLinearLayout dialogMore;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView groupDelete;

  @NonNull
  public final NightModeSwitch nightModeSwitch;

  public KaoyanWordbaseCollectDialogMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLinearLayout dialogMore, @NonNull TextView download,
      @NonNull TextView groupDelete, @NonNull NightModeSwitch nightModeSwitch) {
    this.rootView = rootView;
    this.dialogMore = dialogMore;
    this.download = download;
    this.groupDelete = groupDelete;
    this.nightModeSwitch = nightModeSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseCollectDialogMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into container params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseCollectDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kaoyan_wordbase_collect_dialog_more, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so passing true without a parent ends
      // in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseCollectDialogMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_more;
      ShadowLinearLayout dialogMore = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogMore == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.group_delete;
      TextView groupDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing: with
      // night_mode_switch and download both absent, download is reported because it is checked
      // first.
      id = R.id.night_mode_switch;
      NightModeSwitch nightModeSwitch = (NightModeSwitch) ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      return new KaoyanWordbaseCollectDialogMoreBinding((FrameLayout) rootView, dialogMore,
          download, groupDelete, nightModeSwitch);
    }
    // getResourceName turns the int id into its package:type/name form for the exception text;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
