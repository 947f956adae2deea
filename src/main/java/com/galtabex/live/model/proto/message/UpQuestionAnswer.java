/*
 * Defines a read-only wire message with four UTF-8 text fields and one unsigned 32-bit number, and
 * the mutable Builder used to assemble it. The static parseFrom methods and the stream form of
 * Builder.mergeFrom all route through PARSER to the private stream constructor, which decodes the
 * input tag by tag. writeTo and getSerializedSize leave out empty strings and a zero number, so
 * default values cost no bytes. A message is made by calling newBuilder, then the setters, then
 * build or buildPartial, which copy the builder's fields into a fresh instance. DEFAULT_INSTANCE
 * is the shared empty value and the starting point for every new builder.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.galtabex.live.model.proto.message.UpQuestionAnswer}
 */
public final class UpQuestionAnswer extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.UpQuestionAnswer)
        UpQuestionAnswerOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UpQuestionAnswer.newBuilder() to construct.
    private UpQuestionAnswer(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor, and it fills the declared fields after
        // this returns. The superclass constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets every string field to empty, so the default instance and each parsed message start from
     * their defaults. answer_ keeps the Java default of 0.
     */
    private UpQuestionAnswer() {
        sessionId_ = "";
        forward_ = "";
        widgetId_ = "";
        questionId_ = "";
    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new UpQuestionAnswer();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private UpQuestionAnswer(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling this() first means that fields missing from the input keep their empty-string
        // defaults instead of staying null.
        this();
        // A null registry is rejected at the start, even though this message declares no
        // extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is used up, and the case 0 branch below then
                // ends the loop.
                int tag = input.readTag();
                // Each tag is fieldNumber*8 + wireType, so 10 is field 1 with length-delimited
                // type 2. If a field appears more than once, the later value overwrites the
                // earlier one, so the last occurrence wins.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags for fields this class does not declare are kept in unknownFields so
                        // they are written back out later. parseUnknownField returns false on an
                        // end-group tag, which also stops parsing.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects malformed UTF-8 with an
                        // InvalidProtocolBufferException instead of storing a damaged string.
                        String s = input.readStringRequireUtf8();

                        sessionId_ = s;
                        break;
                    }
                    // Field 3 is 3*8 + 2 = 26. Fields 2 and 4 through 10 are not declared, so
                    // their tags fall to the default branch.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        forward_ = s;
                        break;
                    }
                    // Field 11 is 11*8 + 2 = 90.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        widgetId_ = s;
                        break;
                    }
                    // Field 12 is 12*8 + 2 = 98.
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        questionId_ = s;
                        break;
                    }
                    // Field 13 uses the varint wire type 0, so its tag is 13*8 + 0 = 104.
                    case 104: {

                        // The unsigned varint is stored in a signed int, so 4294967295 on the wire
                        // arrives here as -1.
                        answer_ = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as Builder.mergeFrom recover
            // the fields decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so even an unfinished message has its unknown
            // fields built and set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from UpMsg's static state. hashCode mixes in its hash, and
        // reflective operations look up fields through it.
        return UpMsg.internal_static_message_UpQuestionAnswer_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and its
        // Builder on first use, which enables reflective get and set.
        return UpMsg.internal_static_message_UpQuestionAnswer_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UpQuestionAnswer.class, UpQuestionAnswer.Builder.class);
    }

    /**
     * These numbers match the tag arithmetic in the parse constructor and the numbers passed in
     * writeTo, and hashCode uses them too. Changing one makes this class disagree on the wire with
     * any peer that still uses the old number.
     */
    public static final int SESSIONID_FIELD_NUMBER = 1;
    public static final int FORWARD_FIELD_NUMBER = 3;
    public static final int WIDGETID_FIELD_NUMBER = 11;
    public static final int QUESTIONID_FIELD_NUMBER = 12;
    public static final int ANSWER_FIELD_NUMBER = 13;

    /**
     * <code>string sessionId = 1;</code>
     */
    @SuppressWarnings("serial")
    private volatile Object sessionId_;

    /**
     * <code>string sessionId = 1;</code>
     */
    @Override
    public String getSessionId() {
        // The field holds either a String or the ByteString it was parsed from. The first call
        // here decodes the bytes once and stores the String in the field, so later calls return it
        // directly.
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
     * <code>string sessionId = 1;</code>
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        // This is the reverse conversion: a String is encoded to UTF-8 once and the ByteString
        // replaces it, so serialization does not encode it again. The field ends up in whichever
        // form was asked for last.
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
     * <code>string forward = 3;</code>
     */
    @SuppressWarnings("serial")
    private volatile Object forward_;

    /**
     * <code>string forward = 3;</code>
     */
    @Override
    public String getForward() {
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
    @Override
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
     * <code>string widgetId = 11;</code>
     */
    @SuppressWarnings("serial")
    private volatile Object widgetId_;

    /**
     * <code>string widgetId = 11;</code>
     */
    @Override
    public String getWidgetId() {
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
     * <code>string widgetId = 11;</code>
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
     * <code>string questionId = 12;</code>
     */
    @SuppressWarnings("serial")
    private volatile Object questionId_;

    /**
     * <code>string questionId = 12;</code>
     */
    @Override
    public String getQuestionId() {
        Object ref = questionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            questionId_ = s;
            return s;
        }
    }

    /**
     * <code>string questionId = 12;</code>
     */
    @Override
    public ByteString
    getQuestionIdBytes() {
        Object ref = questionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            questionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>uint32 answer = 13;</code>
     */
    private int answer_;

    /**
     * <code>uint32 answer = 13;</code>
     * @return The answer.
     */
    @Override
    public int getAnswer() {
        // Values above Integer.MAX_VALUE come back negative. Integer.toUnsignedLong recovers them,
        // for example turning -1 into 4294967295.
        return answer_;
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 1 means initialized and 0 means
     * not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check succeeds and is cached as 1 on the first call. The
        // value 0 is never stored here.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Checking the byte form also turns the field into a ByteString, so writeString and later
        // size calculations reuse the encoded bytes. An empty string is skipped because a missing
        // field decodes to the same empty default.
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, sessionId_);
        }
        if (!getForwardBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, forward_);
        }
        if (!getWidgetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, widgetId_);
        }
        if (!getQuestionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, questionId_);
        }
        // Zero is the default and is left out. Any other value, negative ints included, is written
        // as an unsigned varint.
        if (answer_ != 0) {
            output.writeUInt32(13, answer_);
        }
        // Unknown fields kept during parsing are written last, so fields this class does not
        // declare pass through unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The size is computed once and then reused, because the field
        // values do not change after construction; only their cached form does.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getSessionIdBytes().isEmpty()) {
            // Each string costs its tag byte, a varint length and its UTF-8 bytes, so a sessionId
            // of "abc" adds 1 + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(1, sessionId_);
        }
        if (!getForwardBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, forward_);
        }
        if (!getWidgetIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, widgetId_);
        }
        if (!getQuestionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, questionId_);
        }
        if (answer_ != 0) {
            // A uint32 varint takes 1 to 5 bytes. An answer of 300 adds 1 tag byte plus 2 value
            // bytes, 3 in all, while -1 (4294967295 unsigned) needs 1 + 5 = 6.
            size += CodedOutputStream
                    .computeUInt32Size(13, answer_);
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
        // An argument that is not an UpQuestionAnswer goes to the superclass comparison instead of
        // returning false at once.
        if (!(obj instanceof UpQuestionAnswer)) {
            return super.equals(obj);
        }
        UpQuestionAnswer other =
                (UpQuestionAnswer) obj;

        // Strings are compared by their decoded text, so two messages holding the same text in
        // different cached forms (String or ByteString) still compare equal.
        if (!getSessionId()
                .equals(other.getSessionId())) return false;
        if (!getForward()
                .equals(other.getForward())) return false;
        if (!getWidgetId()
                .equals(other.getWidgetId())) return false;
        if (!getQuestionId()
                .equals(other.getQuestionId())) return false;
        if (getAnswer()
                != other.getAnswer()) return false;
        // Unknown fields count toward equality, so two messages whose declared fields match are
        // still unequal if they were parsed with different undeclared fields.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A hash of 0 means not yet computed, so if the computed hash is itself 0 it is simply
        // computed again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts from the descriptor's hash, then mixes in each field number times 37 and
        // each value times 53, so the same value in two different fields hashes differently. The
        // multiplications overflow and wrap around, as Java int arithmetic allows without error.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId().hashCode();
        hash = (37 * hash) + FORWARD_FIELD_NUMBER;
        hash = (53 * hash) + getForward().hashCode();
        hash = (37 * hash) + WIDGETID_FIELD_NUMBER;
        hash = (53 * hash) + getWidgetId().hashCode();
        hash = (37 * hash) + QUESTIONID_FIELD_NUMBER;
        hash = (53 * hash) + getQuestionId().hashCode();
        hash = (37 * hash) + ANSWER_FIELD_NUMBER;
        hash = (53 * hash) + getAnswer();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static UpQuestionAnswer parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer forms all pass straight to PARSER, which
        // throws InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }

    public static UpQuestionAnswer parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpQuestionAnswer parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpQuestionAnswer parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpQuestionAnswer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpQuestionAnswer parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpQuestionAnswer parseFrom(InputStream input)
            throws IOException {
        // The stream forms go through parseWithIOException, so real I/O failures come out as
        // IOException instead of wrapped parse exceptions.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UpQuestionAnswer parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpQuestionAnswer parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited forms first read a varint length prefix and then parse exactly that many
        // bytes, so several messages can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UpQuestionAnswer parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpQuestionAnswer parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UpQuestionAnswer parseFrom(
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
        // toBuilder on the default instance returns a plain new Builder, so this gives a builder
        // with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpQuestionAnswer prototype) {
        // This starts empty and merges the prototype, so only its non-empty strings, a nonzero
        // answer and its unknown fields are copied in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so that case skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent form is for a builder nested inside another builder, so that changes made
        // here notify the parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.galtabex.live.model.proto.message.UpQuestionAnswer}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.galtabex.live.model.proto.message.UpQuestionAnswer)
            UpQuestionAnswerOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UpMsg.internal_static_message_UpQuestionAnswer_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UpMsg.internal_static_message_UpQuestionAnswer_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UpQuestionAnswer.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear also drops any unknown fields. Each declared field is then reset to the
            // same default the message's no-arg constructor uses.
            super.clear();
            sessionId_ = "";
            forward_ = "";
            widgetId_ = "";
            questionId_ = "";
            answer_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return UpMsg.internal_static_message_UpQuestionAnswer_descriptor;
        }

        @Override
        public UpQuestionAnswer getDefaultInstanceForType() {
            return UpQuestionAnswer.getDefaultInstance();
        }

        @Override
        public UpQuestionAnswer build() {
            // isInitialized always returns true for this message, so build never throws here and
            // acts the same as buildPartial.
            UpQuestionAnswer result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UpQuestionAnswer buildPartial() {
            // Field values are copied by reference, in whatever String or ByteString form they
            // currently have. Later setter calls on the builder replace its references, so they do
            // not change a message that was already built.
            UpQuestionAnswer result = new UpQuestionAnswer(this);
            result.sessionId_ = sessionId_;
            result.forward_ = forward_;
            result.widgetId_ = widgetId_;
            result.questionId_ = questionId_;
            result.answer_ = answer_;
            // onBuilt resets the builder's change tracking, which is used to notify a parent
            // builder.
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
            // A message of this exact type takes the field-by-field path below. Any other Message
            // is merged reflectively by the superclass, with fields matched through descriptors.
            if (other instanceof UpQuestionAnswer) {
                return mergeFrom((UpQuestionAnswer) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UpQuestionAnswer other) {
            // An identity check against the shared empty instance skips the work, since merging it
            // would change nothing.
            if (other == UpQuestionAnswer.getDefaultInstance()) {
                return this;
            }
            // Only non-empty values overwrite, so merging can never reset a field to empty: if
            // this builder has sessionId "a" and other has "", the result keeps "a". The raw field
            // object is copied, in whichever cached form other holds.
            if (!other.getSessionId().isEmpty()) {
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
            if (!other.getQuestionId().isEmpty()) {
                questionId_ = other.questionId_;
                onChanged();
            }
            // In the same way, a zero answer never overwrites. setAnswer is called so that
            // onChanged fires, just as it does for the strings.
            if (other.getAnswer() != 0) {
                setAnswer(other.getAnswer());
            }
            // Unknown fields are merged rather than replaced, so the undeclared fields from both
            // sides are kept.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // This message has no required fields, so a builder is complete in any state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UpQuestionAnswer parsedMessage = null;
            try {
                // parsePartialFrom runs the message's stream constructor. If that fails, the
                // constructor attaches its partial result to the exception, and the catch below
                // recovers it.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UpQuestionAnswer) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when an I/O error caused
                // the failure, and otherwise rethrows the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                // Whatever was parsed, even partially, is merged before an error propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Like the message's fields, this holds either a String or a ByteString, and it starts as
         * the empty String.
         */
        private Object sessionId_ = "";

        /**
         * <code>string sessionId = 1;</code>
         */
        public String getSessionId() {
            // A ByteString is decoded once and the String is cached in its place, the same way the
            // message's getter works.
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string sessionId = 1;</code>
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
         * <code>string sessionId = 1;</code>
         * @param value
         *     The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                String value) {
            // null is rejected so that the field always holds a String or a ByteString.
            // clearSessionId is the way to return the field to empty.
            if (value == null) {
                throw new NullPointerException();
            }

            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string sessionId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {

            // The default instance holds the empty string here, so this has the same effect as
            // setting "".
            sessionId_ = getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * <code>string sessionId = 1;</code>
         * @param value
         *     The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, which
            // keeps the same rule the parser enforces on string fields.
            checkByteStringIsUtf8(value);

            // The value is stored as a ByteString, so writeTo can output it without encoding it
            // again, and getSessionId decodes it the first time it is read.
            sessionId_ = value;
            onChanged();
            return this;
        }

        private Object forward_ = "";

        /**
         * <code>string forward = 3;</code>
         */
        public String getForward() {
            Object ref = forward_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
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
         * @param value
         *     The forward to set.
         * @return This builder for chaining.
         */
        public Builder setForward(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any String is accepted, including the empty one, and writeTo then leaves field 3 out
            // of the output.
            forward_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string forward = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearForward() {

            forward_ = getDefaultInstance().getForward();
            onChanged();
            return this;
        }

        /**
         * <code>string forward = 3;</code>
         * @param value
         *     The bytes for forward to set.
         * @return This builder for chaining.
         */
        public Builder setForwardBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            forward_ = value;
            onChanged();
            return this;
        }

        private Object widgetId_ = "";

        /**
         * <code>string widgetId = 11;</code>
         */
        public String getWidgetId() {
            Object ref = widgetId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                widgetId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string widgetId = 11;</code>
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
         * <code>string widgetId = 11;</code>
         * @param value
         *     The widgetId to set.
         * @return This builder for chaining.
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
         * <code>string widgetId = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearWidgetId() {

            widgetId_ = getDefaultInstance().getWidgetId();
            onChanged();
            return this;
        }

        /**
         * <code>string widgetId = 11;</code>
         * @param value
         *     The bytes for widgetId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            // An empty ByteString is allowed and leaves widgetId out of the output, just as an
            // empty String would.
            widgetId_ = value;
            onChanged();
            return this;
        }

        private Object questionId_ = "";

        /**
         * <code>string questionId = 12;</code>
         */
        public String getQuestionId() {
            Object ref = questionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string questionId = 12;</code>
         */
        public ByteString
        getQuestionIdBytes() {
            Object ref = questionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                questionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string questionId = 12;</code>
         * @param value
         *     The questionId to set.
         * @return This builder for chaining.
         */
        public Builder setQuestionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            questionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string questionId = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearQuestionId() {

            // This is the same as setting "" for questionId, so field 12 is then left out of the
            // output.
            questionId_ = getDefaultInstance().getQuestionId();
            onChanged();
            return this;
        }

        /**
         * <code>string questionId = 12;</code>
         * @param value
         *     The bytes for questionId to set.
         * @return This builder for chaining.
         */
        public Builder setQuestionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            questionId_ = value;
            onChanged();
            return this;
        }

        private int answer_;

        /**
         * <code>uint32 answer = 13;</code>
         * @return The answer.
         */
        @Override
        public int getAnswer() {
            return answer_;
        }

        /**
         * <code>uint32 answer = 13;</code>
         * @param value The answer to set.
         * @return This builder for chaining.
         */
        public Builder setAnswer(int value) {

            // Any int is accepted. A negative value is stored as it is and serialized as its
            // unsigned form, so -1 is sent as 4294967295.
            answer_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 answer = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnswer() {

            // Zero is the default, so after this call writeTo leaves field 13 out.
            answer_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.galtabex.live.model.proto.message.UpQuestionAnswer)
    }

    // @@protoc_insertion_point(class_scope:com.galtabex.live.model.proto.message.UpQuestionAnswer)
    private static final UpQuestionAnswer DEFAULT_INSTANCE;
    static {
        // The default instance is built with the no-arg constructor, so every string is empty and
        // answer is 0. newBuilder and getDefaultInstance both return from this one instance, and
        // mergeFrom compares other against it by identity.
        DEFAULT_INSTANCE = new UpQuestionAnswer();
    }

    public static UpQuestionAnswer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One parser is shared by all callers. It keeps no state, and each parsePartialFrom call
     * builds a new message from the stream.
     */
    private static final Parser<UpQuestionAnswer>
            PARSER = new AbstractParser<UpQuestionAnswer>() {
        @Override
        public UpQuestionAnswer parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The result is not checked for initialization here, which makes no difference for
            // this message because no field is required.
            return new UpQuestionAnswer(input, extensionRegistry);
        }
    };

    public static Parser<UpQuestionAnswer> parser() {
        return PARSER;
    }

    @Override
    public Parser<UpQuestionAnswer> getParserForType() {
        return PARSER;
    }

    @Override
    public UpQuestionAnswer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
