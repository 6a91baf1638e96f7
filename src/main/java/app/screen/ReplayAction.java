/*
 * Bound by EndgameScreen.load to the replay button at (390, 480); it keeps that screen and acts
 * through it.
 */
package app.screen;

import core.ButtonListener;

/**
 * Plays click sound 1, then calls switchScreen with 3.
 */
class ReplayAction implements ButtonListener {

    final EndgameScreen screen;

    ReplayAction(EndgameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        screen.switchScreen((short) 3);
    }
}
