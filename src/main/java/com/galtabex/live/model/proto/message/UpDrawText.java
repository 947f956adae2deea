/*
 * Holds one upstream canvas request to draw text as an immutable protobuf message with a mutable
 * Builder: session and widget identifiers, a forward string, an optional start point and size, the
 * text and a font size enum. Values enter either through the Builder, whose buildPartial copies
 * its fields into a new message, or through PARSER, which runs the private stream constructor tag
 * by tag. writeTo and getSerializedSize walk the same fields in the same order and skip default
 * values, so the two must change together. Each string field is cached as a String or a UTF-8
 * ByteString and converted lazily by whichever getter is called.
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
 * <pre>
 *
 * 画布 - 上行 - 画文本
 * </pre>
 *
 * Protobuf type {@code com.galtabex.live.model.proto.message.UpDrawText}
 */
public final class UpDrawText extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.UpDrawText)
        UpDrawTextOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UpDrawText.newBuilder() to construct.
    private UpDrawText(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every string to empty and the enum number to 0, and leaves both nested messages null.
     * This is the state of DEFAULT_INSTANCE, and the parsing constructor calls this() first so
     * that fields missing from the input keep these values.
     */
    private UpDrawText() {
        sessionId_ = "";
        forward_ = "";
        widgetId_ = "";
        text_ = "";
        fontSizeType_ = 0;
    }

    /**
     * Lets the protobuf runtime create a blank instance, in the same all-default state as the
     * no-arg constructor.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new UpDrawText();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at end of input, or until parseUnknownField reports an
     * end-group tag. Each case value is a wire tag, the field number shifted left three bits plus
     * the wire type. For example, sessionID is 1<<3|2 = 10, widgetID is 11<<3|2 = 90, and
     * fontSizeType is 15<<3|0 = 120 because enums travel as varints. If a string field appears
     * twice, the last value wins.
     */
    private UpDrawText(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is passed on to the nested Point and Size reads, so a null one is rejected
        // before any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags that have no case below, so they survive a round trip and are written back
        // by writeTo.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are stored rather than dropped; a false return means an
                        // end-group tag closed this message, so the loop stops.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 fails with InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so the stored String is never a lossy decode.
                        String s = input.readStringRequireUtf8();

                        sessionId_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        forward_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        widgetId_ = s;
                        break;
                    }
                    case 98: {
                        // If startPoint already arrived earlier in the same input, the new
                        // occurrence is merged into it instead of replacing it. Fields set by the
                        // later copy overwrite, and the others keep the earlier values, following
                        // protobuf's rule for singular embedded messages.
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
                    case 106: {
                        // Same merge rule as startPoint, applied to a repeated occurrence of size.
                        Size.Builder subBuilder = null;
                        if (size_ != null) {
                            subBuilder = size_.toBuilder();
                        }
                        size_ = input.readMessage(Size.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(size_);
                            size_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        text_ = s;
                        break;
                    }
                    case 120: {

                        // readEnum returns the raw number without checking it, so a number
                        // FontSizeType does not know is kept and later reported by getFontSizeType
                        // as UNRECOGNIZED.
                        fontSizeType_ = input.readEnum();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller such as
            // Builder.mergeFrom can still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from UpMsg; hashCode and all reflective access rely on it.
        return UpMsg.internal_static_message_UpDrawText_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder;
        // ensureFieldAccessorsInitialized does the binding on first use.
        return UpMsg.internal_static_message_UpDrawText_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UpDrawText.class, UpDrawText.Builder.class);
    }

    public static final int SESSIONID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that the form cached by one
     * getter is seen by other threads reading the same message.
     */
    private volatile Object sessionId_;

    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string sessionID = 1;</code>
     */
    public String getSessionId() {
        // A ByteString, stored by getSessionIdBytes or by a Builder's setSessionIdBytes, is
        // decoded once here and replaced with the String, so later calls skip the decode.
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sessionId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string sessionID = 1;</code>
     */
    public ByteString
    getSessionIdBytes() {
        // Encodes the String once and caches the bytes. writeTo and getSerializedSize call this
        // before writing, so after serialization the field holds the ByteString form.
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FORWARD_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString cache as sessionId_, with the same lazy conversion in both
     * directions.
     */
    private volatile Object forward_;

    /**
     * <code>string forward = 3;</code>
     */
    public String getForward() {
        // Decodes and caches on first String access, exactly as getSessionId does.
        Object ref = forward_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            forward_ = s;
            return s;
        }
    }

    /**
     * <code>string forward = 3;</code>
     */
    public ByteString
    getForwardBytes() {
        // Encodes and caches on first byte access; serialization goes through here.
        Object ref = forward_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            forward_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int WIDGETID_FIELD_NUMBER = 11;
    /**
     * Same String-or-ByteString cache as sessionId_.
     */
    private volatile Object widgetId_;

    /**
     * <pre>
     * 控件ID
     * </pre>
     *
     * <code>string widgetID = 11;</code>
     */
    public String getWidgetId() {
        // Decodes and caches a ByteString form once, as getSessionId does.
        Object ref = widgetId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            widgetId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 控件ID
     * </pre>
     *
     * <code>string widgetID = 11;</code>
     */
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

    public static final int STARTPOINT_FIELD_NUMBER = 12;
    /**
     * Null means absent. getStartPoint substitutes Point's default instance, so hasStartPoint is
     * the only way to tell an unset point from one set to all defaults.
     */
    private Point startPoint_;

    /**
     * <code>.message.Point startPoint = 12;</code>
     */
    public boolean hasStartPoint() {
        return startPoint_ != null;
    }

    /**
     * <code>.message.Point startPoint = 12;</code>
     */
    public Point getStartPoint() {
        // Never returns null; callers that must know whether the point was sent check
        // hasStartPoint first.
        return startPoint_ == null ? Point.getDefaultInstance() : startPoint_;
    }

    /**
     * <code>.message.Point startPoint = 12;</code>
     */
    public PointOrBuilder getStartPointOrBuilder() {
        return getStartPoint();
    }

    public static final int SIZE_FIELD_NUMBER = 13;
    /**
     * Null means absent, with the same presence rules as startPoint_.
     */
    private Size size_;

    /**
     * <pre>
     * 控件大小
     * </pre>
     *
     * <code>.message.Size size = 13;</code>
     */
    public boolean hasSize() {
        return size_ != null;
    }

    /**
     * <pre>
     * 控件大小
     * </pre>
     *
     * <code>.message.Size size = 13;</code>
     */
    public Size getSize() {
        // Never returns null; an absent size reads as Size's default instance.
        return size_ == null ? Size.getDefaultInstance() : size_;
    }

    /**
     * <pre>
     * 控件大小
     * </pre>
     *
     * <code>.message.Size size = 13;</code>
     */
    public SizeOrBuilder getSizeOrBuilder() {
        return getSize();
    }

    public static final int TEXT_FIELD_NUMBER = 14;
    /**
     * Same String-or-ByteString cache as sessionId_.
     */
    private volatile Object text_;

    /**
     * <pre>
     * 文本
     * </pre>
     *
     * <code>string text = 14;</code>
     */
    public String getText() {
        // Decodes and caches a ByteString form once, as getSessionId does.
        Object ref = text_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            text_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 文本
     * </pre>
     *
     * <code>string text = 14;</code>
     */
    public ByteString
    getTextBytes() {
        // Encodes and caches on first byte access; writeTo and getSerializedSize rely on this.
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

    public static final int FONTSIZETYPE_FIELD_NUMBER = 15;
    /**
     * Raw enum number, kept even when FontSizeType has no constant for it, so the value can be
     * passed on unchanged.
     */
    private int fontSizeType_;

    /**
     * <code>.message.FontSizeType fontSizeType = 15;</code>
     */
    public int getFontSizeTypeValue() {
        return fontSizeType_;
    }

    /**
     * <code>.message.FontSizeType fontSizeType = 15;</code>
     */
    public FontSizeType getFontSizeType() {
        // valueOf returns null for a number it does not know; that case maps to UNRECOGNIZED,
        // while getFontSizeTypeValue still yields the number itself.
        FontSizeType result = FontSizeType.valueOf(fontSizeType_);
        return result == null ? FontSizeType.UNRECOGNIZED : result;
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; with no required fields here, only 1 is ever
     * stored.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty strings are skipped, so a receiver cannot tell an empty value from an unset one.
        // Calling the Bytes getter here also caches the encoded form that writeString then reuses.
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, sessionId_);
        }
        if (!getForwardBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, forward_);
        }
        if (!getWidgetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, widgetId_);
        }
        // Nested messages are written whenever they are present, even with all-default contents,
        // so hasStartPoint and hasSize stay true on the receiving side.
        if (startPoint_ != null) {
            output.writeMessage(12, getStartPoint());
        }
        if (size_ != null) {
            output.writeMessage(13, getSize());
        }
        if (!getTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, text_);
        }
        // The enum is left out when its number equals Middle's number. getSerializedSize applies
        // the same test, and the two must agree, or the length prefix of a nested or delimited
        // write would not match the bytes written.
        if (fontSizeType_ != FontSizeType.Middle.getNumber()) {
            output.writeEnum(15, fontSizeType_);
        }
        // Unknown fields kept from parsing are appended after all the known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The computed size is cached, which holds because the message
        // does not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors writeTo branch for branch. For example, with only sessionID "ab" set, the size
        // is 1 tag byte + 1 length byte + 2 data bytes = 4.
        if (!getSessionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, sessionId_);
        }
        if (!getForwardBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, forward_);
        }
        if (!getWidgetIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, widgetId_);
        }
        if (startPoint_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, getStartPoint());
        }
        if (size_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, getSize());
        }
        if (!getTextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, text_);
        }
        if (fontSizeType_ != FontSizeType.Middle.getNumber()) {
            // computeEnumSize counts the tag and the varint. For example, number 2 at field 15
            // costs 1 + 1 = 2 bytes, because tag 120 still fits in one byte.
            size += CodedOutputStream
                    .computeEnumSize(15, fontSizeType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Fields are compared through their getters, so a String and a ByteString holding the same
        // text compare equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpDrawText)) {
            // A non-UpDrawText argument falls back to the superclass comparison.
            return super.equals(obj);
        }
        UpDrawText other = (UpDrawText) obj;

        if (!getSessionId()
                .equals(other.getSessionId())) return false;
        if (!getForward()
                .equals(other.getForward())) return false;
        if (!getWidgetId()
                .equals(other.getWidgetId())) return false;
        // Presence is compared first, so an absent startPoint differs from one set to Point's
        // default instance, even though getStartPoint returns equal values for both.
        if (hasStartPoint() != other.hasStartPoint()) return false;
        if (hasStartPoint()) {
            if (!getStartPoint()
                    .equals(other.getStartPoint())) return false;
        }
        if (hasSize() != other.hasSize()) return false;
        if (hasSize()) {
            if (!getSize()
                    .equals(other.getSize())) return false;
        }
        if (!getText()
                .equals(other.getText())) return false;
        // Raw numbers are compared, so two unrecognized values are equal only when their numbers
        // match.
        if (fontSizeType_ != other.fontSizeType_) return false;
        // Unknown fields take part in equality, so two messages that differ only in fields this
        // class does not know are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not yet computed", so a hash that truly comes out 0 is recomputed on each
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and then its value, and the optional messages count
        // only when present. This keeps the hash consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId().hashCode();
        hash = (37 * hash) + FORWARD_FIELD_NUMBER;
        hash = (53 * hash) + getForward().hashCode();
        hash = (37 * hash) + WIDGETID_FIELD_NUMBER;
        hash = (53 * hash) + getWidgetId().hashCode();
        if (hasStartPoint()) {
            hash = (37 * hash) + STARTPOINT_FIELD_NUMBER;
            hash = (53 * hash) + getStartPoint().hashCode();
        }
        if (hasSize()) {
            hash = (37 * hash) + SIZE_FIELD_NUMBER;
            hash = (53 * hash) + getSize().hashCode();
        }
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        hash = (37 * hash) + FONTSIZETYPE_FIELD_NUMBER;
        // The raw enum number is added directly, matching equals, which also compares numbers.
        hash = (53 * hash) + fontSizeType_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The parseFrom overloads for buffers, ByteStrings and arrays delegate to PARSER, which builds
     * the message with the stream constructor and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static UpDrawText parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpDrawText parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpDrawText parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpDrawText parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpDrawText parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpDrawText parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpDrawText parseFrom(InputStream input)
            throws IOException {
        // The stream variants go through parseWithIOException, so a read failure on the
        // InputStream surfaces as a plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UpDrawText parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpDrawText parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages
        // written with writeDelimitedTo can share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UpDrawText parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpDrawText parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UpDrawText parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public UpDrawText.Builder newBuilderForType() {
        return newBuilder();
    }

    public static UpDrawText.Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE.toBuilder(), which for the default instance skips the merge
        // and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpDrawText.Builder newBuilder(UpDrawText prototype) {
        // The prototype's non-default fields are copied onto an empty Builder;
        // mergeFrom(UpDrawText) decides which values count as set.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public UpDrawText.Builder toBuilder() {
        // Merging the default instance would add nothing, so an empty Builder is returned directly
        // in that case.
        return this == DEFAULT_INSTANCE
                ? new UpDrawText.Builder() : new UpDrawText.Builder().mergeFrom(this);
    }

    @Override
    protected UpDrawText.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notices when this Builder is nested inside another message's
        // builder.
        UpDrawText.Builder builder = new UpDrawText.Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *
     * 画布 - 上行 - 画文本
     * </pre>
     *
     * Protobuf type {@code com.galtabex.live.model.proto.message.UpDrawText}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.galtabex.live.model.proto.message.UpDrawText)
            UpDrawTextOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UpMsg.internal_static_message_UpDrawText_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UpMsg.internal_static_message_UpDrawText_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UpDrawText.class, UpDrawText.Builder.class);
        }

        // Construct using com.galtabex.live.model.proto.message.UpDrawText.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The check has an empty body, so the nested field builders are created only on
            // demand, by getStartPointFieldBuilder and getSizeFieldBuilder.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public UpDrawText.Builder clear() {
            // Restores the same defaults as the message's no-arg constructor. Dropping the nested
            // field builders means that the next getStartPointBuilder or getSizeBuilder call
            // starts a fresh one.
            super.clear();
            sessionId_ = "";

            forward_ = "";

            widgetId_ = "";

            if (startPointBuilder_ == null) {
                startPoint_ = null;
            } else {
                startPoint_ = null;
                startPointBuilder_ = null;
            }
            if (sizeBuilder_ == null) {
                size_ = null;
            } else {
                size_ = null;
                sizeBuilder_ = null;
            }
            text_ = "";

            fontSizeType_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return UpMsg.internal_static_message_UpDrawText_descriptor;
        }

        @Override
        public UpDrawText getDefaultInstanceForType() {
            return UpDrawText.getDefaultInstance();
        }

        @Override
        public UpDrawText build() {
            // isInitialized is always true for this type, so build never throws and returns the
            // same as buildPartial.
            UpDrawText result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UpDrawText buildPartial() {
            // Copies references, not contents, so the message and the Builder share the same
            // String, ByteString, Point and Size objects. When a field builder exists, its build()
            // result is used instead of the plain field.
            UpDrawText result = new UpDrawText(this);
            result.sessionId_ = sessionId_;
            result.forward_ = forward_;
            result.widgetId_ = widgetId_;
            if (startPointBuilder_ == null) {
                result.startPoint_ = startPoint_;
            } else {
                result.startPoint_ = startPointBuilder_.build();
            }
            if (sizeBuilder_ == null) {
                result.size_ = size_;
            } else {
                result.size_ = sizeBuilder_.build();
            }
            result.text_ = text_;
            result.fontSizeType_ = fontSizeType_;
            // Marks the Builder as built, for the change tracking that onChanged uses to notify a
            // parent builder.
            onBuilt();
            return result;
        }

        @Override
        public UpDrawText.Builder clone() {
            return super.clone();
        }

        @Override
        public UpDrawText.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public UpDrawText.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public UpDrawText.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public UpDrawText.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public UpDrawText.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public UpDrawText.Builder mergeFrom(Message other) {
            // A message of the same type takes the typed path below; any other Message is merged
            // by the superclass.
            if (other instanceof UpDrawText) {
                return mergeFrom((UpDrawText) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public UpDrawText.Builder mergeFrom(UpDrawText other) {
            // Merging the default instance would change nothing, so it returns early. Scalar
            // fields overwrite only when the other value is non-empty or non-zero, so a merge
            // never clears a field. For example, if this Builder has text "a" and the other has
            // text "", the text stays "a". Nested messages are merged field by field.
            if (other == UpDrawText.getDefaultInstance()) return this;
            if (!other.getSessionId().isEmpty()) {
                // Copies the stored object as is, whether String or ByteString, without converting
                // it.
                sessionId_ = other.sessionId_;
                onChanged();
            }
            if (!other.getForward().isEmpty()) {
                forward_ = other.forward_;
                onChanged();
            }
            if (!other.getWidgetId().isEmpty()) {
                widgetId_ = other.widgetId_;
                onChanged();
            }
            if (other.hasStartPoint()) {
                mergeStartPoint(other.getStartPoint());
            }
            if (other.hasSize()) {
                mergeSize(other.getSize());
            }
            if (!other.getText().isEmpty()) {
                text_ = other.text_;
                onChanged();
            }
            // A zero number is treated as unset and skipped; any other number, recognized or not,
            // replaces this Builder's value.
            if (other.fontSizeType_ != 0) {
                setFontSizeTypeValue(other.getFontSizeTypeValue());
            }
            // Unknown fields from the other message are added to this Builder's own.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a Builder is always complete.
            return true;
        }

        @Override
        public UpDrawText.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // On a parse error, the partly read message is still merged in the finally block
            // before the exception propagates, so this Builder keeps every field read up to the
            // failure. unwrapIOException rethrows an underlying I/O error as IOException.
            UpDrawText parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UpDrawText) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as an empty String and holds a String or a UTF-8 ByteString, converted lazily by
         * the two getters below in the same way as the message's field.
         */
        private Object sessionId_ = "";

        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string sessionID = 1;</code>
         */
        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string sessionID = 1;</code>
         */
        public ByteString
        getSessionIdBytes() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string sessionID = 1;</code>
         */
        public UpDrawText.Builder setSessionId(
                String value) {
            // Null is rejected up front; clearSessionId is how the field is reset.
            if (value == null) {
                throw new NullPointerException();
            }

            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string sessionID = 1;</code>
         */
        public UpDrawText.Builder clearSessionId() {

            // Resets to the default instance's value, the empty string set by its no-arg
            // constructor.
            sessionId_ = getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string sessionID = 1;</code>
         */
        public UpDrawText.Builder setSessionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, so getSessionId can decode the bytes later without
            // loss.
            checkByteStringIsUtf8(value);

            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same lazy String-or-ByteString storage as sessionId_.
         */
        private Object forward_ = "";

        /**
         * <code>string forward = 3;</code>
         */
        public String getForward() {
            Object ref = forward_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                forward_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string forward = 3;</code>
         */
        public ByteString
        getForwardBytes() {
            Object ref = forward_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                forward_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string forward = 3;</code>
         */
        public UpDrawText.Builder setForward(
                String value) {
            // Null is rejected up front; clearForward is how the field is reset.
            if (value == null) {
                throw new NullPointerException();
            }

            forward_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string forward = 3;</code>
         */
        public UpDrawText.Builder clearForward() {

            forward_ = getDefaultInstance().getForward();
            onChanged();
            return this;
        }

        /**
         * <code>string forward = 3;</code>
         */
        public UpDrawText.Builder setForwardBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected now, so the stored bytes always decode cleanly in
            // getForward.
            checkByteStringIsUtf8(value);

            forward_ = value;
            onChanged();
            return this;
        }

        /**
         * Same lazy String-or-ByteString storage as sessionId_.
         */
        private Object widgetId_ = "";

        /**
         * <pre>
         * 控件ID
         * </pre>
         *
         * <code>string widgetID = 11;</code>
         */
        public String getWidgetId() {
            Object ref = widgetId_;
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
         * <pre>
         * 控件ID
         * </pre>
         *
         * <code>string widgetID = 11;</code>
         */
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
         * <pre>
         * 控件ID
         * </pre>
         *
         * <code>string widgetID = 11;</code>
         */
        public UpDrawText.Builder setWidgetId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            widgetId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 控件ID
         * </pre>
         *
         * <code>string widgetID = 11;</code>
         */
        public UpDrawText.Builder clearWidgetId() {

            widgetId_ = getDefaultInstance().getWidgetId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 控件ID
         * </pre>
         *
         * <code>string widgetID = 11;</code>
         */
        public UpDrawText.Builder setWidgetIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected now, so getWidgetId can decode the stored bytes safely
            // later.
            checkByteStringIsUtf8(value);

            widgetId_ = value;
            onChanged();
            return this;
        }

        /**
         * A Builder holds the nested point in one of two forms: startPoint_ as a plain message, or
         * startPointBuilder_ once a mutable sub-builder has been requested. Creating the
         * sub-builder moves the value into it and nulls startPoint_, so only one of the two
         * carries the value at a time.
         */
        private Point startPoint_;
        private SingleFieldBuilderV3<
                Point, Point.Builder, PointOrBuilder> startPointBuilder_;

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public boolean hasStartPoint() {
            // Either form counts as present, so asking for getStartPointBuilder makes the field
            // present even if nothing is then set on it.
            return startPointBuilder_ != null || startPoint_ != null;
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public Point getStartPoint() {
            if (startPointBuilder_ == null) {
                return startPoint_ == null ? Point.getDefaultInstance() : startPoint_;
            } else {
                // getMessage returns the sub-builder's current state as a message.
                return startPointBuilder_.getMessage();
            }
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public UpDrawText.Builder setStartPoint(Point value) {
            // Without a sub-builder, the value is checked for null and stored directly; with one,
            // it is handed to the sub-builder instead.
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
        public UpDrawText.Builder setStartPoint(
                Point.Builder builderForValue) {
            if (startPointBuilder_ == null) {
                // builderForValue is built at once, so later changes to it do not reach this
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
        public UpDrawText.Builder mergeStartPoint(Point value) {
            // When a point is already set, the value is merged into it through Point's builder,
            // and fields the value does not set keep their earlier contents. When none is set, the
            // value is taken as is.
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
        public UpDrawText.Builder clearStartPoint() {
            // Both forms are nulled, so a sub-builder handed out earlier is no longer connected to
            // this Builder.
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

            // onChanged runs before the sub-builder is handed out, because the caller may modify
            // it; from then on, hasStartPoint is true.
            onChanged();
            return getStartPointFieldBuilder().getBuilder();
        }

        /**
         * <code>.message.Point startPoint = 12;</code>
         */
        public PointOrBuilder getStartPointOrBuilder() {
            // Returns a read-only view without forcing a sub-builder to be created.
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
            // Created lazily with the current value, the parent for change notices and the clean
            // flag. startPoint_ is then nulled, so that the sub-builder alone owns the value.
            if (startPointBuilder_ == null) {
                startPointBuilder_ = new SingleFieldBuilderV3<
                        Point, Point.Builder, PointOrBuilder>(
                        getStartPoint(),
                        getParentForChildren(),
                        isClean());
                startPoint_ = null;
            }
            return startPointBuilder_;
        }

        /**
         * Same two-form storage as startPoint_: either a plain Size message or a sub-builder,
         * never both at once.
         */
        private Size size_;
        private SingleFieldBuilderV3<
                Size, Size.Builder, SizeOrBuilder> sizeBuilder_;

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public boolean hasSize() {
            // Present if either form exists, including a sub-builder obtained from getSizeBuilder
            // but left untouched.
            return sizeBuilder_ != null || size_ != null;
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public Size getSize() {
            if (sizeBuilder_ == null) {
                return size_ == null ? Size.getDefaultInstance() : size_;
            } else {
                return sizeBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public UpDrawText.Builder setSize(Size value) {
            // Without a sub-builder, the value is checked for null and stored; otherwise it is
            // handed to sizeBuilder_.
            if (sizeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                size_ = value;
                onChanged();
            } else {
                sizeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public UpDrawText.Builder setSize(
                Size.Builder builderForValue) {
            if (sizeBuilder_ == null) {
                // builderForValue is built immediately, so later edits to it do not change this
                // field.
                size_ = builderForValue.build();
                onChanged();
            } else {
                sizeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public UpDrawText.Builder mergeSize(Size value) {
            // Merges into an existing size field by field through Size's builder, or adopts the
            // value when none is set.
            if (sizeBuilder_ == null) {
                if (size_ != null) {
                    size_ =
                            Size.newBuilder(size_).mergeFrom(value).buildPartial();
                } else {
                    size_ = value;
                }
                onChanged();
            } else {
                sizeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public UpDrawText.Builder clearSize() {
            // Drops both forms, so any sub-builder handed out earlier is detached from this
            // Builder.
            if (sizeBuilder_ == null) {
                size_ = null;
                onChanged();
            } else {
                size_ = null;
                sizeBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public Size.Builder getSizeBuilder() {

            // Marks the Builder changed before returning a sub-builder the caller may edit; the
            // field counts as present afterward.
            onChanged();
            return getSizeFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        public SizeOrBuilder getSizeOrBuilder() {
            // Returns a read-only view without creating a sub-builder.
            if (sizeBuilder_ != null) {
                return sizeBuilder_.getMessageOrBuilder();
            } else {
                return size_ == null ?
                        Size.getDefaultInstance() : size_;
            }
        }

        /**
         * <pre>
         * 控件大小
         * </pre>
         *
         * <code>.message.Size size = 13;</code>
         */
        private SingleFieldBuilderV3<
                Size, Size.Builder, SizeOrBuilder>
        getSizeFieldBuilder() {
            // Created on first request from the current size; size_ is then nulled, so the
            // sub-builder alone owns the value.
            if (sizeBuilder_ == null) {
                sizeBuilder_ = new SingleFieldBuilderV3<
                        Size, Size.Builder, SizeOrBuilder>(
                        getSize(),
                        getParentForChildren(),
                        isClean());
                size_ = null;
            }
            return sizeBuilder_;
        }

        /**
         * Same lazy String-or-ByteString storage as sessionId_.
         */
        private Object text_ = "";

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * <code>string text = 14;</code>
         */
        public String getText() {
            Object ref = text_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                text_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * <code>string text = 14;</code>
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
         * 文本
         * </pre>
         *
         * <code>string text = 14;</code>
         */
        public UpDrawText.Builder setText(
                String value) {
            // Null is rejected up front; clearText resets the field to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * <code>string text = 14;</code>
         */
        public UpDrawText.Builder clearText() {

            text_ = getDefaultInstance().getText();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * <code>string text = 14;</code>
         */
        public UpDrawText.Builder setTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, so getText can later decode the stored bytes without
            // loss.
            checkByteStringIsUtf8(value);

            text_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number; 0 is the value clear() and clearFontSizeType restore, and the value
         * mergeFrom treats as unset.
         */
        private int fontSizeType_ = 0;

        /**
         * <code>.message.FontSizeType fontSizeType = 15;</code>
         */
        public int getFontSizeTypeValue() {
            return fontSizeType_;
        }

        /**
         * <code>.message.FontSizeType fontSizeType = 15;</code>
         */
        public UpDrawText.Builder setFontSizeTypeValue(int value) {
            // Accepts any int without checking it against FontSizeType, so an unknown number can
            // be stored and sent; getFontSizeType then reports UNRECOGNIZED.
            fontSizeType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.message.FontSizeType fontSizeType = 15;</code>
         */
        public FontSizeType getFontSizeType() {
            // Maps an unknown number to UNRECOGNIZED instead of returning null.
            FontSizeType result = FontSizeType.valueOf(fontSizeType_);
            return result == null ? FontSizeType.UNRECOGNIZED : result;
        }

        /**
         * <code>.message.FontSizeType fontSizeType = 15;</code>
         */
        public UpDrawText.Builder setFontSizeType(FontSizeType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number, the same form that parsing and setFontSizeTypeValue
            // use.
            fontSizeType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.message.FontSizeType fontSizeType = 15;</code>
         */
        public UpDrawText.Builder clearFontSizeType() {

            fontSizeType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final UpDrawText.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type, so calls can be chained.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final UpDrawText.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.galtabex.live.model.proto.message.UpDrawText)
    }

    // @@protoc_insertion_point(class_scope:com.galtabex.live.model.proto.message.UpDrawText)
    private static final UpDrawText DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, with the no-arg constructor's values. newBuilder,
        // toBuilder and the typed mergeFrom compare against it, and the clear methods read their
        // defaults from it.
        DEFAULT_INSTANCE = new UpDrawText();
    }

    public static UpDrawText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<UpDrawText>
            PARSER = new AbstractParser<UpDrawText>() {
        @Override
        public UpDrawText parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UpDrawText(input, extensionRegistry);
        }
    };

    public static Parser<UpDrawText> parser() {
        return PARSER;
    }

    @Override
    public Parser<UpDrawText> getParserForType() {
        return PARSER;
    }

    @Override
    public UpDrawText getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
