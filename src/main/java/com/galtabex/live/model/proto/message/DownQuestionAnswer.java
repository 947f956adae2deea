/*
 * Holds one message with two text fields and a list of unsigned 32-bit counts, and converts it to
 * and from the protobuf wire format. Reading goes through PARSER into the private stream
 * constructor, which decodes tags one by one and then freezes the list. Writing needs
 * getSerializedSize first, because it stores the packed list's byte length, and writeTo then uses
 * that length as a prefix. The nested Builder holds its own copies of the fields. It copies the
 * list only before its first change, and buildPartial hands those fields to a new message.
 */
package com.galtabex.live.model.proto.message;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.galtabex.live.model.proto.message.DownQuestionAnswer}
 */
public  final class DownQuestionAnswer extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.DownQuestionAnswer)
        DownQuestionAnswerOrBuilder {
private static final long serialVersionUID = 0L;
    // Use DownQuestionAnswer.newBuilder() to construct.
    private DownQuestionAnswer(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial. The builder then copies its field values into the new
        // instance itself, after this call.
        super(builder);
    }
    /**
     * Starts every field at its empty default. DEFAULT_INSTANCE and the parsing constructor both
     * rely on this before they fill anything in.
     */
    private DownQuestionAnswer() {
        widgetId_ = "";
        questionId_ = "";
        answerCount_ = emptyIntList();
    }

    /**
     * Called by the library's reflection code when it needs a fresh empty instance of this type.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DownQuestionAnswer();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Decodes one message from the stream. Field values are read in the order they arrive, and a
     * later occurrence of a string field replaces an earlier one.
     */
    private DownQuestionAnswer(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read, so the stream is never consumed for
        // nothing.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that answerCount_ has been swapped for a fresh mutable list during this
        // parse. The finally block needs it to know whether the list must be frozen.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, combined with the wire type.
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 90 is 11 << 3 | 2: the widgetId field, sent as length-delimited bytes.
                    case 90: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so a String stored here is always decoded
                        // text.
                        String s = input.readStringRequireUtf8();

                        widgetId_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        questionId_ = s;
                        break;
                    }
                    // 104 is 13 << 3 | 0: one answerCount value sent unpacked, as a single varint
                    // with its own tag.
                    case 104: {
                        // The first value replaces the shared immutable empty list with a private
                        // growable one. Later values reuse that list because the bit is set.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            answerCount_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        answerCount_.addInt(input.readUInt32());
                        break;
                    }
                    // 106 is 13 << 3 | 2: answerCount values sent packed. A byte length comes
                    // first, then varints with no tags, and pushLimit confines reading to those
                    // bytes.
                    case 106: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // A packed block of length 0 allocates nothing, so the message keeps the
                        // shared empty list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                            answerCount_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            answerCount_.addInt(input.readUInt32());
                        }
                        // Restores the outer limit so that tags after the packed block are read
                        // again.
                        input.popLimit(limit);
                        break;
                    }
                    // Tags this class does not know are kept in unknownFields so they can be
                    // written back out. A false return (for example an end-group tag) stops the
                    // loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped the same way, so callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The list is frozen only if this parse
            // allocated it, so the shared empty list is never touched.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                answerCount_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor is held by DownMsg, and reflection-based code uses it to reach this message's
     * fields.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return DownMsg.internal_static_message_DownQuestionAnswer_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return DownMsg.internal_static_message_DownQuestionAnswer_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DownQuestionAnswer.class, Builder.class);
    }

    public static final int WIDGETID_FIELD_NUMBER = 11;
    /**
     * Holds either a String or a ByteString. The two accessors convert between them on demand and
     * cache the result, and volatile makes that cached swap visible to other threads.
     */
    private volatile Object widgetId_;
    /**
     * <pre>
     *互动小部件ID
     * </pre>
     *
     * <code>string widgetId = 11;</code>
     */
    public String getWidgetId() {
        // After a ByteString is decoded once, the String replaces it, so later calls skip the
        // decoding.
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
     *互动小部件ID
     * </pre>
     *
     * <code>string widgetId = 11;</code>
     */
    public ByteString
    getWidgetIdBytes() {
        // Encodes to UTF-8 and caches the bytes. The serializing methods call this, so a String
        // value ends up stored as bytes after the first write.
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

    public static final int QUESTIONID_FIELD_NUMBER = 12;
    private volatile Object questionId_;
    /**
     * <pre>
     * 题目ID
     * </pre>
     *
     * <code>string questionId = 12;</code>
     */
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
     * <pre>
     * 题目ID
     * </pre>
     *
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

    public static final int ANSWERCOUNT_FIELD_NUMBER = 13;
    /**
     * Values are uint32 on the wire but are stored as Java int, so a value of 2^31 or more reads
     * back as a negative number.
     */
    private Internal.IntList answerCount_;
    /**
     * <pre>
     * 选项列表
     * </pre>
     *
     * <code>repeated uint32 answerCount = 13;</code>
     */
    public List<Integer>
    getAnswerCountList() {
        // Returns the held list itself, with no copy. After construction or buildPartial it is
        // either frozen or one of the shared immutable lists.
        return answerCount_;
    }
    /**
     * <pre>
     * 选项列表
     * </pre>
     *
     * <code>repeated uint32 answerCount = 13;</code>
     */
    public int getAnswerCountCount() {
        return answerCount_.size();
    }
    /**
     * <pre>
     * 选项列表
     * </pre>
     *
     * <code>repeated uint32 answerCount = 13;</code>
     */
    public int getAnswerCount(int index) {
        return answerCount_.getInt(index);
    }
    /**
     * Byte length of the packed answerCount payload, without tag or length prefix.
     * getSerializedSize sets it and writeTo reads it; -1 means it has not been computed.
     */
    private int answerCountMemoizedSerializedSize = -1;

    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not. This type has no required fields,
     * so the check always ends at 1.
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
        // Called only for its side effect. It fills answerCountMemoizedSerializedSize, which the
        // packed length prefix below needs; without it the prefix would be -1.
        getSerializedSize();
        // Empty strings are left out entirely, which matches the proto3 rule that default values
        // are not sent.
        if (!getWidgetIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, widgetId_);
        }
        if (!getQuestionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, questionId_);
        }
        // The list is written packed: tag 106 and the byte length once, then bare varints. For
        // example, [1, 300] becomes 106, 3, 0x01, 0xAC, 0x02.
        if (getAnswerCountList().size() > 0) {
            output.writeUInt32NoTag(106);
            output.writeUInt32NoTag(answerCountMemoizedSerializedSize);
        }
        // Runs zero times when the list is empty, so nothing for field 13 appears on the wire in
        // that case.
        for (int i = 0; i < answerCount_.size(); i++) {
            output.writeUInt32NoTag(answerCount_.getInt(i));
        }
        // Unknown fields kept during parsing are written last, so they survive a parse-and-write
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the library base class. -1 means not yet computed; once set,
        // later calls return it and skip the packed-size update below.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getWidgetIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, widgetId_);
        }
        if (!getQuestionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, questionId_);
        }
        {
            // Sums the varint size of each value. For [1, 300] that is 1 + 2 = 3 bytes, and the
            // total below adds 1 tag byte and 1 length byte, giving 5.
            int dataSize = 0;
            for (int i = 0; i < answerCount_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(answerCount_.getInt(i));
            }
            size += dataSize;
            if (!getAnswerCountList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even for an empty list (0). writeTo only reads it when the list is non-empty.
            answerCountMemoizedSerializedSize = dataSize;
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares the field values through their getters, so a String value and an equal
        // ByteString value compare as equal.
        if (obj == this) {
            return true;
        }
        // Objects of another class are passed to the base class comparison rather than simply
        // rejected.
        if (!(obj instanceof DownQuestionAnswer)) {
            return super.equals(obj);
        }
        DownQuestionAnswer other = (DownQuestionAnswer) obj;

        if (!getWidgetId()
                .equals(other.getWidgetId())) return false;
        if (!getQuestionId()
                .equals(other.getQuestionId())) return false;
        if (!getAnswerCountList()
                .equals(other.getAnswerCountList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. If the real hash happened to be 0, it would be computed again
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number followed by its value. The list is included
        // only when it is non-empty.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + WIDGETID_FIELD_NUMBER;
        hash = (53 * hash) + getWidgetId().hashCode();
        hash = (37 * hash) + QUESTIONID_FIELD_NUMBER;
        hash = (53 * hash) + getQuestionId().hashCode();
        if (getAnswerCountCount() > 0) {
            hash = (37 * hash) + ANSWERCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAnswerCountList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DownQuestionAnswer parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload here hands the data to PARSER. These overloads report bad input
        // as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static DownQuestionAnswer parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DownQuestionAnswer parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DownQuestionAnswer parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DownQuestionAnswer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DownQuestionAnswer parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DownQuestionAnswer parseFrom(InputStream input)
            throws IOException {
        // The stream variants go through parseWithIOException, which lets genuine I/O errors from
        // the stream reach the caller as IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static DownQuestionAnswer parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DownQuestionAnswer parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes as one message, so several
        // messages can follow each other on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static DownQuestionAnswer parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DownQuestionAnswer parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static DownQuestionAnswer parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder takes its short path and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DownQuestionAnswer prototype) {
        // Uses merge rules, so only the prototype's non-empty fields are copied into the new
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes, which lets a builder that contains this one keep its
        // own state in step.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.galtabex.live.model.proto.message.DownQuestionAnswer}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.galtabex.live.model.proto.message.DownQuestionAnswer)
            DownQuestionAnswerOrBuilder {
        /**
         * Returns the same descriptor as the message class, so a builder and its messages report
         * the same type.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DownMsg.internal_static_message_DownQuestionAnswer_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DownMsg.internal_static_message_DownQuestionAnswer_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DownQuestionAnswer.class, Builder.class);
        }

        private Builder() {
            // The body of the check is empty because this type has no message-typed fields that
            // would need child builders.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // Deliberately empty; there are no nested message fields to set up here.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Also clears bit 0, so the next list change makes a fresh copy instead of writing
            // into the shared empty list.
            super.clear();
            widgetId_ = "";

            questionId_ = "";

            answerCount_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DownMsg.internal_static_message_DownQuestionAnswer_descriptor;
        }

        @Override
        public DownQuestionAnswer getDefaultInstanceForType() {
            return DownQuestionAnswer.getDefaultInstance();
        }

        @Override
        public DownQuestionAnswer build() {
            // The message's isInitialized always returns true, so this exception is never thrown
            // for this type.
            DownQuestionAnswer result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DownQuestionAnswer buildPartial() {
            // Strings are handed over by reference. They are immutable, so later builder changes
            // cannot reach the built message.
            DownQuestionAnswer result = new DownQuestionAnswer(this);
            result.widgetId_ = widgetId_;
            result.questionId_ = questionId_;
            // If the builder owns a mutable list, it is frozen and the ownership bit is cleared.
            // The builder's next list change then copies first, and the shared list stays
            // unchanged.
            if (((bitField0_ & 0x00000001) != 0)) {
                answerCount_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.answerCount_ = answerCount_;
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
            // Messages of this exact type take the typed merge. Any other Message goes through the
            // reflection-based merge in the base class.
            if (other instanceof DownQuestionAnswer) {
                return mergeFrom((DownQuestionAnswer)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DownQuestionAnswer other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == DownQuestionAnswer.getDefaultInstance()) return this;
            // A string field is replaced only when the other message's value is non-empty. An
            // empty value in the other message never clears this builder's value.
            if (!other.getWidgetId().isEmpty()) {
                widgetId_ = other.widgetId_;
                onChanged();
            }
            if (!other.getQuestionId().isEmpty()) {
                questionId_ = other.questionId_;
                onChanged();
            }
            // Values are appended, not replaced. For example, a builder holding [5] merged with
            // [1, 2] ends up with [5, 1, 2].
            if (!other.answerCount_.isEmpty()) {
                // With nothing of its own, the builder simply points at the other message's frozen
                // list. The cleared bit makes a later add copy it first.
                if (answerCount_.isEmpty()) {
                    answerCount_ = other.answerCount_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureAnswerCountIsMutable();
                    answerCount_.addAll(other.answerCount_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            // Reached on every merge, including one that copied nothing, so the parent is notified
            // either way.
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
            // Stays null only if parsing failed before any message object existed; in that case
            // nothing is merged.
            DownQuestionAnswer parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly parsed message is recovered first. The finally block then
                // merges it before the exception propagates.
                parsedMessage = (DownQuestionAnswer) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 set means answerCount_ is a private mutable list this builder may change in place.
         * Cleared means the list is shared and must be copied before any write.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString, like the message's field, but the builder field is not
         * volatile.
         */
        private Object widgetId_ = "";
        /**
         * <pre>
         *互动小部件ID
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         */
        public String getWidgetId() {
            // The ByteString case arises after setWidgetIdBytes, a merge, or a call to
            // getWidgetIdBytes. Once decoded, the text replaces the bytes.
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
         *互动小部件ID
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         */
        public ByteString
        getWidgetIdBytes() {
            // Caches the encoded bytes in place of the String, so alternating calls with
            // getWidgetId switch the stored form back and forth.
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
         *互动小部件ID
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         */
        public Builder setWidgetId(
                String value) {
            // Null is rejected; clearWidgetId is the way to reset the value.
            if (value == null) {
                throw new NullPointerException();
            }

            widgetId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *互动小部件ID
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         */
        public Builder clearWidgetId() {

            // Resets to the default instance's value, which is the empty string set by the
            // no-argument constructor.
            widgetId_ = getDefaultInstance().getWidgetId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *互动小部件ID
         * </pre>
         *
         * <code>string widgetId = 11;</code>
         */
        public Builder setWidgetIdBytes(
                ByteString value) {
            // Null is rejected before the UTF-8 check runs.
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so getWidgetId can always decode
            // the stored value.
            checkByteStringIsUtf8(value);

            widgetId_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same dual String-or-ByteString storage and caching as widgetId_ above.
         */
        private Object questionId_ = "";
        /**
         * <pre>
         * 题目ID
         * </pre>
         *
         * <code>string questionId = 12;</code>
         */
        public String getQuestionId() {
            // Decodes stored bytes once and keeps the String for later calls.
            Object ref = questionId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                questionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 题目ID
         * </pre>
         *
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
         * <pre>
         * 题目ID
         * </pre>
         *
         * <code>string questionId = 12;</code>
         */
        public Builder setQuestionId(
                String value) {
            // Null is rejected, so the field always holds a value.
            if (value == null) {
                throw new NullPointerException();
            }

            questionId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 题目ID
         * </pre>
         *
         * <code>string questionId = 12;</code>
         */
        public Builder clearQuestionId() {

            // Returns the field to the empty string held by the default instance.
            questionId_ = getDefaultInstance().getQuestionId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 题目ID
         * </pre>
         *
         * <code>string questionId = 12;</code>
         */
        public Builder setQuestionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setWidgetIdBytes, so stored bytes always decode as text.
            checkByteStringIsUtf8(value);

            questionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list. The builder gets its own list only when
         * something is first written.
         */
        private Internal.IntList answerCount_ = emptyIntList();
        private void ensureAnswerCountIsMutable() {
            // Copy-on-write: the first change after construction, clear, buildPartial or adopting
            // a merged list copies the values into a list this builder owns.
            if (!((bitField0_ & 0x00000001) != 0)) {
                answerCount_ = mutableCopy(answerCount_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public List<Integer>
        getAnswerCountList() {
            // A list the builder owns is wrapped read-only, so callers cannot change it behind the
            // builder's back. A shared list is already immutable and is returned as is.
            return ((bitField0_ & 0x00000001) != 0) ?
                    Collections.unmodifiableList(answerCount_) : answerCount_;
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public int getAnswerCountCount() {
            // Reads the current list directly, with no copy made.
            return answerCount_.size();
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public int getAnswerCount(int index) {
            return answerCount_.getInt(index);
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public Builder setAnswerCount(
                int index, int value) {
            // Makes the list mutable first. An index outside the current size is rejected by the
            // list itself.
            ensureAnswerCountIsMutable();
            answerCount_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public Builder addAnswerCount(int value) {
            // Any int is accepted. Negative values are sent as uint32 values of 2^31 or more.
            ensureAnswerCountIsMutable();
            answerCount_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public Builder addAllAnswerCount(
                Iterable<? extends Integer> values) {
            // Copies the list first if needed, then appends the values in iteration order.
            ensureAnswerCountIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, answerCount_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 选项列表
         * </pre>
         *
         * <code>repeated uint32 answerCount = 13;</code>
         */
        public Builder clearAnswerCount() {
            // Goes back to the shared empty list instead of emptying the current one, so a list
            // already given to a built message is never changed.
            answerCount_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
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


        // @@protoc_insertion_point(builder_scope:com.galtabex.live.model.proto.message.DownQuestionAnswer)
    }

    // @@protoc_insertion_point(class_scope:com.galtabex.live.model.proto.message.DownQuestionAnswer)
    private static final DownQuestionAnswer DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so every field is empty. newBuilder and the
        // builders' clear methods use it as their starting point.
        DEFAULT_INSTANCE = new DownQuestionAnswer();
    }

    public static DownQuestionAnswer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the stream constructor. The AbstractParser base
     * adds the byte-array, buffer and stream variants on top of it.
     */
    private static final Parser<DownQuestionAnswer>
            PARSER = new AbstractParser<DownQuestionAnswer>() {
        @Override
        public DownQuestionAnswer parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DownQuestionAnswer(input, extensionRegistry);
        }
    };

    /**
     * Returns the single shared parser. It keeps no state of its own between calls.
     */
    public static Parser<DownQuestionAnswer> parser() {
        return PARSER;
    }

    @Override
    public Parser<DownQuestionAnswer> getParserForType() {
        return PARSER;
    }

    @Override
    public DownQuestionAnswer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
