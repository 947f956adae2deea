/*
 * Defines an immutable protocol buffer message with two int32 values (fields 11 and 12) and a
 * bytes payload (field 20), plus a Builder that creates it. Bytes come in through the static
 * parseFrom methods, which hand them to PARSER, whose parsePartialFrom runs the private stream
 * constructor that reads tags until the input ends. Messages go back out through writeTo and
 * getSerializedSize. The Builder collects values, buildPartial copies them into a new message, and
 * mergeFrom folds in another message or a parsed stream. Zero ints and empty bytes are left out of
 * the output, and the cached size and hash rely on a built message never changing.
 */
package com.galtabex.live.model.proto.message;

import com.google.protobuf.AbstractMessage;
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

public final class DownUserVideoBlock extends GeneratedMessageV3 implements DownUserVideoBlockOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers used in the wire tags; these must match those used by writeTo,
     * getSerializedSize, hashCode and the tag constants in the parsing constructor.
     */
    public static final int STREAMID_FIELD_NUMBER = 11;
    private int streamId_;
    public static final int FLAGS_FIELD_NUMBER = 12;
    private int flags_;
    public static final int DATA_FIELD_NUMBER = 20;
    private ByteString data_;
    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized; no
     * shown code sets 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared empty message that newBuilder starts from and that mergeFrom and toBuilder compare
     * against by identity.
     */
    private static final DownUserVideoBlock DEFAULT_INSTANCE = new DownUserVideoBlock();
    /**
     * Single parser for the type; every static parseFrom routes here, and parsePartialFrom builds
     * the message through the stream constructor without an initialization check.
     */
    private static final Parser<DownUserVideoBlock> PARSER = new AbstractParser<DownUserVideoBlock>() {
        public DownUserVideoBlock parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DownUserVideoBlock(input, extensionRegistry);
        }
    };

    /**
     * Used by buildPartial; the builder then copies its field values into the new instance
     * directly.
     */
    private DownUserVideoBlock(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Gives proto3 defaults: both ints stay 0 and data starts as the shared empty ByteString,
     * never null.
     */
    private DownUserVideoBlock() {
        this.memoizedIsInitialized = -1;
        this.data_ = ByteString.EMPTY;
    }

    /**
     * Lets the protobuf runtime make a blank instance by reflection, without a builder.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DownUserVideoBlock();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until the input ends or a group end tag stops it, keeping the last value when a
     * field repeats; a null registry is rejected up front with NullPointerException.
     */
    private DownUserVideoBlock(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    try {
                        // A tag packs the field number and wire type as number * 8 + type, and
                        // readTag returns 0 at end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }

                        // 88 = 11 * 8 + 0, field 11 as a varint; a negative value is
                        // sign-extended, so it takes ten bytes.
                        if (tag == 88) {
                            this.streamId_ = input.readInt32();
                            continue;
                        }

                        // 96 = 12 * 8 + 0, field 12 as a varint.
                        if (tag == 96) {
                            this.flags_ = input.readInt32();
                            continue;
                        }

                        // 162 = 20 * 8 + 2, field 20 as length-delimited bytes.
                        if (tag == 162) {
                            this.data_ = input.readBytes();
                            continue;
                        }

                        // Any other tag is kept in unknownFields so it is written out again by
                        // writeTo; parseUnknownField returns false on a group end tag, which ends
                        // this message.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception so Builder.mergeFrom
                        // can still merge what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs even when parsing fails, so a partial message still has a built unknown
                // field set rather than the one from the no-arg constructor.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DownMsg.internal_static_message_DownUserVideoBlock_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DownMsg.internal_static_message_DownUserVideoBlock_fieldAccessorTable.ensureFieldAccessorsInitialized(DownUserVideoBlock.class, DownUserVideoBlock.Builder.class);
    }

    public int getStreamId() {
        return this.streamId_;
    }

    public int getFlags() {
        return this.flags_;
    }

    public ByteString getData() {
        return this.data_;
    }

    /**
     * There are no required fields, so the first call sets the cache to 1 and every call returns
     * true.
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
     * Writes fields in ascending number order and skips any that hold the default, so a default
     * message with no unknown fields writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.streamId_ != 0) {
            output.writeInt32(11, this.streamId_);
        }

        if (this.flags_ != 0) {
            output.writeInt32(12, this.flags_);
        }

        if (!this.data_.isEmpty()) {
            output.writeBytes(20, this.data_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1 in the runtime; it is computed once and reused because the message
     * cannot change afterwards. Example: streamId 5 alone gives 1 tag byte + 1 value byte = 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.streamId_ != 0) {
                size += CodedOutputStream.computeInt32Size(11, this.streamId_);
            }

            if (this.flags_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.flags_);
            }

            if (!this.data_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(20, this.data_);
            }

            // Unknown fields kept during parsing count toward the size because writeTo writes them
            // too.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares every field, including unknown fields, so two messages with the same known values
     * but different extra tags are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DownUserVideoBlock)) {
            // For objects of another type the call falls back to the runtime's general message
            // comparison.
            return super.equals(obj);
        } else {
            DownUserVideoBlock other = (DownUserVideoBlock)obj;
            if (this.getStreamId() != other.getStreamId()) {
                return false;
            } else if (this.getFlags() != other.getFlags()) {
                return false;
            } else if (!this.getData().equals(other.getData())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Mixes in the descriptor, then each field number followed by its value, using the same
     * multipliers as equals uses fields. A result of 0 is not cached and is computed again on each
     * call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getStreamId();
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getFlags();
            hash = 37 * hash + 20;
            hash = 53 * hash + this.getData().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static DownUserVideoBlock parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownUserVideoBlock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownUserVideoBlock parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownUserVideoBlock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownUserVideoBlock parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownUserVideoBlock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream forms report read failures as IOException instead of wrapping them.
     */
    public static DownUserVideoBlock parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DownUserVideoBlock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static DownUserVideoBlock parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DownUserVideoBlock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownUserVideoBlock parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DownUserVideoBlock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public DownUserVideoBlock.Builder newBuilderForType() {
        return newBuilder();
    }

    public static DownUserVideoBlock.Builder newBuilder() {
        // Starting from the default instance yields a builder with all fields at their defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DownUserVideoBlock.Builder newBuilder(DownUserVideoBlock prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public DownUserVideoBlock.Builder toBuilder() {
        // The default instance skips the merge because it has nothing to copy.
        return this == DEFAULT_INSTANCE ? new DownUserVideoBlock.Builder() : (new DownUserVideoBlock.Builder()).mergeFrom(this);
    }

    /**
     * Used by the runtime when this message is nested in a parent builder, so that changes are
     * reported to that parent.
     */
    protected DownUserVideoBlock.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new DownUserVideoBlock.Builder(parent);
    }

    public static DownUserVideoBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DownUserVideoBlock> parser() {
        return PARSER;
    }

    public Parser<DownUserVideoBlock> getParserForType() {
        return PARSER;
    }

    public DownUserVideoBlock getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message; its fields mirror the message fields and are copied out
     * by buildPartial.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<DownUserVideoBlock.Builder> implements DownUserVideoBlockOrBuilder {
        private int streamId_;
        private int flags_;
        private ByteString data_;

        public static final Descriptors.Descriptor getDescriptor() {
            return DownMsg.internal_static_message_DownUserVideoBlock_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DownMsg.internal_static_message_DownUserVideoBlock_fieldAccessorTable.ensureFieldAccessorsInitialized(DownUserVideoBlock.class, DownUserVideoBlock.Builder.class);
        }

        private Builder() {
            this.data_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.data_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        /**
         * Has nothing to set up because the message has no nested message fields.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets every field to the same defaults as the no-arg message constructor.
         */
        public DownUserVideoBlock.Builder clear() {
            super.clear();
            this.streamId_ = 0;
            this.flags_ = 0;
            this.data_ = ByteString.EMPTY;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return DownMsg.internal_static_message_DownUserVideoBlock_descriptor;
        }

        public DownUserVideoBlock getDefaultInstanceForType() {
            return DownUserVideoBlock.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so build only throws if that check changes.
         */
        public DownUserVideoBlock build() {
            DownUserVideoBlock result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The ByteString is shared rather than copied, which is sound because ByteString is
         * immutable. onBuilt notifies the parent builder, if any.
         */
        public DownUserVideoBlock buildPartial() {
            DownUserVideoBlock result = new DownUserVideoBlock(this);
            result.streamId_ = this.streamId_;
            result.flags_ = this.flags_;
            result.data_ = this.data_;
            this.onBuilt();
            return result;
        }

        public DownUserVideoBlock.Builder clone() {
            return (DownUserVideoBlock.Builder)super.clone();
        }

        public DownUserVideoBlock.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (DownUserVideoBlock.Builder)super.setField(field, value);
        }

        public DownUserVideoBlock.Builder clearField(Descriptors.FieldDescriptor field) {
            return (DownUserVideoBlock.Builder)super.clearField(field);
        }

        public DownUserVideoBlock.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (DownUserVideoBlock.Builder)super.clearOneof(oneof);
        }

        public DownUserVideoBlock.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (DownUserVideoBlock.Builder)super.setRepeatedField(field, index, value);
        }

        public DownUserVideoBlock.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (DownUserVideoBlock.Builder)super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge for this class and the runtime's descriptor-based merge for any
         * other message type.
         */
        public DownUserVideoBlock.Builder mergeFrom(Message other) {
            if (other instanceof DownUserVideoBlock) {
                return this.mergeFrom((DownUserVideoBlock)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Zero ints do not overwrite the builder's values. data is copied unless it is the very
         * same shared empty instance, so a distinct empty ByteString still replaces the builder's
         * data.
         */
        public DownUserVideoBlock.Builder mergeFrom(DownUserVideoBlock other) {
            if (other == DownUserVideoBlock.getDefaultInstance()) {
                return this;
            } else {
                if (other.getStreamId() != 0) {
                    this.setStreamId(other.getStreamId());
                }

                if (other.getFlags() != 0) {
                    this.setFlags(other.getFlags());
                }

                if (other.getData() != ByteString.EMPTY) {
                    this.setData(other.getData());
                }

                // Unknown fields are merged rather than replaced, so extra tags from both sources
                // are kept.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * When parsing fails, whatever was read is still merged into this builder in the finally
         * block before the unwrapped exception is thrown.
         */
        public DownUserVideoBlock.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DownUserVideoBlock parsedMessage = null;

            try {
                parsedMessage = (DownUserVideoBlock)DownUserVideoBlock.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DownUserVideoBlock)e.getUnfinishedMessage();
                // Throws the underlying IOException when there is one, so callers see the original
                // I/O error rather than the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public int getStreamId() {
            return this.streamId_;
        }

        public DownUserVideoBlock.Builder setStreamId(int value) {
            this.streamId_ = value;
            this.onChanged();
            return this;
        }

        public DownUserVideoBlock.Builder clearStreamId() {
            this.streamId_ = 0;
            this.onChanged();
            return this;
        }

        public int getFlags() {
            return this.flags_;
        }

        public DownUserVideoBlock.Builder setFlags(int value) {
            this.flags_ = value;
            this.onChanged();
            return this;
        }

        public DownUserVideoBlock.Builder clearFlags() {
            this.flags_ = 0;
            this.onChanged();
            return this;
        }

        public ByteString getData() {
            return this.data_;
        }

        /**
         * Null is rejected because writeTo and getSerializedSize call isEmpty on data.
         */
        public DownUserVideoBlock.Builder setData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.data_ = value;
                this.onChanged();
                return this;
            }
        }

        public DownUserVideoBlock.Builder clearData() {
            // Resets to the default instance's value, which is the shared empty ByteString.
            this.data_ = DownUserVideoBlock.getDefaultInstance().getData();
            this.onChanged();
            return this;
        }

        public final DownUserVideoBlock.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (DownUserVideoBlock.Builder)super.setUnknownFields(unknownFields);
        }

        public final DownUserVideoBlock.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (DownUserVideoBlock.Builder)super.mergeUnknownFields(unknownFields);
        }
    }
}
