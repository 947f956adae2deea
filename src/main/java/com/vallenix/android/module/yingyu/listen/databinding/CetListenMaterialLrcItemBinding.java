/*
 * Holds direct references to the four views of an inflated row layout so callers skip repeated id
 * lookups. inflate creates the tree from the layout resource and passes it to bind. bind finds
 * each required child by id and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.listen.R;
import com.vallenix.android.yingyu.ui.ubb.MaskUbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialLrcItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cnText;

  @NonNull
  public final View cnMark;

  @NonNull
  public final MaskUbbView enText;

  public CetListenMaterialLrcItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView cnText, @NonNull View cnMark, @NonNull MaskUbbView enText) {
    this.rootLayout = rootLayout;
    this.cnText = cnText;
    this.cnMark = cnMark;
    this.enText = enText;
  }

  @NonNull
  public static CetListenMaterialLrcItemBinding bind(@NonNull View rootView) {
    // i always holds the id of the most recent lookup, so a failed check names the view that was
    // missing. For example, if lrc_cn is found but lrc_cn_mark is not, the message reports
    // lrc_cn_mark and lrcEn is never searched.
    int i;
    i = R.id.lrc_cn;
    TextView cnText = ((TextView) ViewBindings.findChildViewById(rootView, i));
    if (cnText != null) {
      i = R.id.lrc_cn_mark;
      View cnMark = ViewBindings.findChildViewById(rootView, i);
      if (cnMark != null) {
        i = R.id.lrcEn;
        MaskUbbView enText = ((MaskUbbView) ViewBindings.findChildViewById(rootView, i));
        if (enText != null) {
          // The root is cast without a check, so a layout whose root is not a ConstraintLayout
          // throws ClassCastException here.
          return new CetListenMaterialLrcItemBinding((ConstraintLayout) rootView, cnText, cnMark,
              enText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenMaterialLrcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialLrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_listen_material_lrc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
