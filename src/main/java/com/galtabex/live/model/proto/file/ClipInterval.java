/*
 * Holds a clip interval as two unsigned 32-bit numbers, a begin and an end position, and converts
 * it to and from the protocol buffer wire format. Messages are immutable once made: they come from
 * the parser, which reads field tags off a CodedInputStream, or from the nested Builder, whose
 * buildPartial copies its two values into a new message. Every static parseFrom overload routes
 * through the single PARSER instance. writeTo and getSerializedSize both skip fields equal to
 * zero, so a zero value and an absent field encode identically. Serialized size and hash are
 * cached after first use, which holds because instances never change.
 */
package com.galtabex.live.model.proto.file;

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

public final class ClipInterval extends
        GeneratedMessageV3 implements ClipIntervalOrBuilder {
    /**
     * Schema field numbers; the tags 8 and 16 in the parsing constructor and the numbers passed in
     * writeTo and getSerializedSize must agree with these.
     */
    public static final int CLIPBEGIN_FIELD_NUMBER = 1;
    public static final int CLIPEND_FIELD_NUMBER = 2;
    /**
     * Shared all-zero message, assigned in the static block at the end of the class; toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final ClipInterval DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0L;
    /**
     * Every parse path ends here: parsePartialFrom builds a message through the stream constructor
     * without any initialization check, and the inherited parseFrom methods wrap it with that
     * check and error handling.
     */
    private static final Parser<ClipInterval> PARSER = new AbstractParser<ClipInterval>() {
        public ClipInterval parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ClipInterval(input, extensionRegistry);
        }
    };
    /**
     * Unsigned on the wire but held in a signed int, so a wire value of 4294967295 reads back as
     * -1; use Integer.toUnsignedLong to get the unsigned number.
     */
    private int clipBegin_;
    private int clipEnd_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which sets both fields right after construction.
     */
    private ClipInterval(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ClipInterval() {
    }

    /**
     * Reads tags until the input ends or an end-group tag is met; any field other than 1 and 2
     * goes into the unknown field set, so it survives a later re-serialization.
     */
    private ClipInterval(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type, so 8
                    // is field 1 and 16 is field 2, both varints, and 0 means end of input. If a
                    // field appears twice, the later value overwrites the earlier one.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            clipBegin_ = input.readUInt32();
                            break;
                        case 16:
                            clipEnd_ = input.readUInt32();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so a caller can recover the fields decoded
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other read failures are wrapped so callers only see
                // InvalidProtocolBufferException from this constructor.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unfinished message carried by an
                // exception still holds the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KrfMetadata.internal_static_krf_ClipInterval_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, which hands back a fresh empty Builder for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ClipInterval prototype) {
        // Zero fields of the prototype are skipped by mergeFrom, which gives the same result here
        // because the new builder already holds zeros.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ClipInterval parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClipInterval parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClipInterval parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClipInterval parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClipInterval parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClipInterval parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Unlike the byte and buffer overloads, stream read errors surface here as plain IOException
     * rather than being wrapped.
     */
    public static ClipInterval parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ClipInterval parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ClipInterval parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ClipInterval parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<ClipInterval> parser() {
        return PARSER;
    }

    public static ClipInterval getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; a stream already at its end yields null.
     */
    public static ClipInterval parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ClipInterval parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Equal only when both values and the unknown fields match; an object that is not a
     * ClipInterval is handed to the base-class comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClipInterval)) {
            return super.equals(obj);
        }
        ClipInterval other = (ClipInterval) obj;

        if (getClipBegin()
                != other.getClipBegin()) return false;
        if (getClipEnd()
                != other.getClipEnd()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and each value with distinct primes, so messages
        // equal under equals, unknown fields included, hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CLIPBEGIN_FIELD_NUMBER;
        hash = (53 * hash) + getClipBegin();
        hash = (37 * hash) + CLIPEND_FIELD_NUMBER;
        hash = (53 * hash) + getClipEnd();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public ClipInterval getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 切片开始位置
     * </pre>
     *
     * <code>uint32 clipBegin = 1;</code>
     */
    public int getClipBegin() {
        return clipBegin_;
    }

    /**
     * <pre>
     * 切片结束位置
     * </pre>
     *
     * <code>uint32 clipEnd = 2;</code>
     */
    public int getClipEnd() {
        return clipEnd_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public ClipInterval.Builder toBuilder() {
        // The default instance gets a blank Builder without a merge; any other message is copied
        // through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected ClipInterval.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent builder is told of edits through onChanged, which lets this builder sit
        // inside an enclosing message builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new ClipInterval();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessor table to this class and
        // its Builder on first use.
        return KrfMetadata.internal_static_krf_ClipInterval_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClipInterval.class, ClipInterval.Builder.class);
    }

    public Parser<ClipInterval> getParserForType() {
        return PARSER;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so the first call stores 1 and every call returns true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 in memoizedSize means not yet computed.
        if (size != -1) return size;

        size = 0;
        // Example: clipBegin 300 adds one tag byte plus two varint bytes, 3 in total; a negative
        // int counts as unsigned and takes five varint bytes, 6 with the tag; a zero clipEnd adds
        // nothing.
        if (clipBegin_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, clipBegin_);
        }
        if (clipEnd_ != 0) {
            size += CodedOutputStream.computeUInt32Size(2, clipEnd_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Conditions and order must match getSerializedSize: field 1, field 2, then unknown
        // fields.
        if (clipBegin_ != 0) {
            output.writeUInt32(1, clipBegin_);
        }
        if (clipEnd_ != 0) {
            output.writeUInt32(2, clipEnd_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart holding its own copies of the two values; buildPartial copies them into
     * a new message, so later edits never reach messages already built.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ClipInterval.Builder> implements
            ClipIntervalOrBuilder {
        private int clipBegin_;
        private int clipEnd_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return KrfMetadata.internal_static_krf_ClipInterval_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        public ClipInterval build() {
            ClipInterval result = buildPartial();
            // The message's isInitialized always returns true, so this check never throws and
            // build behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ClipInterval buildPartial() {
            ClipInterval result = new ClipInterval(this);
            result.clipBegin_ = clipBegin_;
            result.clipEnd_ = clipEnd_;
            onBuilt();
            return result;
        }

        public ClipInterval.Builder clear() {
            super.clear();
            clipBegin_ = 0;

            clipEnd_ = 0;

            return this;
        }

        public ClipInterval.Builder clearClipBegin() {

            clipBegin_ = 0;
            onChanged();
            return this;
        }

        public ClipInterval.Builder clearClipEnd() {

            clipEnd_ = 0;
            onChanged();
            return this;
        }

        public ClipInterval.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public ClipInterval.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public ClipInterval.Builder clone() {
            return (ClipInterval.Builder) super.clone();
        }

        public ClipInterval getDefaultInstanceForType() {
            return ClipInterval.getDefaultInstance();
        }

        /**
         * <pre>
         * 切片开始位置
         * </pre>
         *
         * <code>uint32 clipBegin = 1;</code>
         */
        public int getClipBegin() {
            return clipBegin_;
        }

        /**
         * No range or order check: a begin greater than the end is accepted, and negative values
         * stand for unsigned values above 2147483647.
         */
        public Builder setClipBegin(int value) {

            clipBegin_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 切片结束位置
         * </pre>
         *
         * <code>uint32 clipEnd = 2;</code>
         */
        public int getClipEnd() {
            return clipEnd_;
        }

        public Builder setClipEnd(int value) {

            clipEnd_ = value;
            onChanged();
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return KrfMetadata.internal_static_krf_ClipInterval_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return KrfMetadata.internal_static_krf_ClipInterval_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClipInterval.class, ClipInterval.Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public ClipInterval.Builder mergeFrom(
                Message other) {
            if (other instanceof ClipInterval) {
                return mergeFrom((ClipInterval) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ClipInterval.Builder mergeFrom(ClipInterval other) {
            // Merging the shared default instance changes nothing, so it returns early.
            if (other == ClipInterval.getDefaultInstance()) return this;
            // Zero counts as absent, so a merge can never reset a value to 0; e.g. this begin 5
            // merged with other begin 0 and end 9 gives begin 5, end 9.
            if (other.getClipBegin() != 0) {
                setClipBegin(other.getClipBegin());
            }
            if (other.getClipEnd() != 0) {
                setClipEnd(other.getClipEnd());
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public ClipInterval.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ClipInterval parsedMessage = null;
            try {
                // The whole message is parsed first and only then merged, so this builder is
                // untouched until parsing stops.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields decoded so far are still merged by the finally
                // block, and the original IOException is rethrown if one caused the failure.
                parsedMessage = (ClipInterval) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public ClipInterval.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public ClipInterval.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final ClipInterval.Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final ClipInterval.Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    static {
        // Runs after the static field initializers above, in textual order; getDefaultInstance,
        // newBuilder and the identity checks rely on this value being set.
        DEFAULT_INSTANCE = new ClipInterval();
    }
}
