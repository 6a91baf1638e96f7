/*
 * Wraps the failure that the realize or prefetch step of r caught.
 */
package android;

/**
 * J2ME-style media exception, thrown when a player can't move to the state asked for.
 */
public class q extends Exception {
    public q(Throwable cause) {
        super(cause);
    }
}
