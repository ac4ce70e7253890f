/*
 * Test helpers shared by the other classes. They capture standard output as a string, find a
 * showing frame by its title, deliver an action event on the AWT event thread and wait for it, and
 * get a free port.
 */
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

/** Ce que les essais partagent : la sortie standard capturée, les fenêtres et leurs actions */
class Essais {
    interface Action {
        void lance() throws Exception;
    }

    static String sortieDe(Action action) throws Exception {
        PrintStream avant = System.out;
        ByteArrayOutputStream capture = new ByteArrayOutputStream();
        // UTF-8 is used both when printing and when decoding, so accented characters round-trip;
        // autoflush sends each println into the buffer.
        System.setOut(new PrintStream(capture, true, "UTF-8"));
        try {
            action.lance();
        } finally {
            System.setOut(avant);
        }
        return capture.toString("UTF-8");
    }

    static Frame fenêtre(String titre) {
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && titre.equals(f.getTitle())) return f;
        throw new AssertionError("pas de fenêtre " + titre);
    }

    /** Une action, comme AWT la livre sur son fil d'événements */
    static void action(Component c, String commande) throws Exception {
        // invokeAndWait blocks until the listener has run, so the caller can read the resulting
        // state immediately.
        EventQueue.invokeAndWait(() ->
                c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, commande)));
    }

    static int portLibre() throws Exception {
        // Port 0 lets the system pick a free port; the socket is closed on return, leaving the
        // port free for the caller.
        try (ServerSocket libre = new ServerSocket(0)) {
            return libre.getLocalPort();
        }
    }
}
