/*
 * Holds one immutable protobuf message with four fields: a token string (field 1), a repeated list
 * of TargetRole messages (field 2), and optional ExternalType (field 3) and External (field 4)
 * submessages, plus any unrecognised fields. Bytes come in through the static parseFrom and
 * parseDelimitedFrom overloads, which all go through PARSER into the private stream constructor
 * that reads tag by tag. The other way to get an instance is the nested Builder, whose
 * buildPartial copies or freezes its state into a new message. writeTo and getSerializedSize walk
 * the fields in the same order and skip the same empty or absent ones, so the computed size
 * matches the bytes written. Size and hash are cached in inherited fields after their first
 * computation.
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message is never changed after construction, which is what makes caching the size and hash
 * and sharing its lists with builders possible.
 */
public final class UpExternalPacket extends
        GeneratedMessageV3 implements
        UpExternalPacketOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UpExternalPacket.newBuilder() to construct.
    private UpExternalPacket(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; buildPartial then assigns the
        // declared fields directly on the new instance.
        super(builder);
    }

    /**
     * Starts the token as an empty string and the list as an immutable empty list, so getters
     * never meet null there; type_ and external_ stay null, meaning absent. DEFAULT_INSTANCE and
     * the parsing constructor both begin here.
     */
    private UpExternalPacket() {
        token_ = "";
        targetRole_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the unrecognised fields kept by the parsing constructor or carried over from the
        // builder.
        return this.unknownFields;
    }

    /**
     * Reads fields until end of input or an end-group tag; fields may arrive in any order and may
     * repeat.
     */
    private UpExternalPacket(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A registry is required even though no extensions are declared, because it is passed on
        // to every nested readMessage call.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether targetRole_ has already been replaced by a fresh ArrayList in this
        // parse; the default empty list cannot be added to.
        int mutable_bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three bits, OR'd with the wire type.
                // All four fields are length-delimited (type 2), so field 1 gives 1<<3|2 = 10,
                // field 2 gives 18, field 3 gives 26 and field 4 gives 34. Tag 0 means the input
                // has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Invalid UTF-8 makes this call throw InvalidProtocolBufferException, so
                        // token_ only ever receives valid text from the wire.
                        java.lang.String s = input.readStringRequireUtf8();

                        // If field 1 occurs twice, the later value overwrites the earlier one.
                        token_ = s;
                        break;
                    }
                    case 18: {
                        // The first TargetRole allocates the list and sets the bit; later ones are
                        // appended, so elements keep their wire order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            targetRole_ = new java.util.ArrayList<com.galtabex.live.model.proto.message.TargetRole>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        targetRole_.add(
                                input.readMessage(com.galtabex.live.model.proto.message.TargetRole.parser(), extensionRegistry));
                        break;
                    }
                    case 26: {
                        // When field 3 appears more than once, the new value is merged into the
                        // earlier one instead of replacing it: a builder is taken from the old
                        // value and the freshly read message is laid over it.
                        com.galtabex.live.model.proto.message.ExternalType.Builder subBuilder = null;
                        if (type_ != null) {
                            subBuilder = type_.toBuilder();
                        }
                        type_ = input.readMessage(com.galtabex.live.model.proto.message.ExternalType.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(type_);
                            type_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        // Same merge-on-repeat rule as field 3: fields set in a later External
                        // override those of the earlier one, and the others are kept.
                        com.galtabex.live.model.proto.message.External.Builder subBuilder = null;
                        if (external_ != null) {
                            subBuilder = external_.toBuilder();
                        }
                        external_ = input.readMessage(com.galtabex.live.model.proto.message.External.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(external_);
                            external_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unrecognised tags are stored in unknownFields for re-serialisation; a
                        // false result means an end-group tag was read, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers recover what was read before the
            // error; Builder.mergeFrom relies on this.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message has a read-only list
            // and built unknown fields.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                targetRole_ = Collections.unmodifiableList(targetRole_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Same descriptor object that Builder.getDescriptor and getDescriptorForType return, so
     * message and builder agree on the schema.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return DiscussPacketProto.descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The reflection accessor table is filled in on first use for both classes and shared
        // after that.
        return DiscussPacketProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UpExternalPacket.class, Builder.class);
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text; the getters convert between
     * them on demand and cache the result here. The field is volatile so another thread sees the
     * cached form in full.
     */
    private volatile Object token_;

    @Override
    public String getToken() {
        // Decodes a ByteString once and stores the String back, so repeated calls skip decoding.
        Object ref = token_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            token_ = s;
            return s;
        }
    }

    @Override
    public ByteString getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            token_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TARGETROLE_FIELD_NUMBER = 2;
    /**
     * Never null and never changed after construction: it is the read-only list from parsing, the
     * default empty list, or the frozen list from a builder.
     */
    private List<com.galtabex.live.model.proto.message.TargetRole> targetRole_;

    @Override
    public List<com.galtabex.live.model.proto.message.TargetRole> getTargetRoleList() {
        // Returns the internal list itself; since it cannot be modified, callers cannot alter the
        // message through it.
        return targetRole_;
    }

    @Override
    public List<? extends com.galtabex.live.model.proto.message.TargetRoleOrBuilder>
    getTargetRoleOrBuilderList() {
        // The same list serves as the OrBuilder view, which compiles because every TargetRole is a
        // TargetRoleOrBuilder.
        return targetRole_;
    }

    @Override
    public int getTargetRoleCount() {
        return targetRole_.size();
    }

    @Override
    public com.galtabex.live.model.proto.message.TargetRole getTargetRole(int index) {
        // An index outside 0 to getTargetRoleCount()-1 throws IndexOutOfBoundsException from
        // List.get.
        return targetRole_.get(index);
    }

    @Override
    public com.galtabex.live.model.proto.message.TargetRoleOrBuilder getTargetRoleOrBuilder(
            int index) {
        return targetRole_.get(index);
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private com.galtabex.live.model.proto.message.ExternalType type_;

    public boolean hasType() {
        // Tells an absent field apart from one set to an empty ExternalType; getType alone cannot
        // make that distinction.
        return type_ != null;
    }

    public com.galtabex.live.model.proto.message.ExternalType getType() {
        // Never returns null: an absent field reads as the shared default instance.
        return type_ == null ? com.galtabex.live.model.proto.message.ExternalType.getDefaultInstance() : type_;
    }

    public com.galtabex.live.model.proto.message.ExternalTypeOrBuilder getTypeOrBuilder() {
        return getType();
    }

    public static final int EXTERNAL_FIELD_NUMBER = 4;
    private com.galtabex.live.model.proto.message.External external_;

    public boolean hasExternal() {
        return external_ != null;
    }

    public com.galtabex.live.model.proto.message.External getExternal() {
        return external_ == null ? com.galtabex.live.model.proto.message.External.getDefaultInstance() : external_;
    }

    public com.galtabex.live.model.proto.message.ExternalOrBuilder getExternalOrBuilder() {
        return getExternal();
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; no field here makes a message uninitialised, so
     * the check stores 1 and returns true.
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
            throws java.io.IOException {
        // An empty token writes no bytes, so a reader cannot tell an empty token from a missing
        // one; writeString accepts token_ in either its String or ByteString form.
        if (!getTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, token_);
        }
        // Each role becomes its own tag-18 record in list order; an empty list writes nothing.
        for (int i = 0; i < targetRole_.size(); i++) {
            output.writeMessage(2, targetRole_.get(i));
        }
        // A present submessage is written even if it has no content, as a tag and a zero length (2
        // bytes), so its presence survives a round trip.
        if (type_ != null) {
            output.writeMessage(3, getType());
        }
        if (external_ != null) {
            output.writeMessage(4, getExternal());
        }
        // Unrecognised fields go out after the known ones, so data this class does not understand
        // is passed on unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; caching is valid only because the message never
        // changes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getTokenBytes().isEmpty()) {
            // For token "abc": one tag byte, one length byte and three data bytes, 5 bytes in
            // total.
            size += GeneratedMessageV3.computeStringSize(1, token_);
        }
        for (int i = 0; i < targetRole_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, targetRole_.get(i));
        }
        if (type_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getType());
        }
        if (external_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getExternal());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Presence of type and external is compared before their contents, so an absent field
        // never equals one set to an empty message.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpExternalPacket)) {
            // Objects of any other class are handed to the base class comparison.
            return super.equals(obj);
        }
        UpExternalPacket other = (UpExternalPacket) obj;

        // Comparing through getToken makes String and ByteString forms of the same text equal.
        if (!getToken()
                .equals(other.getToken())) return false;
        if (!getTargetRoleList()
                .equals(other.getTargetRoleList())) return false;
        if (hasType() != other.hasType()) return false;
        if (hasType()) {
            if (!getType()
                    .equals(other.getType())) return false;
        }
        if (hasExternal() != other.hasExternal()) return false;
        if (hasExternal()) {
            if (!getExternal()
                    .equals(other.getExternal())) return false;
        }
        // Unrecognised fields count too, so two messages that differ only in unknown data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed; a hash that really works out to 0 is simply recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in each field number and value with separate multipliers. The token is always
        // included, while the list and submessages are included only when non-empty or present,
        // which matches equals, so equal messages get equal hashes.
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
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static UpExternalPacket parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-source overload delegates to PARSER, which runs the stream constructor and
        // rejects malformed input with InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static UpExternalPacket parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpExternalPacket parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpExternalPacket parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpExternalPacket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UpExternalPacket parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpExternalPacket parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream variants go through parseWithIOException so that an IOException raised by the
        // stream reaches the caller as itself and is not wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static UpExternalPacket parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static UpExternalPacket parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; at a clean end of stream the result is null.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static UpExternalPacket parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UpExternalPacket parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static UpExternalPacket parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpExternalPacket prototype) {
        // Copies every set field of the prototype through the typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent link makes changes in this builder notify an enclosing message builder, so
        // that builder knows it must rebuild.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Each field lives either as a plain value (token_, targetRole_, type_, external_) or, once
     * requested, inside a field builder (targetRoleBuilder_, typeBuilder_, externalBuilder_).
     * After a field builder exists, the plain field is null and every accessor for that field goes
     * through the builder.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            UpExternalPacketOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DiscussPacketProto.descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DiscussPacketProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UpExternalPacket.class, Builder.class);
        }

        // Construct using UpExternalPacket.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library-wide alwaysUseFieldBuilders switch is on, the list starts in
            // field-builder mode at once; type and external still create theirs lazily.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getTargetRoleFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets to the same state as a new builder: empty token, empty shared list, absent
            // submessages.
            super.clear();
            token_ = "";

            if (targetRoleBuilder_ == null) {
                targetRole_ = Collections.emptyList();
                // Clearing bit 0 marks the list as not owned, so the next edit copies it before
                // writing.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // An existing list builder is emptied in place, so the field stays in builder
                // mode.
                targetRoleBuilder_.clear();
            }
            if (typeBuilder_ == null) {
                type_ = null;
            } else {
                // The single-field builders are thrown away rather than emptied, so hasType and
                // hasExternal become false again.
                type_ = null;
                typeBuilder_ = null;
            }
            if (externalBuilder_ == null) {
                external_ = null;
            } else {
                external_ = null;
                externalBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DiscussPacketProto.descriptor;
        }

        @Override
        public UpExternalPacket getDefaultInstanceForType() {
            return UpExternalPacket.getDefaultInstance();
        }

        @Override
        public UpExternalPacket build() {
            // No field can make the message uninitialised, so this returns the same result as
            // buildPartial and does not throw here.
            UpExternalPacket result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UpExternalPacket buildPartial() {
            // The private constructor takes the unknown fields from this builder; the remaining
            // fields are copied below.
            UpExternalPacket result = new UpExternalPacket(this);
            result.token_ = token_;
            if (targetRoleBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Freezes the list and drops ownership, so the new message and this builder
                    // share one read-only list; a later edit here first copies it in
                    // ensureTargetRoleIsMutable, leaving the built message untouched.
                    targetRole_ = Collections.unmodifiableList(targetRole_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.targetRole_ = targetRole_;
            } else {
                // In builder mode, the field builder produces its own immutable list of built
                // elements.
                result.targetRole_ = targetRoleBuilder_.build();
            }
            if (typeBuilder_ == null) {
                result.type_ = type_;
            } else {
                result.type_ = typeBuilder_.build();
            }
            if (externalBuilder_ == null) {
                result.external_ = external_;
            } else {
                result.external_ = externalBuilder_.build();
            }
            // Records that the current state has been handed out, so a later change notifies a
            // parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These reflection overrides and clone only narrow the return type to Builder; the base
         * class does the work through the field accessor table.
         */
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
            // Another UpExternalPacket takes the typed path below; any other message is merged
            // field by field through reflection.
            if (other instanceof UpExternalPacket) {
                return mergeFrom((UpExternalPacket)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UpExternalPacket other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == UpExternalPacket.getDefaultInstance()) return this;
            // Only a non-empty token overwrites, so a merge can never clear the token; the raw
            // token_ is copied, which avoids a String/ByteString conversion.
            if (!other.getToken().isEmpty()) {
                token_ = other.token_;
                onChanged();
            }
            if (targetRoleBuilder_ == null) {
                if (!other.targetRole_.isEmpty()) {
                    // If this list is empty, the other message's read-only list is shared, not
                    // copied. With the bit cleared, adding a fourth role after adopting three
                    // first copies those three into a new ArrayList.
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
                    // An empty list builder is dropped and the other list adopted, as in list
                    // mode; a builder is recreated only if the global switch forces it.
                    if (targetRoleBuilder_.isEmpty()) {
                        targetRoleBuilder_.dispose();
                        targetRoleBuilder_ = null;
                        targetRole_ = other.targetRole_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        targetRoleBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getTargetRoleFieldBuilder() : null;
                    } else {
                        targetRoleBuilder_.addAllMessages(other.targetRole_);
                    }
                }
            }
            // Submessages are merged field by field into the current values, not replaced.
            if (other.hasType()) {
                mergeType(other.getType());
            }
            if (other.hasExternal()) {
                mergeExternal(other.getExternal());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, since no field here can leave a message uninitialised.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses into a separate message first and merges it in the finally block, so the
            // fields read before a parse error still reach this builder before the error is
            // rethrown.
            UpExternalPacket parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UpExternalPacket) e.getUnfinishedMessage();
                // Rethrows the underlying IOException if the parse error wraps one, otherwise the
                // parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 set means targetRole_ is this builder's own ArrayList and may be changed in place.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString of the same text, converted lazily as in the message.
         */
        private Object token_ = "";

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

        public ByteString
        getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setToken(
                String value) {
            // Null is rejected; clearToken resets the token to empty.
            if (value == null) {
                throw new NullPointerException();
            }

            token_ = value;
            onChanged();
            return this;
        }

        public Builder clearToken() {
            // Resets to the default instance's token, the empty string.
            token_ = getDefaultInstance().getToken();
            onChanged();
            return this;
        }

        public Builder setTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception before they are
            // stored, keeping the token valid text.
            checkByteStringIsUtf8(value);

            token_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list; it is replaced by a private copy on the first edit.
         */
        private List<com.galtabex.live.model.proto.message.TargetRole> targetRole_ =
                Collections.emptyList();
        /**
         * Copy-on-write: after buildPartial with two roles, removeTargetRole(0) first copies both
         * into a new ArrayList and removes from that copy, so the built message still has two.
         */
        private void ensureTargetRoleIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                targetRole_ = new ArrayList<com.galtabex.live.model.proto.message.TargetRole>(targetRole_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until getTargetRoleFieldBuilder runs; from then on targetRole_ is null and every
         * list method takes the builder branch.
         */
        private RepeatedFieldBuilderV3<
                com.galtabex.live.model.proto.message.TargetRole, com.galtabex.live.model.proto.message.TargetRole.Builder, com.galtabex.live.model.proto.message.TargetRoleOrBuilder> targetRoleBuilder_;

        public List<com.galtabex.live.model.proto.message.TargetRole> getTargetRoleList() {
            if (targetRoleBuilder_ == null) {
                // A read-only view stops callers from editing the list without the ownership copy.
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

        public com.galtabex.live.model.proto.message.TargetRole getTargetRole(int index) {
            if (targetRoleBuilder_ == null) {
                return targetRole_.get(index);
            } else {
                return targetRoleBuilder_.getMessage(index);
            }
        }

        public Builder setTargetRole(
                int index, com.galtabex.live.model.proto.message.TargetRole value) {
            if (targetRoleBuilder_ == null) {
                // In list mode a null element is rejected here, before the list is touched.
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
                int index, com.galtabex.live.model.proto.message.TargetRole.Builder builderForValue) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                // Only a snapshot of builderForValue is stored; later changes to that builder are
                // not reflected here.
                targetRole_.set(index, builderForValue.build());
                onChanged();
            } else {
                targetRoleBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addTargetRole(com.galtabex.live.model.proto.message.TargetRole value) {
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
                int index, com.galtabex.live.model.proto.message.TargetRole value) {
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
                com.galtabex.live.model.proto.message.TargetRole.Builder builderForValue) {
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
                int index, com.galtabex.live.model.proto.message.TargetRole.Builder builderForValue) {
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
                Iterable<? extends com.galtabex.live.model.proto.message.TargetRole> values) {
            if (targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                // Copies the given values into the now-owned list in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, targetRole_);
                onChanged();
            } else {
                targetRoleBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearTargetRole() {
            if (targetRoleBuilder_ == null) {
                // Resets to the shared empty list and drops ownership, instead of clearing a list
                // a built message may share.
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

        public com.galtabex.live.model.proto.message.TargetRole.Builder getTargetRoleBuilder(
                int index) {
            // Switches the list into field-builder mode for the rest of this builder's life; edits
            // made through the returned builder appear in the list.
            return getTargetRoleFieldBuilder().getBuilder(index);
        }

        public com.galtabex.live.model.proto.message.TargetRoleOrBuilder getTargetRoleOrBuilder(
                int index) {
            if (targetRoleBuilder_ == null) {
                return targetRole_.get(index);  } else {
                return targetRoleBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends com.galtabex.live.model.proto.message.TargetRoleOrBuilder>
        getTargetRoleOrBuilderList() {
            if (targetRoleBuilder_ != null) {
                return targetRoleBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(targetRole_);
            }
        }

        public com.galtabex.live.model.proto.message.TargetRole.Builder addTargetRoleBuilder() {
            // Appends a default TargetRole and returns its live builder, so the caller fills in
            // the new element in place.
            return getTargetRoleFieldBuilder().addBuilder(
                    com.galtabex.live.model.proto.message.TargetRole.getDefaultInstance());
        }

        public com.galtabex.live.model.proto.message.TargetRole.Builder addTargetRoleBuilder(
                int index) {
            return getTargetRoleFieldBuilder().addBuilder(
                    index, com.galtabex.live.model.proto.message.TargetRole.getDefaultInstance());
        }

        public List<com.galtabex.live.model.proto.message.TargetRole.Builder>
        getTargetRoleBuilderList() {
            return getTargetRoleFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                com.galtabex.live.model.proto.message.TargetRole, com.galtabex.live.model.proto.message.TargetRole.Builder, com.galtabex.live.model.proto.message.TargetRoleOrBuilder>
        getTargetRoleFieldBuilder() {
            if (targetRoleBuilder_ == null) {
                // The field builder gets the current list and the ownership flag, so it knows
                // whether it must copy before changing; isClean tells it whether a build has
                // happened since the last change.
                targetRoleBuilder_ = new RepeatedFieldBuilderV3<
                        com.galtabex.live.model.proto.message.TargetRole, com.galtabex.live.model.proto.message.TargetRole.Builder, com.galtabex.live.model.proto.message.TargetRoleOrBuilder>(
                        targetRole_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain list leaves the field builder as the single copy of the
                // field's state.
                targetRole_ = null;
            }
            return targetRoleBuilder_;
        }

        /**
         * At most one of type_ and typeBuilder_ is in use; once typeBuilder_ exists, type_ stays
         * null.
         */
        private com.galtabex.live.model.proto.message.ExternalType type_;
        private SingleFieldBuilderV3<
                com.galtabex.live.model.proto.message.ExternalType, com.galtabex.live.model.proto.message.ExternalType.Builder, com.galtabex.live.model.proto.message.ExternalTypeOrBuilder> typeBuilder_;

        public boolean hasType() {
            // True as soon as a field builder exists, so calling getTypeBuilder alone makes the
            // type present even if nothing is set in it.
            return typeBuilder_ != null || type_ != null;
        }

        public com.galtabex.live.model.proto.message.ExternalType getType() {
            if (typeBuilder_ == null) {
                return type_ == null ? com.galtabex.live.model.proto.message.ExternalType.getDefaultInstance() : type_;
            } else {
                return typeBuilder_.getMessage();
            }
        }

        public Builder setType(com.galtabex.live.model.proto.message.ExternalType value) {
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
                com.galtabex.live.model.proto.message.ExternalType.Builder builderForValue) {
            if (typeBuilder_ == null) {
                type_ = builderForValue.build();
                onChanged();
            } else {
                typeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * An existing value is merged field by field with the new one; when none is set, the given
         * value is adopted as it is.
         */
        public Builder mergeType(com.galtabex.live.model.proto.message.ExternalType value) {
            if (typeBuilder_ == null) {
                if (type_ != null) {
                    type_ =
                            com.galtabex.live.model.proto.message.ExternalType.newBuilder(type_).mergeFrom(value).buildPartial();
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
            // In builder mode the field builder is discarded, not emptied, so the field is absent
            // afterwards.
            if (typeBuilder_ == null) {
                type_ = null;
                onChanged();
            } else {
                type_ = null;
                typeBuilder_ = null;
            }

            return this;
        }

        public com.galtabex.live.model.proto.message.ExternalType.Builder getTypeBuilder() {

            // Switches type into builder mode; the returned builder is live, and changes made
            // through it show up in later builds.
            onChanged();
            return getTypeFieldBuilder().getBuilder();
        }

        public com.galtabex.live.model.proto.message.ExternalTypeOrBuilder getTypeOrBuilder() {
            if (typeBuilder_ != null) {
                return typeBuilder_.getMessageOrBuilder();
            } else {
                return type_ == null ?
                        com.galtabex.live.model.proto.message.ExternalType.getDefaultInstance() : type_;
            }
        }

        private SingleFieldBuilderV3<
                com.galtabex.live.model.proto.message.ExternalType, com.galtabex.live.model.proto.message.ExternalType.Builder, com.galtabex.live.model.proto.message.ExternalTypeOrBuilder>
        getTypeFieldBuilder() {
            if (typeBuilder_ == null) {
                // Seeded with getType(), which is the default instance when no type has been set.
                typeBuilder_ = new SingleFieldBuilderV3<
                        com.galtabex.live.model.proto.message.ExternalType, com.galtabex.live.model.proto.message.ExternalType.Builder, com.galtabex.live.model.proto.message.ExternalTypeOrBuilder>(
                        getType(),
                        getParentForChildren(),
                        isClean());
                type_ = null;
            }
            return typeBuilder_;
        }

        /**
         * At most one of external_ and externalBuilder_ is in use; creating the builder nulls
         * external_.
         */
        private com.galtabex.live.model.proto.message.External external_;
        private SingleFieldBuilderV3<
                com.galtabex.live.model.proto.message.External, com.galtabex.live.model.proto.message.External.Builder, com.galtabex.live.model.proto.message.ExternalOrBuilder> externalBuilder_;

        public boolean hasExternal() {
            // Like hasType, this becomes true once getExternalBuilder has been called, even with
            // no content set.
            return externalBuilder_ != null || external_ != null;
        }

        public com.galtabex.live.model.proto.message.External getExternal() {
            if (externalBuilder_ == null) {
                return external_ == null ? com.galtabex.live.model.proto.message.External.getDefaultInstance() : external_;
            } else {
                return externalBuilder_.getMessage();
            }
        }

        public Builder setExternal(com.galtabex.live.model.proto.message.External value) {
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
                com.galtabex.live.model.proto.message.External.Builder builderForValue) {
            if (externalBuilder_ == null) {
                external_ = builderForValue.build();
                onChanged();
            } else {
                externalBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeExternal(com.galtabex.live.model.proto.message.External value) {
            // Same merge rule as mergeType: field-by-field into an existing value, otherwise the
            // value is taken as given.
            if (externalBuilder_ == null) {
                if (external_ != null) {
                    external_ =
                            com.galtabex.live.model.proto.message.External.newBuilder(external_).mergeFrom(value).buildPartial();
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
            // Builder mode is left by discarding externalBuilder_, which makes hasExternal false.
            if (externalBuilder_ == null) {
                external_ = null;
                onChanged();
            } else {
                external_ = null;
                externalBuilder_ = null;
            }

            return this;
        }

        public com.galtabex.live.model.proto.message.External.Builder getExternalBuilder() {

            // The returned builder stays attached, so later edits through it change what build
            // produces.
            onChanged();
            return getExternalFieldBuilder().getBuilder();
        }

        public com.galtabex.live.model.proto.message.ExternalOrBuilder getExternalOrBuilder() {
            if (externalBuilder_ != null) {
                return externalBuilder_.getMessageOrBuilder();
            } else {
                return external_ == null ?
                        com.galtabex.live.model.proto.message.External.getDefaultInstance() : external_;
            }
        }

        private SingleFieldBuilderV3<
                com.galtabex.live.model.proto.message.External, com.galtabex.live.model.proto.message.External.Builder, com.galtabex.live.model.proto.message.ExternalOrBuilder>
        getExternalFieldBuilder() {
            if (externalBuilder_ == null) {
                // Seeded from getExternal(), so an absent field starts from the default External.
                externalBuilder_ = new SingleFieldBuilderV3<
                        com.galtabex.live.model.proto.message.External, com.galtabex.live.model.proto.message.External.Builder, com.galtabex.live.model.proto.message.ExternalOrBuilder>(
                        getExternal(),
                        getParentForChildren(),
                        isClean());
                external_ = null;
            }
            return externalBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The two unknown-field overrides only narrow the return type; the base class stores
            // or merges the set.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty message; newBuilder, toBuilder and the typed mergeFrom compare against it by
     * identity to skip needless work.
     */
    private static final UpExternalPacket DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UpExternalPacket();
    }

    public static UpExternalPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<UpExternalPacket>
            PARSER = new AbstractParser<UpExternalPacket>() {
        @Override
        public UpExternalPacket parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UpExternalPacket(input, extensionRegistry);
        }
    };

    /**
     * Lets other messages parse this one as a nested field, the same way TargetRole.parser() is
     * used in the stream constructor.
     */
    public static Parser<UpExternalPacket> parser() {
        return PARSER;
    }

    @Override
    public Parser<UpExternalPacket> getParserForType() {
        return PARSER;
    }

    @Override
    public UpExternalPacket getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
