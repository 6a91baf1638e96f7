/*
 * Shared Random; tests swap in a seeded one so that tiles repeat.
 */
package app.util;

import java.util.Random;

/**
 * The one random source the tiles draw from.
 */
public class GameRandom {
    public static Random random = new Random();
}
