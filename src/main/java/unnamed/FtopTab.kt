/*
 * A StatisticsRecorder whose page name is set to "ftop" when it is built.
 */
package unnamed

class FtopTab : StatisticsRecorder() {
    init {
        pageName = "ftop"
    }
}
