/*
 * Opens the assist result page by route with an encoded request for exam 9 and two picked regions,
 * ids 11 and 12, and checks how those regions reach the position list. One test records each list
 * body and expects the served position, both region names and a request whose districtIds is
 * "11,12". The other lets the page settle, dismisses a prompt, swipes to the next tab and then
 * reads the first page's fragment arguments to see that its request still holds both districts.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest;
import com.vallenix.android.uni.MainAppSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's assist result for exam 9 in two picked regions: the all-regions page asks for both districts and lists the served position. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PositionAssistResultRouteTest {
    /**
     * Copy-on-write because the stub appends while the assertion streams over it.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void matchedPositionsOfPickedRegionsAreListed() throws Exception {
        MainAppSupport.serveRequests(request -> {
            // Only the list path is recorded and answered; anything else gets null data.
            if (!request.url().encodedPath().endsWith("/position/assistant/list")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            try (Buffer body = new Buffer()) {
                request.body().writeTo(body);
                bodies.add(body.readUtf8());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":1,\"matchedPositions\":[{\"positionId\":81,"
                    + "\"positionName\":\"乡镇综合执法岗\",\"unit\":\"南京市江宁区人民政府\",\"recruitNum\":2}]}}";
        });

        // selectRegions decodes to [{"id":11,"name":"南京"},{"id":12,"name":"苏州"}], which is why 南京
        // and 苏州 are expected in the tree and 11 and 12 in the request.
        Activity shown = MainAppSupport.start("/moment/position/assist/result?examName=2027%E7%9C%81%E8%80%83"
                + "&positionAssistRequest=%7B%22examId%22%3A9%7D"
                + "&selectRegions=%5B%7B%22id%22%3A11%2C%22name%22%3A%22%E5%8D%97%E4%BA%AC%22%7D%2C"
                + "%7B%22id%22%3A12%2C%22name%22%3A%22%E8%8B%8F%E5%B7%9E%22%7D%5D", "");
        assertTrue(String.valueOf(shown), shown instanceof PositionAssistResultActivity);
        String tree = MainAppSupport.waitForText(shown, "乡镇综合执法岗");
        assertTrue(tree, tree.contains("乡镇综合执法岗") && tree.contains("南京") && tree.contains("苏州"));
        // The two picked ids must be sent as the string "11,12", not as an array.
        assertTrue(String.valueOf(bodies), bodies.stream().anyMatch(b -> b.contains("\"examId\":9") && b.contains("\"districtIds\":\"11,12\"")));
    }

    @Test
    public void allRegionsPageKeepsBothDistrictsAfterRegionTabOpens() throws Exception {
        // Stubs by URL alone, since this test reads fragment arguments instead of request bodies.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/assistant/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":1,\"matchedPositions\":[{\"positionId\":81,\"positionName\":\"乡镇综合执法岗\"}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/moment/position/assist/result?positionAssistRequest=%7B%22examId%22%3A9%7D"
                + "&selectRegions=%5B%7B%22id%22%3A11%2C%22name%22%3A%22%E5%8D%97%E4%BA%AC%22%7D%2C"
                + "%7B%22id%22%3A12%2C%22name%22%3A%22%E8%8B%8F%E5%B7%9E%22%7D%5D", "");
        MainAppSupport.waitForText(shown, "乡镇综合执法岗");
        // The script waits (4500), taps the text 知道了, swipes view_pager left and waits again
        // (500), so another tab has opened before the first page is inspected.
        MainAppSupport.steps("wait:4500;clicktext:知道了;swipe:view_pager=left;wait:500", shown);
        // The all-regions page is looked up by its tag f0.
        Fragment allRegions = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentByTag("f0");
        // requireArguments throws if the fragment has no arguments, and a missing f0 fragment
        // fails here with a NullPointerException.
        PositionAssistRequest request = allRegions.requireArguments().getParcelable("position_assist_request");
        // Both districts must survive the other tab opening.
        assertEquals("11,12", request.getDistrictIds());
    }
}
