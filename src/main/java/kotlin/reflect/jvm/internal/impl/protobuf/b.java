/*
 * Implements Parser entry points for three input shapes: a length-delimited stream, a byte string
 * and a whole stream. Each one parses through the subclass's c method and then passes the result
 * to e, which rejects messages missing required fields. Parse errors carry the partly built
 * message via setUnfinishedMessage.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ByteString2;
import unnamed.Parser;

public abstract class b<MessageType extends MessageLite> implements Parser<MessageType> {
    public static final ExtensionRegistryLite a = ExtensionRegistryLite.c();

    // Throws when a parsed message is missing required fields.
    public final MessageType e(MessageType message) throws InvalidProtocolBufferException {
        // A null message, which j returns at end of stream, passes through unchecked.
        if (message == null || message.isInitialized()) {
            return message;
        }
        throw f(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
    }

    public final UninitializedMessageException f(MessageType message) {
        // Messages extending a build the exception through their own factory; any other
        // MessageLite gets one built directly.
        if (message instanceof a) {
            return ((a) message).newUninitializedMessageException();
        }
        return new UninitializedMessageException(message);
    }

    // Reads a varint length prefix, then parses the message from that many bytes.
    public MessageType j(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        int size;
        try {
            int read = inputStream.read();
            // End of stream before any prefix byte means there is no message, so null is returned
            // instead of an error.
            if (read == -1) {
                return null;
            }
            // The first byte, already read, is passed along so the varint decode can continue from
            // it.
            size = CodedInputStream.B(read, inputStream);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // Wrapping in the capped stream limits parsing to size bytes and leaves any following data
        // unread in inputStream.
        return l(new a.a_2.a_3(inputStream, size), registry);
    }

    public MessageType k(ByteString2 byteString2, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            CodedInputStream newCodedInput = byteString2.newCodedInput();
            MessageType message = (MessageType) ((MessageLite) c(newCodedInput, registry));
            try {
                // If this check throws, the partly parsed message is attached to the exception
                // before it is rethrown.
                newCodedInput.a(0);
                return message;
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(message);
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        }
    }

    public MessageType l(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.h(inputStream);
        MessageType message = (MessageType) ((MessageLite) c(input, registry));
        try {
            input.a(0);
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        }
    }

    @Override // unnamed.Parser
    public MessageType d(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return e(j(inputStream, registry));
    }

    @Override // unnamed.Parser
    public MessageType b(ByteString2 byteString2, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return e(k(byteString2, registry));
    }

    @Override // unnamed.Parser
    public MessageType a(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return e(l(inputStream, registry));
    }
}
