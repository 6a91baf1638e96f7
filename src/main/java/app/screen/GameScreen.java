/*
 * Runs the falling-tile round. update spawns tiles on a timer, moves each one, removes finished
 * tiles with an explosion effect and ends the round when any tile reaches the bottom. The twelve
 * touch zones form a 3x4 keypad: touchDown marks a zone for the highlight in paint, and touchUp
 * clears all marks and sends a digit, a pause or a confirm to the oldest tile, index 0. A solved
 * tile scores one point, and the score also drives the spawn rules. load resets all state and must
 * run before update or touches.
 */
package app.screen;

import java.io.IOException;
import java.util.Vector;
import android.j;
import android.k;
import app.config.Config;
import app.core.GameCore;
import app.core.Sprite;
import app.core.TouchRegions;
import app.effects.Explosion;
import app.tiles.NumberTile;

public class GameScreen extends Sprite {

    k background;
    /**
     * Index is zone - 1 for zones 1..12; used only for the pressed highlight.
     */
    boolean[] keyPressed;
    Vector<NumberTile> fallingBlocks;
    int score;
    float fallSpeed;
    /**
     * Ticks since the last spawn; a spawn happens when it reaches spawnInterval.
     */
    int spawnCounter;
    int spawnInterval;
    /**
     * Counts spawn intervals spent waiting above score 150; at ten, bonusActive turns on.
     */
    int bonusWait;
    boolean bonusActive;
    Vector<Explosion> effects;

    /**
     * All state is set up in load, not here.
     */
    public GameScreen(int screenType) {
    }

    @Override
    public void load() {
        try {
            // alternateTheme picks the background here and also the pad layout in touchUp.
            if (Settings.alternateTheme) {
                background = k.b("/bg_main.jpg");
            } else {
                background = k.b("/casio.jpg");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        keyPressed = new boolean[12];
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
        }
        fallingBlocks = new Vector<>();
        score = 0;
        fallSpeed = 2.0F;
        spawnCounter = 0;
        spawnInterval = 90;
        bonusWait = 0;
        bonusActive = false;
        effects = new Vector<>();
        // This first call only moves spawnCounter to 1, so the first tile arrives on the 89th
        // update, when the counter reaches 90.
        spawnBlocks();
    }

    @Override
    public void touchMove(int x, int y) {
    }

    @Override
    public void touchDown(int zone, int x, int y) {
        // Zones outside 1..12, such as 0, are ignored.
        if (zone > 0 && zone < 13) {
            keyPressed[zone - 1] = true;
        }
    }

    @Override
    public void paint(j g2) {
        g2.b(0xf2efdc);
        g2.a(background, 0, 0, Config.padding);

        // Highlight pressed zones
        for (int i = 0; i < keyPressed.length; i++) {
            if (keyPressed[i]) {
                // Three columns 157 px apart from x 7, four rows 85 px apart from y 459, each
                // 150x80. Example: index 4 is column 1, row 1, at (164, 544). This must match
                // addTouchZones.
                g2.a(157 * (i % 3) + 7, 85 * (i / 3) + 459, 150, 80);
            }
        }

        // Draw falling blocks
        for (int i = fallingBlocks.size() - 1; i >= 0; i--) {
            // Drawn from last to first, so index 0, the tile that receives input, is drawn last.
            fallingBlocks.get(i).draw(g2);
        }

        // Draw explosion effects
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).draw(g2.b());
        }

