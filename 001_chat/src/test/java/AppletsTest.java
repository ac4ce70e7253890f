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
        BufferedImage image = new BufferedImage(345, 345, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, 345, 345);
        g.setColor(java.awt.Color.black);
        new Floride().paint(g);
        assertEquals(0x000000, image.getRGB(240, 145) & 0xffffff); // les points noirs
        assertEquals(0xffffff, image.getRGB(300, 50) & 0xffffff);  // hors de la carte

        new Floride2D().paint(image.getGraphics());
        assertEquals(0xffffff, image.getRGB(15, 335) & 0xffffff);  // une vague blanche
        assertNotEquals(0xffffff, image.getRGB(100, 30) & 0xffffff); // la carte en dégradé
    }
}
