/*
 * Listens on port 5432 on a background thread. For each accepted connection it wires up the same
 * Dispatcher, TalkWindow and Ecoute as an outgoing talk, so incoming talks look the same.
 */
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class ServeurTalk implements Runnable {
	ServerSocket ss = null;
	Socket socket;
	Ecoute ecoute;
	Dispatcher dispatcher;
	TalkWindow tw;
	
	public ServeurTalk() {
		 try {
			// The backlog of 5 limits queued pending connections; if the server socket cannot be
			// created, the program exits.
			ss = new ServerSocket(5432, 5);
		} catch (IOException e) {
			System.out.println("Erreur durant la création du serveur de socket");
			e.printStackTrace();
			System.exit(0);
		}
		new Thread(this).start();
	}

	public void run() {
		while(true) {
		  try {
			socket = ss.accept();
			
			dispatcher = new Dispatcher(socket);
			tw = new TalkWindow( "Nouvelle connexion de " + socket.getInetAddress(), dispatcher );
			dispatcher.setTextAreaForOutput(tw.getInputWindow());
			ecoute = new Ecoute(socket, dispatcher);
		  } catch(IOException e) {
			System.out.println("Erreur durant l'ouverture d'une connexion");
			e.printStackTrace();
		  }
		}
	}
}
