// Stand-in for the MSA device identifier SDK's IIdentifierListener (com.bun.miitmdid, not served): hears the
// identifiers once the SDK has them.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
