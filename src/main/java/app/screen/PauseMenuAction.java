package app.screen;

import core.ButtonListener;

/**
 * Plays click sound 1 and calls switchScreen with 1, like the end screen's menu button.
 */
class PauseMenuAction implements ButtonListener {

    final PauseScreen screen;

    PauseMenuAction(PauseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        screen.switchScreen((short) 1);
    }
}
