/*
 * Declares the RSA operations a subclass must supply: key generation, saving and loading keys by
 * file name, and file encryption and decryption.
 */
import java.io.IOException;

abstract class AbsRSA {

    abstract void init();

    abstract void sauveClés(String nomFichier);

    abstract void chargeClés(String nomFichier);

    abstract void chiffre(String fichierClair, String fichierChiffre)
            throws IOException;

    abstract void déchiffre(String fichierChiffre, String fichierClair)
            throws IOException;

}
