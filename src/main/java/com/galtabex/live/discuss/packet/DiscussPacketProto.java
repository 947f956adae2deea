// Descriptor holder of the discuss packets (discuss_packet.proto, package packet), which no file held: the proto
// was rebuilt from the fields, numbers and types UpExternalPacket and ServiceExternalPacket read and write, run
// through protoc 3.25.5, and its members named as those two messages read them. ClassUser's DiscussUser is in no
// file and no file reads its fields, so it is described empty (what it carries is kept as unknown fields).

// Protobuf Java Version: 3.25.5
package com.galtabex.live.discuss.packet;

/**
 * Holds the descriptors for the discuss packet messages; the static block builds the file
 * descriptor, then one descriptor and field accessor table per message.
 */
public final class DiscussPacketProto {
  /**
   * The class has only static members, so no instance is made.
   */
  private DiscussPacketProto() {}
  /**
   * No extensions are declared, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the first message type, the one whose accessor table lists Token, TargetRole,
   * Type and External.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    serviceExternalPacketDescriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      serviceExternalPacketFieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    discussUserDescriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      discussUserFieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    classUserDescriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      classUserFieldAccessorTable;

  /**
   * Set only after the static block has run, which the first access to this class triggers.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // The serialized proto file descriptor, split into string pieces; a wrong byte makes class
    // initialization fail when it is parsed.
    java.lang.String[] descriptorData = {
      "\n\024discuss_packet.proto\022\006packet\032\020common_m" +
      "sg.proto\"\224\001\n\020UpExternalPacket\022\r\n\005token\030\001" +
      " \001(\t\022\'\n\ntargetRole\030\002 \003(\0132\023.message.Targe" +
      "tRole\022#\n\004type\030\003 \001(\0132\025.message.ExternalTy" +
      "pe\022#\n\010external\030\004 \001(\0132\021.message.External\"" +
      "\316\001\n\025ServiceExternalPacket\022\r\n\005token\030\001 \001(\t" +
      "\022\'\n\ntargetRole\030\002 \003(\0132\023.message.TargetRol" +
      "e\022#\n\004type\030\003 \001(\0132\025.message.ExternalType\022#" +
      "\n\010external\030\004 \001(\0132\021.message.External\022\016\n\006r" +
      "oomId\030\005 \001(\t\022\020\n\010timeLine\030\007 \001(\r\022\021\n\tservice" +
      "Id\030\010 \001(\t\"\r\n\013DiscussUser\"S\n\tClassUser\022\017\n\007" +
      "classId\030\001 \001(\t\022\021\n\tclassName\030\002 \001(\t\022\"\n\005user" +
      "s\030\003 \003(\0132\023.packet.DiscussUserB8\n com.galt" +
      "abex.live.discuss.packetB\022DiscussPacketP" +
      "rotoP\001b\006proto3"
    };
    // Parsed with CommonMsg's file descriptor as its one dependency; the dependency list must
    // match what the serialized data names, or parsing fails.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.galtabex.live.model.proto.message.CommonMsg.getDescriptor(),
        });
    // Message types are taken by position, so indexes 0 to 3 must follow the order in which the
    // messages are declared in the descriptor.
    descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the fields' camel-case names in declared order, used to find each field's
    // getters and setters by reflection.
    fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        descriptor,
        new java.lang.String[] { "Token", "TargetRole", "Type", "External", });
    serviceExternalPacketDescriptor =
      getDescriptor().getMessageTypes().get(1);
    // Adds RoomId, TimeLine and ServiceId after the four fields it shares with the first message.
    serviceExternalPacketFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        serviceExternalPacketDescriptor,
        new java.lang.String[] { "Token", "TargetRole", "Type", "External", "RoomId", "TimeLine", "ServiceId", });
    discussUserDescriptor =
      getDescriptor().getMessageTypes().get(2);
    // An empty name list, so DiscussUser exposes no fields through reflection.
    discussUserFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        discussUserDescriptor,
        new java.lang.String[] { });
    classUserDescriptor =
      getDescriptor().getMessageTypes().get(3);
    // Users holds ClassUser's DiscussUser entries.
    classUserFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        classUserDescriptor,
        new java.lang.String[] { "ClassId", "ClassName", "Users", });
    // Calls CommonMsg's getDescriptor once more, which only makes sure that class is initialized.
    com.galtabex.live.model.proto.message.CommonMsg.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
