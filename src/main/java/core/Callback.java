/*
 * One-method listener, which ButtonListener extends for the screens.
 */
package core;

/**
 * Listener that TouchButton runs once a press is released.
 */
public interface Callback {
    void run();
}
