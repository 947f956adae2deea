/*
 * Immutable protobuf message that holds an optional Reportcommon sub-message (field 1) and a
 * 64-bit play type (field 6), with a nested Builder that creates and merges instances. Every
 * static parse method goes through the shared PARSER, which calls the stream constructor to read
 * tags until the input ends. writeTo and getSerializedSize skip an unset comm and a zero play
 * type, so both come back from the wire as their defaults. The Builder keeps comm either as a
 * plain message or, once a nested builder is requested, inside a SingleFieldBuilderV3, and
 * buildPartial copies whichever one is active. Descriptor and reflection access come from
 * MessageDescriptors.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VocalTractOccupied extends GeneratedMessageV3 implements VocalTractOccupiedOrBuilder {

    private static final long serialVersionUID = 0;

    /**
     * Shared empty message returned by getDefaultInstance and used as the starting point for
     * newBuilder; toBuilder and Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final VocalTractOccupied DEFAULT_INSTANCE = new VocalTractOccupied();
    /**
     * Single parser for this type; AbstractParser's public parseFrom methods call parsePartialFrom
     * and then check the result with isInitialized.
     */
    private static final Parser<VocalTractOccupied> PARSER = new AbstractParser<VocalTractOccupied>() {
        @Override
        public VocalTractOccupied parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new VocalTractOccupied(input, extensionRegistry);
        }
    };
    /**
     * Field numbers used in hashCode; together with the wire types they give the tags 10 and 48
     * that the stream constructor switches on.
     */
    public static final int COMM_FIELD_NUMBER = 1;
    public static final int PLAYTYPE_FIELD_NUMBER = 6;
    /**
     * Null means comm is unset: hasComm tests for null, and getComm substitutes Reportcommon's
     * default instance.
     */
    private Reportcommon comm_;
    /**
     * Zero cannot be told apart from unset, because writeTo omits it and Builder.mergeFrom does
     * not copy it.
     */
    private long playType_;
    /**
     * Caches isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    public static VocalTractOccupied getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return MessageDescriptors.vocalTractOccupiedDescriptor;
    }

    public static VocalTractOccupied.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static VocalTractOccupied parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static VocalTractOccupied parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<VocalTractOccupied> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall back to the superclass comparison, which works through
        // descriptors and reflection.
        if (!(obj instanceof VocalTractOccupied)) {
            return super.equals(obj);
        }
        VocalTractOccupied other = (VocalTractOccupied) obj;
        boolean result = true;
        // Comm values are compared only when both sides have comm set, so two unset values count
        // as equal; unknown fields take part in equality too.
        result = result && (hasComm() == other.hasComm());
        if (hasComm()) {
            result = result && getComm()
                    .equals(other.getComm());
        }
        result = result && (getPlayType() == other.getPlayType());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public Reportcommon getComm() {
        return comm_ == null ? Reportcommon.getDefaultInstance() : comm_;
    }

    @Override
    public ReportcommonOrBuilder getCommOrBuilder() {
        return getComm();
    }

    @Override
    public Parser<VocalTractOccupied> getParserForType() {
        return PARSER;
    }

    @Override
    public long getPlayType() {
        return playType_;
    }

    @Override
    public int getSerializedSize() {
        // The message is immutable, so the size is computed once and cached in memoizedSize, where
        // -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (comm_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getComm());
        }
        // For example, playType 5 costs one tag byte plus one varint byte, 2 in all, while any
        // negative value takes a 10-byte varint plus the tag, 11 in all.
        if (playType_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, playType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasComm() {
        return comm_ != null;
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed", so a hash that really is 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field's number and value with different multipliers;
        // playType is mixed in even when zero, which matches equals comparing it in every case.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasComm()) {
            hash = (37 * hash) + COMM_FIELD_NUMBER;
            hash = (53 * hash) + getComm().hashCode();
        }
        hash = (37 * hash) + PLAYTYPE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPlayType());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.vocalTractOccupiedFieldAccessorTable
                .ensureFieldAccessorsInitialized(VocalTractOccupied.class, VocalTractOccupied.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required, so the first call stores 1 and every later call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in the same order and under the same conditions that
        // getSerializedSize counts, so the cached size matches the bytes written.
        if (comm_ != null) {
            output.writeMessage(1, getComm());
        }
        if (playType_ != 0L) {
            output.writeInt64(6, playType_);
        }
        unknownFields.writeTo(output);
    }

    public static Builder newBuilder(VocalTractOccupied prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static VocalTractOccupied parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and
     * buildPartial assigns the field values afterwards.
     */
    private VocalTractOccupied(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static VocalTractOccupied parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static VocalTractOccupied parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public VocalTractOccupied getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // A builder for the default instance starts empty, without merging, because there is
        // nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public static VocalTractOccupied parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    private VocalTractOccupied() {
        playType_ = 0L;
    }

    public static VocalTractOccupied parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static VocalTractOccupied parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VocalTractOccupied parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Reads tag by tag until readTag returns 0 at end of input, or until parseUnknownFieldProto3
     * returns false.
     */
    private VocalTractOccupied(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is passed on to nested reads, so a null one is rejected up front.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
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
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                    case 10: {
                        Reportcommon.Builder subBuilder = null;
                        // If comm occurs more than once in the input, each new occurrence is
                        // merged into the earlier value rather than replacing it.
                        if (comm_ != null) {
                            subBuilder = comm_.toBuilder();
                        }
                        comm_ = input.readMessage(Reportcommon.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(comm_);
                            comm_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 48 is field 6 with the varint wire type (6 << 3 | 0); if it repeats, the
                    // last value wins.
                    case 48: {
                        playType_ = input.readInt64();
                        break;
                    }
                    default: {
                        // Tags this message does not know are kept in unknownFields so that they
                        // are written out again by writeTo.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can recover
            // what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so an unfinished message attached to an
            // exception still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static VocalTractOccupied parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VocalTractOccupied parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static VocalTractOccupied parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<VocalTractOccupied.Builder>
            implements VocalTractOccupiedOrBuilder {

        /**
         * Once created, this holds the comm value and comm_ is set to null, so every accessor
         * checks commBuilder_ first to find which one is active.
         */
        private SingleFieldBuilderV3<Reportcommon, Reportcommon.Builder, ReportcommonOrBuilder> commBuilder_;
        private Reportcommon comm_ = null;
        private long playType_;

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Creates the field builder lazily, seeded with the current comm (or the default
         * instance), and passes the parent so nested edits mark this builder as changed.
         */
        private SingleFieldBuilderV3<Reportcommon, Reportcommon.Builder, ReportcommonOrBuilder> getCommFieldBuilder() {
            if (commBuilder_ == null) {
                commBuilder_ = new SingleFieldBuilderV3<Reportcommon, Reportcommon.Builder, ReportcommonOrBuilder>(
                        getComm(),
                        getParentForChildren(),
                        isClean());
                comm_ = null;
            }
            return commBuilder_;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MessageDescriptors.vocalTractOccupiedDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // the flag is read, but no field builder is created eagerly
            }
        }

        @Override
        public VocalTractOccupied.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public VocalTractOccupied build() {
            // Because VocalTractOccupied.isInitialized yields only true, build returns the same
            // message as buildPartial.
            VocalTractOccupied result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public VocalTractOccupied buildPartial() {
            VocalTractOccupied result = new VocalTractOccupied(this);
            // Takes comm from whichever holder is active; the builder keeps its state and can be
            // built again.
            if (commBuilder_ == null) {
                result.comm_ = comm_;
            } else {
                result.comm_ = commBuilder_.build();
            }
            result.playType_ = playType_;
            onBuilt();
            return result;
        }

        @Override
        public VocalTractOccupied.Builder clear() {
            // Drops the nested field builder as well, so the next getCommBuilder starts fresh from
            // the default instance.
            super.clear();
            if (commBuilder_ == null) {
                comm_ = null;
            } else {
                comm_ = null;
                commBuilder_ = null;
            }
            playType_ = 0L;

            return this;
        }

        public VocalTractOccupied.Builder clearComm() {
            // Clears both holders, so hasComm turns false.
            if (commBuilder_ == null) {
                comm_ = null;
                onChanged();
            } else {
                comm_ = null;
                commBuilder_ = null;
            }

            return this;
        }

        @Override
        public VocalTractOccupied.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public VocalTractOccupied.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public VocalTractOccupied.Builder clearPlayType() {

            playType_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public VocalTractOccupied.Builder clone() {
            return super.clone();
        }

        @Override
        public VocalTractOccupied getDefaultInstanceForType() {
            return VocalTractOccupied.getDefaultInstance();
        }

        @Override
        public Reportcommon getComm() {
            if (commBuilder_ == null) {
                return comm_ == null ? Reportcommon.getDefaultInstance() : comm_;
            } else {
                return commBuilder_.getMessage();
            }
        }

        /**
         * Switches comm to field-builder mode; later edits through the returned builder show up in
         * the next buildPartial.
         */
        public Reportcommon.Builder getCommBuilder() {

            onChanged();
            return getCommFieldBuilder().getBuilder();
        }

        @Override
        public ReportcommonOrBuilder getCommOrBuilder() {
            // In field-builder mode this returns the live nested builder view instead of a built
            // message.
            if (commBuilder_ != null) {
                return commBuilder_.getMessageOrBuilder();
            } else {
                return comm_ == null ?
                        Reportcommon.getDefaultInstance() : comm_;
            }
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageDescriptors.vocalTractOccupiedDescriptor;
        }

        @Override
        public long getPlayType() {
            return playType_;
        }

        @Override
        public boolean hasComm() {
            // True as soon as a field builder exists, even if nothing was set on it; calling
            // getCommBuilder then build gives a message whose comm is an empty Reportcommon.
            return commBuilder_ != null || comm_ != null;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageDescriptors.vocalTractOccupiedFieldAccessorTable
                    .ensureFieldAccessorsInitialized(VocalTractOccupied.class, VocalTractOccupied.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * If comm is already set, the two are merged field by field through a new Reportcommon
         * builder; otherwise the value is taken as it is.
         */
        public VocalTractOccupied.Builder mergeComm(Reportcommon value) {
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

        @Override
        public VocalTractOccupied.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            VocalTractOccupied parsedMessage = null;
            try {
                parsedMessage = VocalTractOccupied.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (VocalTractOccupied) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public VocalTractOccupied.Builder mergeFrom(Message other) {
            // Messages of the same type take the typed path below; any other message goes through
            // the superclass's reflection-based merge.
            if (other instanceof VocalTractOccupied) {
                return mergeFrom((VocalTractOccupied) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public VocalTractOccupied.Builder mergeFrom(VocalTractOccupied other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == VocalTractOccupied.getDefaultInstance()) {
                return this;
            }
            // Comm is merged, not replaced, and playType is copied only when it is nonzero: with
            // this at 7 and other at 0, playType stays 7.
            if (other.hasComm()) {
                mergeComm(other.getComm());
            }
            if (other.getPlayType() != 0L) {
                setPlayType(other.getPlayType());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final VocalTractOccupied.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public VocalTractOccupied.Builder setComm(Reportcommon value) {
            // Null is rejected only in plain-message mode; in field-builder mode the value is
            // passed to setMessage.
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

        /**
         * The given builder is built right away, so later changes to it do not affect this
         * builder.
         */
        public VocalTractOccupied.Builder setComm(Reportcommon.Builder builderForValue) {
            if (commBuilder_ == null) {
                comm_ = builderForValue.build();
                onChanged();
            } else {
                commBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        @Override
        public VocalTractOccupied.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Any long is accepted; 0 is stored, but on the wire it is the same as leaving the field
         * unset.
         */
        public VocalTractOccupied.Builder setPlayType(long value) {

            playType_ = value;
            onChanged();
            return this;
        }

        @Override
        public VocalTractOccupied.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final VocalTractOccupied.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Uses the proto3 variant of the superclass setter.
            return super.setUnknownFieldsProto3(unknownFields);
        }
    }

}
