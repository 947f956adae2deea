/*
 * Holds one protobuf message made of a session id string (field 1), a repeated list of TargetRole
 * messages (field 2), optional ExternalType (field 3) and External (field 4) submessages, and any
 * unknown fields kept from parsing. Every static parseFrom overload delegates to PARSER, whose
 * parsePartialFrom runs the stream constructor's tag loop. writeTo and getSerializedSize walk the
 * fields in the same order to emit bytes and to compute their length. The fields of a built
 * message are set only by its constructors and buildPartial; getters may still switch sessionId_
 * between String and ByteString form. Changes go through the nested Builder, which keeps each
 * field either as a plain value or as a lazily created field builder and copies it into a new
 * message in buildPartial; toBuilder and mergeFrom link the two sides.
 */
package com.galtabex.live.model.proto.message;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parsed or built messages are never edited in place, so the memoized size and hash stay valid; a
 * different value means building a new instance through Builder.
 */
public final class UpExternal extends GeneratedMessageV3 implements UpExternalOrBuilder {
    /**
     * Field numbers used on the wire; the parser's tags and writeTo's field arguments must stay in
     * step with these constants.
     */
    public static final int EXTERNAL_FIELD_NUMBER = 4;
    public static final int SESSIONID_FIELD_NUMBER = 1;
    public static final int TARGETROLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text; the getters swap one form for
     * the other and cache it, and volatile makes that swap visible across threads.
     */
    private volatile Object sessionId_;
    /**
     * Starts as the shared empty list; after parsing or building it is either that empty list or a
     * list that callers cannot modify.
     */
    private List<TargetRole> targetRole_;
    /**
     * Null means the field is absent, which hasType reports; getType substitutes the default
     * instance.
     */
    private ExternalType type_;
    /**
     * Null means absent, as with type_; getExternal substitutes External's default instance.
     */
    private External external_;
    /**
     * The empty message, with an empty session id, no roles and both submessages null; toBuilder
     * and mergeFrom compare against it by identity.
     */
    private static final UpExternal DEFAULT_INSTANCE = new UpExternal();
    /**
     * Single parser shared by all static parse methods; it always builds a new instance through
     * the stream constructor.
     */
    private static final Parser<UpExternal> PARSER = new AbstractParser<UpExternal>() {
        public UpExternal parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new UpExternal(codedInputStream, extensionRegistryLite);
        }
    };

    /**
     * Used only by Builder.buildPartial, which fills the fields right after this call.
     */
    private UpExternal(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets proto3 defaults; type_ and external_ stay null, so both report as absent.
     */
    private UpExternal() {
        this.memoizedIsInitialized = (byte) -1;
        this.sessionId_ = "";
        this.targetRole_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UpExternal();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, filling fields as their tags arrive; fields may appear in any
     * order and more than once.
     */
    private UpExternal(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry before any bytes are read.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        // Bit 1 of i records that targetRole_ has been replaced by a fresh ArrayList, so it is
        // wrapped as unmodifiable exactly once, at the end or on failure.
        int i = 0;
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left three bits, OR the wire type; 10
                        // = (1 << 3) | 2, field 1 as length-delimited. A later occurrence
                        // overwrites an earlier one, and invalid UTF-8 fails the parse.
                        case 10:
                            this.sessionId_ = codedInputStream.readStringRequireUtf8();
                            break;
                        // 18 = (2 << 3) | 2; each occurrence appends one TargetRole. The default
                        // empty list cannot be added to, so the first occurrence swaps in an
                        // ArrayList.
                        case 18:
                            if ((i & 1) == 0) {
                                this.targetRole_ = new ArrayList();
                                i |= 1;
                            }
                            this.targetRole_.add((TargetRole) codedInputStream.readMessage(TargetRole.parser(), extensionRegistryLite));
                            break;
                        // 26 = (3 << 3) | 2. When field 3 has already been read, the new value is
                        // merged into the earlier one rather than replacing it, so split
                        // submessages combine field by field.
                        case 26:
                            ExternalType.Builder builder = this.type_ != null ? this.type_.toBuilder() : null;
                            this.type_ = (ExternalType) codedInputStream.readMessage(ExternalType.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.type_);
                                this.type_ = builder.buildPartial();
                                break;
                            } else {
                                break;
                            }
                        // 34 = (4 << 3) | 2, handled like field 3: repeated occurrences merge into
                        // the value read so far.
                        case 34:
                            External.Builder builder2 = this.external_ != null ? this.external_.toBuilder() : null;
                            this.external_ = (External) codedInputStream.readMessage(External.parser(), extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.external_);
                                this.external_ = builder2.buildPartial();
                                break;
                            } else {
                                break;
                            }
                        // Unrecognized tags are kept in newBuilder so writeTo can emit them again;
                        // a false return, as for an end-group tag, stops the loop.
                        default:
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                    // still recover what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are wrapped so callers see a single exception type, with
                    // the same partial message attached.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((i & 1) != 0) {
                    this.targetRole_ = Collections.unmodifiableList(this.targetRole_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion performs the same finalization as the failure path above.
        if ((i & 1) != 0) {
            this.targetRole_ = Collections.unmodifiableList(this.targetRole_);
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Schema descriptor held by UpMsg; reflection and hashCode use it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return UpMsg.internal_static_message_UpExternal_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder; the table is initialized on
        // first use.
        return UpMsg.internal_static_message_UpExternal_fieldAccessorTable.ensureFieldAccessorsInitialized(UpExternal.class, Builder.class);
    }

    /**
     * A ByteString value is decoded once and the String is cached back into sessionId_, so
     * repeated calls do not decode again.
     */
    @Override
    public String getSessionId() {
        Object obj = this.sessionId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.sessionId_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Encodes the String once and caches the ByteString; writeTo and getSerializedSize call this,
     * so after serialization the field holds bytes until getSessionId swaps it back.
     */
    @Override
    public ByteString getSessionIdBytes() {
        Object obj = this.sessionId_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.sessionId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Returns the internal list without copying; it is the shared empty list or a list that cannot
     * be modified.
     */
    @Override
    public List<TargetRole> getTargetRoleList() {
        return this.targetRole_;
    }

    /**
     * Same list as getTargetRoleList, typed as the read-only interface view.
     */
    @Override
    public List<? extends TargetRoleOrBuilder> getTargetRoleOrBuilderList() {
        return this.targetRole_;
    }

    @Override
    public int getTargetRoleCount() {
        return this.targetRole_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
     */
    @Override
    public TargetRole getTargetRole(int i) {
        return this.targetRole_.get(i);
    }

    @Override
    public TargetRoleOrBuilder getTargetRoleOrBuilder(int i) {
        return this.targetRole_.get(i);
    }

    /**
     * Presence is tracked by null, so a field explicitly set to the default instance still reports
     * true.
     */
    @Override
    public boolean hasType() {
        return this.type_ != null;
    }

    /**
     * Never returns null; an absent field reads as ExternalType's default instance.
     */
    @Override
    public ExternalType getType() {
        return this.type_ == null ? ExternalType.getDefaultInstance() : this.type_;
    }

    /**
     * The message itself is the read-only view, so this returns the same object as getType.
     */
    @Override
    public ExternalTypeOrBuilder getTypeOrBuilder() {
        return getType();
    }

    @Override
    public boolean hasExternal() {
        return this.external_ != null;
    }

    @Override
    public External getExternal() {
        // Never returns null; absent reads as External's default instance.
        return this.external_ == null ? External.getDefaultInstance() : this.external_;
    }

    @Override
    public ExternalOrBuilder getExternalOrBuilder() {
        return getExternal();
    }

    /**
     * No field of this message is required, so the first call stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields in ascending field number, then unknown fields last so data from unrecognized
     * tags survives a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An empty session id is the proto3 default and is left out entirely; writeString accepts
        // sessionId_ in either String or ByteString form.
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.sessionId_);
        }
        int i = 0;
        // Each element is written as its own field 2 record; an empty list writes nothing.
        while (true) {
            int i2 = i;
            if (i2 >= this.targetRole_.size()) {
                break;
            }
            codedOutputStream.writeMessage(2, this.targetRole_.get(i2));
            i = i2 + 1;
        }
        // Submessages are written only when present, even if their content is the default.
        if (this.type_ != null) {
            codedOutputStream.writeMessage(3, getType());
        }
        if (this.external_ != null) {
            codedOutputStream.writeMessage(4, getExternal());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * memoizedSize is -1 until the first call; the cached result stays valid because fields never
     * change after construction.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Each term mirrors one branch of writeTo, so any change to what writeTo emits must be
        // repeated here or the size will disagree.
        int computeStringSize = getSessionIdBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.sessionId_);
        for (int i2 = 0; i2 < this.targetRole_.size(); i2++) {
            computeStringSize += CodedOutputStream.computeMessageSize(2, this.targetRole_.get(i2));
        }
        if (this.type_ != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(3, getType());
        }
        if (this.external_ != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(4, getExternal());
        }
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Compares session id text, list elements in order, submessage presence and then value, and
     * finally unknown fields; objects of other types go to the reflective super.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpExternal)) {
            return super.equals(obj);
        }
        UpExternal upExternal = (UpExternal) obj;
        if (!getSessionId().equals(upExternal.getSessionId())) {
            return false;
        }
        if (!getTargetRoleList().equals(upExternal.getTargetRoleList())) {
            return false;
        }
        // Presence is compared before value, so an absent field and one set to the default
        // instance are not equal.
        if (hasType() != upExternal.hasType()) {
            return false;
        }
        if (hasType() && !getType().equals(upExternal.getType())) {
            return false;
        }
        if (hasExternal() != upExternal.hasExternal()) {
            return false;
        }
        return (!hasExternal() || getExternal().equals(upExternal.getExternal())) && this.unknownFields.equals(upExternal.unknownFields);
    }

    /**
     * memoizedHashCode uses 0 to mean not computed, so a message whose hash happens to be 0 is
     * recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each field mixes its number with 37 and its value with 53; the session id is always
        // included, even when empty.
        int hashCode = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getSessionId().hashCode();
        // The list contributes only when non-empty, and each submessage only when present,
        // matching the presence rules used by equals.
        if (getTargetRoleCount() > 0) {
            hashCode = (((hashCode * 37) + 2) * 53) + getTargetRoleList().hashCode();
        }
        if (hasType()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getType().hashCode();
        }
        if (hasExternal()) {
            hashCode = (((hashCode * 37) + 4) * 53) + getExternal().hashCode();
        }
        // Unknown fields are mixed in last with 29, so two messages that differ only in unknown
        // fields usually hash differently.
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    /**
     * Buffer, ByteString and byte-array forms report bad input as InvalidProtocolBufferException.
     */
    public static UpExternal parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static UpExternal parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static UpExternal parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static UpExternal parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static UpExternal parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static UpExternal parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Stream forms go through parseWithIOException, which unwraps an underlying IOException rather
     * than reporting it as a parse error.
     */
    public static UpExternal parseFrom(InputStream inputStream) throws IOException {
        return (UpExternal) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static UpExternal parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UpExternal) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static UpExternal parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UpExternal) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static UpExternal parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UpExternal) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static UpExternal parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UpExternal) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static UpExternal parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UpExternal) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through toBuilder on the default instance, which returns a blank Builder without
     * merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the given message into a fresh builder through the typed mergeFrom.
     */
    public static Builder newBuilder(UpExternal upExternal) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(upExternal);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so merging is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // The parent is notified of changes when this builder is nested inside another message's
        // builder.
        return new Builder(builderParent);
    }

    public static UpExternal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpExternal> parser() {
        return PARSER;
    }

    @Override
    public Parser<UpExternal> getParserForType() {
        return PARSER;
    }

    @Override
    public UpExternal getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each field is held either as a plain value or, once requested, as a field builder; after a
     * field builder is created the plain field is set to null and every access goes through the
     * builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpExternalOrBuilder {
        private SingleFieldBuilderV3<External, External.Builder, ExternalOrBuilder> externalBuilder_;
        private External external_;
        /**
         * Bit 1 set means targetRole_ is a private ArrayList this builder may modify; clear means
         * it may be shared with a built message and must be copied before a change.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString, cached the same way as the message's field.
         */
        private Object sessionId_;
        private List<TargetRole> targetRole_;
        private RepeatedFieldBuilderV3<TargetRole, TargetRole.Builder, TargetRoleOrBuilder> targetRoleBuilder_;
        private ExternalType type_;
        private SingleFieldBuilderV3<ExternalType, ExternalType.Builder, ExternalTypeOrBuilder> typeBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return UpMsg.internal_static_message_UpExternal_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UpMsg.internal_static_message_UpExternal_fieldAccessorTable.ensureFieldAccessorsInitialized(UpExternal.class, Builder.class);
        }

        private Builder() {
            this.sessionId_ = "";
            this.targetRole_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.sessionId_ = "";
            this.targetRole_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is on, the list builder is created up
         * front instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTargetRoleFieldBuilder();
            }
        }

        /**
         * Resets every field to its default; an existing list builder is emptied and kept, while
         * single-field builders are dropped. -2 has every bit set except the lowest, so "&= -2"
         * clears only the ownership bit.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.sessionId_ = "";
            if (this.targetRoleBuilder_ == null) {
                this.targetRole_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.targetRoleBuilder_.clear();
            }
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

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return UpMsg.internal_static_message_UpExternal_descriptor;
        }

        @Override
        public UpExternal getDefaultInstanceForType() {
            return UpExternal.getDefaultInstance();
        }

        /**
         * Calls buildPartial, then throws UninitializedMessageException if the result reports that
         * it is not initialized.
         */
        @Override
        public UpExternal build() {
            UpExternal buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies each field into a new message, taking it from the field builder when one exists
         * and from the plain field otherwise.
         */
        @Override
        public UpExternal buildPartial() {
            UpExternal upExternal = new UpExternal(this);
            upExternal.sessionId_ = this.sessionId_;
            if (this.targetRoleBuilder_ == null) {
                // The list is wrapped and the ownership bit cleared before it is handed over, so a
                // later edit on this builder copies it instead of changing the built message's
                // list.
                if ((this.bitField0_ & 1) != 0) {
                    this.targetRole_ = Collections.unmodifiableList(this.targetRole_);
                    this.bitField0_ &= -2;
                }
                upExternal.targetRole_ = this.targetRole_;
            } else {
                upExternal.targetRole_ = this.targetRoleBuilder_.build();
            }
            if (this.typeBuilder_ == null) {
                upExternal.type_ = this.type_;
            } else {
                upExternal.type_ = this.typeBuilder_.build();
            }
            if (this.externalBuilder_ == null) {
                upExternal.external_ = this.external_;
            } else {
                upExternal.external_ = this.externalBuilder_.build();
            }
            // Lets the library mark this builder as clean so later edits notify its parent again.
            onBuilt();
            return upExternal;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Messages of this type take the typed merge; any other message is merged reflectively by
         * field descriptor.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof UpExternal) {
                return mergeFrom((UpExternal) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merging the default instance changes nothing; otherwise a non-empty session id
         * overwrites, roles are appended and submessages merge recursively. For example, roles [a]
         * merged with [b, c] give [a, b, c].
         */
        public Builder mergeFrom(UpExternal upExternal) {
            if (upExternal == UpExternal.getDefaultInstance()) {
                return this;
            }
            if (!upExternal.getSessionId().isEmpty()) {
                this.sessionId_ = upExternal.sessionId_;
                onChanged();
            }
            if (this.targetRoleBuilder_ == null) {
                if (!upExternal.targetRole_.isEmpty()) {
                    // When this builder has no roles yet, the other message's list is adopted
                    // without copying and the ownership bit is cleared, so a later edit copies it
                    // first.
                    if (this.targetRole_.isEmpty()) {
                        this.targetRole_ = upExternal.targetRole_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureTargetRoleIsMutable();
                        this.targetRole_.addAll(upExternal.targetRole_);
                    }
                    onChanged();
                }
            } else if (!upExternal.targetRole_.isEmpty()) {
                // An empty list builder is discarded so the other list can be adopted directly; it
                // is recreated only when the library forces field builders.
                if (this.targetRoleBuilder_.isEmpty()) {
                    this.targetRoleBuilder_.dispose();
                    this.targetRoleBuilder_ = null;
                    this.targetRole_ = upExternal.targetRole_;
                    this.bitField0_ &= -2;
                    this.targetRoleBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTargetRoleFieldBuilder() : null;
                } else {
                    this.targetRoleBuilder_.addAllMessages(upExternal.targetRole_);
                }
            }
            if (upExternal.hasType()) {
                mergeType(upExternal.getType());
            }
            if (upExternal.hasExternal()) {
                mergeExternal(upExternal.getExternal());
            }
            // Unknown fields are merged too, and onChanged runs even when every other field was
            // left unchanged.
            mergeUnknownFields(upExternal.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a complete message from the stream and merges it; on failure, whatever was parsed
         * before the error is merged before the exception continues, so the builder keeps that
         * partial data.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            UpExternal upExternal = null;
            UpExternal upExternal2;
            try {
                try {
                    upExternal2 = (UpExternal) UpExternal.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    upExternal = (UpExternal) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse error wraps one, and the
                    // parse error itself otherwise.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (upExternal != null) {
                    mergeFrom(upExternal);
                }
                throw th;
            }
            if (upExternal2 != null) {
                mergeFrom(upExternal2);
            }
            return this;
        }

        /**
         * With no required fields, the builder always reports itself initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Copy-on-write: the first change after sharing or after buildPartial copies the list into
         * a new ArrayList and sets the ownership bit; later changes reuse that copy.
         */
        private void ensureTargetRoleIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.targetRole_ = new ArrayList(this.targetRole_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Same String caching as the message's getSessionId, applied to the builder's own field.
         */
        @Override
        public String getSessionId() {
            Object obj = this.sessionId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            this.sessionId_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Same ByteString caching as the message's getSessionIdBytes.
         */
        @Override
        public ByteString getSessionIdBytes() {
            Object obj = this.sessionId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.sessionId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * A null argument throws NullPointerException; the empty string is allowed and is left out
         * by writeTo.
         */
        public Builder setSessionId(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            this.sessionId_ = str;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string.
         */
        public Builder clearSessionId() {
            this.sessionId_ = UpExternal.getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * The bytes are checked as UTF-8 before being stored, so invalid text fails here rather
         * than at serialization.
         */
        public Builder setSessionIdBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sessionId_ = byteString;
            onChanged();
            return this;
        }

        /**
         * In plain mode this returns an unmodifiable view over the builder's own list, so it
         * reflects later edits made through this builder.
         */
        @Override
        public List<TargetRole> getTargetRoleList() {
            return this.targetRoleBuilder_ == null ? Collections.unmodifiableList(this.targetRole_) : this.targetRoleBuilder_.getMessageList();
        }

        @Override
        public int getTargetRoleCount() {
            return this.targetRoleBuilder_ == null ? this.targetRole_.size() : this.targetRoleBuilder_.getCount();
        }

        @Override
        public TargetRole getTargetRole(int i) {
            return this.targetRoleBuilder_ == null ? this.targetRole_.get(i) : this.targetRoleBuilder_.getMessage(i);
        }

        /**
         * Replaces the element at index i; the null check here covers only the plain-list path,
         * and the list builder handles its own argument.
         */
        public Builder setTargetRole(int i, TargetRole targetRole) {
            if (this.targetRoleBuilder_ != null) {
                this.targetRoleBuilder_.setMessage(i, targetRole);
            } else {
                if (targetRole == null) {
                    throw new NullPointerException();
                }
                ensureTargetRoleIsMutable();
                this.targetRole_.set(i, targetRole);
                onChanged();
            }
            return this;
        }

        /**
         * The given builder is built right away, so changes made to it afterward do not reach this
         * field.
         */
        public Builder setTargetRole(int i, TargetRole.Builder builder) {
            if (this.targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                this.targetRole_.set(i, builder.build());
                onChanged();
            } else {
                this.targetRoleBuilder_.setMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Appends at the end; in plain mode a null argument throws NullPointerException before the
         * list is touched.
         */
        public Builder addTargetRole(TargetRole targetRole) {
            if (this.targetRoleBuilder_ != null) {
                this.targetRoleBuilder_.addMessage(targetRole);
            } else {
                if (targetRole == null) {
                    throw new NullPointerException();
                }
                ensureTargetRoleIsMutable();
                this.targetRole_.add(targetRole);
                onChanged();
            }
            return this;
        }

        /**
         * Inserts at index i and shifts later elements right.
         */
        public Builder addTargetRole(int i, TargetRole targetRole) {
            if (this.targetRoleBuilder_ != null) {
                this.targetRoleBuilder_.addMessage(i, targetRole);
            } else {
                if (targetRole == null) {
                    throw new NullPointerException();
                }
                ensureTargetRoleIsMutable();
                this.targetRole_.add(i, targetRole);
                onChanged();
            }
            return this;
        }

        /**
         * The given builder is built right away, as in setTargetRole, so later edits to it are not
         * seen.
         */
        public Builder addTargetRole(TargetRole.Builder builder) {
            if (this.targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                this.targetRole_.add(builder.build());
                onChanged();
            } else {
                this.targetRoleBuilder_.addMessage(builder.build());
            }
            return this;
        }

        public Builder addTargetRole(int i, TargetRole.Builder builder) {
            if (this.targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                this.targetRole_.add(i, builder.build());
                onChanged();
            } else {
                this.targetRoleBuilder_.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Appends every element of the iterable after making sure the list is owned by this
         * builder.
         */
        public Builder addAllTargetRole(Iterable<? extends TargetRole> iterable) {
            if (this.targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.targetRole_);
                onChanged();
            } else {
                this.targetRoleBuilder_.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Swaps in the shared empty list and clears the ownership bit; in builder mode the list
         * builder is emptied instead.
         */
        public Builder clearTargetRole() {
            if (this.targetRoleBuilder_ == null) {
                this.targetRole_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                this.targetRoleBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies the list first if it is shared, so a built message's list is never changed.
         */
        public Builder removeTargetRole(int i) {
            if (this.targetRoleBuilder_ == null) {
                ensureTargetRoleIsMutable();
                this.targetRole_.remove(i);
                onChanged();
            } else {
                this.targetRoleBuilder_.remove(i);
            }
            return this;
        }

        /**
         * Switches the field to builder mode for the rest of this builder's life and returns an
         * editable builder for element i.
         */
        public TargetRole.Builder getTargetRoleBuilder(int i) {
            return getTargetRoleFieldBuilder().getBuilder(i);
        }

        @Override
        public TargetRoleOrBuilder getTargetRoleOrBuilder(int i) {
            // In plain mode returns the stored message; in builder mode returns the element's
            // builder when one exists, else its message.
            return this.targetRoleBuilder_ == null ? this.targetRole_.get(i) : this.targetRoleBuilder_.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends TargetRoleOrBuilder> getTargetRoleOrBuilderList() {
            return this.targetRoleBuilder_ != null ? this.targetRoleBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.targetRole_);
        }

        /**
         * Appends a default TargetRole and returns its builder so the caller can fill it in place.
         */
        public TargetRole.Builder addTargetRoleBuilder() {
            return getTargetRoleFieldBuilder().addBuilder(TargetRole.getDefaultInstance());
        }

        public TargetRole.Builder addTargetRoleBuilder(int i) {
            return getTargetRoleFieldBuilder().addBuilder(i, TargetRole.getDefaultInstance());
        }

        public List<TargetRole.Builder> getTargetRoleBuilderList() {
            return getTargetRoleFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list and its ownership flag to a RepeatedFieldBuilderV3, then sets
         * targetRole_ to null; from then on every list method takes its builder branch.
         */
        private RepeatedFieldBuilderV3<TargetRole, TargetRole.Builder, TargetRoleOrBuilder> getTargetRoleFieldBuilder() {
            if (this.targetRoleBuilder_ == null) {
                this.targetRoleBuilder_ = new RepeatedFieldBuilderV3<>(this.targetRole_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.targetRole_ = null;
            }
            return this.targetRoleBuilder_;
        }

        @Override
        public boolean hasType() {
            // True when either form holds a value; a created field builder counts as present.
            return (this.typeBuilder_ == null && this.type_ == null) ? false : true;
        }

        @Override
        public ExternalType getType() {
            // Prefers the field builder's current message, then the plain value, then
            // ExternalType's default instance.
            return this.typeBuilder_ == null ? this.type_ == null ? ExternalType.getDefaultInstance() : this.type_ : this.typeBuilder_.getMessage();
        }

        /**
         * In plain mode a null argument throws NullPointerException; otherwise the field builder
         * receives the value.
         */
        public Builder setType(ExternalType externalType) {
            if (this.typeBuilder_ != null) {
                this.typeBuilder_.setMessage(externalType);
            } else {
                if (externalType == null) {
                    throw new NullPointerException();
                }
                this.type_ = externalType;
                onChanged();
            }
            return this;
        }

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
         * Merges field by field into an existing value, or adopts the argument when none is set
         * yet.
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
         * Returns the field to absent; in builder mode the field builder is dropped rather than
         * emptied.
         */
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

        /**
         * onChanged runs before the builder is handed out because the caller may edit it;
         * afterward hasType reports true.
         */
        public ExternalType.Builder getTypeBuilder() {
            onChanged();
            return getTypeFieldBuilder().getBuilder();
        }

        @Override
        public ExternalTypeOrBuilder getTypeOrBuilder() {
            return this.typeBuilder_ != null ? this.typeBuilder_.getMessageOrBuilder() : this.type_ == null ? ExternalType.getDefaultInstance() : this.type_;
        }

        /**
         * Seeds the field builder with the current value, or the default instance when absent, and
         * then sets the plain field to null.
         */
        private SingleFieldBuilderV3<ExternalType, ExternalType.Builder, ExternalTypeOrBuilder> getTypeFieldBuilder() {
            if (this.typeBuilder_ == null) {
                this.typeBuilder_ = new SingleFieldBuilderV3<>(getType(), getParentForChildren(), isClean());
                this.type_ = null;
            }
            return this.typeBuilder_;
        }

        @Override
        public boolean hasExternal() {
            // True when either the plain value or a field builder exists.
            return (this.externalBuilder_ == null && this.external_ == null) ? false : true;
        }

        @Override
        public External getExternal() {
            // Same precedence as getType: field builder, then plain value, then External's default
            // instance.
            return this.externalBuilder_ == null ? this.external_ == null ? External.getDefaultInstance() : this.external_ : this.externalBuilder_.getMessage();
        }

        public Builder setExternal(External external) {
            if (this.externalBuilder_ != null) {
                this.externalBuilder_.setMessage(external);
            } else {
                if (external == null) {
                    throw new NullPointerException();
                }
                this.external_ = external;
                onChanged();
            }
            return this;
        }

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
         * Works like mergeType: merges into an existing value, or adopts the argument when none is
         * set.
         */
        public Builder mergeExternal(External external) {
            if (this.externalBuilder_ == null) {
                if (this.external_ != null) {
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

        /**
         * Returns External to absent; in builder mode the field builder is dropped.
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

        /**
         * As with getTypeBuilder, handing out the builder marks the field present and notifies
         * listeners first.
         */
        public External.Builder getExternalBuilder() {
            onChanged();
            return getExternalFieldBuilder().getBuilder();
        }

        @Override
        public ExternalOrBuilder getExternalOrBuilder() {
            return this.externalBuilder_ != null ? this.externalBuilder_.getMessageOrBuilder() : this.external_ == null ? External.getDefaultInstance() : this.external_;
        }

        /**
         * Moves the current External, or its default instance, into a new field builder and sets
         * the plain field to null.
         */
        private SingleFieldBuilderV3<External, External.Builder, ExternalOrBuilder> getExternalFieldBuilder() {
            if (this.externalBuilder_ == null) {
                this.externalBuilder_ = new SingleFieldBuilderV3<>(getExternal(), getParentForChildren(), isClean());
                this.external_ = null;
            }
            return this.externalBuilder_;
        }
    }
}
