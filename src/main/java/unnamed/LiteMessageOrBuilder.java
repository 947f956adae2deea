/*
 * Names protobuf's MessageLiteOrBuilder here without adding any members.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageOrBuilder extends MessageLiteOrBuilder {}
