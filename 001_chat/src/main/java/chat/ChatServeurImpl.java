package chat;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

/**
 * Exporting through UnicastRemoteObject lets clients call this object through the registry stub.
 */
public class ChatServeurImpl extends UnicastRemoteObject implements ChatServeur {

	// ***************************************************************************
	// Champs de classe
	// ***************************************************************************

	// Les messages qui seront partagés entre tous les clients
	protected Vector tousLesMessages;
	
   
   // ***************************************************************************
   // Constructeurs
   // ***************************************************************************
	
	public ChatServeurImpl() throws RemoteException {
		super(); // appelle le constructeur UnicastRemoteObject
		// Vector is synchronized, so concurrent RMI calls from several clients can add and copy
		// without corrupting the list.
		tousLesMessages = new Vector();
	}

	
	
	// ***************************************************************************
	// Méthodes à distance
	// ***************************************************************************
		
   // retourne tous les messages
   public String[] retirerTousLesMessages() throws RemoteException {
		// toArray sizes and copies in one synchronized call, so a message added meanwhile waits.
		return (String[]) tousLesMessages.toArray(new String[0]);
	}


	// ajoute un nouveau message à la liste des messages
   public void ajouterNouveauMessage(String uneLigne) throws RemoteException {
		// Messages are only ever appended and never removed, so history grows for the life of the
		// server.
		tousLesMessages.addElement(uneLigne);
	}
	
	
	
	// ***************************************************************************
	// Méthodes de classe
	// ***************************************************************************

   /**
    * Lancer le serveur
    */
   public static void main(String[] args) {
   
   	// L'URL du serveur est passée en paramètre
   	if (args.length == 0) {
   		System.out.println("Aucune URL passée en paramètre au serveur");
   		return;
   	}
   	
   	String theServer = args[0];
   	
   	// bind, unlike rebind, refuses a name already in use, which leads to AlreadyBoundException
   	// below.
   	try {
   		//Enregistrement auprès de rmiregistry
   		Naming.bind(theServer, new ChatServeurImpl());
   		
   		System.out.println("Serveur lancé et enregistré à l'adresse " + theServer);
   	} 
   	catch (MalformedURLException exp) {
   		System.out.println("L'URL suivante n'est pas valide : " + theServer);
   	} 
   	catch (AlreadyBoundException exp) {
   		System.out.println("Il existe déjà un serveur enregistré à l'URL " + theServer);
   	}
   	catch (RemoteException exp) {
   		System.out.println("Une erreur s'est produite, le serveur n'a pas pu être lancé. L'erreur est " + exp);
   	}
	}
	

   

}
