package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import com.vallenix.android.mediaplayer.MediaCacheFactory

/**
 * How the app's players are made: their renderers and the media source of an address.
 */
object ExoPlayerConfig {

    fun createRenderFactory(context: Context): RenderersFactory = DefaultRenderersFactory(context)

    /**
     * A source for the address over the default data sources (http, file, asset, content), read
     * through the disk cache of mediaCache's folder when mediaCache is given. seiListener is given
     * for rtmp streams only; it is for the project's FLV extractor (unnamed.FlvExtractor), which is not
     * in the build yet, so rtmp streams are read by media3's own extractors and report no SEI payload.
     */
    fun createMediaSource(
        context: Context,
        mediaUri: Uri?,
        mediaCache: MediaCacheConfig?,
        seiListener: DataSourceFactory?
    ): MediaSource {
        var dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)
        if (mediaCache != null) {
            dataSourceFactory = CacheDataSource.Factory()
                .setCache(MediaCacheFactory.obtainCache(context, mediaCache.cacheDir, mediaCache.maxBytes))
                .setUpstreamDataSourceFactory(dataSourceFactory)
        }
        return DefaultMediaSourceFactory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(mediaUri ?: Uri.EMPTY))
    }
}
