/*
 * Reads the socket's incoming characters on a thread that the constructor starts, and hands each
 * one to the shared Dispatcher for display. The loop ends when the peer closes its side, which
 * gives end of stream, or when a read fails, as it does once this side's socket is closed. The
 * reader is closed in either case.
 */
import java.awt.TextArea;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;

public class Ecoute implements Runnable {
	Thread t;
	InputStream is = null;
	InputStreamReader ir = null;
	Socket socket;
	boolean connexionTerminee = false;
	Dispatcher dispatcher;
	TextArea text;
	
	public Ecoute(Socket socket, Dispatcher d) {
		this.socket = socket;
		this.dispatcher = d;
		
		connexionTerminee = false;

		try {
			is = this.socket.getInputStream();
			ir = new InputStreamReader(is);
			t = new Thread(this);
			t.start();
		} catch (IOException e) {
			System.out.println("Ecoute.java : erreur lors de l'obtention d'un Reader à partir du socket");
			e.printStackTrace();
		}
	}

	public void run() {
		int r;
		String receivedData;
		
		try {
			// One decoded character per read, so text shows as it arrives, keystroke by keystroke.
			// The reader uses the platform default charset, and -1 marks end of stream.
			while ((r = ir.read()) != -1) {
				receivedData = String.valueOf((char) r);
				dispatcher.afficheDonneesRecues(receivedData);
			}
		} catch (IOException e) {
			System.out.println("Ecoute.java : erreur lors de la lecture de caractères sur le Reader");
			e.printStackTrace();
		} finally {
			try {
				ir.close();
			} catch (IOException e) {
				System.out.println("Ecoute.java : erreur lors de la fermeture du Reader");
			}
		}
		
		t.stop();
		
	}
	
	public void stoppeConnexion() {
		try {
			connexionTerminee = true;
			socket.close();
		} catch (IOException e) {
			System.out.println("Ecoute.java : erreur lors des fermetures sockets + Reader");
			e.printStackTrace();
		}
	}
	
}
