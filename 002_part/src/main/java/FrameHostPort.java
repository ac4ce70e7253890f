/*
 * Asks for a host name and, when Enter is pressed, connects to it and sets up a talk window with
 * its sender and reader. If the connection fails, the error is printed and this prompt stays open
 * for another try.
 */
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

class FrameHostPort extends Frame implements ActionListener {
	TextField tf;
	
	public FrameHostPort() {
		this.setLayout(new GridLayout(1,0));
		this.add((new Label("Hostname : ")));
		this.add(tf = new TextField(20));
		tf.addActionListener(this);
		this.setTitle("Enter Hostname");
		this.pack();
		this.show();
	}
	
	public void actionPerformed(ActionEvent e) {
		Socket s;
		Dispatcher dispatcher;
		TalkWindow tw;
		
		try {
			// Port 5432 is the one ServeurTalk listens on, so two running copies of the program
			// can reach each other.
			s = new Socket(tf.getText(), 5432);
			dispatcher = new Dispatcher(s);
			tw = new TalkWindow("Nouvelle connexion de " + s.getInetAddress(), dispatcher);
			// This must come before the Ecoute is created, because its thread starts reading at
			// once and appends to this area.
			dispatcher.setTextAreaForOutput( tw.getInputWindow() );
			new Ecoute(s, dispatcher);
			this.dispose();
		} catch (UnknownHostException e1) {
			System.out.println("Talk.java : erreur lors de l'ouverture du socket : hote inconnu");
			e1.printStackTrace();
		} catch (IOException e1) {
			System.out.println("Talk.java : erreur lors de l'ouverture du socket");
			e1.printStackTrace();
		}
	}
}
