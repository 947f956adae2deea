/*
 * Holds the solution screen's request parameters. Router fills them from a Bundle in the
 * constructor, and the class is Serializable so loaders can keep it.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.Serializable;

import unnamed.Router;

public class CetSolutionParams implements Serializable {
    private static final long serialVersionUID = -693130873516958614L;
    @PathVariable
    @RequestParam
    public long exerciseId;
    @PathVariable
    @RequestParam
    public String tiCourse;
    /**
     * Filled from the index parameter, or from gotoIndex when that name is used.
     */
    @RequestParam(alternate = "gotoIndex")
    public int index;
    @RequestParam
    public String token;
    @RequestParam
    public boolean onlyError;
    @RequestParam
    public boolean hideSolution;
    @RequestParam
    public boolean downloadEnable;
    @RequestParam
    public int from;
    @RequestParam
    public boolean supportTxyVideo;

    public CetSolutionParams(@NonNull Bundle args) {
        // These defaults are set before injection, so a missing parameter leaves index at -1 and
        // downloadEnable true. Every other field keeps its Java default: 0, false or null.
        index = -1;
        downloadEnable = true;
        Router.getInstance().inject(args, this);
    }

    public boolean isTxy() {
        // True when from equals 22 or supportTxyVideo is set. Either one is enough.
        return from == 22
                || supportTxyVideo;
    }
}
