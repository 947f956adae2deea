package unnamed

/**
 * Class with no body that fixes Callback2's type argument to Int.
 */
class IntegerCallback : Callback2<Int>
