/*
 * StatisticsRecorder that sets its label to "ftop" on construction.
 */
package unnamed

class FtopCategory : StatisticsRecorder(){
    init {
        label = "ftop"
    }
}
