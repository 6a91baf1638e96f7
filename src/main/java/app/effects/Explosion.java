/*
 * Spawns a fixed set of particles at one point and runs them as a group. Each frame, update
 * advances every living particle, and draw paints only the living ones. Once no particle is alive,
 * update sets state to 1, which isFinished reports and isActive stops reporting.
 */
package app.effects;

import android.graphics.Canvas;
import android.util.Log;

public class Explosion {
    private static final String tag = Explosion.class.getSimpleName();
 
    private Particle[] particles;
    private int count;
    private int state;
 
    public Explosion(int particles, int x, int y) {
        Log.d(tag, "Explosion created at " + x + "," + y);
 
        state = 0;
        this.particles = new Particle[particles];
        for (int i = 0; i < this.particles.length; ++i) {
            this.particles[i] = new Particle(x, y);
        }
        count = particles;
    }
 
    public void draw(Canvas canvas) {
        for (int i = 0; i < particles.length; ++i) {
            if (particles[i].isAlive()) {
                particles[i].draw(canvas);
            }
        }
    }
 
    public boolean isActive() {
        return state == 0;
    }
 
    public boolean isFinished() {
        return state == 1;
    }
 
    /**
     * Once finished, update returns at once, so dead particles are not scanned again.
     */
    public void update() {
        if (state == 1) {
            return;
        }
        boolean allDead = true;
 
        for (int i = 0; i < particles.length; ++i) {
            if (particles[i].isAlive()) {
                particles[i].update();
                allDead = false;
            }
        }
        // allDead stays true only if no particle was alive during this pass, so the explosion ends
        // one update after its last particle dies.
        if (allDead) {
            state = 1;
        }
    }
}
