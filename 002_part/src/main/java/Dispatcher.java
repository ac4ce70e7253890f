/*
 * Connects one socket to a chat window. Each key typed where this listener is attached is written
 * to the socket and flushed at once. Text read by Ecoute comes in through afficheDonneesRecues and
 * is appended to the area given to setTextAreaForOutput, so that area must be set before any data
 * arrives.
 */
import java.awt.TextArea;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

public class Dispatcher extends KeyAdapter {
	Socket socket;
	PrintWriter pw;
	OutputStream os;
	TextArea t;

	public Dispatcher(Socket socket) {
		this.socket = socket;
		try {
			this.os = this.socket.getOutputStream();
			pw = new PrintWriter(os);
		} catch (IOException e){
			System.out.println("Ecoute.java : erreur lors de l'obtention d'un Writer à partir du socket");
			e.printStackTrace();
		}
	}

	public void afficheDonneesRecues(String s) {
		t.append(s);
	}

	public void setTextAreaForOutput(TextArea t) {
		this.t = t;
	}

	public void envoieDonneesEnEmission(String s) {
		pw.write(s);
		// Flushing after every write sends each keystroke right away instead of leaving it in the
		// writer's buffer.
		pw.flush();
	}

	public void stoppeConnexion() {
		try {
			pw.close();
			socket.close();
		} catch (IOException e) {
			System.out.println("Ecoute.java : erreur lors des fermetures sockets + Writer");
			e.printStackTrace();
		}
	}
	
	public void keyTyped(KeyEvent e) {
		String aEnvoyer;
		char c = e.getKeyChar();

		// Control characters are dropped, except the line feed
		if(Character.isISOControl(c) && c != '\n') {
			aEnvoyer = "";
		} else {
			aEnvoyer = String.valueOf(e.getKeyChar());
		}

		envoieDonneesEnEmission(aEnvoyer);
	}
	
}
