/*
 * Wraps a Bitmap, the field a that Graphics draws, and reports its width and height in pixels.
 */
package android;

import android.graphics.Bitmap;

/**
 * J2ME-style image over an Android Bitmap.
 */
public class Image {
    public final Bitmap a;

    public Image(Bitmap a) {
        this.a = a;
    }

    public int getWidth() {
        return a.getWidth();
    }

    public int getHeight() {
        return a.getHeight();
    }
}
