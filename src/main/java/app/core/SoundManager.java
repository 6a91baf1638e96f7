package app.core;

import android.annotation.SuppressLint;
import android.p;
import android.q;
import android.r;
import app.assets.SoundBank;

import java.io.IOException;

/**
 * Manages sound playback for the game
 */
public class SoundManager
{
    // Singleton instance
    public static SoundManager instance = null;
    
    /** Array of sound players */
    private r[] players = null;
    /** Sound enabled flag */
    private boolean enabled = false;
    
    /** Volume */
    private int volume = 100;
    
    /** Current sound index */
    private int currentIndex = -1;
    
    /** Loop count */
    private int loopCount = 1;
    
    /** Constructor */
    public SoundManager()
    {
    	// One player slot per SoundBank entry; a null slot means that sound is not loaded.
    	players = new r[SoundBank.SOUND_COUNT];
    }
    
    /** Play current sound based on enabled state */
    public void playCurrent()
    {
    	if (!enabled)
    		return;
    	
        // An index of -1 or out of range means nothing was selected, so nothing plays.
        if (currentIndex >= 0 && currentIndex < SoundBank.SOUND_COUNT)
        {
            // An unloaded sound goes through select, which loads it before starting.
            if (players[currentIndex] == null)
            	select(currentIndex, loopCount);
            else
            	play(currentIndex);
        }
    }
    
    /** Play sound at specified index */
    public void play(int idx)
    {
        if (!enabled)
            return;
        
        android.a_2.f.a(SoundBank.SOUND_FILES[idx]);
    }
    
    /** Load sound at specified index with loop count */
    @SuppressLint("DefaultLocale")
	public void loadSound(int idx, int loops)
    {
        try
        {
            // An existing player in this slot is released first; errors there are only printed so
            // the reload still goes ahead.
            if (players[idx] != null)
            {
            	try
            	{
	                if (players[idx].a() == 0)
	                    players[idx].e();
	            
	                if (players[idx].a() == 2)
	                	players[idx].g();
	            
	                if (players[idx].a() == 1 || 
	                    players[idx].a() == 3)
	                	players[idx].f();
            	}
            	catch( Exception e ){
            		e.printStackTrace();
            	}
                
                // The slot is cleared even if shutting the old player down threw.
                players[idx] = null;
                System.gc();
            }//end if (players[idx] != null)


            String filename = SoundBank.SOUND_FILES[idx];
			String fileType = "audio/x-wav";
            // The type comes from the last three characters, lowercased; unknown extensions keep
            // "audio/x-wav", and names under three characters throw.
            String ext = filename.substring(filename.length() - 3).toLowerCase();
            if (ext.equals("mid"))
            {
            	fileType = "audio/midi";
            }
            else if (ext.equals("mmf"))
            {
            	fileType = "audio/x-smaf";
            }
            else if (ext.equals("wav"))
            {
            	fileType = "audio/x-wav";
            }
            else if(ext.equals("mp3"))
            {
            	fileType = "audio/mpeg";
            }
            
            players[idx] = p.a(filename, fileType);
            if (players[idx].a() != 1)
                players[idx].c();

            if (players[idx].a() != 2)
                players[idx].b();

            players[idx].a("VolumeControl").a(volume);
            // The loop count comes from the caller, which can differ from the stored loopCount.
            players[idx].a(loops);
        }//end try
        catch(q me)
        {
            me.printStackTrace();
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }
    }//end public void loadSound(int idx, int loops)
    
    /** Set sound enabled state */
    public void setEnabled(boolean enable)
    {
    	enabled = enable;
    }
    
    /** Stop all sounds from playing */
    public void stop()
    {
        for (int i = 0; i < SoundBank.SOUND_COUNT; i++)
        	stop(i);
    }
    
    /** Stop sound at specified index */
    public void stop(int idx)
    {
        try
        {
            if (players[idx] != null)
                players[idx].e();
        }
        catch(q me)
        {
            me.printStackTrace();
        }
    }
    
    /** Select and prepare sound for playback */
    public void select(int idx, int loops)
    {
    	// Index and loops are kept even while disabled, so playCurrent can start the sound once
    	// enabled.
    	currentIndex = idx;
    	loopCount = loops;
    	
    	if (!enabled)
    		return;
    	
        // Loading and starting happen only when isLoaded is false.
        if (!isLoaded(idx))
        {
            if (players[idx] == null)
            	loadSound(idx, loops);
            
            play(idx);
        }
    }

    /** Release all sound resources */
    public void releaseAll()
    {        
    	try
    	{
            // An exception from one player ends the loop; later slots keep their players.
            for (int i = 0; i < SoundBank.SOUND_COUNT; i++)
            {
                if (players[i] != null)
                {
                    players[i].e();
                    players[i].f();
                    players[i] = null;
                }
            }
            
            System.gc();
    	}//end try
    	catch(q me)
    	{
    		me.printStackTrace();
    	}//end catch(q me)
    }//end public void releaseAll()
    
    /** Check if the player at index exists and is in state 0 */
    public boolean isLoaded(int idx)
    {
    	return (players[idx] != null && players[idx].a() == 0);
    }
}
