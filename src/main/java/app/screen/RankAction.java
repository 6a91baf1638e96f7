/*
 * Rank button listener from EndgameScreen: plays click sound 1, then calls android.a_2.f.a with no
 * arguments.
 */
package app.screen;

import core.ButtonListener;

class RankAction implements ButtonListener {

    final EndgameScreen screen;

    RankAction(EndgameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        android.a_2.f.a();
    }
}
