/*
 * Defines a protobuf message that carries a compression status, two counters and a list of file
 * paths, plus the builder that assembles it. Bytes enter through the static parseFrom overloads,
 * which route to PARSER and then to the private stream constructor; that constructor reads tagged
 * fields until end of input and then freezes the path list. Values leave through writeTo, and
 * getSerializedSize computes the matching byte count. The Builder keeps its own copy of every
 * field, and buildPartial hands that state to a new message. A message's path list can be shared
 * with a builder without copying, so a flag bit records when the builder owns a private mutable
 * copy.
 */
package com.galtabex.live.model.proto.teacher.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The message is immutable once built or parsed: every field is set only in constructors or in
 * Builder.buildPartial, and all getters only read.
 */
public final class DownCompressPdf extends
        GeneratedMessageV3 implements
        DownCompressPdfOrBuilder {
    /**
     * Wire field numbers used by the parser tags, writeTo and getSerializedSize; changing any of
     * them breaks compatibility with already encoded data.
     */
    public static final int STATE_FIELD_NUMBER = 1;
    public static final int CURR_FIELD_NUMBER = 2;
    public static final int MAX_FIELD_NUMBER = 3;
    public static final int COMPRESSPDFPATH_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder checks for it by identity so
     * a builder made from it skips the merge.
     */
    private static final DownCompressPdf DEFAULT_INSTANCE;
    /**
     * Every static parse method funnels into this parser, which simply runs the stream
     * constructor; a partially read message is attached to the thrown exception rather than
     * returned.
     */
    private static final Parser<DownCompressPdf>
            PARSER = new AbstractParser<DownCompressPdf>() {
        @java.lang.Override
        public DownCompressPdf parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DownCompressPdf(input, extensionRegistry);
        }
    };

    static {
        DEFAULT_INSTANCE = new DownCompressPdf();
    }

    /**
     * Raw enum number rather than a CompressState, so values unknown to this code survive a parse
     * and re-serialize unchanged; getState maps them to UNRECOGNIZED.
     */
    private int state_;
    private int curr_;
    private int max_;
    /**
     * Holds an immutable list after construction or parsing; the no-arg constructor shares the
     * library's EMPTY instance, and it must not be modified in place.
     */
    private LazyStringList compressPdfPath_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized; 0 would
     * mean not initialized.
     */
    private byte memoizedIsInitialized;

    // Use DownCompressPdf.newBuilder() to construct.
    private DownCompressPdf(GeneratedMessageV3.Builder<?> builder) {
        // Field values are copied in by Builder.buildPartial after this constructor returns; here
        // only the unknown fields come from the builder via the superclass.
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private DownCompressPdf() {
        this.memoizedIsInitialized = -1;
        this.state_ = 0;
        this.curr_ = 0;
        this.max_ = 0;
        // Starting with the shared empty list avoids an allocation for messages with no paths; the
        // parser replaces it before its first add.
        this.compressPdfPath_ = LazyStringArrayList.EMPTY;
    }

    private DownCompressPdf(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so that any field absent from the input keeps its
        // default of 0 or an empty list.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 1 records whether this parse has already allocated its own path list, so repeated
        // occurrences of field 4 append to the same list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                // Each tag is the field number shifted left by three, combined with the wire type:
                // 8, 16 and 24 are fields 1 to 3 as varints, 34 is field 4 length-delimited (4
                // shifted is 32, plus type 2), and 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    case 8:
                        // A later occurrence of the same scalar field overwrites an earlier one,
                        // so the last value on the wire wins.
                        this.state_ = input.readEnum();
                        break;

                    case 16:
                        this.curr_ = input.readInt32();
                        break;

                    case 24:
                        this.max_ = input.readInt32();
                        break;

                    case 34:
                        // Invalid UTF-8 makes this read throw, and the exception is handled by the
                        // catch clauses below.
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 1) == 0) {
                            this.compressPdfPath_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 1;
                        }

                        this.compressPdfPath_.add(s);
                        break;

                    default:
                        // Unrecognized tags are kept in unknownFields so they are written back out
                        // by writeTo; a false return signals an end-group tag and stops the loop.
                        if (!this.parseUnknownField(
                                input,
                                unknownFields,
                                extensionRegistry,
                                tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException ipbe) {
            // Attaching this partly filled message lets Builder.mergeFrom recover whatever was
            // read before the failure.
            throw ipbe.setUnfinishedMessage(this);
        } catch (IOException ioe) {
            throw (new InvalidProtocolBufferException(ioe)).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so any partial message exposed through the exception
            // already holds a read-only path list and its unknown fields.
            if ((mutable_bitField0_ & 1) != 0) {
                this.compressPdfPath_ = this.compressPdfPath_.getUnmodifiableView();
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TeacherMessageProto.downCompressPdfDescriptor;
    }

    public static DownCompressPdf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DownCompressPdf.Builder newBuilder() {
        // Goes through toBuilder on the default instance, which returns a fresh empty Builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DownCompressPdf.Builder newBuilder(DownCompressPdf prototype) {
        // Starts from an empty builder and merges the prototype, so zero scalars and empty lists
        // in the prototype leave the builder's defaults in place.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static DownCompressPdf parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownCompressPdf parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownCompressPdf parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownCompressPdf parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownCompressPdf parseFrom(InputStream input) throws IOException {
        // The IOException variants let stream read errors propagate as plain IOException instead
        // of being wrapped in InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DownCompressPdf parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownCompressPdf parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length prefix before the message bytes, so several messages can be read
        // one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DownCompressPdf parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownCompressPdf parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DownCompressPdf parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<DownCompressPdf> parser() {
        return PARSER;
    }

    public static DownCompressPdf parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DownCompressPdf parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public Parser<DownCompressPdf> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return TeacherMessageProto.downCompressPdfFieldAccessorTable.ensureFieldAccessorsInitialized(DownCompressPdf.class, DownCompressPdf.Builder.class);
    }

    /**
     * The message declares no required fields, so the cache only ever moves from -1 to 1 and the
     * result is always true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // The state is written only when it differs from the number of CompressState.PROCESSING;
        // otherwise it is omitted and a reader falls back to its default.
        if (this.state_ != CompressState.PROCESSING.getNumber()) {
            output.writeEnum(1, this.state_);
        }

        // Zero counters are skipped, following proto3's rule that default scalar values are not
        // put on the wire.
        if (this.curr_ != 0) {
            output.writeInt32(2, this.curr_);
        }

        if (this.max_ != 0) {
            output.writeInt32(3, this.max_);
        }

        for (int i = 0; i < this.compressPdfPath_.size(); ++i) {
            // getRaw yields either a String or a ByteString, depending on how the element was
            // stored, so writing it here avoids an extra conversion.
            writeString(output, 4, this.compressPdfPath_.getRaw(i));
        }

        // Unknown fields kept from parsing are re-emitted after the known fields, so passing a
        // message through this code keeps data it does not understand.
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; caching is valid because the message cannot
        // change after construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // This must use the same skip condition as writeTo, or the reported size would not
            // match the bytes written.
            if (this.state_ != CompressState.PROCESSING.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.state_);
            }

            if (this.curr_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.curr_);
            }

            if (this.max_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.max_);
            }

            int dataSize = 0;

            for (int i = 0; i < this.compressPdfPath_.size(); ++i) {
                // Counts each string's length prefix and content but not its tag; the tags are
                // added below.
                dataSize += computeStringSizeNoTag(this.compressPdfPath_.getRaw(i));
            }

            size += dataSize;
            // The tag 34 fits in one varint byte, so each path costs one tag byte; for example,
            // paths "a" and "bc" give a data size of (1+1)+(1+2)=5, plus 2 tag bytes, for 7.
            size += 1 * this.getCompressPdfPathList().size();
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DownCompressPdf)) {
            // Any other type is handed to the superclass comparison rather than simply returning
            // false.
            return super.equals(obj);
        } else {
            DownCompressPdf other = (DownCompressPdf) obj;
            // The raw numbers are compared, so two different unrecognized state values are not
            // equal, even though both report UNRECOGNIZED.
            if (this.state_ != other.state_) {
                return false;
            } else if (this.getCurr() != other.getCurr()) {
                return false;
            } else if (this.getMax() != other.getMax()) {
                return false;
            } else if (!this.getCompressPdfPathList().equals(other.getCompressPdfPathList())) {
                return false;
            } else {
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // A value of 0 means not yet computed; a hash that really works out to 0 is simply
        // recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Each field number is mixed in before its value, so equal values in different fields
            // still change the hash differently.
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.state_;
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getCurr();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getMax();
            // The list is hashed only when it has elements, which matches equals, since two empty
            // lists compare equal.
            if (this.getCompressPdfPathCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCompressPdfPathList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The library calls this to create blank instances by reflection; it returns a message with
     * every field at its default.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DownCompressPdf();
    }

    /**
     * <pre>
     * 状态
     * </pre>
     * <p>
     * <code>CompressState state = 1;</code>
     */
    public int getStateValue() {
        return this.state_;
    }

    /**
     * <pre>
     * 当前下载的个数
     * </pre>
     * <p>
     * <code>int32 curr = 2;</code>
     */
    public int getCurr() {
        return this.curr_;
    }

    /**
     * <pre>
     * 最大个数
     * </pre>
     * <p>
     * <code>int32 max = 3;</code>
     */
    public int getMax() {
        return this.max_;
    }

    /**
     * <pre>
     * 被压缩的文件路径
     * </pre>
     * <p>
     * <code>repeated string compressPdfPath = 4;</code>
     */
    public ProtocolStringList getCompressPdfPathList() {
        return this.compressPdfPath_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     * <p>
     * <code>CompressState state = 1;</code>
     */
    public CompressState getState() {
        CompressState result = CompressState.valueOf(this.state_);
        // valueOf returns null for numbers this code does not know, so such values come back as
        // UNRECOGNIZED instead of null; getStateValue still gives the raw number.
        return result == null ? CompressState.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 被压缩的文件路径
     * </pre>
     * <p>
     * <code>repeated string compressPdfPath = 4;</code>
     */
    public int getCompressPdfPathCount() {
        return this.compressPdfPath_.size();
    }

    /**
     * <pre>
     * 被压缩的文件路径
     * </pre>
     * <p>
     * <code>repeated string compressPdfPath = 4;</code>
     */
    public String getCompressPdfPath(int index) {
        return this.compressPdfPath_.get(index);
    }

    /**
     * <pre>
     * 被压缩的文件路径
     * </pre>
     * <p>
     * <code>repeated string compressPdfPath = 4;</code>
     */
    public ByteString getCompressPdfPathBytes(int index) {
        return this.compressPdfPath_.getByteString(index);
    }

    public DownCompressPdf getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public DownCompressPdf.Builder newBuilderForType() {
        return newBuilder();
    }

    public DownCompressPdf.Builder toBuilder() {
        // Merging the default instance would change nothing, so that case skips straight to an
        // empty builder.
        return this == DEFAULT_INSTANCE ? new DownCompressPdf.Builder() : (new DownCompressPdf.Builder()).mergeFrom(this);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<DownCompressPdf.Builder> implements DownCompressPdfOrBuilder {
        /**
         * Bit 1 set means compressPdfPath_ is a private mutable list owned by this builder; when
         * clear, the list may be shared with a built message or the EMPTY instance and must be
         * copied before any write.
         */
        private int bitField0_;
        private int state_;
        private int curr_;
        private int max_;
        private LazyStringList compressPdfPath_;

        private Builder() {
            this.state_ = 0;
            this.compressPdfPath_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.state_ = 0;
            this.compressPdfPath_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write step that every path mutator calls first; it copies only once, until
         * buildPartial or a merge shares the list again.
         */
        private void ensureCompressPdfPathIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.compressPdfPath_ = new LazyStringArrayList(this.compressPdfPath_);
                this.bitField0_ |= 1;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TeacherMessageProto.downCompressPdfDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TeacherMessageProto.downCompressPdfFieldAccessorTable.ensureFieldAccessorsInitialized(DownCompressPdf.class, DownCompressPdf.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }

        }

        public Builder clear() {
            super.clear();
            this.state_ = 0;
            this.curr_ = 0;
            this.max_ = 0;
            this.compressPdfPath_ = LazyStringArrayList.EMPTY;
            // ANDing with -2, whose binary form is all ones except bit 0, clears the ownership
            // bit, since the list now points back at the shared EMPTY instance.
            this.bitField0_ &= -2;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TeacherMessageProto.downCompressPdfDescriptor;
        }

        public DownCompressPdf getDefaultInstanceForType() {
            return DownCompressPdf.getDefaultInstance();
        }

        public DownCompressPdf build() {
            DownCompressPdf result = this.buildPartial();
            // Always passes for this message, since isInitialized never reports false, so build
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public DownCompressPdf buildPartial() {
            DownCompressPdf result = new DownCompressPdf(this);
            result.state_ = this.state_;
            result.curr_ = this.curr_;
            result.max_ = this.max_;
            // The built message takes the builder's list itself rather than a copy, so the list is
            // frozen first and the ownership bit cleared; the builder's next mutation then copies
            // it instead of changing the message.
            if ((this.bitField0_ & 1) != 0) {
                this.compressPdfPath_ = this.compressPdfPath_.getUnmodifiableView();
                this.bitField0_ &= -2;
            }

            result.compressPdfPath_ = this.compressPdfPath_;
            // Notifies the library that a message was built from this builder, which it uses to
            // track later changes.
            this.onBuilt();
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

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder mergeFrom(Message other) {
            // Messages of the same type take the typed merge below; any other message goes through
            // the superclass's descriptor-based merge.
            if (other instanceof DownCompressPdf) {
                return this.mergeFrom((DownCompressPdf) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DownCompressPdf other) {
            if (other == DownCompressPdf.getDefaultInstance()) {
                return this;
            } else {
                // Scalars are merged only when the other message holds a non-zero value, so a zero
                // in other never overwrites a value already set here.
                if (other.state_ != 0) {
                    this.setStateValue(other.getStateValue());
                }

                if (other.getCurr() != 0) {
                    this.setCurr(other.getCurr());
                }

                if (other.getMax() != 0) {
                    this.setMax(other.getMax());
                }

                if (!other.compressPdfPath_.isEmpty()) {
                    // When this builder has no paths yet, it reuses the other message's immutable
                    // list and clears the ownership bit, so a later add copies it; otherwise the
                    // other's paths are appended after its own.
                    if (this.compressPdfPath_.isEmpty()) {
                        this.compressPdfPath_ = other.compressPdfPath_;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureCompressPdfPathIsMutable();
                        this.compressPdfPath_.addAll(other.compressPdfPath_);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DownCompressPdf parsedMessage = null;

            try {
                // Parses a complete message first, then merges it field by field, so existing
                // builder values are overwritten or appended following mergeFrom(DownCompressPdf).
                parsedMessage = DownCompressPdf.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, whatever was read before the error is still merged in the finally
                // block, and then the underlying IOException is rethrown.
                parsedMessage = (DownCompressPdf) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         * <p>
         * <code>CompressState state = 1;</code>
         */
        public int getStateValue() {
            return this.state_;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         * <p>
         * <code>CompressState state = 1;</code>
         */
        public Builder setStateValue(int value) {
            // Accepts any integer, including numbers that CompressState does not define; these are
            // kept as is and read back as UNRECOGNIZED.
            this.state_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         * <p>
         * <code>CompressState state = 1;</code>
         */
        public CompressState getState() {
            CompressState result = CompressState.valueOf(this.state_);
            return result == null ? CompressState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         * <p>
         * <code>CompressState state = 1;</code>
         */
        public Builder setState(CompressState value) {
            if (value == null) {
                // A null enum is rejected, because the field stores only its number and clearState
                // exists to reset it.
                throw new NullPointerException();
            } else {
                this.state_ = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        /**
         * <pre>
         * 状态
         * </pre>
         * <p>
         * <code>CompressState state = 1;</code>
         */
        public Builder clearState() {
            // Resets to 0, the same value used by the constructors and by mergeFrom's test for an
            // unset state.
            this.state_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 当前下载的个数
         * </pre>
         * <p>
         * <code>int32 curr = 2;</code>
         */
        public int getCurr() {
            return this.curr_;
        }

        /**
         * <pre>
         * 当前下载的个数
         * </pre>
         * <p>
         * <code>int32 curr = 2;</code>
         */
        public Builder setCurr(int value) {
            this.curr_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 当前下载的个数
         * </pre>
         * <p>
         * <code>int32 curr = 2;</code>
         */
        public Builder clearCurr() {
            this.curr_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 最大个数
         * </pre>
         * <p>
         * <code>int32 max = 3;</code>
         */
        public int getMax() {
            return this.max_;
        }

        /**
         * <pre>
         * 最大个数
         * </pre>
         * <p>
         * <code>int32 max = 3;</code>
         */
        public Builder setMax(int value) {
            this.max_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 最大个数
         * </pre>
         * <p>
         * <code>int32 max = 3;</code>
         */
        public Builder clearMax() {
            this.max_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public ProtocolStringList getCompressPdfPathList() {
            // Returns a read-only view, so callers cannot edit the builder's list behind its back
            // and skip the copy-on-write check.
            return this.compressPdfPath_.getUnmodifiableView();
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public int getCompressPdfPathCount() {
            return this.compressPdfPath_.size();
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public String getCompressPdfPath(int index) {
            return this.compressPdfPath_.get(index);
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public ByteString getCompressPdfPathBytes(int index) {
            return this.compressPdfPath_.getByteString(index);
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public Builder setCompressPdfPath(
                int index,
                String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // The copy must come before the set, or the change could reach a message built
                // earlier that shares this list; index must point to an existing element.
                this.ensureCompressPdfPathIsMutable();
                this.compressPdfPath_.set(index, value);
                this.onChanged();
                return this;
            }
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public Builder addCompressPdfPath(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureCompressPdfPathIsMutable();
                this.compressPdfPath_.add(value);
                this.onChanged();
                return this;
            }
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public Builder addAllCompressPdfPath(Iterable<String> values) {
            // The list is made private before the bulk append, for the same sharing reason as the
            // single add.
            this.ensureCompressPdfPathIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.compressPdfPath_);
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public Builder clearCompressPdfPath() {
            // Points back at the shared empty list instead of clearing in place, since the current
            // list may belong to a built message.
            this.compressPdfPath_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         * 被压缩的文件路径
         * </pre>
         * <p>
         * <code>repeated string compressPdfPath = 4;</code>
         */
        public Builder addCompressPdfPathBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // Rejects byte strings that are not valid UTF-8, the same rule the parser enforces
                // on field 4, so every stored path can later be decoded as a String.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ensureCompressPdfPathIsMutable();
                // The ByteString is stored as is and converted to a String only when read through
                // getCompressPdfPath.
                this.compressPdfPath_.add(value);
                this.onChanged();
                return this;
            }
        }
    }
}
