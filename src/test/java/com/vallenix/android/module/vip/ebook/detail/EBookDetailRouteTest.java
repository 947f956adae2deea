package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemberRepository;

/**
 * An e-book's detail, opened by "/member/ebook/detail" with its ebookId: the served book (title,
 * description, list and pay price, the member types that read it free) is shown and, unpaid and not a
 * member, the user is offered the buy row rather than the read button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EBookDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unpaidBookIsShownForSale() throws Exception {
        // The member list is kept once fetched; another test's list must not stand in for this one's.
        MemberRepository.getInstance().cachedMembers = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/ebooks/5/detail")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"title\":\"申论范文精讲\",\"desc\":\"三十篇高分范文逐段拆解\","
                        + "\"price\":30.0,\"payPrice\":20.0,\"paid\":false,\"free\":false,\"requiredMemberTypes\":[3],"
                        + "\"eBookScoreStats\":{\"avgScore\":4.5,\"scoreCount\":20}}}";
            }
            if (path.endsWith("/members/member_static_config")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"memberType\":3,\"memberName\":\"行测会员\",\"memberCat\":1}]}";
            }
            return path.endsWith("/members/details")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"3\":{\"memberType\":3,\"member\":false}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/member/ebook/detail?ebookId=5", "");
        assertTrue(String.valueOf(shown), shown instanceof EBookDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "#payPrice \"20.0\"");
        assertTrue(tree, tree.contains("\"申论范文精讲\"") && tree.contains("\"三十篇高分范文逐段拆解\"")
                && tree.contains("#price \"￥30.0\" visible") && tree.contains("#payPrice \"20.0\" visible")
                && tree.contains("#memberType \"行测会员会员免费查看电子书\"") && tree.contains("#nonmemberPanel visible")
                && tree.contains("#readFreeOrBuyOrApplyMember visible") && tree.contains("#readBtn \"开始阅读\" gone"));
    }
}
