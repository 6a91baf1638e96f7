/*
 * Opens a sound asset's descriptor and hands it to a new r, which closes it when realized.
 */
package android;

import java.io.IOException;

/**
 * J2ME-style media manager: makes players for sound assets.
 */
public class p {

    /** A new player for the asset file; Android's media player finds the type itself. */
    public static r a(String file, String type) throws IOException, q {
        return new r(v.a.getAssets().openFd(file));
    }
}
