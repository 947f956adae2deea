/*
 * Combines the question search by text with a word lookup for the same query into one Zip result.
 * Each request is observed on the main thread and turns its errors into an empty response, so one
 * failing request does not stop the other. Observable.zip then pairs their results. When a word
 * comes back, its frequency description HTML is parsed into a Spanned and stored on the word.
 */
package com.vallenix.android.module.yingyu.ti.search.result;

import android.text.Html;
import android.text.Spanned;

import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.business.cet.common.word.data.WordHighFrequencyData;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;

import unnamed.CollectionConverter;
import io.reactivex.Observable;
import unnamed.PhraseIssueApi;
import unnamed.SearchApi;

public class CetSearchWordUtil {

    /**
     * Pair of results from fetchWordAndQuestions. Either field may be null, as in the empty Zip
     * built by emptyZip.
     */
    public static class Zip extends BaseData {
        public Word word;
        public QuestionRsp<QuestionPage> questionPageRsp;
    }

    public static BaseRsp<Word> emptyWordRsp(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    public static QuestionRsp<QuestionPage> emptyQuestionRsp(Throwable throwable) throws Exception {
        return new QuestionRsp<>();
    }

    public static CetSearchWordUtil.Zip emptyZip(Throwable throwable) throws Exception {
        return new CetSearchWordUtil.Zip();
    }

    public static Observable<Zip> fetchWordAndQuestions(String courseId, String query) {
        final Observable<QuestionRsp<QuestionPage>> questionRsp = SearchApi.forCourse(courseId)
                .searchByWord(query, "ubb").observeOn(CollectionConverter.mainThread())
                .onErrorReturn(throwable -> emptyQuestionRsp(throwable));
        return Observable.zip(questionRsp, fetchWord(courseId, query),
                (rsp, wordRsp) -> {
                    CetSearchWordUtil.Zip zip = new CetSearchWordUtil.Zip();
                    zip.questionPageRsp = rsp;
                    final Word word = wordRsp.getData();
                    zip.word = word;
                    if (word != null) {
                        // A missing frequency block or description becomes an empty string, so the
                        // word still gets a blank parsed description.
                        WordHighFrequencyData vo = CollectionConverter.getOrDefault(word.getHighVO(), new WordHighFrequencyData());
                        String descHtml = CollectionConverter.getOrDefault(vo.getFrequencyDesc(), "");
                        Spanned span = Html.fromHtml(descHtml);
                        zip.word.setLocalFrequencyDescHtml(span);
                    }
                    return zip;
                }).onErrorReturn(throwable -> emptyZip(throwable));
    }

    public static Observable<BaseRsp<Word>> fetchWord(String courseId, String query) {
        return PhraseIssueApi.forCourse(courseId).getWordInfo(query)
                .observeOn(CollectionConverter.mainThread())
                .onErrorReturn(throwable -> emptyWordRsp(throwable));
    }

}
