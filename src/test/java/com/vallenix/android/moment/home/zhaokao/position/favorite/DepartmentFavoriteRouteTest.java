package com.vallenix.android.moment.home.zhaokao.position.favorite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The favourites' department tab, opened by the moment table's route on position 2: one tab per served exam type,
 * each listing the departments favourited under that type (type 51).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DepartmentFavoriteRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void departmentsOfTheExamTypeTabAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/examType/tab") && "1".equals(url.queryParameter("type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"省考\"}]}"
                : url.encodedPath().endsWith("/favorite/list") && "3".equals(url.queryParameter("examType")) && "51".equals(url.queryParameter("type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":1,\"objectInfo\":{\"id\":81,\"title\":\"省税务局\",\"preface\":\"负责全省税收征管\",\"score\":4}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/zhaoKao/favorite?selectItemPositon=2", "");
        assertTrue(String.valueOf(shown), shown instanceof ZhaoKaoFavoriteActivity);
        String tree = MainAppSupport.waitForText(shown, "负责全省税收征管");
        assertTrue(tree, tree.contains("#department_title \"省税务局\"") && tree.contains("#department_introduce \"负责全省税收征管\""));
    }
}
