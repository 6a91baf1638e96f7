/*
 * Keeps the screens in an array indexed by id, with slot 0 unused, and one current screen; every
 * change goes through changeScreen. A self-reposting Runnable ticks the current screen every FRAME
 * ms and asks for a repaint. Drawing and touches are shifted by that screen's offsets.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.j;
import android.view.MotionEvent;
import android.view.View;
import app.assets.ScreenConfig;
import app.screen.EndgameScreen;
import app.screen.GameScreen;
import app.screen.MenuScreen;
import app.screen.OptionScreen;
import app.screen.PauseScreen;

/**
 * The game view. It keeps the screens by id (1 menu, 2 pause, 3 game, 4 end, 5 options), runs
 * the frame loop on the UI thread and hands paint, touches and screen changes to the current
 * screen.
 */
public class GameCore extends View implements Runnable {

    /** Milliseconds a frame */
    public static final int FRAME = 33;

    public static GameCore instance = null;
    /** View width, which Sprite.layout centres the screens in */
    public static int viewWidth = 0;
    /** View height */
    public static int viewHeight = 0;

    public Sprite currentScreen = null;
    private final Sprite[] screens;

    public GameCore(Context context) {
        super(context);
        instance = this;
        screens = new Sprite[] { null, new MenuScreen(), new PauseScreen(), new GameScreen(3),
                new EndgameScreen(), new OptionScreen() };
        switchScreen((short) 1, false);
        post(this);
    }

    /**
     * Shows the screen with that id, loaded. With keepPrev the current screen becomes its prev, to
     * be resumed as it is; otherwise screens go back to the menu.
     */
    public void switchScreen(short id, boolean keepPrev) {
        Sprite screen = screens[id];
        // A screen opened without keepPrev gets the menu as its prev, so the menu is not released
        // by the change; the menu itself gets no prev.
        screen.prev = keepPrev ? currentScreen : id == 1 ? null : screens[1];
        changeScreen(screen, true);
    }

    /**
     * Makes the screen current at once. The one it replaces is released unless it is the new
     * one's prev.
     */
    public void changeScreen(Sprite screen, boolean load) {
        // Skipping the prev leaves a screen that will be returned to, such as the game under the
        // pause screen, unreleased.
        if (currentScreen != null && currentScreen != screen.prev) {
            currentScreen.release();
        }
        // The old screen's regions are cleared before the new one adds its own, so stale zones
        // never catch touches.
        TouchRegions.removeAllRegions();
        if (load) {
            screen.load();
        }
        screen.addTouchZones();
        screen.layout(ScreenConfig.SCREEN_SIZE[0], ScreenConfig.SCREEN_SIZE[1], 0);
        currentScreen = screen;
    }

    /** One frame: the current screen's tick, then a repaint. */
    @Override
    public void run() {
        currentScreen.update();
        invalidate();
        // Reposting after each frame keeps the loop going; 33 ms gives about 30 frames a second.
        postDelayed(this, FRAME);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(currentScreen.offsetX, currentScreen.offsetY);
        currentScreen.paint(new j(canvas));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        currentScreen.relayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches arrive in view pixels, and subtracting the offsets puts them in the coordinates
        // that the screen and its regions use.
        int x = (int) event.getX() - currentScreen.offsetX;
        int y = (int) event.getY() - currentScreen.offsetY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentScreen.touchDown(TouchRegions.findRegion(x, y), x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                currentScreen.touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                currentScreen.touchUp(TouchRegions.findRegion(x, y), x, y);
                break;
        }
        // Returning true for every event keeps the move and up events of a gesture coming to this
        // view.
        return true;
    }
}
