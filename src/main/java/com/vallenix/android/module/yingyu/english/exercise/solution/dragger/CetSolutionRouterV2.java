package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.module.yingyu.english.exercise.solution.CetEnglishSolutionActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;

/**
 * The cet English solution routes: each opens the cet English solution screen with the request's
 * extras. Only the first path carries exerciseId; the other two take it, like the token and the
 * index, from the request's parameters. The screen reads them from the extras
 * (CetSolutionFragmentCreator.getSolutionVM), as the kaoyan English solution route opens its
 * EnglishSolutionActivity.
 */
@Route(value = {"/{tiCourse}/exercise/{exerciseId}/solution", "/{tiCourse}/exercise/solution",
        "/{tiCourse}/pk/solution"}, priority = 0)
public class CetSolutionRouterV2 implements ActionInterceptor {

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras,
                                      RouterCallback callback) {
        Intent intent = new Intent(context, CetEnglishSolutionActivity.class);
        intent.putExtras(extras);
        launcher.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }
}
