/*
 * Forwards an incoming route to another path and then closes. The router fills tiCourse from the
 * path and id and type from request parameters before onCreate runs. onCreate builds a
 * course-specific URL from tiCourse, attaches id as questionId, hands the request to Router
 * together with this activity, and finishes.
 */
package com.vallenix.android.gwy.question.book;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiRequest;
import unnamed.Router;

@Route("/book/{tiCourse}")
public class BookVideoActivity extends BaseActivity {

    @RequestParam
    public long id;

    @PathVariable
    public String tiCourse;

    @RequestParam
    public int type;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With tiCourse "abc" the URL becomes "/abc/question/book_solution"; a null tiCourse gives
        // "/null/question/book_solution", because String.format prints null as "null".
        String url = String.format("/%s/question/book_solution", tiCourse);
        // The numeric id is sent as text, so 42 becomes "42", and an id that was never set is sent
        // as "0".
        ApiRequest request = new ApiRequest.Builder().setUrl(url).putParam("questionId", String.valueOf(id)).build();
        Router.getInstance().route(this, request);
        // finish runs right after route, so this activity never stays on screen as a page of its
        // own.
        finish();
    }
}
