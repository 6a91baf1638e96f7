/*
 * Sets both channels of the media player in r, so the player must be realized first; level 50
 * gives 0.5.
 */
package android;

/**
 * J2ME-style volume control of a player.
 */
public class s {
    private final r player;

    s(r player) {
        this.player = player;
    }

    /** Sets the level, 0 to 100. */
    public void a(int level) {
        player.m.setVolume(level / 100f, level / 100f);
    }
}
