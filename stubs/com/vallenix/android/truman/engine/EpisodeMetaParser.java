// Stand-in for the replay engine's episode meta parser (the native truman engine, not in the project), which the
// ke module's start (StartupManager.init) is handed: it reads the meta as the backend stand-in writes it, JSON of
// the fields EpisodeMeta holds (data version, length in ms, cmd, rtp and video chunk counts).
package com.vallenix.android.truman.engine;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.vallenix.android.truman.common.data.EpisodeMeta;

import java.nio.charset.StandardCharsets;

import unnamed.StartupManager;

public class EpisodeMetaParser implements StartupManager.MetaParser {
    @Override
    public EpisodeMeta parseMeta(@NonNull byte[] required, int flags) {
        return new Gson().fromJson(new String(required, 0, flags, StandardCharsets.UTF_8), EpisodeMeta.class);
    }
}
