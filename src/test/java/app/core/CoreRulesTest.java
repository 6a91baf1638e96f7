/*
 * Checks three rules: what RecordStore keeps and reads back, how TouchRegions picks among
 * overlapping rectangles, and how Sprite.layout places the 480 by 800 area in a view.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.v;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void recordStoreKeepsOneRecordAndReadsPastItsEndAsEmpty() {
        // Set as GameBase does before any store is used, here with the test application.
        v.a = RuntimeEnvironment.getApplication();
        RecordStore store = new RecordStore("rules");
        assertFalse(store.open(false));
        store.open(true);
        store.writeInt(-2);
        store.writeBoolean(true);
        store.save();
        store.open(true);
        store.writeInt(0x01020304);
        store.save();

        RecordStore back = new RecordStore("rules");
        assertTrue(back.open(false));
        assertEquals(0x01020304, back.readInt());
        // Past the only int, reads give -1 and false rather than throwing.
        assertEquals(-1, back.readInt());
        assertFalse(back.readBoolean());

        store.open(true);
        store.writeInt(-2);
        store.writeBoolean(true);
        store.save();
        // After clear and a fresh open, back reads the newest save from its start.
        back.clear();
        back.open(false);
        assertEquals(-2, back.readInt());
        assertTrue(back.readBoolean());
    }

    @Test
    public void touchRegionsAreInclusiveAndTheEarliestWins() {
        TouchRegions.removeAllRegions();
        TouchRegions.addRegion(1, 10, 10, 20, 20);
        TouchRegions.addRegion(2, 25, 25, 20, 20);
        assertEquals(1, TouchRegions.findRegion(10, 10));
        // (30, 30) lies in both regions: region 1 covers 10 to 30 with the edge included, region 2
        // starts at 25, and the region added first wins.
        assertEquals(1, TouchRegions.findRegion(30, 30));
        assertEquals(2, TouchRegions.findRegion(31, 31));
        assertEquals(2, TouchRegions.findRegion(45, 45));
        assertEquals(-1, TouchRegions.findRegion(46, 46));
        assertEquals(-1, TouchRegions.findRegion(9, 10));
        TouchRegions.removeAllRegions();
        assertEquals(-1, TouchRegions.findRegion(10, 10));
    }

    @Test
    public void layoutCentresTheAreaOrFillsASmallerScreen() {
        Sprite screen = new Sprite();
        GameCore.viewWidth = 600;
        GameCore.viewHeight = 900;
        screen.layout(480, 800, 60);
        // Consistent with centring: (600 - 480) / 2 = 60 across and (900 - 800 - 60) / 2 = 20
        // down.
        assertEquals(60, screen.offsetX);
        assertEquals(20, screen.offsetY);
        assertEquals(800, screen.drawHeight);
        GameCore.viewWidth = 320;
        GameCore.viewHeight = 480;
        screen.layout(480, 800, 0);
        assertEquals(0, screen.offsetX);
        // A view smaller than the area gets offset 0 and the view's own size.
        assertEquals(320, screen.drawWidth);
        assertEquals(0, screen.offsetY);
        assertEquals(480, screen.drawHeight);
    }
}
