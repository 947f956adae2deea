package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class RedirectFollowingLoader implements ResourceLoader3 {
    public LoaderUtils.RequestHeaderProvider handler;

    @Override
    public void load(final Context context, final String url, String suffix, final ResourceLoader3.LoadCallback cb, final Runnable callback) {
        LoaderUtils.execute(new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(final Void... params) {
                try {
                    String url1 = url;
                    while (true) {
                        final HttpURLConnection conn = (HttpURLConnection)new URL(url1).openConnection();
                        conn.setInstanceFollowRedirects(true);
                        if (RedirectFollowingLoader.getHandler(RedirectFollowingLoader.this) != null) {
                            final ArrayList<NameValuePair> headers = RedirectFollowingLoader.getHandler(RedirectFollowingLoader.this).getHeaders(context, url1);
                            if (headers != null) {
                                for (final NameValuePair nV : headers) {
                                    conn.addRequestProperty(nV.getName(), nV.getValue());
                                }
                            }
                        }
                        if (conn.getResponseCode() != 302 && conn.getResponseCode() != 301) {
                            if (conn.getResponseCode() != 200) {
                                LoaderUtils.log("Response Code: " + conn.getResponseCode());
                                return null;
                            }
                            final InputStream is = conn.getInputStream();
                            cb.onLoaded(RedirectFollowingLoader.this, is, null);
                            return null;
                        }
                        url1 = conn.getHeaderField("Location");
                    }
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onPostExecute(final Void v) {
                callback.run();
            }
        });
    }


    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isLoaded(final String url) {
        return url.startsWith("http");
    }

    public static LoaderUtils.RequestHeaderProvider getHandler(RedirectFollowingLoader loader) {
        return loader.handler;
    }
}
