/*
 * Gives the game its platform actions through the static instance f, which GameBase sets. These
 * are one-shot sounds from assets, leaderboard calls, and a share intent that carries the score
 * a(int) last stored.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import leaderboard.Leaderboard;

/**
 * Platform services: plays sounds, submits and shows scores on the online leaderboard, and shares
 * the score.
 */
public class a_2 {
    public static a_2 f;

    private final Activity activity;
    /** The last score submitted, which b shares. */
    private int score;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Plays a sound asset once. */
    public void a(String file) {
        try {
            AssetFileDescriptor d = activity.getAssets().openFd(file);
            MediaPlayer m = new MediaPlayer();
            m.setDataSource(d.getFileDescriptor(), d.getStartOffset(), d.getLength());
            // The player holds its own data source once setDataSource returns, so the asset
            // descriptor can be closed here.
            d.close();
            // Each call makes a new player, and releasing it on completion frees it without the
            // caller keeping a reference.
            m.setOnCompletionListener(MediaPlayer::release);
            m.prepare();
            m.start();
        } catch (Exception e) {
            // A missing or unplayable asset is only logged, so the game goes on without the sound.
            e.printStackTrace();
        }
    }

    /** Submits a score to the leaderboard. */
    public void a(int score) {
        this.score = score;
        Leaderboard.submit(score);
    }

    /** Shows the leaderboard. */
    public void a() {
        Leaderboard.show(activity);
    }

    /** Shares the last score through the system's chooser. */
    public void b() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "I scored " + score + " in Number Tiles!");
        activity.startActivity(Intent.createChooser(send, "Share your score"));
    }
}
