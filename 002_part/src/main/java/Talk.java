/**
 * Opens the console window and starts the listening server.
 */
public class Talk {
	public static void main(String[] args)	{
		new FrameConnexion();
		new ServeurTalk();
	}
}
