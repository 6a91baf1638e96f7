/*
 * Checks TouchButton's hit area and its deferred action: a 5 by 5 image centred on (10, 10) covers
 * 8 to 12 on each axis, edges included, and a release inside it runs the action once, on the
 * second tick after.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Image;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchButtonTest {

    @Test
    public void boundsAreCentredAndInclusiveAndTheActionRunsOnTheSecondTickAfterRelease() {
        int[] runs = { 0 };
        Image image = new Image(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888));
        TouchButton button = new TouchButton(image, null, 10, 10, () -> runs[0]++);
        assertTrue(button.contains(8, 12));
        assertFalse(button.contains(7, 10));
        assertFalse(button.contains(10, 13));

        // A release outside the bounds returns false, and the ticks after it leave runs at 0.
        assertFalse(button.onTouchUp(20, 20));
        button.tick();
        button.tick();
        assertEquals(0, runs[0]);
        button.onTouchUp(12, 8);
        assertFalse(button.tick());
        assertTrue(button.tick());
        assertFalse(button.tick());
        assertEquals(1, runs[0]);
    }
}
