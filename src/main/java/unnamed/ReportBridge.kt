/*
 * Holds two companion functions that take a ReportBridge, and each of them throws
 * NullPointerException.
 */
package unnamed

class ReportBridge {
  companion object {
    fun questionSuite(bridge: ReportBridge): ChapterQuestionSuite {
      throw NullPointerException()
    }
    fun product(bridge: ReportBridge): Product2 {
      throw NullPointerException()
    }
  }
}