        // Draw score
        android.i_2.b.setColor(0xff024959);
        g2.a("" + score, 30, 420, 20);
    }

    @Override
    public void release() {
    }

    @Override
    public void onKey(int keyCode) {
        // Key code 20 pauses here, while the other screens use it for goBack.
        if (keyCode == 20) {
            pause();
        }
    }

    public void addEffect(int x, int y) {
        effects.add(new Explosion(200, x, y));
    }

    @Override
    public void touchUp(int zone, int x, int y) {
        // Reset all pressed states
        for (int index = 0; index < keyPressed.length; index++) {
            keyPressed[index] = false;
        }

        // With no tile on screen every zone is ignored, including the pause zone.
        if (fallingBlocks.size() == 0) {
            return;
        }

        NumberTile block = fallingBlocks.get(0);
        // Zones 4..6 and 12 act the same in both layouts. The alternate theme maps the top row to
        // 1-2-3, the third row to 7-8-9, zone 10 to pause and zone 11 to 0. The default maps the
        // top row to 7-8-9, the third row to 1-2-3, zone 10 to 0 and zone 11 to pause.
        switch (zone) {
            case 1:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('1');
                } else {
                    block.matchDigit('7');
                }
                break;
            case 2:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('2');
                } else {
                    block.matchDigit('8');
                }
                break;
            case 3:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('3');
                } else {
                    block.matchDigit('9');
                }
                break;
            case 4:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('4');
                } else {
                    block.matchDigit('4');
                }
                break;
            case 5:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('5');
                } else {
                    block.matchDigit('5');
                }
                break;
            case 6:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('6');
                } else {
                    block.matchDigit('6');
                }
                break;
            case 7:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('7');
                } else {
                    block.matchDigit('1');
                }
                break;
            case 8:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('8');
                } else {
                    block.matchDigit('2');
                }
                break;
            case 9:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('9');
                } else {
                    block.matchDigit('3');
                }
                break;
            case 10:
                sound.play(1);
                if (Settings.alternateTheme) {
                    pause();
                } else {
                    block.matchDigit('0');
                }
                break;
            case 11:
                sound.play(1);
                if (Settings.alternateTheme) {
                    block.matchDigit('0');
                } else {
                    pause();
                }
                break;
            case 12:
                sound.play(1);
                // A solved tile scores and is marked finished; the next update removes it with an
                // effect.
                if (block.isSolved()) {
                    sound.play(0);
                    score++;
                    block.markFinished();
                    if (fallingBlocks.size() == 1) {
                        // If it was the last tile, the counter is set one short of the interval so
                        // the next spawnBlocks call spawns at once. For example, interval 60 sets
                        // 59, and the next update brings it to 60.
                        spawnCounter = spawnInterval - 1;
                    }
                } else {
                    // A wrong confirm plays sound 1 a second time, after the one played above.
                    sound.play(1);
                }
                break;
        }
    }

    @Override
    public void update() {
        // Spawning comes first, so a new tile also falls in the same tick.
        spawnBlocks();

        // Update falling blocks
        for (int i = 0; i < fallingBlocks.size(); i++) {
            NumberTile block = fallingBlocks.get(i);
            block.fall();
            if (block.isFinished()) {
                // Effect x is the tile's x plus half of digit count times size: x 100 with 3
                // digits of size 40 gives 160.
                addEffect(block.getX() + block.getDigits().length * block.getSize() / 2, block.getY());
                // The i-- stops the next tile from being skipped after the removal shifts the
                // Vector.
                fallingBlocks.remove(i--);
            } else if (block.hasReachedBottom()) {
                sound.play(2);
                // The cast needs GameCore.instance.currentScreen to be an EndgameScreen as soon as
                // switchScreen((short) 4) returns.
                this.switchScreen((short) 4);
                ((EndgameScreen) GameCore.instance.currentScreen).setTargetScore(score);
            }
        }

        // Update effects
        for (int i = 0; i < effects.size(); i++) {
            Explosion effect = effects.get(i);
            // An effect that is neither active nor finished stays in the list without updates.
            if (effect.isActive()) {
                effect.update();
            } else if (effect.isFinished()) {
                effects.remove(i--);
            }
        }
    }

    /**
     * Adds a tile every spawnInterval ticks, with the type argument rising with score: 0 up to 50,
     * 1 above 50, 2 above 100. The interval falls by 5 per spawn down to 30 (90, 85, ... reaching
     * 30 after 12 spawns). Above 150 nothing spawns until ten intervals pass; after that
     * bonusActive adds speed 3.0 tiles until the next load.
     */
    public void spawnBlocks() {
        spawnCounter++;
        if (spawnCounter % spawnInterval == 0) {
            spawnCounter = 0;

            // Above 150 the type argument stays 2 and the speed becomes 3.0 once bonusActive is
            // set. The interval below still shrinks on intervals that only wait.
            if (score > 150) {
                if (bonusActive) {
                    fallingBlocks.add(new NumberTile(3.0F, 2));
                } else {
                    bonusWait++;
                    if (bonusWait % 10 == 0) {
                        bonusActive = true;
                        bonusWait = 0;
                    }
                }
            } else if (score > 100) {
                fallingBlocks.add(new NumberTile(fallSpeed, 2));
            } else if (score > 50) {
                fallingBlocks.add(new NumberTile(fallSpeed, 1));
            } else {
                fallingBlocks.add(new NumberTile(fallSpeed, 0));
            }

            spawnInterval -= 5;
            if (spawnInterval < 30) {
                spawnInterval = 30;
            }
        }
    }

    @Override
    public void addTouchZones() {
        // Registers ids 1..12 row by row, with the same geometry as the highlight in paint.
        int zoneIndex = 1;
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                // Example: id 12 is row 3, column 2, at (321, 714), size 150x80.
                TouchRegions.addRegion(zoneIndex, 7 + col * 157, 459 + row * 85, 150, 80);
                zoneIndex++;
            }
        }
    }

    public void pause() {
        // Uses pushScreen, unlike the switchScreen call that ends a round.
        this.pushScreen((short) 2);
    }
}
