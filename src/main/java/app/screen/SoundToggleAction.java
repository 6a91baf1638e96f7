package app.screen;

import core.ButtonListener;

class SoundToggleAction implements ButtonListener {

    final PauseScreen screen;

    SoundToggleAction(PauseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The click plays before muting, so it is still heard when sound is turned off.
        screen.sound.play(1);
        if (Settings.soundEnabled) {
            Settings.soundEnabled = false;
            screen.sound.setEnabled(false);
            screen.sound.stop();
            // bestScore is captured before Settings.save() and put back afterwards, so the value
            // in memory survives the save.
            int bestScore = Settings.bestScore;
            Settings.save();
            Settings.bestScore = bestScore;
        } else {
            Settings.soundEnabled = true;
            screen.sound.setEnabled(true);
            int bestScore2 = Settings.bestScore;
            Settings.save();
            Settings.bestScore = bestScore2;
        }
    }
}
