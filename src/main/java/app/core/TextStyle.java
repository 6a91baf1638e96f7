package app.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.v;

/**
 * Text styling definitions for drawing
 */
public class TextStyle 
{
	/**
	 * Static, so every style shares one Paint and whatever settings were last applied to it.
	 */
	public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    /** Alignment mode */
    public int alignment = 0;
    /** Small text size */
    public static int smallSize = 18;
    /** Large text size */
    public static int largeSize = 20;
    
    /** Text color */
    public int textColor = Color.BLACK;	
    /** Stroke color */
    public int strokeColor = Color.BLACK;
    /** Whether style is enabled */
    public boolean enabled = true;
    /** Primary typeface */
	public Typeface regularTypeface = Typeface.createFromAsset(v.a.getAssets(), "font/MyriadPro_Regular.otf");
	/** Secondary typeface */
	public Typeface secondaryTypeface = Typeface.createFromAsset(v.a.getAssets(), "font/MyriadPro_Regular.otf");
	/** Text size */
	public int size;

	/**
	 * Create text style with size
	 * @param fontPath unused
	 * @param size Text size
	 */
	public TextStyle(String fontPath, int size) {
		// Whatever fontPath is, each instance loads both typefaces from the same asset file when
		// it is constructed.
		this.size = size;
	}
}
