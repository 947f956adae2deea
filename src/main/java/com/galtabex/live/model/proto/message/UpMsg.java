// Descriptor holder of up_msg.proto (package message), which no file held: the proto was rebuilt from the
// fields, numbers and types the Up* messages read and write, then run through protoc 3.25.5 (java_multiple_files).

// Protobuf Java Version: 3.25.5
package com.galtabex.live.model.proto.message;

/**
 * Holds the descriptors of six upstream messages: video start, video block, question answer, draw
 * text, laser pointer and external. The static block parses the file descriptor, then builds one
 * descriptor and field accessor table per message.
 */
public final class UpMsg {
  /**
   * Not instantiable; callers use the static members.
   */
  private UpMsg() {}
  /**
   * The file declares no extensions, so this does nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite registry and forwards, so both overloads behave alike.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of UpVideoStart, read at position 0 of the file's message types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_message_UpVideoStart_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_message_UpVideoStart_fieldAccessorTable;
  /**
   * Descriptor of UpUserVideoBlock, at position 1.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_message_UpUserVideoBlock_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_message_UpUserVideoBlock_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_message_UpQuestionAnswer_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_message_UpQuestionAnswer_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_message_UpDrawText_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_message_UpDrawText_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_message_UpLaserPointer_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_message_UpLaserPointer_fieldAccessorTable;
  /**
   * Descriptor of UpExternal, the last of the six, at position 5.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_message_UpExternal_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_message_UpExternal_fieldAccessorTable;

  /**
   * Returns the file descriptor parsed in the static block, so it is set once the class has
   * initialized.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized form of the whole proto file, split across concatenated string pieces; the
    // bytes must stay exact, because any change breaks parsing during class initialization.
    java.lang.String[] descriptorData = {
      "\n\014up_msg.proto\022\007message\032\020common_msg.prot" +
      "o\"\211\001\n\014UpVideoStart\022\021\n\tsessionId\030\001 \001(\t\022\017\n" +
      "\007forward\030\003 \001(\t\022\020\n\010streamId\030\013 \001(\005\022\r\n\005code" +
      "c\030\014 \001(\005\022!\n\nresolution\030\r \001(\0132\r.message.Si" +
      "ze\022\021\n\tframeRate\030\016 \001(\005\"x\n\020UpUserVideoBloc" +
      "k\022\021\n\tsessionId\030\001 \001(\t\022\017\n\007forward\030\003 \001(\t\022\020\n" +
      "\010streamId\030\013 \001(\005\022\r\n\005flags\030\014 \001(\005\022\021\n\ttimeDe" +
      "lta\030\r \001(\005\022\014\n\004data\030\024 \001(\014\"l\n\020UpQuestionAns" +
      "wer\022\021\n\tsessionId\030\001 \001(\t\022\017\n\007forward\030\003 \001(\t\022" +
      "\020\n\010widgetId\030\013 \001(\t\022\022\n\nquestionId\030\014 \001(\t\022\016\n" +
      "\006answer\030\r \001(\r\"\276\001\n\nUpDrawText\022\021\n\tsessionI" +
      "d\030\001 \001(\t\022\017\n\007forward\030\003 \001(\t\022\020\n\010widgetId\030\013 \001" +
      "(\t\022\"\n\nstartPoint\030\014 \001(\0132\016.message.Point\022\033" +
      "\n\004size\030\r \001(\0132\r.message.Size\022\014\n\004text\030\016 \001(" +
      "\t\022+\n\014fontSizeType\030\017 \001(\0162\025.message.FontSi" +
      "zeType\"B\n\016UpLaserPointer\022\021\n\tsessionId\030\001 " +
      "\001(\t\022\035\n\005point\030\002 \001(\0132\016.message.Point\"\222\001\n\nU" +
      "pExternal\022\021\n\tsessionId\030\001 \001(\t\022\'\n\ntargetRo" +
      "le\030\002 \003(\0132\023.message.TargetRole\022#\n\004type\030\003 " +
      "\001(\0132\025.message.ExternalType\022#\n\010external\030\004" +
      " \001(\0132\021.message.ExternalB0\n%com.galtabex." +
      "live.model.proto.messageB\005UpMsgP\001b\006proto" +
      "3"
    };
    // Parsed against CommonMsg's file descriptor, its one import, which this call initializes
    // first; parsing fails if the listed dependencies do not match the data.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.galtabex.live.model.proto.message.CommonMsg.getDescriptor(),
        });
    // Each get(i) relies on the declaration order in the serialized data, so inserting a message
    // shifts every later index.
    internal_static_message_UpVideoStart_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Six names for UpVideoStart's six fields, in declared order; each name finds its getX and
    // setX accessors by reflection, so renaming an accessor breaks this table.
    internal_static_message_UpVideoStart_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_message_UpVideoStart_descriptor,
        new java.lang.String[] { "SessionId", "Forward", "StreamId", "Codec", "Resolution", "FrameRate", });
    internal_static_message_UpUserVideoBlock_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The same session and forward fields as UpVideoStart, then the stream id, flags, time delta
    // and raw Data bytes.
    internal_static_message_UpUserVideoBlock_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_message_UpUserVideoBlock_descriptor,
        new java.lang.String[] { "SessionId", "Forward", "StreamId", "Flags", "TimeDelta", "Data", });
    internal_static_message_UpQuestionAnswer_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Answer is the last of the five names, after the widget and question ids.
    internal_static_message_UpQuestionAnswer_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_message_UpQuestionAnswer_descriptor,
        new java.lang.String[] { "SessionId", "Forward", "WidgetId", "QuestionId", "Answer", });
    internal_static_message_UpDrawText_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Seven names, the most of any table here, including StartPoint, Size and FontSizeType.
    internal_static_message_UpDrawText_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_message_UpDrawText_descriptor,
        new java.lang.String[] { "SessionId", "Forward", "WidgetId", "StartPoint", "Size", "Text", "FontSizeType", });
    internal_static_message_UpLaserPointer_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Only two names: the session id and the pointer Point.
    internal_static_message_UpLaserPointer_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_message_UpLaserPointer_descriptor,
        new java.lang.String[] { "SessionId", "Point", });
    internal_static_message_UpExternal_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Carries TargetRole, Type and External after the session id, with no Forward field.
    internal_static_message_UpExternal_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_message_UpExternal_descriptor,
        new java.lang.String[] { "SessionId", "TargetRole", "Type", "External", });
    // A second CommonMsg.getDescriptor call, which only ensures that class has initialized.
    com.galtabex.live.model.proto.message.CommonMsg.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
