/*
 * On each repaint, draws a caption with an underline and a rounded box around it, a frame, a
 * closed polygon from seventeen coordinate pairs, three filled circles and a grid of arcs.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Polygon;

/* <applet code=Floride
        width=345
        height=345>
        </applet> */

/** Une applette dessinant la Floride en deux dimensions (2D). */
public class Floride extends Applet {
    public void paint(Graphics g) {
	g.drawString("Florida",185,75);
	g.drawLine(185,80,222,80);
	g.drawRect(2,2,345,345);
	g.drawRoundRect(182,61,43,24,10,8);
	int[] x={10,234,253,261,344,336,295,259,205,211,195,191,120,94,81,12,10};
	int[] y={12,15,25,71,209,278,310,274,188,171,174,118,56,68,49,37,12};
	// The count includes the last point, which repeats the first.
	int t=x.length;
	g.drawPolygon(new Polygon(x,y,t));
	g.fillOval(235,140,15,15);
	g.fillOval(225,130,15,15);
	g.fillOval(245,130,15,15);
	// Ten columns (i 50 to 140) by twenty rows (j 120 to 310); an extent of -180 from 0 degrees
	// sweeps clockwise, giving lower half-circles.
	for (int i=50;i<150;i+=10)
	    for (int j=120;j<320;j+=10)
		g.drawArc(i,j,10,10,0,-180);
    }
}
