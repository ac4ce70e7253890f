/*
 * Prints to standard output a demonstration of several library classes in turn. First come
 * big-number arithmetic on two decimal strings, then an RSA round trip on the file named by the
 * first argument, then an ancestor family, city categories and Erreur.plusGrand.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Exemple d'emploi des classes de bibliothèque : grands entiers, RSA, ancêtres, villes, Erreur. */
class Exemple {
    public static void main(String[] args) throws Exception {
        EntierPositifArbitraire a = new EntierPositifArbitraire("123456789012345678901234567890");
        EntierPositifArbitraire b = new EntierPositifArbitraire("987654321098765432");
        System.out.println("a + b = " + a.plus(b));
        System.out.println("a - b = " + a.moins(b));
        System.out.println("a * b = " + a.multipliéPar(b));
        EntierPositifArbitraire[] qr = a.quotienReste(b);
        System.out.println("a / b = " + qr[0] + ", reste " + qr[1]);
        System.out.println("b ^ 3 = " + b.puissance(3));
        System.out.println("b ^ 65537 mod a = " + b.puissanceModulo(new EntierPositifArbitraire(65537), a));
        System.out.println("pgcd(a, b) = " + a.pgcd(b) + ", a compare a b : " + a.compareTo(b));
        System.out.println("au hasard, 40 chiffres : " + EntierPositifArbitraire.créerAléatoirement(40));
        System.out.println("1000000007 premier ? "
                + new EntierPositifArbitraire("1000000007").estProbablementPremier(20));

        // The first argument is required; with no arguments this access throws before any key is
        // created.
        String fichier = args[0];
        // Three separate BI_RSA instances share keys only through the "cle" files, so sauveClés
        // must run before either chargeClés.
        AbsRSA créateur = new BI_RSA();
        créateur.init();
        créateur.sauveClés("cle");
        AbsRSA émetteur = new BI_RSA();
        émetteur.chargeClés("cle");
        émetteur.chiffre(fichier, fichier + ".chiffre");
        AbsRSA récepteur = new BI_RSA();
        récepteur.chargeClés("cle");
        récepteur.déchiffre(fichier + ".chiffre", fichier + ".copie");
        // Compares the original and decrypted files byte for byte.
        System.out.println(fichier + " chiffré dans " + fichier + ".chiffre, déchiffré dans " + fichier
                + ".copie, identique : " + Arrays.equals(Files.readAllBytes(Path.of(fichier)),
                        Files.readAllBytes(Path.of(fichier + ".copie"))));

        Ancetre.SetFamille("Martin");
        Ancetre jean = new Ancetre("Martin", "Jean");
        Ancetre paul = new Ancetre("Martin", "Paul", jean, new Ancetre("Durand", "Rose"));
        Ancetre léa = new Ancetre("Martin", "Léa");
        // Léa's parents are attached through setters after construction, while Paul's are passed
        // to the constructor.
        léa.setPere(paul);
        léa.setMere(new Ancetre("Petit", "Claire"));
        jean.affiche();
        léa.afficheFamille();

        Capitale paris = new Capitale("Paris", 2100000, "France");
        System.out.println(paris + ", catégorie " + paris.categorie()
                + ", vers 2 000 000 : " + paris.categorie(2000000, 200000));
        System.out.println(new Ville("Albi", 49000) + ", catégorie " + new Ville("Albi", 49000).categorie());

        Erreur e = new Erreur();
        // The fields are assigned directly before calling plusGrand.
        e.nbEntier1 = 3;
        e.nbEntier2 = 7;
        System.out.println(e.plusGrand());
    }
}
