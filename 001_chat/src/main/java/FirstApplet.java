/*
 * An applet whose init adds one label showing a fixed greeting.
 */
import java.applet.Applet;
import java.awt.Label;

public class FirstApplet extends Applet {
    public void init() {
        add(new Label("Hello World"));
    }
}
