/*
 * Holds one protobuf message made of a class identifier string, a class name string and a repeated
 * list of DiscussUser messages, plus any unknown fields read from the wire. Incoming bytes pass
 * through the static parse methods into the shared PARSER, and from there into the stream
 * constructor. Outgoing bytes come from writeTo, whose total length getSerializedSize computes and
 * caches. A built message is not edited in place: changes go through the nested Builder, which
 * copies or shares the current values and produces a new message in buildPartial. Each string
 * field holds either a String or a UTF-8 ByteString and switches form on access.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassUser extends GeneratedMessageV3 implements ClassUserOrBuilder {
    public static final int                                        CLASSID_FIELD_NUMBER     = 1;
    public static final int                                        CLASSNAME_FIELD_NUMBER   = 2;
    public static final int                                        USERS_FIELD_NUMBER       = 3;
    private static final long                                      serialVersionUID         = 0L;
    /**
     * The empty message, with both strings empty and no users. newBuilder starts from it, and
     * Builder.mergeFrom compares against it by identity to skip a merge that would change nothing.
     */
    private static final ClassUser                                 DEFAULT_INSTANCE         = new ClassUser();
    /**
     * Each parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom(CodedInputStream),
     * reads through this parser. It builds the message by calling the stream constructor directly.
     * "Partial" means the initialization check is not run here.
     */
    private static final Parser<ClassUser>                         PARSER                   = new AbstractParser<ClassUser>() {
                                                                                                @Override
                                                                                                public ClassUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                                                                                                    return new ClassUser(input, extensionRegistry);
                                                                                                }
                                                                                            };
    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false. The message has no
     * required fields, so isInitialized only ever stores 1.
     */
    private byte                                                   memoizedIsInitialized    = -1;
    /**
     * Holds either a String or a ByteString. It is volatile so that the converted form cached by a
     * getter on one thread is visible to readers on other threads.
     */
    private volatile Object                                        classId_;
    private volatile Object                                        className_;
    /**
     * Unmodifiable once construction ends. It is the shared empty list, the list wrapped at the
     * end of parsing, or a builder's list made unmodifiable in buildPartial.
     */
    private List<DiscussUser>                                      users_;
    /**
     * Called only from Builder.buildPartial, which fills the three fields right after this call.
     * The superclass constructor takes the builder's unknown fields.
     */
    private ClassUser(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    // Wire tags: 10 = classId, 18 = className, 26 = users.
    private ClassUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() sets the empty defaults first, so a field missing from the input keeps "" or an
        // empty list.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that users_ has been replaced by a fresh ArrayList. Later user records
        // then append to that list rather than to the shared immutable empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields so they are written back out
                        // by writeTo. A false return, as on an end-group tag, also stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException. If the same tag appears twice, the later
                        // value overwrites the earlier one.
                        this.classId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        this.className_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Each tag-26 record is one length-delimited user, so three such records in
                    // the input give a three-element list in wire order.
                    case 26: {
                        if ((mutable_bitField0_ & 0x1) == 0) {
                            this.users_ = new ArrayList<DiscussUser>();
                            mutable_bitField0_ |= 0x1;
                        }
                        this.users_.add(input.readMessage(DiscussUser.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so
            // Builder.mergeFrom(CodedInputStream) can still merge what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is wrapped the same way, so callers of the parser see a single
            // exception type.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // This runs on failure as well as success, so an unfinished message attached to an
            // exception also has an unmodifiable list and built unknown fields.
            if ((mutable_bitField0_ & 0x1) != 0) {
                this.users_ = Collections.unmodifiableList((List<? extends DiscussUser>) this.users_);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }
    /**
     * Used for DEFAULT_INSTANCE, by newInstance, and as the first step of the stream constructor.
     */
    private ClassUser() {
        this.classId_ = "";
        this.className_ = "";
        this.users_ = Collections.emptyList();
    }
    public static ClassUser getDefaultInstance() {
        return ClassUser.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DiscussPacketProto.classUserDescriptor;
    }

    /**
     * Calling toBuilder on DEFAULT_INSTANCE yields a fresh empty Builder without copying anything.
     */
    public static Builder newBuilder() {
        return ClassUser.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the non-empty fields of prototype into an empty builder. This gives an editable copy
     * of prototype.
     */
    public static Builder newBuilder(ClassUser prototype) {
        return ClassUser.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream. It returns null if the stream is already at its end.
     */
    public static ClassUser parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ClassUser.PARSER, input);
    }

    public static ClassUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(ClassUser.PARSER, input, extensionRegistry);
    }

    /**
     * The in-memory overloads below only report malformed data. There is no stream I/O that could
     * fail.
     */
    public static ClassUser parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return ClassUser.PARSER.parseFrom(data);
    }

    public static ClassUser parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClassUser.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClassUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ClassUser.PARSER.parseFrom(data);
    }

    public static ClassUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClassUser.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClassUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClassUser.PARSER.parseFrom(data);
    }

    public static ClassUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ClassUser.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads read until the stream ends, so the stream must contain this message and
     * nothing after it.
     */
    public static ClassUser parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ClassUser.PARSER, input);
    }

    public static ClassUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ClassUser.PARSER, input, extensionRegistry);
    }

    public static ClassUser parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ClassUser.PARSER, input);
    }

    public static ClassUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(ClassUser.PARSER, input, extensionRegistry);
    }

    public static Parser<ClassUser> parser() {
        return ClassUser.PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClassUser)) {
            return super.equals(obj);
        }
        final ClassUser other = (ClassUser) obj;
        return this.getClassId().equals(other.getClassId()) && this.getClassName().equals(other.getClassName()) && this.getUsersList().equals(other.getUsersList()) && this.unknownFields.equals((Object) other.unknownFields);
    }

    @Override
    public String getClassId() {
        Object ref = this.classId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.classId_ = s;
        return s;
    }

    @Override
    public ByteString getClassIdBytes() {
        Object ref = this.classId_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.classId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getClassName() {
        Object ref = this.className_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.className_ = s;
        return s;
    }

    @Override
    public ByteString getClassNameBytes() {
        Object ref = this.className_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.className_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public ClassUser getDefaultInstanceForType() {
        return ClassUser.DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ClassUser> getParserForType() {
        return ClassUser.PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Empty strings are skipped here and in writeTo alike, because proto3 does not write a
        // field set to its default. For example, classId "ab" adds one tag byte, one length byte
        // and two data bytes, which is 4.
        if (!this.getClassIdBytes().isEmpty()) {
            // computeStringSize accepts the raw Object, so it handles both forms; the getter in
            // the condition has just turned the field into a ByteString.
            size += GeneratedMessageV3.computeStringSize(1, this.classId_);
        }
        if (!this.getClassNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.className_);
        }
        for (int i = 0; i < this.users_.size(); ++i) {
            // Each user costs its tag byte, a varint holding its length, and its own serialized
            // size.
            size += CodedOutputStream.computeMessageSize(3, this.users_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        return this.memoizedSize = size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public DiscussUser getUsers(final int index) {
        return this.users_.get(index);
    }

    @Override
    public int getUsersCount() {
        return this.users_.size();
    }

    @Override
    public List<DiscussUser> getUsersList() {
        return this.users_;
    }

    @Override
    public DiscussUserOrBuilder getUsersOrBuilder(final int index) {
        return this.users_.get(index);
    }

    @Override
    public List<? extends DiscussUserOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779;
        // Each field number is mixed in before its value, so equal values in different fields do
        // not cancel. The users list only contributes when it is non-empty.
        hash = 37 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getClassId().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getClassName().hashCode();
        if (this.getUsersCount() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getUsersList().hashCode();
        }
        // Unknown fields take part, matching equals, which also compares them.
        hash = 29 * hash + this.unknownFields.hashCode();
        return this.memoizedHashCode = hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscussPacketProto.classUserFieldAccessorTable.ensureFieldAccessorsInitialized(ClassUser.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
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
    protected Object newInstance(final UnusedPrivateParameter unused) {
        return new ClassUser();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        return this == ClassUser.DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!this.getClassIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.classId_);
        }
        if (!this.getClassNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.className_);
        }
        for (int i = 0; i < this.users_.size(); ++i) {
            output.writeMessage(3, this.users_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Holds users in one of two modes. In list mode they sit in users_, with bitField0_ showing
     * whether this builder owns that list. In builder mode, entered once nested user builders are
     * requested, they sit in usersBuilder_ and users_ is null. For that reason every users method
     * checks usersBuilder_ first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClassUserOrBuilder {
        /**
         * Bit 0x1 set means users_ is this builder's own ArrayList. Clear means users_ may be
         * shared with a built message, with another message, or may be an immutable list, so it
         * must be copied before any change.
         */
        private int                                                             bitField0_;
        private Object                                                          classId_;
        private Object                                                          className_;
        private List<DiscussUser>                                               users_;
        private RepeatedFieldBuilderV3<DiscussUser, DiscussUser.Builder, DiscussUserOrBuilder> usersBuilder_;

        private Builder() {
            this.classId_ = "";
            this.className_ = "";
            this.users_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }
        private Builder(final BuilderParent parent) {
            // A builder with a parent is nested inside another builder. The parent is passed to
            // the superclass so that changes here can be reported to it.
            super(parent);
            this.classId_ = "";
            this.className_ = "";
            this.users_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DiscussPacketProto.classUserDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            // When this library-wide switch is set, builder mode is entered at once instead of on
            // first demand.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getUsersFieldBuilder();
            }
        }

        private void ensureUsersIsMutable() {
            // Copy-on-write. For example, after buildPartial shares the list with a message, the
            // next addUsers copies it into a new ArrayList here, so the built message's list stays
            // as it was.
            if ((this.bitField0_ & 0x1) == 0x0) {
                this.users_ = new ArrayList<DiscussUser>(this.users_);
                this.bitField0_ |= 0x1;
            }
        }

        public Builder addAllUsers(final Iterable<? extends DiscussUser> values) {
            // In list mode the whole iterable is appended to this builder's own copy. Builder mode
            // passes the values on to the field builder instead.
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.users_);
                this.onChanged();
            } else {
                this.usersBuilder_.addAllMessages(values);
            }
            return this;
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder addUsers(final DiscussUser value) {
            if (this.usersBuilder_ == null) {
                // A null value is rejected before the list is touched, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureUsersIsMutable();
                this.users_.add(value);
                this.onChanged();
            } else {
                this.usersBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addUsers(final int index, final DiscussUser value) {
            if (this.usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureUsersIsMutable();
                // index may be anything from 0 to the current count. Equal to the count, it
                // appends; otherwise later users shift right.
                this.users_.add(index, value);
                this.onChanged();
            } else {
                this.usersBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addUsers(final DiscussUser.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                // builderForValue is built immediately, so later edits to that builder do not
                // reach the stored user.
                this.users_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.usersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addUsers(final int index, final DiscussUser.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                this.users_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.usersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public DiscussUser.Builder addUsersBuilder() {
            // Switches this builder into builder mode, appends an empty user and returns that
            // user's builder. Edits made to it appear in the next build.
            return this.getUsersFieldBuilder().addBuilder(DiscussUser.getDefaultInstance());
        }

        public DiscussUser.Builder addUsersBuilder(final int index) {
            return this.getUsersFieldBuilder().addBuilder(index, DiscussUser.getDefaultInstance());
        }

        @Override
        public ClassUser build() {
            final ClassUser result = this.buildPartial();
            // This check always passes, because there are no required fields. build and
            // buildPartial therefore give the same result.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ClassUser buildPartial() {
            // The two strings can be shared as they are, because both String and ByteString are
            // immutable.
            final ClassUser result = new ClassUser((Builder) this);
            result.classId_ = this.classId_;
            result.className_ = this.className_;
            if (this.usersBuilder_ == null) {
                if ((this.bitField0_ & 0x1) != 0x0) {
                    // The list is wrapped as unmodifiable and ownership is dropped, so the new
                    // message and this builder share it. The builder's next edit copies it first.
                    this.users_ = Collections.unmodifiableList((List<? extends DiscussUser>) this.users_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.users_ = this.users_;
            } else {
                // In builder mode the field builder produces an immutable list of built users.
                result.users_ = this.usersBuilder_.build();
            }
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.classId_ = "";
            this.className_ = "";
            if (this.usersBuilder_ == null) {
                this.users_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
            } else {
                this.usersBuilder_.clear();
            }
            return this;
        }

        public Builder clearClassId() {
            // Resets to the default instance's value, the empty string.
            this.classId_ = ClassUser.getDefaultInstance().getClassId();
            this.onChanged();
            return this;
        }

        public Builder clearClassName() {
            this.className_ = ClassUser.getDefaultInstance().getClassName();
            this.onChanged();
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

        public Builder clearUsers() {
            // Drops ownership as well as the contents, so the next add starts a fresh ArrayList
            // rather than writing into the shared empty list.
            if (this.usersBuilder_ == null) {
                this.users_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
            } else {
                this.usersBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public String getClassId() {
            Object ref = this.classId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.classId_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getClassIdBytes() {
            Object ref = this.classId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.classId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getClassName() {
            Object ref = this.className_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.className_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getClassNameBytes() {
            Object ref = this.className_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.className_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public ClassUser getDefaultInstanceForType() {
            return ClassUser.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return DiscussPacketProto.classUserDescriptor;
        }

        @Override
        public DiscussUser getUsers(final int index) {
            if (this.usersBuilder_ == null) {
                return this.users_.get(index);
            }
            return this.usersBuilder_.getMessage(index);
        }

        public DiscussUser.Builder getUsersBuilder(final int index) {
            // Entering builder mode here lets the returned builder change a user in place.
            return this.getUsersFieldBuilder().getBuilder(index);
        }

        public List<DiscussUser.Builder> getUsersBuilderList() {
            return this.getUsersFieldBuilder().getBuilderList();
        }

        @Override
        public int getUsersCount() {
            if (this.usersBuilder_ == null) {
                return this.users_.size();
            }
            return this.usersBuilder_.getCount();
        }

        @Override
        public List<DiscussUser> getUsersList() {
            if (this.usersBuilder_ == null) {
                return Collections.unmodifiableList((List<? extends DiscussUser>) this.users_);
            }
            return this.usersBuilder_.getMessageList();
        }

        @Override
        public DiscussUserOrBuilder getUsersOrBuilder(final int index) {
            if (this.usersBuilder_ == null) {
                return this.users_.get(index);
            }
            return this.usersBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends DiscussUserOrBuilder> getUsersOrBuilderList() {
            if (this.usersBuilder_ != null) {
                return this.usersBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList((List<? extends DiscussUserOrBuilder>) this.users_);
        }

        private RepeatedFieldBuilderV3<DiscussUser, DiscussUser.Builder, DiscussUserOrBuilder> getUsersFieldBuilder() {
            // The current list and its ownership bit are handed to the field builder, and users_
            // is set to null. From then on the users live only in usersBuilder_.
            if (this.usersBuilder_ == null) {
                this.usersBuilder_ = new RepeatedFieldBuilderV3<DiscussUser, DiscussUser.Builder, DiscussUserOrBuilder>(this.users_, (this.bitField0_ & 0x1) != 0x0, this.getParentForChildren(), this.isClean());
                this.users_ = null;
            }
            return this.usersBuilder_;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DiscussPacketProto.classUserFieldAccessorTable.ensureFieldAccessorsInitialized(ClassUser.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ClassUser parsedMessage = null;
            try {
                parsedMessage = ClassUser.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ClassUser) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof ClassUser) {
                return this.mergeFrom((ClassUser) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(final ClassUser other) {
            // Non-empty strings from other overwrite the current ones, while empty strings leave
            // them as they are. Users are appended: a builder with users [a] merged with [b, c]
            // ends with [a, b, c].
            if (other == ClassUser.getDefaultInstance()) {
                return this;
            }
            if (!other.getClassId().isEmpty()) {
                this.classId_ = other.classId_;
                this.onChanged();
            }
            if (!other.getClassName().isEmpty()) {
                this.className_ = other.className_;
                this.onChanged();
            }
            if (this.usersBuilder_ == null) {
                if (!other.users_.isEmpty()) {
                    // When this builder has no users yet, other's immutable list is shared rather
                    // than copied. Ownership is cleared so that the next edit copies it.
                    if (this.users_.isEmpty()) {
                        this.users_ = other.users_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        this.ensureUsersIsMutable();
                        this.users_.addAll(other.users_);
                    }
                    this.onChanged();
                }
            } else if (!other.users_.isEmpty()) {
                // A field builder with no users is discarded, and other's list is shared in list
                // mode. Builder mode is entered again only if the library-wide switch demands it.
                if (this.usersBuilder_.isEmpty()) {
                    this.usersBuilder_.dispose();
                    this.usersBuilder_ = null;
                    this.users_ = other.users_;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.usersBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? this.getUsersFieldBuilder() : null);
                } else {
                    this.usersBuilder_.addAllMessages(other.users_);
                }
            }
            // Unknown fields from other are merged into this builder's set rather than replacing
            // it.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder removeUsers(final int index) {
            // Later users shift left. An index outside 0 to getUsersCount() - 1 throws.
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                this.users_.remove(index);
                this.onChanged();
            } else {
                this.usersBuilder_.remove(index);
            }
            return this;
        }

        public Builder setClassId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.classId_ = value;
            this.onChanged();
            return this;
        }

        public Builder setClassIdBytes(final ByteString value) {
            // A null value is rejected, so the field always holds a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on bytes that are not valid
            // UTF-8. Only valid text is therefore ever stored or written.
            checkByteStringIsUtf8(value);
            this.classId_ = value;
            this.onChanged();
            return this;
        }

        public Builder setClassName(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.className_ = value;
            this.onChanged();
            return this;
        }

        public Builder setClassNameBytes(final ByteString value) {
            // A null value is rejected, as in setClassIdBytes.
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as in setClassIdBytes guards className_.
            checkByteStringIsUtf8(value);
            this.className_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setUsers(final int index, final DiscussUser value) {
            // Replaces an existing user. index must be from 0 to getUsersCount() - 1, and a null
            // value is rejected before the list is touched.
            if (this.usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureUsersIsMutable();
                this.users_.set(index, value);
                this.onChanged();
            } else {
                this.usersBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setUsers(final int index, final DiscussUser.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                this.ensureUsersIsMutable();
                // builderForValue is built at once, so later edits to it do not change the stored
                // user.
                this.users_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.usersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
