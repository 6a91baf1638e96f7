package app.screen;

import core.ButtonListener;

/**
 * Turns the alternate theme on, saves, and leaves; GameScreen reads the setting in load and
 * touchUp.
 */
class OptionOnAction implements ButtonListener {

    final OptionScreen screen;

    OptionOnAction(OptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        Settings.alternateTheme = true;
        Settings.save();
        screen.goBack();
    }
}
