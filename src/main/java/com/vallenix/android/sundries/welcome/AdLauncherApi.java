/*
 * Declares the HTTP endpoint that returns launch-screen ad entries for a given screen width and
 * height, and the data class that each entry is parsed into. The caller supplies the Cache-Control
 * header value. This lets the same method serve both a cache-only read and a forced network fetch,
 * which is how LaunchAdManager uses it.
 */
package com.vallenix.android.sundries.welcome;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AdLauncherApi {

  /**
   * Width and height are sent as query parameters. cacheControl is sent as the Cache-Control
   * request header, so an identical width and height give an identical request URL.
   */
  @GET("app/launcher")
  Observable<BaseRsp<List<DatasEntity>>> getLaunchAds(@Query("width") int width,
                                                      @Query("height") int height,
                                                      @Header("Cache-Control") String cacheControl);


  /**
   * One launch ad. LaunchAdManager shows it only while System.currentTimeMillis() lies strictly
   * between startTime and endTime.
   */
  public static class DatasEntity extends BaseData {
    private String content;
    private int courseSetId;
    private long createdTime;
    private long endTime;
    private int id;
    /**
     * The URL that LaunchAdManager.cacheImages passes to loadBitmap to prefetch the ad image.
     */
    private String imageUrl;
    private long startTime;
    private int status;

    public String getContent() {
      return this.content;
    }

    public int getCourseSetId() {
      return this.courseSetId;
    }

    public long getCreatedTime() {
      return this.createdTime;
    }

    public long getEndTime() {
      return this.endTime;
    }

    public int getId() {
      return this.id;
    }

    public String getImageUrl() {
      return this.imageUrl;
    }

    public long getStartTime() {
      return this.startTime;
    }

    public int getStatus() {
      return this.status;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setCourseSetId(int courseSetId) {
      this.courseSetId = courseSetId;
    }

    public void setCreatedTime(long createdTime) {
      this.createdTime = createdTime;
    }

    public void setEndTime(long endTime) {
      this.endTime = endTime;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setStartTime(long startTime) {
      this.startTime = startTime;
    }

    public void setStatus(int status) {
      this.status = status;
    }

  }
}
