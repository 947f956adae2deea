package com.vallenix.android.home.ti;

import com.vallenix.android.log.logback.ExternalMarker;

import org.slf4j.Marker;

/**
 * The log topic ("ti_home") of the ti home: the home fragment, its key-point list adapter and its
 * cards log under it. It stands apart from TikuHomeFragment so that the list and the cards, which
 * other screens use too, do not need the fragment.
 */
public class TiHomeLog {
    public static final Marker TI_HOME_MARKER = ExternalMarker.create("ti_home");
}
