package app.screen;

import java.io.IOException;
import android.j;
import android.k;
import core.ButtonListener;
import app.core.Sprite;
import ui.TouchButton;

/**
 * Menu screen with a Play button, which starts a new round, and an Options button. It keeps its
 * images while other screens show, since Back and key code 20 return to it without a reset.
 */
public class MenuScreen extends Sprite {

    k background;

    private TouchButton playButton;
    private TouchButton optionsButton;

    @Override
    public void reset() {
        ButtonListener play = new PlayAction(this);
        ButtonListener options = new OptionsAction(this);
        try {
            background = k.b("/menu.jpg");
            playButton = new TouchButton(k.b("/play1.png"), k.b("/play2.png"), 240, 400, play);
            optionsButton = new TouchButton(k.b("/options1.png"), k.b("/options2.png"), 240, 520, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        if (playButton != null) {
            playButton.tick();
        }
        if (optionsButton != null) {
            optionsButton.tick();
        }
    }

    @Override
    public void setOffset(int x, int i, int y) {
        playButton.onTouchDown(i, y);
        optionsButton.onTouchDown(i, y);
    }

    @Override
    public void setSize(int i, int h) {
        playButton.onTouchMove(i, h);
        optionsButton.onTouchMove(i, h);
    }

    @Override
    public void onDrawBorder(int x, int i, int y) {
        playButton.onTouchUp(i, y);
        optionsButton.onTouchUp(i, y);
    }

    @Override
    public void addChild(j g2) {
        g2.a(background, 0, 0, 20);
        if (playButton != null) {
            playButton.draw(g2);
        }
        if (optionsButton != null) {
            optionsButton.draw(g2);
        }
    }
}
