/*
 * Retrofit converter that turns any value into a JSON request body, using the Moshi adapter it is
 * given.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  public final JsonAdapter<T> adapter;

  public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    // The value is serialized into an in-memory Okio buffer first, so the full body exists before
    // the request is built.
    Buffer buffer = new Buffer();
    JsonWriter jsonWriter = JsonWriter.of(buffer);
    adapter.toJson(jsonWriter, value);
    // Reading the byte string drains the buffer. The body is tagged as UTF-8 JSON.
    return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
  }
}
