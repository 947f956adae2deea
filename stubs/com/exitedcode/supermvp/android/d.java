// Stands in for com.exitedcode.supermvp.android.d of the supermvp library (com.exitedcode:supermvp, not served):
// the presenter type that the library's screens create. No member of it is called by the kc app's code in the build.
package com.exitedcode.supermvp.android;

/** A presenter of a supermvp screen. */
public interface d {
}
