/*
 * A MixReport that also carries the name of its jam.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.question.common.data.MixReport;

public class MkdsReport extends MixReport {

    // jam name
    public String jamName;
}
