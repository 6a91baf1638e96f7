/*
 * Plays the game end to end under Robolectric on a 480 by 800 mdpi display. start builds GameBase
 * with fresh statics, a seeded random and a media player shadow that records each sound source.
 * The helpers tap the view, press keys on the activity and advance the main looper by whole
 * frames.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.i_2;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.core.GameBase;
import app.core.GameCore;
import app.core.SoundManager;
import app.core.Sprite;
import app.core.TextStyle;
import app.tiles.NumberTile;
import app.util.GameRandom;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs, played through GameBase and GameCore as a player would: touches on the view, keys on
 * the activity and frames of the game loop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

    /** Every sound file the media player was handed. */
    final List<Object> sounds = new ArrayList<>();
    GameBase game;

    @Before
    public void start() {
        // Settings are statics that outlive a test, so each test starts from the defaults.
        Settings.alternateTheme = false;
        Settings.soundEnabled = true;
        Settings.bestScore = 0;
        // Seed 7 makes the tile digits the same on every run.
        GameRandom.random = new Random(7);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            // Each source is recorded and given a 10 ms duration with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(10, 0);
        });
        // setup runs onCreate and the rest of the start, so GameCore exists with the menu current.
        game = Robolectric.buildActivity(GameBase.class).setup().get();
    }

    static Sprite screen() {
        return GameCore.instance.currentScreen;
    }

    static void frames(int n) {
        // Idling the looper for n × 33 ms runs the n frame callbacks that GameCore posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameCore.FRAME * (long) n));
    }

    static void touch(int action, int x, int y) {
        GameCore.instance.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps, then gives a button the frames it takes to run its action. */
    static void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(3);
    }

    void key(int code) {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** Taps keypad zone 1 to 12. */
    static void zone(int z) {
        // Three columns 157 apart from x 82 and four rows 85 apart from y 499; zone 12 is column
        // 2, row 3, at (396, 754).
        tap(82 + 157 * ((z - 1) % 3), 499 + 85 * ((z - 1) / 3));
    }

    /** The zone of a digit in the keypad layout that is set. */
    static int zoneOf(char digit) {
        int n = digit - '0';
        if (n == 0) {
            // The zero key is zone 10 in the default layout and zone 11 in the alternate one.
            return Settings.alternateTheme ? 11 : 10;
        }
        // The alternate layout puts n at zone n. The default keeps 4 to 6 in the middle row and
        // swaps the others, so 7 goes to zone 1 and 2 to zone 8.
        return Settings.alternateTheme || (n > 3 && n < 7) ? n : n > 6 ? n - 6 : n + 6;
    }

    /** Plays from the menu until the first tile has spawned. */
    static GameScreen round() {
        tap(240, 400);
        frames(90);
        return (GameScreen) screen();
    }

    static void solve(GameScreen round) {
        // Types each digit of the oldest tile, then zone 12 confirms.
        for (char digit : round.fallingBlocks.get(0).getDigits()) {
            zone(zoneOf(digit));
        }
        zone(12);
    }

    @Test
    public void startShowsTheMenuWhosePlayAndOptionsOpenTheirScreens() {
        assertTrue(screen() instanceof MenuScreen);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        GameCore.instance.draw(new Canvas(shot));
        // A fixed pixel of the rendered menu must have this exact colour.
        assertEquals(0xff27ae60, shot.getPixel(130, 400));
        tap(240, 520);
        assertTrue(screen() instanceof OptionScreen);
        key(20);
        assertTrue(screen() instanceof MenuScreen);
        tap(240, 400);
        assertTrue(screen() instanceof GameScreen);
    }

    @Test
    public void keypadRevealsDigitsInBothLayoutsAndConfirmScoresASolvedTile() {
        for (boolean alternate : new boolean[] { false, true }) {
            Settings.alternateTheme = alternate;
            GameScreen round = round();
            NumberTile tile = round.fallingBlocks.get(0);
            char[] digits = tile.getDigits();
            for (int i = 0; i < digits.length - 1; i++) {
                zone(zoneOf(digits[i]));
            }
            // With one digit still missing, the tile is still falling.
            assertTrue(tile.getY() > 0);
            touch(MotionEvent.ACTION_DOWN, 396, 754);
            // Holding zone 12 marks its key, index 11, as pressed until the finger lifts.
            assertTrue(round.keyPressed[11]);
            touch(MotionEvent.ACTION_UP, 396, 754);
            assertFalse(round.keyPressed[11]);
            assertEquals(0, round.score);

            zone(zoneOf(digits[digits.length - 1]));
            zone(12);
            assertEquals(1, round.score);
            assertFalse(round.fallingBlocks.contains(tile));
            // Solving adds one effect, which is gone 130 frames later.
            assertEquals(1, round.effects.size());
            frames(130);
            assertTrue(round.effects.isEmpty());
            // Key 20 pauses the round, and the tap at (90, 408) must land on the menu for the next
            // pass's round().
            key(20);
            tap(90, 408);
        }
    }

    @Test
    public void pauseResumesTheSameRoundAndSwitchesSoundOffAndOn() {
        GameScreen round = round();
        NumberTile tile = round.fallingBlocks.get(0);
        // In the default layout, zone 11 opens the pause screen.
        zone(11);
        assertTrue(screen() instanceof PauseScreen);
        int y = tile.getY();
        frames(10);
        assertEquals(y, tile.getY());
        tap(390, 408);
        // Same round and same tile, so resuming did not reload the game.
        assertSame(round, screen());
        assertSame(tile, round.fallingBlocks.get(0));

        key(20);
        assertTrue(screen() instanceof PauseScreen);
        // The middle pause button toggles sound and saves it: memory is reset to true and load
        // still reads false from the store.
        tap(240, 408);
        assertFalse(Settings.soundEnabled);
        Settings.soundEnabled = true;
        Settings.load();
        assertFalse(Settings.soundEnabled);
        tap(240, 408);
        Settings.load();
        assertTrue(Settings.soundEnabled);
    }

    @Test
    public void lostRoundShowsTheScoreSavesANewBestAndOffersItsButtons() {
        GameScreen round = round();
        solve(round);
        // With only the first tile solved, the round is lost within 250 frames.
        frames(250);
        assertTrue(screen() instanceof EndgameScreen);
        assertEquals(1, ((EndgameScreen) screen()).score);
        Settings.bestScore = 0;
        Settings.load();
        // The new best of 1 was saved, since load restores it after the reset to 0.
        assertEquals(1, Settings.bestScore);

        tap(240, 480);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("1"));
        tap(130, 732);
        Intent rate = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=app.game", rate.getDataString());
        tap(362, 732);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));

        tap(390, 480);
        round = (GameScreen) screen();
        assertEquals(0, round.score);
        frames(90);
        solve(round);
        File saved = new File(game.getFilesDir(), "settings.rs");
        // Deleting the saved file shows whether the next loss writes it again.
        assertTrue(saved.delete());
        frames(250);
        assertTrue(screen() instanceof EndgameScreen);
        // A score of 1 does not beat the best of 1, so nothing is saved.
        assertFalse(saved.exists());
        tap(90, 480);
        assertTrue(screen() instanceof MenuScreen);
    }

    @Test
    public void optionsSetTheThemeSaveItAndGoBackToTheMenu() {
        tap(240, 520);
        // (140, 430) picks the alternate theme, saves it and returns to the menu; (340, 430) picks
        // the default.
        tap(140, 430);
        assertTrue(screen() instanceof MenuScreen);
        Settings.alternateTheme = false;
        Settings.load();
        assertTrue(Settings.alternateTheme);
        tap(240, 520);
        tap(340, 430);
        assertTrue(screen() instanceof MenuScreen);
        Settings.load();
        assertFalse(Settings.alternateTheme);
    }

    @Test
    public void settingsAndBestScoreComeBackAfterARestart() {
        Settings.alternateTheme = true;
        Settings.soundEnabled = false;
        Settings.bestScore = 12;
        Settings.save();
        // start resets the statics before a new activity loads them, so the values must come from
        // the store.
        start();
        assertTrue(Settings.alternateTheme);
        assertFalse(Settings.soundEnabled);
        assertEquals(12, Settings.bestScore);
    }

    @Test
    public void clicksPlayOnlyWhileSoundIsOnAndPlayersAreLoadedAndReleased() {
        tap(240, 520);
        assertEquals(1, sounds.size());
        SoundManager.instance.setEnabled(false);
        tap(140, 430);
        // With sound off, the click hands no source to the media player.
        assertEquals(1, sounds.size());

        SoundManager sound = SoundManager.instance;
        sound.setEnabled(true);
        sounds.clear();
        sound.select(1, 1);
        // After the clear, the first select gives two sources and a repeat only one more; after
        // releaseAll it gives two again.
        assertEquals(2, sounds.size());
        sound.select(1, 1);
        assertEquals(3, sounds.size());
        sound.releaseAll();
        sound.select(1, 1);
        assertEquals(5, sounds.size());
    }

    @Test
    public void textIsDrawnInTheFontAsset() {
        Paint asset = new Paint(i_2.b);
        asset.setTypeface(new TextStyle("font/MyriadPro_Regular.otf", 20).regularTypeface);
        Paint plain = new Paint(i_2.b);
        plain.setTypeface(Typeface.DEFAULT);
        // Equal widths with the asset font and different widths with the default show that
        // onCreate set the font on i_2.b.
        assertEquals(asset.measureText("0123456789"), i_2.b.measureText("0123456789"), 0.01);
        assertNotEquals(plain.measureText("0123456789"), i_2.b.measureText("0123456789"), 0.01);
    }

    /** Calls spawnBlocks until a tile comes, and returns how many calls that took. */
    static int callsToSpawn(GameScreen round) {
        int tiles = round.fallingBlocks.size();
        int calls = 0;
        while (round.fallingBlocks.size() == tiles) {
            round.spawnBlocks();
            calls++;
        }
        return calls;
    }

    @Test
    public void spawnIntervalFallsByFiveToThirtyAndScoreBringsLongerTiles() {
        GameScreen round = round();
        callsToSpawn(round);
        for (int interval = 80; interval >= 25; interval -= 5) {
            // The interval starts at 80 and drops by 5 per tile but never below 30: 80, 75, ...,
            // 30, 30.
            assertEquals(Math.max(interval, 30), callsToSpawn(round));
        }
        round.score = 101;
        callsToSpawn(round);
        // Past score 100, a new tile has at least four digits.
        assertTrue(round.fallingBlocks.lastElement().getDigits().length >= 4);
        round.score = 151;
        // With score 151 the next tile waits 11 × 30 = 330 calls, and the one after is back to 30.
        assertEquals(11 * 30, callsToSpawn(round));
        assertEquals(30, callsToSpawn(round));
    }

    @Test
    public void endScreenCountsUpInTenthsWithoutOvershooting() {
        GameCore.instance.switchScreen((short) 4, false);
        EndgameScreen end = (EndgameScreen) screen();
        end.setTargetScore(57);
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 11; i++) {
            GameCore.instance.draw(canvas);
        }
        // Each draw adds 57 / 10 = 5 in integer division, so 11 draws reach 55.
        assertEquals(55, end.displayedScore);
        GameCore.instance.draw(canvas);
        GameCore.instance.draw(canvas);
        // The next step would pass 57, so the count stops at 57 and stays there.
        assertEquals(57, end.displayedScore);
    }
}
