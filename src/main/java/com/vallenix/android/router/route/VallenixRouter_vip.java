/*
 * Supplies the member area's route table. routeList creates a new list on each call, appends
 * twenty-seven RouteMeta entries in source order and returns it. Every entry here is ACTIVITY at
 * Integer.MAX_VALUE, so entries differ only in pattern text and target class. MemberRightsActivity
 * is the only target reached by more than one pattern. Its four patterns are shared with
 * VallenixRouter_yingyu.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.vip.article.ArticleListActivity;
import com.vallenix.android.module.vip.course.activity.MemberEpisodeListActivity;
import com.vallenix.android.module.vip.course.activity.MemberLectureActivity;
import com.vallenix.android.module.vip.cram.home.CramActivity;
import com.vallenix.android.module.vip.ebook.comment.CommentActivity;
import com.vallenix.android.module.vip.ebook.comment.CommentListActivity;
import com.vallenix.android.module.vip.ebook.detail.EBookDetailActivity;
import com.vallenix.android.module.vip.ebook.detail.PrimeEBookDetailActivity;
import com.vallenix.android.module.vip.ebook.list.EBookActivity;
import com.vallenix.android.module.vip.ebook.memberday.MemberDayEbookActivity;
import com.vallenix.android.module.vip.ebook.mybag.MyBagActivity;
import com.vallenix.android.module.vip.ebook.pay.EBookPayActivity;
import com.vallenix.android.module.vip.ebook.read.EbookPdfViewActivity;
import com.vallenix.android.module.vip.ebook.read.EbookViewActivity;
import com.vallenix.android.module.vip.ebook.read.EpubViewActivity;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;
import com.vallenix.android.module.vip.radio.RadioMainActivity;
import com.vallenix.android.module.vip.rights.MemberRightsActivity;
import com.vallenix.android.module.vip.rights.RightsBenefitActivity;
import com.vallenix.android.module.vip.rights.memberlive.MemberLectureLiveActivity;
import com.vallenix.android.module.vip.rights.memberlive.episodelist.MemberEpisodeListLiveActivity;
import com.vallenix.android.module.vip.rights.teacherencourage.EncourageWebBrowseActivity;
import com.vallenix.android.module.vip.rights.videoanalysis.VideoAnalysisActivity;
import com.vallenix.android.module.vip.systemclassrighits.SystemClassRightsActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_vip implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        // A fresh list per call; nothing is cached, so each caller gets its own copy of the
        // twenty-seven entries.
        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        routeMetaList.add(new RouteMeta("/systemClass/rights/{type}", 2147483647,
                SystemClassRightsActivity.class, RouteMeta.Type.ACTIVITY));
        // /member/pay opens PayActivity from the huabei package, while /member/ebook/pay opens
        // EBookPayActivity; only the extra ebook segment separates the two paths.
        routeMetaList.add(new RouteMeta("/member/pay", 2147483647,
                PayActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/ebook/pay", 2147483647,
                EBookPayActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/ebook/mybag", 2147483647,
                MyBagActivity.class, RouteMeta.Type.ACTIVITY));
        // There are three reading screens, one per class. EpubViewActivity and EbookViewActivity
        // take fixed paths, while the EbookPdfViewActivity pattern carries the book id as its last
        // segment. The plain /view/pdf and /pdf/view paths in VallenixRouter_viewer go to a
        // different class, PdfViewActivity.
        routeMetaList.add(new RouteMeta("/epub/view", 2147483647,
                EpubViewActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/ebook/view", 2147483647,
                EbookViewActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/vip/ebook/{bookId}", 2147483647,
                EbookPdfViewActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/ebook/comment/list/{bookId}", 2147483647,
                CommentListActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/ebook/comment/create/{bookId}", 2147483647,
                CommentActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member_day/ebook/{moduleId}", 2147483647,
                MemberDayEbookActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/ebook/detail", 2147483647,
                EBookDetailActivity.class, RouteMeta.Type.ACTIVITY));
        // Book ids appear under two placeholder names in this file: {bookId} on the reader and
        // comment routes, and {ebookId} here. The name inside the braces is part of the pattern
        // text, so renaming one does not rename the other.
        routeMetaList.add(new RouteMeta("/prime/ebook/{ebookId}/detail", 2147483647,
                PrimeEBookDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/ebook/list", 2147483647,
                EBookActivity.class, RouteMeta.Type.ACTIVITY));
        // This pattern and the member lecture pattern further down share their first three
        // segments. The fourth segment is named {lectureId} here and {courseId} there.
        routeMetaList.add(new RouteMeta("/{kePrefix}/member/lecture/{lectureId}/episode/list", 2147483647,
                MemberEpisodeListActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/teacherPump/browser", 2147483647,
                EncourageWebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/rights/benefit", 2147483647,
                RightsBenefitActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/article/list", 2147483647,
                ArticleListActivity.class, RouteMeta.Type.ACTIVITY));
        // The first segment is {tiCourse} here, but {kePrefix} on the lecture routes; the
        // placeholder name differs by route family.
        routeMetaList.add(new RouteMeta("/{tiCourse}/member/cram/home", 2147483647,
                CramActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/radio/list", 2147483647,
                RadioMainActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/member/lecture/{courseId}", 2147483647,
                MemberLectureActivity.class, RouteMeta.Type.ACTIVITY));
        // Four spellings all open MemberRightsActivity. VallenixRouter_yingyu registers the same four
        // patterns for MemberRightsRouter as ROUTING entries with value 1, so mirror any path
        // change in both files.
        routeMetaList.add(new RouteMeta("/member/rights", 2147483647,
                MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        // {coursePrefix} and {coursePrefix2} are distinct names, and the second pattern has one
        // segment fewer. VallenixRouter_yingyu spells both names the same way, so renaming either
        // means editing both files.
        routeMetaList.add(new RouteMeta("/{coursePrefix}/member/center", 2147483647,
                MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{coursePrefix2}/member", 2147483647,
                MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/member/center", 2147483647,
                MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        // The live lecture page uses the literal liveLecture, while its episode list below uses
        // lectureLive. The word order is swapped between the two, so copying one pattern to make
        // the other needs that segment rewritten.
        routeMetaList.add(new RouteMeta("/{kePrefix}/member/liveLecture/{courseId}", 2147483647,
                MemberLectureLiveActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/member/lectureLive/{lectureId}/episode/list", 2147483647,
                MemberEpisodeListLiveActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/vip/video/analysis", 2147483647,
                VideoAnalysisActivity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
