/*
 * Keeps the options and best score as statics, read from and written to one store in a fixed
 * order: theme, sound, then best score.
 */
package app.screen;

import app.core.RecordStore;

/**
 * Settings and best score, kept in the "settings" record store.
 */
public class Settings {

    public static boolean alternateTheme = false;
    public static boolean soundEnabled = true;
    public static int bestScore = 0;

    /** Reads what save wrote; with nothing saved the values stay as they are. */
    public static void load() {
        RecordStore store = new RecordStore("settings");
        // open(false) fails when nothing was saved, which leaves the defaults or current values.
        if (store.open(false)) {
            alternateTheme = store.readBoolean();
            soundEnabled = store.readBoolean();
            bestScore = store.readInt();
        }
    }

    public static void save() {
        RecordStore store = new RecordStore("settings");
        // Each save replaces what the store held, so these three values are the only data in it.
        store.open(true);
        store.writeBoolean(alternateTheme);
        store.writeBoolean(soundEnabled);
        store.writeInt(bestScore);
        store.save();
    }
}
