package com.galtabex.live.model.proto.file;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class KrfMetadata {
    static final Descriptors.Descriptor internal_static_krf_ClipInterval_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_krf_ClipInterval_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_krf_HotSpot_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_krf_HotSpot_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_krf_IndexNode_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_krf_IndexNode_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_krf_Meta_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_krf_Meta_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_krf_Metadata_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_krf_Metadata_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_krf_VideoParam_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_krf_VideoParam_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012krf_metadata.proto\u0012\u0003krf\"2\n\fClipInterval\u0012\u0011\n\tclipBegin\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007clipEnd\u0018\u0002 \u0001(\r\"\u00c3\u0001\n\u0004Meta\u0012\u000e\n\u0006roomID\u0018\u0001 \u0001(\t\u0012\u0010\n\bduration\u0018\u0002 \u0001(\r\u0012\u0011\n\tclipStart\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007clipEnd\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007version\u0018\u0005 \u0001(\r\u0012#\n\bclipList\u0018\u0006 \u0003(\u000b2\u0011.krf.ClipInterval\u0012\u0012\n\naudioCodec\u0018\u000b \u0001(\u0005\u0012\u0013\n\u000baudioSample\u0018\f \u0001(\u0005\u0012\u0016\n\u000eaudioFrameSize\u0018\r \u0001(\u0005\"N\n\tIndexNode\u0012\u0010\n\btimeline\u0018\u0001 \u0001(\r\u0012\r\n\u0005slice\u0018\u0005 \u0001(\t\u0012\u000b\n\u0003MD5\u0018\u0006 \u0001(\t\u0012\u0013\n\u000bvideoStream\u0018\u000b \u0001(\u0005\"J\n\nVideoParam\u0012\u0010\n\btimeline\u0018\u0001 \u0001(\r\u0012\u0010\n\bstreamId\u0018\u0005 \u0001(\u0005\u0012\u000b\n\u0003SPS\u0018\u0006 \u0001(\f\u0012\u000b\n\u0003PPS\u0018\u0007 \u0001(\f\")\n\u0007HotSpot\u0012\u0010\n\btimeline\u0018\u0001 \u0001(\r\u0012\f\n\u0004text\u0018\u0002 \u0001(\t\"\u00fd\u0001\n\bMetadata\u0012\u0017\n\u0004meta\u0018\u0001 \u0001(\u000b2\t.krf.Meta\u0012\"\n\nmediaIndex\u0018\u0002 \u0003(\u000b2\u000e.krf.IndexNode\u0012#\n\u000bsignalIndex\u0018\u0003 \u0003(\u000b2\u000e.krf.IndexNode\u0012\"\n\nvideoIndex\u0018\u0004 \u0003(\u000b2\u000e.krf.IndexNode\u0012$\n\u000bvideoParams\u0018\u0005 \u0003(\u000b2\u000f.krf.VideoParam\u0012\u001e\n\bhotSpots\u0018\u0006 \u0003(\u000b2\f.krf.HotSpot\u0012%\n\rexternalIndex\u0018\b \u0003(\u000b2\u000e.krf.IndexNodeB,\n\"com.kaochong.live.model.proto.fileP\u0001\u00a2\u0002\u0003KCLb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    static {
        Descriptors.Descriptor clipIntervalDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_krf_ClipInterval_descriptor = clipIntervalDescriptor;
        internal_static_krf_ClipInterval_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clipIntervalDescriptor, new String[]{"ClipBegin", "ClipEnd"});
        Descriptors.Descriptor metaDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_krf_Meta_descriptor = metaDescriptor;
        internal_static_krf_Meta_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(metaDescriptor, new String[]{"RoomID", "Duration", "ClipStart", "ClipEnd", "Version", "ClipList", "AudioCodec", "AudioSample", "AudioFrameSize"});
        Descriptors.Descriptor indexNodeDescriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_krf_IndexNode_descriptor = indexNodeDescriptor;
        internal_static_krf_IndexNode_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(indexNodeDescriptor, new String[]{"Timeline", "Slice", "MD5", "VideoStream"});
        Descriptors.Descriptor videoParamDescriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_krf_VideoParam_descriptor = videoParamDescriptor;
        internal_static_krf_VideoParam_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(videoParamDescriptor, new String[]{"Timeline", "StreamId", "SPS", "PPS"});
        Descriptors.Descriptor hotSpotDescriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_krf_HotSpot_descriptor = hotSpotDescriptor;
        internal_static_krf_HotSpot_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(hotSpotDescriptor, new String[]{"Timeline", "Text"});
        Descriptors.Descriptor metadataDescriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_krf_Metadata_descriptor = metadataDescriptor;
        internal_static_krf_Metadata_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(metadataDescriptor, new String[]{"Meta", "MediaIndex", "SignalIndex", "VideoIndex", "VideoParams", "HotSpots", "ExternalIndex"});
    }

    private KrfMetadata() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
