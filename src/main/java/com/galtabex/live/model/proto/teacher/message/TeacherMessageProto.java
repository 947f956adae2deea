// Descriptor holder of the teacher messages (teacher_message.proto, no package), which no file held: the proto was
// rebuilt from the fields, numbers and types UpConnect and DownCompressPdf read and write (CompressState with the one
// constant they name), run through protoc 3.25.5, and its members named as those messages read them. DownWindowList's
// Window is in no file and no file reads its fields, so it is described empty (what it carries is kept as unknown fields).

// Protobuf Java Version: 3.25.5
package com.galtabex.live.model.proto.teacher.message;

public final class TeacherMessageProto {
  private TeacherMessageProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    upConnectDescriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      upConnectFieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    downCompressPdfDescriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      downCompressPdfFieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Window_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Window_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_DownWindowList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_DownWindowList_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\025teacher_message.proto\"6\n\tUpConnect\022\n\n\002" +
      "ip\030\001 \001(\t\022\014\n\004port\030\002 \001(\005\022\017\n\007isClose\030\003 \001(\010\"" +
      "d\n\017DownCompressPdf\022\035\n\005state\030\001 \001(\0162\016.Comp" +
      "ressState\022\014\n\004curr\030\002 \001(\005\022\013\n\003max\030\003 \001(\005\022\027\n\017" +
      "compressPdfPath\030\004 \003(\t\"\010\n\006Window\"@\n\016DownW" +
      "indowList\022\033\n\nwindowList\030\001 \003(\0132\007.Window\022\021" +
      "\n\terrorCode\030\002 \001(\005*\037\n\rCompressState\022\016\n\nPR" +
      "OCESSING\020\000BF\n-com.galtabex.live.model.pr" +
      "oto.teacher.messageB\023TeacherMessageProto" +
      "P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    upConnectDescriptor =
      getDescriptor().getMessageTypes().get(0);
    upConnectFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        upConnectDescriptor,
        new java.lang.String[] { "Ip", "Port", "IsClose", });
    downCompressPdfDescriptor =
      getDescriptor().getMessageTypes().get(1);
    downCompressPdfFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        downCompressPdfDescriptor,
        new java.lang.String[] { "State", "Curr", "Max", "CompressPdfPath", });
    internal_static_Window_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_Window_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Window_descriptor,
        new java.lang.String[] { });
    internal_static_DownWindowList_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_DownWindowList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_DownWindowList_descriptor,
        new java.lang.String[] { "WindowList", "ErrorCode", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
