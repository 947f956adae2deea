/*
 * Defines Meta, an immutable protobuf message with a room ID string, four unsigned 32-bit values
 * (duration, clip start, clip end, version), a repeated list of ClipInterval messages, and three
 * signed audio values. Parsing reads tags from a CodedInputStream into the private fields, and
 * writeTo and getSerializedSize emit only non-default fields, in ascending field-number order. The
 * nested Builder collects values, keeping the clip list either as a plain list or inside a
 * RepeatedFieldBuilderV3, and buildPartial copies everything into a new Meta. Both classes take
 * their descriptor and reflective accessor table from KrfMetadata.
 */
package com.galtabex.live.model.proto.file;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances never change after construction, which lets the serialized size and hash code be
 * cached in inherited memo fields.
 */
public final class Meta extends GeneratedMessageV3 implements MetaOrBuilder {

    /**
     * These numbers are the ones packed into wire tags as field number shifted left three bits,
     * ORed with the wire type. For example, 11 with varint type 0 gives tag 88 in the parsing
     * switch below.
     */
    public static final int AUDIOCODEC_FIELD_NUMBER = 11;
    public static final int AUDIOFRAMESIZE_FIELD_NUMBER = 13;
    public static final int AUDIOSAMPLE_FIELD_NUMBER = 12;
    public static final int CLIPEND_FIELD_NUMBER = 4;
    public static final int CLIPLIST_FIELD_NUMBER = 6;
    public static final int CLIPSTART_FIELD_NUMBER = 3;
    public static final int DURATION_FIELD_NUMBER = 2;
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 5;
    /**
     * This is a shared empty message, and toBuilder and Builder.mergeFrom compare against it by
     * identity to skip work.
     */
    private static final Meta DEFAULT_INSTANCE;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
     * delegates to the stream constructor.
     */
    private static final Parser<Meta> PARSER;
    private static final long serialVersionUID = 0L;
    private int audioCodec_;
    private int audioFrameSize_;
    private int audioSample_;
    private int clipEnd_;
    private List<ClipInterval> clipList_;
    private int clipStart_;
    private int duration_;
    /**
     * Starts at -1 for not yet checked. The only value isInitialized stores here is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString, and the getters swap one for the other on demand.
     * Being volatile makes the swapped value visible to other threads.
     */
    private volatile Object roomID_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new Meta();
        PARSER = new AbstractParser<Meta>() {
            public Meta parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                return new Meta(input, extensionRegistry);
            }
        };
    }

    /**
     * Empty string and empty immutable list are the proto3 defaults, and writeTo skips both.
     */
    private Meta() {
        this.roomID_ = "";
        this.clipList_ = Collections.emptyList();
    }

    /**
     * Reads tag after tag until tag 0 (end of input) or until parseUnknownField returns false.
     * Each case value is field number << 3 | wire type, so 10 is field 1 length-delimited, 16 is
     * field 2 varint, and 50 is field 6 length-delimited.
     */
    private Meta(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        this();
        // The registry is checked before any byte is read, so a null fails without consuming
        // input.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags not matched by the switch are kept here and written back out by writeTo, so fields
        // unknown to this class survive a parse and re-serialize round trip.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 0 set once clipList_ has been replaced by a mutable list
        int mutableBitField = 0;

        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Throws on malformed UTF-8, so a successfully parsed message always holds
                        // a valid String here.
                        this.roomID_ = input.readStringRequireUtf8();
                        break;
                    case 16:
                        // uint32 values are stored in a Java int, so wire values above 2147483647
                        // read back as negative numbers.
                        this.duration_ = input.readUInt32();
                        break;
                    case 24:
                        this.clipStart_ = input.readUInt32();
                        break;
                    case 32:
                        this.clipEnd_ = input.readUInt32();
                        break;
                    case 40:
                        this.version_ = input.readUInt32();
                        break;
                    case 50:
                        // The first clip replaces the shared empty list with a private ArrayList,
                        // and bit 0 records that. Repeated occurrences of field 6 append, while a
                        // repeated scalar tag simply overwrites the earlier value.
                        if ((mutableBitField & 0x1) == 0) {
                            this.clipList_ = new ArrayList<>();
                            mutableBitField |= 1;
                        }
                        this.clipList_.add(input.readMessage(ClipInterval.parser(), extensionRegistry));
                        break;
                    case 88:
                        // These are signed int32 fields, so negative values are accepted and read
                        // back with their sign.
                        this.audioCodec_ = input.readInt32();
                        break;
                    case 96:
                        this.audioSample_ = input.readInt32();
                        break;
                    case 104:
                        this.audioFrameSize_ = input.readInt32();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception so callers can see what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on failure too, so even an unfinished message gets a
            // read-only clip list and built unknown fields.
            if ((mutableBitField & 0x1) != 0) {
                this.clipList_ = Collections.unmodifiableList(this.clipList_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Leaves every field at its Java default. Builder.buildPartial assigns each field right after
     * calling this.
     */
    private Meta(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static Meta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KrfMetadata.internal_static_krf_Meta_descriptor;
    }

    public static Builder newBuilder() {
        // Because toBuilder special-cases the default instance, this returns a fresh empty Builder
        // without running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only the prototype's non-default fields are copied in, following Builder.mergeFrom(Meta).
     */
    public static Builder newBuilder(Meta prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Meta parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then parses exactly that many bytes, which allows
        // several messages to be read back to back from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Meta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Meta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Meta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Meta parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Meta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Meta parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Meta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Meta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Meta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Meta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Meta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<Meta> parser() {
        return PARSER;
    }

    /**
     * Objects that are not a Meta fall through to the superclass comparison. Fields are compared
     * in field-number order and the method stops at the first difference. Clip lists are compared
     * element by element, and unknown fields count too, so two messages that differ only in
     * unrecognised tags are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Meta)) {
            return super.equals(obj);
        }
        Meta other = (Meta) obj;
        if (!getRoomID().equals(other.getRoomID())) {
            return false;
        }
        if (getDuration() != other.getDuration()) {
            return false;
        }
        if (getClipStart() != other.getClipStart()) {
            return false;
        }
        if (getClipEnd() != other.getClipEnd()) {
            return false;
        }
        if (getVersion() != other.getVersion()) {
            return false;
        }
        if (!getClipListList().equals(other.getClipListList())) {
            return false;
        }
        if (getAudioCodec() != other.getAudioCodec()) {
            return false;
        }
        if (getAudioSample() != other.getAudioSample()) {
            return false;
        }
        if (getAudioFrameSize() != other.getAudioFrameSize()) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    public int getAudioCodec() {
        return this.audioCodec_;
    }

    public int getAudioFrameSize() {
        return this.audioFrameSize_;
    }

    public int getAudioSample() {
        return this.audioSample_;
    }

    public int getClipEnd() {
        return this.clipEnd_;
    }

    public ClipInterval getClipList(int index) {
        return this.clipList_.get(index);
    }

    public int getClipListCount() {
        return this.clipList_.size();
    }

    public List<ClipInterval> getClipListList() {
        return this.clipList_;
    }

    public ClipIntervalOrBuilder getClipListOrBuilder(int index) {
        return this.clipList_.get(index);
    }

    public List<? extends ClipIntervalOrBuilder> getClipListOrBuilderList() {
        return this.clipList_;
    }

    public int getClipStart() {
        return this.clipStart_;
    }

    public Meta getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getDuration() {
        return this.duration_;
    }

    public Parser<Meta> getParserForType() {
        return PARSER;
    }

    /**
     * On first use after parsing or a bytes set, the ByteString is decoded once and the String is
     * stored back into roomID_, so later calls return the cached String.
     */
    public String getRoomID() {
        Object ref = this.roomID_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ref = ((ByteString) ref).toStringUtf8();
        this.roomID_ = ref;
        return (String) ref;
    }

    /**
     * Mirror of getRoomID: a String is encoded to UTF-8 once and cached. Calling the two getters
     * in turn makes the field switch forms each time.
     */
    public ByteString getRoomIDBytes() {
        Object ref = this.roomID_;
        if ((ref instanceof String)) {
            ref = ByteString.copyFromUtf8((String) ref);
            this.roomID_ = ref;
            return (ByteString) ref;
        }
        return (ByteString) ref;
    }

    /**
     * Caching in memoizedSize (-1 means not computed) is valid because no field changes after
     * construction. Each present field adds its tag size plus its payload size, and zero or empty
     * values add nothing, matching exactly what writeTo emits.
     */
    public int getSerializedSize() {
        int j = this.memoizedSize;
        if (j != -1) {
            return j;
        }
        j = 0;
        // Example: room ID "abc" costs 1 tag byte, 1 length byte and 3 data bytes, for 5 in total.
        // An empty ID costs 0.
        if (!getRoomIDBytes().isEmpty()) {
            j = 0 + GeneratedMessageV3.computeStringSize(1, this.roomID_);
        }
        int i = j;
        if (this.duration_ != 0) {
            i = j + CodedOutputStream.computeUInt32Size(2, this.duration_);
        }
        int k = i;
        if (this.clipStart_ != 0) {
            k = i + CodedOutputStream.computeUInt32Size(3, this.clipStart_);
        }
        j = k;
        if (this.clipEnd_ != 0) {
            j = k + CodedOutputStream.computeUInt32Size(4, this.clipEnd_);
        }
        int m = j;
        if (this.version_ != 0) {
            m = j + CodedOutputStream.computeUInt32Size(5, this.version_);
        }
        // i is set to m before the bound check, so when the loop exits, i holds the running total
        // including every clip. Each clip adds a tag, a length varint and the clip's own
        // serialized size.
        for (k = 0; ; k++) {
            i = m;
            if (k >= this.clipList_.size()) {
                break;
            }
            m += CodedOutputStream.computeMessageSize(6, this.clipList_.get(k));
        }
        j = i;
        if (this.audioCodec_ != 0) {
            j = i + CodedOutputStream.computeInt32Size(11, this.audioCodec_);
        }
        k = j;
        if (this.audioSample_ != 0) {
            k = j + CodedOutputStream.computeInt32Size(12, this.audioSample_);
        }
        i = k;
        if (this.audioFrameSize_ != 0) {
            i = k + CodedOutputStream.computeInt32Size(13, this.audioFrameSize_);
        }
        // Adds the preserved unknown fields so the total equals the byte count writeTo produces.
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that really equals 0 is
     * recomputed on every call. The hash starts from the descriptor's hash, and for each field it
     * multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's hash.
     * Unknown fields are folded in last with factor 29.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int k = 779 + getDescriptor().hashCode();
        i = k * 37 + 1;
        k = getRoomID().hashCode();
        // Folds fields 1 through 4 (room ID, duration, clip start, clip end) in a single chained
        // expression.
        k = (((((k + i * 53) * 37 + 2) * 53 + getDuration()) * 37 + 3) * 53 + getClipStart()) * 37 + 4;
        i = k * 53 + getClipEnd();
        k = i * 37 + 5;
        i = k * 53 + getVersion();
        int j = i;
        // An empty clip list leaves the hash untouched, so it contributes exactly like an absent
        // field.
        if (getClipListCount() > 0) {
            j = (i * 37 + 6) * 53 + getClipListList().hashCode();
        }
        i = (((j * 37 + 11) * 53 + getAudioCodec()) * 37 + 12) * 53 + getAudioSample();
        k = (i * 37 + 13) * 53 + getAudioFrameSize();
        i = (k * 29 + this.unknownFields.hashCode());
        this.memoizedHashCode = i;
        return i;
    }

    /**
     * Binds the descriptor's fields to the accessor methods of Meta and Builder for reflective get
     * and set. The binding is set up the first time this is called.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return KrfMetadata.internal_static_krf_Meta_fieldAccessorTable.ensureFieldAccessorsInitialized(Meta.class,
                Builder.class);
    }

    /**
     * The message has no required fields, so the first call records 1 and returns true, and later
     * calls return from the cache.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Meta();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance yields an empty Builder directly. Any other instance is copied into a
     * new Builder through mergeFrom.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending number order and skips zero or empty values. This must stay in
     * step with getSerializedSize, since any enclosing length prefix is computed from that size.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Calling getRoomIDBytes here may convert and cache roomID_ as a ByteString as a side
        // effect of the emptiness check.
        if (!getRoomIDBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.roomID_);
        }
        if (this.duration_ != 0) {
            output.writeUInt32(2, this.duration_);
        }
        if (this.clipStart_ != 0) {
            output.writeUInt32(3, this.clipStart_);
        }
        if (this.clipEnd_ != 0) {
            output.writeUInt32(4, this.clipEnd_);
        }
        if (this.version_ != 0) {
            output.writeUInt32(5, this.version_);
        }
        // Each clip is written as its own length-delimited field 6, in list order, which is the
        // order parsing rebuilds.
        for (int j = 0; j < this.clipList_.size(); j++) {
            output.writeMessage(6, this.clipList_.get(j));
        }
        if (this.audioCodec_ != 0) {
            output.writeInt32(11, this.audioCodec_);
        }
        if (this.audioSample_ != 0) {
            output.writeInt32(12, this.audioSample_);
        }
        if (this.audioFrameSize_ != 0) {
            output.writeInt32(13, this.audioFrameSize_);
        }
        // Unknown fields are written after the known ones, whatever their field numbers.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of Meta. The clip list lives in one of two modes: when clipListBuilder_
     * is null, elements sit in clipList_; otherwise RepeatedFieldBuilderV3 owns them and clipList_
     * is null. Every clip method branches on this.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                    implements MetaOrBuilder {

        private int audioCodec_;
        private int audioFrameSize_;
        private int audioSample_;
        /**
         * Bit 0 is set only while clipList_ is a private ArrayList this builder may change in
         * place. When it is clear, the list may be shared with a built or merged message and must
         * be copied before any change.
         */
        private int bitField0_;
        private int clipEnd_;
        private RepeatedFieldBuilderV3<ClipInterval, ClipInterval.Builder, ClipIntervalOrBuilder> clipListBuilder_;
        private List<ClipInterval> clipList_;
        private int clipStart_;
        private int duration_;
        /**
         * Like the message field, this holds a String or a ByteString depending on which setter or
         * getter ran last.
         */
        private Object roomID_;
        private int version_;

        private Builder() {
            this.roomID_ = "";
            this.clipList_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.roomID_ = "";
            this.clipList_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write step. For example, after mergeFrom shares another message's list, the
         * first add copies it here, so that other message's list stays unchanged.
         */
        private void ensureClipListIsMutable() {
            if ((this.bitField0_ & 0x1) == 0) {
                this.clipList_ = new ArrayList<>(this.clipList_);
                this.bitField0_ |= 0x1;
            }
        }

        /**
         * Switching to builder mode hands the current list and its ownership bit to
         * RepeatedFieldBuilderV3 and nulls clipList_. After that, every clip method routes through
         * the field builder until mergeFrom disposes it.
         */
        private RepeatedFieldBuilderV3<ClipInterval, ClipInterval.Builder, ClipIntervalOrBuilder> getClipListFieldBuilder() {
            if (this.clipListBuilder_ == null) {
                this.clipListBuilder_ = new RepeatedFieldBuilderV3<>(
                                this.clipList_,
                                (this.bitField0_ & 0x1) != 0,
                                getParentForChildren(),
                                isClean());
                this.clipList_ = null;
            }
            return this.clipListBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return KrfMetadata.internal_static_krf_Meta_descriptor;
        }

        /**
         * When the library-wide flag alwaysUseFieldBuilders is set, the builder starts directly in
         * field-builder mode.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getClipListFieldBuilder();
            }
        }

        /**
         * In list mode the values are appended to the private copy and listeners are notified with
         * onChanged. In builder mode the field builder handles both.
         */
        public Builder addAllClipList(Iterable<? extends ClipInterval> values) {
            if (this.clipListBuilder_ == null) {
                ensureClipListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.clipList_);
                onChanged();
            } else {
                this.clipListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * index must lie between 0 and the current count inclusive, or the list throws
         * IndexOutOfBoundsException.
         */
        public Builder addClipList(int index, ClipInterval value) {
            if (this.clipListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClipListIsMutable();
                this.clipList_.add(index, value);
                onChanged();
            } else {
                this.clipListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * The value is built at once, so later edits to builderForValue do not reach the stored
         * element.
         */
        public Builder addClipList(int index, ClipInterval.Builder builderForValue) {
            if (this.clipListBuilder_ == null) {
                ensureClipListIsMutable();
                this.clipList_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.clipListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addClipList(ClipInterval value) {
            if (this.clipListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClipListIsMutable();
                this.clipList_.add(value);
                onChanged();
            } else {
                this.clipListBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addClipList(ClipInterval.Builder builderForValue) {
            if (this.clipListBuilder_ == null) {
                ensureClipListIsMutable();
                this.clipList_.add(builderForValue.build());
                onChanged();
            } else {
                this.clipListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Always forces field-builder mode, because the returned child builder stays live and its
         * later edits must show up in this list.
         */
        public ClipInterval.Builder addClipListBuilder() {
            return getClipListFieldBuilder().addBuilder(ClipInterval.getDefaultInstance());
        }

        public ClipInterval.Builder addClipListBuilder(int index) {
            return getClipListFieldBuilder().addBuilder(index, ClipInterval.getDefaultInstance());
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Meta declares no required fields, so isInitialized returns true for a freshly built
         * result and build returns what buildPartial made.
         */
        public Meta build() {
            Meta result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * roomID_ is copied in whichever form it currently has. In list mode, the private list is
         * wrapped read-only and bit 0 is cleared, so the result and this builder share one list
         * and the builder's next change copies it first.
         */
        public Meta buildPartial() {
            Meta result = new Meta(this);
            result.roomID_ = this.roomID_;
            result.duration_ = this.duration_;
            result.clipStart_ = this.clipStart_;
            result.clipEnd_ = this.clipEnd_;
            result.version_ = this.version_;
            if (this.clipListBuilder_ == null) {
                if ((this.bitField0_ & 0x1) != 0) {
                    // Example: add two clips, call buildPartial, then add a third.
                    // ensureClipListIsMutable sees bit 0 clear and copies the two-element list, so
                    // the built message keeps two clips.
                    this.clipList_ = Collections.unmodifiableList(this.clipList_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.clipList_ = this.clipList_;
            } else {
                result.clipList_ = this.clipListBuilder_.build();
            }
            result.audioCodec_ = this.audioCodec_;
            result.audioSample_ = this.audioSample_;
            result.audioFrameSize_ = this.audioFrameSize_;
            onBuilt();
            return result;
        }

        /**
         * Returns every field to its default. In builder mode the field builder is emptied but
         * kept, so the builder stays in that mode.
         */
        public Builder clear() {
            super.clear();
            this.roomID_ = "";
            this.duration_ = 0;
            this.clipStart_ = 0;
            this.clipEnd_ = 0;
            this.version_ = 0;
            if (this.clipListBuilder_ == null) {
                this.clipList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
            } else {
                this.clipListBuilder_.clear();
            }
            this.audioCodec_ = 0;
            this.audioSample_ = 0;
            this.audioFrameSize_ = 0;
            return this;
        }

        public Builder clearAudioCodec() {
            this.audioCodec_ = 0;
            onChanged();
            return this;
        }

        public Builder clearAudioFrameSize() {
            this.audioFrameSize_ = 0;
            onChanged();
            return this;
        }

        public Builder clearAudioSample() {
            this.audioSample_ = 0;
            onChanged();
            return this;
        }

        public Builder clearClipEnd() {
            this.clipEnd_ = 0;
            onChanged();
            return this;
        }

        /**
         * In list mode this drops the list reference instead of emptying it, because a message
         * built earlier may share that list.
         */
        public Builder clearClipList() {
            if (this.clipListBuilder_ == null) {
                this.clipList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
            } else {
                this.clipListBuilder_.clear();
            }
            return this;
        }

        public Builder clearClipStart() {
            this.clipStart_ = 0;
            onChanged();
            return this;
        }

        public Builder clearDuration() {
            this.duration_ = 0;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        /**
         * Takes the default instance's value, the empty string, rather than writing a literal.
         */
        public Builder clearRoomID() {
            this.roomID_ = Meta.getDefaultInstance().getRoomID();
            onChanged();
            return this;
        }

        public Builder clearVersion() {
            this.version_ = 0;
            onChanged();
            return this;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public int getAudioCodec() {
            return this.audioCodec_;
        }

        public int getAudioFrameSize() {
            return this.audioFrameSize_;
        }

        public int getAudioSample() {
            return this.audioSample_;
        }

        public int getClipEnd() {
            return this.clipEnd_;
        }

        /**
         * In builder mode this returns the built message for that element, reflecting any edits
         * made through its child builder.
         */
        public ClipInterval getClipList(int index) {
            if (this.clipListBuilder_ == null) {
                return (ClipInterval) this.clipList_.get(index);
            }
            return (ClipInterval) this.clipListBuilder_.getMessage(index);
        }

        public ClipInterval.Builder getClipListBuilder(int index) {
            return getClipListFieldBuilder().getBuilder(index);
        }

        public List<ClipInterval.Builder> getClipListBuilderList() {
            return getClipListFieldBuilder().getBuilderList();
        }

        public int getClipListCount() {
            if (this.clipListBuilder_ == null) {
                return this.clipList_.size();
            }
            return this.clipListBuilder_.getCount();
        }

        /**
         * Returns a read-only view in list mode, so callers cannot change the builder's list
         * through it.
         */
        public List<ClipInterval> getClipListList() {
            if (this.clipListBuilder_ == null) {
                return Collections.unmodifiableList(this.clipList_);
            }
            return this.clipListBuilder_.getMessageList();
        }

        public ClipIntervalOrBuilder getClipListOrBuilder(int index) {
            if (this.clipListBuilder_ == null) {
                return (ClipIntervalOrBuilder) this.clipList_.get(index);
            }
            return (ClipIntervalOrBuilder) this.clipListBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ClipIntervalOrBuilder> getClipListOrBuilderList() {
            if (this.clipListBuilder_ != null) {
                return this.clipListBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.clipList_);
        }

        public int getClipStart() {
            return this.clipStart_;
        }

        public Meta getDefaultInstanceForType() {
            return Meta.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return KrfMetadata.internal_static_krf_Meta_descriptor;
        }

        public int getDuration() {
            return this.duration_;
        }

        /**
         * Same one-time conversion and caching as Meta.getRoomID, applied to the builder's own
         * field.
         */
        public String getRoomID() {
            Object ref = this.roomID_;
            if (!(ref instanceof String)) {
                ref = ((ByteString) ref).toStringUtf8();
                this.roomID_ = ref;
                return (String) ref;
            }
            return (String) ref;
        }

        public ByteString getRoomIDBytes() {
            Object ref = this.roomID_;
            if ((ref instanceof String)) {
                ref = ByteString.copyFromUtf8((String) ref);
                this.roomID_ = ref;
                return (ByteString) ref;
            }
            return (ByteString) ref;
        }

        public int getVersion() {
            return this.version_;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return KrfMetadata.internal_static_krf_Meta_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(Meta.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Uses proto3 merge rules: non-empty and non-zero values from other overwrite, zero values
         * never clear, and clips are appended. Example: this duration 5 merged with other duration
         * 0 stays 5, and merged with other duration 7 becomes 7.
         */
        public Builder mergeFrom(Meta other) {
            if (other == Meta.getDefaultInstance()) {
                return this;
            }
            if (!other.getRoomID().isEmpty()) {
                // Copies the raw String or ByteString object, which avoids a conversion.
                this.roomID_ = other.roomID_;
                onChanged();
            }
            if (other.getDuration() != 0) {
                setDuration(other.getDuration());
            }
            if (other.getClipStart() != 0) {
                setClipStart(other.getClipStart());
            }
            if (other.getClipEnd() != 0) {
                setClipEnd(other.getClipEnd());
            }
            if (other.getVersion() != 0) {
                setVersion(other.getVersion());
            }
            if (this.clipListBuilder_ == null) {
                if (!other.clipList_.isEmpty()) {
                    // When this list is empty, it shares other's read-only list and clears bit 0,
                    // so nothing is copied unless the builder later changes the list.
                    if (this.clipList_.isEmpty()) {
                        this.clipList_ = other.clipList_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        ensureClipListIsMutable();
                        this.clipList_.addAll(other.clipList_);
                    }
                    onChanged();
                }
            } else if (!other.clipList_.isEmpty()) {
                // An empty field builder is discarded in favour of sharing other's list. It is
                // rebuilt around that list only when alwaysUseFieldBuilders is set; otherwise the
                // builder drops back to list mode.
                if (this.clipListBuilder_.isEmpty()) {
                    this.clipListBuilder_.dispose();
                    this.clipListBuilder_ = null;
                    this.clipList_ = other.clipList_;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.clipListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getClipListFieldBuilder() : null;
                } else {
                    this.clipListBuilder_.addAllMessages(other.clipList_);
                }
            }
            if (other.getAudioCodec() != 0) {
                setAudioCodec(other.getAudioCodec());
            }
            if (other.getAudioSample() != 0) {
                setAudioSample(other.getAudioSample());
            }
            if (other.getAudioFrameSize() != 0) {
                setAudioFrameSize(other.getAudioFrameSize());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * A Meta takes the typed path above. Any other message type goes to the superclass's
         * descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if ((other instanceof Meta)) {
                return mergeFrom((Meta) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Parses a whole message first, then merges it. If parsing fails, the fields read before
         * the error are still merged in the finally block before the unwrapped IOException
         * propagates, so a failed call can leave this builder partly updated.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
            Meta parsedMessage = null;
            try {
                parsedMessage = (Meta) Meta.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Meta) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet fields) {
            return (Builder) super.mergeUnknownFields(fields);
        }

        /**
         * In list mode, an index outside 0 to count-1 throws from the list, and the copy made just
         * before has still replaced a shared list.
         */
        public Builder removeClipList(int index) {
            if (this.clipListBuilder_ == null) {
                ensureClipListIsMutable();
                this.clipList_.remove(index);
                onChanged();
            } else {
                this.clipListBuilder_.remove(index);
            }
            return this;
        }

        public Builder setAudioCodec(int value) {
            this.audioCodec_ = value;
            onChanged();
            return this;
        }

        public Builder setAudioFrameSize(int value) {
            this.audioFrameSize_ = value;
            onChanged();
            return this;
        }

        public Builder setAudioSample(int value) {
            this.audioSample_ = value;
            onChanged();
            return this;
        }

        public Builder setClipEnd(int value) {
            this.clipEnd_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces an existing element, so index must already exist. Null values are rejected
         * before any copy is made.
         */
        public Builder setClipList(int index, ClipInterval value) {
            if (this.clipListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClipListIsMutable();
                this.clipList_.set(index, value);
                onChanged();
            } else {
                this.clipListBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setClipList(int index, ClipInterval.Builder builderForValue) {
            if (this.clipListBuilder_ == null) {
                ensureClipListIsMutable();
                this.clipList_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.clipListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setClipStart(int value) {
            this.clipStart_ = value;
            onChanged();
            return this;
        }

        public Builder setDuration(int value) {
            this.duration_ = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        /**
         * Null is rejected. No UTF-8 check is needed, because writeTo encodes the String as UTF-8.
         */
        public Builder setRoomID(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.roomID_ = value;
            onChanged();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected here, so the field never holds something
         * getRoomID cannot decode or a parser would refuse.
         */
        public Builder setRoomIDBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.roomID_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet fields) {
            return (Builder) super.setUnknownFields(fields);
        }

        /**
         * Like the other scalar setters, this accepts any int, including 0, which then simply goes
         * unwritten on serialization.
         */
        public Builder setVersion(int value) {
            this.version_ = value;
            onChanged();
            return this;
        }
    }
}
