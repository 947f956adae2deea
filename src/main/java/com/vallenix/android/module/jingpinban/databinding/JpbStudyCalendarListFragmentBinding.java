/*
 * Wraps the calendar list fragment layout, giving typed access to a hint TextView and a
 * RecyclerView beneath a ConstraintLayout root. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves hint first and recycler second, and throws with the name
 * of the first one that is missing. getRoot yields the root view for display.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbStudyCalendarListFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recycler;

  public JpbStudyCalendarListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.hint = hint;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbStudyCalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbStudyCalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent lends layout params but inflate returns the layout root
    // itself. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_study_calendar_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbStudyCalendarListFragmentBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      // Because hint is checked first, a layout lacking both children reports hint in the message.
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with ID recycler that is not a RecyclerView fails this cast with ClassCastException
      // rather than the missing-view error.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top element; another type throws
      // ClassCastException.
      return new JpbStudyCalendarListFragmentBinding((ConstraintLayout) rootView, hint, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
