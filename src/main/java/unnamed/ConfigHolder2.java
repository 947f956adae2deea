/*
 * Composite node labelled "u" that records each applied key-value pair in its Recorder after the
 * base class handles it.
 */
package unnamed;

public class ConfigHolder2 extends CompositeNode {
    public Recorder recorder = new Recorder();

    public ConfigHolder2() {
        this.label = "u";
    }

    @Override
    public void applyParam(String key, String value) {
        super.applyParam(key, value);
        this.recorder.record(key, value);
    }

    public Recorder getRecorder() {
        return this.recorder;
    }
}
