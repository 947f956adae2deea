/*
 * Holds typed references to the views of the activity_web_browse layout. Both inflate overloads
 * inflate the layout and end in bind. bind looks up four views by ID in a fixed order and builds
 * the holder only when each is found; otherwise it throws, naming the first ID that was absent.
 * getRoot returns the FrameLayout that bind received.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBrowseBinding implements RootViewProvider {

      @NonNull
      public final FrameLayout rootView;

      @NonNull
      public final ConstraintLayout content;

      @NonNull
      public final FrameLayout fullScreenView;

      @NonNull
      public final TitleBar titleBar;

      @NonNull
      public final FrameLayout webViewContainer;

      public ActivityWebBrowseBinding(@NonNull FrameLayout rootView,
          @NonNull ConstraintLayout content, @NonNull FrameLayout fullScreenView,
          @NonNull TitleBar titleBar, @NonNull FrameLayout webViewContainer) {
            this.rootView = rootView;
            this.content = content;
            this.fullScreenView = fullScreenView;
            this.titleBar = titleBar;
            this.webViewContainer = webViewContainer;
      }

      @Override
      @NonNull
      public FrameLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static ActivityWebBrowseBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      /**
       * Passing parent with attachToParent false lets the inflater size the root's layout params
       * from parent without adding it, and addView attaches it only when asked. If attachToParent
       * is true, parent must not be null, since addView is called on it.
       */
      @NonNull
      public static ActivityWebBrowseBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          View root = inflater.inflate(R.layout.activity_web_browse, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ActivityWebBrowseBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
          id = R.id.content;
          ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
          if (content == null) {
            break missingId;
          }

          id = R.id.full_screen_view;
          FrameLayout fullScreenView = ViewBindings.findChildViewById(rootView, id);
          if (fullScreenView == null) {
            break missingId;
          }

          id = R.id.title_bar;
          TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
          if (titleBar == null) {
            break missingId;
          }

          id = R.id.web_view_container;
          FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
          if (webViewContainer == null) {
            break missingId;
          }

          // rootView is cast to FrameLayout here, so a root of any other type fails with
          // ClassCastException even when all four views exist.
          return new ActivityWebBrowseBinding((FrameLayout) rootView, content, fullScreenView,
              titleBar, webViewContainer);
        }
        // Reached only through a break. The numeric ID is turned into its resource name, such as
        // one ending in id/title_bar when that lookup failed, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
