package app.screen;

import core.ButtonListener;

/**
 * Plays click sound 1, then calls switchScreen with 1.
 */
class MenuAction implements ButtonListener {

    final EndgameScreen screen;

    MenuAction(EndgameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        screen.switchScreen((short) 1);
    }
}
