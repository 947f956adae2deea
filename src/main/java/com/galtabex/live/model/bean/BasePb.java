/*
 * Holds one packet: its header fields, a parsed message of type D and the raw body bytes.
 * getBodyBytes returns the rawBody array itself for BodyBytesProvider.
 */
package com.galtabex.live.model.bean;

import com.galtabex.live.model.livedomain.ver2.protocol.BodyBytesProvider;

import org.jetbrains.annotations.NotNull;

public class BasePb<D> implements BodyBytesProvider {
    public static final int HEAD_LENGTH = 12;

    public long filePointer;
    public byte[] rawBody;
    public int protocolId;

    public D message;
    public short magicNum;
    public short version;
    public int bodyLenth;
    public int reserve;
    public long timeLine;

    @Override
    public String toString() {
        // rawBody is left out of the text, so the output stays short whatever the body size.
        return "BasePb{" +
                "magicNum=" + magicNum +
                ", version=" + version +
                ", protocolId=" + protocolId +
                ", bodyLenth=" + bodyLenth +
                ", reserve=" + reserve +
                ", timeLine=" + timeLine +
                ", filePointer=" + filePointer +
                ", message=" + message +
                '}';
    }

    @NotNull
    @Override
    public byte[] getBodyBytes() {
        return rawBody;
    }

}
