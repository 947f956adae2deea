/*
 * Declares the ways a protobuf message type can be read: from byte arrays, ByteString, ByteBuffer,
 * InputStream and CodedInputStream. Each source comes in a plain form and a form taking an
 * ExtensionRegistryLite, which protobuf uses to resolve extension fields. Every method reports
 * malformed input by throwing InvalidProtocolBufferException, and the parsing itself is left to
 * implementations.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser<MessageType> {

    MessageType parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException;

    MessageType parseFromStream(InputStream inputStream) throws InvalidProtocolBufferException;

    /**
     * Stream and delimited-stream forms are declared separately, as are the registry and
     * non-registry forms, so any implementing class must supply all thirteen methods.
     */
    MessageType parseDelimitedFromStream(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parseFromByteStringWithRegistry(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStream(CodedInputStream codedInputStream) throws InvalidProtocolBufferException;

    MessageType parseFromByteBufferWithRegistry(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException;

    MessageType parseFromBytesWithRegistry(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFromStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStreamWithRegistry(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFromStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException;

    /**
     * This is the only partial variant, and it always requires a registry.
     */
    MessageType parsePartialFromCodedStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
