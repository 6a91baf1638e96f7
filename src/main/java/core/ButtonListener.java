package core;

/**
 * The screens' name for a TouchButton listener.
 */
public interface ButtonListener extends Callback {
}
