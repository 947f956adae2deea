/*
 * Holds one metadata record: an optional Meta message plus six ordered lists of IndexNode,
 * VideoParam and HotSpot entries, stored under protobuf field numbers 1 to 6 and 8. Bytes come in
 * through PARSER, which runs the private stream constructor; it collects each repeated field into
 * a fresh list and freezes those lists in a finally block. Output goes through getSerializedSize
 * and writeTo, which walk the fields in the same order. Builder holds each field either as a plain
 * list guarded by an ownership bit in bitField0_ or as a lazily created field builder.
 * buildPartial hands the current lists to a new immutable Metadata. Descriptor and reflection
 * tables come from KrfMetadata.
 */
package com.galtabex.live.model.proto.file;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 元数据
 * </pre>
 * <p>
 * Protobuf type {@code com.galtabex.live.model.proto.file.Metadata}
 */
public final class Metadata extends GeneratedMessageV3 implements MetadataOrBuilder {

    /**
     * Wire field numbers; the numbering skips 7, so externalIndex is field 8. hashCode mixes these
     * constants in, while writeTo, getSerializedSize and the parse switch spell the same numbers
     * as literals, so a renumbering must touch all four places.
     */
    public static final int META_FIELD_NUMBER = 1;
    public static final int MEDIAINDEX_FIELD_NUMBER = 2;
    public static final int SIGNALINDEX_FIELD_NUMBER = 3;
    public static final int VIDEOINDEX_FIELD_NUMBER = 4;
    public static final int VIDEOPARAMS_FIELD_NUMBER = 5;
    public static final int HOTSPOTS_FIELD_NUMBER = 6;
    public static final int EXTERNALINDEX_FIELD_NUMBER = 8;

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. toBuilder and Builder.mergeFrom test for it by identity (==) to skip
     * needless merging, and getMeta-style defaults elsewhere rely on the same pattern.
     */
    private static final Metadata DEFAULT_INSTANCE;
    /**
     * Single parser behind every static parseFrom overload and Builder.mergeFrom. parsePartialFrom
     * only decodes; it does not call isInitialized, which for this message would return true
     * anyway.
     */
    private static final Parser<Metadata> PARSER = new AbstractParser<Metadata>() {
        @Override
        public Metadata parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Metadata(input, extensionRegistry);
        }
    };

    static {
        // Runs after PARSER is assigned, because static initializers execute in text order; the
        // default instance is built with the no-arg constructor, so all its lists are empty and
        // meta_ is null.
        DEFAULT_INSTANCE = new Metadata();
    }

    // --------------- 元数据成员变量 ---------------

    private byte memoizedIsInitialized = -1; // -1 未计算，1 已初始化，0 未初始化
    /**
     * Null means the Meta field was absent on the wire or never set; getMeta substitutes
     * Meta.getDefaultInstance() so callers never receive null, and hasMeta is the only way to tell
     * absent from empty.
     */
    private Meta meta_; // 直播元数据
    /**
     * In a finished message every list is either Collections.emptyList() or an unmodifiable
     * wrapper, so the getters below can return these fields directly without copying.
     */
    private List<IndexNode> mediaIndex_;
    private List<IndexNode> signalIndex_; // 信令索引数组
    private List<IndexNode> videoIndex_;
    private List<VideoParam> videoParams_;
    private List<HotSpot> hotSpots_;
    private List<IndexNode> externalIndex_;

    /**
     * Used only by Builder.buildPartial, which assigns meta_ and every list right after this call;
     * the fields stay null until then.
     */
    private Metadata(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Decodes fields in whatever order they arrive. Each tag is field number shifted left 3 bits
     * OR the wire type, and every field here is a length-delimited message (wire type 2), so field
     * 2 arrives as 2<<3|2 = 18 and field 8 as 8<<3|2 = 66.
     */
    private Metadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Calling this() first leaves every list as emptyList, so a field that never appears in
        // the input reads as empty rather than null.
        this();
        // The registry is passed to each nested readMessage call, so a null one is rejected before
        // any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // One bit per list, set when this parse replaces the shared empty list with its own
        // ArrayList: 0x01 mediaIndex, 0x02 signalIndex, 0x04 videoIndex, 0x08 videoParams, 0x10
        // hotSpots, 0x20 externalIndex. The finally block wraps only the lists whose bit is set.
        int mutable_bitField0_ = 0;

        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (1<<3|2). If Meta appears more than once, the later
                    // occurrence is merged into the earlier one instead of replacing it: scalar
                    // fields from the second copy win, repeated fields inside Meta are
                    // concatenated.
                    case 10: {
                        Meta.Builder subBuilder = null;
                        if (meta_ != null) {
                            subBuilder = meta_.toBuilder();
                        }
                        meta_ = input.readMessage(Meta.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(meta_);
                            meta_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2. The first occurrence allocates the list and sets bit
                    // 0x01; every later occurrence only appends, so entries keep their wire order.
                    // Three tag-18 records yield a three-element mediaIndex.
                    case 18: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            mediaIndex_ = new ArrayList<IndexNode>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        mediaIndex_.add(input.readMessage(IndexNode.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 26 = 3<<3|2, appended to signalIndex_ under bit 0x02 exactly like the
                    // mediaIndex case.
                    case 26: {
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            signalIndex_ = new ArrayList<IndexNode>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        signalIndex_.add(input.readMessage(IndexNode.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 34 = 4<<3|2, appended to videoIndex_ under bit 0x04.
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000004) == 0) {
                            videoIndex_ = new ArrayList<IndexNode>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        videoIndex_.add(input.readMessage(IndexNode.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 42 = 5<<3|2, parsed with VideoParam's parser and appended under bit
                    // 0x08.
                    case 42: {
                        if ((mutable_bitField0_ & 0x00000008) == 0) {
                            videoParams_ = new ArrayList<VideoParam>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        videoParams_.add(input.readMessage(VideoParam.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 50 = 6<<3|2, parsed with HotSpot's parser and appended under bit 0x10.
                    case 50: {
                        if ((mutable_bitField0_ & 0x00000010) == 0) {
                            hotSpots_ = new ArrayList<HotSpot>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        hotSpots_.add(input.readMessage(HotSpot.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 66 = 8<<3|2; still a one-byte tag because 66 is below 128. Appended
                    // under bit 0x20.
                    case 66: {
                        if ((mutable_bitField0_ & 0x00000020) == 0) {
                            externalIndex_ = new ArrayList<IndexNode>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        externalIndex_.add(input.readMessage(IndexNode.parser(), extensionRegistry));
                        break;
                    }
                    // Any other tag, including a known field number with an unexpected wire type,
                    // is kept in unknownFields so writeTo emits it again. parseUnknownField
                    // returns false on an end-group tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled object lets Builder.mergeFrom(CodedInputStream, ...)
            // recover and merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers only see InvalidProtocolBufferException,
            // still carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partially parsed message exposes only
            // unmodifiable lists. A list whose bit is clear is still the immutable emptyList and
            // needs no wrapping.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                mediaIndex_ = Collections.unmodifiableList(mediaIndex_);
            }
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                signalIndex_ = Collections.unmodifiableList(signalIndex_);
            }
            if ((mutable_bitField0_ & 0x00000004) != 0) {
                videoIndex_ = Collections.unmodifiableList(videoIndex_);
            }
            if ((mutable_bitField0_ & 0x00000008) != 0) {
                videoParams_ = Collections.unmodifiableList(videoParams_);
            }
            if ((mutable_bitField0_ & 0x00000010) != 0) {
                hotSpots_ = Collections.unmodifiableList(hotSpots_);
            }
            if ((mutable_bitField0_ & 0x00000020) != 0) {
                externalIndex_ = Collections.unmodifiableList(externalIndex_);
            }
            // Unknown fields are frozen here, also inside finally, so a partial message carries
            // whatever unknown data was read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Starts every list as the shared immutable empty list and leaves meta_ null. Used by
     * DEFAULT_INSTANCE, newInstance and, through this(), the stream constructor.
     */
    private Metadata() {
        mediaIndex_ = Collections.emptyList();
        signalIndex_ = Collections.emptyList();
        videoIndex_ = Collections.emptyList();
        videoParams_ = Collections.emptyList();
        hotSpots_ = Collections.emptyList();
        externalIndex_ = Collections.emptyList();
    }

    /**
     * InputStream and CodedInputStream overloads go through parseWithIOException, which lets a
     * genuine IOException escape as itself instead of as InvalidProtocolBufferException.
     */
    public static Metadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Metadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * In-memory overloads (byte[], ByteBuffer, ByteString) call PARSER directly, so malformed data
     * surfaces as InvalidProtocolBufferException.
     */
    public static Metadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<Metadata> parser() {
        return PARSER;
    }

    public static Metadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Metadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another with writeDelimitedTo can be read back from one stream in
     * sequence.
     */
    public static Metadata parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, in);
    }

    public static Metadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from an empty Builder and merges the prototype into it, so later edits to the builder
     * do not reach the prototype, which is immutable in any case.
     */
    public static Builder newBuilder(Metadata prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The descriptor lives in the KrfMetadata holder; this class and its Builder both read the
     * same static field, so they always describe the same type.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return KrfMetadata.internal_static_krf_Metadata_descriptor;
    }

    public static Metadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Metadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Metadata parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, in, extensionRegistry);
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity shortcut in toBuilder and returns a bare
     * Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Metadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Metadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Metadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The indexed getters in this class defer to List.get, so an index outside 0..count-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int getMediaIndexCount() {
        return this.mediaIndex_.size();
    }

    @Override
    public IndexNodeOrBuilder getMediaIndexOrBuilder(int index) {
        return this.mediaIndex_.get(index);
    }

    /**
     * IndexNode implements IndexNodeOrBuilder, so the same immutable list serves both the
     * message-typed and the OrBuilder-typed getter without copying.
     */
    @Override
    public List<? extends IndexNodeOrBuilder> getMediaIndexOrBuilderList() {
        return this.mediaIndex_;
    }

    @Override
    public IndexNodeOrBuilder getExternalIndexOrBuilder(int index) {
        return this.externalIndex_.get(index);
    }

    @Override
    public Parser<Metadata> getParserForType() {
        return PARSER;
    }

    @Override
    public List<IndexNode> getMediaIndexList() {
        return this.mediaIndex_;
    }

    @Override
    public List<IndexNode> getVideoIndexList() {
        return this.videoIndex_;
    }

    @Override
    public IndexNode getVideoIndex(int index) {
        return this.videoIndex_.get(index);
    }

    @Override
    public IndexNodeOrBuilder getVideoIndexOrBuilder(int index) {
        return this.videoIndex_.get(index);
    }

    @Override
    public List<? extends IndexNodeOrBuilder> getVideoIndexOrBuilderList() {
        return this.videoIndex_;
    }

    @Override
    public Metadata getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public List<? extends IndexNodeOrBuilder> getExternalIndexOrBuilderList() {
        return this.externalIndex_;
    }

    @Override
    public List<IndexNode> getExternalIndexList() {
        return this.externalIndex_;
    }

    @Override
    public List<VideoParam> getVideoParamsList() {
        return this.videoParams_;
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom; any other message is copied
     * into a new Builder through Builder.mergeFrom(Metadata).
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public int getExternalIndexCount() {
        return this.externalIndex_.size();
    }

    @Override
    public VideoParam getVideoParams(int index) {
        return this.videoParams_.get(index);
    }

    @Override
    public VideoParamOrBuilder getVideoParamsOrBuilder(int index) {
        return this.videoParams_.get(index);
    }

    @Override
    public HotSpotOrBuilder getHotSpotsOrBuilder(int index) {
        return this.hotSpots_.get(index);
    }

    @Override
    public List<? extends HotSpotOrBuilder> getHotSpotsOrBuilderList() {
        return this.hotSpots_;
    }

    @Override
    public List<? extends VideoParamOrBuilder> getVideoParamsOrBuilderList() {
        return this.videoParams_;
    }

    @Override
    public HotSpot getHotSpots(int index) {
        return this.hotSpots_.get(index);
    }

    @Override
    public int getVideoParamsCount() {
        return this.videoParams_.size();
    }

    @Override
    public int getSignalIndexCount() {
        return this.signalIndex_.size();
    }

    @Override
    public List<HotSpot> getHotSpotsList() {
        return this.hotSpots_;
    }

    /**
     * True only when meta_ was set by parsing or by the builder. A present but empty Meta still
     * counts, which matters for equals, hashCode and serialization.
     */
    @Override
    public boolean hasMeta() {
        return this.meta_ != null;
    }

    @Override
    public IndexNode getSignalIndex(int index) {
        return this.signalIndex_.get(index);
    }

    @Override
    public IndexNodeOrBuilder getSignalIndexOrBuilder(int index) {
        return this.signalIndex_.get(index);
    }

    @Override
    public List<? extends IndexNodeOrBuilder> getSignalIndexOrBuilderList() {
        return this.signalIndex_;
    }

    /**
     * Metadata has no required fields, so the answer is always true. memoizedIsInitialized starts
     * at -1; the first call stores 1 and later calls return from the cache. This class only ever
     * stores 1.
     */
    @Override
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

    @Override
    public List<IndexNode> getSignalIndexList() {
        return this.signalIndex_;
    }

    @Override
    public int getHotSpotsCount() {
        return this.hotSpots_.size();
    }

    /**
     * Falls back to the shared default Meta when the field is absent, so reading through getMeta
     * never throws on a missing Meta.
     */
    @Override
    public Meta getMeta() {
        return this.meta_ == null ? Meta.getDefaultInstance() : this.meta_;
    }

    @Override
    public IndexNode getMediaIndex(int index) {
        return this.mediaIndex_.get(index);
    }

    @Override
    public IndexNode getExternalIndex(int index) {
        return this.externalIndex_.get(index);
    }

    @Override
    public int getVideoIndexCount() {
        return this.videoIndex_.size();
    }

    /**
     * Caches into the inherited memoizedSize, where -1 means not yet computed; caching is sound
     * because the message never changes after construction. Each entry costs tag bytes plus a
     * varint length plus its body: an IndexNode with a 5-byte body in field 2 adds 1 + 1 + 5 = 7
     * bytes.
     */
    @Override
    public int getSerializedSize() {
        // 计算所有字段序列化后的字节数，并缓存结果避免重复计算
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;

        // Only a non-null meta_ is counted. A present but empty Meta still costs 2 bytes: 1 tag
        // byte and a zero length byte.
        if (this.meta_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getMeta());
        }

        // Each list element is a separate length-delimited record carrying its own tag, so a list
        // of n elements adds n tags and n length prefixes to the total.
        for (int i = 0; i < this.mediaIndex_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.mediaIndex_.get(i));
        }

        for (int i = 0; i < this.signalIndex_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, this.signalIndex_.get(i));
        }

        for (int i = 0; i < this.videoIndex_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(4, this.videoIndex_.get(i));
        }

        for (int i = 0; i < this.videoParams_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, this.videoParams_.get(i));
        }

        for (int i = 0; i < this.hotSpots_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(6, this.hotSpots_.get(i));
        }

        // Field 8 still needs only a one-byte tag here, since its tag value 66 fits in a single
        // varint byte.
        for (int i = 0; i < this.externalIndex_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(8, this.externalIndex_.get(i));
        }

        // Unknown fields are counted last, matching writeTo, which also writes them last.
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * memoizedHashCode of 0 means not computed, so a hash that happens to be 0 is recomputed on
     * every call with the same result. Starting from 41 and the descriptor hash, each present
     * field adds 37 × its field number and then 53 × its value hash. Absent meta and empty lists
     * are skipped, matching equals, where they compare equal to a fresh message.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasMeta()) {
            hash = (37 * hash) + META_FIELD_NUMBER;
            hash = (53 * hash) + getMeta().hashCode();
        }
        if (getMediaIndexCount() > 0) {
            hash = (37 * hash) + MEDIAINDEX_FIELD_NUMBER;
            hash = (53 * hash) + getMediaIndexList().hashCode();
        }
        if (getSignalIndexCount() > 0) {
            hash = (37 * hash) + SIGNALINDEX_FIELD_NUMBER;
            hash = (53 * hash) + getSignalIndexList().hashCode();
        }
        if (getVideoIndexCount() > 0) {
            hash = (37 * hash) + VIDEOINDEX_FIELD_NUMBER;
            hash = (53 * hash) + getVideoIndexList().hashCode();
        }
        if (getVideoParamsCount() > 0) {
            hash = (37 * hash) + VIDEOPARAMS_FIELD_NUMBER;
            hash = (53 * hash) + getVideoParamsList().hashCode();
        }
        if (getHotSpotsCount() > 0) {
            hash = (37 * hash) + HOTSPOTS_FIELD_NUMBER;
            hash = (53 * hash) + getHotSpotsList().hashCode();
        }
        if (getExternalIndexCount() > 0) {
            hash = (37 * hash) + EXTERNALINDEX_FIELD_NUMBER;
            hash = (53 * hash) + getExternalIndexList().hashCode();
        }
        // Unknown fields always take part, so two messages that differ only in unknown data hash
        // and compare differently.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public MetaOrBuilder getMetaOrBuilder() {
        return getMeta();
    }

    /**
     * Compares field by field in declaration order. A non-Metadata argument is passed to
     * super.equals rather than rejected outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return super.equals(obj);
        }
        Metadata other = (Metadata) obj;

        // Presence is compared before content, so a message with an empty Meta is not equal to one
        // with no Meta, even though getMeta returns equal defaults for both.
        if (hasMeta() != other.hasMeta()) {
            return false;
        }
        if (hasMeta()) {
            if (!getMeta().equals(other.getMeta())) {
                return false;
            }
        }
        // List equality is element-wise and ordered, so the same entries in a different order make
        // the messages unequal.
        if (!getMediaIndexList().equals(other.getMediaIndexList())) {
            return false;
        }
        if (!getSignalIndexList().equals(other.getSignalIndexList())) {
            return false;
        }
        if (!getVideoIndexList().equals(other.getVideoIndexList())) {
            return false;
        }
        if (!getVideoParamsList().equals(other.getVideoParamsList())) {
            return false;
        }
        if (!getHotSpotsList().equals(other.getHotSpotsList())) {
            return false;
        }
        if (!getExternalIndexList().equals(other.getExternalIndexList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }

        return true;
    }

    /**
     * Used when this message is edited as a nested field of a parent builder; the parent passed
     * here is notified whenever the child builder changes.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The accessor table is resolved lazily on first reflective access and is shared by this class
     * and Builder, which returns the same table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return KrfMetadata.internal_static_krf_Metadata_fieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, Builder.class);
    }

    /**
     * Writes fields in ascending field-number order, followed by unknown fields. This order and
     * the per-field arithmetic must stay in step with getSerializedSize, because length prefixes
     * for this message are taken from that cached size.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // 按字段编号依次序列化

        if (this.meta_ != null) {
            // Only written when meta_ is non-null, so an absent Meta produces no bytes and parses
            // back as absent, while an empty one round-trips as present.
            output.writeMessage(1, getMeta());
        }

        for (int i = 0; i < this.mediaIndex_.size(); ++i) {
            output.writeMessage(2, this.mediaIndex_.get(i));
        }

        for (int i = 0; i < this.signalIndex_.size(); ++i) {
            output.writeMessage(3, this.signalIndex_.get(i));
        }

        for (int i = 0; i < this.videoIndex_.size(); ++i) {
            output.writeMessage(4, this.videoIndex_.get(i));
        }

        for (int i = 0; i < this.videoParams_.size(); ++i) {
            output.writeMessage(5, this.videoParams_.get(i));
        }

        for (int i = 0; i < this.hotSpots_.size(); ++i) {
            output.writeMessage(6, this.hotSpots_.get(i));
        }

        for (int i = 0; i < this.externalIndex_.size(); ++i) {
            output.writeMessage(8, this.externalIndex_.get(i));
        }

        // Re-emits everything the parser did not recognise, so unknown data survives a
        // parse-then-write round trip.
        unknownFields.writeTo(output);
    }

    /**
     * Called by the protobuf runtime when it needs a blank instance of this type; the parameter
     * only restricts who can call it.
     */
    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Metadata();
    }

    /**
     * <pre>
     * 元数据 构造器
     * </pre>
     * <p>
     * Protobuf type {@code com.galtabex.live.model.proto.file.Metadata}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MetadataOrBuilder {

        /**
         * Ownership bits for the six plain lists, using the same masks as the parser (0x01
         * mediaIndex through 0x20 externalIndex). A set bit means the builder holds its own
         * mutable ArrayList. A clear bit means the list may be shared with a built message,
         * another message or the empty list, and must be copied before any change.
         */
        private int bitField0_;

        /**
         * At most one of meta_ and metaBuilder_ carries the value: getMetaFieldBuilder moves meta_
         * into metaBuilder_ and sets meta_ to null.
         */
        private Meta meta_;
        /**
         * Each plain list is used only while the matching field builder below is null. Once that
         * builder exists, the list field is set to null and every read and write goes through the
         * builder instead.
         */
        private List<IndexNode> mediaIndex_ = Collections.emptyList();
        private List<IndexNode> signalIndex_ = Collections.emptyList();
        private List<IndexNode> videoIndex_ = Collections.emptyList();
        private List<VideoParam> videoParams_ = Collections.emptyList();
        private List<HotSpot> hotSpots_ = Collections.emptyList();
        private List<IndexNode> externalIndex_ = Collections.emptyList();
        /**
         * Created lazily by the get...FieldBuilder methods, which the nested-builder accessors
         * (add...Builder, get...Builder, get...BuilderList) require. Once created, a field builder
         * stays in place until clear discards meta or mergeFrom swaps an empty one out.
         */
        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> externalIndexBuilder_;
        private RepeatedFieldBuilderV3<HotSpot, HotSpot.Builder, HotSpotOrBuilder> hotSpotsBuilder_;
        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> mediaIndexBuilder_;
        private SingleFieldBuilderV3<Meta, Meta.Builder, MetaOrBuilder> metaBuilder_;
        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> signalIndexBuilder_;
        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> videoIndexBuilder_;
        private RepeatedFieldBuilderV3<VideoParam, VideoParam.Builder, VideoParamOrBuilder> videoParamsBuilder_;

        /**
         * Both constructors finish with maybeForceBuilderInitialization, so the flag that forces
         * field builders is applied whether or not a parent exists.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return KrfMetadata.internal_static_krf_Metadata_descriptor;
        }

        /**
         * With plain lists, the list is made private first and then filled by
         * AbstractMessageLite.Builder.addAll, which rejects null elements; onChanged tells any
         * parent builder about the change.
         */
        public Builder addAllExternalIndex(Iterable<? extends IndexNode> values) {
            if (externalIndexBuilder_ == null) {
                ensureExternalIndexIsMutable();
                AbstractMessageLite.Builder.addAll(values, externalIndex_);
                onChanged();
            } else {
                externalIndexBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Same two-path pattern as addAllExternalIndex, applied to hotSpots_ under bit 0x10.
         */
        public Builder addAllHotSpots(Iterable<? extends HotSpot> values) {
            if (hotSpotsBuilder_ == null) {
                ensureHotSpotsIsMutable();
                AbstractMessageLite.Builder.addAll(values, hotSpots_);
                onChanged();
            } else {
                hotSpotsBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllMediaIndex(Iterable<? extends IndexNode> values) {
            if (mediaIndexBuilder_ == null) {
                ensureMediaIndexIsMutable();
                AbstractMessageLite.Builder.addAll(values, mediaIndex_);
                onChanged();
            } else {
                mediaIndexBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllSignalIndex(Iterable<? extends IndexNode> values) {
            if (signalIndexBuilder_ == null) {
                ensureSignalIndexIsMutable();
                AbstractMessageLite.Builder.addAll(values, signalIndex_);
                onChanged();
            } else {
                signalIndexBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllVideoIndex(Iterable<? extends IndexNode> values) {
            if (videoIndexBuilder_ == null) {
                ensureVideoIndexIsMutable();
                AbstractMessageLite.Builder.addAll(values, videoIndex_);
                onChanged();
            } else {
                videoIndexBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllVideoParams(Iterable<? extends VideoParam> values) {
            if (videoParamsBuilder_ == null) {
                ensureVideoParamsIsMutable();
                AbstractMessageLite.Builder.addAll(values, videoParams_);
                onChanged();
            } else {
                videoParamsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * The ensure call copies a shared list before the add, so a message already built from
         * this builder keeps its old contents. Nulls are rejected explicitly on this path.
         */
        public Builder addExternalIndex(IndexNode value) {
            if (externalIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExternalIndexIsMutable();
                externalIndex_.add(value);
                onChanged();
            } else {
                externalIndexBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * builderForValue.build() runs immediately, so later edits to that builder do not reach
         * this list; the element is a snapshot taken at the moment of the call.
         */
        public Builder addExternalIndex(IndexNode.Builder builderForValue) {
            if (externalIndexBuilder_ == null) {
                ensureExternalIndexIsMutable();
                externalIndex_.add(builderForValue.build());
                onChanged();
            } else {
                externalIndexBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserts before the element currently at index; valid positions run from 0 to the current
         * count, and appending at count behaves like the one-argument add.
         */
        public Builder addExternalIndex(int index, IndexNode value) {
            if (externalIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExternalIndexIsMutable();
                externalIndex_.add(index, value);
                onChanged();
            } else {
                externalIndexBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addExternalIndex(int index, IndexNode.Builder builderForValue) {
            if (externalIndexBuilder_ == null) {
                ensureExternalIndexIsMutable();
                externalIndex_.add(index, builderForValue.build());
                onChanged();
            } else {
                externalIndexBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Switches externalIndex to its field builder for good and appends an empty IndexNode
         * builder; edits made through the returned builder appear in the next build.
         */
        public IndexNode.Builder addExternalIndexBuilder() {
            return getExternalIndexFieldBuilder().addBuilder(IndexNode.getDefaultInstance());
        }

        public IndexNode.Builder addExternalIndexBuilder(int index) {
            return getExternalIndexFieldBuilder().addBuilder(index, IndexNode.getDefaultInstance());
        }

        /**
         * The four addHotSpots overloads mirror the externalIndex ones: value or builder, appended
         * or inserted at an index, with copy-on-write through ensureHotSpotsIsMutable.
         */
        public Builder addHotSpots(HotSpot value) {
            if (hotSpotsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotSpotsIsMutable();
                hotSpots_.add(value);
                onChanged();
            } else {
                hotSpotsBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addHotSpots(HotSpot.Builder builderForValue) {
            if (hotSpotsBuilder_ == null) {
                ensureHotSpotsIsMutable();
                hotSpots_.add(builderForValue.build());
                onChanged();
            } else {
                hotSpotsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addHotSpots(int index, HotSpot value) {
            if (hotSpotsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotSpotsIsMutable();
                hotSpots_.add(index, value);
                onChanged();
            } else {
                hotSpotsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addHotSpots(int index, HotSpot.Builder builderForValue) {
            if (hotSpotsBuilder_ == null) {
                ensureHotSpotsIsMutable();
                hotSpots_.add(index, builderForValue.build());
                onChanged();
            } else {
                hotSpotsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Forces the hotSpots field builder into existence, after which the plain hotSpots_ list
         * is null and no longer consulted.
         */
        public HotSpot.Builder addHotSpotsBuilder() {
            return getHotSpotsFieldBuilder().addBuilder(HotSpot.getDefaultInstance());
        }

        public HotSpot.Builder addHotSpotsBuilder(int index) {
            return getHotSpotsFieldBuilder().addBuilder(index, HotSpot.getDefaultInstance());
        }

        /**
         * mediaIndex add path; copy-on-write under bit 0x01 protects any message already built
         * from this builder.
         */
        public Builder addMediaIndex(IndexNode value) {
            if (mediaIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaIndexIsMutable();
                mediaIndex_.add(value);
                onChanged();
            } else {
                mediaIndexBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addMediaIndex(IndexNode.Builder builderForValue) {
            if (mediaIndexBuilder_ == null) {
                ensureMediaIndexIsMutable();
                mediaIndex_.add(builderForValue.build());
                onChanged();
            } else {
                mediaIndexBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMediaIndex(int index, IndexNode value) {
            if (mediaIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaIndexIsMutable();
                mediaIndex_.add(index, value);
                onChanged();
            } else {
                mediaIndexBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addMediaIndex(int index, IndexNode.Builder builderForValue) {
            if (mediaIndexBuilder_ == null) {
                ensureMediaIndexIsMutable();
                mediaIndex_.add(index, builderForValue.build());
                onChanged();
            } else {
                mediaIndexBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Returns a live child builder. Because the field builder is registered as its parent,
         * edits to the child invalidate this builder's built state.
         */
        public IndexNode.Builder addMediaIndexBuilder() {
            return getMediaIndexFieldBuilder().addBuilder(IndexNode.getDefaultInstance());
        }

        public IndexNode.Builder addMediaIndexBuilder(int index) {
            return getMediaIndexFieldBuilder().addBuilder(index, IndexNode.getDefaultInstance());
        }

        /**
         * signalIndex add path under bit 0x02, with the same null check and copy-on-write as the
         * other lists.
         */
        public Builder addSignalIndex(IndexNode value) {
            if (signalIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSignalIndexIsMutable();
                signalIndex_.add(value);
                onChanged();
            } else {
                signalIndexBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addSignalIndex(IndexNode.Builder builderForValue) {
            if (signalIndexBuilder_ == null) {
                ensureSignalIndexIsMutable();
                signalIndex_.add(builderForValue.build());
                onChanged();
            } else {
                signalIndexBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addSignalIndex(int index, IndexNode value) {
            if (signalIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSignalIndexIsMutable();
                signalIndex_.add(index, value);
                onChanged();
            } else {
                signalIndexBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addSignalIndex(int index, IndexNode.Builder builderForValue) {
            if (signalIndexBuilder_ == null) {
                ensureSignalIndexIsMutable();
                signalIndex_.add(index, builderForValue.build());
                onChanged();
            } else {
                signalIndexBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public IndexNode.Builder addSignalIndexBuilder() {
            return getSignalIndexFieldBuilder().addBuilder(IndexNode.getDefaultInstance());
        }

        public IndexNode.Builder addSignalIndexBuilder(int index) {
            return getSignalIndexFieldBuilder().addBuilder(index, IndexNode.getDefaultInstance());
        }

        /**
         * videoIndex add path under bit 0x04.
         */
        public Builder addVideoIndex(IndexNode value) {
            if (videoIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoIndexIsMutable();
                videoIndex_.add(value);
                onChanged();
            } else {
                videoIndexBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addVideoIndex(IndexNode.Builder builderForValue) {
            if (videoIndexBuilder_ == null) {
                ensureVideoIndexIsMutable();
                videoIndex_.add(builderForValue.build());
                onChanged();
            } else {
                videoIndexBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addVideoIndex(int index, IndexNode value) {
            if (videoIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoIndexIsMutable();
                videoIndex_.add(index, value);
                onChanged();
            } else {
                videoIndexBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addVideoIndex(int index, IndexNode.Builder builderForValue) {
            if (videoIndexBuilder_ == null) {
                ensureVideoIndexIsMutable();
                videoIndex_.add(index, builderForValue.build());
                onChanged();
            } else {
                videoIndexBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public IndexNode.Builder addVideoIndexBuilder() {
            return getVideoIndexFieldBuilder().addBuilder(IndexNode.getDefaultInstance());
        }

        public IndexNode.Builder addVideoIndexBuilder(int index) {
            return getVideoIndexFieldBuilder().addBuilder(index, IndexNode.getDefaultInstance());
        }

        /**
         * videoParams add path under bit 0x08, holding VideoParam rather than IndexNode values.
         */
        public Builder addVideoParams(VideoParam value) {
            if (videoParamsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoParamsIsMutable();
                videoParams_.add(value);
                onChanged();
            } else {
                videoParamsBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addVideoParams(VideoParam.Builder builderForValue) {
            if (videoParamsBuilder_ == null) {
                ensureVideoParamsIsMutable();
                videoParams_.add(builderForValue.build());
                onChanged();
            } else {
                videoParamsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addVideoParams(int index, VideoParam value) {
            if (videoParamsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoParamsIsMutable();
                videoParams_.add(index, value);
                onChanged();
            } else {
                videoParamsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addVideoParams(int index, VideoParam.Builder builderForValue) {
            if (videoParamsBuilder_ == null) {
                ensureVideoParamsIsMutable();
                videoParams_.add(index, builderForValue.build());
                onChanged();
            } else {
                videoParamsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public VideoParam.Builder addVideoParamsBuilder() {
            return getVideoParamsFieldBuilder().addBuilder(VideoParam.getDefaultInstance());
        }

        public VideoParam.Builder addVideoParamsBuilder(int index) {
            return getVideoParamsFieldBuilder().addBuilder(index, VideoParam.getDefaultInstance());
        }

        /**
         * isInitialized on Metadata always returns true, so in practice this never throws and
         * yields the same object buildPartial would.
         */
        @Override
        public Metadata build() {
            Metadata result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the builder's lists to a new message. For an owned list, the list is wrapped
         * unmodifiable and its bit cleared, so the message and builder share one ArrayList while
         * the builder treats it as foreign. Example: add two media nodes, build (message has 2),
         * add a third; ensureMediaIndexIsMutable copies first, so the builder holds 3 and the
         * message still holds 2.
         */
        @Override
        public Metadata buildPartial() {
            Metadata result = new Metadata(this);
            // Meta is taken as is when held directly, or built from the field builder when one
            // exists; a null meta_ leaves the message without Meta.
            if (metaBuilder_ == null) {
                result.meta_ = meta_;
            } else {
                result.meta_ = metaBuilder_.build();
            }
            if (mediaIndexBuilder_ == null) {
                if ((bitField0_ & 0x00000001) != 0) {
                    mediaIndex_ = Collections.unmodifiableList(mediaIndex_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.mediaIndex_ = mediaIndex_;
            } else {
                result.mediaIndex_ = mediaIndexBuilder_.build();
            }
            if (signalIndexBuilder_ == null) {
                if ((bitField0_ & 0x00000002) != 0) {
                    signalIndex_ = Collections.unmodifiableList(signalIndex_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.signalIndex_ = signalIndex_;
            } else {
                result.signalIndex_ = signalIndexBuilder_.build();
            }
            if (videoIndexBuilder_ == null) {
                if ((bitField0_ & 0x00000004) != 0) {
                    videoIndex_ = Collections.unmodifiableList(videoIndex_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.videoIndex_ = videoIndex_;
            } else {
                result.videoIndex_ = videoIndexBuilder_.build();
            }
            if (videoParamsBuilder_ == null) {
                if ((bitField0_ & 0x00000008) != 0) {
                    videoParams_ = Collections.unmodifiableList(videoParams_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.videoParams_ = videoParams_;
            } else {
                result.videoParams_ = videoParamsBuilder_.build();
            }
            if (hotSpotsBuilder_ == null) {
                if ((bitField0_ & 0x00000010) != 0) {
                    hotSpots_ = Collections.unmodifiableList(hotSpots_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.hotSpots_ = hotSpots_;
            } else {
                result.hotSpots_ = hotSpotsBuilder_.build();
            }
            if (externalIndexBuilder_ == null) {
                if ((bitField0_ & 0x00000020) != 0) {
                    externalIndex_ = Collections.unmodifiableList(externalIndex_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.externalIndex_ = externalIndex_;
            } else {
                result.externalIndex_ = externalIndexBuilder_.build();
            }
            // Records that the current state has been built, so the next change marks the builder
            // dirty again and notifies any parent.
            onBuilt();
            return result;
        }

        /**
         * Resets every field. The meta builder is discarded outright, while list field builders
         * are kept and emptied, so a builder forced into field-builder mode stays in that mode.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (metaBuilder_ == null) {
                meta_ = null;
            } else {
                meta_ = null;
                metaBuilder_ = null;
            }
            // Plain lists go back to the shared empty list with their bit cleared, so the next
            // write allocates a fresh ArrayList instead of touching one a built message may hold.
            if (mediaIndexBuilder_ == null) {
                mediaIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                mediaIndexBuilder_.clear();
            }
            if (signalIndexBuilder_ == null) {
                signalIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                signalIndexBuilder_.clear();
            }
            if (videoIndexBuilder_ == null) {
                videoIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                videoIndexBuilder_.clear();
            }
            if (videoParamsBuilder_ == null) {
                videoParams_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                videoParamsBuilder_.clear();
            }
            if (hotSpotsBuilder_ == null) {
                hotSpots_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
            } else {
                hotSpotsBuilder_.clear();
            }
            if (externalIndexBuilder_ == null) {
                externalIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
            } else {
                externalIndexBuilder_.clear();
            }
            return this;
        }

        /**
         * Unlike clear, the per-field clear methods call onChanged on the plain-list path so a
         * parent builder learns of the change.
         */
        public Builder clearExternalIndex() {
            if (externalIndexBuilder_ == null) {
                externalIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
            } else {
                externalIndexBuilder_.clear();
            }
            return this;
        }

        public Builder clearHotSpots() {
            if (hotSpotsBuilder_ == null) {
                hotSpots_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                hotSpotsBuilder_.clear();
            }
            return this;
        }

        public Builder clearMediaIndex() {
            if (mediaIndexBuilder_ == null) {
                mediaIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                mediaIndexBuilder_.clear();
            }
            return this;
        }

        /**
         * Drops the Meta field builder entirely, so hasMeta becomes false on both paths.
         */
        public Builder clearMeta() {
            if (metaBuilder_ == null) {
                meta_ = null;
                onChanged();
            } else {
                meta_ = null;
                metaBuilder_ = null;
            }
            return this;
        }

        public Builder clearSignalIndex() {
            if (signalIndexBuilder_ == null) {
                signalIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                signalIndexBuilder_.clear();
            }
            return this;
        }

        public Builder clearVideoIndex() {
            if (videoIndexBuilder_ == null) {
                videoIndex_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                videoIndexBuilder_.clear();
            }
            return this;
        }

        public Builder clearVideoParams() {
            if (videoParamsBuilder_ == null) {
                videoParams_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                videoParamsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * A Metadata argument takes the typed merge below; any other Message goes through the
         * reflective merge in the superclass, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Metadata) {
                return mergeFrom((Metadata) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * If parsing fails partway, the finally block still merges the partial message taken from
         * the exception before the unwrapped IOException propagates, so this builder keeps every
         * field read before the error.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Metadata parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Metadata) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Removes by position and shifts later elements down; the index must lie in 0..count-1.
         * The ensure call first copies a shared list so built messages are untouched.
         */
        public Builder removeExternalIndex(int index) {
            if (externalIndexBuilder_ == null) {
                ensureExternalIndexIsMutable();
                externalIndex_.remove(index);
                onChanged();
            } else {
                externalIndexBuilder_.remove(index);
            }
            return this;
        }

        public Builder removeHotSpots(int index) {
            if (hotSpotsBuilder_ == null) {
                ensureHotSpotsIsMutable();
                hotSpots_.remove(index);
                onChanged();
            } else {
                hotSpotsBuilder_.remove(index);
            }
            return this;
        }

        public Builder removeMediaIndex(int index) {
            if (mediaIndexBuilder_ == null) {
                ensureMediaIndexIsMutable();
                mediaIndex_.remove(index);
                onChanged();
            } else {
                mediaIndexBuilder_.remove(index);
            }
            return this;
        }

        public Builder removeSignalIndex(int index) {
            if (signalIndexBuilder_ == null) {
                ensureSignalIndexIsMutable();
                signalIndex_.remove(index);
                onChanged();
            } else {
                signalIndexBuilder_.remove(index);
            }
            return this;
        }

        public Builder removeVideoIndex(int index) {
            if (videoIndexBuilder_ == null) {
                ensureVideoIndexIsMutable();
                videoIndex_.remove(index);
                onChanged();
            } else {
                videoIndexBuilder_.remove(index);
            }
            return this;
        }

        public Builder removeVideoParams(int index) {
            if (videoParamsBuilder_ == null) {
                ensureVideoParamsIsMutable();
                videoParams_.remove(index);
                onChanged();
            } else {
                videoParamsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Replaces the element at an existing index; it cannot grow the list, so index must be
         * below the current count.
         */
        public Builder setExternalIndex(int index, IndexNode value) {
            if (externalIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExternalIndexIsMutable();
                externalIndex_.set(index, value);
                onChanged();
            } else {
                externalIndexBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setExternalIndex(int index, IndexNode.Builder builderForValue) {
            if (externalIndexBuilder_ == null) {
                ensureExternalIndexIsMutable();
                externalIndex_.set(index, builderForValue.build());
                onChanged();
            } else {
                externalIndexBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setHotSpots(int index, HotSpot value) {
            if (hotSpotsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotSpotsIsMutable();
                hotSpots_.set(index, value);
                onChanged();
            } else {
                hotSpotsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setHotSpots(int index, HotSpot.Builder builderForValue) {
            if (hotSpotsBuilder_ == null) {
                ensureHotSpotsIsMutable();
                hotSpots_.set(index, builderForValue.build());
                onChanged();
            } else {
                hotSpotsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setMediaIndex(int index, IndexNode value) {
            if (mediaIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaIndexIsMutable();
                mediaIndex_.set(index, value);
                onChanged();
            } else {
                mediaIndexBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setMediaIndex(int index, IndexNode.Builder builderForValue) {
            if (mediaIndexBuilder_ == null) {
                ensureMediaIndexIsMutable();
                mediaIndex_.set(index, builderForValue.build());
                onChanged();
            } else {
                mediaIndexBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Replaces any existing Meta outright, unlike mergeMeta, which combines the two.
         */
        public Builder setMeta(Meta value) {
            if (metaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meta_ = value;
                onChanged();
            } else {
                metaBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Stores a snapshot built from builderForValue at call time; later edits to that builder
         * are not seen.
         */
        public Builder setMeta(Meta.Builder builderForValue) {
            if (metaBuilder_ == null) {
                meta_ = builderForValue.build();
                onChanged();
            } else {
                metaBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setSignalIndex(int index, IndexNode value) {
            if (signalIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSignalIndexIsMutable();
                signalIndex_.set(index, value);
                onChanged();
            } else {
                signalIndexBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setSignalIndex(int index, IndexNode.Builder builderForValue) {
            if (signalIndexBuilder_ == null) {
                ensureSignalIndexIsMutable();
                signalIndex_.set(index, builderForValue.build());
                onChanged();
            } else {
                signalIndexBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setVideoIndex(int index, IndexNode value) {
            if (videoIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoIndexIsMutable();
                videoIndex_.set(index, value);
                onChanged();
            } else {
                videoIndexBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setVideoIndex(int index, IndexNode.Builder builderForValue) {
            if (videoIndexBuilder_ == null) {
                ensureVideoIndexIsMutable();
                videoIndex_.set(index, builderForValue.build());
                onChanged();
            } else {
                videoIndexBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setVideoParams(int index, VideoParam value) {
            if (videoParamsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoParamsIsMutable();
                videoParams_.set(index, value);
                onChanged();
            } else {
                videoParamsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setVideoParams(int index, VideoParam.Builder builderForValue) {
            if (videoParamsBuilder_ == null) {
                ensureVideoParamsIsMutable();
                videoParams_.set(index, builderForValue.build());
                onChanged();
            } else {
                videoParamsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Copy-on-write guard: on the first write after the list became shared, copies it into a
         * private ArrayList and sets bit 0x20; later writes find the bit set and skip the copy.
         * Example: after mergeFrom adopts another message's 3-element list, the first add copies
         * those 3 and then appends a fourth.
         */
        private void ensureExternalIndexIsMutable() {
            if ((bitField0_ & 0x00000020) == 0) {
                externalIndex_ = new ArrayList<IndexNode>(externalIndex_);
                bitField0_ |= 0x00000020;
            }
        }

        private void ensureHotSpotsIsMutable() {
            if ((bitField0_ & 0x00000010) == 0) {
                hotSpots_ = new ArrayList<HotSpot>(hotSpots_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * Same guard for mediaIndex under bit 0x01; every plain-list mutator of mediaIndex calls
         * this before changing the list.
         */
        private void ensureMediaIndexIsMutable() {
            if ((bitField0_ & 0x00000001) == 0) {
                mediaIndex_ = new ArrayList<IndexNode>(mediaIndex_);
                bitField0_ |= 0x00000001;
            }
        }

        private void ensureVideoParamsIsMutable() {
            if ((bitField0_ & 0x00000008) == 0) {
                videoParams_ = new ArrayList<VideoParam>(videoParams_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * Builder getters read from whichever store is active: the plain list while no field
         * builder exists, otherwise the field builder.
         */
        @Override
        public IndexNode getSignalIndex(int index) {
            if (signalIndexBuilder_ == null) {
                return signalIndex_.get(index);
            } else {
                return signalIndexBuilder_.getMessage(index);
            }
        }

        /**
         * On the plain-list path this returns an unmodifiable view, not a copy; if the builder
         * later changes the same owned list in place, the view shows the change, but after a
         * copy-on-write it keeps showing the old list.
         */
        @Override
        public List<IndexNode> getSignalIndexList() {
            if (signalIndexBuilder_ == null) {
                return Collections.unmodifiableList(signalIndex_);
            } else {
                return signalIndexBuilder_.getMessageList();
            }
        }

        @Override
        public IndexNodeOrBuilder getSignalIndexOrBuilder(int index) {
            if (signalIndexBuilder_ == null) {
                return signalIndex_.get(index);
            } else {
                return signalIndexBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends IndexNodeOrBuilder> getSignalIndexOrBuilderList() {
            if (signalIndexBuilder_ != null) {
                return signalIndexBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(signalIndex_);
            }
        }

        @Override
        public IndexNode getMediaIndex(int index) {
            if (mediaIndexBuilder_ == null) {
                return mediaIndex_.get(index);
            } else {
                return mediaIndexBuilder_.getMessage(index);
            }
        }

        /**
         * Calling this switches mediaIndex to its field builder for good and returns the live
         * builder for an existing element; the index must already exist.
         */
        public IndexNode.Builder getMediaIndexBuilder(int index) {
            return getMediaIndexFieldBuilder().getBuilder(index);
        }

        @Override
        public List<IndexNode> getMediaIndexList() {
            if (mediaIndexBuilder_ == null) {
                return Collections.unmodifiableList(mediaIndex_);
            } else {
                return mediaIndexBuilder_.getMessageList();
            }
        }

        @Override
        public IndexNodeOrBuilder getMediaIndexOrBuilder(int index) {
            if (mediaIndexBuilder_ == null) {
                return mediaIndex_.get(index);
            } else {
                return mediaIndexBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends IndexNodeOrBuilder> getMediaIndexOrBuilderList() {
            if (mediaIndexBuilder_ != null) {
                return mediaIndexBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(mediaIndex_);
            }
        }

        public IndexNode.Builder getExternalIndexBuilder(int index) {
            return getExternalIndexFieldBuilder().getBuilder(index);
        }

        /**
         * Returns the field builder's list of child builders, one per element, creating them as
         * needed; edits to any of them show up in the next build.
         */
        public List<IndexNode.Builder> getExternalIndexBuilderList() {
            return getExternalIndexFieldBuilder().getBuilderList();
        }

        @Override
        public int getSignalIndexCount() {
            if (signalIndexBuilder_ == null) {
                return signalIndex_.size();
            } else {
                return signalIndexBuilder_.getCount();
            }
        }

        public IndexNode.Builder getSignalIndexBuilder(int index) {
            return getSignalIndexFieldBuilder().getBuilder(index);
        }

        @Override
        public HotSpot getHotSpots(int index) {
            if (hotSpotsBuilder_ == null) {
                return hotSpots_.get(index);
            } else {
                return hotSpotsBuilder_.getMessage(index);
            }
        }

        @Override
        public IndexNode getVideoIndex(int index) {
            if (videoIndexBuilder_ == null) {
                return videoIndex_.get(index);
            } else {
                return videoIndexBuilder_.getMessage(index);
            }
        }

        @Override
        public IndexNodeOrBuilder getVideoIndexOrBuilder(int index) {
            if (videoIndexBuilder_ == null) {
                return videoIndex_.get(index);
            } else {
                return videoIndexBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<IndexNode> getVideoIndexList() {
            if (videoIndexBuilder_ == null) {
                return Collections.unmodifiableList(videoIndex_);
            } else {
                return videoIndexBuilder_.getMessageList();
            }
        }

        @Override
        public List<? extends IndexNodeOrBuilder> getVideoIndexOrBuilderList() {
            if (videoIndexBuilder_ != null) {
                return videoIndexBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(videoIndex_);
            }
        }

        @Override
        public int getVideoIndexCount() {
            if (videoIndexBuilder_ == null) {
                return videoIndex_.size();
            } else {
                return videoIndexBuilder_.getCount();
            }
        }

        @Override
        public IndexNode getExternalIndex(int index) {
            if (externalIndexBuilder_ == null) {
                return externalIndex_.get(index);
            } else {
                return externalIndexBuilder_.getMessage(index);
            }
        }

        @Override
        public List<IndexNode> getExternalIndexList() {
            if (externalIndexBuilder_ == null) {
                return Collections.unmodifiableList(externalIndex_);
            } else {
                return externalIndexBuilder_.getMessageList();
            }
        }

        @Override
        public IndexNodeOrBuilder getExternalIndexOrBuilder(int index) {
            if (externalIndexBuilder_ == null) {
                return externalIndex_.get(index);
            } else {
                return externalIndexBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends IndexNodeOrBuilder> getExternalIndexOrBuilderList() {
            if (externalIndexBuilder_ != null) {
                return externalIndexBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(externalIndex_);
            }
        }

        public List<IndexNode.Builder> getVideoIndexBuilderList() {
            return getVideoIndexFieldBuilder().getBuilderList();
        }

        @Override
        public int getVideoParamsCount() {
            if (videoParamsBuilder_ == null) {
                return videoParams_.size();
            } else {
                return videoParamsBuilder_.getCount();
            }
        }

        public List<HotSpot.Builder> getHotSpotsBuilderList() {
            return getHotSpotsFieldBuilder().getBuilderList();
        }

        @Override
        public HotSpotOrBuilder getHotSpotsOrBuilder(int index) {
            if (hotSpotsBuilder_ == null) {
                return hotSpots_.get(index);
            } else {
                return hotSpotsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<HotSpot> getHotSpotsList() {
            if (hotSpotsBuilder_ == null) {
                return Collections.unmodifiableList(hotSpots_);
            } else {
                return hotSpotsBuilder_.getMessageList();
            }
        }

        @Override
        public int getHotSpotsCount() {
            if (hotSpotsBuilder_ == null) {
                return hotSpots_.size();
            } else {
                return hotSpotsBuilder_.getCount();
            }
        }

        @Override
        public VideoParam getVideoParams(int index) {
            if (videoParamsBuilder_ == null) {
                return videoParams_.get(index);
            } else {
                return videoParamsBuilder_.getMessage(index);
            }
        }

        @Override
        public List<VideoParam> getVideoParamsList() {
            if (videoParamsBuilder_ == null) {
                return Collections.unmodifiableList(videoParams_);
            } else {
                return videoParamsBuilder_.getMessageList();
            }
        }

        @Override
        public VideoParamOrBuilder getVideoParamsOrBuilder(int index) {
            if (videoParamsBuilder_ == null) {
                return videoParams_.get(index);
            } else {
                return videoParamsBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<VideoParam.Builder> getVideoParamsBuilderList() {
            return getVideoParamsFieldBuilder().getBuilderList();
        }

        @Override
        public List<? extends VideoParamOrBuilder> getVideoParamsOrBuilderList() {
            if (videoParamsBuilder_ != null) {
                return videoParamsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(videoParams_);
            }
        }

        public HotSpot.Builder getHotSpotsBuilder(int index) {
            return getHotSpotsFieldBuilder().getBuilder(index);
        }

        @Override
        public List<? extends HotSpotOrBuilder> getHotSpotsOrBuilderList() {
            if (hotSpotsBuilder_ != null) {
                return hotSpotsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(hotSpots_);
            }
        }

        /**
         * Moves hotSpots_ into a new field builder, passing the ownership bit so the field builder
         * knows whether it may mutate the list in place or must copy it first, then nulls
         * hotSpots_ so only the field builder path is used afterwards.
         */
        private RepeatedFieldBuilderV3<HotSpot, HotSpot.Builder, HotSpotOrBuilder> getHotSpotsFieldBuilder() {
            if (hotSpotsBuilder_ == null) {
                hotSpotsBuilder_ = new RepeatedFieldBuilderV3<HotSpot, HotSpot.Builder, HotSpotOrBuilder>(hotSpots_, (bitField0_ & 0x00000010) != 0, getParentForChildren(), isClean());
                hotSpots_ = null;
            }
            return hotSpotsBuilder_;
        }

        /**
         * Delegates to the superclass clone, which copies this builder's current contents into a
         * new Builder.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        public List<IndexNode.Builder> getMediaIndexBuilderList() {
            return getMediaIndexFieldBuilder().getBuilderList();
        }

        @Override
        public Metadata getDefaultInstanceForType() {
            return Metadata.getDefaultInstance();
        }

        /**
         * Skips all work for the default instance. Otherwise Meta is merged rather than replaced,
         * and each list is appended in order: this [a] merged with other [b, c] gives [a, b, c].
         * Empty lists on the other side leave this builder unchanged.
         */
        public Builder mergeFrom(Metadata other) {
            if (other == Metadata.getDefaultInstance()) {
                return this;
            }
            if (other.hasMeta()) {
                mergeMeta(other.getMeta());
            }
            if (mediaIndexBuilder_ == null) {
                if (!other.mediaIndex_.isEmpty()) {
                    // When this list is empty, the other message's immutable list is adopted
                    // without copying and the bit cleared, so a later write copies it first
                    // instead of changing the other message.
                    if (mediaIndex_.isEmpty()) {
                        mediaIndex_ = other.mediaIndex_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMediaIndexIsMutable();
                        mediaIndex_.addAll(other.mediaIndex_);
                    }
                    onChanged();
                }
            } else {
                if (!other.mediaIndex_.isEmpty()) {
                    // An empty field builder is disposed and replaced by the other list, as on the
                    // plain path. A new field builder is created at once only when
                    // alwaysUseFieldBuilders is set; otherwise the plain-list path resumes.
                    if (mediaIndexBuilder_.isEmpty()) {
                        mediaIndexBuilder_.dispose();
                        mediaIndexBuilder_ = null;
                        mediaIndex_ = other.mediaIndex_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        mediaIndexBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getMediaIndexFieldBuilder() : null;
                    } else {
                        mediaIndexBuilder_.addAllMessages(other.mediaIndex_);
                    }
                }
            }
            // signalIndex merge, same adopt-or-append logic under bit 0x02.
            if (signalIndexBuilder_ == null) {
                if (!other.signalIndex_.isEmpty()) {
                    if (signalIndex_.isEmpty()) {
                        signalIndex_ = other.signalIndex_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureSignalIndexIsMutable();
                        signalIndex_.addAll(other.signalIndex_);
                    }
                    onChanged();
                }
            } else {
                if (!other.signalIndex_.isEmpty()) {
                    if (signalIndexBuilder_.isEmpty()) {
                        signalIndexBuilder_.dispose();
                        signalIndexBuilder_ = null;
                        signalIndex_ = other.signalIndex_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        signalIndexBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getSignalIndexFieldBuilder() : null;
                    } else {
                        signalIndexBuilder_.addAllMessages(other.signalIndex_);
                    }
                }
            }
            // videoIndex merge under bit 0x04.
            if (videoIndexBuilder_ == null) {
                if (!other.videoIndex_.isEmpty()) {
                    if (videoIndex_.isEmpty()) {
                        videoIndex_ = other.videoIndex_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureVideoIndexIsMutable();
                        videoIndex_.addAll(other.videoIndex_);
                    }
                    onChanged();
                }
            } else {
                if (!other.videoIndex_.isEmpty()) {
                    if (videoIndexBuilder_.isEmpty()) {
                        videoIndexBuilder_.dispose();
                        videoIndexBuilder_ = null;
                        videoIndex_ = other.videoIndex_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        videoIndexBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getVideoIndexFieldBuilder() : null;
                    } else {
                        videoIndexBuilder_.addAllMessages(other.videoIndex_);
                    }
                }
            }
            // videoParams merge under bit 0x08.
            if (videoParamsBuilder_ == null) {
                if (!other.videoParams_.isEmpty()) {
                    if (videoParams_.isEmpty()) {
                        videoParams_ = other.videoParams_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureVideoParamsIsMutable();
                        videoParams_.addAll(other.videoParams_);
                    }
                    onChanged();
                }
            } else {
                if (!other.videoParams_.isEmpty()) {
                    if (videoParamsBuilder_.isEmpty()) {
                        videoParamsBuilder_.dispose();
                        videoParamsBuilder_ = null;
                        videoParams_ = other.videoParams_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        videoParamsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getVideoParamsFieldBuilder() : null;
                    } else {
                        videoParamsBuilder_.addAllMessages(other.videoParams_);
                    }
                }
            }
            // hotSpots merge under bit 0x10.
            if (hotSpotsBuilder_ == null) {
                if (!other.hotSpots_.isEmpty()) {
                    if (hotSpots_.isEmpty()) {
                        hotSpots_ = other.hotSpots_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureHotSpotsIsMutable();
                        hotSpots_.addAll(other.hotSpots_);
                    }
                    onChanged();
                }
            } else {
                if (!other.hotSpots_.isEmpty()) {
                    if (hotSpotsBuilder_.isEmpty()) {
                        hotSpotsBuilder_.dispose();
                        hotSpotsBuilder_ = null;
                        hotSpots_ = other.hotSpots_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        hotSpotsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getHotSpotsFieldBuilder() : null;
                    } else {
                        hotSpotsBuilder_.addAllMessages(other.hotSpots_);
                    }
                }
            }
            // externalIndex merge under bit 0x20.
            if (externalIndexBuilder_ == null) {
                if (!other.externalIndex_.isEmpty()) {
                    if (externalIndex_.isEmpty()) {
                        externalIndex_ = other.externalIndex_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureExternalIndexIsMutable();
                        externalIndex_.addAll(other.externalIndex_);
                    }
                    onChanged();
                }
            } else {
                if (!other.externalIndex_.isEmpty()) {
                    if (externalIndexBuilder_.isEmpty()) {
                        externalIndexBuilder_.dispose();
                        externalIndexBuilder_ = null;
                        externalIndex_ = other.externalIndex_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                        externalIndexBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getExternalIndexFieldBuilder() : null;
                    } else {
                        externalIndexBuilder_.addAllMessages(other.externalIndex_);
                    }
                }
            }
            // Unknown fields from the other message are merged into this builder's set rather than
            // replacing it, and one final onChanged covers every change made above.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * If a Meta is already present, builds a combined Meta in which fields set in value
         * override and repeated fields append; with no existing Meta, value is stored as is.
         * buildPartial is used so the merge never fails on initialization checks.
         */
        public Builder mergeMeta(Meta value) {
            if (metaBuilder_ == null) {
                if (meta_ != null) {
                    meta_ = Meta.newBuilder(meta_).mergeFrom(value).buildPartial();
                } else {
                    meta_ = value;
                }
                onChanged();
            } else {
                metaBuilder_.mergeFrom(value);
            }
            return this;
        }

        public IndexNode.Builder getVideoIndexBuilder(int index) {
            return getVideoIndexFieldBuilder().getBuilder(index);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return KrfMetadata.internal_static_krf_Metadata_descriptor;
        }

        public VideoParam.Builder getVideoParamsBuilder(int index) {
            return getVideoParamsFieldBuilder().getBuilder(index);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return KrfMetadata.internal_static_krf_Metadata_fieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, Builder.class);
        }

        /**
         * When the library flag alwaysUseFieldBuilders is on, creates all six list field builders
         * up front, so every list operation takes the field-builder path; the Meta field builder
         * is not forced here.
         */
        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
                getMediaIndexFieldBuilder();
                getSignalIndexFieldBuilder();
                getVideoIndexFieldBuilder();
                getVideoParamsFieldBuilder();
                getHotSpotsFieldBuilder();
                getExternalIndexFieldBuilder();
            }
        }

        /**
         * No field of Metadata is required, so the builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public MetaOrBuilder getMetaOrBuilder() {
            if (metaBuilder_ != null) {
                return metaBuilder_.getMessageOrBuilder();
            } else {
                return meta_ == null ? Meta.getDefaultInstance() : meta_;
            }
        }

        @Override
        public Meta getMeta() {
            if (metaBuilder_ == null) {
                return meta_ == null ? Meta.getDefaultInstance() : meta_;
            } else {
                return metaBuilder_.getMessage();
            }
        }

        /**
         * Marks the builder changed and returns a live Meta builder. After this call hasMeta is
         * true even if nothing is set on the returned builder, because metaBuilder_ is no longer
         * null.
         */
        public Meta.Builder getMetaBuilder() {
            onChanged();
            return getMetaFieldBuilder().getBuilder();
        }

        /**
         * Seeds the field builder with getMeta(), the default Meta when none is set, then nulls
         * meta_ so metaBuilder_ becomes the only holder of the value.
         */
        private SingleFieldBuilderV3<Meta, Meta.Builder, MetaOrBuilder> getMetaFieldBuilder() {
            if (metaBuilder_ == null) {
                metaBuilder_ = new SingleFieldBuilderV3<Meta, Meta.Builder, MetaOrBuilder>(getMeta(), getParentForChildren(), isClean());
                meta_ = null;
            }
            return metaBuilder_;
        }

        @Override
        public int getExternalIndexCount() {
            if (externalIndexBuilder_ == null) {
                return externalIndex_.size();
            } else {
                return externalIndexBuilder_.getCount();
            }
        }

        /**
         * Either store counts as present; a field builder created only by reading getMetaBuilder
         * still makes this true.
         */
        @Override
        public boolean hasMeta() {
            return metaBuilder_ != null || meta_ != null;
        }

        @Override
        public int getMediaIndexCount() {
            if (mediaIndexBuilder_ == null) {
                return mediaIndex_.size();
            } else {
                return mediaIndexBuilder_.getCount();
            }
        }

        /**
         * Same handover as getHotSpotsFieldBuilder for externalIndex under bit 0x20; afterwards
         * externalIndex_ is null and must not be read directly.
         */
        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> getExternalIndexFieldBuilder() {
            if (externalIndexBuilder_ == null) {
                externalIndexBuilder_ = new RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder>(externalIndex_, (bitField0_ & 0x00000020) != 0, getParentForChildren(), isClean());
                externalIndex_ = null;
            }
            return externalIndexBuilder_;
        }

        /**
         * Copy-on-write guard for signalIndex under bit 0x02.
         */
        private void ensureSignalIndexIsMutable() {
            if ((bitField0_ & 0x00000002) == 0) {
                signalIndex_ = new ArrayList<IndexNode>(signalIndex_);
                bitField0_ |= 0x00000002;
            }
        }

        private void ensureVideoIndexIsMutable() {
            if ((bitField0_ & 0x00000004) == 0) {
                videoIndex_ = new ArrayList<IndexNode>(videoIndex_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Handover for mediaIndex under bit 0x01; isClean() tells the new field builder whether
         * this builder's state has already been built.
         */
        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> getMediaIndexFieldBuilder() {
            if (mediaIndexBuilder_ == null) {
                mediaIndexBuilder_ = new RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder>(mediaIndex_, (bitField0_ & 0x00000001) != 0, getParentForChildren(), isClean());
                mediaIndex_ = null;
            }
            return mediaIndexBuilder_;
        }

        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> getSignalIndexFieldBuilder() {
            if (signalIndexBuilder_ == null) {
                signalIndexBuilder_ = new RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder>(signalIndex_, (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
                signalIndex_ = null;
            }
            return signalIndexBuilder_;
        }

        private RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder> getVideoIndexFieldBuilder() {
            if (videoIndexBuilder_ == null) {
                videoIndexBuilder_ = new RepeatedFieldBuilderV3<IndexNode, IndexNode.Builder, IndexNodeOrBuilder>(videoIndex_, (bitField0_ & 0x00000004) != 0, getParentForChildren(), isClean());
                videoIndex_ = null;
            }
            return videoIndexBuilder_;
        }

        private RepeatedFieldBuilderV3<VideoParam, VideoParam.Builder, VideoParamOrBuilder> getVideoParamsFieldBuilder() {
            if (videoParamsBuilder_ == null) {
                videoParamsBuilder_ = new RepeatedFieldBuilderV3<VideoParam, VideoParam.Builder, VideoParamOrBuilder>(videoParams_, (bitField0_ & 0x00000008) != 0, getParentForChildren(), isClean());
                videoParams_ = null;
            }
            return videoParamsBuilder_;
        }

        public List<IndexNode.Builder> getSignalIndexBuilderList() {
            return getSignalIndexFieldBuilder().getBuilderList();
        }

        /**
         * Reflective setters simply delegate to the superclass, which applies them through the
         * field accessor table, so they reach the same plain lists or field builders as the typed
         * methods.
         */
        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object newValue) {
            return super.setField(field, newValue);
        }
    }

}
