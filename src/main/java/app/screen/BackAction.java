package app.screen;

import core.ButtonListener;

/**
 * Plays click sound 1 and leaves through goBack, like key code 20.
 */
class BackAction implements ButtonListener {

    final PauseScreen screen;

    BackAction(PauseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        screen.goBack();
    }
}
