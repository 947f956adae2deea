/*
 * Holds protobuf message schema data: a default instance, an info string, an object array and a
 * flag word. Bit 0x1 selects proto2 over proto3, and bit 0x2 marks MessageSet wire format. The
 * fields are public and have no setters.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class MessageInfoImpl implements MessageInfo {
  public MessageLite defaultInstance;
  public String info;
  public Object[] objects;
  public int flags;

  @Override
  public ProtoSyntax getSyntax() {
    return (flags & 0x1) == 0x1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }

  public Object[] getObjects() {
    return objects;
  }

  public String getInfo() {
    return info;
  }

  @Override
  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }
}
