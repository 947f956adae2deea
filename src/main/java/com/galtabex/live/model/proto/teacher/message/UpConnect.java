/*
 * Defines a Protocol Buffers message with three fields: a UTF-8 string `ip` (field 1), an int32
 * `port` (field 2) and a bool `isClose` (field 3), plus a mutable Builder that produces immutable
 * instances. Bytes are decoded by a private stream constructor, which the static PARSER calls and
 * every `parseFrom` overload reaches. Serialization skips fields holding their default value ("",
 * 0 or false) and keeps unrecognised fields so they survive a round trip. The string field is
 * stored either as a String or as a ByteString and converted lazily. Serialized size and hash code
 * are memoized on the immutable message.
 */
package com.galtabex.live.model.proto.teacher.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpConnect extends
        GeneratedMessageV3 implements
        UpConnectOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire tags are (fieldNumber << 3) | wireType: ip is length-delimited, giving 1<<3|2 = 10;
     * port and isClose are varints, giving 2<<3|0 = 16 and 3<<3|0 = 24. These are the case labels
     * in the parsing constructor.
     */
    public static final int IP_FIELD_NUMBER = 1;
    public static final int PORT_FIELD_NUMBER = 2;
    public static final int ISCLOSE_FIELD_NUMBER = 3;
    /**
     * Both are assigned once in the static block further down; DEFAULT_INSTANCE is assigned first,
     * then PARSER.
     */
    private static final UpConnect DEFAULT_INSTANCE;
    private static final Parser<UpConnect> PARSER;
    /**
     * Holds either a String or a ByteString; getIp and getIpBytes replace it with whichever form
     * they produce, so later calls skip the conversion.
     */
    private volatile Object ip_;
    private int port_;
    private boolean isClose_;
    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized;

    /**
     * Leaves fields at Java defaults; buildPartial assigns them right after this constructor
     * returns.
     */
    private UpConnect(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Starting ip_ at "" means the getters never see null, while port_ and isClose_ start at 0 and
     * false.
     */
    private UpConnect() {
        this.memoizedIsInitialized = -1;
        this.ip_ = "";
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UpConnect();
    }

    /**
     * The accessor table is filled on first use with the message and builder classes, enabling
     * reflective field access by descriptor.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return TeacherMessageProto.upConnectFieldAccessorTable.ensureFieldAccessorsInitialized(UpConnect.class, UpConnect.Builder.class);
    }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return TeacherMessageProto.upConnectDescriptor;
    }

    public static UpConnect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public UpConnect getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tag after tag, and a later occurrence of a field overwrites an earlier one, so the
     * last value on the wire wins. A null registry is rejected with NullPointerException before
     * any byte is read.
     */
    private UpConnect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Malformed UTF-8 makes this read throw InvalidProtocolBufferException
                        // instead of storing a damaged string.
                        this.ip_ = input.readStringRequireUtf8();
                        break;
                    case 16:
                        this.port_ = input.readInt32();
                        break;
                    case 24:
                        this.isClose_ = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are saved into unknownFields; parseUnknownField
                        // returns false on an end-group tag, which also ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as Builder.mergeFrom keep
            // whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has its unknown fields
            // set and is left immutable.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Decodes a ByteString once and caches the String; because ip_ is volatile, two threads racing
     * here at worst both decode the same bytes.
     */
    public String getIp() {
        Object ref = this.ip_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.ip_ = s;
            return s;
        }
    }

    /**
     * Encodes the String once and caches the bytes; writeTo and getSerializedSize both call this,
     * so after serialization ip_ usually holds a ByteString.
     */
    public ByteString getIpBytes() {
        Object ref = this.ip_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.ip_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getPort() {
        return this.port_;
    }

    public boolean getIsClose() {
        return this.isClose_;
    }

    /**
     * The message has no required fields, so only the -1 branch is ever taken first, and it
     * records and returns true; the method always returns true.
     */
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        } else if (this.memoizedIsInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in field-number order and skips defaults, so a message with ip "", port 0 and
     * isClose false writes only its unknown fields, which is empty output for a fresh message.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getIpBytes().isEmpty()) {
            // writeString accepts ip_ in either of its two stored forms.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.ip_);
        }

        if (this.port_ != 0) {
            output.writeInt32(2, this.port_);
        }

        if (this.isClose_) {
            output.writeBool(3, this.isClose_);
        }

        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getIpBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.ip_);
            }

            if (this.port_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.port_);
            }

            if (this.isClose_) {
                size += CodedOutputStream.computeBoolSize(3, this.isClose_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares decoded values, so an instance holding ip as bytes equals one holding the same text
     * as a String; unknown fields must also match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UpConnect)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        } else {
            UpConnect other = (UpConnect) obj;
            boolean result = true;
            result = result && this.getIp().equals(other.getIp());
            result = result && this.getPort() == other.getPort();
            result = result && this.getIsClose() == other.getIsClose();
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    /**
     * A memoized value of 0 means not yet computed, so a hash that really equals 0 is recomputed
     * on every call. Each field number is mixed in before its value, so equal values in different
     * fields hash differently.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIp().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getPort();
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashBoolean(this.getIsClose());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER; the byte-array,
     * ByteString and ByteBuffer forms throw InvalidProtocolBufferException, while the stream forms
     * let plain IOException pass through.
     */
    public static UpConnect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpConnect parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpConnect parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpConnect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpConnect parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpConnect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpConnect parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpConnect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static UpConnect parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static UpConnect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpConnect parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpConnect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The default instance's toBuilder returns an empty Builder, so this needs no copying.
     */
    public static UpConnect.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Fields of prototype holding default values are not copied, which leaves them at the
     * builder's defaults.
     */
    public static UpConnect.Builder newBuilder(UpConnect prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public UpConnect.Builder toBuilder() {
        // Skips mergeFrom for the default instance because it would copy nothing.
        return this == DEFAULT_INSTANCE ? new UpConnect.Builder() : (new UpConnect.Builder()).mergeFrom(this);
    }

    /**
     * The parent is notified of changes when this builder is nested inside another message
     * builder.
     */
    protected UpConnect.Builder newBuilderForType(BuilderParent parent) {
        UpConnect.Builder builder = new UpConnect.Builder(parent);
        return builder;
    }

    public UpConnect.Builder newBuilderForType() {
        return newBuilder();
    }

    static {
        DEFAULT_INSTANCE = new UpConnect();
        // parsePartialFrom does no initialization check; the public parse methods rely on the
        // parsing constructor and surface its errors.
        PARSER = new AbstractParser<UpConnect>() {
            public UpConnect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UpConnect(input, extensionRegistry);
            }
        };
    }

    public static Parser<UpConnect> parser() {
        return PARSER;
    }

    public Parser<UpConnect> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart with the same three fields and the same String/ByteString caching for
     * ip; build copies its state into a new immutable UpConnect.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<UpConnect.Builder> implements
            UpConnectOrBuilder {
        private Object ip_;
        private int port_;
        private boolean isClose_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TeacherMessageProto.upConnectDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TeacherMessageProto.upConnectFieldAccessorTable.ensureFieldAccessorsInitialized(UpConnect.class, UpConnect.Builder.class);
        }

        private Builder() {
            this.ip_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.ip_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (UpConnect.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets the fields to the same values the default instance holds, after the superclass
         * clears its own state such as unknown fields.
         */
        public UpConnect.Builder clear() {
            super.clear();
            this.ip_ = "";
            this.port_ = 0;
            this.isClose_ = false;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TeacherMessageProto.upConnectDescriptor;
        }

        public UpConnect getDefaultInstanceForType() {
            return UpConnect.getDefaultInstance();
        }

        /**
         * Since UpConnect.isInitialized always returns true, this never throws and behaves like
         * buildPartial.
         */
        public UpConnect build() {
            UpConnect result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Later setter calls do not affect the returned message, since the copied values are
         * primitives or an immutable String or ByteString.
         */
        public UpConnect buildPartial() {
            UpConnect result = new UpConnect(this);
            result.ip_ = this.ip_;
            result.port_ = this.port_;
            result.isClose_ = this.isClose_;
            this.onBuilt();
            return result;
        }

        public UpConnect.Builder clone() {
            return (UpConnect.Builder) super.clone();
        }

        public UpConnect.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (UpConnect.Builder) super.setField(field, value);
        }

        public UpConnect.Builder clearField(Descriptors.FieldDescriptor field) {
            return (UpConnect.Builder) super.clearField(field);
        }

        public UpConnect.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (UpConnect.Builder) super.clearOneof(oneof);
        }

        public UpConnect.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (UpConnect.Builder) super.setRepeatedField(field, index, value);
        }

        public UpConnect.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (UpConnect.Builder) super.addRepeatedField(field, value);
        }

        /**
         * UpConnect arguments take the field-by-field path below; any other Message goes through
         * the generic descriptor-based merge.
         */
        public UpConnect.Builder mergeFrom(Message other) {
            if (other instanceof UpConnect) {
                return this.mergeFrom((UpConnect) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values overwrite, so merging cannot reset a field: a builder with port
         * 80 merged with a message whose port is 0 keeps 80. Use the clear methods to reset a
         * field.
         */
        public UpConnect.Builder mergeFrom(UpConnect other) {
            if (other == UpConnect.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getIp().isEmpty()) {
                    // Copies the raw stored form, String or ByteString, so no encoding or decoding
                    // happens here.
                    this.ip_ = other.ip_;
                    this.onChanged();
                }

                if (other.getPort() != 0) {
                    this.setPort(other.getPort());
                }

                if (other.getIsClose()) {
                    this.setIsClose(other.getIsClose());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the finally block still merges the partial message before the
         * exception propagates, so the builder keeps fields read before the error.
         */
        public UpConnect.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UpConnect parsedMessage = null;

            try {
                parsedMessage = (UpConnect) UpConnect.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UpConnect) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when one caused the failure, otherwise the
                // protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public String getIp() {
            Object ref = this.ip_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.ip_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getIpBytes() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; an empty string is accepted and is then omitted when serialized.
         */
        public UpConnect.Builder setIp(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ip_ = value;
                this.onChanged();
                return this;
            }
        }

        public UpConnect.Builder clearIp() {
            // The default instance's ip is "", so this is the same as setting an empty string.
            this.ip_ = UpConnect.getDefaultInstance().getIp();
            this.onChanged();
            return this;
        }

        /**
         * The bytes are checked for valid UTF-8 before being stored, so later decoding in getIp
         * cannot meet malformed input.
         */
        public UpConnect.Builder setIpBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.ip_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getPort() {
            return this.port_;
        }

        /**
         * Any int is accepted, including 0, which is indistinguishable on the wire from an unset
         * port, and negatives, which serialize as 10-byte varints.
         */
        public UpConnect.Builder setPort(int value) {

            this.port_ = value;
            this.onChanged();
            return this;
        }

        public UpConnect.Builder clearPort() {
            this.port_ = 0;
            this.onChanged();
            return this;
        }

        public boolean getIsClose() {
            return this.isClose_;
        }

        /**
         * Setting false leaves the field off the wire, the same as never setting it.
         */
        public UpConnect.Builder setIsClose(boolean value) {

            this.isClose_ = value;
            this.onChanged();
            return this;
        }

        public UpConnect.Builder clearIsClose() {
            this.isClose_ = false;
            this.onChanged();
            return this;
        }

        /**
         * Replaces the builder's unknown-field set entirely, whereas mergeUnknownFields below
         * combines the given set with the one already held.
         */
        public final UpConnect.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (UpConnect.Builder) super.setUnknownFields(unknownFields);
        }

        public final UpConnect.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (UpConnect.Builder) super.mergeUnknownFields(unknownFields);
        }
    }
}
