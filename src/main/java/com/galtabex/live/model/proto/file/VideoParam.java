/*
 * VideoParam holds one record of four values, an unsigned timeline, a signed stream id and two
 * byte strings SPS and PPS, and converts it to and from protobuf binary form. Parsing goes through
 * PARSER into the private stream constructor, which reads tags until end of input and keeps any
 * field it does not recognise. writeTo and getSerializedSize emit only non-default fields, in
 * field-number order, followed by the kept unknown fields. The message has no setters; changes go
 * through Builder, whose buildPartial copies its four fields into a new message and whose
 * mergeFrom overloads fold in another message or a stream. Descriptors and reflective accessor
 * tables are read from KrfMetadata's static fields.
 */
package com.galtabex.live.model.proto.file;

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

public final class VideoParam extends GeneratedMessageV3 implements VideoParamOrBuilder {
    public static final int PPS_FIELD_NUMBER = 7;
    public static final int SPS_FIELD_NUMBER = 6;
    public static final int STREAMID_FIELD_NUMBER = 5;
    public static final int TIMELINE_FIELD_NUMBER = 1;
    /**
     * Built with the no-argument constructor, so every field is 0 or ByteString.EMPTY; builders,
     * clear methods and mergeFrom compare against or copy from this instance.
     */
    private static final VideoParam DEFAULT_INSTANCE = new VideoParam();
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom routes through this parser, whose
     * parsePartialFrom simply runs the stream constructor.
     */
    private static final Parser<VideoParam> PARSER = new AbstractParser<VideoParam>() {
        public VideoParam parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new VideoParam(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet computed, 1 means initialized; isInitialized caches its answer here.
     */
    private byte memoizedIsInitialized = -1;
    private ByteString pPS_;
    private ByteString sPS_;
    private int streamId_;
    private int timeline_;

    /**
     * Leaves the four fields at Java defaults; buildPartial assigns them right after this call.
     */
    private VideoParam(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * The byte fields start as ByteString.EMPTY so getters never return null; the int fields are 0
     * by Java default.
     */
    private VideoParam() {
        this.sPS_ = ByteString.EMPTY;
        this.pPS_ = ByteString.EMPTY;
    }

    private VideoParam(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry skips the loop and ends in the NullPointerException below.
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); likewise 40 is
                            // field 5 varint, 50 is field 6 length-delimited (6 << 3 | 2) and 58
                            // is field 7 length-delimited.
                            this.timeline_ = input.readUInt32();
                        } else if (tag == 40) {
                            this.streamId_ = input.readInt32();
                        } else if (tag == 50) {
                            this.sPS_ = input.readBytes();
                        } else if (tag == 58) {
                            this.pPS_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets Builder.mergeFrom keep
                        // whatever was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Runs before rethrowing so the unfinished message attached above also carries
                    // the unknown fields collected so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    public static VideoParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KrfMetadata.internal_static_krf_VideoParam_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, so zero or empty values in the
     * prototype stay at their defaults.
     */
    public static Builder newBuilder(VideoParam prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length prefix before the message bytes, which lets several messages sit
     * back to back in one stream.
     */
    public static VideoParam parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static VideoParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The PARSER.parseFrom overloads throw InvalidProtocolBufferException on malformed bytes
     * instead of returning a partial message.
     */
    public static VideoParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VideoParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VideoParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VideoParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VideoParam parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VideoParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VideoParam parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VideoParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VideoParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VideoParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<VideoParam> parser() {
        return PARSER;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoParam)) {
            // Any other message type is handed to the superclass comparison, which works through
            // descriptors.
            return super.equals(obj);
        }
        VideoParam other = (VideoParam) obj;
        // Two messages are equal only when all four fields and the kept unknown fields match; the
        // byte strings are compared by content.
        if (!(getTimeline() == other.getTimeline()) || getStreamId() != other.getStreamId() || !getSPS().equals(other.getSPS()) || !getPPS().equals(other.getPPS()) || !this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    public VideoParam getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getPPS() {
        return this.pPS_;
    }

    public Parser<VideoParam> getParserForType() {
        return PARSER;
    }

    public ByteString getSPS() {
        return this.sPS_;
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; the message cannot change after construction, so the
        // cached value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int computed = 0;
        int timeline = this.timeline_;
        // Zero and empty values are left out of the encoding, matching writeTo, so both must skip
        // exactly the same fields or a length prefix would not match the bytes written.
        if (timeline != 0) {
            // Example: timeline 5 costs one tag byte plus one varint byte, 2 bytes in all.
            computed = 0 + CodedOutputStream.computeUInt32Size(1, timeline);
        }
        int streamId = this.streamId_;
        if (streamId != 0) {
            // A negative streamId is sign-extended to ten varint bytes, so -1 costs 11 bytes with
            // its tag.
            computed += CodedOutputStream.computeInt32Size(5, streamId);
        }
        if (!this.sPS_.isEmpty()) {
            // Tag, length varint, then the bytes: a 4-byte SPS adds 1 + 1 + 4 = 6.
            computed += CodedOutputStream.computeBytesSize(6, this.sPS_);
        }
        if (!this.pPS_.isEmpty()) {
            computed += CodedOutputStream.computeBytesSize(7, this.pPS_);
        }
        int serializedSize = computed + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public int getStreamId() {
        return this.streamId_;
    }

    public int getTimeline() {
        return this.timeline_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        // 0 means not computed; a hash that happens to come out as 0 is recomputed on every call.
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        // Each field adds its number times 37 and its value times 53, so equal values in different
        // fields still shift the hash differently; unknown fields are mixed in last.
        int hash = 779 + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getTimeline();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getStreamId();
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getSPS().hashCode();
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getPPS().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table built in KrfMetadata from the names
        // Timeline, StreamId, SPS and PPS to the getters and setters of these two classes.
        return KrfMetadata.internal_static_krf_VideoParam_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoParam.class, Builder.class);
    }

    /**
     * memoizedIsInitialized is only ever set to 1 here, so this method always returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Called reflectively by the protobuf runtime when it needs a fresh empty message of this
     * type.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new VideoParam();
    }

    public Builder toBuilder() {
        // The default instance has nothing to merge, so a plain new builder is enough.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        int timeline = this.timeline_;
        if (timeline != 0) {
            output.writeUInt32(1, timeline);
        }
        int streamId = this.streamId_;
        if (streamId != 0) {
            output.writeInt32(5, streamId);
        }
        if (!this.sPS_.isEmpty()) {
            output.writeBytes(6, this.sPS_);
        }
        if (!this.pPS_.isEmpty()) {
            output.writeBytes(7, this.pPS_);
        }
        // Unknown fields go last, after the known fields in ascending field-number order.
        this.unknownFields.writeTo(output);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoParamOrBuilder {
        private ByteString pPS_;
        private ByteString sPS_;
        private int streamId_;
        private int timeline_;

        private Builder() {
            this.sPS_ = ByteString.EMPTY;
            this.pPS_ = ByteString.EMPTY;
            // Empty here because this message has no nested message fields that would need field
            // builders.
            maybeForceBuilderInitialization();
        }

        /**
         * A builder with a parent reports each onChanged call upward, so an enclosing builder
         * learns this one was edited.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.sPS_ = ByteString.EMPTY;
            this.pPS_ = ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return KrfMetadata.internal_static_krf_VideoParam_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // This message has no nested message fields needing builders.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        public VideoParam build() {
            // The message's isInitialized returns true, so build hands back buildPartial's result.
            VideoParam result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public VideoParam buildPartial() {
            VideoParam result = new VideoParam(this);
            result.timeline_ = this.timeline_;
            result.streamId_ = this.streamId_;
            // ByteString is immutable, so the builder and the new message can share the same
            // instance.
            result.sPS_ = this.sPS_;
            result.pPS_ = this.pPS_;
            onBuilt();
            return result;
        }

        public Builder clear() {
            // super.clear also drops the unknown fields collected by earlier merges.
            super.clear();
            this.timeline_ = 0;
            this.streamId_ = 0;
            ByteString byteString = ByteString.EMPTY;
            this.sPS_ = byteString;
            this.pPS_ = byteString;
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder clearPPS() {
            // The default instance's values are ByteString.EMPTY, the same as a new builder.
            this.pPS_ = VideoParam.getDefaultInstance().getPPS();
            onChanged();
            return this;
        }

        public Builder clearSPS() {
            this.sPS_ = VideoParam.getDefaultInstance().getSPS();
            onChanged();
            return this;
        }

        public Builder clearStreamId() {
            this.streamId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTimeline() {
            this.timeline_ = 0;
            onChanged();
            return this;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public VideoParam getDefaultInstanceForType() {
            return VideoParam.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return KrfMetadata.internal_static_krf_VideoParam_descriptor;
        }

        public ByteString getPPS() {
            return this.pPS_;
        }

        public ByteString getSPS() {
            return this.sPS_;
        }

        public int getStreamId() {
            return this.streamId_;
        }

        public int getTimeline() {
            return this.timeline_;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return KrfMetadata.internal_static_krf_VideoParam_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoParam.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            VideoParam parsedMessage = null;
            try {
                // parsePartialFrom reads the stream without checking isInitialized.
                parsedMessage = VideoParam.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (VideoParam) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself and not from bad data.
                throw e.unwrapIOException();
            } finally {
                // Merge whatever was read, even if parsing stopped part way.
                if (parsedMessage != null) {
                    // Runs on both success and failure, so fields read before an error still reach
                    // this builder.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof VideoParam) {
                // Dispatches to the typed overload; other message types take the reflective merge
                // in the superclass.
                return mergeFrom((VideoParam) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(VideoParam other) {
            // Merging the default instance changes nothing, so the early return also skips
            // onChanged.
            if (other == VideoParam.getDefaultInstance()) {
                return this;
            }
            // A zero in other cannot be told apart from an unset field, so it never overwrites: a
            // builder holding timeline 7 keeps 7 after merging a message whose timeline is 0.
            if (other.getTimeline() != 0) {
                setTimeline(other.getTimeline());
            }
            if (other.getStreamId() != 0) {
                setStreamId(other.getStreamId());
            }
            // Replaces this builder's SPS only when other holds a different instance than the
            // shared ByteString.EMPTY; the default message and parsed messages without field 6
            // hold that instance.
            if (other.getSPS() != ByteString.EMPTY) {
                setSPS(other.getSPS());
            }
            if (other.getPPS() != ByteString.EMPTY) {
                setPPS(other.getPPS());
            }
            // Other's unknown fields are added to this builder's and then re-emitted by writeTo.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder setPPS(ByteString value) {
            // Null is rejected; to reset the field, use clearPPS or pass ByteString.EMPTY.
            if (value != null) {
                this.pPS_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder setSPS(ByteString value) {
            if (value != null) {
                this.sPS_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Any int is accepted; negative ids are valid but take ten bytes each when encoded.
         */
        public Builder setStreamId(int value) {
            this.streamId_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        /**
         * Stored as is; the wire form is unsigned, so a negative value written here reads back
         * unchanged but stands for a value above 2147483647.
         */
        public Builder setTimeline(int value) {
            this.timeline_ = value;
            onChanged();
            return this;
        }
    }
}
