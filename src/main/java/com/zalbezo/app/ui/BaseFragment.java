/*
 * Lets each fragment build its view through createContentView, which receives the fragment's
 * context along with the inflater and container; the saved state bundle is not passed on.
 */
package com.zalbezo.app.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(getContext(), inflater, container);
    }

    public abstract View createContentView(Context context,
                                           LayoutInflater inflater,
                                           ViewGroup container);
}
