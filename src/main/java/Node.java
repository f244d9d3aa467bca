/*
 * Models one graph vertex as a 30 by 30 box whose x and y act as its center: findNode hit-tests
 * around that center, and paint draws a circle there with the vertex number inside and distance at
 * its upper right. The flags decided, selected and normal choose the fill, in that priority,
 * before the random color.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

class Node extends Rectangle {
	Node(int x, int y, int num) {
		normal = false;
		n = num;
		reshape(x, y, 30, 30);
		// Each channel falls in 200 to 253, so every random fill is a light tint that keeps the
		// black number readable.
		int r = 200+(int)(Math.random()*54);
		int g = 200+(int)(Math.random()*54);
		int b = 200+(int)(Math.random()*54);
		color = new Color(r, g, b);
		font = new Font("Dialog", Font.ITALIC, 16);		
	}
	
	void init() {
		selected = false;
		decided = false;
		base = false;
	}
	
	public boolean findNode(int mx, int my) {
		if((mx > x-width/2 && mx < x+width/2) 
				&& (my > y-height/2 && my < y+height/2)) {
			return true;
		} else {
			return false;
		}
	}
	
	void paint(Graphics g) {
		if(decided)
			g.setColor(decidedColor);
		else if(selected)
			g.setColor(selectedColor);
		else if(normal)
			g.setColor(normalColor);
		else 
			g.setColor(color);
		g.fillOval(x-width/2, y-height/2, width, height);
		g.setColor(Color.black);
		g.drawOval(x-width/2-1, y-height/2-1, width+1, height+1);
		g.setFont(font);
		g.setColor(Color.blue);
		g.drawString(distance+"", x+width/2, y-height/2);
		g.setColor(Color.black);
				
		// Two-digit numbers start further left so they stay roughly centered.
		if(n<10)
			g.drawString(n+"", x-width/3, y+height/3);
		else 
			g.drawString(n+"", x-width/2, y+height/3);
		
	}
		
	static final Color normalColor = Color.blue;
	static final Color selectedColor = Color.yellow;
	static final Color baseColor = Color.orange;
	static final Color decidedColor = Color.red;
	static final int defaultW = 25;
	static final int defaultH = 20;
	
	boolean selected = false, decided = false, normal, base = false;
	int n, distance;
	Color color;
	Font font;
}
