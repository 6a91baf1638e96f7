/*
 * Draws a button centred on (x, y) and runs its callback from tick() a couple of frames after a
 * release inside it. The touch handlers only set state, so tick() must be called every frame.
 */
package ui;

import android.Graphics;
import android.Image;

import core.Callback;

public class TouchButton {
	public Image image, pressedImage;
	public int x, y, width, height;
	public Callback listener;
	private boolean pressed, touched;
	/**
	 * Frames left to show the pressed image. Every touch inside the bounds resets it to 2.
	 */
	private int timer;
	
	public TouchButton(Image image, Image pressedImage, int x, int y, Callback listener) {
		this.image = image;
		this.pressedImage = pressedImage;
		this.x = x;
		this.y = y;
		this.width = image.getWidth();
		this.height = image.getHeight();
		this.listener = listener;
		pressed = false;
		timer = 0;
		touched = false;
	}
	
	public void draw(Graphics g) {
		// anchor 3: the image is centered on (x, y), matching contains()
		if (timer > 0 && pressedImage != null)
			g.drawImage(pressedImage, x, y, 3);
		else g.drawImage(image, x, y, 3);
	}
	
	public boolean tick() {
		if (pressed) {
			// After a release or press(), the callback runs on the second tick: 2, then 1, then 0.
			if (--timer <= 0) {
				pressed = false;
				if (listener != null) {
					listener.run();
					return true;
				}
			}
		} else {
			// While the finger stays on the button, the timer is frozen and the pressed image
			// stays shown.
			if (!touched && timer > 0) --timer;
		}
		return false;
	}
	
	public boolean onTouchDown(int px, int py) {
		if (contains(px, py)) {
			timer = 2;
			touched = true;
			return true;
		}
		return false;
	}
	
	public void press() {
		pressed = true;
		timer = 2;
	}
	
	public boolean onTouchMove(int px, int py) {
		if (contains(px, py)) {
			timer = 2;
			touched = true;
			return true;
		}
		touched = false;
		return false;
	}
	
	public boolean onTouchUp(int px, int py) {
		if (contains(px, py)) {
			timer = 2;
			pressed = true;
			touched = false;
			return true;
		}
		return false;
	}
	
	/**
	 * The bounds are inclusive and halved with integer division, so a width of 5 covers x-2 to
	 * x+2.
	 */
	public boolean contains(int px, int py) {
		return (x - width/2 <= px && px <= x + width/2 &&
			    y - height/2 <= py && py <= y + height/2);
	}
}
