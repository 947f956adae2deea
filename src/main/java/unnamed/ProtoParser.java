/*
 * Declares how to parse a protobuf message type from several sources: a byte array, an InputStream
 * read whole or length-delimited, and the d and e input types, each also available with an f
 * registry. All eleven methods declare InvalidProtocolBufferException, and the interface holds no
 * state.
 */
package unnamed;

import com.squareup.moshi.kotlinx.metadata.internal.protobuf.InvalidProtocolBufferException;
import com.squareup.moshi.kotlinx.metadata.internal.protobuf.d;
import com.squareup.moshi.kotlinx.metadata.internal.protobuf.f;

import java.io.InputStream;

public interface ProtoParser<MessageType> {
    MessageType parseFromBytes(byte[] data) throws InvalidProtocolBufferException;

    MessageType parseFromStream(InputStream input) throws InvalidProtocolBufferException;

    /**
     * Delimited variants read one message prefixed by its length, so several messages can share
     * one stream.
     */
    MessageType parseDelimitedFromStream(InputStream input) throws InvalidProtocolBufferException;

    MessageType parseFromCodedInput(d bytes) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStream(com.squareup.moshi.kotlinx.metadata.internal.protobuf.e codedInput) throws InvalidProtocolBufferException;

    MessageType parseFromBytesWithRegistry(byte[] data, f registry) throws InvalidProtocolBufferException;

    MessageType parseFromStreamWithRegistry(InputStream input, f registry) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStreamWithRegistry(com.squareup.moshi.kotlinx.metadata.internal.protobuf.e codedInput, f registry) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStreamLite(com.squareup.moshi.kotlinx.metadata.internal.protobuf.e codedInput, f registry) throws InvalidProtocolBufferException;

    MessageType parseFromCodedInputWithRegistry(d bytes, f registry) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFromStreamWithRegistry(InputStream input, f registry) throws InvalidProtocolBufferException;
}
