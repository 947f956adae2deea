package unnamed;

/**
 * The [p] paragraph node: a block whose children the renderer lays out as one paragraph
 * (UbbDrawable). Only these are rendered at the top of a document.
 */
public class StatisticsRecorder extends CompositeNode {

    /** The paragraph's layout mode (the link-up items set 1); kept here for the renderer. */
    public final Collector collector = new Collector();

    public StatisticsRecorder() {
        label = "p";
    }

    public Collector getCollector() {
        return collector;
    }

    public static class Collector {
        public int mode;

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
