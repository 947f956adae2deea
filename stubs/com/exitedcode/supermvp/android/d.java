// Stands in for com.exitedcode.supermvp.android.d of the supermvp library (com.exitedcode:supermvp, not served):
// the presenter type that the library's screens create; n() gives the presenter's view (an e).
package com.exitedcode.supermvp.android;

/** A presenter of a supermvp screen. */
public interface d {
    /** The view this presenter works for. */
    Object n();
}
