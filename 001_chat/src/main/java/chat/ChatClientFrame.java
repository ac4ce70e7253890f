package chat;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * La fenêtre du client chat : les messages en haut, la saisie et le bouton Rafraîchir en bas.
 */
public class ChatClientFrame extends Frame implements ActionListener {

	// Le client qui envoie et relit les messages
	protected ChatClientImpl client;

	// Les messages du serveur, en lecture seule
	protected TextArea affichage;

	// La ligne à envoyer
	protected TextField saisie;

	/**
	 * Builds the window and shows it at once; ChatTest finds it by this title among the showing
	 * frames.
	 */
	public ChatClientFrame(String titre, ChatClientImpl client) {
		super(titre);
		this.client = client;
		add(affichage = new TextArea(15, 60), BorderLayout.CENTER);
		affichage.setEditable(false);
		Panel bas = new Panel(new BorderLayout());
		bas.add(saisie = new TextField(50), BorderLayout.CENTER);
		saisie.addActionListener(this);
		Button rafraichir = new Button("Rafraîchir");
		rafraichir.addActionListener(this);
		bas.add(rafraichir, BorderLayout.EAST);
		add(bas, BorderLayout.SOUTH);
		// Fermer la fenêtre termine le client
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		// pack sizes the window to the 15-row, 60-column area and the field before it is shown.
		pack();
		show();
	}

	public void actionPerformed(ActionEvent e) {
		// Entrée dans le champ de saisie : on envoie la ligne, puis on rafraîchit
		if (e.getSource() == saisie) {
			client.envoieMessage(saisie.getText());
			// Clearing the field after the send is what ChatTest checks after each Enter.
			saisie.setText("");
		}
		// Runs for both sources, so for the button this refresh is its whole effect.
		client.afficheTousLesMessages();
	}

	public void videAffichage() {
		affichage.setText("");
	}

	public void afficherLigne(String ligne) {
		// Each line ends with its own newline, so two messages read "[Ana] salut\n[Bob] bonjour
		// Ana\n".
		affichage.append(ligne + "\n");
	}
}
