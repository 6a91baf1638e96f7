/*
 * The listener that the menu's Options button runs; it works through the MenuScreen it was built
 * with.
 */
package app.screen;

import core.ButtonListener;

/**
 * Plays click sound 1, then calls switchScreen with 5 to open the options.
 */
class OptionsAction implements ButtonListener {

    final MenuScreen screen;

    OptionsAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        screen.switchScreen((short) 5);
    }
}
