package leaderboard;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the online leaderboard, a sign-in service that is not rebuilt here: it keeps the
 * scores submitted while the game runs and shows them, best first, in a Toast.
 */
public class Leaderboard {
    static final List<Integer> scores = new ArrayList<>();

    public static void submit(int score) {
        scores.add(score);
        scores.sort(Collections.reverseOrder());
    }

    public static void show(Context context) {
        Toast.makeText(context, "Leaderboard: " + scores, Toast.LENGTH_LONG).show();
    }
}
