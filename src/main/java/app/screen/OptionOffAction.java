package app.screen;

import core.ButtonListener;

/**
 * Turns the alternate theme off, saves, and leaves through goBack.
 */
class OptionOffAction implements ButtonListener {

    final OptionScreen screen;

    OptionOffAction(OptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        Settings.alternateTheme = false;
        Settings.save();
        screen.goBack();
    }
}
