/*
 * Holds a message made of a repeated list of Window messages (field 1) and an int error code
 * (field 2), plus a mutable Builder for making one. Bytes come in through the static parseFrom and
 * parseDelimitedFrom overloads, which pass them to PARSER, which runs the private stream
 * constructor. Messages go out through writeTo, whose byte count getSerializedSize computes and
 * caches. The Builder keeps the window list either as a plain list, copied on first edit and
 * tracked by bit 0x00000001 of bitField0_, or inside a RepeatedFieldBuilderV3 once nested builders
 * are requested; buildPartial turns whichever form is current into a new immutable message.
 * Unknown fields read from the wire are kept and written back out.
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

public  final class DownWindowList extends
        GeneratedMessageV3 implements
        DownWindowListOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use DownWindowList.newBuilder() to construct.
    private DownWindowList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts with the shared empty immutable list so getters never see null; errorCode_ keeps the
     * Java default of 0, which the code treats as unset.
     */
    private DownWindowList() {
        windowList_ = Collections.emptyList();
    }

    /**
     * The marker parameter only selects this hook; the result is an empty message with an empty
     * list and error code 0.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DownWindowList();
    }

    /**
     * Holds fields read from the wire whose numbers this message does not declare, so writeTo can
     * emit them again.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    // Reads fields until the end of input or a tag that cannot be handled.
    private DownWindowList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() sets windowList_ to the shared empty list, so input with no field-1 records ends
        // with an empty list rather than null.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x00000001 records that windowList_ was replaced by a private ArrayList during this
        // parse; the finally block checks it to decide whether to wrap that list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which case 0 turns into the end of the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are stored in unknownFields; a false result, as for an
                        // end-group tag, also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited
                    // Window; each occurrence appends one element, so three such records give a
                    // list of three in wire order.
                    case 10: {
                        // The first Window swaps the shared empty list for a new ArrayList; later
                        // ones reuse it.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            windowList_ = new ArrayList<Window>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        windowList_.add(
                                input.readMessage(Window.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint; if it appears
                    // more than once, the last value wins.
                    case 16: {

                        errorCode_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message has an unmodifiable list
            // and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                windowList_ = Collections.unmodifiableList(windowList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TeacherMessageProto.internal_static_DownWindowList_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
     * on first use; later calls reuse the same table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TeacherMessageProto.internal_static_DownWindowList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DownWindowList.class, DownWindowList.Builder.class);
    }

    /**
     * Matches tag 10 in the parsing constructor and the 1 passed to writeMessage and
     * computeMessageSize.
     */
    public static final int WINDOWLIST_FIELD_NUMBER = 1;
    /**
     * Never changed after construction: it is either the shared empty list, an unmodifiable
     * wrapper from parsing, or the list handed over by buildPartial.
     */
    private List<Window> windowList_;
    @Override
    public List<Window> getWindowListList() {
        return windowList_;
    }
    /**
     * The same list object as getWindowListList, since each Window is also a WindowOrBuilder.
     */
    @Override
    public List<? extends WindowOrBuilder>
    getWindowListOrBuilderList() {
        return windowList_;
    }
    @Override
    public int getWindowListCount() {
        return windowList_.size();
    }
    /**
     * An index outside 0 to count minus one throws IndexOutOfBoundsException.
     */
    @Override
    public Window getWindowList(int index) {
        return windowList_.get(index);
    }
    @Override
    public WindowOrBuilder getWindowListOrBuilder(
            int index) {
        return windowList_.get(index);
    }

    /**
     * Matches tag 16 in the parsing constructor and the 2 passed to writeInt32.
     */
    public static final int ERRORCODE_FIELD_NUMBER = 2;
    /**
     * Zero is never written, so a zero code cannot be told apart from an absent one after a round
     * trip.
     */
    private int errorCode_;
    @Override
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false; the method below only ever stores 1, so every
     * instance reports initialized.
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
            throws IOException {
        // Windows are written in list order, each as field 1 with a length prefix; an empty list
        // writes nothing.
        for (int i = 0; i < windowList_.size(); i++) {
            output.writeMessage(1, windowList_.get(i));
        }
        // Skipping zero makes the output identical to that of a message whose code was never set.
        if (errorCode_ != 0) {
            output.writeInt32(2, errorCode_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the message does not change after construction, so the cached
        // size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < windowList_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the nested Window's own
            // bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, windowList_.get(i));
        }
        // Uses the same zero rule as writeTo, so the computed size matches the bytes actually
        // written.
        if (errorCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, errorCode_);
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
        // Objects of any other type are handed to the superclass comparison.
        if (!(obj instanceof DownWindowList)) {
            return super.equals(obj);
        }
        DownWindowList other = (DownWindowList) obj;

        // Lists compare element by element in order, so the same windows in a different order are
        // unequal.
        if (!getWindowListList()
                .equals(other.getWindowListList())) return false;
        if (getErrorCode()
                != other.getErrorCode()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks not yet computed, so a hash that happens to come out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The list is mixed in only when non-empty, while the error code is mixed in even when it
        // is 0.
        if (getWindowListCount() > 0) {
            hash = (37 * hash) + WINDOWLIST_FIELD_NUMBER;
            hash = (53 * hash) + getWindowListList().hashCode();
        }
        hash = (37 * hash) + ERRORCODE_FIELD_NUMBER;
        hash = (53 * hash) + getErrorCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte array overloads hand the data to PARSER and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static DownWindowList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DownWindowList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DownWindowList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DownWindowList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DownWindowList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DownWindowList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, so plain IOExceptions from the stream
     * reach the caller unwrapped.
     */
    public static DownWindowList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static DownWindowList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static DownWindowList parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static DownWindowList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DownWindowList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static DownWindowList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance yields a plain new Builder with nothing merged.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype's fields are copied in through mergeFrom(DownWindowList).
     */
    public static Builder newBuilder(DownWindowList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge because each of its fields already holds its default.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is passed to the superclass so edits in this nested builder can be reported to
     * the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of DownWindowList. The window list lives in windowList_ until
     * getWindowListFieldBuilder runs, after which windowListBuilder_ owns the elements and
     * windowList_ is null; each list method branches on which of the two is active.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DownWindowListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TeacherMessageProto.internal_static_DownWindowList_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TeacherMessageProto.internal_static_DownWindowList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DownWindowList.class, DownWindowList.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * With the runtime flag alwaysUseFieldBuilders set, the repeated field builder is created
         * at once, so the windowListBuilder_ branches are taken from the start.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getWindowListFieldBuilder();
            }
        }
        /**
         * An existing field builder is emptied and kept, not discarded, so the builder stays in
         * field-builder mode after clear.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (windowListBuilder_ == null) {
                windowList_ = Collections.emptyList();
                // Clearing the bit marks the list as shared again, so the next edit makes a
                // private copy.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                windowListBuilder_.clear();
            }
            errorCode_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TeacherMessageProto.internal_static_DownWindowList_descriptor;
        }

        @Override
        public DownWindowList getDefaultInstanceForType() {
            return DownWindowList.getDefaultInstance();
        }

        /**
         * The message's isInitialized only ever returns true, so this check never throws and build
         * returns the same result as buildPartial.
         */
        @Override
        public DownWindowList build() {
            DownWindowList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The plain list is handed to the message without copying: it is wrapped unmodifiable and
         * its bit cleared, so a later edit on this builder copies it instead of changing the built
         * message.
         */
        @Override
        public DownWindowList buildPartial() {
            DownWindowList result = new DownWindowList(this);
            if (windowListBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    windowList_ = Collections.unmodifiableList(windowList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.windowList_ = windowList_;
            } else {
                // The field builder supplies its own immutable list of built Window messages.
                result.windowList_ = windowListBuilder_.build();
            }
            result.errorCode_ = errorCode_;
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
        /**
         * Another DownWindowList takes the typed path below; any other Message goes to the
         * superclass implementation.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof DownWindowList) {
                return mergeFrom((DownWindowList)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance does nothing. Windows from other are appended after the
         * current ones; a non-zero error code replaces this one, while zero leaves it, so merging
         * {error 5} into {error 3} gives 5 and merging {error 0} keeps 3.
         */
        public Builder mergeFrom(DownWindowList other) {
            if (other == DownWindowList.getDefaultInstance()) return this;
            if (windowListBuilder_ == null) {
                if (!other.windowList_.isEmpty()) {
                    // When this builder's list is empty, other's immutable list is shared rather
                    // than copied; clearing the bit forces a copy before any later edit.
                    if (windowList_.isEmpty()) {
                        windowList_ = other.windowList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureWindowListIsMutable();
                        windowList_.addAll(other.windowList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.windowList_.isEmpty()) {
                    // An empty field builder is dropped and other's list adopted directly; the
                    // field builder is made again only when alwaysUseFieldBuilders demands it.
                    if (windowListBuilder_.isEmpty()) {
                        windowListBuilder_.dispose();
                        windowListBuilder_ = null;
                        windowList_ = other.windowList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        windowListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getWindowListFieldBuilder() : null;
                    } else {
                        windowListBuilder_.addAllMessages(other.windowList_);
                    }
                }
            }
            if (other.getErrorCode() != 0) {
                setErrorCode(other.getErrorCode());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * A whole message is parsed first and then merged; if parsing fails, whatever was read
         * before the failure is still merged in the finally block before the exception propagates,
         * so the builder may be left partly updated.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DownWindowList parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DownWindowList) e.getUnfinishedMessage();
                // If the failure came from an underlying IOException, that exception is rethrown
                // instead of the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x00000001 set means windowList_ is a private ArrayList this builder may edit; clear
         * means the list may be shared with a built message or another message.
         */
        private int bitField0_;

        private List<Window> windowList_ =
                Collections.emptyList();
        /**
         * Copy-on-write: after buildPartial, for example, the built message keeps the old list and
         * the first edit here copies it into a new ArrayList.
         */
        private void ensureWindowListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                windowList_ = new ArrayList<Window>(windowList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once non-null it owns the elements and windowList_ stays null for the rest of this
         * builder's life.
         */
        private RepeatedFieldBuilderV3<
                Window, Window.Builder, WindowOrBuilder> windowListBuilder_;

        /**
         * Wrapped unmodifiable so callers cannot edit the builder's list behind its bit tracking.
         */
        public List<Window> getWindowListList() {
            if (windowListBuilder_ == null) {
                return Collections.unmodifiableList(windowList_);
            } else {
                return windowListBuilder_.getMessageList();
            }
        }
        public int getWindowListCount() {
            if (windowListBuilder_ == null) {
                return windowList_.size();
            } else {
                return windowListBuilder_.getCount();
            }
        }
        public Window getWindowList(int index) {
            if (windowListBuilder_ == null) {
                return windowList_.get(index);
            } else {
                return windowListBuilder_.getMessage(index);
            }
        }
        /**
         * Replaces an existing element, so index must be below the current count; a null value
         * throws NullPointerException.
         */
        public Builder setWindowList(
                int index, Window value) {
            if (windowListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWindowListIsMutable();
                windowList_.set(index, value);
                onChanged();
            } else {
                windowListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * The Window.Builder is built at call time, so later changes to that builder do not reach
         * this list.
         */
        public Builder setWindowList(
                int index, Window.Builder builderForValue) {
            if (windowListBuilder_ == null) {
                ensureWindowListIsMutable();
                windowList_.set(index, builderForValue.build());
                onChanged();
            } else {
                windowListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Appends at the end; a null value throws NullPointerException.
         */
        public Builder addWindowList(Window value) {
            if (windowListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWindowListIsMutable();
                windowList_.add(value);
                onChanged();
            } else {
                windowListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * Inserts at index and shifts later elements right; index may equal the count, which
         * appends.
         */
        public Builder addWindowList(
                int index, Window value) {
            if (windowListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWindowListIsMutable();
                windowList_.add(index, value);
                onChanged();
            } else {
                windowListBuilder_.addMessage(index, value);
            }
            return this;
        }
        public Builder addWindowList(
                Window.Builder builderForValue) {
            if (windowListBuilder_ == null) {
                ensureWindowListIsMutable();
                windowList_.add(builderForValue.build());
                onChanged();
            } else {
                windowListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addWindowList(
                int index, Window.Builder builderForValue) {
            if (windowListBuilder_ == null) {
                ensureWindowListIsMutable();
                windowList_.add(index, builderForValue.build());
                onChanged();
            } else {
                windowListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Appends every element of values in iteration order after the existing ones.
         */
        public Builder addAllWindowList(
                Iterable<? extends Window> values) {
            if (windowListBuilder_ == null) {
                ensureWindowListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, windowList_);
                onChanged();
            } else {
                windowListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * Points at the shared empty list instead of clearing a list that a built message may
         * still hold.
         */
        public Builder clearWindowList() {
            if (windowListBuilder_ == null) {
                windowList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                windowListBuilder_.clear();
            }
            return this;
        }
        public Builder removeWindowList(int index) {
            if (windowListBuilder_ == null) {
                ensureWindowListIsMutable();
                windowList_.remove(index);
                onChanged();
            } else {
                windowListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * Puts the builder into field-builder mode for good and returns a live nested builder
         * whose edits appear in the next build.
         */
        public Window.Builder getWindowListBuilder(
                int index) {
            return getWindowListFieldBuilder().getBuilder(index);
        }
        public WindowOrBuilder getWindowListOrBuilder(
                int index) {
            if (windowListBuilder_ == null) {
                return windowList_.get(index);  } else {
                return windowListBuilder_.getMessageOrBuilder(index);
            }
        }
        public List<? extends WindowOrBuilder>
        getWindowListOrBuilderList() {
            if (windowListBuilder_ != null) {
                return windowListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(windowList_);
            }
        }
        /**
         * Appends a default Window and returns its nested builder, which also switches to
         * field-builder mode.
         */
        public Window.Builder addWindowListBuilder() {
            return getWindowListFieldBuilder().addBuilder(
                    Window.getDefaultInstance());
        }
        public Window.Builder addWindowListBuilder(
                int index) {
            return getWindowListFieldBuilder().addBuilder(
                    index, Window.getDefaultInstance());
        }
        public List<Window.Builder>
        getWindowListBuilderList() {
            return getWindowListFieldBuilder().getBuilderList();
        }
        /**
         * Made on first use from the current list, a flag saying whether this builder owns it (bit
         * 0x00000001) and so may edit it in place, the parent for change reports and the clean
         * state; windowList_ is then nulled so the elements have one holder.
         */
        private RepeatedFieldBuilderV3<
                Window, Window.Builder, WindowOrBuilder>
        getWindowListFieldBuilder() {
            if (windowListBuilder_ == null) {
                windowListBuilder_ = new RepeatedFieldBuilderV3<
                        Window, Window.Builder, WindowOrBuilder>(
                        windowList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                windowList_ = null;
            }
            return windowListBuilder_;
        }

        private int errorCode_ ;
        public int getErrorCode() {
            return errorCode_;
        }
        /**
         * Setting 0 has the same effect on output as clearErrorCode, since zero is never written.
         */
        public Builder setErrorCode(int value) {

            errorCode_ = value;
            onChanged();
            return this;
        }
        public Builder clearErrorCode() {

            errorCode_ = 0;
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
     * Empty message with an empty list and error code 0; toBuilder and mergeFrom compare against
     * it by identity to skip work.
     */
    private static final DownWindowList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DownWindowList();
    }

    public static DownWindowList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path shown ends in this parsePartialFrom, which builds the message straight from
     * the stream through the private constructor.
     */
    private static final Parser<DownWindowList>
            PARSER = new AbstractParser<DownWindowList>() {
        @Override
        public DownWindowList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DownWindowList(input, extensionRegistry);
        }
    };

    public static Parser<DownWindowList> parser() {
        return PARSER;
    }

    @Override
    public Parser<DownWindowList> getParserForType() {
        return PARSER;
    }

    @Override
    public DownWindowList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
