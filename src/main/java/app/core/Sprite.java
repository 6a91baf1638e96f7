package app.core;

import android.j;
import app.assets.ScreenConfig;

/**
 * Sprite base class with previous and next links
 */
public class Sprite {
    /** Reference to sound manager */
    public SoundManager sound = SoundManager.instance;
	/** Current sound ID */
	public short soundId = 0;
	
	/** Target width */
	public int targetWidth = ScreenConfig.SCREEN_SIZE[0];
	/** Target height */
	public int targetHeight = ScreenConfig.SCREEN_SIZE[1];
	/** X offset */
	public int offsetX = 0;
	/** Y offset */
	public int offsetY = 0;
	/** Draw width */
	public int drawWidth = 0;
	/** Draw height */
	public int drawHeight = 0;
	/** Reserved height */
	private int reservedHeight = 0;
	
	/** Previous sprite in navigation chain */
	public Sprite prev = null;
	/** Next sprite in navigation chain */
	public Sprite next = null;
	
	public void paint(j g)
	{
	}
	
	public void load()
	{
	}
	
	public void touchMove(int x, int y)
	{
	}
	
	public void touchDown(int zone, int x, int y)
	{
	}
	
	public void drawRect(int x, int y, int type, int col, int offType, int objType)
	{
	}
	
	public void switchScreen(short id)
	{
		GameCore.instance.switchScreen(id, false);
	}
	
	public void release()
	{
	}
	
	public void onKey(int keyCode)
	{
	}
	
	public void touchUp(int zone, int x, int y)
	{
	}
	
	public void pushScreen(short id)
	{
		GameCore.instance.switchScreen(id,true);
	}
	
	public void update()
	{
	}
	
	public void onTick(int dt)
	{
	}

	/**
	 * Calculate layout for game area
	 * @param w Target width
	 * @param h Target height
	 * @param blankHeight Height to reserve for UI
	 */
	public void layout(int w, int h, int blankHeight)
	{    
		// The arguments are kept so relayout can repeat the calculation with the same values.
		reservedHeight = blankHeight;
		
		targetWidth = w;
		targetHeight = h;
	    
	    // Calculate draw width and offset
	    if (GameCore.viewWidth > w)
	    {
	    	drawWidth = w;
	        // Wider screens centre the content: offsetX is half the spare width, e.g. viewWidth
	        // 480 and w 400 give 40.
	        offsetX = (GameCore.viewWidth - w) >> 1;
	    }
	    else
	    {
	        drawWidth = GameCore.viewWidth;
	        offsetX = 0;
	    }
	    
	    // Calculate draw height and offset
	    if (GameCore.viewHeight  - reservedHeight > h)
	    {
	        // reservedHeight is taken off the available height first; e.g. viewHeight 800,
	        // reserved 100, h 600 give offsetY 50.
	        drawHeight = h;
	        offsetY = (GameCore.viewHeight - reservedHeight - h) / 2;
	    }
	    else
	    {
	        // When space is short, drawHeight shrinks to what is left after the reserve and no
	        // offset is applied.
	        drawHeight = GameCore.viewHeight - reservedHeight;
	        offsetY = 0;
	    }
	}
	
	public void onDraw(int canvas, int col, int row)
	{
	}
	
	public void addTouchZones()
	{
	}
	
	/** Navigate to previous sprite in chain */
	public void goBack()
	{
        // Does nothing on the first sprite of the chain, where prev is null.
        if (prev != null)
        {		
        	GameCore.instance.changeScreen(prev, false);
        }
	}

	public void muteMusic()
	{
        GameBase.instance.setMuted(true);
        
	}
	
	/**
	 * Recalculates the layout with the last used parameters.
	 */
	protected void relayout()
	{
		layout(targetWidth, targetHeight, reservedHeight);
	}
	
	public void onShow()
	{	
	}
}
