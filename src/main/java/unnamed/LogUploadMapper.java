/*
 * Adapts a log upload to a MapFunction: the constructor captures the client, name, date format,
 * file, shared counter, listener and a long, and apply forwards them with the incoming Boolean to
 * LogUploader.uploadLogFileSafely, returning its result unchanged.
 */
package unnamed;

import com.vallenix.android.log.file.qingcloud.QingFileClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicLong;

public final class LogUploadMapper implements MapFunction {
    public final QingFileClient client;
    public final String name;
    public final SimpleDateFormat dateFormat;
    public final File file;
    public final AtomicLong counter;
    public final QingFileClient.UploadListener listener;
    public final long value;

    public LogUploadMapper(QingFileClient qingFileClient, String str, SimpleDateFormat simpleDateFormat, File file, AtomicLong atomicLong, QingFileClient.UploadListener uploadListener, long j) {
        this.client = qingFileClient;
        this.name = str;
        this.dateFormat = simpleDateFormat;
        this.file = file;
        this.counter = atomicLong;
        this.listener = uploadListener;
        this.value = j;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Boolean or null; any other type makes the cast throw
        // ClassCastException.
        return LogUploader.uploadLogFileSafely(this.client, this.name, this.dateFormat, this.file, this.counter, this.listener, this.value, (Boolean) obj);
    }
}
