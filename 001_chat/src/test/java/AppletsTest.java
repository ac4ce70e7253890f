/*
 * Checks FirstApplet's first label and renders Floride and Floride2D into an offscreen white
 * image, then checks pixels. A point must be black, a point outside the map white, and a point
 * inside Floride2D's outline must be some fill colour.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Graphics;
import java.awt.Label;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class AppletsTest {
    @Test
    public void firstApplet() {
        FirstApplet applette = new FirstApplet();
        applette.init();
        assertEquals("Hello World", ((Label) applette.getComponent(0)).getText());
    }

    @Test
    public void florideDessineLaCarte() {
        BufferedImage image = blanche();
        Graphics g = image.getGraphics();
        g.setColor(java.awt.Color.black);
        Floride floride = new Floride();
        floride.init();
        floride.paint(g);
        // getRGB returns alpha in the top byte, so masking with 0xffffff compares only the colour,
        // for example 0xff000000 becomes 0x000000.
        assertEquals(0x000000, image.getRGB(242, 147) & 0xffffff); // les points noirs
        assertEquals(0xffffff, image.getRGB(300, 50) & 0xffffff);  // hors de la carte

        image = blanche();
        Floride2D floride2D = new Floride2D();
        floride2D.init();
        floride2D.paint(image.getGraphics());
        assertEquals(0x000000, image.getRGB(242, 147) & 0xffffff); // les points noirs
        // The inland pixel must be neither the white background, pure blue, nor black.
        int terre = image.getRGB(100, 30) & 0xffffff;                // dans le contour
        assertNotEquals(0xffffff, terre);
        assertNotEquals(0x0000ff, terre);
        assertNotEquals(0x000000, terre);
    }

    /**
     * A fresh 345 by 345 image painted white, so any pixel a drawing leaves untouched reads
     * 0xffffff.
     */
    private static BufferedImage blanche() {
        BufferedImage image = new BufferedImage(345, 345, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, 345, 345);
        return image;
    }
}
