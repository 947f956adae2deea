package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for byte array models that turns the array into data with a
 * {@link DataConverter}. Every byte array model is handled.
 *
 * @param <Data> The type of data that will be loaded (e.g. {@link java.io.InputStream} or {@link
 *               java.nio.ByteBuffer}).
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    /**
     * Converts the byte array into an in memory data type.
     *
     * @param <Data> The type of in memory data.
     */
    public interface DataConverter<Data> {
        /**
         * Returns the class of the in memory data object.
         */
        Class<Data> getDataClass();

        /**
         * Converts the given byte array into the in memory data object.
         *
         * @param model The byte array.
         */
        Data convert(byte[] model);
    }

    /**
     * The same converter is shared by every fetcher this loader builds.
     */
    public final DataConverter<Data> converter;

    public ByteArrayLoader(DataConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull byte[] model, int width, int height, @NonNull Options options) {
        // The cache key wraps the array itself. The fetcher keeps a reference to the array rather
        // than a copy.
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every byte array is accepted, so this loader never declines a model.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from byte arrays.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(
                    new DataConverter<InputStream>() {
                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public InputStream convert(byte[] model) {
                            // ByteArrayInputStream reads the array in place without copying it.
                            // Changing the array while the stream is in use changes what is read.
                            return new ByteArrayInputStream(model);
                        }
                    });
        }
    }

    /**
     * Factory for loading {@link ByteBuffer}s from byte arrays.
     */
    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(
                    new DataConverter<ByteBuffer>() {
                        @Override
                        public Class<ByteBuffer> getDataClass() {
                            return ByteBuffer.class;
                        }

                        @Override
                        public ByteBuffer convert(byte[] model) {
                            // The buffer shares the array, so writes through either one are
                            // visible in the other.
                            return ByteBuffer.wrap(model);
                        }
                    });
        }
    }

    /**
     * Fetches converted data from a byte array.
     */
    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] bytes;
        public final DataConverter<Data> converter;

        public ByteArrayFetcher(byte[] bytes, DataConverter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // The conversion runs synchronously on the calling thread. The callback gets data
            // exactly once, and no failure path is reported.
            callback.onDataReady(converter.convert(bytes));
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        /**
         * Nothing is opened or held beyond the array, so there is nothing to release or interrupt.
         */
        @Override
        public void cleanup() {
            // Nothing to do.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // The data is already in memory, so it is reported as local.
            return DataSource.LOCAL;
        }
    }
}
