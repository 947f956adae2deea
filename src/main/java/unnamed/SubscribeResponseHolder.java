/*
 * Holds one SubscribeMessage.Resp in a public, mutable field.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

public class SubscribeResponseHolder {

    public SubscribeMessage.Resp response;
}
