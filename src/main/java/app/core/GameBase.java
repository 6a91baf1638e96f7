/*
 * Starts the game in a fixed order: v.a and a_2.f first, then the saved settings, then the sound
 * manager with the saved sound flag, then the text font, and last the GameCore view, whose
 * constructor loads the menu. Keys pass through to GameCore's current screen.
 */
package app.core;

import android.a_2;
import android.app.Activity;
import android.content.Intent;
import android.i_2;
import android.net.Uri;
import android.os.Bundle;
import android.v;
import android.view.KeyEvent;
import app.screen.Settings;

/**
 * The launcher activity: sets up the platform layer, settings and sound, then shows the game
 * view.
 */
public class GameBase extends Activity {

    public static GameBase instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        v.a = this;
        a_2.f = new a_2(this);
        // Read before the sound manager is set up, so the saved sound flag takes effect.
        Settings.load();
        SoundManager.instance = new SoundManager();
        SoundManager.instance.setEnabled(Settings.soundEnabled);
        i_2.b.setTypeface(new TextStyle("font/MyriadPro_Regular.otf", TextStyle.largeSize).regularTypeface);
        setContentView(new GameCore(this));
    }

    /** Keys go to the current screen, then on as usual, so Back still leaves the game. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        GameCore.instance.currentScreen.onKey(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    public void setMuted(boolean muted) {
        SoundManager.instance.setEnabled(!muted);
    }

    /** Opens this app's page in the store. */
    public void rateApp() {
        // Builds a market URI from the app's package, such as details?id=app.game under the tests.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
