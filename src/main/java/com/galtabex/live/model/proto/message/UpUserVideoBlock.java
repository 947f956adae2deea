/*
 * A protobuf message with two UTF-8 string fields (numbers 1 and 3), three int32 fields (11, 12,
 * 13) and one bytes field (20), together with its mutable Builder. Bytes enter through PARSER,
 * which runs the stream constructor and stores unrecognised fields in unknownFields so they are
 * written back out unchanged. Output goes through getSerializedSize and writeTo, which apply the
 * same skip-if-default rules in ascending field order. A Builder collects values, and buildPartial
 * copies them into a new instance. The descriptor and reflection accessor table come from UpMsg,
 * and instances change after construction only through memoized size, hash and string-form caches.
 */
package com.galtabex.live.model.proto.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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

/**
 * Immutable once built: all setters live on the nested Builder, and every parseFrom overload
 * returns a fresh instance.
 */
public final class UpUserVideoBlock extends GeneratedMessageV3 implements UpUserVideoBlockOrBuilder {
    public static final int DATA_FIELD_NUMBER = 20;
    public static final int FLAGS_FIELD_NUMBER = 12;
    public static final int FORWARD_FIELD_NUMBER = 3;
    public static final int SESSIONID_FIELD_NUMBER = 1;
    public static final int STREAMID_FIELD_NUMBER = 11;
    public static final int TIMEDELTA_FIELD_NUMBER = 13;
    private static final long serialVersionUID = 0L;
    /**
     * Every field holds its default here; newBuilder, toBuilder and the Builder's typed mergeFrom
     * compare against this exact reference to skip needless work.
     */
    private static final UpUserVideoBlock DEFAULT_INSTANCE = new UpUserVideoBlock();
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends up in this parser, which simply
     * runs the stream constructor below.
     */
    private static final Parser<UpUserVideoBlock> PARSER = new AbstractParser<UpUserVideoBlock>() {
        public UpUserVideoBlock parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UpUserVideoBlock(input, extensionRegistry);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized; the code
     * never stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; the accessors swap in whichever form was last
     * requested so later calls of the same kind avoid re-encoding.
     */
    private volatile Object sessionId_;
    private volatile Object forward_;
    private ByteString data_;
    private int timeDelta_;
    private int flags_;
    private int streamId_;

    /**
     * Used by Builder.buildPartial, which assigns the field values directly after this constructor
     * returns.
     */
    private UpUserVideoBlock(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Proto3 defaults: empty strings, empty bytes and zero ints, which serialization treats as
     * absent.
     */
    private UpUserVideoBlock() {
        this.sessionId_ = "";
        this.forward_ = "";
        this.data_ = ByteString.EMPTY;
    }

    /**
     * Reads tags until the end of input or until parseUnknownField reports a group end, assigning
     * each known field as it arrives, so a repeated field number keeps its last value.
     */
    private UpUserVideoBlock(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        int done = 0;
        try {
            while (done == 0) {
                // A tag is the field number shifted left by three, ORed with the wire type; for
                // example field 1 as length-delimited (type 2) gives 1 << 3 | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    default:
                        // Unrecognised fields are kept in the unknown-field builder; a false
                        // result means an end-group tag was read, which ends this message.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = 1;
                        break;
                    // readTag returns 0 at the end of the input.
                    case 0:
                        done = 1;
                        break;
                    case 10:
                        this.sessionId_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.forward_ = input.readStringRequireUtf8();
                        break;
                    // 88 = 11 << 3 | 0, a varint-encoded int32 for field 11; 96 and 104 follow the
                    // same rule for fields 12 and 13.
                    case 88:
                        this.streamId_ = input.readInt32();
                        break;
                    case 96:
                        this.flags_ = input.readInt32();
                        break;
                    case 104:
                        this.timeDelta_ = input.readInt32();
                        break;
                    // 162 = 20 << 3 | 2, the length-delimited bytes of field 20.
                    case 162:
                        this.data_ = input.readBytes();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The fields read so far are attached to the exception, so a caller such as
            // Builder.mergeFrom can still recover them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message has a non-null
            // unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return UpMsg.internal_static_message_UpUserVideoBlock_descriptor;
    }

    public static UpUserVideoBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpUserVideoBlock parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<UpUserVideoBlock> parser() {
        return PARSER;
    }

    /**
     * Objects of another type are passed to the superclass; otherwise every field, including
     * unknown fields, must match, and strings are compared through the getters so a String-form
     * and a ByteString-form value with the same text are equal.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpUserVideoBlock)) {
            return super.equals(obj);
        }
        UpUserVideoBlock other = (UpUserVideoBlock) obj;
        return (getSessionId().equals(other.getSessionId())) && (getForward().equals(other.getForward())) && (getStreamId() == other.getStreamId()) && (getFlags() == other.getFlags()) && (getTimeDelta() == other.getTimeDelta()) && (getData().equals(other.getData())) && (this.unknownFields.equals(other.unknownFields));
    }

    public ByteString getData() {
        return this.data_;
    }

    public int getFlags() {
        return this.flags_;
    }

    /**
     * When the field holds raw bytes, decodes them as UTF-8 once and stores the String so later
     * calls return it directly.
     */
    public String getForward() {
        Object ref = this.forward_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String str = bytes.toStringUtf8();
        this.forward_ = str;
        return str;
    }

    /**
     * Inverse of getForward: encodes a stored String to UTF-8 once and keeps the ByteString form
     * for serialization.
     */
    public ByteString getForwardBytes() {
        Object ref = this.forward_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.forward_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public Parser<UpUserVideoBlock> getParserForType() {
        return PARSER;
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed; fields at their default contribute
     * nothing, for example streamId 5 alone gives 1 tag byte plus 1 value byte = 2, while a
     * negative int32 always takes a 10-byte varint plus its tag.
     */
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        // Calling getSessionIdBytes also leaves sessionId_ in ByteString form, so the size
        // computation that follows reuses those bytes instead of encoding the String again.
        if (!getSessionIdBytes().isEmpty()) {
            i += GeneratedMessageV3.computeStringSize(1, this.sessionId_);
        }
        if (!getForwardBytes().isEmpty()) {
            i += GeneratedMessageV3.computeStringSize(3, this.forward_);
        }
        if (this.streamId_ != 0) {
            i += CodedOutputStream.computeInt32Size(11, this.streamId_);
        }
        if (this.flags_ != 0) {
            i += CodedOutputStream.computeInt32Size(12, this.flags_);
        }
        if (this.timeDelta_ != 0) {
            i += CodedOutputStream.computeInt32Size(13, this.timeDelta_);
        }
        // Field 20 has a two-byte tag (162 needs two varint bytes), so a 3-byte payload costs 2 +
        // 1 length byte + 3 = 6 bytes.
        if (!this.data_.isEmpty()) {
            i += CodedOutputStream.computeBytesSize(20, this.data_);
        }
        // Unknown fields kept from parsing count toward the size because writeTo emits them too.
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    public String getSessionId() {
        Object ref = this.sessionId_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String str = bytes.toStringUtf8();
        this.sessionId_ = str;
        return str;
    }

    public ByteString getSessionIdBytes() {
        Object ref = this.sessionId_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.sessionId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public int getStreamId() {
        return this.streamId_;
    }

    public int getTimeDelta() {
        return this.timeDelta_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that really is 0 gets
     * recomputed on every call. Each field first mixes in its field number (i * 37 + n), then its
     * value scaled by 53, so that equal values in different fields still change the result
     * differently.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        i = 779 + getDescriptor().hashCode();
        i = 53 * (i * 37 + 1) + getSessionId().hashCode();
        i = 53 * (i * 37 + 3) + getForward().hashCode();
        i = 53 * (i * 37 + 11) + getStreamId();
        i = 53 * (i * 37 + 12) + getFlags();
        i = 53 * (i * 37 + 13) + getTimeDelta();
        i = 53 * (i * 37 + 20) + getData().hashCode();
        i = 29 * i + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UpMsg.internal_static_message_UpUserVideoBlock_fieldAccessorTable.ensureFieldAccessorsInitialized(UpUserVideoBlock.class, Builder.class);
    }

    /**
     * The message has no required fields, so the answer is always true; the byte merely caches
     * that.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UpUserVideoBlock();
    }

    /**
     * Must stay in step with getSerializedSize: same fields, same default-skipping tests, same
     * ascending field order, or length prefixes written by callers would not match the bytes
     * produced.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.sessionId_);
        }
        if (!getForwardBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.forward_);
        }
        if (this.streamId_ != 0) {
            output.writeInt32(11, this.streamId_);
        }
        if (this.flags_ != 0) {
            output.writeInt32(12, this.flags_);
        }
        if (this.timeDelta_ != 0) {
            output.writeInt32(13, this.timeDelta_);
        }
        if (!this.data_.isEmpty()) {
            output.writeBytes(20, this.data_);
        }
        // Unknown fields go last, after all known fields, exactly as counted in the size.
        this.unknownFields.writeTo(output);
    }

    public static Builder newBuilder(UpUserVideoBlock prototype) {
        // Starts from an empty builder and then copies only the prototype's non-default values
        // into it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UpUserVideoBlock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpUserVideoBlock parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can share a stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static UpUserVideoBlock parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public UpUserVideoBlock getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * For the default instance there is nothing to copy, so a blank Builder is returned without a
     * merge.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static UpUserVideoBlock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpUserVideoBlock parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static UpUserVideoBlock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpUserVideoBlock parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpUserVideoBlock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpUserVideoBlock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpUserVideoBlock parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpUserVideoBlock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable counterpart of the message; each setter and clearer calls onChanged so a parent
     * builder, if any, learns of the change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpUserVideoBlockOrBuilder {
        /**
         * Mirror the message's fields; the string fields again hold either String or ByteString.
         */
        private ByteString data_;
        private int flags_;
        private Object forward_;
        private Object sessionId_;
        private int streamId_;
        private int timeDelta_;

        private Builder() {
            this.sessionId_ = "";
            this.forward_ = "";
            this.data_ = ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.sessionId_ = "";
            this.forward_ = "";
            this.data_ = ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The branch has an empty body, so this method has no effect.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) ;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UpMsg.internal_static_message_UpUserVideoBlock_descriptor;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public UpUserVideoBlock getDefaultInstanceForType() {
            return UpUserVideoBlock.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true, the uninitialized-message exception is never
         * thrown here.
         */
        public UpUserVideoBlock build() {
            UpUserVideoBlock result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies field references as they are, including whichever string form each field
         * currently holds, and skips the initialization check.
         */
        public UpUserVideoBlock buildPartial() {
            UpUserVideoBlock result = new UpUserVideoBlock(this);
            result.sessionId_ = this.sessionId_;
            result.forward_ = this.forward_;
            result.streamId_ = this.streamId_;
            result.flags_ = this.flags_;
            result.timeDelta_ = this.timeDelta_;
            result.data_ = this.data_;
            onBuilt();
            return result;
        }

        /**
         * Resets every field to its proto3 default after the superclass clears its own state,
         * including unknown fields.
         */
        public Builder clear() {
            super.clear();
            this.sessionId_ = "";
            this.forward_ = "";
            this.streamId_ = 0;
            this.flags_ = 0;
            this.timeDelta_ = 0;
            this.data_ = ByteString.EMPTY;
            return this;
        }

        /**
         * The default instance's data is the empty ByteString, so this is the same as assigning
         * ByteString.EMPTY.
         */
        public Builder clearData() {
            this.data_ = UpUserVideoBlock.getDefaultInstance().getData();
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearFlags() {
            this.flags_ = 0;
            onChanged();
            return this;
        }

        public Builder clearForward() {
            this.forward_ = UpUserVideoBlock.getDefaultInstance().getForward();
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearSessionId() {
            this.sessionId_ = UpUserVideoBlock.getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        public Builder clearStreamId() {
            this.streamId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTimeDelta() {
            this.timeDelta_ = 0;
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public ByteString getData() {
            return this.data_;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return UpMsg.internal_static_message_UpUserVideoBlock_descriptor;
        }

        public int getFlags() {
            return this.flags_;
        }

        public String getForward() {
            Object ref = this.forward_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String str = bytes.toStringUtf8();
                this.forward_ = str;
                return str;
            }
            return (String) ref;
        }

        public ByteString getForwardBytes() {
            Object ref = this.forward_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.forward_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String str = bytes.toStringUtf8();
                this.sessionId_ = str;
                return str;
            }
            return (String) ref;
        }

        public ByteString getSessionIdBytes() {
            Object ref = this.sessionId_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.sessionId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public int getStreamId() {
            return this.streamId_;
        }

        public int getTimeDelta() {
            return this.timeDelta_;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UpMsg.internal_static_message_UpUserVideoBlock_fieldAccessorTable.ensureFieldAccessorsInitialized(UpUserVideoBlock.class, Builder.class);
        }

        /**
         * With no required fields, the builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * A message of this exact type takes the typed merge path; any other Message goes through
         * the superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if ((other instanceof UpUserVideoBlock)) {
                return mergeFrom((UpUserVideoBlock) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * When parsing fails partway, the finally block still merges the fields read before the
         * error, so the builder keeps them when the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UpUserVideoBlock parsedMessage = null;
            try {
                parsedMessage = UpUserVideoBlock.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UpUserVideoBlock) e.getUnfinishedMessage();
                // If the parse failure was caused by an IOException, that original exception is
                // rethrown instead of the protobuf wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Only non-default values overwrite, so merging can never reset a field to zero or empty;
         * for example, a builder with streamId 7 merged with a message whose streamId is 0 keeps
         * 7, and a caller must use clearStreamId to reset it.
         */
        public Builder mergeFrom(UpUserVideoBlock other) {
            if (other == UpUserVideoBlock.getDefaultInstance()) {
                return this;
            }
            if (!other.getSessionId().isEmpty()) {
                // The raw String or ByteString reference is copied, so no UTF-8 conversion happens
                // during the merge.
                this.sessionId_ = other.sessionId_;
                onChanged();
            }
            if (!other.getForward().isEmpty()) {
                this.forward_ = other.forward_;
                onChanged();
            }
            if (other.getStreamId() != 0) {
                setStreamId(other.getStreamId());
            }
            if (other.getFlags() != 0) {
                setFlags(other.getFlags());
            }
            if (other.getTimeDelta() != 0) {
                setTimeDelta(other.getTimeDelta());
            }
            if (other.getData() != ByteString.EMPTY) {
                setData(other.getData());
            }
            // Unknown fields from the other message are merged with this builder's own, not
            // substituted for them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Null is rejected; an empty ByteString is allowed and is left out when the message is
         * serialized.
         */
        public Builder setData(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            this.data_ = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setFlags(int value) {
            this.flags_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is rejected; the String is stored as given and converted to bytes only when
         * serialization needs them.
         */
        public Builder setForward(String value) {
            if (value == null)
                throw new NullPointerException();
            this.forward_ = value;
            onChanged();
            return this;
        }

        /**
         * Throws if the bytes are not valid UTF-8, so a later getForward can always decode them.
         */
        public Builder setForwardBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.forward_ = value;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setSessionId(String value) {
            if (value == null)
                throw new NullPointerException();
            this.sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setForwardBytes, which keeps the rule that string fields hold valid
         * text.
         */
        public Builder setSessionIdBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted; a negative value serializes as a 10-byte varint, and 0 is not
         * written at all.
         */
        public Builder setStreamId(int value) {
            this.streamId_ = value;
            onChanged();
            return this;
        }

        public Builder setTimeDelta(int value) {
            this.timeDelta_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
