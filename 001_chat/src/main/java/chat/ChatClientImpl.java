package chat;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class ChatClientImpl {

	// ***************************************************************************
	// Champs de classe

	// Le serveur qui conserve tous les messages
	protected ChatServeur leServeur;

	// L'auteur du message
	protected String auteur;

	// L'interface utilisateur du client
	protected ChatClientFrame theUI;
	
	
	
	// ***************************************************************************
	// Constructeurs
	
	/**
	 * Le client doit connaître son auteur et sur quel serveur se brancher
	 */
	public ChatClientImpl(String auteur, ChatServeur leServeur) throws RemoteException {
		// Both fields are set before the frame is built, since the frame receives this and the
		// initial refresh right after uses leServeur.
		this.auteur = auteur;
		this.leServeur = leServeur;

		// Construction et l'affichage de l'interface utilisateur
		theUI = new ChatClientFrame("Client chat pour " + auteur, this);

		// Afficher tous les messages présents sur le serveur
		afficheTousLesMessages();
	}
	
	

 	// ***************************************************************************
   // Méthode qui sera utilisée pour démarrer le client

   public static void main(String[] args) {
    	
   	// Quel serveur ainsi que notre nom est passé en paramètres?
   	if (args.length < 2) {
   		System.out.println("Syntaxe: client <URL du serveur> <auteur>");
   		return;
   	}
   	
   	String theServer = args[0]; // Premier paramètre
   	String theAuthor = args[1]; // Second paramètre

		//chercher le serveur dans le registre
   	try {
			// Naming.lookup never yields null for a bound name; an unbound name raises
			// NotBoundException instead, so the else branch only guards the cast result.
			ChatServeur theServeur = (ChatServeur) Naming.lookup(theServer);
			if (theServeur != null) {
				System.out.println("Serveur trouvé à l'URL " + theServer);
				// Crée et affiche l'interface client
				new ChatClientImpl(theAuthor, theServeur);
			} 
			else {
				System.out.println("Pas de serveur trouvé à l'URL " + theServer);
			}
		} 
   	catch (MalformedURLException exp) {
   		System.out.println("L'URL n'est pas valide : " + theServer);
   	}
   	catch (NotBoundException exp) {
   		System.out.println("Il n'existe pas de serveur enregistré à l'URL " + theServer);
   	}
   	catch (RemoteException exp) {
			System.out.println("Une erreur s'est produite, le client n'a pas pu trouver le serveur : " + exp);
		} 
   }

	
	
 	// ***************************************************************************
   // Méthodes serveur

   /**
    * Afficher tous les messages sur le serveur
    */
   protected void afficheTousLesMessages() {
   	
		try {
			// On fait une copie locale de la liste des messages sur le serveur
			String[] localeMessages = leServeur.retirerTousLesMessages();
			
			// The display is cleared first because the server returns the whole history each time,
			// so appending would duplicate every earlier line.
			theUI.videAffichage(); //On éfface avant de réafficher
			
			// On affiche dans l'interface
			for (int i = 0; i < localeMessages.length; i++) {
				theUI.afficherLigne(localeMessages[i]);
			}
		} 
		catch (RemoteException exp) {
			// A failed refresh leaves the cleared or partly filled display as it is and only logs
			// the error.
			System.out.println("Problème en essayant d'accéder au serveur " + exp);
		}
   	
   }
   
   
   /**
    * Envoyer un nouveau message au serveur
    */
   protected void envoieMessage(String aMessage){
   
   	try{
   		// The author prefix is added on the client, so the server stores finished lines, e.g.
   		// auteur "Ana" and "salut" give "[Ana] salut".
   		String theMessage = "[" + auteur + "] " + aMessage;
   		leServeur.ajouterNouveauMessage(theMessage);
   	}
   	catch (RemoteException exp){
   		// A failed send is only logged; the message is not retried or kept.
   		System.out.println("Problème en essayant d'envoyer un message au serveur au serveur " + exp);
   	}
   }
   
}
