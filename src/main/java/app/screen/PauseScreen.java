/*
 * Pause overlay with one sound button, a back button and a menu button. Two sound buttons share
 * one place and one SoundToggleAction. Every handler reads Settings.soundEnabled at the time of
 * the call and uses only the matching button, so once the toggle flips the setting, the other
 * button is the one drawn, ticked and touched. load builds the buttons, release drops them, and
 * key code 20 leaves through goBack.
 */
package app.screen;

import java.io.IOException;
import android.j;
import android.k;
import core.ButtonListener;
import app.core.Sprite;
import ui.TouchButton;

/**
 * Pause screen with a sound toggle, a back button and a menu button.
 */
public class PauseScreen extends Sprite {

    k background;

    private k soundOnImageUp;
    private k soundOffImageUp;
    private k soundOnImageDown;
    private k soundOffImageDown;
    private k backImageUp;
    private k backImageDown;
    private k menuImageUp;
    private k menuImageDown;

    private TouchButton soundOnButton;
    private TouchButton soundOffButton;
    private TouchButton backButton;
    private TouchButton menuButton;

    @Override
    public void load() {
        ButtonListener soundToggle = new SoundToggleAction(this);
        ButtonListener back = new BackAction(this);
        ButtonListener menu = new PauseMenuAction(this);
        try {
            background = k.b("/pause.jpg");

            soundOnImageUp = k.b("/sound_on.png");
            soundOffImageUp = k.b("/sound_off.png");
            soundOnImageDown = k.b("/sound_on1.png");
            soundOffImageDown = k.b("/sound_off1.png");
            // Both sound buttons sit at (240, 408) with the same listener, so together they act as
            // one toggle whose images follow the setting.
            soundOnButton = new TouchButton(soundOnImageUp, soundOnImageDown, 240, 408, soundToggle);
            soundOffButton = new TouchButton(soundOffImageUp, soundOffImageDown, 240, 408, soundToggle);

            backImageUp = k.b("/back0.png");
            backImageDown = k.b("/back1.png");
            backButton = new TouchButton(backImageUp, backImageDown, 390, 408, back);

            menuImageUp = k.b("/menu0.png");
            menuImageDown = k.b("/menu1.png");
            menuButton = new TouchButton(menuImageUp, menuImageDown, 90, 408, menu);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKey(int keyCode) {
        if (keyCode == 20) {
            goBack();
        }
    }

    @Override
    public void release() {
        // The touch handlers use the buttons without null checks, so load must run again before
        // touches arrive.
        background = null;
        soundOnButton = null;
        soundOnImageUp = null;
        soundOffImageUp = null;
        soundOnImageDown = null;
        soundOffImageDown = null;
        soundOffButton = null;
        backImageUp = null;
        backImageDown = null;
        backButton = null;
        menuButton = null;
        menuImageUp = null;
        menuImageDown = null;
    }

    /**
     * Only the sound button for the current setting is ticked; the hidden one is left as it was.
     */
    @Override
    public void update() {
        // Null checks cover a failed load and the time after release.
        if (Settings.soundEnabled) {
            if (soundOnButton != null) {
                soundOnButton.tick();
            }
        } else if (soundOffButton != null) {
            soundOffButton.tick();
        }
        if (backButton != null) {
            backButton.tick();
        }
        if (menuButton != null) {
            menuButton.tick();
        }
    }

    @Override
    public void touchDown(int zone, int x, int y) {
        // The setting is read again in each handler, so each touch goes to whichever sound button
        // matches the setting at that moment.
        if (Settings.soundEnabled) {
            soundOnButton.onTouchDown(x, y);
        } else {
            soundOffButton.onTouchDown(x, y);
        }
        backButton.onTouchDown(x, y);
        menuButton.onTouchDown(x, y);
    }

    @Override
    public void touchMove(int x, int y) {
        if (Settings.soundEnabled) {
            soundOnButton.onTouchMove(x, y);
        } else {
            soundOffButton.onTouchMove(x, y);
        }
        backButton.onTouchMove(x, y);
        menuButton.onTouchMove(x, y);
    }

    @Override
    public void touchUp(int zone, int x, int y) {
        if (Settings.soundEnabled) {
            soundOnButton.onTouchUp(x, y);
        } else {
            soundOffButton.onTouchUp(x, y);
        }
        backButton.onTouchUp(x, y);
        menuButton.onTouchUp(x, y);
    }

    @Override
    public void paint(j g2) {
        // Background overlay
        g2.a(background, 0, 0, 20);

        // Sound toggle button
        if (Settings.soundEnabled) {
            // The drawn sound button is chosen the same way as in update and the touch handlers.
            if (soundOnButton != null) {
                soundOnButton.draw(g2);
            }
        } else if (soundOffButton != null) {
            soundOffButton.draw(g2);
        }

        // Back button
        if (backButton != null) {
            backButton.draw(g2);
        }

        // Menu button
        if (menuButton != null) {
            menuButton.draw(g2);
        }
    }
}
