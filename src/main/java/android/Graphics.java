/*
 * Places bitmaps on an Android Canvas by J2ME anchor bits, and keeps the anti-aliased Paint p that
 * subclasses fill shapes with.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * J2ME-style graphics over an Android Canvas. Shapes are filled with the current colour.
 */
public class Graphics {
    protected final Canvas c;
    protected final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Graphics(Canvas c) {
        this.c = c;
    }

    /**
     * Anchor 20 (TOP|LEFT) puts the top left corner at (x, y); HCENTER (1) and VCENTER (2), as in
     * anchor 3, centre the image on x and y.
     */
    public void drawImage(Image img, int x, int y, int anchor) {
        // Other anchor bits are ignored; with anchor 3, a 100-pixel-wide image at x 240 starts at
        // 190.
        int left = (anchor & 1) != 0 ? x - img.getWidth() / 2 : x;
        int top = (anchor & 2) != 0 ? y - img.getHeight() / 2 : y;
        c.drawBitmap(img.a, left, top, null);
    }
}
