/*
 * On a blue background, paints a grid of white arcs, then fills a seventeen-point outline with a
 * green-orange gradient, then three black circles. The calls run in that order because each fill
 * covers what was drawn before it.
 */
import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

/* <applet code=Floride2D
        width=345
        height=345>
        </applet> */

/** Une applette dessinant la Floride en deux dimensions (2D). */
public class Floride2D extends Applet {
    public void paint(Graphics g) {
	Graphics2D g2 = (Graphics2D) g;
	setBackground(Color.blue);
	g2.setColor(Color.white);
	BasicStroke wideStroke = new BasicStroke(2.0f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
	g2.setStroke(wideStroke);
	// 33 columns (i 10 to 330) by 31 rows (j 30 to 330); an extent of +180 from 0 degrees sweeps
	// counter-clockwise, giving upper half-circles.
	for (int i=10;i<340;i+=10)
	    for (int j=30;j<340;j+=10)
		g2.draw(new Arc2D.Float(i,j,10f,10f,0.0f,180f,Arc2D.OPEN));
	// The final true makes the gradient cyclic, so the colours keep alternating beyond the two end
	// points.
	GradientPaint gp = new GradientPaint(0, 0, Color.green,50, 50, Color.orange, true);
	g2.setPaint(gp);
	
	final float[] x={10f,234f,253f,261f,344f,336f,295f,259f,205f,211f,195f,191f,120f,94f,81f,12f,10f};
	final float[] y={12f,15f,25f,71f,209f,278f,310f,274f,188f,171f,174f,118f,56f,68f,49f,37f,12f};

	// le dernier point répète le premier : closePath suffit à le rejoindre
	GeneralPath polygon = new GeneralPath(); polygon.moveTo(x[0],y[0]);
	// The loop stops at index 15, so it skips the last point, which equals the first.
	for (int index=1;index<x.length-1;index++) polygon.lineTo(x[index],y[index]);
	polygon.closePath();
	g2.fill(polygon);
	g2.setColor(Color.black);
	wideStroke = new BasicStroke();g2.setStroke(wideStroke);
	Ellipse2D.Float e1=new Ellipse2D.Float(235,140,15,15);
	Ellipse2D.Float e2=new Ellipse2D.Float(225,130,15,15);
	Ellipse2D.Float e3=new Ellipse2D.Float(245,130,15,15);
	g2.fill(e1);
	g2.fill(e2);
	g2.fill(e3);
    }
}
