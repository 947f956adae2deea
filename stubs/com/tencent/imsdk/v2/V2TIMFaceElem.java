// Stand-in for Tencent IM SDK's V2TIMFaceElem (com.tencent.imsdk.v2, imsdk not served): an emoji element
// (index and raw bytes).
package com.tencent.imsdk.v2;

public class V2TIMFaceElem extends V2TIMElem {
    int index;
    byte[] data = new byte[0];

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}
