/*
 * Drives NumberTile through its digits and revealed fields: matchDigit reveals a digit only when
 * it is the leftmost one not yet revealed, isSolved turns true once all are revealed, and
 * hasReachedBottom first holds after the 210th call to fall.
 */
package app.tiles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberTileTest {

    @Test
    public void digitsMatchOnlyLeftToRight() {
        NumberTile tile = new NumberTile(2f, 0);
        tile.digits = "1231".toCharArray();
        tile.revealed = new boolean[4];
        // The leftmost unrevealed digit is '1', so '2' reveals nothing.
        tile.matchDigit('2');
        assertArrayEquals(new boolean[4], tile.revealed);
        tile.matchDigit('1');
        assertArrayEquals(new boolean[] { true, false, false, false }, tile.revealed);
        tile.matchDigit('2');
        tile.matchDigit('3');
        assertFalse(tile.isSolved());
        tile.matchDigit('1');
        assertTrue(tile.isSolved());
    }

    @Test
    public void aTileReachesTheBottomOncePast457() {
        NumberTile tile = new NumberTile(2f, 0);
        for (int i = 0; i < 209; i++) {
            tile.fall();
        }
        assertFalse(tile.hasReachedBottom());
        tile.fall();
        assertTrue(tile.hasReachedBottom());
    }
}
