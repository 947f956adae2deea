package com.vallenix.android.moment.effect;

import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;
import java.util.Map;

/**
 * A word that plays a special effect when a published post contains it. numberResMap maps an
 * effect id to what is shown: an Integer drawable for the falling view or a String SVGA asset.
 * The tree holds no effect art, so the map is empty and a matched word shows nothing.
 */
public class EffectWord extends BaseData {

    public static final Map<Integer, Object> numberResMap = new HashMap<>();

    public String word;
    public int effectId;
}
