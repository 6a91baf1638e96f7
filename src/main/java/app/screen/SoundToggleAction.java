/*
 * Flips Settings.soundEnabled, applies the new value to the screen's sound and saves it. Click
 * sound 1 plays before the change. Turning sound off also calls stop, and both branches save.
 */
package app.screen;

import core.ButtonListener;

class SoundToggleAction implements ButtonListener {

    final PauseScreen screen;

    SoundToggleAction(PauseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        if (Settings.soundEnabled) {
            Settings.soundEnabled = false;
            screen.sound.setEnabled(false);
            screen.sound.stop();
            Settings.save();
        } else {
            Settings.soundEnabled = true;
            screen.sound.setEnabled(true);
            Settings.save();
        }
    }
}
