/*
 * Names the sound asset files; SOUND_COUNT equals the length of SOUND_FILES.
 */
package app.assets;

/**
 * Sound assets by index: 0 tile solved, 1 click, 2 round lost.
 */
public class SoundBank {
    public static final int SOUND_COUNT = 3;
    public static final String[] SOUND_FILES = { "solved.wav", "click.wav", "lost.wav" };
}
