/*
 * Forwards a /book/{tiCourse} link to the book solution screen. On creation it sets an empty frame
 * as content, then builds a request for that course's book_solution path with id sent as
 * questionId. It opens the request through the router and finishes itself.
 */
package com.vallenix.android.split.gwy.question.book;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ApiRequest;
import unnamed.Router;

@Route(value = {"/book/{tiCourse}"}, priority = 1000)
public class BookVideoActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @RequestParam
    public long id;
    @RequestParam
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty frame stands in as content, so no layout resource is
        // needed, and getLayoutId returns 0.
        setContentView(new FrameLayout(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // For example, tiCourse "abc" gives "/abc/question/book_solution", which matches
        // BookSolutionActivity's route pattern.
        String bookSolutionPath = String.format("/%s/question/book_solution", new Object[]{tiCourse});
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl(bookSolutionPath)
                .putParam("questionId", String.valueOf(id))
                .build();
        Router.getInstance().open(this, apiRequest);
        // Finishing right after opening keeps this forwarding screen from staying behind the
        // opened one.
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
