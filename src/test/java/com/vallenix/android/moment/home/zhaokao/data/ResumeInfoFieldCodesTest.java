package com.vallenix.android.moment.home.zhaokao.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vallenix.android.business.moment.bean.ArticleTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The resume's field codes 1..20: getContent gives the text the resume screens show for a code
 * (tag lists joined by their field's separator, unset fields empty), and filterType gives the
 * fields SearchConditionActivity sends for the codes the search asks for, and only those.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResumeInfoFieldCodesTest {

    private static ArticleTag tag(String name) {
        ArticleTag tag = new ArticleTag();
        tag.setName(name);
        return tag;
    }

    private static List<ArticleTag> tags(String... names) {
        ArticleTag[] list = new ArticleTag[names.length];
        for (int i = 0; i < names.length; i++) {
            list[i] = tag(names[i]);
        }
        return Arrays.asList(list);
    }

    @Test
    public void contentShowsEachFieldByItsCode() {
        ResumeInfo info = new ResumeInfo();
        info.household = tags("广东省", "深圳市");
        info.majors = tags("法学", "经济学");
        info.skillCertificate = tags("CET-4", "NCRE");
        info.nation = tag("汉族");
        info.graduatedSchool = "中山大学";

        assertEquals("广东省 深圳市", info.getContent(2));
        assertEquals("汉族", info.getContent(4));
        assertEquals("法学、经济学", info.getContent(9));
        assertEquals("中山大学", info.getContent(11));
        assertEquals("CET-4,NCRE", info.getContent(15));
        // unset: gender 0, source/collegeType -1, no dates, no tags; codes outside 1..20
        assertEquals("", info.getContent(1));
        assertEquals("", info.getContent(5));
        assertEquals("", info.getContent(7));
        assertEquals("", info.getContent(8));
        assertEquals("", info.getContent(12));
        assertEquals("", info.getContent(17));
        assertEquals("", info.getContent(21));
    }

    @Test
    public void filterTypeSendsOnlyTheAskedFields() {
        ResumeInfo info = new ResumeInfo();
        info.gender = 2;
        info.household = tags("广东省");
        info.graduatedSchool = "中山大学";

        Map<String, Object> fields = info.filterType(Arrays.asList(1, 4, 7, 11, 99));

        assertEquals(4, fields.size());
        assertEquals(2, fields.get("gender"));
        assertEquals("", fields.get("nation"));
        assertEquals(-1, fields.get("source"));
        assertEquals("中山大学", fields.get("graduatedSchool"));
        assertFalse(fields.containsKey("household"));
    }
}
