/*
 * Game-over screen. setTargetScore records the final score and a step, and paint counts the shown
 * number up toward it while drawing the best score and five buttons. load builds each TouchButton
 * from an up and a down image, a position and an action object that keeps this screen; update
 * ticks them, and the three touch handlers pass every touch to all five. The best score lives in
 * Settings and is saved here when beaten. load must run before touches arrive, and setTargetScore
 * before the count-up starts.
 */
package app.screen;

import java.io.IOException;
import android.j;
import android.k;
import core.ButtonListener;
import app.core.Sprite;
import ui.TouchButton;

/**
 * End-game screen showing the score with a counting animation,
 * the best score, and buttons for share, replay, menu, rank, and rate.
 */
public class EndgameScreen extends Sprite {

    k background;

    // Share button images
    k shareImageUp;
    k shareImageDown;

    // Score display
    public int score;
    /**
     * Value drawn this frame; setTargetScore sets it to 0 and paint grows it toward score.
     */
    int displayedScore;
    /**
     * Amount added to displayedScore per paint call; setTargetScore keeps it at least 1.
     */
    int scoreStep;

    private k replayImageUp;
    private k replayImageDown;
    private k menuImageUp;
    private k menuImageDown;
    private k rankImageUp;
    private k rankImageDown;
    private k rateImageUp;
    private k rateImageDown;

    private TouchButton shareButton;
    private TouchButton replayButton;
    private TouchButton menuButton;
    private TouchButton rankButton;
    private TouchButton rateButton;

    @Override
    public void load() {
        ButtonListener share = new ShareAction(this);
        ButtonListener replay = new ReplayAction(this);
        ButtonListener menu = new MenuAction(this);
        ButtonListener rank = new RankAction(this);
        ButtonListener rate = new RateAction(this);
        try {
            // One IOException ends the whole block, so every image and button after the failing
            // load stays null; update and paint skip null buttons.
            background = k.b("/endgame.jpg");

            shareImageUp = k.b("/fb1.png");
            shareImageDown = k.b("/fb2.png");
            shareButton = new TouchButton(shareImageUp, shareImageDown, 240, 480, share);

            replayImageUp = k.b("/replay1.png");
            replayImageDown = k.b("/replay2.png");
            replayButton = new TouchButton(replayImageUp, replayImageDown, 390, 480, replay);

            menuImageUp = k.b("/menu0.png");
            menuImageDown = k.b("/menu1.png");
            menuButton = new TouchButton(menuImageUp, menuImageDown, 90, 480, menu);

            rankImageUp = k.b("/rank0.png");
            rankImageDown = k.b("/rank1.png");
            rankButton = new TouchButton(rankImageUp, rankImageDown, 362, 732, rank);

            rateImageUp = k.b("/rate1.png");
            rateImageDown = k.b("/rate2.png");
            rateButton = new TouchButton(rateImageUp, rateImageDown, 130, 732, rate);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKey(int keyCode) {
        // Key code 20 leaves the screen through goBack.
        if (keyCode == 20) {
            goBack();
        }
    }

    public void setTargetScore(int score) {
        this.score = score;
        this.displayedScore = 0;
        // A tenth of the score, at least 1. Score 37 gives step 3, so paint shows 0, 3, ... 36 and
        // then clamps to 37 on the thirteenth step. Score 5 gives 0, which is raised to 1.
        this.scoreStep = score / 10;
        if (this.scoreStep <= 0) {
            this.scoreStep = 1;
        }
        android.a_2.f.a(this.score);

        // Only a strictly higher score replaces and saves the best; a tie leaves Settings
        // untouched.
        if (Settings.bestScore < this.score) {
            Settings.bestScore = this.score;
            Settings.save();
        }
    }

    @Override
    public void release() {
        // Drops the image and button references. The touch handlers use the buttons without null
        // checks, so load must run again first.
        background = null;
        shareButton = null;
        shareImageUp = null;
        shareImageDown = null;
        replayImageUp = null;
        replayImageDown = null;
        menuImageUp = null;
        menuImageDown = null;
        replayButton = null;
        menuButton = null;
        rankImageUp = null;
        rankImageDown = null;
        rankButton = null;
        rateImageUp = null;
        rateImageDown = null;
        rateButton = null;
    }

    @Override
    public void update() {
        // Null checks cover a failed load and the time after release.
        if (shareButton != null) {
            shareButton.tick();
        }
        if (replayButton != null) {
            replayButton.tick();
        }
        if (menuButton != null) {
            menuButton.tick();
        }
        if (rankButton != null) {
            rankButton.tick();
        }
        if (rateButton != null) {
            rateButton.tick();
        }
    }

    @Override
    public void touchDown(int zone, int x, int y) {
        // Forwards the touch position (x, y) to every button; zone is not used.
        shareButton.onTouchDown(x, y);
        replayButton.onTouchDown(x, y);
        menuButton.onTouchDown(x, y);
        rankButton.onTouchDown(x, y);
        rateButton.onTouchDown(x, y);
    }

    @Override
    public void touchMove(int x, int y) {
        shareButton.onTouchMove(x, y);
        replayButton.onTouchMove(x, y);
        menuButton.onTouchMove(x, y);
        rankButton.onTouchMove(x, y);
        rateButton.onTouchMove(x, y);
    }

    @Override
    public void touchUp(int zone, int x, int y) {
        shareButton.onTouchUp(x, y);
        replayButton.onTouchUp(x, y);
        menuButton.onTouchUp(x, y);
        rankButton.onTouchUp(x, y);
        rateButton.onTouchUp(x, y);
    }

    @Override
    public void paint(j g2) {
        // Background
        g2.a(background, 0, 0, 20);

        // Score number (large) - dark grey
        android.i_2.b.setColor(0xff404040);
        android.i_2.b.setTextSize(48);
        // The number is drawn before the step below, so a frame shows the previous value and the
        // final value first appears one paint after it is reached. The count-up speed follows
        // paint calls, not update.
        g2.a("" + displayedScore, 240, 240, 20);

        // Animate score count-up
        if (displayedScore < score) {
            displayedScore += scoreStep;
            // Clamps a step that overshoots, so 36 + 3 with score 37 stops at 37.
            if (displayedScore > score) {
                displayedScore = score;
            }
        }

        // Best score
        android.i_2.b.setColor(0xfff2efdc);
        android.i_2.b.setTextSize(24);
        // Read from Settings each frame, so it already includes a new record stored by
        // setTargetScore.
        g2.a("" + Settings.bestScore, 270, 367, 20);

        // Buttons
        if (shareButton != null) {
            shareButton.draw(g2);
        }
        if (replayButton != null) {
            replayButton.draw(g2);
        }
        if (menuButton != null) {
            menuButton.draw(g2);
        }
        if (rankButton != null) {
            rankButton.draw(g2);
        }
        if (rateButton != null) {
            rateButton.draw(g2);
        }
    }
}
