package android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * J2ME-style player over Android's media player. States: 0 started, 1 realized, 2 prefetched,
 * 3 new, -1 closed.
 */
public class r {
    private final AssetFileDescriptor file;
    MediaPlayer m;
    private int state = 3;

    r(AssetFileDescriptor file) {
        this.file = file;
    }

    public int a() {
        return state;
    }

    /** Realize: a media player for the file. */
    public void c() throws q {
        try {
            m = new MediaPlayer();
            m.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
        } catch (Exception e) {
            throw new q(e);
        }
        state = 1;
    }

    /** Prefetch: prepares the media player. */
    public void b() throws q {
        try {
            m.prepare();
        } catch (Exception e) {
            throw new q(e);
        }
        state = 2;
    }

    /** Stop: a started player pauses and goes back to prefetched. */
    public void e() throws q {
        if (state == 0) {
            m.pause();
            state = 2;
        }
    }

    /** Deallocate: back to realized, to be prepared again. */
    public void g() {
        m.stop();
        state = 1;
    }

    /** Close: frees the media player. */
    public void f() {
        if (m != null) {
            m.release();
        }
        state = -1;
    }

    /** The player's only control, "VolumeControl". */
    public s a(String name) {
        return new s(this);
    }

    /** Loop count: -1 loops for ever, any other count plays once. */
    public void a(int count) {
        m.setLooping(count == -1);
    }
}
