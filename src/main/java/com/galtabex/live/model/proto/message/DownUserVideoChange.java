/*
 * Carries one update made of a list of UserLocation entries, two int32 values, two double values
 * and a UTF-8 string, and converts it to and from the protobuf wire format. Parsing enters through
 * PARSER, which runs the private stream constructor. That constructor reads tags until end of
 * input and stores unrecognised fields so they are written back out unchanged. Built messages are
 * immutable and cache their encoded size and hash. The nested Builder holds the list either as a
 * plain list or, once a nested builder is requested, inside a RepeatedFieldBuilderV3, and
 * buildPartial copies its state into a new message.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.galtabex.live.model.proto.message.DownUserVideoChange}
 */
public final class DownUserVideoChange extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.DownUserVideoChange)
        DownUserVideoChangeOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use DownUserVideoChange.newBuilder() to construct.
    private DownUserVideoChange(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes only the builder's unknown fields; buildPartial assigns
        // every declared field on the new instance after this returns.
        super(builder);
    }

    private DownUserVideoChange() {
        // Starting from an empty list and an empty string means a message with no data reads as
        // empty rather than null; DEFAULT_INSTANCE and the parsing constructor both rely on this.
        userLocation_ = Collections.emptyList();
        widgetId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The protobuf runtime calls this when it needs a blank instance, which gets the same
        // empty defaults as DEFAULT_INSTANCE.
        return new DownUserVideoChange();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private DownUserVideoChange(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Chaining to the no-argument constructor first installs the defaults, so any field absent
        // from the input keeps its zero or empty value.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that userLocation_ has been replaced by a private ArrayList during this
        // parse. Without it the first element would be added to the shared immutable empty list
        // and fail.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is what ends the loop
                // through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits, ORed with the wire
                    // type. Here 10 = (1 << 3) | 2, a length-delimited embedded message for field
                    // 1.
                    case 10: {
                        // Only the first userLocation entry allocates the list; later entries
                        // append to the same ArrayList, so order on the wire is kept.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            userLocation_ = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        userLocation_.add(
                                input.readMessage(UserLocation.parser(), extensionRegistry));
                        break;
                    }
                    // 16 = (2 << 3) | 0, a varint. A repeated occurrence overwrites the earlier
                    // value, so the last one read wins.
                    case 16: {

                        streamId_ = input.readInt32();
                        break;
                    }
                    // 24 = (3 << 3) | 0, the varint for field 3.
                    case 24: {

                        frameRate_ = input.readInt32();
                        break;
                    }
                    // 41 = (5 << 3) | 1, a fixed 64-bit value read as a double.
                    case 41: {

                        w_ = input.readDouble();
                        break;
                    }
                    // 49 = (6 << 3) | 1, the fixed 64-bit double for field 6.
                    case 49: {

                        h_ = input.readDouble();
                        break;
                    }
                    // 122 = (15 << 3) | 2, length-delimited. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8 instead of storing the
                    // bytes.
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        widgetId_ = s;
                        break;
                    }
                    // Tags with other field numbers are kept in unknownFields so that writeTo
                    // re-emits them. parseUnknownField returns false on an end-group tag, which
                    // stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers of the parser see a single exception type,
            // again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally, so even a message abandoned by an exception has its list
            // frozen and its unknown fields built.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                userLocation_ = Collections.unmodifiableList(userLocation_);
            }
            this.unknownFields = unknownFields.build();
            // This call belongs to the library's parse sequence; the message as written here
            // declares no extensions of its own.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the static tables of DownMsg, which both the message and its
        // Builder use for reflection.
        return DownMsg.internal_static_message_DownUserVideoChange_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return DownMsg.internal_static_message_DownUserVideoChange_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DownUserVideoChange.class, Builder.class);
    }

    /**
     * The field numbers are used by hashCode and match the numbers encoded in the wire tags
     * handled above.
     */
    public static final int USERLOCATION_FIELD_NUMBER = 1;
    private List<UserLocation> userLocation_;

    /**
     * <code>repeated .message.UserLocation userLocation = 1;</code>
     */
    @Override
    public List<UserLocation> getUserLocationList() {
        // The stored list is returned as is, without a copy. The construction paths shown leave it
        // either as Collections.emptyList or as an unmodifiable wrapper.
        return userLocation_;
    }

    /**
     * <code>repeated .message.UserLocation userLocation = 1;</code>
     */
    @Override
    public List<? extends UserLocationOrBuilder>
    getUserLocationOrBuilderList() {
        return userLocation_;
    }

    /**
     * <code>repeated .message.UserLocation userLocation = 1;</code>
     */
    @Override
    public int getUserLocationCount() {
        // An out-of-range index passed to the indexed getters below raises the List's
        // IndexOutOfBoundsException.
        return userLocation_.size();
    }

    /**
     * <code>repeated .message.UserLocation userLocation = 1;</code>
     */
    @Override
    public UserLocation getUserLocation(int index) {
        return userLocation_.get(index);
    }

    /**
     * <code>repeated .message.UserLocation userLocation = 1;</code>
     */
    @Override
    public UserLocationOrBuilder getUserLocationOrBuilder(
            int index) {
        return userLocation_.get(index);
    }

    public static final int STREAMID_FIELD_NUMBER = 2;
    private int streamId_;

    /**
     * <code>int32 streamId = 2;</code>
     */
    @Override
    public int getStreamId() {
        return streamId_;
    }

    public static final int FRAMERATE_FIELD_NUMBER = 3;
    private int frameRate_;

    /**
     * <code>int32 frameRate = 3;</code>
     */
    @Override
    public int getFrameRate() {
        return frameRate_;
    }

    public static final int WIDGETID_FIELD_NUMBER = 15;
    /**
     * Holds either a String or a ByteString. Each getter converts lazily and caches the form it
     * produced. The field is volatile so that a form cached by one thread is visible to others.
     */
    private volatile Object widgetId_;

    /**
     * <code>string widgetId = 15;</code>
     */
    @Override
    public String getWidgetId() {
        // After parsing, this field already holds a String, because the constructor stores the
        // decoded text. A ByteString appears here only when a builder set one through
        // setWidgetIdBytes.
        Object ref = widgetId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decoding the bytes and swapping the field to the String means later calls return
            // immediately, with no repeated conversion.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            widgetId_ = s;
            return s;
        }
    }

    /**
     * <code>string widgetId = 15;</code>
     */
    @Override
    public ByteString
    getWidgetIdBytes() {
        // writeTo and getSerializedSize both call this method, so caching the encoded bytes here
        // spares them from encoding the string twice.
        Object ref = widgetId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // After this assignment getWidgetId has to decode again, so callers that alternate
            // between the two getters keep converting in both directions.
            widgetId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int W_FIELD_NUMBER = 5;
    private double w_;

    /**
     * <code>double w = 5;</code>
     */
    @Override
    public double getW() {
        return w_;
    }

    public static final int H_FIELD_NUMBER = 6;
    private double h_;

    /**
     * <code>double h = 6;</code>
     */
    @Override
    public double getH() {
        return h_;
    }

    /**
     * Three states: -1 means not yet checked, 1 means initialized and 0 means not initialized.
     * Nothing in this message can be missing, so the check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Returning the memoized value keeps repeated build and serialization checks at constant
        // cost.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order: 1, 2, 3, 5, 6, then 15. Each list
        // element becomes its own tag-plus-length record.
        for (int i = 0; i < userLocation_.size(); i++) {
            output.writeMessage(1, userLocation_.get(i));
        }
        // Values equal to the default are skipped. For example, streamId 0 produces no bytes at
        // all, so a reader cannot tell zero apart from absent.
        if (streamId_ != 0) {
            output.writeInt32(2, streamId_);
        }
        if (frameRate_ != 0) {
            output.writeInt32(3, frameRate_);
        }
        // The comparison uses Java double equality, so -0.0 also counts as zero and is not
        // written, while NaN is not equal to zero and is written.
        if (w_ != 0D) {
            output.writeDouble(5, w_);
        }
        if (h_ != 0D) {
            output.writeDouble(6, h_);
        }
        // An empty string is skipped, like the zero scalars. Calling getWidgetIdBytes first caches
        // the bytes that writeString then reuses.
        if (!getWidgetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, widgetId_);
        }
        // Unknown fields from parsing go last, after every known field.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The message cannot change after construction, so
        // the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < userLocation_.size(); i++) {
            // computeMessageSize counts the one-byte tag, the varint length prefix and the
            // element's own encoded size.
            size += CodedOutputStream
                    .computeMessageSize(1, userLocation_.get(i));
        }
        if (streamId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, streamId_);
        }
        if (frameRate_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, frameRate_);
        }
        if (w_ != 0D) {
            // Field 5's tag fits in one byte, so a non-zero w contributes 1 + 8 = 9 bytes; h below
            // adds the same.
            size += CodedOutputStream
                    .computeDoubleSize(5, w_);
        }
        if (h_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(6, h_);
        }
        if (!getWidgetIdBytes().isEmpty()) {
            // The skip rules here must match those in writeTo exactly, or the cached size would
            // disagree with the bytes actually written.
            size += GeneratedMessageV3.computeStringSize(15, widgetId_);
        }
        size += unknownFields.getSerializedSize();
        // Memoizing happens only after every term has been summed, so a concurrent reader sees
        // either -1 or the final size.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-circuits the comparison. It also makes DEFAULT_INSTANCE equal to itself
        // without walking the fields.
        if (obj == this) {
            return true;
        }
        // For any other type the comparison falls back to the superclass's generic message
        // equality.
        if (!(obj instanceof DownUserVideoChange)) {
            return super.equals(obj);
        }
        DownUserVideoChange other = (DownUserVideoChange) obj;

        if (!getUserLocationList()
                .equals(other.getUserLocationList())) return false;
        if (getStreamId()
                != other.getStreamId()) return false;
        if (getFrameRate()
                != other.getFrameRate()) return false;
        if (!getWidgetId()
                .equals(other.getWidgetId())) return false;
        // doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0. Two messages
        // holding 0.0 and -0.0 therefore compare unequal even though writeTo emits the same bytes
        // for both.
        if (Double.doubleToLongBits(getW())
                != Double.doubleToLongBits(
                other.getW())) return false;
        if (Double.doubleToLongBits(getH())
                != Double.doubleToLongBits(
                other.getH())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the value for "not computed", so a message whose hash works out to exactly
        // 0 is rehashed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash keeps messages of different types with the same field
        // values from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list adds nothing to the hash, so a message with no entries hashes the same as
        // one where the list was never set.
        if (getUserLocationCount() > 0) {
            hash = (37 * hash) + USERLOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getUserLocationList().hashCode();
        }
        // Unlike the list, each scalar and the string are mixed in even at their default values.
        hash = (37 * hash) + STREAMID_FIELD_NUMBER;
        hash = (53 * hash) + getStreamId();
        hash = (37 * hash) + FRAMERATE_FIELD_NUMBER;
        hash = (53 * hash) + getFrameRate();
        hash = (37 * hash) + WIDGETID_FIELD_NUMBER;
        hash = (53 * hash) + getWidgetId().hashCode();
        hash = (37 * hash) + W_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getW()));
        hash = (37 * hash) + H_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getH()));
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, and so through the stream constructor;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static DownUserVideoChange parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownUserVideoChange parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownUserVideoChange parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownUserVideoChange parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownUserVideoChange parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownUserVideoChange parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants let a genuine IOException from the stream propagate unwrapped, rather
     * than reporting it as a protocol error.
     */
    public static DownUserVideoChange parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DownUserVideoChange parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length, then parses exactly that many bytes. It
     * returns null if the stream is already at its end, which lets callers read a sequence of
     * messages.
     */
    public static DownUserVideoChange parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DownUserVideoChange parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownUserVideoChange parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DownUserVideoChange parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes its shortcut, so this yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DownUserVideoChange prototype) {
        // The prototype's values are merged into an empty builder, so only its non-default fields
        // and list entries are copied in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a bare Builder is returned
        // directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, which happens when
        // this message is edited as a nested field of another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.galtabex.live.model.proto.message.DownUserVideoChange}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.galtabex.live.model.proto.message.DownUserVideoChange)
            DownUserVideoChangeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DownMsg.internal_static_message_DownUserVideoChange_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DownMsg.internal_static_message_DownUserVideoChange_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DownUserVideoChange.class, DownUserVideoChange.Builder.class);
        }

        // Construct using com.galtabex.live.model.proto.message.DownUserVideoChange.newBuilder()
        private Builder() {
            // Normally the list starts in plain-list mode; the check below may switch it straight
            // to a field builder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library-wide alwaysUseFieldBuilders flag is set, the list starts out
            // managed by a RepeatedFieldBuilderV3 instead of a plain list.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getUserLocationFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing has to follow whichever of the two list representations is active, because
            // userLocation_ is null while a field builder exists.
            if (userLocationBuilder_ == null) {
                userLocation_ = Collections.emptyList();
                // Clearing the ownership bit means the next edit copies into a new ArrayList,
                // instead of adding to the shared immutable empty list.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                userLocationBuilder_.clear();
            }
            streamId_ = 0;

            frameRate_ = 0;

            widgetId_ = "";

            w_ = 0D;

            h_ = 0D;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DownMsg.internal_static_message_DownUserVideoChange_descriptor;
        }

        @Override
        public DownUserVideoChange getDefaultInstanceForType() {
            return DownUserVideoChange.getDefaultInstance();
        }

        @Override
        public DownUserVideoChange build() {
            // isInitialized always returns true, so build never throws here and gives the same
            // result as buildPartial.
            DownUserVideoChange result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DownUserVideoChange buildPartial() {
            // The private constructor copies only unknown fields; every declared field is assigned
            // on the result below.
            DownUserVideoChange result = new DownUserVideoChange(this);
            int from_bitField0_ = bitField0_;
            if (userLocationBuilder_ == null) {
                // When the builder owns a mutable list, it hands out an unmodifiable wrapper and
                // drops ownership. A later add then copies into a new ArrayList, leaving the built
                // message unchanged.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    userLocation_ = Collections.unmodifiableList(userLocation_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // Without the ownership bit the list is either the empty list or a list shared
                // from another message through mergeFrom, and is passed on as is.
                result.userLocation_ = userLocation_;
            } else {
                // In field-builder mode the RepeatedFieldBuilderV3 produces the element list,
                // built from any nested builders it holds.
                result.userLocation_ = userLocationBuilder_.build();
            }
            result.streamId_ = streamId_;
            result.frameRate_ = frameRate_;
            // widgetId_ passes over in whichever form it currently holds, String or ByteString;
            // the message's getters convert it later if needed.
            result.widgetId_ = widgetId_;
            result.w_ = w_;
            result.h_ = h_;
            // onBuilt marks the builder clean, so that its next change notifies a parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type goes to the typed merge below; any other Message falls
            // back to the superclass's field-by-field merge.
            if (other instanceof DownUserVideoChange) {
                return mergeFrom((DownUserVideoChange) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DownUserVideoChange other) {
            // Merging the default instance cannot change anything, so it returns early.
            if (other == DownUserVideoChange.getDefaultInstance()) return this;
            if (userLocationBuilder_ == null) {
                if (!other.userLocation_.isEmpty()) {
                    // If this builder's list is empty, the other message's list is shared rather
                    // than copied, and the ownership bit is cleared. For example, merging a
                    // message with 3 entries into an empty builder reuses that list; a later add
                    // first copies it into a new ArrayList of 4.
                    if (userLocation_.isEmpty()) {
                        userLocation_ = other.userLocation_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // A non-empty list becomes owned first, then the other message's entries
                        // are appended after the existing ones.
                        ensureUserLocationIsMutable();
                        userLocation_.addAll(other.userLocation_);
                    }
                    // onChanged is only reached when entries were actually added; an empty source
                    // list leaves the builder untouched.
                    onChanged();
                }
            } else {
                if (!other.userLocation_.isEmpty()) {
                    // An empty field builder is thrown away so the other message's list can be
                    // shared cheaply. A new field builder is only recreated if the library flag
                    // forces one.
                    if (userLocationBuilder_.isEmpty()) {
                        userLocationBuilder_.dispose();
                        userLocationBuilder_ = null;
                        userLocation_ = other.userLocation_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        userLocationBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getUserLocationFieldBuilder() : null;
                    } else {
                        // Otherwise the other message's entries are appended through the field
                        // builder, after those already present.
                        userLocationBuilder_.addAllMessages(other.userLocation_);
                    }
                }
            }
            // Only non-default values overwrite. If this builder has streamId 7 and the other
            // message has 0, the result keeps 7, so merge can never reset a field to zero.
            if (other.getStreamId() != 0) {
                setStreamId(other.getStreamId());
            }
            if (other.getFrameRate() != 0) {
                setFrameRate(other.getFrameRate());
            }
            // The raw field is copied, so the other message's String or ByteString form is taken
            // over without a conversion.
            if (!other.getWidgetId().isEmpty()) {
                widgetId_ = other.widgetId_;
                onChanged();
            }
            // A -0.0 in the other message compares equal to 0D and so is not merged, matching the
            // way writeTo skips it.
            if (other.getW() != 0D) {
                setW(other.getW());
            }
            if (other.getH() != 0D) {
                setH(other.getH());
            }
            // Unknown fields from both sides are combined, with the other message's values merged
            // into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            // This call runs even when nothing differed, so a parent builder is notified after
            // every merge.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // parsedMessage stays null only if parsing failed before any message object was
            // created.
            DownUserVideoChange parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is kept, and the original IOException
                // is rethrown if the failure was one wrapped by the constructor.
                parsedMessage = (DownUserVideoChange) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Because this is in finally, whatever was parsed before an error is still
                    // merged into the builder before the exception propagates.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only bit 0x1 is used. It is set while userLocation_ is an ArrayList owned by this
         * builder and safe to modify in place.
         */
        private int bitField0_;

        /**
         * This list is meaningful only while userLocationBuilder_ is null; once a field builder
         * exists, this field is set to null.
         */
        private List<UserLocation> userLocation_ =
                Collections.emptyList();

        /**
         * Copy on write: a shared or immutable list is copied into a new ArrayList the first time
         * it is about to change, so a list shared with a built message is never modified.
         */
        private void ensureUserLocationIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                userLocation_ = new ArrayList<UserLocation>(userLocation_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Created lazily by getUserLocationFieldBuilder. Once it exists it holds the list for the
         * rest of the builder's life, and every list method delegates to it.
         */
        private RepeatedFieldBuilderV3<
                UserLocation, UserLocation.Builder, UserLocationOrBuilder> userLocationBuilder_;

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public List<UserLocation> getUserLocationList() {
            if (userLocationBuilder_ == null) {
                // Callers get a read-only view, so they cannot bypass ensureUserLocationIsMutable
                // and change a list that a built message shares.
                return Collections.unmodifiableList(userLocation_);
            } else {
                return userLocationBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public int getUserLocationCount() {
            if (userLocationBuilder_ == null) {
                return userLocation_.size();
            } else {
                return userLocationBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public UserLocation getUserLocation(int index) {
            if (userLocationBuilder_ == null) {
                return userLocation_.get(index);
            } else {
                return userLocationBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder setUserLocation(
                int index, UserLocation value) {
            if (userLocationBuilder_ == null) {
                // Null elements are rejected before the list is touched, so the list is never left
                // holding a null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLocationIsMutable();
                userLocation_.set(index, value);
                onChanged();
            } else {
                userLocationBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder setUserLocation(
                int index, UserLocation.Builder builderForValue) {
            if (userLocationBuilder_ == null) {
                ensureUserLocationIsMutable();
                // The element builder is built at this moment; later changes to builderForValue do
                // not reach the stored element.
                userLocation_.set(index, builderForValue.build());
                onChanged();
            } else {
                userLocationBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder addUserLocation(UserLocation value) {
            if (userLocationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLocationIsMutable();
                userLocation_.add(value);
                onChanged();
            } else {
                userLocationBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder addUserLocation(
                int index, UserLocation value) {
            if (userLocationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLocationIsMutable();
                userLocation_.add(index, value);
                onChanged();
            } else {
                userLocationBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder addUserLocation(
                UserLocation.Builder builderForValue) {
            if (userLocationBuilder_ == null) {
                ensureUserLocationIsMutable();
                userLocation_.add(builderForValue.build());
                onChanged();
            } else {
                userLocationBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder addUserLocation(
                int index, UserLocation.Builder builderForValue) {
            if (userLocationBuilder_ == null) {
                ensureUserLocationIsMutable();
                userLocation_.add(index, builderForValue.build());
                onChanged();
            } else {
                userLocationBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder addAllUserLocation(
                Iterable<? extends UserLocation> values) {
            if (userLocationBuilder_ == null) {
                ensureUserLocationIsMutable();
                // The whole Iterable is appended in its iteration order, after the list has been
                // made owned and mutable.
                AbstractMessageLite.Builder.addAll(
                        values, userLocation_);
                onChanged();
            } else {
                userLocationBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder clearUserLocation() {
            if (userLocationBuilder_ == null) {
                // Reverting to the shared empty list and dropping ownership means the next add
                // copies rather than writing into Collections.emptyList.
                userLocation_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                // In field-builder mode the field builder clears its own elements and stays in
                // place; it is not replaced.
                userLocationBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public Builder removeUserLocation(int index) {
            if (userLocationBuilder_ == null) {
                ensureUserLocationIsMutable();
                userLocation_.remove(index);
                onChanged();
            } else {
                userLocationBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public UserLocation.Builder getUserLocationBuilder(
                int index) {
            // Requesting an element builder switches the builder to field-builder mode for good.
            // The returned builder is live, and its edits show up in the next build.
            return getUserLocationFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public UserLocationOrBuilder getUserLocationOrBuilder(
                int index) {
            if (userLocationBuilder_ == null) {
                return userLocation_.get(index);
            } else {
                return userLocationBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public List<? extends UserLocationOrBuilder>
        getUserLocationOrBuilderList() {
            if (userLocationBuilder_ != null) {
                return userLocationBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(userLocation_);
            }
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public UserLocation.Builder addUserLocationBuilder() {
            // The new element starts as UserLocation's default instance and is appended at the end
            // of the list.
            return getUserLocationFieldBuilder().addBuilder(
                    UserLocation.getDefaultInstance());
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public UserLocation.Builder addUserLocationBuilder(
                int index) {
            return getUserLocationFieldBuilder().addBuilder(
                    index, UserLocation.getDefaultInstance());
        }

        /**
         * <code>repeated .message.UserLocation userLocation = 1;</code>
         */
        public List<UserLocation.Builder>
        getUserLocationBuilderList() {
            return getUserLocationFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                UserLocation, UserLocation.Builder, UserLocationOrBuilder>
        getUserLocationFieldBuilder() {
            if (userLocationBuilder_ == null) {
                // The field builder takes over the current list and is told whether that list is
                // privately owned, so it knows whether it must copy before editing. It also gets
                // the parent and clean state, which decide change notification.
                userLocationBuilder_ = new RepeatedFieldBuilderV3<
                        UserLocation, UserLocation.Builder, UserLocationOrBuilder>(
                        userLocation_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain list makes any path that still read it fail at once, so every
                // later access has to branch on userLocationBuilder_.
                userLocation_ = null;
            }
            return userLocationBuilder_;
        }

        private int streamId_;

        /**
         * <code>int32 streamId = 2;</code>
         */
        @Override
        public int getStreamId() {
            return streamId_;
        }

        /**
         * <code>int32 streamId = 2;</code>
         */
        public Builder setStreamId(int value) {

            // No range check is applied; any int, including negative values, is stored and later
            // encoded.
            streamId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 streamId = 2;</code>
         */
        public Builder clearStreamId() {

            streamId_ = 0;
            onChanged();
            return this;
        }

        private int frameRate_;

        /**
         * <code>int32 frameRate = 3;</code>
         */
        @Override
        public int getFrameRate() {
            return frameRate_;
        }

        /**
         * <code>int32 frameRate = 3;</code>
         */
        public Builder setFrameRate(int value) {

            frameRate_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 frameRate = 3;</code>
         */
        public Builder clearFrameRate() {

            frameRate_ = 0;
            onChanged();
            return this;
        }

        /**
         * Unlike the message's field this one is not volatile, since a builder is not shared
         * between threads. It follows the same String-or-ByteString caching.
         */
        private Object widgetId_ = "";

        /**
         * <code>string widgetId = 15;</code>
         */
        @Override
        public String getWidgetId() {
            Object ref = widgetId_;
            // The same lazy conversion as in the message: bytes set through setWidgetIdBytes are
            // decoded once and then cached as a String.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                widgetId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string widgetId = 15;</code>
         */
        @Override
        public ByteString
        getWidgetIdBytes() {
            Object ref = widgetId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                widgetId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string widgetId = 15;</code>
         */
        public Builder setWidgetId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            widgetId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string widgetId = 15;</code>
         */
        public Builder clearWidgetId() {

            // Resets the value to the default instance's, which is the empty string, and writeTo
            // skips an empty string.
            widgetId_ = getDefaultInstance().getWidgetId();
            onChanged();
            return this;
        }

        /**
         * <code>string widgetId = 15;</code>
         */
        public Builder setWidgetIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here with an IllegalArgumentException, so the raw bytes
            // can be stored and later encoded without a further check.
            checkByteStringIsUtf8(value);

            widgetId_ = value;
            onChanged();
            return this;
        }

        private double w_;

        /**
         * <code>double w = 5;</code>
         */
        @Override
        public double getW() {
            return w_;
        }

        /**
         * <code>double w = 5;</code>
         */
        public Builder setW(double value) {

            // Any double is accepted. NaN is stored and will be written, because NaN != 0D is
            // true.
            w_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>double w = 5;</code>
         */
        public Builder clearW() {

            w_ = 0D;
            onChanged();
            return this;
        }

        private double h_;

        /**
         * <code>double h = 6;</code>
         */
        @Override
        public double getH() {
            return h_;
        }

        /**
         * <code>double h = 6;</code>
         */
        public Builder setH(double value) {

            // This setter behaves the same way as setW: the value is stored without validation,
            // and 0.0 or -0.0 will be skipped on output.
            h_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>double h = 6;</code>
         */
        public Builder clearH() {

            h_ = 0D;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines the
            // given set with the existing one.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.galtabex.live.model.proto.message.DownUserVideoChange)
    }

    // @@protoc_insertion_point(class_scope:com.galtabex.live.model.proto.message.DownUserVideoChange)
    private static final DownUserVideoChange DEFAULT_INSTANCE;

    static {
        // The shared default instance uses the no-argument constructor, so it holds an empty list,
        // zeros and an empty string. It is also the reference that mergeFrom and toBuilder compare
        // against by identity.
        DEFAULT_INSTANCE = new DownUserVideoChange();
    }

    public static DownUserVideoChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DownUserVideoChange>
            PARSER = new AbstractParser<DownUserVideoChange>() {
        @Override
        public DownUserVideoChange parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse creates a fresh message through the stream constructor. The parser itself
            // is stateless, so this single instance is shared.
            return new DownUserVideoChange(input, extensionRegistry);
        }
    };

    /**
     * Exposed so enclosing messages can parse nested values, in the same way this class calls
     * UserLocation.parser() for its own list entries.
     */
    public static Parser<DownUserVideoChange> parser() {
        return PARSER;
    }

    @Override
    public Parser<DownUserVideoChange> getParserForType() {
        return PARSER;
    }

    @Override
    public DownUserVideoChange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
