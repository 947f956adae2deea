/*
 * Holds the parameters of a solution screen, filled from the argument Bundle by Router's inject
 * according to the @PathVariable and @RequestParam annotations. Fields missing from the Bundle
 * keep their initial values.
 */
package com.vallenix.android.exercise.objective.solution;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.Serializable;
import java.util.List;

import unnamed.Router;

public class SolutionParams implements Serializable {
    private static final long serialVersionUID = 7202232090956639185L;

    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
    @RequestParam
    public String token;
    @RequestParam
    public boolean onlyError;
    @RequestParam
    public boolean hideSolution;
    @RequestParam
    public List<Long> questionIds;
    /**
     * Read from "index" or "gotoIndex"; it stays -1 when neither is given.
     */
    @RequestParam(alternate = "gotoIndex")
    public int index = -1;
    @RequestParam
    public String topBarStyle;
    @RequestParam
    public boolean downloadEnable = true;
    @RequestParam
    public String from;
    @RequestParam
    public boolean supportTxyVideo;

    /**
     * True when from is the string "22" or supportTxyVideo is set; a null from never matches.
     */
    public boolean isTxy() {
        return TextUtils.equals(from, String.valueOf(22)) || supportTxyVideo;
    }

    public SolutionParams(@NonNull Bundle arguments) {
        Router.getInstance().inject(arguments, this);
    }
}
