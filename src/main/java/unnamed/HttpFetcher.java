/*
 * Opens a GET connection to the given URL string and wraps the connected HttpURLConnection in an
 * sr3; a malformed URL or connection failure surfaces as IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpFetcher implements ej9 {

    @Override
    @NonNull
    public yi9 a(@NonNull String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new sr3(connection);
    }
}
