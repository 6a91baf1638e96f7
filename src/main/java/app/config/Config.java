/*
 * Static, mutable globals shared across screens: layout numbers, a time limit, a debug flag and
 * the screen size. It also holds arrays of k whose slots start null, six each and two for effects.
 */
package app.config;

import android.k;

/**
 * Global configuration values and shared images for the game.
 */
public class Config {

    public static int padding = 20;
    public static int columns = 3;
    public static int buttonSize = 40;
    public static int textSize = 24;

    public static int timeLimit = 60;
    public static boolean debugMode = false;

    public static int screenHeight = 480;
    public static int screenWidth = 360;

    public static k[] digitImages = new k[6];
    public static k[] symbolImages = new k[6];
    public static k[] blockImages = new k[6];
    public static k[] gemImages = new k[6];
    public static k[] effectImages = new k[2];
}
