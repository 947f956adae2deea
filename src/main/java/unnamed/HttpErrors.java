/*
 * Tells whether a throwable is a Retrofit HttpException with status 423 (locked), 409 (conflict)
 * or either of the two. Anything else, null included, gives false.
 */
package unnamed;

import retrofit2.HttpException;

public class HttpErrors {
    public static boolean isLocked(Throwable th) {
        return (th instanceof HttpException) && ((HttpException) th).code() == 423;
    }

    public static boolean isLockedOrConflict(Object th) {
        if (th instanceof HttpException) {
            int code = ((HttpException) th).code();
            return code == 423 || code == 409;
        }
        return false;
    }

    public static boolean isConflict(Object th) {
        return (th instanceof HttpException) && ((HttpException) th).code() == 409;
    }
}
