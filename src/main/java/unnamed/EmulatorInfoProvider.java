package unnamed;

import androidx.core.util.Consumer;

import java.io.BufferedReader;
import java.io.FileReader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The device's CPU as the emulator report needs it: the model line of /proc/cpuinfo and the core
 * count.
 */
public class EmulatorInfoProvider {

    public static class Info {
        private final String cpuModel;
        private final int cpuCoreNum;

        public Info(String cpuModel, int cpuCoreNum) {
            this.cpuModel = cpuModel;
            this.cpuCoreNum = cpuCoreNum;
        }

        public String getCpuModel() {
            return cpuModel;
        }

        public int getCpuCoreNum() {
            return cpuCoreNum;
        }

        /**
         * Reads the info off the main thread and hands it to the consumer on the main thread.
         */
        public static void observe(Consumer<Info> consumer) {
            Observable.fromCallable(() -> new Info(readCpuModel(), Runtime.getRuntime().availableProcessors()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer::accept, e -> { });
        }
    }

    /**
     * The value of the first "Hardware" or "model name" line, or "" when there is none.
     */
    static String readCpuModel() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") || line.startsWith("model name")) {
                    int colon = line.indexOf(':');
                    return colon < 0 ? "" : line.substring(colon + 1).trim();
                }
            }
        } catch (Exception e) {
            // No cpuinfo to read: the model stays empty.
        }
        return "";
    }
}
