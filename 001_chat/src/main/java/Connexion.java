/*
 * Serves one client socket on its own thread. The constructor wraps the socket's streams and
 * starts the thread, and run greets the client by its number, logs and echoes each line, then ends
 * the session. If the streams cannot be opened, the socket is closed and the thread is never
 * started.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class Connexion extends Thread {

    private Socket soquette;
    private int client;
    private BufferedReader in;
    private PrintWriter out;

    Connexion(Socket soquette, int client) {

        this.soquette = soquette;
        this.client = client;

        try {
            in = new BufferedReader(
                    new InputStreamReader(soquette.getInputStream()));
            out = new PrintWriter(soquette.getOutputStream());
        } catch (IOException e) {
            try {
                soquette.close();
            } catch (IOException ignored) {
            }
            System.err.println("Exception en ouvrant des flots entr\u00e9e/sortie");
            return;
        }

        // The thread starts only after in and out are assigned, so run never sees them unset.
        start(); // acceptation du client

    } // new Connexion

    public void run() {

        String msg;

        try {
            // 1. premier message
            out.println("Qu'es' tu veux, client " + client + " ?");
            out.flush();
            // reponses du client, jusqu'a une ligne vide ou la fin du flot
            while ((msg = in.readLine()) != null && !msg.equals("")) {
                System.out.println("Le serveur a re\u00e7u du client " +
                        client + " : " + msg);
                // 2. le serveur renvoie la reponse au client recu
                out.println(msg);
                out.flush();
            }
        } catch (IOException ex) {
        } finally {
            try {
                if (soquette != null) {
                    // 3. le service est termine
                    out.println("");
                    out.flush();
                    soquette.close();
                }
            } catch (IOException ignore) {
            }
        }

    } // run

}
