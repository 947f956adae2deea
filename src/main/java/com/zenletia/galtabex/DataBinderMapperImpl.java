package com.zenletia.galtabex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.databinding.ActivityBaseBinding;
import com.zenletia.galtabex.databinding.SplashBinding;

/** Maps the kc app's data-binding layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTYSPLASH = 1;

  private static final int LAYOUT_LAYOUTBASEACTIONBARACTIVITY = 2;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.acty_splash, LAYOUT_ACTYSPLASH);
    LAYOUT_IDS.put(R.layout.layout_base_actionbar_activity, LAYOUT_LAYOUTBASEACTIONBARACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTYSPLASH: {
          if ("layout/acty_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for acty_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASEACTIONBARACTIVITY: {
          if ("layout/layout_base_actionbar_activity_0".equals(tag)) {
            return new ActivityBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_actionbar_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/acty_splash_0":
        return R.layout.acty_splash;
      case "layout/layout_base_actionbar_activity_0":
        return R.layout.layout_base_actionbar_activity;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
