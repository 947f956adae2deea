/*
 * An immutable protobuf message with two optional embedded-message fields: an ExternalType under
 * field number 1 and an External under field number 2. Static parseFrom and parseDelimitedFrom
 * methods all go through the shared PARSER, which calls the private stream-reading constructor,
 * while writeTo and getSerializedSize turn the message back into bytes in the same field order.
 * New or changed values are assembled in the nested Builder, whose buildPartial copies its fields
 * into a fresh instance. Serialized size and hash code are cached on the instance, which is sound
 * only because the message is never mutated after construction.
 */
package com.galtabex.live.model.proto.message;

import com.google.protobuf.AbstractMessage;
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

public final class DownExternal extends
        GeneratedMessageV3 implements
        DownExternalOrBuilder {
    /**
     * Shared empty message with both fields null; getDefaultInstance, getDefaultInstanceForType
     * and the newBuilder methods hand it out or start from it.
     */
    private static final DownExternal DEFAULT_INSTANCE;
    /**
     * Field numbers used in the wire tags: type is written first as field 1, external as field 2.
     */
    public static final int EXTERNAL_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Stateless parser shared by every static parse method and by Builder.mergeFrom; it does not
     * check initialization.
     */
    private static final Parser<DownExternal> PARSER;
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means the field is absent; getExternal substitutes the default instance so callers
     * never see null.
     */
    private External external_;
    private ExternalType type_;

    /**
     * Used by Builder.buildPartial; the superclass constructor takes the builder's unknown fields,
     * and the two message fields are then set by buildPartial itself.
     */
    private DownExternal(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves both fields null, giving the empty message used as DEFAULT_INSTANCE and as the
     * starting state for parsing.
     */
    private DownExternal() {
    }

    public static DownExternal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DownMsg.internal_static_message_DownExternal_descriptor;
    }

    public static Builder newBuilder() {
        // Because toBuilder special-cases DEFAULT_INSTANCE, this yields a blank Builder without
        // any merge work.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DownExternal downExternal) {
        // Starts from a blank builder and merges the given message, so the result copies its
        // fields and unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(downExternal);
    }

    public static DownExternal parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can be read one after another from a single stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static DownExternal parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static DownExternal parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static DownExternal parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static DownExternal parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static DownExternal parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static DownExternal parseFrom(CodedInputStream codedInputStream) throws IOException {
        // The IOException variants let stream read errors pass through as IOException rather than
        // being wrapped as a protocol error.
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static DownExternal parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static DownExternal parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static DownExternal parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static DownExternal parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static DownExternal parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<DownExternal> parser() {
        return PARSER;
    }

    /**
     * Compares type first and returns early on a mismatch, then external, then unknown fields;
     * presence must match as well as value, so an absent field never equals a set field holding an
     * empty message.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DownExternal)) {
            // Objects of any other class go to the superclass comparison, which does not treat
            // them as equal to this message.
            return super.equals(obj);
        }
        DownExternal downExternal = (DownExternal) obj;
        boolean externalEqual = true;
        boolean typeEqual = true;
        if (hasType() != downExternal.hasType()) {
            typeEqual = false;
        } else if (hasType()) {
            typeEqual = getType().equals(downExternal.getType());
        }
        if (!typeEqual) {
            return false;
        }
        if (hasExternal() != downExternal.hasExternal()) {
            externalEqual = false;
        } else if (hasExternal()) {
            externalEqual = getExternal().equals(downExternal.getExternal());
        }
        return externalEqual && this.unknownFields.equals(downExternal.unknownFields);
    }

    public External getExternal() {
        // Absent returns the shared empty External; use hasExternal to tell an absent field apart
        // from an empty one.
        return this.external_ == null ? External.getDefaultInstance() : this.external_;
    }

    public ExternalOrBuilder getExternalOrBuilder() {
        return getExternal();
    }

    public DownExternal getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<DownExternal> getParserForType() {
        return PARSER;
    }

    /**
     * The first call computes the size and stores it in memoizedSize (-1 means not computed); the
     * cache is only valid because the instance's fields never change.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each present field costs its tag, its length prefix and its encoded bytes; an absent
        // field adds 0, which matches writeTo skipping it.
        int computeMessageSize = this.type_ != null ? CodedOutputStream.computeMessageSize(1, getType()) + 0 : 0;
        if (this.external_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(2, getExternal());
        }
        // Unknown fields kept from parsing are re-emitted by writeTo, so their bytes count toward
        // the total.
        size = computeMessageSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public ExternalType getType() {
        // Absent returns the shared empty ExternalType; only hasType shows whether field 1 was
        // set.
        return this.type_ == null ? ExternalType.getDefaultInstance() : this.type_;
    }

    public ExternalTypeOrBuilder getTypeOrBuilder() {
        return getType();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasExternal() {
        return this.external_ != null;
    }

    public boolean hasType() {
        return this.type_ != null;
    }

    /**
     * A stored value of 0 means not computed, so a message whose real hash is 0 is recomputed on
     * every call, with the same result each time.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // The seed mixes in the descriptor, and each present field is mixed in together with its
        // field number (1 or 2), so equal values in different fields do not cancel out; this
        // follows equals in using presence, values and unknown fields.
        int hashCode = 779 + getDescriptor().hashCode();
        if (hasType()) {
            hashCode = (((hashCode * 37) + 1) * 53) + getType().hashCode();
        }
        if (hasExternal()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getExternal().hashCode();
        }
        hashCode = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use;
        // reflection-based getField and setField depend on it.
        return DownMsg.internal_static_message_DownExternal_fieldAccessorTable.ensureFieldAccessorsInitialized(DownExternal.class, Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        // Called by the protobuf runtime when it needs a fresh empty instance of this type.
        return new DownExternal();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Used when this message is nested inside a parent builder, so changes made through this
        // builder are reported to the parent.
        return new Builder(builderParent);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom; any other instance is
        // copied field by field into a new Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending field-number order, then the unknown fields, giving the bytes
     * that getSerializedSize counts.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.type_ != null) {
            codedOutputStream.writeMessage(1, getType());
        }
        if (this.external_ != null) {
            codedOutputStream.writeMessage(2, getExternal());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    static {
        DEFAULT_INSTANCE = new DownExternal();
        // Each parse builds a new message through the private stream constructor, so the parser
        // keeps no state between calls.
        PARSER = new AbstractParser<DownExternal>() {
            public DownExternal parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new DownExternal(codedInputStream, extensionRegistryLite);
            }
        };
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, storing fields 1 and 2 and
     * keeping every other field as an unknown field.
     */
    private DownExternal(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            // A null registry is rejected before any bytes are read.
            throw new NullPointerException();
        }
        boolean done = false;
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 10) {
                    // If field 1 appears more than once, the new occurrence is merged into the
                    // earlier one instead of replacing it, as the protobuf wire format requires;
                    // for example, two chunks that each set a different subfield give one
                    // ExternalType with both subfields set.
                    ExternalType.Builder builder = this.type_ != null ? this.type_.toBuilder() : null;
                    this.type_ = (ExternalType) codedInputStream.readMessage(ExternalType.parser(), extensionRegistryLite);
                    if (builder != null) {
                        builder.mergeFrom(this.type_);
                        this.type_ = builder.buildPartial();
                    }
                } else if (readTag == 18) {
                    External.Builder builder2 = this.external_ != null ? this.external_.toBuilder() : null;
                    this.external_ = (External) codedInputStream.readMessage(External.parser(), extensionRegistryLite);
                    if (builder2 != null) {
                        builder2.mergeFrom(this.external_);
                        this.external_ = builder2.buildPartial();
                    }
                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unknown fields gathered so far are kept
            // even in a partial message.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Mutable counterpart of DownExternal; each field is held either as a plain message reference
     * or, once a nested builder has been requested, inside a SingleFieldBuilderV3, and at most one
     * of the two is non-null at a time.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            DownExternalOrBuilder {
        /**
         * Once created, this holds the live value of external and external_ stays null; every
         * accessor checks this field first.
         */
        private SingleFieldBuilderV3<External, External.Builder, ExternalOrBuilder> externalBuilder_;
        private External external_;
        private SingleFieldBuilderV3<ExternalType, ExternalType.Builder, ExternalTypeOrBuilder> typeBuilder_;
        private ExternalType type_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DownMsg.internal_static_message_DownExternal_descriptor;
        }

        /**
         * Creates the nested field builder lazily, seeded with the current value, then clears the
         * plain reference so the builder becomes the only copy.
         */
        private SingleFieldBuilderV3<External, External.Builder, ExternalOrBuilder> getExternalFieldBuilder() {
            if (this.externalBuilder_ == null) {
                this.externalBuilder_ = new SingleFieldBuilderV3<>(getExternal(), getParentForChildren(), isClean());
                this.external_ = null;
            }
            return this.externalBuilder_;
        }

        /**
         * Same lazy switch as for external: the current type value moves into typeBuilder_ and
         * type_ is set to null.
         */
        private SingleFieldBuilderV3<ExternalType, ExternalType.Builder, ExternalTypeOrBuilder> getTypeFieldBuilder() {
            if (this.typeBuilder_ == null) {
                this.typeBuilder_ = new SingleFieldBuilderV3<>(getType(), getParentForChildren(), isClean());
                this.type_ = null;
            }
            return this.typeBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (Builder) super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Same as buildPartial, but throws an uninitialized-message exception if the result fails
         * isInitialized.
         */
        public DownExternal build() {
            DownExternal buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Takes each field from whichever representation is active, so values edited through
         * getTypeBuilder or getExternalBuilder are built at this point.
         */
        public DownExternal buildPartial() {
            DownExternal downExternal = new DownExternal(this);
            if (this.typeBuilder_ == null) {
                downExternal.type_ = this.type_;
            } else {
                downExternal.type_ = this.typeBuilder_.build();
            }
            if (this.externalBuilder_ == null) {
                downExternal.external_ = this.external_;
            } else {
                downExternal.external_ = this.externalBuilder_.build();
            }
            // onBuilt marks the builder clean, so the next change is reported to a parent builder
            // again.
            onBuilt();
            return downExternal;
        }

        /**
         * Resets unknown fields through super.clear, then drops both representations of each field
         * so later getters return the default instances.
         */
        public Builder clear() {
            super.clear();
            if (this.typeBuilder_ == null) {
                this.type_ = null;
            } else {
                this.type_ = null;
                this.typeBuilder_ = null;
            }
            if (this.externalBuilder_ == null) {
                this.external_ = null;
            } else {
                this.external_ = null;
                this.externalBuilder_ = null;
            }
            return this;
        }

        /**
         * Clears both representations; getExternal then returns the default External and
         * hasExternal is false.
         */
        public Builder clearExternal() {
            if (this.externalBuilder_ == null) {
                this.external_ = null;
                onChanged();
            } else {
                this.external_ = null;
                this.externalBuilder_ = null;
            }
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (Builder) super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return (Builder) super.clearOneof(oneofDescriptor);
        }

        public Builder clearType() {
            if (this.typeBuilder_ == null) {
                this.type_ = null;
                onChanged();
            } else {
                this.type_ = null;
                this.typeBuilder_ = null;
            }
            return this;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public DownExternal getDefaultInstanceForType() {
            return DownExternal.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return DownMsg.internal_static_message_DownExternal_descriptor;
        }

        public External getExternal() {
            // With a field builder active, the value is built from it on each call; otherwise the
            // plain reference or the default instance is returned.
            if (this.externalBuilder_ == null) {
                return this.external_ == null ? External.getDefaultInstance() : this.external_;
            } else {
                return (External) this.externalBuilder_.getMessage();
            }
        }

        /**
         * The given builder is built right away, so later changes to it do not reach this message.
         */
        public Builder setExternal(External.Builder builder) {
            if (this.externalBuilder_ == null) {
                this.external_ = builder.build();
                onChanged();
            } else {
                this.externalBuilder_.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Calls onChanged because the caller is expected to edit the returned builder; afterwards
         * hasExternal is true even if nothing is set, since externalBuilder_ is no longer null.
         */
        public External.Builder getExternalBuilder() {
            onChanged();
            return (External.Builder) getExternalFieldBuilder().getBuilder();
        }

        /**
         * Returns a view that can still change while the nested builder is live, without building
         * a message.
         */
        public ExternalOrBuilder getExternalOrBuilder() {
            if (this.externalBuilder_ != null) {
                return (ExternalOrBuilder) this.externalBuilder_.getMessageOrBuilder();
            }
            return this.external_ == null ? External.getDefaultInstance() : this.external_;
        }

        public ExternalType getType() {
            if (this.typeBuilder_ == null) {
                return this.type_ == null ? ExternalType.getDefaultInstance() : this.type_;
            } else {
                return (ExternalType) this.typeBuilder_.getMessage();
            }
        }

        /**
         * Like setExternal(External.Builder), this takes a built snapshot of the given builder.
         */
        public Builder setType(ExternalType.Builder builder) {
            if (this.typeBuilder_ == null) {
                this.type_ = builder.build();
                onChanged();
            } else {
                this.typeBuilder_.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Switches type into field-builder mode for good, so from here on hasType reports true.
         */
        public ExternalType.Builder getTypeBuilder() {
            onChanged();
            return (ExternalType.Builder) getTypeFieldBuilder().getBuilder();
        }

        public ExternalTypeOrBuilder getTypeOrBuilder() {
            if (this.typeBuilder_ != null) {
                return (ExternalTypeOrBuilder) this.typeBuilder_.getMessageOrBuilder();
            }
            return this.type_ == null ? ExternalType.getDefaultInstance() : this.type_;
        }

        public boolean hasExternal() {
            // Either representation being non-null counts as present, which is why
            // getExternalBuilder alone makes the field present.
            return (this.externalBuilder_ == null && this.external_ == null) ? false : true;
        }

        public boolean hasType() {
            return (this.typeBuilder_ == null && this.type_ == null) ? false : true;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DownMsg.internal_static_message_DownExternal_fieldAccessorTable.ensureFieldAccessorsInitialized(DownExternal.class, Builder.class);
        }

        /**
         * No field is required, so any contents can be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * With a plain value already set, the two messages are merged field by field through a new
         * builder; otherwise the given message is simply stored.
         */
        public Builder mergeExternal(External external) {
            if (this.externalBuilder_ == null) {
                if (this.external_ != null) {
                    // Under protobuf merge rules, subfields set in the incoming message override
                    // those already held and unset ones are left as they are; for example,
                    // existing {a set} merged with incoming {b set} gives {a, b}.
                    this.external_ = External.newBuilder(this.external_).mergeFrom(external).buildPartial();
                } else {
                    this.external_ = external;
                }
                onChanged();
            } else {
                this.externalBuilder_.mergeFrom(external);
            }
            return this;
        }

        public Builder mergeFrom(Message message) {
            // A message of the same class takes the typed merge below; any other message goes
            // through the reflective merge in the superclass.
            if (message instanceof DownExternal) {
                return mergeFrom((DownExternal) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            DownExternal downExternal = null;
            try {
                downExternal = (DownExternal) DownExternal.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                downExternal = (DownExternal) e.getUnfinishedMessage();
                // The unwrapped exception carries the original I/O cause, if any, to the caller,
                // and the finally block still merges whatever was parsed.
                throw e.unwrapIOException();
            } finally {
                // Merge whatever was read, including a partial message on failure
                if (downExternal != null) {
                    mergeFrom(downExternal);
                }
            }
            return this;
        }

        public Builder mergeFrom(DownExternal downExternal) {
            // The default instance has no fields or unknown fields, so merging it would change
            // nothing.
            if (downExternal == DownExternal.getDefaultInstance()) {
                return this;
            }
            // Only present fields are merged, so an absent field in the argument never clears a
            // value already in this builder.
            if (downExternal.hasType()) {
                mergeType(downExternal.getType());
            }
            if (downExternal.hasExternal()) {
                mergeExternal(downExternal.getExternal());
            }
            // Unknown fields from the argument are combined with those already in the builder, not
            // replacing them.
            mergeUnknownFields(downExternal.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (Builder) super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Same merge logic as mergeExternal, applied to field 1.
         */
        public Builder mergeType(ExternalType externalType) {
            if (this.typeBuilder_ == null) {
                if (this.type_ != null) {
                    this.type_ = ExternalType.newBuilder(this.type_).mergeFrom(externalType).buildPartial();
                } else {
                    this.type_ = externalType;
                }
                onChanged();
            } else {
                this.typeBuilder_.mergeFrom(externalType);
            }
            return this;
        }

        /**
         * Replaces the whole value instead of merging; without a field builder, a null argument
         * raises NullPointerException before any state changes.
         */
        public Builder setExternal(External external) {
            if (this.externalBuilder_ == null) {
                if (external == null) {
                    throw new NullPointerException();
                }
                this.external_ = external;
                onChanged();
            } else {
                this.externalBuilder_.setMessage(external);
            }
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return (Builder) super.setField(fieldDescriptor, obj);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
            return (Builder) super.setRepeatedField(fieldDescriptor, index, obj);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (Builder) super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Replaces field 1 outright; use mergeType to combine with an existing value instead.
         */
        public Builder setType(ExternalType externalType) {
            if (this.typeBuilder_ == null) {
                if (externalType == null) {
                    throw new NullPointerException();
                }
                this.type_ = externalType;
                onChanged();
            } else {
                this.typeBuilder_.setMessage(externalType);
            }
            return this;
        }
    }

}
