/*
 * Builds the menu's background and two buttons in load, each button holding two images and a
 * listener that runs once a press is released. Every frame ticks the buttons, and every touch goes
 * to both of them. paint draws the background first and the buttons over it.
 */
package app.screen;

import java.io.IOException;
import android.j;
import android.k;
import core.ButtonListener;
import app.core.Sprite;
import ui.TouchButton;

/**
 * Menu screen with a Play button, which starts a new round, and an Options button. It keeps its
 * images while other screens show, since Back and key code 20 return to it without a load.
 */
public class MenuScreen extends Sprite {

    k background;

    private TouchButton playButton;
    private TouchButton optionsButton;

    @Override
    public void load() {
        // The listeners keep this screen, whose sound and switchScreen they call.
        ButtonListener play = new PlayAction(this);
        ButtonListener options = new OptionsAction(this);
        try {
            background = k.b("/menu.jpg");
            playButton = new TouchButton(k.b("/play1.png"), k.b("/play2.png"), 240, 400, play);
            optionsButton = new TouchButton(k.b("/options1.png"), k.b("/options2.png"), 240, 520, options);
        } catch (IOException e) {
            // A missing image is only logged, and the fields it would have set stay null, which
            // update and paint check.
            e.printStackTrace();
        }
    }

    @Override
    public void update() {
        if (playButton != null) {
            playButton.tick();
        }
        if (optionsButton != null) {
            optionsButton.tick();
        }
    }

    @Override
    public void touchDown(int zone, int x, int y) {
        // The zone id is not used; each button gets the raw point.
        playButton.onTouchDown(x, y);
        optionsButton.onTouchDown(x, y);
    }

    @Override
    public void touchMove(int x, int y) {
        playButton.onTouchMove(x, y);
        optionsButton.onTouchMove(x, y);
    }

    @Override
    public void touchUp(int zone, int x, int y) {
        playButton.onTouchUp(x, y);
        optionsButton.onTouchUp(x, y);
    }

    @Override
    public void paint(j g2) {
        g2.a(background, 0, 0, 20);
        if (playButton != null) {
            playButton.draw(g2);
        }
        if (optionsButton != null) {
            optionsButton.draw(g2);
        }
    }
}
