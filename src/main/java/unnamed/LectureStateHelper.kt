package unnamed

internal class LectureStateHelper {
    companion object {
        // Both accessors are stubs that always throw.
        @JvmStatic
        fun getState(helper: LectureStateHelper): LectureState = throw NullPointerException()

        @JvmStatic
        fun setState(helper: LectureStateHelper, value: Boolean): Unit = throw NullPointerException()
    }
}
