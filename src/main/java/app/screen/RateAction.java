/*
 * Rate button listener from EndgameScreen: plays click sound 1, then calls rateApp on
 * GameBase.instance.
 */
package app.screen;

import core.ButtonListener;
import app.core.GameBase;

class RateAction implements ButtonListener {

    final EndgameScreen screen;

    RateAction(EndgameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        GameBase.instance.rateApp();
    }
}
