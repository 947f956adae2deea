/*
 * Holds a message made of two repeated lists of Index entries (fields 1 and 2), an optional
 * MetaData (field 3), a repeated list of strings (field 4) and a single string (field 5), and
 * converts it to and from the protocol buffer wire format. Bytes come in through the static
 * parseFrom overloads, which all pass through PARSER to the private stream constructor. Output
 * goes out through writeTo, and getSerializedSize predicts and caches its byte count. A built
 * instance is not changed after construction, and its lists are wrapped read-only before they are
 * published. The nested Builder assembles and edits values; it shares lists with messages
 * copy-on-write, tracks ownership in bit flags, and hands its state to a new instance in
 * buildPartial.
 */
package com.galtabex.live.model.proto.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileIndex extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.FileIndex)
        FileIndexOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire numbers of the five fields. Each field is length-delimited (wire type 2), so its tag is
     * number << 3 | 2: field 1 is read as tag 10, field 2 as 18, field 3 as 26, field 4 as 34 and
     * field 5 as 42 in the parsing switch.
     */
    public static final int AUDIO_FIELD_NUMBER = 1;
    public static final int NORMAL_FIELD_NUMBER = 2;
    public static final int METADATA_FIELD_NUMBER = 3;
    public static final int PDFFILES_FIELD_NUMBER = 4;
    public static final int PROTOCALFILE_FIELD_NUMBER = 5;
    /**
     * Shared empty message. newBuilder starts from it, toBuilder skips the merge step for it, and
     * Builder.mergeFrom(FileIndex) returns at once when handed this exact object.
     */
    private static final FileIndex DEFAULT_INSTANCE;
    private static final Parser<FileIndex> PARSER;

    static {
        DEFAULT_INSTANCE = new FileIndex();
        // Every static parseFrom overload, and Builder.mergeFrom(CodedInputStream), reaches the
        // stream constructor through this parser; parsePartialFrom itself does not check
        // initialization.
        PARSER = new AbstractParser<FileIndex>() {
            @Override
            public FileIndex parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FileIndex(input, extensionRegistry);
            }
        };
    }

    /**
     * Once the constructor or Builder.buildPartial has set them, these lists are empty shared
     * lists or read-only wrappers, so getters can return them without copying.
     */
    private List<Index> audio_;
    private List<Index> normal_;
    private MetaData metaData_;
    private LazyStringList pdfFiles_;
    /**
     * Holds either a String or a ByteString; the two getters swap it to whichever form was last
     * requested so the conversion is paid once, and volatile makes the swapped reference visible
     * to other threads.
     */
    private volatile Object protocalFile_;
    /**
     * -1 means not computed yet, 1 means initialized and 0 means not; isInitialized in this class
     * only ever stores 1.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by Builder.buildPartial, which assigns every field on the new instance right after this
     * returns.
     */
    private FileIndex(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets every field to its empty value; the stream constructor calls this first and then
     * overwrites fields as tags arrive.
     */
    private FileIndex() {
        this.memoizedIsInitialized = -1;
        this.audio_ = Collections.emptyList();
        this.normal_ = Collections.emptyList();
        this.pdfFiles_ = LazyStringArrayList.EMPTY;
        this.protocalFile_ = "";
    }

    /**
     * Reads tags until the stream ends or an end-group tag is met, keeping fields this class does
     * not know in unknownFields so writeTo can emit them again.
     */
    private FileIndex(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if(extensionRegistry == null) {
            throw new NullPointerException();
        }
        // bit 1: audio_ mutable, bit 2: normal_ mutable, bit 4: pdfFiles_ mutable
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while(!done) {
                // readTag returns 0 once the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // The first occurrence swaps the shared empty list for a fresh ArrayList and
                    // sets bit 1; without this the add would hit the immutable
                    // Collections.emptyList.
                    case 10:
                        if((mutable_bitField0_ & 1) == 0) {
                            this.audio_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.audio_.add(input.readMessage(Index.parser(), extensionRegistry));
                        break;
                    case 18:
                        if((mutable_bitField0_ & 2) == 0) {
                            this.normal_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        this.normal_.add(input.readMessage(Index.parser(), extensionRegistry));
                        break;
                    // A repeated occurrence of field 3 merges into what was already read instead
                    // of replacing it: if the first copy sets one sub-field and the second sets
                    // another, the result keeps both.
                    case 26: {
                        MetaData.Builder subBuilder = null;
                        if(this.metaData_ != null) {
                            subBuilder = this.metaData_.toBuilder();
                        }
                        this.metaData_ = input.readMessage(MetaData.parser(), extensionRegistry);
                        if(subBuilder != null) {
                            subBuilder.mergeFrom(this.metaData_);
                            this.metaData_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 34: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8, so a bad entry fails the whole parse.
                        String s = input.readStringRequireUtf8();
                        if((mutable_bitField0_ & 4) == 0) {
                            this.pdfFiles_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        this.pdfFiles_.add(s);
                        break;
                    }
                    // Field 5 is a single value, so when it appears several times the last
                    // occurrence wins.
                    case 42:
                        this.protocalFile_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which stops the loop.
                        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partially filled instance lets Builder.mergeFrom(CodedInputStream)
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain read errors are wrapped so callers of the parser see a single exception type,
            // still carrying the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has read-only lists
            // and a built unknown-field set before anyone sees it.
            if((mutable_bitField0_ & 1) != 0) {
                this.audio_ = Collections.unmodifiableList(this.audio_);
            }
            if((mutable_bitField0_ & 2) != 0) {
                this.normal_ = Collections.unmodifiableList(this.normal_);
            }
            if((mutable_bitField0_ & 4) != 0) {
                this.pdfFiles_ = this.pdfFiles_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static FileIndex getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from Local; reflection-based access, getDescriptorForType and
        // hashCode all depend on it.
        return Local.internal_static_kstream_FileIndex_descriptor;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads throw InvalidProtocolBufferException on
     * malformed input; the InputStream and CodedInputStream overloads below can also throw
     * IOException from the stream itself.
     */
    public static FileIndex parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FileIndex parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FileIndex parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FileIndex parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FileIndex parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FileIndex parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the whole stream as one message, so the stream must contain nothing after it.
     */
    public static FileIndex parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FileIndex parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; it returns null when the stream is already at its end.
     */
    public static FileIndex parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FileIndex parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FileIndex parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FileIndex parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<FileIndex> parser() {
        return PARSER;
    }

    /**
     * DEFAULT_INSTANCE.toBuilder returns a fresh empty Builder without running a merge.
     */
    public static FileIndex.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype in, so lists are shared copy-on-write
     * rather than copied up front.
     */
    public static FileIndex.Builder newBuilder(FileIndex prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public FileIndex.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new FileIndex();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Local.internal_static_kstream_FileIndex_fieldAccessorTable.ensureFieldAccessorsInitialized(FileIndex.class, FileIndex.Builder.class);
    }

    @Override
    public Parser<FileIndex> getParserForType() {
        return PARSER;
    }

    @Override
    public FileIndex getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FileIndex.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new FileIndex.Builder(parent);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public FileIndex.Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new Builder is returned; any other
        // instance is merged into a new Builder.
        return this == DEFAULT_INSTANCE?new FileIndex.Builder():(new FileIndex.Builder()).mergeFrom(this);
    }

    @Override
    public List<Index> getAudioList() {
        return this.audio_;
    }

    @Override
    public List<? extends IndexOrBuilder> getAudioOrBuilderList() {
        return this.audio_;
    }

    @Override
    public int getAudioCount() {
        return this.audio_.size();
    }

    @Override
    public Index getAudio(int index) {
        return this.audio_.get(index);
    }

    @Override
    public IndexOrBuilder getAudioOrBuilder(int index) {
        return this.audio_.get(index);
    }

    @Override
    public List<Index> getNormalList() {
        return this.normal_;
    }

    @Override
    public List<? extends IndexOrBuilder> getNormalOrBuilderList() {
        return this.normal_;
    }

    @Override
    public int getNormalCount() {
        return this.normal_.size();
    }

    @Override
    public Index getNormal(int index) {
        return this.normal_.get(index);
    }

    @Override
    public IndexOrBuilder getNormalOrBuilder(int index) {
        return this.normal_.get(index);
    }

    @Override
    public boolean hasMetaData() {
        return this.metaData_ != null;
    }

    @Override
    public MetaData getMetaData() {
        return this.metaData_ == null?MetaData.getDefaultInstance():this.metaData_;
    }

    @Override
    public MetaDataOrBuilder getMetaDataOrBuilder() {
        return this.getMetaData();
    }

    @Override
    public ProtocolStringList getPdfFilesList() {
        return this.pdfFiles_;
    }

    @Override
    public int getPdfFilesCount() {
        return this.pdfFiles_.size();
    }

    @Override
    public String getPdfFiles(int index) {
        return this.pdfFiles_.get(index);
    }

    @Override
    public ByteString getPdfFilesBytes(int index) {
        return this.pdfFiles_.getByteString(index);
    }

    @Override
    public String getProtocalFile() {
        Object ref = this.protocalFile_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.protocalFile_ = s;
            return s;
        }
    }

    @Override
    public ByteString getProtocalFileBytes() {
        Object ref = this.protocalFile_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.protocalFile_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i;
        for(i = 0; i < this.audio_.size(); ++i) {
            output.writeMessage(1, this.audio_.get(i));
        }

        for(i = 0; i < this.normal_.size(); ++i) {
            output.writeMessage(2, this.normal_.get(i));
        }

        if(this.metaData_ != null) {
            output.writeMessage(3, this.getMetaData());
        }

        for(i = 0; i < this.pdfFiles_.size(); ++i) {
            // getRaw hands over the stored String or ByteString without converting it, and
            // writeString encodes either form.
            GeneratedMessageV3.writeString(output, 4, this.pdfFiles_.getRaw(i));
        }

        if(!this.getProtocalFileBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.protocalFile_);
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;

            int dataSize;
            for(dataSize = 0; dataSize < this.audio_.size(); ++dataSize) {
                size += CodedOutputStream.computeMessageSize(1, this.audio_.get(dataSize));
            }

            for(dataSize = 0; dataSize < this.normal_.size(); ++dataSize) {
                size += CodedOutputStream.computeMessageSize(2, this.normal_.get(dataSize));
            }

            if(this.metaData_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getMetaData());
            }

            dataSize = 0;

            for(int i = 0; i < this.pdfFiles_.size(); ++i) {
                // computeStringSizeNoTag counts the length varint plus the UTF-8 bytes, but not
                // the tag.
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.pdfFiles_.getRaw(i));
            }

            size += dataSize;
            // Each pdfFiles entry adds one tag byte, because tag 34 is below 128 and fits in one
            // varint byte. Example: entries "a" and "bc" give 2 + 3 = 5 bytes of length and data
            // plus 2 tag bytes, so 7 in total.
            size += 1 * this.getPdfFilesList().size();
            if(!this.getProtocalFileBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.protocalFile_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof FileIndex)) {
            // Non-FileIndex objects fall through to the superclass comparison.
            return super.equals(obj);
        } else {
            FileIndex other = (FileIndex)obj;
            // Compares lists, MetaData presence and then its value, the string list, the string,
            // and finally unknown fields, stopping at the first difference.
            return !this.getAudioList().equals(other.getAudioList())?false:(!this.getNormalList().equals(other.getNormalList())?false:(this.hasMetaData() != other.hasMetaData()?false:(this.hasMetaData() && !this.getMetaData().equals(other.getMetaData())?false:(!this.getPdfFilesList().equals(other.getPdfFilesList())?false:(!this.getProtocalFile().equals(other.getProtocalFile())?false:this.unknownFields.equals(other.unknownFields))))));
        }
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet, so it is computed and cached on the first
        // call.
        int hash = this.memoizedHashCode;
        if(hash != 0) {
            return hash;
        } else {
            byte hash1 = 41;
            // Mixes in the descriptor, then each present field's number and value; field 5 is
            // always mixed in, even when empty, matching equals which always compares it.
            int hash2 = 19 * hash1 + getDescriptor().hashCode();
            if(this.getAudioCount() > 0) {
                hash2 = 37 * hash2 + 1;
                hash2 = 53 * hash2 + this.getAudioList().hashCode();
            }

            if(this.getNormalCount() > 0) {
                hash2 = 37 * hash2 + 2;
                hash2 = 53 * hash2 + this.getNormalList().hashCode();
            }

            if(this.hasMetaData()) {
                hash2 = 37 * hash2 + 3;
                hash2 = 53 * hash2 + this.getMetaData().hashCode();
            }

            if(this.getPdfFilesCount() > 0) {
                hash2 = 37 * hash2 + 4;
                hash2 = 53 * hash2 + this.getPdfFilesList().hashCode();
            }

            hash2 = 37 * hash2 + 5;
            hash2 = 53 * hash2 + this.getProtocalFile().hashCode();
            hash2 = 29 * hash2 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }
    }

    /**
     * Mutable counterpart of FileIndex. Each repeated Index field lives either in a plain list or,
     * once a nested builder is requested, in a RepeatedFieldBuilderV3, and never in both; every
     * accessor checks which one is in use.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<FileIndex.Builder> implements FileIndexOrBuilder {
        /**
         * Bit 1 set means audio_ is a private ArrayList this Builder may change in place, bit 2
         * the same for normal_, bit 4 for pdfFiles_. A clear bit means the list may be shared with
         * a message or be an empty constant and must be copied first; the masks -2, -3 and -5
         * clear bits 1, 2 and 4.
         */
        private int bitField0_;
        private List<Index> audio_;
        /**
         * Once this is created, audio_ is set to null and the repeated field builder holds the
         * entries; normalBuilder_ and normal_ follow the same rule.
         */
        private RepeatedFieldBuilderV3<Index, Index.Builder, IndexOrBuilder> audioBuilder_;
        private List<Index> normal_;
        private RepeatedFieldBuilderV3<Index, Index.Builder, IndexOrBuilder> normalBuilder_;
        private MetaData metaData_;
        /**
         * When non-null, this holds field 3 and metaData_ stays null.
         */
        private SingleFieldBuilderV3<MetaData, MetaData.Builder, MetaDataOrBuilder> metaDataBuilder_;
        private LazyStringList pdfFiles_;
        private Object protocalFile_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Local.internal_static_kstream_FileIndex_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Local.internal_static_kstream_FileIndex_fieldAccessorTable.ensureFieldAccessorsInitialized(FileIndex.class, FileIndex.Builder.class);
        }

        private Builder() {
            this.audio_ = Collections.emptyList();
            this.normal_ = Collections.emptyList();
            this.pdfFiles_ = LazyStringArrayList.EMPTY;
            this.protocalFile_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.audio_ = Collections.emptyList();
            this.normal_ = Collections.emptyList();
            this.pdfFiles_ = LazyStringArrayList.EMPTY;
            this.protocalFile_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is set, the repeated field builders are created at once
            // instead of on first use.
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getAudioFieldBuilder();
                this.getNormalFieldBuilder();
            }

        }

        @Override
        public FileIndex.Builder clear() {
            // Resets every field to empty; a repeated field builder already in use is cleared in
            // place and kept, while the MetaData builder is dropped.
            super.clear();
            if(this.audioBuilder_ == null) {
                this.audio_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.audioBuilder_.clear();
            }

            if(this.normalBuilder_ == null) {
                this.normal_ = Collections.emptyList();
                this.bitField0_ &= -3;
            } else {
                this.normalBuilder_.clear();
            }

            if(this.metaDataBuilder_ == null) {
                // Both branches leave metaData_ null, so after clear hasMetaData reports false
                // whichever mode was active.
                this.metaData_ = null;
            } else {
                this.metaData_ = null;
                this.metaDataBuilder_ = null;
            }

            this.pdfFiles_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -5;
            this.protocalFile_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Local.internal_static_kstream_FileIndex_descriptor;
        }

        @Override
        public FileIndex getDefaultInstanceForType() {
            return FileIndex.getDefaultInstance();
        }

        @Override
        public FileIndex build() {
            FileIndex result = this.buildPartial();
            if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public FileIndex buildPartial() {
            FileIndex result = new FileIndex(this);
            if(this.audioBuilder_ == null) {
                if((this.bitField0_ & 1) != 0) {
                    // Wrapping and clearing bit 1 means a later addAudio copies the list first:
                    // build once with entries A and B, then add C, and the first message still
                    // holds only A and B.
                    this.audio_ = Collections.unmodifiableList(this.audio_);
                    this.bitField0_ &= -2;
                }

                result.audio_ = this.audio_;
            } else {
                // The repeated field builder produces its own list for the result.
                result.audio_ = this.audioBuilder_.build();
            }

            if(this.normalBuilder_ == null) {
                if((this.bitField0_ & 2) != 0) {
                    this.normal_ = Collections.unmodifiableList(this.normal_);
                    this.bitField0_ &= -3;
                }

                result.normal_ = this.normal_;
            } else {
                result.normal_ = this.normalBuilder_.build();
            }

            if(this.metaDataBuilder_ == null) {
                result.metaData_ = this.metaData_;
            } else {
                result.metaData_ = this.metaDataBuilder_.build();
            }

            // The same give-away rule as for audio_ and normal_: the string list is published as a
            // read-only view and bit 4 is cleared so the next edit copies it.
            if((this.bitField0_ & 4) != 0) {
                this.pdfFiles_ = this.pdfFiles_.getUnmodifiableView();
                this.bitField0_ &= -5;
            }

            result.pdfFiles_ = this.pdfFiles_;
            // String and ByteString are immutable, so sharing the reference with the result is
            // enough.
            result.protocalFile_ = this.protocalFile_;
            this.onBuilt();
            return result;
        }

        @Override
        public FileIndex.Builder clone() {
            return super.clone();
        }

        @Override
        public FileIndex.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public FileIndex.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public FileIndex.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public FileIndex.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public FileIndex.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public FileIndex.Builder mergeFrom(Message other) {
            if(other instanceof FileIndex) {
                return this.mergeFrom((FileIndex)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends the other message's lists, merges its MetaData into this one, takes its string
         * only when it is non-empty, and merges unknown fields.
         */
        public FileIndex.Builder mergeFrom(FileIndex other) {
            if(other == FileIndex.getDefaultInstance()) {
                return this;
            }
            if(this.audioBuilder_ == null) {
                if(!other.audio_.isEmpty()) {
                    // When this Builder has no entries it adopts the other message's read-only
                    // list without copying and clears bit 1, so the list is copied only if it is
                    // edited later.
                    if(this.audio_.isEmpty()) {
                        this.audio_ = other.audio_;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureAudioIsMutable();
                        this.audio_.addAll(other.audio_);
                    }
                    this.onChanged();
                }
            } else if(!other.audio_.isEmpty()) {
                // An empty field builder is thrown away so the other message's list can be adopted
                // directly; a new one is made only when the library flag asks for builders up
                // front.
                if(this.audioBuilder_.isEmpty()) {
                    this.audioBuilder_.dispose();
                    this.audioBuilder_ = null;
                    this.audio_ = other.audio_;
                    this.bitField0_ &= -2;
                    this.audioBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getAudioFieldBuilder() : null;
                } else {
                    this.audioBuilder_.addAllMessages(other.audio_);
                }
            }

            if(this.normalBuilder_ == null) {
                if(!other.normal_.isEmpty()) {
                    if(this.normal_.isEmpty()) {
                        this.normal_ = other.normal_;
                        this.bitField0_ &= -3;
                    } else {
                        this.ensureNormalIsMutable();
                        this.normal_.addAll(other.normal_);
                    }
                    this.onChanged();
                }
            } else if(!other.normal_.isEmpty()) {
                if(this.normalBuilder_.isEmpty()) {
                    this.normalBuilder_.dispose();
                    this.normalBuilder_ = null;
                    this.normal_ = other.normal_;
                    this.bitField0_ &= -3;
                    this.normalBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getNormalFieldBuilder() : null;
                } else {
                    this.normalBuilder_.addAllMessages(other.normal_);
                }
            }

            if(other.hasMetaData()) {
                this.mergeMetaData(other.getMetaData());
            }

            if(!other.pdfFiles_.isEmpty()) {
                if(this.pdfFiles_.isEmpty()) {
                    this.pdfFiles_ = other.pdfFiles_;
                    this.bitField0_ &= -5;
                } else {
                    this.ensurePdfFilesIsMutable();
                    this.pdfFiles_.addAll(other.pdfFiles_);
                }
                this.onChanged();
            }

            // An empty string in the other message is treated as unset and leaves this value
            // alone.
            if(!other.getProtocalFile().isEmpty()) {
                this.protocalFile_ = other.protocalFile_;
                this.onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public FileIndex.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FileIndex parsedMessage = null;
            try {
                parsedMessage = FileIndex.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FileIndex)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if(parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write step: copies the list into a fresh ArrayList and marks it owned, at most
         * once until buildPartial or clearAudio gives it away again.
         */
        private void ensureAudioIsMutable() {
            if((this.bitField0_ & 1) == 0) {
                this.audio_ = new ArrayList<>(this.audio_);
                this.bitField0_ |= 1;
            }

        }

        @Override
        public List<Index> getAudioList() {
            // In plain-list mode the caller gets a read-only view, so entries cannot be added
            // behind the Builder's back.
            return this.audioBuilder_ == null ? Collections.unmodifiableList(this.audio_) : this.audioBuilder_.getMessageList();
        }

        @Override
        public int getAudioCount() {
            return this.audioBuilder_ == null ? this.audio_.size() : this.audioBuilder_.getCount();
        }

        @Override
        public Index getAudio(int index) {
            return this.audioBuilder_ == null?this.audio_.get(index):this.audioBuilder_.getMessage(index);
        }

        /**
         * The null check covers the plain-list path; the IndexOutOfBoundsException from List.set
         * applies when index is outside 0 to count minus 1.
         */
        public FileIndex.Builder setAudio(int index, Index value) {
            if(this.audioBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureAudioIsMutable();
                this.audio_.set(index, value);
                this.onChanged();
            } else {
                this.audioBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * The passed builder is built right away, so later changes to it do not reach this field.
         */
        public FileIndex.Builder setAudio(int index, Index.Builder builderForValue) {
            if(this.audioBuilder_ == null) {
                this.ensureAudioIsMutable();
                this.audio_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.audioBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Every add, set and remove below follows the same pattern: make the list owned, change
         * it, then call onChanged so a parent builder is notified.
         */
        public FileIndex.Builder addAudio(Index value) {
            if(this.audioBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureAudioIsMutable();
                this.audio_.add(value);
                this.onChanged();
            } else {
                this.audioBuilder_.addMessage(value);
            }

            return this;
        }

        public FileIndex.Builder addAudio(int index, Index value) {
            if(this.audioBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureAudioIsMutable();
                this.audio_.add(index, value);
                this.onChanged();
            } else {
                this.audioBuilder_.addMessage(index, value);
            }

            return this;
        }

        public FileIndex.Builder addAudio(Index.Builder builderForValue) {
            if(this.audioBuilder_ == null) {
                this.ensureAudioIsMutable();
                this.audio_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.audioBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public FileIndex.Builder addAudio(int index, Index.Builder builderForValue) {
            if(this.audioBuilder_ == null) {
                this.ensureAudioIsMutable();
                this.audio_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.audioBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Copies the given values onto the end of the owned list; the field builder path appends
         * them as messages.
         */
        public FileIndex.Builder addAllAudio(Iterable<? extends Index> values) {
            if(this.audioBuilder_ == null) {
                this.ensureAudioIsMutable();
                addAll(values, this.audio_);
                this.onChanged();
            } else {
                this.audioBuilder_.addAllMessages(values);
            }

            return this;
        }

        public FileIndex.Builder clearAudio() {
            // Returns to the shared empty list and clears bit 1 instead of emptying the owned
            // list, so no copy is needed until the next add.
            if(this.audioBuilder_ == null) {
                this.audio_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
            } else {
                this.audioBuilder_.clear();
            }

            return this;
        }

        public FileIndex.Builder removeAudio(int index) {
            if(this.audioBuilder_ == null) {
                this.ensureAudioIsMutable();
                this.audio_.remove(index);
                this.onChanged();
            } else {
                this.audioBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Calling this switches the field to builder mode for the rest of this Builder's life;
         * audio_ is no longer used afterwards.
         */
        public Index.Builder getAudioBuilder(int index) {
            return this.getAudioFieldBuilder().getBuilder(index);
        }

        @Override
        public IndexOrBuilder getAudioOrBuilder(int index) {
            return this.audioBuilder_ == null?this.audio_.get(index):this.audioBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends IndexOrBuilder> getAudioOrBuilderList() {
            return this.audioBuilder_ != null?this.audioBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.audio_);
        }

        /**
         * Appends a new entry that starts as the Index default instance and returns its builder
         * for editing in place.
         */
        public Index.Builder addAudioBuilder() {
            return this.getAudioFieldBuilder().addBuilder(Index.getDefaultInstance());
        }

        public Index.Builder addAudioBuilder(int index) {
            return this.getAudioFieldBuilder().addBuilder(index, Index.getDefaultInstance());
        }

        public List<Index.Builder> getAudioBuilderList() {
            return this.getAudioFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list and whether it is owned (bit 1), so the field builder copies a
         * shared list before changing it; audio_ is then nulled to keep the either-or rule.
         */
        private RepeatedFieldBuilderV3<Index, Index.Builder, IndexOrBuilder> getAudioFieldBuilder() {
            if(this.audioBuilder_ == null) {
                this.audioBuilder_ = new RepeatedFieldBuilderV3<>(this.audio_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                this.audio_ = null;
            }

            return this.audioBuilder_;
        }

        private void ensureNormalIsMutable() {
            if((this.bitField0_ & 2) == 0) {
                this.normal_ = new ArrayList<>(this.normal_);
                this.bitField0_ |= 2;
            }

        }

        @Override
        public List<Index> getNormalList() {
            return this.normalBuilder_ == null ? Collections.unmodifiableList(this.normal_) : this.normalBuilder_.getMessageList();
        }

        @Override
        public int getNormalCount() {
            return this.normalBuilder_ == null ? this.normal_.size() : this.normalBuilder_.getCount();
        }

        @Override
        public Index getNormal(int index) {
            return this.normalBuilder_ == null?this.normal_.get(index):this.normalBuilder_.getMessage(index);
        }

        public FileIndex.Builder setNormal(int index, Index value) {
            if(this.normalBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureNormalIsMutable();
                this.normal_.set(index, value);
                this.onChanged();
            } else {
                this.normalBuilder_.setMessage(index, value);
            }

            return this;
        }

        public FileIndex.Builder setNormal(int index, Index.Builder builderForValue) {
            if(this.normalBuilder_ == null) {
                this.ensureNormalIsMutable();
                this.normal_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.normalBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public FileIndex.Builder addNormal(Index value) {
            if(this.normalBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureNormalIsMutable();
                this.normal_.add(value);
                this.onChanged();
            } else {
                this.normalBuilder_.addMessage(value);
            }

            return this;
        }

        public FileIndex.Builder addNormal(int index, Index value) {
            if(this.normalBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureNormalIsMutable();
                this.normal_.add(index, value);
                this.onChanged();
            } else {
                this.normalBuilder_.addMessage(index, value);
            }

            return this;
        }

        public FileIndex.Builder addNormal(Index.Builder builderForValue) {
            if(this.normalBuilder_ == null) {
                this.ensureNormalIsMutable();
                this.normal_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.normalBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public FileIndex.Builder addNormal(int index, Index.Builder builderForValue) {
            if(this.normalBuilder_ == null) {
                this.ensureNormalIsMutable();
                this.normal_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.normalBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public FileIndex.Builder addAllNormal(Iterable<? extends Index> values) {
            if(this.normalBuilder_ == null) {
                this.ensureNormalIsMutable();
                addAll(values, this.normal_);
                this.onChanged();
            } else {
                this.normalBuilder_.addAllMessages(values);
            }

            return this;
        }

        public FileIndex.Builder clearNormal() {
            if(this.normalBuilder_ == null) {
                this.normal_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            } else {
                this.normalBuilder_.clear();
            }

            return this;
        }

        public FileIndex.Builder removeNormal(int index) {
            if(this.normalBuilder_ == null) {
                this.ensureNormalIsMutable();
                this.normal_.remove(index);
                this.onChanged();
            } else {
                this.normalBuilder_.remove(index);
            }

            return this;
        }

        public Index.Builder getNormalBuilder(int index) {
            return this.getNormalFieldBuilder().getBuilder(index);
        }

        @Override
        public IndexOrBuilder getNormalOrBuilder(int index) {
            return this.normalBuilder_ == null?this.normal_.get(index):this.normalBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends IndexOrBuilder> getNormalOrBuilderList() {
            return this.normalBuilder_ != null?this.normalBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.normal_);
        }

        public Index.Builder addNormalBuilder() {
            return this.getNormalFieldBuilder().addBuilder(Index.getDefaultInstance());
        }

        public Index.Builder addNormalBuilder(int index) {
            return this.getNormalFieldBuilder().addBuilder(index, Index.getDefaultInstance());
        }

        public List<Index.Builder> getNormalBuilderList() {
            return this.getNormalFieldBuilder().getBuilderList();
        }

        /**
         * Same hand-over as getAudioFieldBuilder, using bit 2 for ownership of normal_.
         */
        private RepeatedFieldBuilderV3<Index, Index.Builder, IndexOrBuilder> getNormalFieldBuilder() {
            if(this.normalBuilder_ == null) {
                this.normalBuilder_ = new RepeatedFieldBuilderV3<>(this.normal_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                this.normal_ = null;
            }

            return this.normalBuilder_;
        }

        @Override
        public boolean hasMetaData() {
            return this.metaDataBuilder_ != null || this.metaData_ != null;
        }

        @Override
        public MetaData getMetaData() {
            // Reads from the builder when one exists, otherwise from the plain field, and falls
            // back to the MetaData default instance.
            return this.metaDataBuilder_ == null?(this.metaData_ == null? MetaData.getDefaultInstance():this.metaData_):this.metaDataBuilder_.getMessage();
        }

        public FileIndex.Builder setMetaData(MetaData value) {
            if(this.metaDataBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.metaData_ = value;
                this.onChanged();
            } else {
                this.metaDataBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The passed builder is built now, so later edits to it are not seen here.
         */
        public FileIndex.Builder setMetaData(MetaData.Builder builderForValue) {
            if(this.metaDataBuilder_ == null) {
                this.metaData_ = builderForValue.build();
                this.onChanged();
            } else {
                this.metaDataBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public FileIndex.Builder mergeMetaData(MetaData value) {
            // With an existing value the two are combined field by field through a fresh MetaData
            // builder; with none, the given value is adopted as is.
            if(this.metaDataBuilder_ == null) {
                if(this.metaData_ != null) {
                    this.metaData_ = MetaData.newBuilder(this.metaData_).mergeFrom(value).buildPartial();
                } else {
                    this.metaData_ = value;
                }

                this.onChanged();
            } else {
                this.metaDataBuilder_.mergeFrom(value);
            }

            return this;
        }

        public FileIndex.Builder clearMetaData() {
            // Dropping the builder along with the value makes hasMetaData false again.
            if(this.metaDataBuilder_ == null) {
                this.metaData_ = null;
                this.onChanged();
            } else {
                this.metaData_ = null;
                this.metaDataBuilder_ = null;
            }

            return this;
        }

        public MetaData.Builder getMetaDataBuilder() {
            // Marks this Builder changed before returning the nested builder, since edits made
            // through it are not reported by this method.
            this.onChanged();
            return this.getMetaDataFieldBuilder().getBuilder();
        }

        @Override
        public MetaDataOrBuilder getMetaDataOrBuilder() {
            return this.metaDataBuilder_ != null?this.metaDataBuilder_.getMessageOrBuilder():(this.metaData_ == null? MetaData.getDefaultInstance():this.metaData_);
        }

        private SingleFieldBuilderV3<MetaData, MetaData.Builder, MetaDataOrBuilder> getMetaDataFieldBuilder() {
            // Seeds the builder with the current value, or the MetaData default instance when
            // absent, and then nulls metaData_ to keep the either-or rule.
            if(this.metaDataBuilder_ == null) {
                this.metaDataBuilder_ = new SingleFieldBuilderV3<>(this.getMetaData(), this.getParentForChildren(), this.isClean());
                this.metaData_ = null;
            }

            return this.metaDataBuilder_;
        }

        /**
         * Copy-on-write for the string list, keyed on bit 4, working like ensureAudioIsMutable.
         */
        private void ensurePdfFilesIsMutable() {
            if((this.bitField0_ & 4) == 0) {
                this.pdfFiles_ = new LazyStringArrayList(this.pdfFiles_);
                this.bitField0_ |= 4;
            }

        }

        @Override
        public ProtocolStringList getPdfFilesList() {
            // A read-only view, so callers cannot change the list without going through the
            // setters.
            return this.pdfFiles_.getUnmodifiableView();
        }

        @Override
        public int getPdfFilesCount() {
            return this.pdfFiles_.size();
        }

        @Override
        public String getPdfFiles(int index) {
            return this.pdfFiles_.get(index);
        }

        @Override
        public ByteString getPdfFilesBytes(int index) {
            return this.pdfFiles_.getByteString(index);
        }

        public FileIndex.Builder setPdfFiles(int index, String value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                this.ensurePdfFilesIsMutable();
                this.pdfFiles_.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public FileIndex.Builder addPdfFiles(String value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                this.ensurePdfFilesIsMutable();
                this.pdfFiles_.add(value);
                this.onChanged();
                return this;
            }
        }

        /**
         * Makes the list owned and appends every value from the iterable.
         */
        public FileIndex.Builder addAllPdfFiles(Iterable<String> values) {
            this.ensurePdfFilesIsMutable();
            addAll(values, this.pdfFiles_);
            this.onChanged();
            return this;
        }

        public FileIndex.Builder clearPdfFiles() {
            // Goes back to the shared empty list and clears bit 4 so the next add copies first.
            this.pdfFiles_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -5;
            this.onChanged();
            return this;
        }

        public FileIndex.Builder addPdfFilesBytes(ByteString value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, keeping
                // the list to the same rule the parser enforces for field 4.
                checkByteStringIsUtf8(value);
                this.ensurePdfFilesIsMutable();
                this.pdfFiles_.add(value);
                this.onChanged();
                return this;
            }
        }

        @Override
        public String getProtocalFile() {
            Object ref = this.protocalFile_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.protocalFile_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        @Override
        public ByteString getProtocalFileBytes() {
            Object ref = this.protocalFile_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.protocalFile_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public FileIndex.Builder setProtocalFile(String value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                this.protocalFile_ = value;
                this.onChanged();
                return this;
            }
        }

        public FileIndex.Builder clearProtocalFile() {
            // The default instance's value is the empty string, which writeTo skips, so field 5 is
            // then left out of the output.
            this.protocalFile_ = FileIndex.getDefaultInstance().getProtocalFile();
            this.onChanged();
            return this;
        }

        public FileIndex.Builder setProtocalFileBytes(ByteString value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                // Same UTF-8 check as addPdfFilesBytes; the bytes are then stored as they are, and
                // getProtocalFile decodes them when first asked.
                checkByteStringIsUtf8(value);
                this.protocalFile_ = value;
                this.onChanged();
                return this;
            }
        }

        @Override
        public final FileIndex.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final FileIndex.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
