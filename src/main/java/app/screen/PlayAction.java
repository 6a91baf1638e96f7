/*
 * The listener that the menu's Play button runs; it works through the MenuScreen it was built
 * with. Id 3 is GameCore's one GameScreen.
 */
package app.screen;

import core.ButtonListener;

/**
 * Plays click sound 1, then calls switchScreen with 3 to start a new round.
 */
class PlayAction implements ButtonListener {

    final MenuScreen screen;

    PlayAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        screen.switchScreen((short) 3);
    }
}
