/*
 * Share button listener from EndgameScreen: plays click sound 1, then calls android.a_2.f.b with
 * no arguments.
 */
package app.screen;

import core.ButtonListener;

class ShareAction implements ButtonListener {

    final EndgameScreen screen;

    ShareAction(EndgameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.sound.play(1);
        android.a_2.f.b();
    }
}
