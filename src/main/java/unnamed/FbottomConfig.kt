/*
 * Creates a StatisticsRecorder whose label is set to fbottom on construction.
 */
package unnamed

class FbottomConfig : StatisticsRecorder() {
    init {
        label = "fbottom"
    }
}
