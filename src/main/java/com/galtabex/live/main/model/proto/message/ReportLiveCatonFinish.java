/*
 * Holds one report message with two nested messages (comm, proxy) and three 64-bit counters
 * (bufferTime, playerBufferLength, duration), and converts it to and from the protobuf wire
 * format. Bytes enter through the static parseFrom methods, which hand off to PARSER, which runs
 * the private stream constructor; that constructor fills the fields tag by tag. Instances are
 * immutable once built, and changes go through Builder, which copies a message in with mergeFrom
 * and produces a new one with build or buildPartial. Serialized size and hash code are computed
 * once and cached in inherited fields, which is sound only because nothing changes an instance
 * after construction.
 */
package com.galtabex.live.main.model.proto.message;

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

public final class ReportLiveCatonFinish extends
        GeneratedMessageV3 implements
        ReportLiveCatonFinishOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int COMM_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getComm then returns the default instance instead, so
     * hasComm is the only way to tell absent from an empty nested message.
     */
    private Reportcommon comm_;
    public static final int PROXY_FIELD_NUMBER = 2;
    private ReportProxy proxy_;
    public static final int BUFFERTIME_FIELD_NUMBER = 3;
    /**
     * Read as an unsigned varint into a signed long, so any value above Long.MAX_VALUE shows up
     * here as negative; playerBufferLength_ behaves the same way.
     */
    private long bufferTime_;
    public static final int PLAYERBUFFERLENGTH_FIELD_NUMBER = 4;
    private long playerBufferLength_;
    public static final int DURATION_FIELD_NUMBER = 7;
    private long duration_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;
    
    /**
     * Reads fields until end of input, keeping the last value seen for scalars and merging
     * repeated copies of a nested message. A partly read message is still attached to the thrown
     * exception.
     */
    private ReportLiveCatonFinish(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A protobuf tag is the field number shifted left by three, ORed with the wire
                // type; 0 means the input has ended.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags with no case below, including fields 5 and 6, are kept in
                        // unknownFields so they are written back out unchanged; a false return
                        // means an end-group tag was read, so parsing stops.
                        if (!parseUnknownFieldProto3(
                                input,
                                unknownFields,
                                extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited); 18 below is field 2
                    // with the same wire type.
                    case 10: {
                        Reportcommon.Builder subBuilder = null;
                        // If comm already appeared earlier in the same input, the new copy is
                        // merged into the old one rather than replacing it, as the protobuf rules
                        // for repeated embedded messages require.
                        if (comm_ != null) {
                            subBuilder = comm_.toBuilder();
                        }
                        comm_ = input.readMessage(
                                Reportcommon.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(comm_);
                            comm_ = subBuilder.buildPartial();
                        }
                    
                        break;
                    }
                    case 18: {
                        ReportProxy.Builder subBuilder = null;
                        if (proxy_ != null) {
                            subBuilder = proxy_.toBuilder();
                        }
                        proxy_ = input.readMessage(
                                ReportProxy.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(proxy_);
                            proxy_ = subBuilder.buildPartial();
                        }
                    
                        break;
                    }
                    // Tags 24 and 32 are fields 3 and 4 as varints (3<<3 and 4<<3, wire type 0).
                    case 24: {
                        bufferTime_ = input.readUInt64();
                    
                        break;
                    }
                    case 32: {
                        playerBufferLength_ = input.readUInt64();
                    
                        break;
                    }
                    case 56: {
                        // Tag 56 is field 7 as a varint (7<<3 = 56). It is read as signed int64,
                        // so a negative duration takes ten bytes on the wire.
                        duration_ = input.readInt64();
                    
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this object lets callers such as Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
        return MessageDescriptors.reportLiveCatonFinishDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
        return MessageDescriptors.reportLiveCatonFinishAccessorTable
                .ensureFieldAccessorsInitialized(
                        ReportLiveCatonFinish.class, Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasComm() {
        return comm_ != null;
    }

    /**
     * Never returns null: an absent field reads as the default instance. getProxy below works the
     * same way.
     */
    public Reportcommon getComm() {
        return comm_ == null ? Reportcommon.getDefaultInstance() : comm_;
    }

    public ReportcommonOrBuilder getCommOrBuilder() {
        return getComm();
    }

    public boolean hasProxy() {
        return proxy_ != null;
    }

    public ReportProxy getProxy() {
        return proxy_ == null ? ReportProxy.getDefaultInstance() : proxy_;
    }

    public ReportProxyOrBuilder getProxyOrBuilder() {
        return getProxy();
    }

    public long getBufferTime() {
        return bufferTime_;
    }

    public long getPlayerBufferLength() {
        return playerBufferLength_;
    }

    public long getDuration() {
        return duration_;
    }

    /**
     * No field here is required, so the check always ends by recording 1 and returning true; parse
     * and build therefore never reject a message for missing fields.
     */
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

    /**
     * Writes fields in ascending field-number order and then the unknown fields. A nested message
     * is written only when present; a scalar is skipped when it is 0 (proto3 style), so a set zero
     * and an unset value give the same bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (comm_ != null) {
            output.writeMessage(1, getComm());
        }
        if (proxy_ != null) {
            output.writeMessage(2, getProxy());
        }
        if (bufferTime_ != 0L) {
            output.writeUInt64(3, bufferTime_);
        }
        if (playerBufferLength_ != 0L) {
            output.writeUInt64(4, playerBufferLength_);
        }
        if (duration_ != 0L) {
            output.writeInt64(7, duration_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Must apply the same skip rules as writeTo, or length prefixes computed from this size would
     * not match the bytes actually written.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize starts at -1, so any other value is a size already computed for this
        // immutable instance.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (comm_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getComm());
        }
        if (proxy_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getProxy());
        }
        if (bufferTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(3, bufferTime_);
        }
        if (playerBufferLength_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(4, playerBufferLength_);
        }
        if (duration_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, duration_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Presence of a nested message is compared before its contents, so a message with comm absent
     * is not equal to one holding an empty Reportcommon. Unknown fields also count toward
     * equality.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportLiveCatonFinish)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        ReportLiveCatonFinish other = (ReportLiveCatonFinish) obj;

        if (hasComm() != other.hasComm()) {
            return false;
        }
        if (hasComm()) {
            if (!getComm().equals(other.getComm())) {
                return false;
            }
        }
        if (hasProxy() != other.hasProxy()) {
            return false;
        }
        if (hasProxy()) {
            if (!getProxy().equals(other.getProxy())) {
                return false;
            }
        }
        if (getBufferTime()
                != other.getBufferTime()) {
            return false;
        }
        if (getPlayerBufferLength()
                != other.getPlayerBufferLength()) {
            return false;
        }
        if (getDuration()
                != other.getDuration()) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero marks the hash as not computed yet, so a hash that happens to be 0 is recomputed on
        // each call; the result stays the same either way.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field adds its field number (times 37) and then its value (times 53), so equal
        // values in different fields change the hash differently. Nested messages count only when
        // present, which matches equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasComm()) {
            hash = (37 * hash) + COMM_FIELD_NUMBER;
            hash = (53 * hash) + getComm().hashCode();
        }
        if (hasProxy()) {
            hash = (37 * hash) + PROXY_FIELD_NUMBER;
            hash = (53 * hash) + getProxy().hashCode();
        }
        // Scalars are hashed even when 0, and equal messages still get equal hashes because equals
        // compares them directly.
        hash = (37 * hash) + BUFFERTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getBufferTime());
        hash = (37 * hash) + PLAYERBUFFERLENGTH_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getPlayerBufferLength());
        hash = (37 * hash) + DURATION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getDuration());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER, which builds the message through the private
     * stream constructor; since isInitialized is always true, these throw only for malformed or
     * unreadable input.
     */
    public static ReportLiveCatonFinish parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ReportLiveCatonFinish parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) 
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * The InputStream and CodedInputStream overloads report stream failures as IOException instead
     * of wrapping them in InvalidProtocolBufferException.
     */
    public static ReportLiveCatonFinish parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static ReportLiveCatonFinish parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static ReportLiveCatonFinish parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input, extensionRegistry);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static ReportLiveCatonFinish parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE goes through toBuilder, which returns a fresh empty
        // Builder and skips a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            ReportLiveCatonFinish prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Merging the default instance would copy nothing, so that case creates an empty Builder
     * directly.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public ReportLiveCatonFinish getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created in the static block by the no-argument constructor, which does not touch PARSER, so
     * it is safe that PARSER is declared after it.
     */
    private static final ReportLiveCatonFinish DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ReportLiveCatonFinish();
    }

    public static ReportLiveCatonFinish getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type; parsePartialFrom returns whatever the stream constructor
     * produced without a separate initialization check.
     */
    private static final Parser<ReportLiveCatonFinish>
            PARSER = new AbstractParser<ReportLiveCatonFinish>() {
        public ReportLiveCatonFinish parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ReportLiveCatonFinish(input, extensionRegistry);
        }
    };

    public static Parser<ReportLiveCatonFinish> parser() {
        return PARSER;
    }

    @Override
    public Parser<ReportLiveCatonFinish>
        getParserForType() {
        return PARSER;
    }

    /**
     * Used only by Builder.buildPartial, which fills in every field after this call.
     */
    private ReportLiveCatonFinish(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Scalars start at 0 and both nested messages stay null, meaning absent, which is the state of
     * DEFAULT_INSTANCE.
     */
    private ReportLiveCatonFinish() {
        bufferTime_ = 0L;
        playerBufferLength_ = 0L;
        duration_ = 0L;
    }

    /**
     * Mutable counterpart of the message. Each nested field is held either as a plain value
     * (comm_, proxy_) or, once a nested builder has been requested, inside a SingleFieldBuilderV3;
     * while that field builder exists the plain value is kept null and the field builder owns the
     * data.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            ReportLiveCatonFinishOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return MessageDescriptors.reportLiveCatonFinishDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageDescriptors.reportLiveCatonFinishAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ReportLiveCatonFinish.class, Builder.class);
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
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets every field to its absent or zero state and discards any nested field builders,
         * so nested builders handed out earlier no longer affect this one.
         */
        public Builder clear() {
            super.clear();
            if (commBuilder_ == null) {
                comm_ = null;
            } else {
                comm_ = null;
                commBuilder_ = null;
            }
            if (proxyBuilder_ == null) {
                proxy_ = null;
            } else {
                proxy_ = null;
                proxyBuilder_ = null;
            }
            bufferTime_ = 0L;
        
            playerBufferLength_ = 0L;
        
            duration_ = 0L;
        
            return this;
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
            return MessageDescriptors.reportLiveCatonFinishDescriptor;
        }

        public ReportLiveCatonFinish getDefaultInstanceForType() {
            return ReportLiveCatonFinish.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus an initialization check, which cannot fail here because no
         * field is required.
         */
        public ReportLiveCatonFinish build() {
            ReportLiveCatonFinish result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * For each nested field, takes the field builder's current message if one exists,
         * otherwise the plain value. A field builder created only by getCommBuilder still counts
         * as present, so its default message is set and then serialized as an empty embedded
         * message.
         */
        public ReportLiveCatonFinish buildPartial() {
            ReportLiveCatonFinish result = new ReportLiveCatonFinish(this);
            if (commBuilder_ == null) {
                result.comm_ = comm_;
            } else {
                result.comm_ = commBuilder_.build();
            }
            if (proxyBuilder_ == null) {
                result.proxy_ = proxy_;
            } else {
                result.proxy_ = proxyBuilder_.build();
            }
            result.bufferTime_ = bufferTime_;
            result.playerBufferLength_ = playerBufferLength_;
            result.duration_ = duration_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * Uses the typed merge when other is this message type and falls back to reflection-based
         * merging for any other Message.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ReportLiveCatonFinish) {
                return mergeFrom((ReportLiveCatonFinish)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Nested messages are merged field by field; a scalar is copied only when it is nonzero.
         * For example, with bufferTime 5 here, merging a message whose bufferTime is 0 leaves 5,
         * while one with 9 gives 9, so a merge can never reset a scalar to 0.
         */
        public Builder mergeFrom(ReportLiveCatonFinish other) {
            if (other == ReportLiveCatonFinish.getDefaultInstance()) {
                return this;
            }
            if (other.hasComm()) {
                mergeComm(other.getComm());
            }
            if (other.hasProxy()) {
                mergeProxy(other.getProxy());
            }
            if (other.getBufferTime() != 0L) {
                setBufferTime(other.getBufferTime());
            }
            if (other.getPlayerBufferLength() != 0L) {
                setPlayerBufferLength(other.getPlayerBufferLength());
            }
            if (other.getDuration() != 0L) {
                setDuration(other.getDuration());
            }
            // Unknown fields from both sides are combined instead of replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it into this builder. On a parse error, the fields
         * read before the failure are still merged in the finally block before the exception is
         * rethrown.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ReportLiveCatonFinish parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException returns the underlying IOException when the parse error only
                // wrapped one, so callers see the original stream failure.
                parsedMessage = (ReportLiveCatonFinish) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    

        private Reportcommon comm_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                Reportcommon, Reportcommon.Builder, ReportcommonOrBuilder> commBuilder_;
        /**
         * True as soon as a field builder exists, even if nothing was set through it.
         */
        public boolean hasComm() {
            return commBuilder_ != null || comm_ != null;
        }
        public Reportcommon getComm() {
            if (commBuilder_ == null) {
                return comm_ == null ? Reportcommon.getDefaultInstance() : comm_;
            } else {
                return commBuilder_.getMessage();
            }
        }
        /**
         * Without a field builder, null is rejected here; with one, the value is passed straight
         * to it.
         */
        public Builder setComm(Reportcommon value) {
            if (commBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                comm_ = value;
                onChanged();
            } else {
                commBuilder_.setMessage(value);
            }
        
            return this;
        }
        public Builder setComm(
                Reportcommon.Builder builderForValue) {
            if (commBuilder_ == null) {
                comm_ = builderForValue.build();
                onChanged();
            } else {
                commBuilder_.setMessage(builderForValue.build());
            }
        
            return this;
        }
        /**
         * If comm is already set, the result is a copy of the existing value with value merged on
         * top; if it is absent, value is stored as is.
         */
        public Builder mergeComm(Reportcommon value) {
            if (commBuilder_ == null) {
                if (comm_ != null) {
                    comm_ =
                        Reportcommon.newBuilder(comm_).mergeFrom(value).buildPartial();
                } else {
                    comm_ = value;
                }
                onChanged();
            } else {
                commBuilder_.mergeFrom(value);
            }
        
            return this;
        }
        /**
         * In field-builder mode this drops the field builder, so a builder returned earlier by
         * getCommBuilder is cut loose from this one.
         */
        public Builder clearComm() {
            if (commBuilder_ == null) {
                comm_ = null;
                onChanged();
            } else {
                comm_ = null;
                commBuilder_ = null;
            }
        
            return this;
        }
        /**
         * Switches comm into field-builder mode; later edits on the returned builder show up in
         * this builder's getComm and in buildPartial.
         */
        public Reportcommon.Builder getCommBuilder() {
            
            onChanged();
            return getCommFieldBuilder().getBuilder();
        }
        public ReportcommonOrBuilder getCommOrBuilder() {
            if (commBuilder_ != null) {
                return commBuilder_.getMessageOrBuilder();
            } else {
                return comm_ == null ?
                    Reportcommon.getDefaultInstance() : comm_;
            }
        }
        /**
         * Created lazily, seeded with the current value (the default instance when absent), and
         * linked to this builder as parent so nested edits reach it. comm_ is then cleared because
         * the field builder now owns the value.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Reportcommon, Reportcommon.Builder, ReportcommonOrBuilder> 
                getCommFieldBuilder() {
            if (commBuilder_ == null) {
                commBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Reportcommon, Reportcommon.Builder, ReportcommonOrBuilder>(
                                getComm(),
                                getParentForChildren(),
                                isClean());
                // Keeping comm_ null while commBuilder_ exists is what lets each accessor check
                // commBuilder_ first and ignore comm_.
                comm_ = null;
            }
            return commBuilder_;
        }

        private ReportProxy proxy_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                ReportProxy, ReportProxy.Builder, ReportProxyOrBuilder> proxyBuilder_;
        public boolean hasProxy() {
            return proxyBuilder_ != null || proxy_ != null;
        }
        public ReportProxy getProxy() {
            if (proxyBuilder_ == null) {
                return proxy_ == null ? ReportProxy.getDefaultInstance() : proxy_;
            } else {
                return proxyBuilder_.getMessage();
            }
        }
        public Builder setProxy(ReportProxy value) {
            if (proxyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                proxy_ = value;
                onChanged();
            } else {
                proxyBuilder_.setMessage(value);
            }
        
            return this;
        }
        public Builder setProxy(
                ReportProxy.Builder builderForValue) {
            if (proxyBuilder_ == null) {
                proxy_ = builderForValue.build();
                onChanged();
            } else {
                proxyBuilder_.setMessage(builderForValue.build());
            }
        
            return this;
        }
        /**
         * Same merge rules as mergeComm: combined with an existing proxy, or stored directly when
         * none is set.
         */
        public Builder mergeProxy(ReportProxy value) {
            if (proxyBuilder_ == null) {
                if (proxy_ != null) {
                    proxy_ =
                        ReportProxy.newBuilder(proxy_).mergeFrom(value).buildPartial();
                } else {
                    proxy_ = value;
                }
                onChanged();
            } else {
                proxyBuilder_.mergeFrom(value);
            }
        
            return this;
        }
        public Builder clearProxy() {
            if (proxyBuilder_ == null) {
                proxy_ = null;
                onChanged();
            } else {
                proxy_ = null;
                proxyBuilder_ = null;
            }
        
            return this;
        }
        /**
         * Same switch to field-builder mode as getCommBuilder, here for proxy.
         */
        public ReportProxy.Builder getProxyBuilder() {
            
            onChanged();
            return getProxyFieldBuilder().getBuilder();
        }
        public ReportProxyOrBuilder getProxyOrBuilder() {
            if (proxyBuilder_ != null) {
                return proxyBuilder_.getMessageOrBuilder();
            } else {
                return proxy_ == null ?
                    ReportProxy.getDefaultInstance() : proxy_;
            }
        }
        private com.google.protobuf.SingleFieldBuilderV3<
                ReportProxy, ReportProxy.Builder, ReportProxyOrBuilder> 
                getProxyFieldBuilder() {
            if (proxyBuilder_ == null) {
                proxyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        ReportProxy, ReportProxy.Builder, ReportProxyOrBuilder>(
                                getProxy(),
                                getParentForChildren(),
                                isClean());
                proxy_ = null;
            }
            return proxyBuilder_;
        }

        private long bufferTime_ ;
        public long getBufferTime() {
            return bufferTime_;
        }
        /**
         * Any long is accepted, but 0 is never written by writeTo and never copied by mergeFrom,
         * so setting 0 acts the same as clearBufferTime.
         */
        public Builder setBufferTime(long value) {
            
            bufferTime_ = value;
            onChanged();
            return this;
        }
        public Builder clearBufferTime() {
            
            bufferTime_ = 0L;
            onChanged();
            return this;
        }

        private long playerBufferLength_ ;
        public long getPlayerBufferLength() {
            return playerBufferLength_;
        }
        /**
         * As with bufferTime, 0 acts the same as clearing and is not serialized.
         */
        public Builder setPlayerBufferLength(long value) {
            
            playerBufferLength_ = value;
            onChanged();
            return this;
        }
        public Builder clearPlayerBufferLength() {
            
            playerBufferLength_ = 0L;
            onChanged();
            return this;
        }

        private long duration_ ;
        public long getDuration() {
            return duration_;
        }
        /**
         * Negative values are accepted and kept; only 0 is dropped when writing and merging.
         */
        public Builder setDuration(long value) {
            
            duration_ = value;
            onChanged();
            return this;
        }
        public Builder clearDuration() {
            
            duration_ = 0L;
            onChanged();
            return this;
        }
        /**
         * Uses the proto3 variant of the superclass setter, matching the proto3 unknown-field
         * handling in the parsing constructor.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        }
      }
