package unnamed;

public class ConfigHolder2 extends CompositeNode {
    public ParamRecorder recorder = new ParamRecorder();

    public ConfigHolder2() {
        this.type = "u";
    }

    @Override
    public void applyParam(String key, String value) {
        // Applies the value to the node first, then records the same pair.
        super.applyParam(key, value);
        this.recorder.record(key, value);
    }

    public ParamRecorder getRecorder() {
        return this.recorder;
    }
}
