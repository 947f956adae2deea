/*
 * A background thread streams this process's logcat output, optionally piped through a shell
 * filter command, and hands each line to every processor in order. When the stream ends or an
 * exception occurs, the process is torn down and a new logcat is started. The thread stops only
 * after it sees its interrupt flag.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import java.io.BufferedReader
import java.io.InputStreamReader

class LogcatCatcher(private val lineProcessorList: List<StringCallback2>, private val filterCmd: String?) : Thread("LogcatCatcher") {
    companion object LogLineParser {
        /**
         * The line must contain exactly one ": ": "tag: msg" yields "msg", while "a: b: c" splits
         * into three parts and yields "".
         */
        fun extractMessage(line: String): String {
            val parts = line.split(": ")
            if (parts.size != 2) {
                return ""
            }
            return parts[1]
        }
    }

    override fun run() {
        super.run()
        while (true) {
            try {
                // --pid limits output to this process, and -T 1 starts from the latest line
                // instead of replaying the whole buffer.
                var cmd = "logcat --pid=${android.os.Process.myPid()} -T 1"
                if (filterCmd != null) {
                    cmd += " | $filterCmd"
                }
                // A pipe needs a shell, so the filtered command runs through sh -c; exec(String)
                // splits on whitespace without a shell.
                val process = if (filterCmd != null) {
                    Runtime.getRuntime().exec(arrayOf("sh", "-c", cmd))
                } else {
                    Runtime.getRuntime().exec(cmd)
                }
                val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                var line: String?
                try {
                    while (true) {
                        line = bufferedReader.readLine()
                        // The interrupt is checked only between lines, and readLine blocks, so
                        // stopping takes effect once the next line arrives or the stream closes.
                        if (line == null || isInterrupted) {
                            break
                        }
                        for (lineProcessor in lineProcessorList) {
                            lineProcessor.accept(line)
                        }
                    }
                } finally {
                    // The reader is closed and the logcat process destroyed on every pass, whether
                    // reading ended normally or threw.
                    bufferedReader.close()
                    process.destroy()
                }
                // Without an interrupt, the outer loop starts a fresh logcat process.
                if (isInterrupted) {
                    break
                }
            } catch (e: Exception) {
                // Errors are logged and the outer loop then tries again.
                Logs.logger.error(ExternalMarker.create("LogcatCatcher"), "", e)
            }
        }
    }
}
