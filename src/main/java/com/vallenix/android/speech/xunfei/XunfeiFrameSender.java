/*
 * Builds JSON frames for a streaming speech-evaluation session and sends them over the inherited
 * socket. sendFirstFrame sends a setup frame first: it holds the app id under common, the business
 * parameters and a data status of 0. It then sends the first audio chunk right away with aus 1.
 * sendContinueFrame sends each later chunk with aus 2, and sendEndFrame closes the stream with an
 * empty data frame (status 2, aus 4), so calls must go first, any number of continues, then end.
 * Every method does nothing while socket is null, and the audio methods also do nothing for a null
 * buffer.
 */
package com.vallenix.android.speech.xunfei;

import android.util.Base64;

import java.util.Arrays;

import unnamed.JsonBuilder;

public class XunfeiFrameSender extends XunfeiWebRecognizer {

    public XunfeiFrameSender(XunfeiWebRecognizer.RecognizeConfig recognizeConfig) {
        super(recognizeConfig);
    }

    @Override
    public void sendContinueFrame(byte[] bArr) {
        // A continue frame carries only business and data, with no common block; the app id
        // travels only in the setup frame.
        if (this.socket != null && bArr != null) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            JsonBuilder jsonBuilder2 = new JsonBuilder();
            JsonBuilder jsonBuilder3 = new JsonBuilder();
            jsonBuilder2.putValue("cmd", "auw");
            jsonBuilder2.putValue("aus", 2);
            // The chunk is copied before encoding; flag 0 is Base64.DEFAULT.
            byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
            jsonBuilder3.putValue("data", Base64.encodeToString(copyOf, 0));
            jsonBuilder3.putValue("status", 1);
            jsonBuilder.putBuilder("business", jsonBuilder2);
            jsonBuilder.putBuilder("data", jsonBuilder3);
            this.socket.send(jsonBuilder.toString());
        }
    }

    @Override
    public void sendFirstFrame(byte[] bArr) {
        if (this.socket != null && bArr != null) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            JsonBuilder jsonBuilder2 = new JsonBuilder();
            JsonBuilder jsonBuilder3 = new JsonBuilder();
            JsonBuilder jsonBuilder4 = new JsonBuilder();
            // Setup values come from the config fields as they stand: appId, apiSecret as
            // category, apiKey as the text body and path as rst.
            jsonBuilder3.putValue("app_id", this.config.appId);
            jsonBuilder2.putValue("aue", "raw");
            jsonBuilder2.putValue("auf", "audio/L16;rate=16000");
            jsonBuilder2.putValue("category", this.config.apiSecret);
            jsonBuilder2.putValue("cmd", "ssb");
            jsonBuilder2.putValue("ent", "cn_vip");
            jsonBuilder2.putValue("sub", "ise");
            // The text is prefixed with the U+FEFF byte order mark character before being sent.
            jsonBuilder2.putValue("text", "\ufeff" + this.config.apiKey);
            jsonBuilder2.putValue("tte", "utf-8");
            jsonBuilder2.putValue("rstcd", "utf8");
            jsonBuilder2.putValue("ttp_skip", Boolean.TRUE);
            jsonBuilder2.putValue("rst", this.config.path);
            // Status 0 marks the opening frame, which carries no audio.
            jsonBuilder4.putValue("status", 0);
            jsonBuilder.putBuilder("common", jsonBuilder3);
            jsonBuilder.putBuilder("business", jsonBuilder2);
            jsonBuilder.putBuilder("data", jsonBuilder4);
            this.socket.send(jsonBuilder.toString());
            // The first audio chunk goes out as a separate frame right after the setup frame; aus
            // 1 marks it as the first chunk, where later chunks use 2.
            JsonBuilder jsonBuilder5 = new JsonBuilder();
            JsonBuilder jsonBuilder6 = new JsonBuilder();
            JsonBuilder jsonBuilder7 = new JsonBuilder();
            jsonBuilder6.putValue("cmd", "auw");
            jsonBuilder6.putValue("aus", 1);
            byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
            jsonBuilder7.putValue("data", Base64.encodeToString(copyOf, 0));
            jsonBuilder7.putValue("status", 1);
            jsonBuilder5.putBuilder("business", jsonBuilder6);
            jsonBuilder5.putBuilder("data", jsonBuilder7);
            this.socket.send(jsonBuilder5.toString());
        }
    }

    @Override
    public void sendEndFrame() {
        if (this.socket != null) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            JsonBuilder jsonBuilder2 = new JsonBuilder();
            JsonBuilder jsonBuilder3 = new JsonBuilder();
            jsonBuilder2.putValue("cmd", "auw");
            jsonBuilder2.putValue("aus", 4);
            // The end frame sends an empty data string with status 2 and aus 4, which tells the
            // receiver that no more audio follows.
            jsonBuilder3.putValue("data", "");
            jsonBuilder3.putValue("status", 2);
            jsonBuilder.putBuilder("business", jsonBuilder2);
            jsonBuilder.putBuilder("data", jsonBuilder3);
            this.socket.send(jsonBuilder.toString());
        }
    }
}
