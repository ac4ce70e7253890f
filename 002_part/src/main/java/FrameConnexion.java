/*
 * Shows a window with a single New talk button. Each click opens a fresh FrameHostPort, so several
 * outgoing talks can run at once.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameConnexion extends Frame implements ActionListener {
	TalkWindow tw;
	
	public FrameConnexion() {
		Button b;
		this.add(b = new Button("New talk"));
		b.addActionListener(this);
		this.pack();
		this.setTitle("Talk Console");
		this.show();
	}
	
	public void actionPerformed(ActionEvent e) {
		if( (e.getActionCommand()).equals("New talk") ) {
			new FrameHostPort();
		}
		
	}

}
