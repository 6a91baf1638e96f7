/*
 * Loads an asset bitmap from a path with a leading slash, through the Context in v.a, which must
 * be set first.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * The screens' image: an Image loaded from the assets.
 */
public class k extends Image {

    k(Bitmap bitmap) {
        super(bitmap);
    }

    /**
     * Loads a J2ME resource path such as "/endgame.jpg" from the assets; a missing file throws
     * IOException.
     */
    public static k b(String path) throws IOException {
        // substring(1) drops the slash, so "/menu.jpg" opens the asset "menu.jpg"; the stream is
        // closed whatever happens.
        try (InputStream in = v.a.getAssets().open(path.substring(1))) {
            return new k(BitmapFactory.decodeStream(in));
        }
    }
}
