package android.support.v4.c;

/**
 * Stand-in for the support library's container helpers.
 */
final class c_2 {

    /** Equality that allows null on either side. */
    static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
