/*
 * Registers the OCR routes by returning a new list of five RouteMeta entries, each with
 * Integer.MAX_VALUE. Three entries are of type ROUTING, for the capture and search handlers, and
 * two are of type ACTIVITY.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.ocr.answersheet.AnswerSheetOcrRouter;
import com.vallenix.android.module.ocr.answersheet.AnswerSheetCaptureRouter;
import com.vallenix.android.module.ocr.shenlun.CaptureAnswerImageHandler;
import com.vallenix.android.module.ocr.shenlun.QuestionOcrRouter;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;
import unnamed.SearchTiRoute;

public class VallenixRouter_ocr implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/capture/answer/image", Integer.MAX_VALUE, CaptureAnswerImageHandler.class, RouteMeta.Type.ROUTING));
        // The two placeholders line up by position, so /x/ocr/question/12 pairs tiCourse with x
        // and questionId with 12.
        list.add(new RouteMeta("/{tiCourse}/ocr/question/{questionId}", Integer.MAX_VALUE, QuestionOcrRouter.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/ocr/answer/sheet", Integer.MAX_VALUE, AnswerSheetOcrRouter.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/capture/answer/sheet", Integer.MAX_VALUE, AnswerSheetCaptureRouter.class, RouteMeta.Type.ROUTING));
        list.add(new RouteMeta("/ocr/search/ti", Integer.MAX_VALUE, SearchTiRoute.class, RouteMeta.Type.ROUTING));
        return list;
    }
}
