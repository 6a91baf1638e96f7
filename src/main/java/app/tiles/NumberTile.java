/*
 * Represents a number that falls down the screen while the player reveals its digits in order. The
 * constructor picks the digit count from a random value plus level, places the tile at a random x
 * at the top, and starts it in state 2. fall moves it down while it is in that state and sets
 * fallen once its bottom passes 457. matchDigit reveals digits, isSolved reports when all are
 * revealed, and markFinished sets state 3, which isFinished checks.
 */
package app.tiles;

import android.i_2;
import android.j;
import app.assets.ScreenConfig;
import app.util.GameRandom;

public class NumberTile {
    char[] digits;
    boolean[] revealed;
    int size;
    int x;
    int y;

    int state;

    int backgroundColor;
    boolean fallen;
    float speed;
    
    public NumberTile(float speed, int level) {
        // rand is 0..3 plus level, and rand 0 to 5 gives 2 to 7 digits; e.g. rand 2 gives
        // 1000..9999. Any other rand leaves num 0, which is the single digit "0".
        int rand = GameRandom.random.nextInt(4) + level;
        int num = 0;
        
        if (rand == 0) {
            num = GameRandom.random.nextInt(100-10) + 10;
        } else if (rand == 1) {
            num = GameRandom.random.nextInt(1000 - 100) + 100;
        } else if (rand == 2) {
            num = GameRandom.random.nextInt(10000 - 1000) + 1000;
        } else if (rand == 3) {
            num = GameRandom.random.nextInt(100000 - 10000) + 10000;
        } else if (rand == 4) {
            num = GameRandom.random.nextInt(1000000 - 100000) + 100000;
        } else if (rand == 5) {
            num = GameRandom.random.nextInt(10000000 - 1000000) + 1000000;
        }
        
        digits = String.valueOf(num).toCharArray();
        size = 39;
        // The bound subtracts the row width so that every digit fits across the screen; e.g. 4
        // digits take 156 pixels.
        x = GameRandom.random.nextInt(ScreenConfig.SCREEN_SIZE[0] - digits.length * size);
        y = 0;

        revealed = new boolean[digits.length];
        for (int i = 0; i < revealed.length; ++i) {
            revealed[i] = false;
        }

        state = 2;
        backgroundColor = 0;
        this.speed = speed;
        fallen = false;
    }

    public int getSize() {
        return size;
    }

    /**
     * Only the first unrevealed digit is compared. The loop breaks after it whether or not it
     * matched, so a digit out of order reveals nothing.
     */
    public void matchDigit(char digit) {
        for (int i = 0; i < revealed.length; ++i) {
            if (revealed[i]) continue;
            if (digits[i] == digit) {
                revealed[i] = true;
            }
            break;
        }
    }

    public void drawDigit(char digit, int x, int y, j canvas) {
        canvas.b(0x024959);
        canvas.a(x, y, size, size, 0, 360);

        i_2.b.setColor(0xfff2efdc);
        i_2.b.setTextSize(36);
        canvas.a(digit + "", x + size / 2, y, 20);
    }
    
    public void draw(j c) {
        c.a(backgroundColor);
        // Digit i is drawn at x + i*size, so the circles sit edge to edge.
        for (int i = 0; i < digits.length; ++i) {
            if (revealed[i]) {
                drawRevealedDigit(digits[i], x + i * size, y, c);
            } else {
                drawDigit(digits[i], x + i * size, y, c);
            }
        }
    }

    public void drawRevealedDigit(char digit, int x, int y, j canvas) {
        canvas.b(0xf24c27);
        canvas.a(x, y, size, size, 0, 360);

        i_2.b.setColor(0xfff2efdc);
        i_2.b.setTextSize(36);
        canvas.a(digit + "", x + size / 2, y, 20);
    }

    public char[] getDigits() {
        return digits;
    }

    public boolean isSolved() {
        int revealedCount = 0;
        for (int i = 0; i < revealed.length; ++i) {
            if (revealed[i]) revealedCount++;
        }
        return (revealedCount == revealed.length);
    }
    
    public void markFinished() {
        state = 3;
    }

    public int getX() { return this.x; }
    public int getY() { return this.y; }

    public boolean isFinished() {
		return state == 3;
	}

    public boolean hasReachedBottom() {
        return fallen;
    }

    public void fall() {
        if (state == 1) return;
        
        if (state == 2) {
            // y is an int, so the compound assignment drops the fraction on each call; e.g. a
            // speed of 1.5 moves 1 pixel per call.
            y += speed;
            
            if (y + size > 457)
                fallen = true;
        }
    }
}
