/*
 * Remote chat contract: clients read back the full message list or append one line.
 */
package chat;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ChatServeur extends Remote
{
    /**
     * The shown server returns the whole history, so clients clear and redraw everything.
     */
    String[] retirerTousLesMessages() throws RemoteException;
    void ajouterNouveauMessage(String uneLigne) throws RemoteException;
}
