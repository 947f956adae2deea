/*
 * Opens the shenlun word book by route and checks both the request body and the render.
 * serveRequests passes the whole request, so the responder can read the body of the step-tree call
 * and record it in bodies. Every other path gets null data.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The jingpinban shenlun word book, opened by its route with the training's steps as the training
 * page opens it: the word tree is asked for those steps, and its served top-level nodes are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FormatWordRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void stepWordTreeIsListed() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (!request.url().encodedPath().endsWith("/user_refine_training/get_user_step_tree")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            // The body is copied into an okio Buffer, which try-with-resources closes. The
            // IOException that writeTo declares is rethrown unchecked, because the lambda cannot
            // throw it.
            try (Buffer body = new Buffer()) {
                request.body().writeTo(body);
                bodies.add(body.readUtf8());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"data\":[{\"id\":7,\"parentId\":0,\"type\":1,\"name\":\"规范表述\","
                    + "\"children\":[{\"id\":8,\"parentId\":7,\"type\":2,\"name\":\"加强监管\"}]}]}}";
        });

        // The stepIds parameter is the percent-encoded form of [3,4], which the request body must
        // carry as a JSON array.
        Activity shown = MainAppSupport.start("/jingpinban/training/42/shenlunformatword?stepIds=%5B3%2C4%5D", "");
        assertTrue(String.valueOf(shown), shown instanceof FormatWordActivity);
        String tree = MainAppSupport.waitForText(shown, "规范表述");
        // Besides the listed top-level node, some recorded body must also hold tikuCourseId 2.
        assertTrue(tree + bodies, tree.contains("#wordtree_name \"规范表述\"")
                && bodies.stream().anyMatch(b -> b.contains("\"stepIds\":[3,4]") && b.contains("\"tikuCourseId\":2")));
    }
}
