// Stands in for com.exitedcode.supermvp.android.e of the supermvp library (com.exitedcode:supermvp, not served):
// the view type of its screens, as the kc app's request callback reads it (the screen's activity).
package com.exitedcode.supermvp.android;

import android.app.Activity;

/** A view of a supermvp screen. */
public interface e {
    Activity getActivity();
}
