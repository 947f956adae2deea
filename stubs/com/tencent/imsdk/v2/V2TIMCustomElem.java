// Stand-in for Tencent IM SDK's V2TIMCustomElem (com.tencent.imsdk.v2, imsdk not served): an element of
// raw custom bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
