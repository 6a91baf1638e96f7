/*
 * Shared anti-aliased text Paint, centred on x; GameBase sets its typeface and j draws all text
 * with it.
 */
package android;

import android.graphics.Paint;

/**
 * Holds the Paint that text is drawn with. Text is centred on the x it is drawn at.
 */
public class i_2 {
    public static final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        b.setTextAlign(Paint.Align.CENTER);
    }
}
