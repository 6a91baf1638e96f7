/*
 * Width 480 and height 800, which GameCore lays every screen out in.
 */
package app.assets;

/**
 * Size of the area the screens draw on.
 */
public class ScreenConfig {
    public static final int[] SCREEN_SIZE = { 480, 800 };
}
