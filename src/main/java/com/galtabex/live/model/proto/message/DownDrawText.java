/*
 * An immutable message carrying a widget id string, a start Point, a text string, a
 * publisherHandle flag, a FontSizeType number and a normal Size, plus the Builder that assembles
 * it. Bytes enter through PARSER, which runs the private parsing constructor to fill fields tag by
 * tag. Instances built in code come from Builder.buildPartial, which copies the builder's fields
 * into a fresh message. writeTo and getSerializedSize apply the same default-skipping rules, so
 * they must stay in step. DEFAULT_INSTANCE is shared by all callers and is compared by identity in
 * newBuilder, toBuilder and Builder.mergeFrom.
 */
package com.galtabex.live.model.proto.message;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.galtabex.live.model.proto.message.DownDrawText}
 */
public final class DownDrawText extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.DownDrawText)
        DownDrawTextOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DownDrawText.newBuilder() to construct.
    private DownDrawText(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes over the builder's unknown fields; buildPartial assigns
        // every known field right after this call returns.
        super(builder);
    }

    /**
     * Sets the default state: empty strings and enum number 0, while startPoint_ and normalSize_
     * stay null so the has methods report false. DEFAULT_INSTANCE and the parsing constructor both
     * start from here.
     */
    private DownDrawText() {
        widgetId_ = "";
        text_ = "";
        fontSizeType_ = 0;
    }

    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the library's reflective machinery a fresh empty instance; the parameter only
        // makes the signature distinct.
        return new DownDrawText();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    private DownDrawText(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from defaults means any field absent from the input keeps its default value.
        this();
        // A null registry is rejected before reading, rather than failing later inside a nested
        // readMessage call.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags are not handled below, so they survive a parse followed by
        // serialization.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type; for example
                // 90 = 11 << 3 | 2 is widgetId as a length-delimited value, and 98 = 12 << 3 | 2
                // is startPoint.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 90: {
                        // Invalid UTF-8 raises an exception here instead of being stored as a
                        // damaged string.
                        java.lang.String s = input.readStringRequireUtf8();

                        widgetId_ = s;
                        break;
                    }
                    case 98: {
                        // If startPoint occurs more than once, each later copy is merged into the
                        // earlier one through its builder rather than replacing it, as the wire
                        // format requires for embedded messages.
                        Point.Builder subBuilder = null;
                        if (startPoint_ != null) {
                            subBuilder = startPoint_.toBuilder();
                        }
                        startPoint_ = input.readMessage(Point.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(startPoint_);
                            startPoint_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 114: {
                        // 114 = 14 << 3 | 2, the length-delimited text field, read with the same
                        // UTF-8 check as widgetId.
                        java.lang.String s = input.readStringRequireUtf8();

                        text_ = s;
                        break;
                    }
                    case 128: {

                        // 128 = 16 << 3 | 0, a varint; any non-zero varint reads as true.
                        publisherHandle_ = input.readBool();
                        break;
                    }
                    case 136: {
                        // 136 = 17 << 3 | 0. The raw number is kept even when no FontSizeType
                        // constant matches it, so getFontSizeTypeValue returns it unchanged and
                        // getFontSizeType reports UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        fontSizeType_ = rawValue;
                        break;
                    }
                    case 146: {
                        // 146 = 18 << 3 | 2; repeated occurrences of normalSize merge the same way
                        // as startPoint.
                        Size.Builder subBuilder = null;
                        if (normalSize_ != null) {
                            subBuilder = normalSize_.toBuilder();
                        }
                        normalSize_ = input.readMessage(Size.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(normalSize_);
                            normalSize_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // parseUnknownField records the field in unknownFields and returns false
                        // on an end-group tag, which also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so this constructor throws only one checked exception
            // type, again with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from DownMsg, which holds the schema for the whole file;
        // reflection, hashCode and the accessor table all rely on it.
        return DownMsg.internal_static_message_DownDrawText_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder the first time it is asked
        // for.
        return DownMsg.internal_static_message_DownDrawText_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DownDrawText.class, Builder.class);
    }

    /**
     * Field numbers are the identifiers on the wire; changing one makes already encoded data
     * unreadable as this field.
     */
    public static final int WIDGETID_FIELD_NUMBER = 11;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters convert lazily and write the
     * converted form back here, and the field is volatile so other threads see a complete
     * reference.
     */
    private volatile Object widgetId_;

    /**
     * <pre>
     * 要写字的目标画布id
     * </pre>
     *
     * <code>string widgetId = 11;</code>
     *
     * @return The widgetId.
     */
    @Override
    public java.lang.String getWidgetId() {
        // Read into a local once, because another thread may swap the cached form between the type
        // check and the cast.
        Object ref = widgetId_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip decoding; the content is the same
            // either way.
            widgetId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 要写字的目标画布id
     * </pre>
     *
     * <code>string widgetId = 11;</code>
     *
     * @return The bytes for widgetId.
     */
    @Override
    public ByteString
    getWidgetIdBytes() {
        Object ref = widgetId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caching the bytes lets writeTo and getSerializedSize encode the string without
            // converting it again.
            widgetId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STARTPOINT_FIELD_NUMBER = 12;
    /**
     * Null means unset; getStartPoint substitutes Point's default instance so callers never
     * receive null.
     */
    private Point startPoint_;

    /**
     * <code>.message.Point startPoint = 12;</code>
     *
     * @return Whether the startPoint field is set.
     */
    @Override
    public boolean hasStartPoint() {
        return startPoint_ != null;
    }

    /**
     * <code>.message.Point startPoint = 12;</code>
     *
     * @return The startPoint.
     */
    @Override
    public Point getStartPoint() {
        return startPoint_ == null ? Point.getDefaultInstance() : startPoint_;
    }

    /**
     * <code>.message.Point startPoint = 12;</code>
     */
    @Override
    public PointOrBuilder getStartPointOrBuilder() {
        // A built message serves as its own read-only view, so the message itself is returned.
        return getStartPoint();
    }

    public static final int TEXT_FIELD_NUMBER = 14;
    /**
     * Uses the same String-or-ByteString caching scheme as widgetId_.
     */
    private volatile Object text_;

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 14;</code>
     *
     * @return The text.
     */
    @Override
    public java.lang.String getText() {
        Object ref = text_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            text_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string text = 14;</code>
     *
     * @return The bytes for text.
     */
    @Override
    public ByteString
    getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            text_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PUBLISHERHANDLE_FIELD_NUMBER = 16;
    private boolean publisherHandle_;

    /**
     * <code>bool publisherHandle = 16;</code>
     *
     * @return The publisherHandle.
     */
    @Override
    public boolean getPublisherHandle() {
        return publisherHandle_;
    }

    public static final int FONTSIZETYPE_FIELD_NUMBER = 17;
    /**
     * Stores the enum's number, not its constant, so numbers unknown to FontSizeType round-trip
     * unchanged.
     */
    private int fontSizeType_;

    /**
     * <pre>
     * 字号
     * </pre>
     *
     * <code>.message.FontSizeType fontSizeType = 17;</code>
     *
     * @return The enum numeric value on the wire for fontSizeType.
     */
    @Override
    public int getFontSizeTypeValue() {
        return fontSizeType_;
    }

    /**
     * <pre>
     * 字号
     * </pre>
     *
     * <code>.message.FontSizeType fontSizeType = 17;</code>
     *
     * @return The fontSizeType.
     */
    @Override
    public FontSizeType getFontSizeType() {
        @SuppressWarnings("deprecation")
        FontSizeType result = FontSizeType.valueOf(fontSizeType_);
        return result == null ? FontSizeType.UNRECOGNIZED : result;
    }

    public static final int NORMALSIZE_FIELD_NUMBER = 18;
    /**
     * Null means unset, as with startPoint_.
     */
    private Size normalSize_;

    /**
     * <code>.message.Size normalSize = 18;</code>
     *
     * @return Whether the normalSize field is set.
     */
    @Override
    public boolean hasNormalSize() {
        return normalSize_ != null;
    }

    /**
     * <code>.message.Size normalSize = 18;</code>
     *
     * @return The normalSize.
     */
    @Override
    public Size getNormalSize() {
        return normalSize_ == null ? Size.getDefaultInstance() : normalSize_;
    }

    /**
     * <code>.message.Size normalSize = 18;</code>
     */
    @Override
    public SizeOrBuilder getNormalSizeOrBuilder() {
        return getNormalSize();
    }

    /**
     * -1 means not yet computed and 1 means initialized; nothing in this message is checked, so
     * the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Scalar fields at their default are omitted: an empty widgetId writes nothing. Calling
        // getWidgetIdBytes also caches the bytes so writeString reuses them.
        if (!getWidgetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, widgetId_);
        }
        // Sub-messages are written whenever set, even when set to an all-default value.
        if (startPoint_ != null) {
            output.writeMessage(12, getStartPoint());
        }
        if (!getTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, text_);
        }
        // A false flag is the default and writes nothing.
        if (publisherHandle_) {
            output.writeBool(16, publisherHandle_);
        }
        // The enum is skipped when it equals the number of FontSizeType.Middle; any other number,
        // including one with no constant, is written.
        if (fontSizeType_ != FontSizeType.Middle.getNumber()) {
            output.writeEnum(17, fontSizeType_);
        }
        if (normalSize_ != null) {
            output.writeMessage(18, getNormalSize());
        }
        // Unknown fields are written after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; the cached total can be reused because the encoded content
        // never changes after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each branch mirrors the matching condition in writeTo; if the two drift apart, a length
        // prefix written from this size would not match the bytes that follow.
        size = 0;
        if (!getWidgetIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, widgetId_);
        }
        if (startPoint_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, getStartPoint());
        }
        if (!getTextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, text_);
        }
        if (publisherHandle_) {
            size += CodedOutputStream
                    .computeBoolSize(16, publisherHandle_);
        }
        if (fontSizeType_ != FontSizeType.Middle.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(17, fontSizeType_);
        }
        if (normalSize_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(18, getNormalSize());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DownDrawText)) {
            // Other message types fall back to the superclass's descriptor-based comparison.
            return super.equals(obj);
        }
        DownDrawText other = (DownDrawText) obj;

        if (!getWidgetId()
                .equals(other.getWidgetId())) {
            return false;
        }
        // Presence is compared first, so an unset sub-message differs from one explicitly set to
        // its default value.
        if (hasStartPoint() != other.hasStartPoint()) {
            return false;
        }
        if (hasStartPoint()) {
            if (!getStartPoint()
                    .equals(other.getStartPoint())) {
                return false;
            }
        }
        if (hasNormalSize() != other.hasNormalSize()) {
            return false;
        }
        if (hasNormalSize()) {
            if (!getNormalSize()
                    .equals(other.getNormalSize())) {
                return false;
            }
        }
        if (!getText()
                .equals(other.getText())) {
            return false;
        }
        if (getPublisherHandle()
                != other.getPublisherHandle()) {
            return false;
        }
        // Raw numbers are compared, so two different unrecognised enum numbers stay unequal.
        if (fontSizeType_ != other.fontSizeType_) {
            return false;
        }
        // Unknown fields count too: messages equal in known fields but holding different unknown
        // data are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes each field number and value with fixed primes, adding sub-messages only when
        // present to match equals. For the default instance the chain starts at 41, becomes 19 *
        // 41 plus the descriptor hash, then multiplies by 37 and adds 11, then multiplies by 53
        // and adds 0, the empty string's hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + WIDGETID_FIELD_NUMBER;
        hash = (53 * hash) + getWidgetId().hashCode();
        if (hasStartPoint()) {
            hash = (37 * hash) + STARTPOINT_FIELD_NUMBER;
            hash = (53 * hash) + getStartPoint().hashCode();
        }
        if (hasNormalSize()) {
            hash = (37 * hash) + NORMALSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getNormalSize().hashCode();
        }
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        hash = (37 * hash) + PUBLISHERHANDLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getPublisherHandle());
        hash = (37 * hash) + FONTSIZETYPE_FIELD_NUMBER;
        hash = (53 * hash) + fontSizeType_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DownDrawText parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parse overload delegates to PARSER, which runs the parsing constructor and then
        // checks isInitialized, which never fails here.
        return PARSER.parseFrom(data);
    }

    public static DownDrawText parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownDrawText parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownDrawText parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownDrawText parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownDrawText parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownDrawText parseFrom(InputStream input)
            throws IOException {
        // The stream-based variants let IOException through unwrapped, while the byte-based ones
        // throw only InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DownDrawText parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownDrawText parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DownDrawText parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownDrawText parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DownDrawText parseFrom(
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
        // Starts from the default instance, for which toBuilder returns a plain new Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DownDrawText prototype) {
        // Copies every non-default field of prototype into a new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips a pointless merge for the default instance; otherwise copies this message's
        // non-default fields into a fresh builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent is used when this message is edited as a nested field of another
        // builder, so its changes notify that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.galtabex.live.model.proto.message.DownDrawText}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.galtabex.live.model.proto.message.DownDrawText)
            DownDrawTextOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DownMsg.internal_static_message_DownDrawText_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DownMsg.internal_static_message_DownDrawText_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DownDrawText.class, Builder.class);
        }

        // Construct using com.galtabex.live.model.proto.message.DownDrawText.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear() drops the unknown fields; each known field is then put back to its
            // default.
            super.clear();
            widgetId_ = "";

            // Dropping the nested builder as well detaches any Point.Builder handed out earlier;
            // edits to it no longer reach this builder.
            if (startPointBuilder_ == null) {
                startPoint_ = null;
            } else {
                startPoint_ = null;
                startPointBuilder_ = null;
            }
            if (normalSizeBuilder_ == null) {
                normalSize_ = null;
            } else {
                normalSize_ = null;
                normalSizeBuilder_ = null;
            }
            text_ = "";

            publisherHandle_ = false;

            // 0 matches the default set by the message's private constructor and the value
            // mergeFrom treats as unset.
            fontSizeType_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DownMsg.internal_static_message_DownDrawText_descriptor;
        }

        @Override
        public DownDrawText getDefaultInstanceForType() {
            return DownDrawText.getDefaultInstance();
        }

        @Override
        public DownDrawText build() {
            // The initialization check cannot fail with the isInitialized shown here, but build
            // keeps the usual contract of buildPartial plus a check.
            DownDrawText result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DownDrawText buildPartial() {
            // A new message is assembled on every call, so this builder can go on changing without
            // touching messages already built.
            DownDrawText result = new DownDrawText(this);
            result.widgetId_ = widgetId_;
            if (startPointBuilder_ == null) {
                result.startPoint_ = startPoint_;
            } else {
                // When a nested builder exists it owns the current value and startPoint_ is null,
                // so the value has to come from it.
                result.startPoint_ = startPointBuilder_.build();
            }
            if (normalSizeBuilder_ == null) {
                result.normalSize_ = normalSize_;
            } else {
                result.normalSize_ = normalSizeBuilder_.build();
            }
            result.text_ = text_;
            result.publisherHandle_ = publisherHandle_;
            result.fontSizeType_ = fontSizeType_;
            // Marks the builder clean for parent change tracking, so later edits notify a parent
            // builder again.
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
            // Messages of this type take the field-by-field merge below; any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof DownDrawText) {
                return mergeFrom((DownDrawText) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DownDrawText other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == DownDrawText.getDefaultInstance()) {
                return this;
            }
            // Only non-default scalars overwrite: an empty string, false or enum number 0 in other
            // leaves this builder's value alone. For example, merging text "" into a builder
            // holding "hi" keeps "hi".
            if (!other.getWidgetId().isEmpty()) {
                widgetId_ = other.widgetId_;
                onChanged();
            }
            // Sub-messages are merged into any existing value rather than replacing it.
            if (other.hasStartPoint()) {
                mergeStartPoint(other.getStartPoint());
            }
            if (other.hasNormalSize()) {
                mergeNormalSize(other.getNormalSize());
            }
            if (!other.getText().isEmpty()) {
                text_ = other.text_;
                onChanged();
            }
            if (other.getPublisherHandle() != false) {
                setPublisherHandle(other.getPublisherHandle());
            }
            // A number of 0 counts as unset here and is not copied.
            if (other.fontSizeType_ != 0) {
                setFontSizeTypeValue(other.getFontSizeTypeValue());
            }
            this.mergeUnknownFields(other.unknownFields);
            // Fires even when no known field changed, because unknown fields may have been merged.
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
            DownDrawText parsedMessage = null;
            try {
                // Uses the partial parse, so no initialization check runs before the merge.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly read message is kept so the finally block can merge what
                // was read before the error is rethrown.
                parsedMessage = (DownDrawText) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // I/O, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString, converted lazily like the message's own field.
         */
        private Object widgetId_ = "";

        /**
         * <pre>
         * 要写字的目标画布id
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         *
         * @return The widgetId.
         */
        public java.lang.String getWidgetId() {
            Object ref = widgetId_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Caches the decoded String back into the builder so later reads skip decoding.
                widgetId_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * 要写字的目标画布id
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         *
         * @return The bytes for widgetId.
         */
        public ByteString
        getWidgetIdBytes() {
            Object ref = widgetId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes, which buildPartial then passes to the message as they
                // are.
                widgetId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 要写字的目标画布id
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         *
         * @param value The widgetId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetId(
                java.lang.String value) {
            // Null is rejected; clearWidgetId is the way back to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            widgetId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 要写字的目标画布id
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWidgetId() {

            // Takes the empty string held by the default instance.
            widgetId_ = getDefaultInstance().getWidgetId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 要写字的目标画布id
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         *
         * @param value The bytes for widgetId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 throw IllegalArgumentException here, so such text
            // never reaches a built message.
            checkByteStringIsUtf8(value);

            widgetId_ = value;
            onChanged();
            return this;
        }

        /**
         * The plain value and the nested builder are not used together: once the field builder is
         * created, startPoint_ is nulled and the builder holds the value.
         */
        private Point startPoint_;
        private SingleFieldBuilderV3<
                Point, Point.Builder, PointOrBuilder> startPointBuilder_;

        /**
         * <code>.message.Point startPoint = 12;</code>
         *
         * @return Whether the startPoint field is set.
         */
        public boolean hasStartPoint() {
            // Set if either holder has a value, so a nested builder obtained through
            // getStartPointBuilder counts as set even if never edited.
            return startPointBuilder_ != null || startPoint_ != null;
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         *
         * @return The startPoint.
         */
        public Point getStartPoint() {
            if (startPointBuilder_ == null) {
                return startPoint_ == null ? Point.getDefaultInstance() : startPoint_;
            } else {
                return startPointBuilder_.getMessage();
            }
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public Builder setStartPoint(Point value) {
            // Without a nested builder the value is stored directly and null is rejected; with
            // one, setMessage replaces the nested builder's content.
            if (startPointBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                startPoint_ = value;
                onChanged();
            } else {
                startPointBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public Builder setStartPoint(
                Point.Builder builderForValue) {
            if (startPointBuilder_ == null) {
                // The given builder is built immediately, so later edits to it do not affect this
                // field.
                startPoint_ = builderForValue.build();
                onChanged();
            } else {
                startPointBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public Builder mergeStartPoint(Point value) {
            // An existing value is combined with value through Point's builder; an unset field
            // simply takes value as it is.
            if (startPointBuilder_ == null) {
                if (startPoint_ != null) {
                    startPoint_ =
                            Point.newBuilder(startPoint_).mergeFrom(value).buildPartial();
                } else {
                    startPoint_ = value;
                }
                onChanged();
            } else {
                startPointBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public Builder clearStartPoint() {
            // Also drops the nested builder, detaching any Point.Builder returned earlier.
            if (startPointBuilder_ == null) {
                startPoint_ = null;
                onChanged();
            } else {
                startPoint_ = null;
                startPointBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public Point.Builder getStartPointBuilder() {

            // Marks a change up front because the caller will edit the returned builder, and from
            // then on the field reads as set.
            onChanged();
            return getStartPointFieldBuilder().getBuilder();
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public PointOrBuilder getStartPointOrBuilder() {
            // Prefers the live nested builder so callers see edits that have not been built yet.
            if (startPointBuilder_ != null) {
                return startPointBuilder_.getMessageOrBuilder();
            } else {
                return startPoint_ == null ?
                        Point.getDefaultInstance() : startPoint_;
            }
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        private SingleFieldBuilderV3<
                Point, Point.Builder, PointOrBuilder>
        getStartPointFieldBuilder() {
            // Created on first demand and seeded with the current value or the default; this
            // builder is its parent so nested edits propagate, and it starts with this builder's
            // current clean state.
            if (startPointBuilder_ == null) {
                startPointBuilder_ = new SingleFieldBuilderV3<
                        Point, Point.Builder, PointOrBuilder>(
                        getStartPoint(),
                        getParentForChildren(),
                        isClean());
                // Nulled so that the nested builder is the single holder of the value.
                startPoint_ = null;
            }
            return startPointBuilder_;
        }

        /**
         * Same String-or-ByteString scheme as widgetId_, starting empty.
         */
        private Object text_ = "";

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string text = 14;</code>
         *
         * @return The text.
         */
        public java.lang.String getText() {
            Object ref = text_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                text_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string text = 14;</code>
         *
         * @return The bytes for text.
         */
        public ByteString
        getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string text = 14;</code>
         *
         * @param value The text to set.
         * @return This builder for chaining.
         */
        public Builder setText(
                java.lang.String value) {
            // Null is rejected; clearText restores the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string text = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearText() {

            text_ = getDefaultInstance().getText();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string text = 14;</code>
         *
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */
        public Builder setTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here with IllegalArgumentException, as in
            // setWidgetIdBytes.
            checkByteStringIsUtf8(value);

            text_ = value;
            onChanged();
            return this;
        }

        private boolean publisherHandle_;

        /**
         * <code>bool publisherHandle = 16;</code>
         *
         * @return The publisherHandle.
         */
        public boolean getPublisherHandle() {
            return publisherHandle_;
        }

        /**
         * <code>bool publisherHandle = 16;</code>
         *
         * @param value The publisherHandle to set.
         * @return This builder for chaining.
         */
        public Builder setPublisherHandle(boolean value) {

            publisherHandle_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool publisherHandle = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPublisherHandle() {

            publisherHandle_ = false;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, 0 by default, the same value clear and clearFontSizeType restore.
         */
        private int fontSizeType_ = 0;

        /**
         * <pre>
         * 字号
         * </pre>
         *
         * <code>.message.FontSizeType fontSizeType = 17;</code>
         *
         * @return The enum numeric value on the wire for fontSizeType.
         */
        public int getFontSizeTypeValue() {
            return fontSizeType_;
        }

        /**
         * <pre>
         * 字号
         * </pre>
         *
         * <code>.message.FontSizeType fontSizeType = 17;</code>
         *
         * @param value The enum numeric value on the wire for fontSizeType to set.
         * @return This builder for chaining.
         */
        public Builder setFontSizeTypeValue(int value) {
            // Any int is accepted, including numbers that have no FontSizeType constant;
            // getFontSizeType then reports UNRECOGNIZED.
            fontSizeType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 字号
         * </pre>
         *
         * <code>.message.FontSizeType fontSizeType = 17;</code>
         *
         * @return The fontSizeType.
         */
        public FontSizeType getFontSizeType() {
            @SuppressWarnings("deprecation")
            FontSizeType result = FontSizeType.valueOf(fontSizeType_);
            // A number without a constant maps to UNRECOGNIZED, never to null.
            return result == null ? FontSizeType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 字号
         * </pre>
         *
         * <code>.message.FontSizeType fontSizeType = 17;</code>
         *
         * @param value The fontSizeType to set.
         * @return This builder for chaining.
         */
        public Builder setFontSizeType(FontSizeType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number, so reading it back through getFontSizeTypeValue gives
            // that number.
            fontSizeType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 字号
         * </pre>
         *
         * <code>.message.FontSizeType fontSizeType = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFontSizeType() {

            fontSizeType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same single-holder scheme as startPoint_: either normalSize_ or normalSizeBuilder_
         * carries the value once a nested builder exists.
         */
        private Size normalSize_;
        private SingleFieldBuilderV3<
                Size, Size.Builder, SizeOrBuilder> normalSizeBuilder_;

        /**
         * <code>.message.Size normalSize = 18;</code>
         *
         * @return Whether the normalSize field is set.
         */
        public boolean hasNormalSize() {
            // A nested builder obtained through getNormalSizeBuilder counts as set even if never
            // edited.
            return normalSizeBuilder_ != null || normalSize_ != null;
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         *
         * @return The normalSize.
         */
        public Size getNormalSize() {
            if (normalSizeBuilder_ == null) {
                return normalSize_ == null ? Size.getDefaultInstance() : normalSize_;
            } else {
                return normalSizeBuilder_.getMessage();
            }
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        public Builder setNormalSize(Size value) {
            // Without a nested builder the value is stored directly and null is rejected; with
            // one, setMessage replaces its content.
            if (normalSizeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                normalSize_ = value;
                onChanged();
            } else {
                normalSizeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        public Builder setNormalSize(
                Size.Builder builderForValue) {
            if (normalSizeBuilder_ == null) {
                normalSize_ = builderForValue.build();
                onChanged();
            } else {
                normalSizeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        public Builder mergeNormalSize(Size value) {
            // An existing value is merged with value through Size's builder; an unset field takes
            // value directly.
            if (normalSizeBuilder_ == null) {
                if (normalSize_ != null) {
                    normalSize_ =
                            Size.newBuilder(normalSize_).mergeFrom(value).buildPartial();
                } else {
                    normalSize_ = value;
                }
                onChanged();
            } else {
                normalSizeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        public Builder clearNormalSize() {
            // Also drops the nested builder, detaching any Size.Builder returned earlier.
            if (normalSizeBuilder_ == null) {
                normalSize_ = null;
                onChanged();
            } else {
                normalSize_ = null;
                normalSizeBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        public Size.Builder getNormalSizeBuilder() {

            // Marks a change first because the caller will edit the returned builder, after which
            // hasNormalSize is true.
            onChanged();
            return getNormalSizeFieldBuilder().getBuilder();
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        public SizeOrBuilder getNormalSizeOrBuilder() {
            // Prefers the live nested builder so unbuilt edits are visible.
            if (normalSizeBuilder_ != null) {
                return normalSizeBuilder_.getMessageOrBuilder();
            } else {
                return normalSize_ == null ?
                        Size.getDefaultInstance() : normalSize_;
            }
        }

        /**
         * <code>.message.Size normalSize = 18;</code>
         */
        private SingleFieldBuilderV3<
                Size, Size.Builder, SizeOrBuilder>
        getNormalSizeFieldBuilder() {
            // Seeded with the current value or Size's default, parented to this builder, and given
            // its current clean state.
            if (normalSizeBuilder_ == null) {
                normalSizeBuilder_ = new SingleFieldBuilderV3<
                        Size, Size.Builder, SizeOrBuilder>(
                        getNormalSize(),
                        getParentForChildren(),
                        isClean());
                // Nulled so the nested builder alone holds the value.
                normalSize_ = null;
            }
            return normalSizeBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Delegates unchanged to the superclass.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.galtabex.live.model.proto.message.DownDrawText)
    }

    // @@protoc_insertion_point(class_scope:com.galtabex.live.model.proto.message.DownDrawText)
    private static final DownDrawText DEFAULT_INSTANCE;

    static {
        // Built once at class load through the defaults constructor; newBuilder, toBuilder and
        // Builder.mergeFrom compare against this exact instance by identity.
        DEFAULT_INSTANCE = new DownDrawText();
    }

    public static DownDrawText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser shared by every parse method.
     */
    private static final Parser<DownDrawText>
            PARSER = new AbstractParser<DownDrawText>() {
        @Override
        public DownDrawText parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the parsing constructor directly; as a partial parse it performs no
            // initialization check itself.
            return new DownDrawText(input, extensionRegistry);
        }
    };

    public static Parser<DownDrawText> parser() {
        return PARSER;
    }

    @Override
    public Parser<DownDrawText> getParserForType() {
        return PARSER;
    }

    @Override
    public DownDrawText getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
