/*
 * Defines an immutable protobuf message carrying an int32 protocol id as field 1 and an opaque
 * byte payload as field 2, together with its mutable Builder. Bytes are decoded by the private
 * stream constructor, which PARSER wraps and every static parseFrom variant delegates to; encoding
 * runs through writeTo and getSerializedSize, which emit only non-default fields followed by
 * preserved unknown fields. Builders start from DEFAULT_INSTANCE, copy fields from other messages
 * or streams, and buildPartial copies their two fields into a new message. Descriptors and
 * reflection tables come from static members of CommonMsg.
 */
package com.galtabex.live.model.proto.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class External extends GeneratedMessageV3 implements ExternalOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int EXTERNALPROTOCOLID_FIELD_NUMBER = 1;
    private int externalProtocolId_;
    public static final int BODY_FIELD_NUMBER = 2;
    private ByteString body_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private static final External DEFAULT_INSTANCE;
    private static final Parser<External> PARSER;

    private External(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private External() {
        this.externalProtocolId_ = 0;
        // Proto3 defaults: a zero id and an empty body are also the values that writeTo leaves off
        // the wire.
        this.body_ = ByteString.EMPTY;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommonMsg.internal_static_message_External_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection-based accessors (setField, clearField and similar) go through this table, so
        // it must be bound to both the message and Builder classes.
        return CommonMsg.internal_static_message_External_fieldAccessorTable.ensureFieldAccessorsInitialized(External.class, Builder.class);
    }

    public int getExternalProtocolId() {
        return this.externalProtocolId_;
    }

    public ByteString getBody() {
        return this.body_;
    }

    /**
     * The message has no required fields, so the first call caches 1 and every later call returns
     * true from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Field 1 is written before field 2, and a field holding its default is omitted, so a message
     * with id 0, an empty body and no unknown fields encodes to zero bytes. Unknown fields read
     * during parsing are written back unchanged.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.externalProtocolId_ != 0) {
            output.writeInt32(1, this.externalProtocolId_);
        }

        if (!this.body_.isEmpty()) {
            output.writeBytes(2, this.body_);
        }

        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize uses -1 as its not-yet-computed marker; the message's fields are not
        // changed after it is built, so the cached size stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.externalProtocolId_ != 0) {
                // A tag byte plus the varint of the id: an id of 5 costs 2 bytes, while a negative
                // id is sign-extended to a 10-byte varint, giving 11 bytes.
                size += CodedOutputStream.computeInt32Size(1, this.externalProtocolId_);
            }

            if (!this.body_.isEmpty()) {
                // A tag byte, a varint length, then the raw bytes: a 3-byte body costs 1 + 1 + 3 =
                // 5 bytes.
                size += CodedOutputStream.computeBytesSize(2, this.body_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof External)) {
            // For non-External objects the comparison is handed to GeneratedMessageV3's
            // descriptor-based equality.
            return super.equals(obj);
        } else {
            External other = (External)obj;
            // Two messages are equal only when the id, the body bytes and the unknown fields all
            // match.
            if (this.getExternalProtocolId() != other.getExternalProtocolId()) {
                return false;
            } else if (!this.getBody().equals(other.getBody())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public int hashCode() {
        // A stored 0 is read as not yet computed, so a hash that happens to come out as 0 is
        // recomputed on each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Each field's number is mixed in before its value, so the same value in a different
            // field yields a different hash.
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getExternalProtocolId();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getBody().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload hands its input to PARSER; the ByteBuffer, ByteString and byte[]
     * forms report bad input as InvalidProtocolBufferException.
     */
    public static External parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (External)PARSER.parseFrom(data);
    }

    public static External parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (External)PARSER.parseFrom(data, extensionRegistry);
    }

    public static External parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (External)PARSER.parseFrom(data);
    }

    public static External parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (External)PARSER.parseFrom(data, extensionRegistry);
    }

    public static External parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (External)PARSER.parseFrom(data);
    }

    public static External parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (External)PARSER.parseFrom(data, extensionRegistry);
    }

    public static External parseFrom(InputStream input) throws IOException {
        // The stream forms go through parseWithIOException so that a read failure on the
        // underlying stream surfaces as a plain IOException.
        return (External) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static External parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (External) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static External parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return (External) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static External parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (External)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static External parseFrom(CodedInputStream input) throws IOException {
        return (External) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static External parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (External)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public External.Builder newBuilderForType() {
        return newBuilder();
    }

    public static External.Builder newBuilder() {
        // A new builder starts from the default values of both fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static External.Builder newBuilder(External prototype) {
        // Copies the prototype's non-default fields and unknown fields into a new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public External.Builder toBuilder() {
        // The default instance has nothing to copy, so mergeFrom is skipped for it.
        return this == DEFAULT_INSTANCE ? new External.Builder() : (new External.Builder()).mergeFrom(this);
    }

    protected External.Builder newBuilderForType(BuilderParent parent) {
        // The parent receives change notifications when this builder is nested inside another
        // message's builder.
        External.Builder builder = new External.Builder(parent);
        return builder;
    }

    public static External getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<External> parser() {
        return PARSER;
    }

    public Parser<External> getParserForType() {
        return PARSER;
    }

    public External getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Used by the protobuf runtime to make a blank instance; the parameter type only limits who
     * can call it.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new External();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private External(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            // A null registry is rejected before any bytes are read.
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left three bits ORed with the wire
                    // type, and readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                        case 8:
                            this.externalProtocolId_ = input.readInt32();
                            break;
                        // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. A
                        // repeated occurrence of either field overwrites the earlier value.
                        case 18:
                            this.body_ = input.readBytes();
                            break;
                        default:
                            // Fields this message does not know are kept in unknownFields; a false
                            // return, such as for an end-group tag, stops the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that callers such as
                // Builder.mergeFrom can still recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields gathered before the error.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before PARSER, and newBuilder and toBuilder depend on it
        // existing.
        DEFAULT_INSTANCE = new External();
        PARSER = new AbstractParser<External>() {
            public External parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Returns the message even if it is incomplete; the checks done by build() are not
                // applied here.
                return new External(input, extensionRegistry);
            }
        };
    }

    public static final class Builder extends GeneratedMessageV3.Builder<External.Builder> implements ExternalOrBuilder {
        /**
         * Mirrors the message's fields; they are copied into a new External by buildPartial.
         */
        private int externalProtocolId_;
        private ByteString body_;

        public static final Descriptors.Descriptor getDescriptor() {
            return CommonMsg.internal_static_message_External_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CommonMsg.internal_static_message_External_fieldAccessorTable.ensureFieldAccessorsInitialized(External.class, Builder.class);
        }

        private Builder() {
            this.body_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.body_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Neither field is a nested message, so there are no field builders to create and this
            // branch is empty.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        public External.Builder clear() {
            // Resets the state held by the base builder, then returns both fields to their proto3
            // defaults.
            super.clear();
            this.externalProtocolId_ = 0;
            this.body_ = ByteString.EMPTY;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CommonMsg.internal_static_message_External_descriptor;
        }

        public External getDefaultInstanceForType() {
            return External.getDefaultInstance();
        }

        public External build() {
            External result = this.buildPartial();
            // Always passes here, since the message has no required fields, but it keeps the same
            // contract as other generated messages.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public External buildPartial() {
            External result = new External(this);
            result.externalProtocolId_ = this.externalProtocolId_;
            // The ByteString is shared rather than copied, which is sound because ByteString is
            // immutable.
            result.body_ = this.body_;
            // Tells the base builder a message has been built, so a later change triggers
            // notification again.
            this.onBuilt();
            return result;
        }

        public External.Builder clone() {
            return (External.Builder)super.clone();
        }

        public External.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (External.Builder)super.setField(field, value);
        }

        public External.Builder clearField(Descriptors.FieldDescriptor field) {
            return (External.Builder)super.clearField(field);
        }

        public External.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (External.Builder)super.clearOneof(oneof);
        }

        public External.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (External.Builder)super.setRepeatedField(field, index, value);
        }

        public External.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (External.Builder)super.addRepeatedField(field, value);
        }

        public External.Builder mergeFrom(Message other) {
            if (other instanceof External) {
                // An External goes to the typed overload; any other message is merged field by
                // field through reflection in the base class.
                return this.mergeFrom((External)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public External.Builder mergeFrom(External other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == External.getDefaultInstance()) {
                return this;
            } else {
                // Only non-default values overwrite this builder, so a zero id in other leaves the
                // current id in place.
                if (other.getExternalProtocolId() != 0) {
                    this.setExternalProtocolId(other.getExternalProtocolId());
                }

                // The test is by reference against the shared EMPTY instance, so it differs from
                // an isEmpty() check.
                if (other.getBody() != ByteString.EMPTY) {
                    this.setBody(other.getBody());
                }

                this.mergeUnknownFields(other.unknownFields);
                // Notifies a parent builder, if any, that this builder's content changed.
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public External.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            External parsedMessage = null;

            try {
                // Parses a whole message first and then merges it, rather than writing into this
                // builder field by field.
                parsedMessage = (External)External.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the fields read before the error are merged in the finally block, and
                // then the underlying IOException is rethrown if one was the cause.
                parsedMessage = (External)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public int getExternalProtocolId() {
            return this.externalProtocolId_;
        }

        public External.Builder setExternalProtocolId(int value) {
            // Setters return the builder so calls can be chained; onChanged propagates the change
            // to any parent.
            this.externalProtocolId_ = value;
            this.onChanged();
            return this;
        }

        public External.Builder clearExternalProtocolId() {
            this.externalProtocolId_ = 0;
            this.onChanged();
            return this;
        }

        public ByteString getBody() {
            return this.body_;
        }

        public External.Builder setBody(ByteString value) {
            // A body can be empty but never null; use clearBody to reset it.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.body_ = value;
                this.onChanged();
                return this;
            }
        }

        public External.Builder clearBody() {
            // Resets to the default instance's body, which is ByteString.EMPTY.
            this.body_ = External.getDefaultInstance().getBody();
            this.onChanged();
            return this;
        }

        public final External.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, the unknown fields that will be copied into built
            // messages.
            return (External.Builder)super.setUnknownFields(unknownFields);
        }

        public final External.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (External.Builder)super.mergeUnknownFields(unknownFields);
        }
    }
}
