/*
 * Starts an RMI registry on a free port and runs the chat server and two clients through their
 * main methods, then drives the clients' AWT windows. The console messages for a missing URL, a
 * duplicate registration, an absent server and a malformed URL are checked first. Last, both
 * clients must see both messages in send order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chat.ChatClientImpl;
import chat.ChatServeurImpl;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.rmi.registry.LocateRegistry;
import org.junit.Test;

public class ChatTest {
    /**
     * Depth-first search of the component tree; returns the first component of the given class, or
     * null when none is found.
     */
    private static Component composant(Container c, Class<?> classe) {
        for (Component enfant : c.getComponents()) {
            if (classe.isInstance(enfant)) return enfant;
            if (enfant instanceof Container) {
                Component trouvé = composant((Container) enfant, classe);
                if (trouvé != null) return trouvé;
            }
        }
        return null;
    }

    /**
     * Simulates Enter in the text field, which sends the line; the field must then be empty.
     */
    private static void envoie(Frame f, String ligne) throws Exception {
        TextField saisie = (TextField) composant(f, TextField.class);
        saisie.setText(ligne);
        Essais.action(saisie, ligne);
        assertEquals("", saisie.getText());
    }

    /**
     * Clicks Rafraîchir so the client reloads every message, then returns the text area's
     * contents.
     */
    private static String affichageAprèsRafraîchir(Frame f) throws Exception {
        Essais.action(composant(f, Button.class), "Rafraîchir");
        return ((TextArea) composant(f, TextArea.class)).getText();
    }

    @Test(timeout = 30000)
    public void deuxClientsSeParlent() throws Exception {
        int port = Essais.portLibre();
        LocateRegistry.createRegistry(port);
        String url = "rmi://localhost:" + port + "/chat";

        assertEquals("Aucune URL passée en paramètre au serveur\n",
                Essais.sortieDe(() -> ChatServeurImpl.main(new String[0])));
        assertEquals("Serveur lancé et enregistré à l'adresse " + url + "\n",
                Essais.sortieDe(() -> ChatServeurImpl.main(new String[] {url})));
        // A second registration at the same URL must be refused with its own message.
        assertEquals("Il existe déjà un serveur enregistré à l'URL " + url + "\n",
                Essais.sortieDe(() -> ChatServeurImpl.main(new String[] {url})));
        String absent = "rmi://localhost:" + port + "/absent";
        assertEquals("Il n'existe pas de serveur enregistré à l'URL " + absent + "\n",
                Essais.sortieDe(() -> ChatClientImpl.main(new String[] {absent, "Ana"})));
        // A non-numeric port such as "x" must be reported as an invalid URL.
        assertTrue(Essais.sortieDe(() -> ChatClientImpl.main(new String[] {"rmi://localhost:x/chat", "Ana"}))
                .startsWith("L'URL n'est pas valide"));

        ChatClientImpl.main(new String[] {url, "Ana"});
        ChatClientImpl.main(new String[] {url, "Bob"});
        // Each client window is found by the title "Client chat pour" followed by the name passed
        // to main.
        Frame ana = Essais.fenêtre("Client chat pour Ana");
        Frame bob = Essais.fenêtre("Client chat pour Bob");
        envoie(ana, "salut");
        envoie(bob, "bonjour Ana");
        // Each message is prefixed by its sender's name in brackets, and both clients see the same
        // list in send order.
        String attendu = "[Ana] salut\n[Bob] bonjour Ana\n";
        assertEquals(attendu, affichageAprèsRafraîchir(ana));
        assertEquals(attendu, affichageAprèsRafraîchir(bob));
    }
}
