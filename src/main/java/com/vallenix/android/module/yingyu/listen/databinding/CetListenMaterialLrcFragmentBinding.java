/*
 * Holds typed references to the views of the cet_listen_material_lrc_fragment layout: a
 * ScanMaterialAudioView, a RecyclerView, a TextView for a focus line time, an SVGAImageView and
 * two ImageViews. inflate creates the layout and passes the root to bind. bind checks six child
 * ids in order and throws NullPointerException naming the first id that finds no view. When built
 * through bind, the root ConstraintLayout is assigned to both root and container.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.scan.audio.ScanMaterialAudioView;
import com.vallenix.android.module.yingyu.listen.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialLrcFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScanMaterialAudioView bottomAudioView;

  @NonNull
  public final TextView focusLineTimeTv;

  @NonNull
  public final ImageView lrcBtn;

  @NonNull
  public final SVGAImageView radioSvgaImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView solutionRouterIcon;

  public CetListenMaterialLrcFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ScanMaterialAudioView bottomAudioView, @NonNull TextView focusLineTimeTv,
      @NonNull ImageView lrcBtn, @NonNull SVGAImageView radioSvgaImageView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container,
      @NonNull ImageView solutionRouterIcon) {
    this.root = root;
    this.bottomAudioView = bottomAudioView;
    this.focusLineTimeTv = focusLineTimeTv;
    this.lrcBtn = lrcBtn;
    this.radioSvgaImageView = radioSvgaImageView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.solutionRouterIcon = solutionRouterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetListenMaterialLrcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent layout params are
    // produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialLrcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. parent, when given, only supplies layout
    // params for the root until the view is added explicitly.
    View root = inflater.inflate(R.layout.cet_listen_material_lrc_fragment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetListenMaterialLrcFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.bottomAudioView;
      ScanMaterialAudioView bottomAudioView =
          (ScanMaterialAudioView) ViewBindings.findChildViewById(rootView, id);
      if (bottomAudioView == null) {
        break missingId;
      }

      id = R.id.focus_line_time_tv;
      TextView focusLineTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (focusLineTimeTv == null) {
        break missingId;
      }

      id = R.id.lrc_btn;
      ImageView lrcBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lrcBtn == null) {
        break missingId;
      }

      // SVGAImageView comes from the svgaplayer library. The cast throws ClassCastException if the
      // view with this id is of another type.
      id = R.id.radioSVGAImageView;
      SVGAImageView radioSvgaImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioSvgaImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // container is the root cast again, placed between lookups. It never breaks out, so it does
      // not affect which missing id gets reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.solutionRouterIcon;
      ImageView solutionRouterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solutionRouterIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; root and container are the same
      // ConstraintLayout here.
      return new CetListenMaterialLrcFragmentBinding((ConstraintLayout) rootView, bottomAudioView,
          focusLineTimeTv, lrcBtn, radioSvgaImageView, recyclerView, container, solutionRouterIcon);
    }
    // Only a break reaches this point, so id is the first missing view's id, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
