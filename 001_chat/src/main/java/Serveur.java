/*
 * Accepts TCP clients forever on the port given as the first argument, handing each accepted
 * socket and a running client number to a new Connexion.
 */
import java.io.IOException;
import java.net.ServerSocket;

/** Le service d'écho : chaque client accepté est servi par une Connexion */
public class Serveur {
    public static void main(String[] args) throws IOException {
        if (args.length == 0) {
            System.out.println("Il faut passer le port en argument");
            return;
        }
        // A non-numeric argument makes parseInt throw NumberFormatException.
        ServerSocket écoute = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("Le serveur écoute sur le port " + args[0]);
        int client = 0;
        while (true) {
            // Pre-increment numbers clients from 1, so the first greeting names client 1.
            new Connexion(écoute.accept(), ++client);
        }
    }
}
