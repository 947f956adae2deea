/*
 * Binds the moment_department_list_activity layout to typed fields. An inflate overload builds the
 * layout and passes its root to bind, which looks up eight ids beneath that root in a fixed order
 * and constructs the binding only when all are present. Each field is final and fixed at
 * construction, and getRoot returns the ConstraintLayout root that bind received.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentDepartmentListActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final Group searchArea;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A separate ConstraintLayout found by the title_bar id, not the root view itself.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  public MomentDepartmentListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pageTitle, @NonNull RecyclerView recyclerView, @NonNull TextView search,
      @NonNull Group searchArea, @NonNull SearchBar searchBar, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView titleBarBack) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchArea = searchArea;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentDepartmentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDepartmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params while keeping
    // the return value the layout's own root; when attachToParent is true, parent must not be null
    // since addView follows.
    View root = inflater.inflate(R.layout.moment_department_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentDepartmentListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The order of these checks decides which id is named when several are missing: if both
      // page_title and search_icon are absent, only page_title is reported.
      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_area;
      // A ConstraintLayout Group is a View subclass with an id, so it is found and null-checked
      // like the widgets around it.
      Group searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The same id name is a TitleBar in the rich post binding but a ConstraintLayout here; the
      // declared type decides the cast, so a different class under this id throws
      // ClassCastException.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      // rootView is cast only after the eighth lookup succeeds, so a root that is not a
      // ConstraintLayout but has all the ids fails here.
      return new MomentDepartmentListActivityBinding((ConstraintLayout) rootView, pageTitle,
          recyclerView, search, searchArea, searchBar, searchIcon, titleBar, titleBarBack);
    }
    // The id left by the break is named via getResourceName; the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
