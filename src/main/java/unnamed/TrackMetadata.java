/*
 * Holds mutable track metadata: title, artist, album and genre default to empty strings, and
 * duration and position default to 0 milliseconds.
 */
package unnamed;

/**
 * 音轨元数据
 */
public class TrackMetadata {
    public String title = "";
    public String artist = "";
    public String album = "";
    public String genre = "";
    /**
     * Both values are milliseconds, and nothing checks that they are non-negative.
     */
    public long durationMs = 0;
    public long positionMs = 0;

    public long getDurationMs() {
        return durationMs;
    }

    public void setPositionMs(long positionMs) {
        this.positionMs = positionMs;
    }

    /**
     * Setters store the value as given, so passing null replaces the empty-string default and the
     * getter then returns null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getGenre() {
        return genre;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getArtist() {
        return artist;
    }
}
