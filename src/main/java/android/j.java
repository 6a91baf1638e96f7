/*
 * Shapes are filled with the colour in the inherited Paint p, set through a or b. Text is drawn
 * with i_2.b, so those colour calls do not reach text.
 */
package android;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The screens' graphics: a Graphics with the drawing calls under short names.
 */
public class j extends Graphics {

    public j(Canvas c) {
        super(c);
    }

    /** Sets the colour as ARGB. */
    public void a(int argb) {
        p.setColor(argb);
    }

    /** Sets the colour as RGB, fully opaque. */
    public void b(int rgb) {
        // b(0x27ae60) sets 0xff27ae60, while a keeps the alpha it is given.
        p.setColor(0xff000000 | rgb);
    }

    public void a(Image img, int x, int y, int anchor) {
        drawImage(img, x, y, anchor);
    }

    /** Fills a rectangle. */
    public void a(int x, int y, int w, int h) {
        c.drawRect(x, y, x + w, y + h, p);
    }

    /** Fills an arc; angles run counter-clockwise from three o'clock, as in J2ME. */
    public void a(int x, int y, int w, int h, int start, int arc) {
        // Android sweeps clockwise, so both angles are negated: start 90 with arc 180 becomes -90
        // and -180, a wedge through the centre.
        c.drawArc(new RectF(x, y, x + w, y + h), -start, -arc, true, p);
    }

    /**
     * Draws text with the Paint i_2.b, whose alignment places it on x; with TOP (16) in the
     * anchor the top of the text is at y, otherwise its baseline.
     */
    public void a(String s, int x, int y, int anchor) {
        // ascent() is negative, so subtracting it lowers the baseline until the top of the text
        // sits at y.
        c.drawText(s, x, (anchor & 16) != 0 ? y - i_2.b.ascent() : y, i_2.b);
    }

    /** The Canvas, for effects that draw on it directly. */
    public Canvas b() {
        return c;
    }
}
