/*
 * A protobuf message carrying seven fields: three strings (token, roomId, serviceId), a repeated
 * TargetRole list, two optional sub-messages (ExternalType and External) and an unsigned 32-bit
 * timeLine. Bytes are decoded by the private stream constructor, which the shared PARSER calls for
 * every parseFrom overload. The message is then read through getters and re-encoded by writeTo,
 * whose field conditions getSerializedSize mirrors. New values are assembled in the nested
 * Builder, and buildPartial copies its fields into a fresh message. String fields hold either a
 * String or a UTF-8 ByteString and swap in whichever form was last requested. DEFAULT_INSTANCE
 * holds every default and is the usual starting point for builders.
 */
package com.galtabex.live.discuss.packet;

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
import com.galtabex.live.model.proto.message.External;
import com.galtabex.live.model.proto.message.ExternalOrBuilder;
import com.galtabex.live.model.proto.message.ExternalType;
import com.galtabex.live.model.proto.message.ExternalTypeOrBuilder;
import com.galtabex.live.model.proto.message.TargetRole;
import com.galtabex.live.model.proto.message.TargetRoleOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable once built or parsed: all mutation happens in Builder, and the message fields are only
 * assigned by the constructors and by Builder.buildPartial.
 */
public final class ServiceExternalPacket extends
        GeneratedMessageV3 implements
        ServiceExternalPacketOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ServiceExternalPacket.newBuilder() to construct.
    private ServiceExternalPacket(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns every field on the result right after
        // this call; the base class takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the proto3 defaults (empty strings, empty list), so a field missing from the wire reads
     * back as empty instead of null; timeLine_ stays 0 and type_ and external_ stay null, meaning
     * absent.
     */
    private ServiceExternalPacket() {
        token_ = "";
        targetRole_ = Collections.emptyList();
        roomId_ = "";
        serviceId_ = "";
    }

    /**
     * Lets the base class create blank instances reflectively; the instance it returns holds the
     * same defaults as DEFAULT_INSTANCE.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new ServiceExternalPacket();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream tag by tag until the end of input or an end-group tag.
     * Each tag is the field number shifted left three bits, OR'd with the wire type. For example,
     * field 7 as a varint gives 7 << 3 | 0 = 56, and field 8 as length-delimited bytes gives 8 <<
     * 3 | 2 = 66.
     */
    private ServiceExternalPacket(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the defaulting constructor first, so only the fields actually present in the input
        // are overwritten.
        this();
        // A null registry fails at once with NullPointerException, before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether targetRole_ has been replaced by a private ArrayList. The list is
        // allocated lazily on the first field-2 tag, so a message without roles keeps the shared
        // empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognised field numbers are kept in unknownFields and written back out by
                    // writeTo. parseUnknownField returns false on an end-group tag, which also
                    // stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so the String stored here always came
                        // from valid UTF-8.
                        String s = input.readStringRequireUtf8();

                        token_ = s;
                        break;
                    }
                    // Each field-2 occurrence appends one role, so repeated occurrences accumulate
                    // in wire order.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            targetRole_ = new ArrayList<TargetRole>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        targetRole_.add(
                                input.readMessage(TargetRole.parser(), extensionRegistry));
                        break;
                    }
                    // When field 3 occurs more than once, the later occurrence is merged into the
                    // earlier value rather than replacing it. Field 4 below follows the same rule.
                    case 26: {
                        ExternalType.Builder subBuilder = null;
                        if (type_ != null) {
                            subBuilder = type_.toBuilder();
                        }
                        type_ = input.readMessage(ExternalType.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(type_);
                            type_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        External.Builder subBuilder = null;
                        if (external_ != null) {
                            subBuilder = external_.toBuilder();
                        }
                        external_ = input.readMessage(External.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(external_);
                            external_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    // Tag 56 is field 7 as a varint; readUInt32 stores the unsigned value in a
                    // Java int, so values above 2147483647 read back as negative.
                    case 56: {

                        timeLine_ = input.readUInt32();
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        serviceId_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partially filled message lets Builder.mergeFrom(CodedInputStream)
            // recover whatever fields were decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message exposes a read-only
            // role list and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                targetRole_ = Collections.unmodifiableList(targetRole_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor stored in DiscussPacketProto; reflective access and hashCode both
     * rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return DiscussPacketProto.serviceExternalPacketDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder;
        // ensureFieldAccessorsInitialized sets them up on first use and returns the same table
        // afterwards.
        return DiscussPacketProto.serviceExternalPacketFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ServiceExternalPacket.class, ServiceExternalPacket.Builder.class);
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8. It is volatile so that the form swapped in
     * by a getter on one thread is published whole to other threads.
     */
    private volatile Object token_;

    /**
     * <code>string token = 1;</code>
     *
     * @return The token.
     */
    @Override
    public String getToken() {
        // Reads the field once into a local, so the type test and the cast act on the same
        // reference even if another thread swaps the field in between.
        Object ref = token_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String, so later getToken calls skip the UTF-8 decode;
            // getTokenBytes may swap the bytes back in later.
            token_ = s;
            return s;
        }
    }

    /**
     * <code>string token = 1;</code>
     *
     * @return The bytes for token.
     */
    @Override
    public ByteString
    getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes, which writeTo and getSerializedSize then reuse instead of
            // re-encoding the String on each call.
            token_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TARGETROLE_FIELD_NUMBER = 2;
    /**
     * After parsing or building from a plain list this is read-only. The getters below hand it out
     * directly, with no copy.
     */
    private List<TargetRole> targetRole_;

    @Override
    public List<TargetRole> getTargetRoleList() {
        return targetRole_;
    }

    @Override
    public List<? extends TargetRoleOrBuilder>
    getTargetRoleOrBuilderList() {
        return targetRole_;
    }

    @Override
    public int getTargetRoleCount() {
        return targetRole_.size();
    }

    @Override
    public TargetRole getTargetRole(int index) {
        return targetRole_.get(index);
    }

    @Override
    public TargetRoleOrBuilder getTargetRoleOrBuilder(
            int index) {
        return targetRole_.get(index);
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent, which is distinct from a present but default-valued
     * ExternalType; hasType and equals both depend on that difference.
     */
    private ExternalType type_;

    @Override
    public boolean hasType() {
        return type_ != null;
    }

    @Override
    public ExternalType getType() {
        // An absent field reads as the shared default instance, never as null, so callers can
        // chain getters without null checks.
        return type_ == null ? ExternalType.getDefaultInstance() : type_;
    }

    @Override
    public ExternalTypeOrBuilder getTypeOrBuilder() {
        return getType();
    }

    public static final int EXTERNAL_FIELD_NUMBER = 4;
    private External external_;

    @Override
    public boolean hasExternal() {
        return external_ != null;
    }

    @Override
    public External getExternal() {
        return external_ == null ? External.getDefaultInstance() : external_;
    }

    @Override
    public ExternalOrBuilder getExternalOrBuilder() {
        return getExternal();
    }

    public static final int ROOMID_FIELD_NUMBER = 5;
    private volatile Object roomId_;

    /**
     * <code>string roomId = 5;</code>
     *
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    /**
     * <code>string roomId = 5;</code>
     *
     * @return The bytes for roomId.
     */
    @Override
    public ByteString
    getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TIMELINE_FIELD_NUMBER = 7;
    /**
     * Carries a proto uint32 in a signed int; for example, 4294967295 on the wire reads back as
     * -1.
     */
    private int timeLine_;

    /**
     * <code>uint32 timeLine = 7;</code>
     *
     * @return The timeLine.
     */
    @Override
    public int getTimeLine() {
        return timeLine_;
    }

    public static final int SERVICEID_FIELD_NUMBER = 8;
    private volatile Object serviceId_;

    /**
     * <code>string serviceId = 8;</code>
     *
     * @return The serviceId.
     */
    @Override
    public String getServiceId() {
        Object ref = serviceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            serviceId_ = s;
            return s;
        }
    }

    /**
     * <code>string serviceId = 8;</code>
     *
     * @return The bytes for serviceId.
     */
    @Override
    public ByteString
    getServiceIdBytes() {
        Object ref = serviceId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            serviceId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Holds -1 until isInitialized first runs, then 1. With no required fields there is nothing to
     * check, so every call returns true.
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
        // Each proto3 scalar is written only when it differs from its default, so an empty string
        // or a zero timeLine takes no bytes at all. getTokenBytes also caches the UTF-8 bytes that
        // writeString then emits.
        if (!getTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, token_);
        }
        // Every role is written as its own field-2 record, in list order, which matches how the
        // parser appends them.
        for (int i = 0; i < targetRole_.size(); i++) {
            output.writeMessage(2, targetRole_.get(i));
        }
        // Sub-messages are written whenever they are present, even if all their fields are
        // default, so presence survives a round trip.
        if (type_ != null) {
            output.writeMessage(3, getType());
        }
        if (external_ != null) {
            output.writeMessage(4, getExternal());
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, roomId_);
        }
        // A negative int is written as its unsigned 32-bit value; for example, -1 becomes
        // 4294967295, a five-byte varint.
        if (timeLine_ != 0) {
            output.writeUInt32(7, timeLine_);
        }
        if (!getServiceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, serviceId_);
        }
        // Unknown fields come last, after the known fields in ascending field-number order 1, 2,
        // 3, 4, 5, 7, 8.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. Because the message is immutable, the first computed size is
        // cached and returned unchanged from then on.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition must match writeTo exactly, or the cached size would disagree with the
        // bytes written. For example, token "ab" costs one tag byte, one length byte and two data
        // bytes, so 4 in total.
        if (!getTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, token_);
        }
        for (int i = 0; i < targetRole_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, targetRole_.get(i));
        }
        if (type_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getType());
        }
        if (external_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getExternal());
        }
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, roomId_);
        }
        if (timeLine_ != 0) {
            // computeUInt32Size counts the tag plus the varint; for example, timeLine 300 is one
            // tag byte and two value bytes, so 3.
            size += CodedOutputStream
                    .computeUInt32Size(7, timeLine_);
        }
        if (!getServiceIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, serviceId_);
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
        // A message of another type is handed to the superclass comparison rather than simply
        // reported as unequal.
        if (!(obj instanceof ServiceExternalPacket)) {
            return super.equals(obj);
        }
        ServiceExternalPacket other = (ServiceExternalPacket) obj;

        // Strings compare by their decoded value, so a String-backed field and a ByteString-backed
        // field with the same text are equal.
        if (!getToken()
                .equals(other.getToken())) {
            return false;
        }
        if (!getTargetRoleList()
                .equals(other.getTargetRoleList())) {
            return false;
        }
        // Presence is compared before value: an absent type and a present default-valued type are
        // unequal, although both getters return an equal default.
        if (hasType() != other.hasType()) {
            return false;
        }
        if (hasType()) {
            if (!getType()
                    .equals(other.getType())) {
                return false;
            }
        }
        if (hasExternal() != other.hasExternal()) {
            return false;
        }
        if (hasExternal()) {
            if (!getExternal()
                    .equals(other.getExternal())) {
                return false;
            }
        }
        if (!getRoomId()
                .equals(other.getRoomId())) {
            return false;
        }
        if (getTimeLine()
                != other.getTimeLine()) {
            return false;
        }
        if (!getServiceId()
                .equals(other.getServiceId())) {
            return false;
        }
        // Unknown fields take part, so two messages that differ only in unrecognised data are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet. A hash that really equals 0 is
        // therefore recomputed on each call, but always to the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes each field number in before its value, so equal values in different fields give
        // different hashes. Roles, type and external are mixed in only when present, in line with
        // equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getToken().hashCode();
        if (getTargetRoleCount() > 0) {
            hash = (37 * hash) + TARGETROLE_FIELD_NUMBER;
            hash = (53 * hash) + getTargetRoleList().hashCode();
        }
        if (hasType()) {
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType().hashCode();
        }
        if (hasExternal()) {
            hash = (37 * hash) + EXTERNAL_FIELD_NUMBER;
            hash = (53 * hash) + getExternal().hashCode();
        }
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + TIMELINE_FIELD_NUMBER;
        // timeLine is added as its raw int, so a negative value seen as unsigned still hashes
        // consistently.
        hash = (53 * hash) + getTimeLine();
        hash = (37 * hash) + SERVICEID_FIELD_NUMBER;
        hash = (53 * hash) + getServiceId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, so they all run the
     * same stream constructor and differ only in the input source.
     */
    public static ServiceExternalPacket parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceExternalPacket parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceExternalPacket parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceExternalPacket parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ServiceExternalPacket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ServiceExternalPacket parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, so a plain
     * I/O failure reaches the caller as IOException and is not wrapped as a protocol error.
     */
    public static ServiceExternalPacket parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ServiceExternalPacket parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static ServiceExternalPacket parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ServiceExternalPacket parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ServiceExternalPacket parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ServiceExternalPacket parseFrom(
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
        // Starting from the default instance takes the toBuilder shortcut and yields an empty
        // Builder, with no merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ServiceExternalPacket prototype) {
        // Copies the prototype's non-default fields into a fresh builder using the merge rules of
        // mergeFrom(ServiceExternalPacket).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Only the default instance skips the merge, since merging all-default fields would change
        // nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Gives a builder nested in a parent builder; its onChanged calls notify that parent, so edits
     * made through the parent's field builders reach it.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each field lives either in a plain field or, once a
     * nested builder is requested, in a field builder; from then on the plain field is null and
     * every accessor routes through the field builder.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ServiceExternalPacketOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DiscussPacketProto.serviceExternalPacketDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DiscussPacketProto.serviceExternalPacketFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ServiceExternalPacket.class, ServiceExternalPacket.Builder.class);
        }

        // Construct using com.galtabex.live.discuss.packet.ServiceExternalPacket.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * If the library's alwaysUseFieldBuilders flag is set, the role list goes straight into
         * field-builder mode. The two sub-message fields still switch only on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getTargetRoleFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            token_ = "";

            // In plain mode the shared empty list is restored and bit 0 cleared, so the next add
            // allocates a fresh ArrayList instead of changing a list that might be shared.
            if (targetRoleBuilder_ == null) {
                targetRole_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                targetRoleBuilder_.clear();
            }
            // Both branches null the message and the second also drops the field builder. A nested
            // builder handed out earlier is therefore detached and no longer affects this builder.
            if (typeBuilder_ == null) {
                type_ = null;
            } else {
                type_ = null;
                typeBuilder_ = null;
            }
            if (externalBuilder_ == null) {
                external_ = null;
            } else {
                external_ = null;
                externalBuilder_ = null;
            }
            roomId_ = "";

            timeLine_ = 0;

            serviceId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DiscussPacketProto.serviceExternalPacketDescriptor;
        }

        @Override
        public ServiceExternalPacket getDefaultInstanceForType() {
            return ServiceExternalPacket.getDefaultInstance();
        }

        @Override
        public ServiceExternalPacket build() {
            // Message isInitialized always returns true here, so build never throws and gives the
            // same result as buildPartial.
            ServiceExternalPacket result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ServiceExternalPacket buildPartial() {
            ServiceExternalPacket result = new ServiceExternalPacket(this);
            result.token_ = token_;
            if (targetRoleBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Freezes the list and clears bit 0, so the built message and this builder can
                    // share it. The next mutation through this builder copies first, leaving the
                    // built message unchanged.
                    targetRole_ = Collections.unmodifiableList(targetRole_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.targetRole_ = targetRole_;
            } else {
                // In field-builder mode the field builder produces the role list from its current
                // elements, including any edits made through nested role builders.
                result.targetRole_ = targetRoleBuilder_.build();
            }
            if (typeBuilder_ == null) {
                result.type_ = type_;
            } else {
                // A live nested builder is built at this point, so edits made through
                // getTypeBuilder appear in the result.
                result.type_ = typeBuilder_.build();
            }
            if (externalBuilder_ == null) {
                result.external_ = external_;
            } else {
                result.external_ = externalBuilder_.build();
            }
            result.roomId_ = roomId_;
            result.timeLine_ = timeLine_;
            result.serviceId_ = serviceId_;
            // Lets the base builder record that a message was produced from its current state.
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
            // A same-type message takes the typed fast path below; other Message types use the
            // base class's descriptor-driven merge.
            if (other instanceof ServiceExternalPacket) {
                return mergeFrom((ServiceExternalPacket) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ServiceExternalPacket other) {
            // Merging the default instance changes nothing, so the identity check returns before
            // any onChanged notifications.
            if (other == ServiceExternalPacket.getDefaultInstance()) {
                return this;
            }
            // Scalars follow proto3 merge rules: a non-empty string or non-zero timeLine in other
            // overwrites this builder's value, and an empty or zero one leaves it alone.
            if (!other.getToken().isEmpty()) {
                token_ = other.token_;
                onChanged();
            }
            if (targetRoleBuilder_ == null) {
                if (!other.targetRole_.isEmpty()) {
                    // If this builder has no roles yet, it adopts other's read-only list without
                    // copying and clears bit 0, so a later add copies before writing. Otherwise
                    // other's roles are appended, for example [A] merged with [B, C] gives [A, B,
                    // C].
                    if (targetRole_.isEmpty()) {
                        targetRole_ = other.targetRole_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureTargetRoleIsMutable();
                        targetRole_.addAll(other.targetRole_);
                    }
                    onChanged();
                }
            } else {
                if (!other.targetRole_.isEmpty()) {
                    // An empty field builder is thrown away and replaced by other's list in plain
                    // mode. It is recreated straight away only when alwaysUseFieldBuilders is set.
                    if (targetRoleBuilder_.isEmpty()) {
                        targetRoleBuilder_.dispose();
                        targetRoleBuilder_ = null;
                        targetRole_ = other.targetRole_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        targetRoleBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getTargetRoleFieldBuilder() : null;
                    } else {
                        targetRoleBuilder_.addAllMessages(other.targetRole_);
                    }
                }
            }
            // Sub-messages merge field by field into any existing value and are not replaced
            // outright; see mergeType and mergeExternal.
            if (other.hasType()) {
                mergeType(other.getType());
            }
            if (other.hasExternal()) {
                mergeExternal(other.getExternal());
            }
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.getTimeLine() != 0) {
                setTimeLine(other.getTimeLine());
            }
            if (!other.getServiceId().isEmpty()) {
                serviceId_ = other.serviceId_;
                onChanged();
            }
            // Unknown fields from other are merged in too, so they survive a merge and later reach
            // writeTo.
            this.mergeUnknownFields(other.unknownFields);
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
            ServiceExternalPacket parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor, which either returns a complete
                // message or throws one carrying the partial message.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields already decoded are recovered here, so the finally
                // block can merge them before the original IOException is rethrown.
                parsedMessage = (ServiceExternalPacket) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs on both success and failure, so this builder keeps every field decoded
                    // up to the point of any error.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 set means targetRole_ is a private ArrayList owned by this builder and can be
         * changed in place. When clear, the list may be shared or read-only and must be copied
         * before any change.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString scheme as the message field, without volatile, since a builder
         * is not meant to be shared between threads.
         */
        private Object token_ = "";

        /**
         * <code>string token = 1;</code>
         *
         * @return The token.
         */
        public String getToken() {
            Object ref = token_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                token_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string token = 1;</code>
         *
         * @return The bytes for token.
         */
        public ByteString
        getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string token = 1;</code>
         *
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            // Fails fast with NullPointerException on null, since an empty string is the proper
            // way to express "no token".
            value.getClass();

            token_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string token = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToken() {

            // Resets to the default instance's value, the empty string, which writeTo then omits.
            token_ = getDefaultInstance().getToken();
            onChanged();
            return this;
        }

        /**
         * <code>string token = 1;</code>
         *
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, keeping
            // the invariant that the parser's readStringRequireUtf8 relies on.
            checkByteStringIsUtf8(value);

            token_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0 clear, so ensureTargetRoleIsMutable must run
         * before any in-place change.
         */
        private List<TargetRole> targetRole_ =
                Collections.emptyList();

        /**
         * Copy-on-write: the first mutation after a reset, a merge adoption or a build copies the
         * current elements into a new ArrayList and sets bit 0, so lists shared with messages are
         * never changed.
         */
        private void ensureTargetRoleIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                targetRole_ = new ArrayList<TargetRole>(targetRole_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested role builder is requested; after that it owns the roles and
         * targetRole_ stays null.
         */
        private RepeatedFieldBuilderV3<
                TargetRole, TargetRole.Builder, TargetRoleOrBuilder> targetRoleBuilder_;

        public List<TargetRole> getTargetRoleList() {
            if (targetRoleBuilder_ == null) {
                // Read-only view in plain mode, so callers cannot get around
                // ensureTargetRoleIsMutable.
                return Collections.unmodifiableList(targetRole_);
            } else {
                return targetRoleBuilder_.getMessageList();
            }
        }

        public int getTargetRoleCount() {
            if (targetRoleBuilder_ == null) {
                return targetRole_.size();
            } else {
                return targetRoleBuilder_.getCount();
            }
        }

        public TargetRole getTargetRole(int index) {
            if (targetRoleBuilder_ == null) {
                return targetRole_.get(index);
            } else {
                return targetRoleBuilder_.getMessage(index);
            }
        }

        public Builder setTargetRole(
                int index, TargetRole value) {
            if (targetRoleBuilder_ == null) {
                // Plain mode checks for null itself; in field-builder mode RepeatedFieldBuilderV3
                // applies its own check. An index outside 0..count-1 throws
                // IndexOutOfBoundsException from the list.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTargetRoleIsMutable();
                targetRole_.set(index, value);
                onChanged();
            } else {
                targetRoleBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setTargetRole(
                int index, TargetRole.Builder builderForValue) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                // The given builder is built immediately, so later edits to builderForValue do not
                // reach this list.
                targetRole_.set(index, builderForValue.build());
                onChanged();
            } else {
                targetRoleBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addTargetRole(TargetRole value) {
            if (targetRoleBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTargetRoleIsMutable();
                targetRole_.add(value);
                onChanged();
            } else {
                targetRoleBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addTargetRole(
                int index, TargetRole value) {
            if (targetRoleBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTargetRoleIsMutable();
                targetRole_.add(index, value);
                onChanged();
            } else {
                targetRoleBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addTargetRole(
                TargetRole.Builder builderForValue) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                targetRole_.add(builderForValue.build());
                onChanged();
            } else {
                targetRoleBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTargetRole(
                int index, TargetRole.Builder builderForValue) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                targetRole_.add(index, builderForValue.build());
                onChanged();
            } else {
                targetRoleBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllTargetRole(
                Iterable<? extends TargetRole> values) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                // Copies each element of values onto the end of the list; null elements are
                // rejected.
                AbstractMessageLite.Builder.addAll(
                        values, targetRole_);
                onChanged();
            } else {
                targetRoleBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain mode drops the list back to the shared empty one rather than clearing it in place,
         * since the current list may be shared with a built message.
         */
        public Builder clearTargetRole() {
            if (targetRoleBuilder_ == null) {
                targetRole_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                targetRoleBuilder_.clear();
            }
            return this;
        }

        public Builder removeTargetRole(int index) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                targetRole_.remove(index);
                onChanged();
            } else {
                targetRoleBuilder_.remove(index);
            }
            return this;
        }

        public TargetRole.Builder getTargetRoleBuilder(
                int index) {
            // Switches the role field to field-builder mode for good; the returned builder stays
            // linked, so edits to it show in later builds.
            return getTargetRoleFieldBuilder().getBuilder(index);
        }

        public TargetRoleOrBuilder getTargetRoleOrBuilder(
                int index) {
            if (targetRoleBuilder_ == null) {
                return targetRole_.get(index);
            } else {
                return targetRoleBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends TargetRoleOrBuilder>
        getTargetRoleOrBuilderList() {
            if (targetRoleBuilder_ != null) {
                return targetRoleBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(targetRole_);
            }
        }

        /**
         * Appends a default role and returns its live builder, also forcing field-builder mode.
         */
        public TargetRole.Builder addTargetRoleBuilder() {
            return getTargetRoleFieldBuilder().addBuilder(
                    TargetRole.getDefaultInstance());
        }

        public TargetRole.Builder addTargetRoleBuilder(
                int index) {
            return getTargetRoleFieldBuilder().addBuilder(
                    index, TargetRole.getDefaultInstance());
        }

        public List<TargetRole.Builder>
        getTargetRoleBuilderList() {
            return getTargetRoleFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                TargetRole, TargetRole.Builder, TargetRoleOrBuilder>
        getTargetRoleFieldBuilder() {
            if (targetRoleBuilder_ == null) {
                // Hands over the current list plus the ownership bit, so the field builder knows
                // whether it must copy the list before changing it.
                targetRoleBuilder_ = new RepeatedFieldBuilderV3<
                        TargetRole, TargetRole.Builder, TargetRoleOrBuilder>(
                        targetRole_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulled once the field builder takes over, so no code path can read a stale plain
                // list.
                targetRole_ = null;
            }
            return targetRoleBuilder_;
        }

        private ExternalType type_;
        private SingleFieldBuilderV3<
                ExternalType, ExternalType.Builder, ExternalTypeOrBuilder> typeBuilder_;

        public boolean hasType() {
            // A live field builder counts as present even if nothing was set through it, so
            // calling getTypeBuilder alone makes the field present in the built message.
            return typeBuilder_ != null || type_ != null;
        }

        public ExternalType getType() {
            if (typeBuilder_ == null) {
                return type_ == null ? ExternalType.getDefaultInstance() : type_;
            } else {
                return typeBuilder_.getMessage();
            }
        }

        /**
         * Replaces any earlier value outright; use mergeType to combine with it instead.
         */
        public Builder setType(ExternalType value) {
            if (typeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                onChanged();
            } else {
                typeBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setType(
                ExternalType.Builder builderForValue) {
            if (typeBuilder_ == null) {
                type_ = builderForValue.build();
                onChanged();
            } else {
                typeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeType(ExternalType value) {
            if (typeBuilder_ == null) {
                if (type_ != null) {
                    // With an existing value, the incoming fields merge into a copy of it; with
                    // none, value is stored as given, with no copy.
                    type_ =
                            ExternalType.newBuilder(type_).mergeFrom(value).buildPartial();
                } else {
                    type_ = value;
                }
                onChanged();
            } else {
                typeBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearType() {
            if (typeBuilder_ == null) {
                type_ = null;
                onChanged();
            } else {
                // Also discards the field builder, so a builder previously returned by
                // getTypeBuilder no longer affects this one.
                type_ = null;
                typeBuilder_ = null;
            }

            return this;
        }

        public ExternalType.Builder getTypeBuilder() {

            // Notifies first, because the returned builder can be changed at any time afterwards
            // without this builder seeing the call.
            onChanged();
            return getTypeFieldBuilder().getBuilder();
        }

        public ExternalTypeOrBuilder getTypeOrBuilder() {
            if (typeBuilder_ != null) {
                return typeBuilder_.getMessageOrBuilder();
            } else {
                return type_ == null ?
                        ExternalType.getDefaultInstance() : type_;
            }
        }

        private SingleFieldBuilderV3<
                ExternalType, ExternalType.Builder, ExternalTypeOrBuilder>
        getTypeFieldBuilder() {
            if (typeBuilder_ == null) {
                // Seeds the field builder from getType(), which gives the default instance when
                // the field is unset; that is why hasType then reports true.
                typeBuilder_ = new SingleFieldBuilderV3<
                        ExternalType, ExternalType.Builder, ExternalTypeOrBuilder>(
                        getType(),
                        getParentForChildren(),
                        isClean());
                type_ = null;
            }
            return typeBuilder_;
        }

        private External external_;
        private SingleFieldBuilderV3<
                External, External.Builder, ExternalOrBuilder> externalBuilder_;

        public boolean hasExternal() {
            // Same presence rule as hasType: a live externalBuilder_ counts as present even if it
            // holds only defaults.
            return externalBuilder_ != null || external_ != null;
        }

        public External getExternal() {
            if (externalBuilder_ == null) {
                return external_ == null ? External.getDefaultInstance() : external_;
            } else {
                return externalBuilder_.getMessage();
            }
        }

        public Builder setExternal(External value) {
            if (externalBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                external_ = value;
                onChanged();
            } else {
                externalBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setExternal(
                External.Builder builderForValue) {
            if (externalBuilder_ == null) {
                external_ = builderForValue.build();
                onChanged();
            } else {
                externalBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same merge rule as mergeType: incoming fields merge into a copy of the current value, or
         * value is adopted when nothing is set.
         */
        public Builder mergeExternal(External value) {
            if (externalBuilder_ == null) {
                if (external_ != null) {
                    external_ =
                            External.newBuilder(external_).mergeFrom(value).buildPartial();
                } else {
                    external_ = value;
                }
                onChanged();
            } else {
                externalBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearExternal() {
            if (externalBuilder_ == null) {
                external_ = null;
                onChanged();
            } else {
                external_ = null;
                externalBuilder_ = null;
            }

            return this;
        }

        public External.Builder getExternalBuilder() {

            onChanged();
            return getExternalFieldBuilder().getBuilder();
        }

        public ExternalOrBuilder getExternalOrBuilder() {
            if (externalBuilder_ != null) {
                return externalBuilder_.getMessageOrBuilder();
            } else {
                return external_ == null ?
                        External.getDefaultInstance() : external_;
            }
        }

        private SingleFieldBuilderV3<
                External, External.Builder, ExternalOrBuilder>
        getExternalFieldBuilder() {
            if (externalBuilder_ == null) {
                // Seeds from getExternal(), so an unset field starts from the External default
                // instance, and then nulls external_ so only the field builder holds the value.
                externalBuilder_ = new SingleFieldBuilderV3<
                        External, External.Builder, ExternalOrBuilder>(
                        getExternal(),
                        getParentForChildren(),
                        isClean());
                external_ = null;
            }
            return externalBuilder_;
        }

        private Object roomId_ = "";

        /**
         * <code>string roomId = 5;</code>
         *
         * @return The roomId.
         */
        public String getRoomId() {
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string roomId = 5;</code>
         *
         * @return The bytes for roomId.
         */
        public ByteString
        getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                roomId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string roomId = 5;</code>
         *
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            // Null is rejected at once with NullPointerException; clearRoomId resets to the empty
            // string instead.
            value.getClass();

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string roomId = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {

            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <code>string roomId = 5;</code>
         *
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                ByteString value) {
            value.getClass();
            // Validates UTF-8 before storing, as setTokenBytes does, so getRoomId can decode
            // without error.
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * Signed storage of a uint32: setTimeLine(-1) serialises as 4294967295, and 0 is the
         * default that writeTo omits.
         */
        private int timeLine_;

        /**
         * <code>uint32 timeLine = 7;</code>
         *
         * @return The timeLine.
         */
        public int getTimeLine() {
            return timeLine_;
        }

        /**
         * <code>uint32 timeLine = 7;</code>
         *
         * @param value The timeLine to set.
         * @return This builder for chaining.
         */
        public Builder setTimeLine(int value) {

            // Any int is accepted, with no range check, since every 32-bit pattern is a valid
            // uint32.
            timeLine_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 timeLine = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimeLine() {

            timeLine_ = 0;
            onChanged();
            return this;
        }

        private Object serviceId_ = "";

        /**
         * <code>string serviceId = 8;</code>
         *
         * @return The serviceId.
         */
        public String getServiceId() {
            Object ref = serviceId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                serviceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string serviceId = 8;</code>
         *
         * @return The bytes for serviceId.
         */
        public ByteString
        getServiceIdBytes() {
            Object ref = serviceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string serviceId = 8;</code>
         *
         * @param value The serviceId to set.
         * @return This builder for chaining.
         */
        public Builder setServiceId(
                String value) {
            value.getClass();

            serviceId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string serviceId = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearServiceId() {

            // Resets to the default instance's empty string, so writeTo omits field 8 again.
            serviceId_ = getDefaultInstance().getServiceId();
            onChanged();
            return this;
        }

        /**
         * <code>string serviceId = 8;</code>
         *
         * @param value The bytes for serviceId to set.
         * @return This builder for chaining.
         */
        public Builder setServiceIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);

            serviceId_ = value;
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
    }

    /**
     * Holds every default value. It serves as the starting point for newBuilder, as the sentinel
     * in mergeFrom, and as the result of getDefaultInstance.
     */
    private static final ServiceExternalPacket DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ServiceExternalPacket();
    }

    public static ServiceExternalPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser shared by every parseFrom overload and by nested-message parsing; it has no
     * state of its own and delegates to the stream constructor.
     */
    private static final Parser<ServiceExternalPacket>
            PARSER = new AbstractParser<ServiceExternalPacket>() {
        @Override
        public ServiceExternalPacket parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException carrying the partial message on malformed
            // input; parse methods in AbstractParser that expect a complete message then check
            // isInitialized, which is always true here.
            return new ServiceExternalPacket(input, extensionRegistry);
        }
    };

    public static Parser<ServiceExternalPacket> parser() {
        return PARSER;
    }

    @Override
    public Parser<ServiceExternalPacket> getParserForType() {
        return PARSER;
    }

    @Override
    public ServiceExternalPacket getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
