/*
 * Runs Serveur.main on a daemon thread with a free port and connects as two clients in turn. The
 * first client checks the numbered greeting, the echo of each line, including an empty one, and
 * that the connection closes afterwards. The second must be greeted as client 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import org.junit.Test;

public class ServeurTest {
    private static Socket connecte(int port) throws Exception {
        // The server thread may not be listening yet, so connection is retried every 50 ms, up to
        // 101 attempts, before the last ConnectException is rethrown.
        for (int essai = 0; ; essai++) {
            try {
                return new Socket("localhost", port);
            } catch (ConnectException pasEncore) {
                if (essai == 100) throw pasEncore;
                Thread.sleep(50);
            }
        }
    }

    @Test(timeout = 20000)
    public void échoPourChaqueClient() throws Exception {
        int port = Essais.portLibre();
        String[] args = {String.valueOf(port)};
        Thread serveur = new Thread(() -> {
            try {
                Serveur.main(args);
            } catch (Exception ignorée) {
            }
        });
        // Daemon, so the server's endless accept loop does not keep the JVM alive after the test.
        serveur.setDaemon(true);
        serveur.start();

        try (Socket s = connecte(port)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            // Autoflush sends each println at once; without it the server would wait and readLine
            // would block.
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            assertEquals("Qu'es' tu veux, client 1 ?", in.readLine());
            out.println("bonjour");
            assertEquals("bonjour", in.readLine());
            out.println("au revoir");
            assertEquals("au revoir", in.readLine());
            out.println("");
            assertEquals("", in.readLine());
            // A null readLine means end of stream: after echoing the empty line, the server must
            // close the connection.
            assertNull(in.readLine());
        }
        try (Socket s = connecte(port)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            assertEquals("Qu'es' tu veux, client 2 ?", in.readLine());
        }
    }
}
