// Stand-in for Tencent IM SDK's V2TIMTextElem (com.tencent.imsdk.v2, imsdk not served): a text element.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
