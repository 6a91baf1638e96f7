/*
 * Static Context that GameBase sets at start; k, p and t read assets and files through it.
 */
package android;

import android.content.Context;

/**
 * Holds the Context that the J2ME-style layer reads assets and storage through.
 */
public class v {
    public static Context a;
}
