/*
 * A protobuf message-or-builder interface that adds no members of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoOptions extends MessageLiteOrBuilder {
}
