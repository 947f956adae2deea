/*
 * Holds an immutable protobuf message with two UTF-8 text fields (9 and 10), three int32 fields
 * (11, 12 and 14) and one nested Size message (13), and converts it to and from the protobuf wire
 * format. Bytes enter through the static parseFrom and parseDelimitedFrom methods, which hand them
 * to PARSER, which runs the private stream constructor; output goes through getSerializedSize and
 * writeTo, which must skip and emit the same fields. The nested Builder holds mutable copies of
 * the same fields, and buildPartial copies them into a new instance. Both classes store each text
 * field as either a String or a ByteString and convert it lazily on first access.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements the shared read-only accessor interface, so callers can read fields the same way from
 * a built message or from a Builder.
 */
public final class DownUserVideoStart extends GeneratedMessageV3 implements DownUserVideoStartOrBuilder {
    /**
     * Wire field numbers, which must match the tag constants in the parsing constructor and the
     * numbers passed in getSerializedSize and writeTo; the constants are not in field-number
     * order.
     */
    public static final int CANDIDATEID_FIELD_NUMBER = 9;
    public static final int CANDIDATENAME_FIELD_NUMBER = 10;
    public static final int CODEC_FIELD_NUMBER = 12;
    public static final int FRAMERATE_FIELD_NUMBER = 14;
    public static final int RESOLUTION_FIELD_NUMBER = 13;
    public static final int STREAMID_FIELD_NUMBER = 11;
    /**
     * Shared empty instance; toBuilder, equality checks in the Builder and the clear methods
     * compare against it or read defaults from it.
     */
    private static final DownUserVideoStart DEFAULT_INSTANCE = new DownUserVideoStart();
    /**
     * Every static parse method delegates to this parser, which builds the message through the
     * stream constructor; a partly read message is attached to any InvalidProtocolBufferException.
     */
    private static final Parser<DownUserVideoStart> PARSER = new AbstractParser<DownUserVideoStart>() {
        public DownUserVideoStart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DownUserVideoStart(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Holds either a String or a ByteString; the getters swap in whichever form was last asked
     * for, and volatile makes that swap visible to other threads.
     */
    private volatile Object candidateId_;
    private volatile Object candidateName_;
    /**
     * Scalar fields default to 0, and 0 is treated as "not set" when serializing and merging.
     */
    private int codec_;
    private int frameRate_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A null value means the field is absent; hasResolution tests exactly this, while
     * getResolution substitutes the Size default instance.
     */
    private Size resolution_;
    private int streamId_;

    /**
     * Used for DEFAULT_INSTANCE and newInstance; text fields start as empty strings so the getters
     * never see null.
     */
    private DownUserVideoStart() {
        this.candidateId_ = "";
        this.candidateName_ = "";
    }

    /**
     * Used by Builder.buildPartial, which then assigns each field directly after this call.
     */
    private DownUserVideoStart(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads tag/value pairs until the end of input (tag 0) or an end-group tag, keeping the last
     * value for scalar fields and merging repeated Size occurrences.
     */
    private DownUserVideoStart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected at once instead of failing later inside readMessage.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags this class does not know are collected here so they are kept and written back out
        // by writeTo.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is (fieldNumber << 3) | wireType, so 74 = 9 << 3 | 2
                    // (length-delimited) and 88 = 11 << 3 | 0 (varint).
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // readStringRequireUtf8 fails the parse on bytes that are not valid UTF-8
                        // instead of storing them.
                        case 74:
                            this.candidateId_ = input.readStringRequireUtf8();
                            break;
                        case 82:
                            this.candidateName_ = input.readStringRequireUtf8();
                            break;
                        // Tags 88, 96 and 112 are varints for fields 11, 12 and 14; a later
                        // occurrence of the same field overwrites the earlier value.
                        case 88:
                            this.streamId_ = input.readInt32();
                            break;
                        case 96:
                            this.codec_ = input.readInt32();
                            break;
                        // Tag 106 = 13 << 3 | 2; if field 13 appears twice, the second Size is
                        // merged into the first instead of replacing it, as protobuf requires for
                        // embedded messages.
                        case 106:
                            Size.Builder subBuilder = null;
                            if (this.resolution_ != null) {
                                subBuilder = this.resolution_.toBuilder();
                            }
                            // A builder for any earlier Size is taken before this line replaces
                            // resolution_, so its contents survive for the merge below.
                            this.resolution_ = input.readMessage(Size.parser(), extensionRegistry);
                            // For example, a first Size carrying only one dimension followed by a
                            // second carrying only the other ends as one Size with both.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.resolution_);
                                this.resolution_ = subBuilder.buildPartial();
                                break;
                            }
                            break;
                        case 112:
                            this.frameRate_ = input.readInt32();
                            break;
                        // parseUnknownField stores the field in unknownFields and returns true; it
                        // returns false for an end-group tag, which stops parsing this message.
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the fields read so far, so callers such as Builder.mergeFrom can
                    // still recover them.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that every parse failure reaches the caller
                    // as InvalidProtocolBufferException carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Even on failure the unknown fields are built and extensions frozen, so the
                // partial message attached to the exception is in a usable state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        // Done only after the loop, since unknownFields is immutable once built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Returns the shared empty instance, in which text fields are "", integers are 0 and
     * resolution is absent.
     */
    public static DownUserVideoStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DownMsg.internal_static_message_DownUserVideoStart_descriptor;
    }

    /**
     * Starting from the default instance gives a Builder with every field at its default, since
     * toBuilder takes the fresh-builder path for DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static DownUserVideoStart parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DownUserVideoStart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<DownUserVideoStart> parser() {
        return PARSER;
    }

    /**
     * Compares every field plus the unknown fields; resolution counts only when both sides have
     * it, and absent on one side but present on the other makes the messages unequal.
     */
    public boolean equals(Object obj) {
        boolean same = true;
        if (obj == this) {
            return true;
        }
        // Objects of other types are passed to the base class comparison instead of being rejected
        // here.
        if (!(obj instanceof DownUserVideoStart)) {
            return super.equals(obj);
        }
        DownUserVideoStart other = (DownUserVideoStart) obj;
        boolean result;
        // Text fields are compared through their String getters, so a String on one side and an
        // equal ByteString on the other still match.
        if (getCandidateId().equals(other.getCandidateId()) && getCandidateName().equals(other.getCandidateName()) && getStreamId() == other.getStreamId() && getCodec() == other.getCodec() && hasResolution() == other.hasResolution()) {
            result = true;
        } else {
            result = false;
        }
        // getResolution is only compared when hasResolution is true on both sides, which the check
        // above already ensured.
        if (result && hasResolution()) {
            result = getResolution().equals(other.getResolution());
        }
        // Frame rate and unknown fields are checked last; any earlier mismatch already made result
        // false.
        if (!(result && getFrameRate() == other.getFrameRate() && this.unknownFields.equals(other.unknownFields))) {
            same = false;
        }
        return same;
    }

    /**
     * Decodes a ByteString to a String on first call and stores the String, so later calls return
     * it without decoding again.
     */
    public String getCandidateId() {
        Object ref = this.candidateId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The cast holds because the field is only ever a String or a ByteString.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.candidateId_ = s;
        return s;
    }

    /**
     * Opposite of getCandidateId: encodes a String to UTF-8 once and stores the ByteString for
     * serialization.
     */
    public ByteString getCandidateIdBytes() {
        Object ref = this.candidateId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // The stored form flips to ByteString here, so alternating between the String and bytes
        // getters re-encodes each time.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.candidateId_ = b;
        return b;
    }

    public String getCandidateName() {
        Object ref = this.candidateName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.candidateName_ = s;
        return s;
    }

    public ByteString getCandidateNameBytes() {
        Object ref = this.candidateName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.candidateName_ = b;
        return b;
    }

    public int getCodec() {
        return this.codec_;
    }

    public int getFrameRate() {
        return this.frameRate_;
    }

    public Parser<DownUserVideoStart> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the Size default instance when absent, so callers never get null but must use
     * hasResolution to tell absent from empty.
     */
    public Size getResolution() {
        return this.resolution_ == null ? Size.getDefaultInstance() : this.resolution_;
    }

    public SizeOrBuilder getResolutionOrBuilder() {
        return getResolution();
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize; this is safe because the
     * message is immutable.
     */
    public int getSerializedSize() {
        int size;
        int memoized = this.memoizedSize;
        // -1 is the "not yet computed" marker, so the first call computes and every later call
        // returns the cached value.
        if (memoized != -1) {
            size = memoized;
        } else {
            size = 0;
            // Fields at their default (empty text, 0, absent Size) are left out, the same rule
            // writeTo uses, so the computed size matches the bytes written.
            if (!getCandidateIdBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(9, this.candidateId_);
            }
            if (!getCandidateNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.candidateName_);
            }
            if (this.streamId_ != 0) {
                size += CodedOutputStream.computeInt32Size(11, this.streamId_);
            }
            if (this.codec_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.codec_);
            }
            // Size uses an explicit null test instead of a default-value test, so an empty Size
            // that is present is still counted and written.
            if (this.resolution_ != null) {
                size += CodedOutputStream.computeMessageSize(13, getResolution());
            }
            if (this.frameRate_ != 0) {
                size += CodedOutputStream.computeInt32Size(14, this.frameRate_);
            }
            // Unknown fields kept from parsing add to the size because writeTo emits them too.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
        }
        return size;
    }

