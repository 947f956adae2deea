// Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo (com.tencent.imsdk.v2, imsdk not served): the
// offline push options of a send; the project passes none.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
