// Stand-in for the MSA device identifier SDK's IdSupplier (com.bun.miitmdid, not served): the identifiers the
// SDK found.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
