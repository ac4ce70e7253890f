import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Top area is where the user types, its keys are sent by the Dispatcher; bottom area is read-only
 * and shows what the peer sends.
 */
public class TalkWindow extends Frame implements ActionListener {
	TextArea fenetreOutput;
	TextArea fenetreInput;
	Dispatcher dispatcher;

	public TalkWindow(String title, Dispatcher dispatcher) {
			this.dispatcher = dispatcher;
			setLayout(new GridLayout(2,1));
			fenetreOutput = new TextArea(20,80);
			add(fenetreOutput);
			// Keystrokes in the top area go straight to the socket through the Dispatcher.
			fenetreOutput.addKeyListener(dispatcher);
			add(fenetreInput = new TextArea(20,80));
			// Received text is only appended by code, never typed by the user.
			fenetreInput.setEditable(false);
			MenuBar mb = new MenuBar();
			Menu menu = new Menu("File");
			MenuItem mi = null;
			menu.add(mi = new MenuItem("Terminer le talk"));
			mi.addActionListener(this);
			mb.add(menu);
			setMenuBar(mb);
			this.setTitle(title);
			this.pack();
			this.show();
	}
	
	/**
	 * Echoes typed non-control characters into the bottom area and prints them to the console.
	 */
	static class MyKeyListener extends KeyAdapter {
		private TalkWindow talkWindow;
		MyKeyListener(TalkWindow t) {
			talkWindow = t;
		}
		public void keyTyped(KeyEvent e) {
			String aEnvoyer;
			char c = e.getKeyChar();
			if( !Character.isISOControl(c) )
				aEnvoyer = String.valueOf(e.getKeyChar());
			else
				aEnvoyer = "";
				
			System.out.println("Touche : " + aEnvoyer);
			talkWindow.fenetreInput.append(aEnvoyer);
		}
	}
	
	public TextArea getInputWindow() {
		// Returns the bottom, read-only area, the one used for received data.
		return fenetreInput;
	}
	
	public void appendTextToInput(String s) {
		fenetreInput.append(s);
	}

	public void actionPerformed(ActionEvent e) {
		// Closing the socket ends the talk on both sides: the other side's Ecoute reads the end of the
		// stream, and this side's read fails on the closed socket.
		if( (e.getActionCommand()).equals("Terminer le talk") ) {
			dispatcher.stoppeConnexion();
			this.dispose();
		}
	}
}
