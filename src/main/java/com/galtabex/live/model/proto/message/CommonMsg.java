package com.galtabex.live.model.proto.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class CommonMsg {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_message_Point_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_Point_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_Color_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_Color_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_Size_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_Size_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_OneDiscuss_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_OneDiscuss_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_ClassRoomConfig_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_ClassRoomConfig_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_User_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_User_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_DeviceInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_DeviceInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_TargetRole_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_TargetRole_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_External_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_External_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_message_ExternalType_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_message_ExternalType_fieldAccessorTable;

    private CommonMsg() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0010common_msg.proto\u0012\u0007message\"\u001d\n\u0005Point\u0012\t\n\u0001x\u0018\u0001 \u0001(\u0002\u0012\t\n\u0001y\u0018\u0002 \u0001(\u0002\"7\n\u0005Color\u0012\t\n\u0001r\u0018\u0001 \u0001(\r\u0012\t\n\u0001g\u0018\u0002 \u0001(\r\u0012\t\n\u0001b\u0018\u0003 \u0001(\r\u0012\r\n\u0005alpha\u0018\u0004 \u0001(\u0002\"\u001c\n\u0004Size\u0012\t\n\u0001w\u0018\u0001 \u0001(\u0002\u0012\t\n\u0001h\u0018\u0002 \u0001(\u0002\"h\n\nOneDiscuss\u0012\u0010\n\busername\u0018\u0001 \u0001(\t\u0012\f\n\u0004text\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003uid\u0018\u0003 \u0001(\t\u0012\r\n\u0005ctime\u0018\u0004 \u0001(\u0003\u0012\f\n\u0004role\u0018\u0005 \u0001(\r\u0012\u0010\n\bcomeFrom\u0018\u0006 \u0001(\u0005\"|\n\u000fClassRoomConfig\u0012\f\n\u0004mute\u0018\u0001 \u0001(\b\u0012\u000b\n\u0003gag\u0018\u0002 \u0001(\b\u0012\r\n\u0005state\u0018\u0003 \u0001(\u0005\u0012\u0015\n\rteacherOnline\u0018\u0004 \u0001(\b\u0012\n\n\u0002tl\u0018\u0005 \u0001(\r\u0012\u001c\n\u0005users\u0018\u0006 \u0003(\u000b2\r.message.User\"0\n\u0004User\u0012\f\n\u0004role\u0018\u0001 \u0001(\u0005\u0012\u000b\n\u0003uId\u0018\u0002 \u0001(\t\u0012\r\n\u0005uName\u0018\u0003 \u0001(\t\"C\n\nDeviceInfo\u0012\r\n\u0005agent\u0018\u0001 \u0001(\t\u0012\u0012\n\nsdkVersion\u0018\u0002 \u0001(\t\u0012\u0012\n\nappVersion\u0018\u0003 \u0001(\t\"N\n\nTargetRole\u0012\f\n\u0004role\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bisPublished\u0018\u0002 \u0001(\b\u0012\f\n\u0004uids\u0018\u0003 \u0003(\t\u0012\u000f\n\u0007classId\u0018\u0004 \u0001(\t\"4\n\bExternal\u0012\u001a\n\u0012externalProtocolId\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004body\u0018\u0002 \u0001(\f\",\n\fExternalType\u0012\f\n\u0004type\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006openId\u0018\u0002 \u0001(\t*0\n\fFontSizeType\u0012\n\n\u0006Middle\u0010\u0000\u0012\t\n\u0005Large\u0010\u0001\u0012\t\n\u0005Small\u0010\u0002B/\n%com.kaochong.live.model.proto.messageP\u0001\u00a2\u0002\u0003KCLb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_message_Point_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_message_Point_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_Point_descriptor, new String[]{"X", "Y"});
        internal_static_message_Color_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_message_Color_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_Color_descriptor, new String[]{"R", "G", "B", "Alpha"});
        internal_static_message_Size_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_message_Size_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_Size_descriptor, new String[]{"W", "H"});
        internal_static_message_OneDiscuss_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_message_OneDiscuss_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_OneDiscuss_descriptor, new String[]{"Username", "Text", "Uid", "Ctime", "Role", "ComeFrom"});
        internal_static_message_ClassRoomConfig_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_message_ClassRoomConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_ClassRoomConfig_descriptor, new String[]{"Mute", "Gag", "State", "TeacherOnline", "Tl", "Users"});
        internal_static_message_User_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_message_User_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_User_descriptor, new String[]{"Role", "UId", "UName"});
        internal_static_message_DeviceInfo_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_message_DeviceInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_DeviceInfo_descriptor, new String[]{"Agent", "SdkVersion", "AppVersion"});
        internal_static_message_TargetRole_descriptor = getDescriptor().getMessageTypes().get(7);
        internal_static_message_TargetRole_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_TargetRole_descriptor, new String[]{"Role", "IsPublished", "Uids", "ClassId"});
        internal_static_message_External_descriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_message_External_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_External_descriptor, new String[]{"ExternalProtocolId", "Body"});
        internal_static_message_ExternalType_descriptor = getDescriptor().getMessageTypes().get(9);
        internal_static_message_ExternalType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_message_ExternalType_descriptor, new String[]{"Type", "OpenId"});
    }
}
