/*
 * Plain record of a region id with its top-left corner, width and height.
 */
package app.core;

/**
 * One rectangle registered with TouchRegions.
 */
public class TouchRegion 
{
	public int id, x, y, width, height;

	public TouchRegion(int id, int x, int y, int width, int height) 
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
