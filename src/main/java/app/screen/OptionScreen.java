package app.screen;

import java.io.IOException;
import android.j;
import android.k;
import core.ButtonListener;
import app.core.Sprite;
import ui.TouchButton;

/**
 * Options screen with two tick buttons that switch the alternate theme
 * setting on or off.
 */
public class OptionScreen extends Sprite {

    k background;

    private k tickOnUp;
    private k tickOffUp;
    private k tickOnDown;
    private k tickOffDown;

    private TouchButton tickedButton;
    private TouchButton untickedButton;

    @Override
    public void load() {
        ButtonListener optionOn = new OptionOnAction(this);
        ButtonListener optionOff = new OptionOffAction(this);
        try {
            background = k.b("/option.jpg");

            tickOnUp = k.b("/tickon1.png");
            tickOffUp = k.b("/tickoff1.png");
            tickOnDown = k.b("/tickon2.png");
            tickOffDown = k.b("/tickoff2.png");

            // x 140 always switches the theme on and x 340 always switches it off. The tickOnUp
            // button is placed on the choice that is currently set.
            if (Settings.alternateTheme) {
                tickedButton = new TouchButton(tickOnUp, tickOffDown, 140, 430, optionOn);
                untickedButton = new TouchButton(tickOffUp, tickOnDown, 340, 430, optionOff);
            } else {
                tickedButton = new TouchButton(tickOnUp, tickOffDown, 340, 430, optionOff);
                untickedButton = new TouchButton(tickOffUp, tickOnDown, 140, 430, optionOn);
            }
        } catch (IOException e) {
            // Images failed to load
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
        // load must rebuild the buttons before touches arrive, since the touch handlers do not
        // check for null.
        background = null;
        tickedButton = null;
        untickedButton = null;
        tickOnUp = null;
        tickOnDown = null;
        tickOffUp = null;
        tickOffDown = null;
    }

    @Override
    public void update() {
        // Null checks cover a failed image load and the time after release.
        if (tickedButton != null) {
            tickedButton.tick();
        }
        if (untickedButton != null) {
            untickedButton.tick();
        }
    }

    @Override
    public void touchDown(int zone, int x, int y) {
        // Both buttons get every touch; each one is given the position (x, y).
        tickedButton.onTouchDown(x, y);
        untickedButton.onTouchDown(x, y);
    }

    @Override
    public void touchMove(int x, int y) {
        tickedButton.onTouchMove(x, y);
        untickedButton.onTouchMove(x, y);
    }

    @Override
    public void touchUp(int zone, int x, int y) {
        tickedButton.onTouchUp(x, y);
        untickedButton.onTouchUp(x, y);
    }

    @Override
    public void paint(j g2) {
        g2.a(background, 0, 0, 20);
        if (tickedButton != null) {
            tickedButton.draw(g2);
        }
        if (untickedButton != null) {
            untickedButton.draw(g2);
        }
    }
}