    public int getStreamId() {
        return this.streamId_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasResolution() {
        return this.resolution_ != null;
    }

    /**
     * Combines the descriptor, each field number and each value; equal messages produce equal
     * hashes because the same fields decide equality.
     */
    public int hashCode() {
        int memoizedHash = this.memoizedHashCode;
        // 0 means "not computed"; a hash that really works out to 0 is simply recomputed on each
        // call.
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Multiplying by 37 before each field number and by 53 before each value mixes the values
        // so that fields with swapped values hash differently.
        int hash = 779 + getDescriptor().hashCode();
        hash = (hash * 37) + 9;
        hash = (hash * 53) + getCandidateId().hashCode();
        hash = (hash * 37) + 10;
        hash = (hash * 53) + getCandidateName().hashCode();
        hash = (hash * 37) + 11;
        hash = (hash * 53) + getStreamId();
        hash = (hash * 37) + 12;
        hash = (hash * 53) + getCodec();
        // Resolution adds to the hash only when present, matching equals, where an absent Size is
        // not compared.
        if (hasResolution()) {
            hash = (hash * 37) + 13;
            hash = (hash * 53) + getResolution().hashCode();
        }
        hash = (hash * 37) + 14;
        hash = (hash * 53) + getFrameRate();
        // Unknown fields count, because equals also compares them.
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DownMsg.internal_static_message_DownUserVideoStart_fieldAccessorTable.ensureFieldAccessorsInitialized(DownUserVideoStart.class, Builder.class);
    }

    /**
     * The message has no required fields, so the first call caches true and every later call
     * returns it.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // The false branch above is never reached from this method, since only 1 is ever stored.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new DownUserVideoStart();
    }

    /**
     * Writes fields in increasing field-number order and skips default values with the same tests
     * getSerializedSize uses.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getCandidateIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, this.candidateId_);
        }
        if (!getCandidateNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, this.candidateName_);
        }
        if (this.streamId_ != 0) {
            output.writeInt32(11, this.streamId_);
        }
        if (this.codec_ != 0) {
            output.writeInt32(12, this.codec_);
        }
        if (this.resolution_ != null) {
            output.writeMessage(13, getResolution());
        }
        if (this.frameRate_ != 0) {
            output.writeInt32(14, this.frameRate_);
        }
        // Unknown fields are written last, so data from fields this class does not know survives a
        // parse-then-write round trip.
        this.unknownFields.writeTo(output);
    }

    /**
     * Copies the prototype's non-default fields into a fresh Builder through the Builder's typed
     * mergeFrom.
     */
    public static Builder newBuilder(DownUserVideoStart prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static DownUserVideoStart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownUserVideoStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownUserVideoStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public DownUserVideoStart getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder and any other
     * instance is merged in.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static DownUserVideoStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static DownUserVideoStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Used by the protobuf runtime when this message is edited as a field of a parent builder, so
     * changes are reported to that parent.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static DownUserVideoStart parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DownUserVideoStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownUserVideoStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownUserVideoStart parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DownUserVideoStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable copy of the message; setters call onChanged so a parent builder, if any, learns of
     * edits, and build copies the current values into a new immutable message.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements DownUserVideoStartOrBuilder {
        private Object candidateId_;
        private Object candidateName_;
        private int codec_;
        private int frameRate_;
        /**
         * Once created, this nested builder owns the Size value and resolution_ is left null;
         * until then resolution_ alone holds it, so code must check resolutionBuilder_ first.
         */
        private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> resolutionBuilder_;
        private Size resolution_;
        private int streamId_;

        /**
         * Text fields start as "" to match the message defaults, so the getters never meet null.
         */
        private Builder() {
            this.candidateId_ = "";
            this.candidateName_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.candidateId_ = "";
            this.candidateName_ = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DownMsg.internal_static_message_DownUserVideoStart_descriptor;
        }

        /**
         * Creates the nested builder lazily from the current Size (or the default Size when
         * absent) and hands ownership to it by clearing resolution_.
         */
        private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> getResolutionFieldBuilder() {
            if (this.resolutionBuilder_ == null) {
                // isClean passes this builder's clean state down so the nested builder knows
                // whether to report its changes upward.
                this.resolutionBuilder_ = new SingleFieldBuilderV3<>(getResolution(), getParentForChildren(), isClean());
                this.resolution_ = null;
            }
            return this.resolutionBuilder_;
        }

        private void maybeForceBuilderInitialization() {
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Since isInitialized always returns true for this type, build never throws here and
         * behaves like buildPartial.
         */
        public DownUserVideoStart build() {
            DownUserVideoStart result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Copies each field into a new message; text fields keep their current String or
         * ByteString form rather than being converted.
         */
        public DownUserVideoStart buildPartial() {
            DownUserVideoStart result = new DownUserVideoStart(this);
            result.candidateId_ = this.candidateId_;
            result.candidateName_ = this.candidateName_;
            result.streamId_ = this.streamId_;
            result.codec_ = this.codec_;
            // Takes the Size from whichever of the two holders is in use, as described at
            // resolutionBuilder_.
            if (this.resolutionBuilder_ == null) {
                result.resolution_ = this.resolution_;
            } else {
                result.resolution_ = this.resolutionBuilder_.build();
            }
            result.frameRate_ = this.frameRate_;
            onBuilt();
            return result;
        }

        /**
         * Returns every field to its default and drops the nested Size builder, so the next edit
         * of resolution starts from a plain value again.
         */
        public Builder clear() {
            super.clear();
            this.candidateId_ = "";
            this.candidateName_ = "";
            this.streamId_ = 0;
            this.codec_ = 0;
            // Both branches set resolution_ to null; only the second also drops the nested
            // builder.
            if (this.resolutionBuilder_ == null) {
                this.resolution_ = null;
            } else {
                this.resolution_ = null;
                this.resolutionBuilder_ = null;
            }
            this.frameRate_ = 0;
            return this;
        }

        public Builder clearCandidateId() {
            // Reads the default instance's value, which is "", so the field ends equal to an unset
            // one.
            this.candidateId_ = DownUserVideoStart.getDefaultInstance().getCandidateId();
            onChanged();
            return this;
        }

        public Builder clearCandidateName() {
            this.candidateName_ = DownUserVideoStart.getDefaultInstance().getCandidateName();
            onChanged();
            return this;
        }

        public Builder clearCodec() {
            this.codec_ = 0;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearFrameRate() {
            this.frameRate_ = 0;
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Removes resolution so hasResolution becomes false; when a nested builder exists it is
         * dropped as well.
         */
        public Builder clearResolution() {
            if (this.resolutionBuilder_ == null) {
                this.resolution_ = null;
                onChanged();
            } else {
                this.resolution_ = null;
                this.resolutionBuilder_ = null;
            }
            return this;
        }

        public Builder clearStreamId() {
            this.streamId_ = 0;
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public String getCandidateId() {
            Object ref = this.candidateId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.candidateId_ = s;
            return s;
        }

        public ByteString getCandidateIdBytes() {
            Object ref = this.candidateId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.candidateId_ = b;
            return b;
        }

        public String getCandidateName() {
            Object ref = this.candidateName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.candidateName_ = s;
            return s;
        }

        public ByteString getCandidateNameBytes() {
            Object ref = this.candidateName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.candidateName_ = b;
            return b;
        }

        public int getCodec() {
            return this.codec_;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return DownMsg.internal_static_message_DownUserVideoStart_descriptor;
        }

        public DownUserVideoStart getDefaultInstanceForType() {
            return DownUserVideoStart.getDefaultInstance();
        }

        public int getFrameRate() {
            return this.frameRate_;
        }

        /**
         * Reads from the nested builder when one exists, since resolution_ is then null even when
         * a Size is set.
         */
        public Size getResolution() {
            if (this.resolutionBuilder_ != null) {
                return this.resolutionBuilder_.getMessage();
            }
            return this.resolution_ == null ? Size.getDefaultInstance() : this.resolution_;
        }

        /**
         * Creating the nested builder makes hasResolution true from now on, even if the caller
         * never edits the returned Size.Builder.
         */
        public Size.Builder getResolutionBuilder() {
            onChanged();
            return getResolutionFieldBuilder().getBuilder();
        }

        public SizeOrBuilder getResolutionOrBuilder() {
            if (this.resolutionBuilder_ != null) {
                return this.resolutionBuilder_.getMessageOrBuilder();
            }
            return this.resolution_ == null ? Size.getDefaultInstance() : this.resolution_;
        }

        public int getStreamId() {
            return this.streamId_;
        }

        /**
         * Resolution counts as present if either holder is in use, so a freshly created empty
         * nested builder already counts.
         */
        public boolean hasResolution() {
            if (this.resolutionBuilder_ == null && this.resolution_ == null) {
                return false;
            }
            return true;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DownMsg.internal_static_message_DownUserVideoStart_fieldAccessorTable.ensureFieldAccessorsInitialized(DownUserVideoStart.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Messages of this exact type take the typed fast path below; any other Message goes
         * through the generic field-by-field merge in the base class.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof DownUserVideoStart) {
                return mergeFrom((DownUserVideoStart) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Proto3 merge: scalar and text fields overwrite only when the other side is non-default,
         * so merging a message with codec 0 leaves this builder's codec alone.
         */
        public Builder mergeFrom(DownUserVideoStart other) {
            // Identity check with the default instance skips all work, since it holds only
            // defaults.
            if (other == DownUserVideoStart.getDefaultInstance()) {
                return this;
            }
            if (!other.getCandidateId().isEmpty()) {
                // Copies the raw stored object, whether String or ByteString, avoiding a
                // conversion.
                this.candidateId_ = other.candidateId_;
                onChanged();
            }
            if (!other.getCandidateName().isEmpty()) {
                this.candidateName_ = other.candidateName_;
                onChanged();
            }
            if (other.getStreamId() != 0) {
                setStreamId(other.getStreamId());
            }
            if (other.getCodec() != 0) {
                setCodec(other.getCodec());
            }
            // Resolution is merged field by field rather than replaced, through mergeResolution.
            if (other.hasResolution()) {
                mergeResolution(other.getResolution());
            }
            if (other.getFrameRate() != 0) {
                setFrameRate(other.getFrameRate());
            }
            // Unknown fields from the other message are added to this builder's own.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a whole message from the stream and merges it in; on a parse error the partly
         * parsed message is merged before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DownUserVideoStart parsedMessage = null;
            try {
                parsedMessage = DownUserVideoStart.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows an underlying I/O error as the IOException it
                // wrapped, if any.
                parsedMessage = (DownUserVideoStart) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Merge whatever was parsed, including a partial message on failure
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * If no Size is set yet the value is stored as is; otherwise its set fields are merged
         * into the existing Size through a temporary Size.Builder.
         */
        public Builder mergeResolution(Size value) {
            if (this.resolutionBuilder_ == null) {
                if (this.resolution_ != null) {
                    // For example, an existing Size carrying one dimension merged with a value
                    // carrying only the other yields a Size with both.
                    this.resolution_ = Size.newBuilder(this.resolution_).mergeFrom(value).buildPartial();
                } else {
                    this.resolution_ = value;
                }
                onChanged();
            } else {
                this.resolutionBuilder_.mergeFrom(value);
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder setCandidateId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.candidateId_ = value;
            onChanged();
            return this;
        }

        /**
         * The bytes are checked for valid UTF-8 before being stored, so invalid text is rejected
         * when set rather than when used.
         */
        public Builder setCandidateIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.candidateId_ = value;
            onChanged();
            return this;
        }

        public Builder setCandidateName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.candidateName_ = value;
            onChanged();
            return this;
        }

        public Builder setCandidateNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.candidateName_ = value;
            onChanged();
            return this;
        }

        public Builder setCodec(int value) {
            this.codec_ = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setFrameRate(int value) {
            this.frameRate_ = value;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Replaces any existing Size outright, unlike mergeResolution; null is rejected on the
         * path that stores the value directly.
         */
        public Builder setResolution(Size value) {
            if (this.resolutionBuilder_ != null) {
                this.resolutionBuilder_.setMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.resolution_ = value;
                onChanged();
            }
            return this;
        }

        /**
         * The given builder is built right away, so later edits to that builder do not affect this
         * one.
         */
        public Builder setResolution(com.galtabex.live.model.proto.message.Size.Builder builderForValue) {
            if (this.resolutionBuilder_ == null) {
                this.resolution_ = builderForValue.build();
                onChanged();
            } else {
                this.resolutionBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Setting 0 is the same as clearing, since 0 is neither serialized nor copied by
         * mergeFrom.
         */
        public Builder setStreamId(int value) {
            this.streamId_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
