package app.core;

import java.util.Vector;

/**
 * Class for managing touch regions
 */
public class TouchRegions 
{
	/** Touch X coordinate */
	public static int touchX;
	/** Touch Y coordinate */
	public static int touchY;
	/** Region width */
	public static int touchWidth;
	/** Region height */
	public static int touchHeight;
	/** Touch pointer events */
	public static int touchPointer;
	/** Touch ID */
	public static int touchId;
	/** Invalid region marker */
	public static int NO_REGION = -1;
	/** Last touch X position */
	public static int lastX = -1;
	/** Last touch Y position */
	public static int lastY = -1;
	/** Touch input enabled */
	public static boolean touchEnabled = false;
	/** Touch repeat count */
	public static int touchCount = 0;
	
	/** Vector of registered regions */
	private static Vector<TouchRegion> regions = new Vector<TouchRegion>();
	
	/**
	 * Find touch region containing coordinates
	 * @param x X coordinate
	 * @param y Y coordinate
	 * @return Region ID or -1 if none found
	 */
	public static int findRegion(int x, int y) 
	{
		if (regions == null)
			return NO_REGION;
		
		for (int i = 0; i < regions.size(); i++) {
			TouchRegion region = regions.elementAt(i);
			// Bounds are inclusive, so x 10 with width 20 matches 10 through 30. On overlap the
			// earliest added region wins.
			if (x >= region.x && x <= region.x + region.width
					&& y >= region.y && y <= region.y + region.height) {
				return region.id;
			}
		}
		
		return NO_REGION;
	}
	
	/** Release the region list */
	public static void clearRegions() 
	{
		// Once null, findRegion returns -1, while addRegion and removeAllRegions need a non-null
		// list.
		regions = null;
	}
	
	/**
	 * Add new touch region
	 * @param id Region ID
	 * @param x X position
	 * @param y Y position
	 * @param w Width
	 * @param h Height
	 */
	public static void addRegion(int id, int x, int y, int w, int h) 
	{
		regions.addElement(new TouchRegion(id, x, y, w, h));
	}
	
	/** Remove all registered touch regions */
	public static void removeAllRegions() 
	{
		for (int i = 0; i < regions.size(); i++)
		{
			TouchRegion region = regions.elementAt(i);
			if (region != null)
			{
			}
		}

		// Unlike clearRegions, this keeps the list so regions can be added again.
		regions.removeAllElements();
		System.gc();
	}
}
