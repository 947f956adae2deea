/*
 * One resit paper: id, title, answer sheet id and an encoded check string.
 */
package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

public class JamResitPaper extends BaseData {
    public int id;
    public String title;
    public String encodeCheckInfo;
    public long sheetId;
}
