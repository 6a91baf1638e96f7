/*
 * Models a small square that moves by a fixed velocity on each update while the alpha byte of its
 * colour falls by 2. It dies (state 1) when alpha reaches zero or age reaches maxLife. Explosion
 * creates, updates and draws these particles.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Particle {

    static double randomDouble(double d1, double d2) {
        return (d2 - d1) * Math.random() + d1;
    }

    static int randomInt(int i, int j) {
        // Both ends are included: Math.random() is below 1, so i + r*(j-i+1) stays under j+1, and
        // (0,4) truncates to 0..4.
        return (int) (i + Math.random() * (j - i + 1));
    }

    private float x;
    private float y;
    private float width;
    private float height;

    private int state;
    private final int[] colors = {
            -12566464, -16627367, -16548212, -856100, -898009
    };
    private int color;
    private double velocityX;
    private double velocityY;
    private int maxLife;
    private int age;
    private Paint paint;

    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
        state = 0;
        width = randomInt(1, 5);
        height = width;
        maxLife = 200;
        age = 0;
        velocityX = Particle.randomDouble(0.0, 20.0) - 10.0;
        velocityY = Particle.randomDouble(0.0, 20.0) - 10.0;
        // Speeds above 10 (squared magnitude over 100) are scaled by 0.7; e.g. (9,9), with
        // magnitude about 12.7, becomes (6.3,6.3).
        if (velocityX * velocityX + velocityY * velocityY > 100.0) {
            velocityX *= 0.70000000000000002D;
            velocityY *= 0.70000000000000002D;
        }
        color = colors[Particle.randomInt(0, 4)];
        paint = new Paint();
        paint.setColor(color);
    }

    public void draw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawRect(x, y, width + x, height + y, paint);
    }

    public boolean isAlive() {
        return state == 0;
    }

    public void update() {
        if (state == 1) {
            return;
        }
        x = (float) (x + velocityX);
        y = (float) (y + velocityY);
        // The unsigned shift reads the top byte as alpha. For example, an alpha of 255 drops to
        // 253 here, and the colour is rebuilt with the new value.
        int newAlpha = (color >>> 24) - 2;
        if (newAlpha <= 0) {
            state = 1;
        } else {
            color = (color & 0xffffff) + (newAlpha << 24);
            paint.setAlpha(newAlpha);
            ++age;
        }
        // age grows only while alpha stays positive, so whichever limit comes first ends the
        // particle.
        if (age >= maxLife) {
            state = 1;
        }
    }
}
