package com.vallenix.android.module.kaoyan.wordbase.dict;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.NetworkManager;
import unnamed.ServiceProvider;

/**
 * The kaoyanwordbase table's word dictionary, opened by its route with a word: the word starts
 * the related search, and the server's matches are listed with their meanings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordDictRouteTest {

    @After
    public void restoreNetwork() {
        NetworkManager.getInstance().setClient(null);
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    @Test
    public void wordFromRouteListsRelatedMatches() throws Exception {
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("englishword/search_input_es")
                    && "abandon".equals(chain.request().url().queryParameter("word"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"word\":\"abandon\",\"showWord\":\"abandon\","
                    + "\"audioUrl\":\"\",\"phonetic\":\"\",\"frequency\":0,\"frequencyDesc\":\"\",\"hasCollected\":false,"
                    + "\"paraphrases\":[{\"enSex\":\"v.\",\"paraphrase\":\"放弃\",\"primary\":true}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        Activity shown = MainAppSupport.start("/kyyy2/reciteword/search?word=abandon", "");
        assertTrue(String.valueOf(shown), shown instanceof WordDictActivity);
        String tree = "";
        for (int i = 0; i < 50 && !tree.contains("放弃"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = MainAppSupport.describe(shown);
        }
        assertTrue(tree, tree.contains("放弃"));
    }
}
