// Stand-in for Tencent IM SDK's V2TIMLocationElem (com.tencent.imsdk.v2, imsdk not served): the element type
// only; the callers read no field of it.
package com.tencent.imsdk.v2;

public class V2TIMLocationElem extends V2TIMElem {
}
