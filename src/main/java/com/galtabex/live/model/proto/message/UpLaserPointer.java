/*
 * Holds one message made of a string session id (field 1) and an optional Point (field 2), and
 * converts it to and from the protocol buffer wire format. Parsing goes through the shared PARSER,
 * which runs the private stream constructor. Writing goes through writeTo, whose layout
 * getSerializedSize must mirror. Built instances are not changed and they cache their size and
 * hash. Edits happen on a Builder, which keeps the point either as a plain message or behind a
 * lazily created SingleFieldBuilderV3, and copies both fields into a new instance in buildPartial.
 * The session id is stored as a String or a ByteString and converted lazily in either direction.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpLaserPointer extends GeneratedMessageV3 implements UpLaserPointerOrBuilder {
    /**
     * Field numbers from the descriptor; they match the tag keys the stream constructor checks
     * (field 1 for the session id, field 2 for the point).
     */
    public static final int POINT_FIELD_NUMBER = 2;
    public static final int SESSIONID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance, returned by getDefaultInstance and compared by identity in toBuilder
     * and Builder.mergeFrom to skip needless copying.
     */
    private static final UpLaserPointer DEFAULT_INSTANCE = new UpLaserPointer();
    /**
     * Every static parseFrom and parseDelimitedFrom here, and Builder.mergeFrom, funnels into this
     * parser, which builds a message through the private stream constructor.
     */
    private static final Parser<UpLaserPointer> PARSER = new AbstractParser<UpLaserPointer>() {
        public UpLaserPointer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UpLaserPointer(input, extensionRegistry);
        }
    };

    /**
     * Holds either a String or a ByteString; each accessor swaps in the form it converted to,
     * caching it for the next call, and volatile makes that swap visible to other threads.
     */
    private volatile Object sessionId_;
    /**
     * Null means the point is absent; getPoint then returns Point's default instance rather than
     * null.
     */
    private Point point_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    private UpLaserPointer(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private UpLaserPointer() {
        // The empty string is the unset value; getSerializedSize and writeTo skip field 1 when its
        // bytes are empty.
        this.sessionId_ = "";
    }

    public static UpLaserPointer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return UpMsg.internal_static_message_UpLaserPointer_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpLaserPointer prototype) {
        // Starts from an empty builder and merges the prototype, so an empty session id or absent
        // point in the prototype leaves the builder's defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UpLaserPointer parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, which lets
        // several messages follow each other on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static UpLaserPointer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpLaserPointer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLaserPointer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLaserPointer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLaserPointer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpLaserPointer parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpLaserPointer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpLaserPointer parseFrom(InputStream input) throws IOException {
        // Unlike the delimited form this reads to the end of the stream, so the stream must hold a
        // single message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpLaserPointer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpLaserPointer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpLaserPointer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<UpLaserPointer> parser() {
        return PARSER;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpLaserPointer)) {
            // An object of another type falls back to the inherited comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        UpLaserPointer other = (UpLaserPointer) obj;
        // Point presence is compared before contents, so an absent point and a present default
        // Point are unequal even though getPoint returns equal values for both.
        if (!getSessionId().equals(other.getSessionId()) || hasPoint() != other.hasPoint()) {
            return false;
        }
        if ((!hasPoint() || getPoint().equals(other.getPoint())) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    public UpLaserPointer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Point getPoint() {
        Point result = this.point_;
        return result == null ? Point.getDefaultInstance() : result;
    }

    public PointOrBuilder getPointOrBuilder() {
        return getPoint();
    }

    public Parser<UpLaserPointer> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; since a built message does not change, the
        // cached value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!getSessionIdBytes().isEmpty()) {
            // Example: session id "abc" costs one tag byte, one length byte and three data bytes,
            // 5 in all; with no point and no unknown fields the method returns 5.
            total = 0 + GeneratedMessageV3.computeStringSize(1, this.sessionId_);
        }
        // Presence, not content, decides: a present but empty Point still adds 2 bytes, its tag
        // and a zero length.
        if (this.point_ != null) {
            total += CodedOutputStream.computeMessageSize(2, getPoint());
        }
        int result = total + this.unknownFields.getSerializedSize();
        this.memoizedSize = result;
        return result;
    }

    public String getSessionId() {
        // When the field holds bytes, as after Builder.setSessionIdBytes, they are decoded as
        // UTF-8 and the String is stored back so later calls skip the decode.
        Object ref = this.sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.sessionId_ = s;
        return s;
    }

    public ByteString getSessionIdBytes() {
        // Reverse of getSessionId: encodes once and keeps the ByteString, so getSerializedSize and
        // writeTo, which both call this, reuse it.
        Object ref = this.sessionId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.sessionId_ = b;
        return b;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasPoint() {
        return this.point_ != null;
    }

    public int hashCode() {
        // Zero marks a hash not yet computed, so a hash that happens to be zero is recomputed on
        // every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Mixes the descriptor, then each field number with its value; the point term is added
        // only when present, matching equals, so equal messages hash alike.
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getSessionId().hashCode();
        if (hasPoint()) {
            hash = (((hash * 37) + 2) * 53) + getPoint().hashCode();
        }
        int result = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Backs reflection-based field access; the table is set up on first use and bound to this
        // class and its Builder.
        return UpMsg.internal_static_message_UpLaserPointer_fieldAccessorTable.ensureFieldAccessorsInitialized(UpLaserPointer.class, Builder.class);
    }

    public final boolean isInitialized() {
        // Nothing is checked: the first call caches 1, and every call returns true.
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

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UpLaserPointer();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder without a merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Order and skip rules must mirror getSerializedSize so the size it reports equals the
        // bytes written here.
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.sessionId_);
        }
        if (this.point_ != null) {
            output.writeMessage(2, getPoint());
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Reads field after field until input ends; the no-arg constructor runs first so the session
     * id starts as the empty string.
     */
    private UpLaserPointer(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException when no registry is passed, before any bytes are read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 means the input is exhausted.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); the
                        // bytes must be valid UTF-8 or parsing fails, and a repeated occurrence
                        // replaces the earlier value.
                        this.sessionId_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // Tag 18 is field 2, also length-delimited (2 << 3 | 2).
                        Point.Builder subBuilder = null;
                        Point current = this.point_;
                        // When the point appeared before, the new occurrence is merged into the
                        // earlier one instead of replacing it, so fields set only in the first
                        // occurrence survive.
                        if (current != null) {
                            subBuilder = current.toBuilder();
                        }
                        Point readMessage = input.readMessage(Point.parser(), extensionRegistry);
                        this.point_ = readMessage;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(readMessage);
                            this.point_ = subBuilder.buildPartial();
                        }
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // parseUnknownField keeps unrecognized fields in unknownFieldsBuilder so
                        // writeTo emits them again; it returns false on an end-group tag, which
                        // ends the loop.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom recover the
                    // fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Unknown fields are committed even on failure so the unfinished message carried
                // by the exception holds everything read.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Mutable counterpart: the point sits in point_ until getPointFieldBuilder moves it into
     * pointBuilder_, after which point_ stays null and each accessor checks pointBuilder_ first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpLaserPointerOrBuilder {
        private Object sessionId_ = "";
        private SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> pointBuilder_;
        private Point point_;

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UpMsg.internal_static_message_UpLaserPointer_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UpMsg.internal_static_message_UpLaserPointer_fieldAccessorTable.ensureFieldAccessorsInitialized(UpLaserPointer.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Returns to the state of a fresh Builder: empty session id and no point in either holder.
         */
        public Builder clear() {
            super.clear();
            this.sessionId_ = "";
            if (this.pointBuilder_ == null) {
                this.point_ = null;
            } else {
                this.point_ = null;
                this.pointBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return UpMsg.internal_static_message_UpLaserPointer_descriptor;
        }

        public UpLaserPointer getDefaultInstanceForType() {
            return UpLaserPointer.getDefaultInstance();
        }

        public UpLaserPointer build() {
            // isInitialized on the result returns true here, so build returns what buildPartial
            // returns.
            UpLaserPointer result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public UpLaserPointer buildPartial() {
            // The session id object is handed over as it is, String or ByteString; the point comes
            // from the field builder when one exists, else from point_.
            UpLaserPointer result = new UpLaserPointer(this);
            result.sessionId_ = this.sessionId_;
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder == null) {
                result.point_ = this.point_;
            } else {
                result.point_ = fieldBuilder.build();
            }
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(Message other) {
            // A message of this type takes the field-by-field merge below; any other message goes
            // through the inherited reflection-based merge.
            if (other instanceof UpLaserPointer) {
                return mergeFrom((UpLaserPointer) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(UpLaserPointer other) {
            // Merging the shared empty instance changes nothing, so it returns at once.
            if (other == UpLaserPointer.getDefaultInstance()) {
                return this;
            }
            // An empty session id counts as unset and never overwrites: merging "" into "s1" keeps
            // "s1", while merging "s2" gives "s2".
            if (!other.getSessionId().isEmpty()) {
                this.sessionId_ = other.sessionId_;
                onChanged();
            }
            if (other.hasPoint()) {
                // The point is merged field by field through mergePoint, not replaced.
                mergePoint(other.getPoint());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UpLaserPointer parsedMessage = null;
            UpLaserPointer parsed;
            try {
                try {
                    // The whole message is parsed first and merged into this builder only after
                    // parsing succeeds.
                    parsed = (UpLaserPointer) UpLaserPointer.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpLaserPointer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                // keep whatever was read before the failure
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw t;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.sessionId_ = s;
            return s;
        }

        public ByteString getSessionIdBytes() {
            Object ref = this.sessionId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sessionId_ = b;
            return b;
        }

        public Builder setSessionId(String value) {
            // Rejects null with NullPointerException before storing.
            value.getClass();
            this.sessionId_ = value;
            onChanged();
            return this;
        }

        public Builder clearSessionId() {
            // Takes the default instance's value, the empty string.
            this.sessionId_ = UpLaserPointer.getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        public Builder setSessionIdBytes(ByteString value) {
            value.getClass();
            // Rejects bytes that aren't valid UTF-8, keeping the stored value decodable by
            // getSessionId.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value;
            onChanged();
            return this;
        }

        public boolean hasPoint() {
            // Either holder counts, because getPointFieldBuilder moves the value out of point_.
            return this.pointBuilder_ != null || this.point_ != null;
        }

        public Point getPoint() {
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder != null) {
                // Once a field builder exists it holds the current point, including edits made
                // through getPointBuilder.
                return fieldBuilder.getMessage();
            }
            Point current = this.point_;
            return current == null ? Point.getDefaultInstance() : current;
        }

        public Builder setPoint(Point value) {
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder == null) {
                // Null is rejected here with NullPointerException before storing.
                value.getClass();
                this.point_ = value;
                onChanged();
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setPoint(Point.Builder builderForValue) {
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder == null) {
                // The passed builder is built at once, so later changes to it don't reach this
                // message.
                this.point_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergePoint(Point value) {
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder == null) {
                Point current = this.point_;
                if (current != null) {
                    // Merges value into a copy of the existing point: fields set in value
                    // overwrite, the rest keep their current values.
                    this.point_ = Point.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    // With no existing point, value is adopted as it is.
                    this.point_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        public Builder clearPoint() {
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder == null) {
                this.point_ = null;
                onChanged();
            } else {
                this.point_ = null;
                this.pointBuilder_ = null;
            }
            return this;
        }

        public Point.Builder getPointBuilder() {
            // Hands out a mutable Point.Builder; edits to it show up in getPoint and in the next
            // buildPartial.
            onChanged();
            return (Point.Builder) getPointFieldBuilder().getBuilder();
        }

        public PointOrBuilder getPointOrBuilder() {
            SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> fieldBuilder = this.pointBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Point current = this.point_;
            return current == null ? Point.getDefaultInstance() : current;
        }

        private SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> getPointFieldBuilder() {
            if (this.pointBuilder_ == null) {
                // Seeds the field builder with the current point, or Point's default if absent,
                // then clears point_ so the value has a single holder.
                this.pointBuilder_ = new SingleFieldBuilderV3<>(getPoint(), getParentForChildren(), isClean());
                this.point_ = null;
            }
            return this.pointBuilder_;
        }
    }
}
