/*
 * Protobuf message with two string fields (sessionId, forward), three int32 fields (streamId,
 * codec, frameRate) and one nested Size message (resolution). Instances come either from the
 * nested Builder, whose buildPartial copies its fields into a new message, or from the wire: every
 * parseFrom overload goes through PARSER, which calls the private stream constructor that reads
 * tags until end of input. String fields are stored as Object holding either a String or UTF-8
 * ByteString and are converted lazily, caching the converted form. writeTo and getSerializedSize
 * emit only non-default values in field-number order, followed by any unknown fields kept from
 * parsing.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.galtabex.live.model.proto.message.UpVideoStart}
 */
public  final class UpVideoStart extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.galtabex.live.model.proto.message.UpVideoStart)
    UpVideoStartOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UpVideoStart.newBuilder() to construct.
  private UpVideoStart(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields; buildPartial assigns the declared
    // fields right after this returns.
    super(builder);
  }
  /**
   * Leaves the int fields at 0 and resolution null, so a fresh instance holds every field's
   * default; DEFAULT_INSTANCE and the parsing constructor (through this()) both start from this
   * state.
   */
  private UpVideoStart() {
    sessionId_ = "";
    forward_ = "";
  }

  /**
   * Hook the protobuf runtime uses to obtain a new empty instance; the parameter only restricts
   * who can call it.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new UpVideoStart();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields straight from the stream into this instance. Each iteration reads one tag,
   * dispatches on it and stores the value, so when a field number appears more than once, the last
   * scalar value wins and repeated resolution entries are merged.
   */
  private UpVideoStart(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type; readTag returns 0
        // at the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are saved into unknownFields so writeTo can emit them again; a
            // false result ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
          case 10: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so
            // sessionId_ only ever holds decodable text.
            String s = input.readStringRequireUtf8();

            sessionId_ = s;
            break;
          }
          // 26 is field 3 with wire type 2 (3 << 3 | 2).
          case 26: {
            String s = input.readStringRequireUtf8();

            forward_ = s;
            break;
          }
          // 88 is field 11 with wire type 0 (11 << 3), a varint.
          case 88: {

            streamId_ = input.readInt32();
            break;
          }
          // 96 is field 12 as a varint (12 << 3).
          case 96: {

            codec_ = input.readInt32();
            break;
          }
          // 106 is field 13, length-delimited (13 << 3 | 2). If resolution already came earlier in
          // the stream, the new value is merged into it instead of replacing it.
          case 106: {
            Size.Builder subBuilder = null;
            if (resolution_ != null) {
              subBuilder = resolution_.toBuilder();
            }
            resolution_ = input.readMessage(Size.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(resolution_);
              resolution_ = subBuilder.buildPartial();
            }

            break;
          }
          // 112 is field 14 as a varint (14 << 3).
          case 112: {

            frameRate_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the unfinished message carries its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return UpMsg.internal_static_message_UpVideoStart_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return UpMsg.internal_static_message_UpVideoStart_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpVideoStart.class, Builder.class);
  }

  public static final int SESSIONID_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString; volatile so the cached conversion written by a getter is seen
   * by other threads.
   */
  private volatile Object sessionId_;
  /**
   * <code>string sessionId = 1;</code>
   */

  public String getSessionId() {
    // A String is returned as is; a ByteString is decoded once and the decoded String replaces it
    // for later calls.
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      sessionId_ = s;
      return s;
    }
  }
  /**
   * <code>string sessionId = 1;</code>
   */

  public ByteString
      getSessionIdBytes() {
    // Inverse of getSessionId: a String is encoded to UTF-8 once and the bytes are cached, which
    // writeTo and getSerializedSize rely on.
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FORWARD_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString storage and lazy caching as sessionId_.
   */
  private volatile Object forward_;
  /**
   * <code>string forward = 3;</code>
   */

  public String getForward() {
    Object ref = forward_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      forward_ = s;
      return s;
    }
  }
  /**
   * <code>string forward = 3;</code>
   */

  public ByteString
      getForwardBytes() {
    Object ref = forward_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      forward_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STREAMID_FIELD_NUMBER = 11;
  private int streamId_;
  /**
   * <code>int32 streamId = 11;</code>
   */

  public int getStreamId() {
    return streamId_;
  }

  public static final int CODEC_FIELD_NUMBER = 12;
  private int codec_;
  /**
   * <code>int32 codec = 12;</code>
   */

  public int getCodec() {
    return codec_;
  }

  public static final int RESOLUTION_FIELD_NUMBER = 13;
  /**
   * Null means the field is absent, which is distinct from a present Size holding only default
   * values.
   */
  private Size resolution_;
  /**
   * <code>.message.Size resolution = 13;</code>
   */

  public boolean hasResolution() {
    return resolution_ != null;
  }
  /**
   * <code>.message.Size resolution = 13;</code>
   */

  public Size getResolution() {
    // Never returns null; an absent resolution reads as the Size default instance.
    return resolution_ == null ? Size.getDefaultInstance() : resolution_;
  }
  /**
   * <code>.message.Size resolution = 13;</code>
   */

  public SizeOrBuilder getResolutionOrBuilder() {
    // Returns the same value as getResolution, since a built message holds no nested builder.
    return getResolution();
  }

  public static final int FRAMERATE_FIELD_NUMBER = 14;
  private int frameRate_;
  /**
   * <code>int32 frameRate = 14;</code>
   */

  public int getFrameRate() {
    return frameRate_;
  }

  /**
   * -1 means not yet checked, 0 false, 1 true.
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

    // No field here is required, so the first check stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings, zero ints and an absent resolution are skipped, so a message holding only
    // defaults writes just its unknown fields.
    if (!getSessionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, sessionId_);
    }
    if (!getForwardBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, forward_);
    }
    if (streamId_ != 0) {
      output.writeInt32(11, streamId_);
    }
    if (codec_ != 0) {
      output.writeInt32(12, codec_);
    }
    if (resolution_ != null) {
      // writeMessage writes the tag, then the nested size as a length prefix, then the nested
      // fields.
      output.writeMessage(13, getResolution());
    }
    if (frameRate_ != 0) {
      output.writeInt32(14, frameRate_);
    }
    // Unknown fields go last, after the declared fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; the fields do not change after construction, so the
    // cached value stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getSessionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, sessionId_);
    }
    if (!getForwardBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, forward_);
    }
    if (streamId_ != 0) {
      // For example streamId 5 adds 2 bytes: one tag byte (88 fits in seven bits) and one varint
      // byte; a negative value takes a 10-byte varint.
      size += CodedOutputStream
        .computeInt32Size(11, streamId_);
    }
    if (codec_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, codec_);
    }
    if (resolution_ != null) {
      size += CodedOutputStream
        .computeMessageSize(13, getResolution());
    }
    if (frameRate_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, frameRate_);
    }
    // The cached total must equal exactly what writeTo produces, because writeMessage uses it as
    // the length prefix for nesting.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the base-class comparison.
    if (!(obj instanceof UpVideoStart)) {
      return super.equals(obj);
    }
    UpVideoStart other = (UpVideoStart) obj;

    if (!getSessionId()
        .equals(other.getSessionId())) return false;
    if (!getForward()
        .equals(other.getForward())) return false;
    if (getStreamId()
        != other.getStreamId()) return false;
    if (getCodec()
        != other.getCodec()) return false;
    // Presence is compared first, so an absent resolution is never equal to a present default
    // Size.
    if (hasResolution() != other.hasResolution()) return false;
    if (hasResolution()) {
      if (!getResolution()
          .equals(other.getResolution())) return false;
    }
    if (getFrameRate()
        != other.getFrameRate()) return false;
    // Two messages with equal declared fields still differ if they kept different unknown fields.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet, so a hash that happens to be 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor and then each field number with its value; resolution is mixed in
    // only when present, matching equals.
    int hash = 779;
    hash = (37 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    hash = (53 * hash) + getSessionId().hashCode();
    hash = (37 * hash) + FORWARD_FIELD_NUMBER;
    hash = (53 * hash) + getForward().hashCode();
    hash = (37 * hash) + STREAMID_FIELD_NUMBER;
    hash = (53 * hash) + getStreamId();
    hash = (37 * hash) + CODEC_FIELD_NUMBER;
    hash = (53 * hash) + getCodec();
    if (hasResolution()) {
      hash = (37 * hash) + RESOLUTION_FIELD_NUMBER;
      hash = (53 * hash) + getResolution().hashCode();
    }
    hash = (37 * hash) + FRAMERATE_FIELD_NUMBER;
    hash = (53 * hash) + getFrameRate();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UpVideoStart parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload delegates to PARSER and reports malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static UpVideoStart parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpVideoStart parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpVideoStart parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpVideoStart parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpVideoStart parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpVideoStart parseFrom(InputStream input)
      throws IOException {
    // The stream overloads pass IOExceptions from the underlying stream through unchanged.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UpVideoStart parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpVideoStart parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UpVideoStart parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpVideoStart parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UpVideoStart parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder returns a new empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpVideoStart prototype) {
    // Starts empty and copies only the prototype's non-default fields, which yields the same
    // values as the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge step is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this builder changes, for use when this message is nested in
    // another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.galtabex.live.model.proto.message.UpVideoStart}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.galtabex.live.model.proto.message.UpVideoStart)
      UpVideoStartOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UpMsg.internal_static_message_UpVideoStart_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UpMsg.internal_static_message_UpVideoStart_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UpVideoStart.class, Builder.class);
    }

    // Construct using com.galtabex.live.model.proto.message.UpVideoStart.newBuilder()
    private Builder() {
      // Has an empty body, so no nested builder is created up front.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
    }
    @Override
    public Builder clear() {
      // Resets every field to its default and drops any nested resolution builder, returning the
      // Builder to the state of a new one.
      super.clear();
      sessionId_ = "";

      forward_ = "";

      streamId_ = 0;

      codec_ = 0;

      if (resolutionBuilder_ == null) {
        resolution_ = null;
      } else {
        resolution_ = null;
        resolutionBuilder_ = null;
      }
      frameRate_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return UpMsg.internal_static_message_UpVideoStart_descriptor;
    }

    @Override
    public UpVideoStart getDefaultInstanceForType() {
      return UpVideoStart.getDefaultInstance();
    }

    @Override
    public UpVideoStart build() {
      // Because isInitialized is always true here, build behaves like buildPartial and does not
      // throw.
      UpVideoStart result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UpVideoStart buildPartial() {
      // Copies the string fields in their stored form, String or ByteString, with no conversion.
      UpVideoStart result = new UpVideoStart(this);
      result.sessionId_ = sessionId_;
      result.forward_ = forward_;
      result.streamId_ = streamId_;
      result.codec_ = codec_;
      if (resolutionBuilder_ == null) {
        result.resolution_ = resolution_;
      } else {
        // In nested-builder mode the resolution is built from the SingleFieldBuilderV3 at this
        // moment.
        result.resolution_ = resolutionBuilder_.build();
      }
      result.frameRate_ = frameRate_;
      // Tells the base Builder a message was produced from its current state.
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
      // Messages of this exact type take the field-aware merge below; any other message goes
      // through the descriptor-based merge in the base class.
      if (other instanceof UpVideoStart) {
        return mergeFrom((UpVideoStart)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UpVideoStart other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == UpVideoStart.getDefaultInstance()) return this;
      // Only non-default values overwrite: merging a message with streamId 0 into one with
      // streamId 7 keeps 7, since 0 cannot be told apart from unset.
      if (!other.getSessionId().isEmpty()) {
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (!other.getForward().isEmpty()) {
        forward_ = other.forward_;
        onChanged();
      }
      if (other.getStreamId() != 0) {
        setStreamId(other.getStreamId());
      }
      if (other.getCodec() != 0) {
        setCodec(other.getCodec());
      }
      if (other.hasResolution()) {
        // resolution is merged field by field instead of being replaced.
        mergeResolution(other.getResolution());
      }
      if (other.getFrameRate() != 0) {
        setFrameRate(other.getFrameRate());
      }
      // Unknown fields from other are added to those already held.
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
      // Parses into a separate message first, then merges it in; on a parse error the partial
      // message is still merged in the finally block before the IOException is rethrown.
      UpVideoStart parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UpVideoStart) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as the message field, copied as is into the message by
     * buildPartial.
     */
    private Object sessionId_ = "";
    /**
     * <code>string sessionId = 1;</code>
     */
    public String getSessionId() {
      Object ref = sessionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string sessionId = 1;</code>
     */

    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    public Builder setSessionId(
        String value) {
      // Null is rejected; clearSessionId is the way to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }

      sessionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    public Builder clearSessionId() {

      // Resets to the default instance's value, the empty string.
      sessionId_ = getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 so a later getSessionId decode matches what was stored.
  checkByteStringIsUtf8(value);

      sessionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString storage as sessionId_.
     */
    private Object forward_ = "";
    /**
     * <code>string forward = 3;</code>
     */
    public String getForward() {
      Object ref = forward_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        forward_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string forward = 3;</code>
     */

    public ByteString
        getForwardBytes() {
      Object ref = forward_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        forward_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string forward = 3;</code>
     */
    public Builder setForward(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      forward_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string forward = 3;</code>
     */
    public Builder clearForward() {

      forward_ = getDefaultInstance().getForward();
      onChanged();
      return this;
    }
    /**
     * <code>string forward = 3;</code>
     */
    public Builder setForwardBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSessionIdBytes.
  checkByteStringIsUtf8(value);

      forward_ = value;
      onChanged();
      return this;
    }

    private int streamId_ ;
    /**
     * <code>int32 streamId = 11;</code>
     */
    public int getStreamId() {
      return streamId_;
    }
    /**
     * <code>int32 streamId = 11;</code>
     */
    public Builder setStreamId(int value) {

      // Any int is accepted; 0 is not written by writeTo and reads back as unset.
      streamId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 streamId = 11;</code>
     */
    public Builder clearStreamId() {

      streamId_ = 0;
      onChanged();
      return this;
    }

    private int codec_ ;
    /**
     * <code>int32 codec = 12;</code>
     */
    public int getCodec() {
      return codec_;
    }
    /**
     * <code>int32 codec = 12;</code>
     */
    public Builder setCodec(int value) {

      // Accepts any int; as with the other ints, 0 is left out on serialization.
      codec_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 codec = 12;</code>
     */
    public Builder clearCodec() {

      codec_ = 0;
      onChanged();
      return this;
    }

    /**
     * resolution lives in one of two places: resolution_ while no nested builder exists, or
     * resolutionBuilder_ once getResolutionBuilder creates one, after which resolution_ stays
     * null.
     */
    private Size resolution_;
    private SingleFieldBuilderV3<
        Size, Size.Builder, SizeOrBuilder> resolutionBuilder_;
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public boolean hasResolution() {
      // True in either mode: a nested builder counts as present even if nothing was set on it.
      return resolutionBuilder_ != null || resolution_ != null;
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public Size getResolution() {
      if (resolutionBuilder_ == null) {
        return resolution_ == null ? Size.getDefaultInstance() : resolution_;
      } else {
        return resolutionBuilder_.getMessage();
      }
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public Builder setResolution(Size value) {
      // In plain mode null throws NullPointerException; in nested-builder mode the value is handed
      // to the SingleFieldBuilderV3.
      if (resolutionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        resolution_ = value;
        onChanged();
      } else {
        resolutionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public Builder setResolution(
        Size.Builder builderForValue) {
      if (resolutionBuilder_ == null) {
        // The given Size builder is built right away, so later edits to it do not reach this
        // field.
        resolution_ = builderForValue.build();
        onChanged();
      } else {
        resolutionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public Builder mergeResolution(Size value) {
      // With an existing value, value's non-default fields are merged into a copy of it; with
      // none, value is stored as given.
      if (resolutionBuilder_ == null) {
        if (resolution_ != null) {
          resolution_ =
            Size.newBuilder(resolution_).mergeFrom(value).buildPartial();
        } else {
          resolution_ = value;
        }
        onChanged();
      } else {
        resolutionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public Builder clearResolution() {
      // Both branches leave the field absent; in nested-builder mode the builder is dropped, so a
      // Size.Builder handed out earlier no longer reaches this field.
      if (resolutionBuilder_ == null) {
        resolution_ = null;
        onChanged();
      } else {
        resolution_ = null;
        resolutionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public Size.Builder getResolutionBuilder() {

      // Switches to nested-builder mode; edits made through the returned Size.Builder show up in
      // the next buildPartial.
      onChanged();
      return getResolutionFieldBuilder().getBuilder();
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    public SizeOrBuilder getResolutionOrBuilder() {
      if (resolutionBuilder_ != null) {
        return resolutionBuilder_.getMessageOrBuilder();
      } else {
        return resolution_ == null ?
            Size.getDefaultInstance() : resolution_;
      }
    }
    /**
     * <code>.message.Size resolution = 13;</code>
     */
    private SingleFieldBuilderV3<
        Size, Size.Builder, SizeOrBuilder>
        getResolutionFieldBuilder() {
      // Created on first use, seeded with the current resolution (or the Size default), after
      // which resolution_ is cleared so the value lives in one place only.
      if (resolutionBuilder_ == null) {
        resolutionBuilder_ = new SingleFieldBuilderV3<>(
                getResolution(),
                getParentForChildren(),
                isClean());
        resolution_ = null;
      }
      return resolutionBuilder_;
    }

    private int frameRate_ ;
    /**
     * <code>int32 frameRate = 14;</code>
     */
    public int getFrameRate() {
      return frameRate_;
    }
    /**
     * <code>int32 frameRate = 14;</code>
     */
    public Builder setFrameRate(int value) {

      // Any int is accepted; as for the other ints, 0 reads back as unset.
      frameRate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 frameRate = 14;</code>
     */
    public Builder clearFrameRate() {

      frameRate_ = 0;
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


    // @@protoc_insertion_point(builder_scope:com.galtabex.live.model.proto.message.UpVideoStart)
  }

  // @@protoc_insertion_point(class_scope:com.galtabex.live.model.proto.message.UpVideoStart)
  private static final UpVideoStart DEFAULT_INSTANCE;
  static {
    // Created with the no-arg constructor, so it holds all defaults; toBuilder and mergeFrom
    // compare against it by identity.
    DEFAULT_INSTANCE = new UpVideoStart();
  }

  public static UpVideoStart getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UpVideoStart>
      PARSER = new AbstractParser<UpVideoStart>() {
    @Override
    public UpVideoStart parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message with the stream constructor; the other parse overloads
      // come from AbstractParser and reach this method.
      return new UpVideoStart(input, extensionRegistry);
    }
  };

  public static Parser<UpVideoStart> parser() {
    return PARSER;
  }

  @Override
  public Parser<UpVideoStart> getParserForType() {
    // Returns the same parser as parser(), the one every parseFrom overload uses.
    return PARSER;
  }

  @Override
  public UpVideoStart getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
