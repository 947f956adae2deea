package unnamed

/**
 * @param R the return type of function.
 */
interface Function<out R>
