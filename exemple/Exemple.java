import java.io.FileWriter;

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

        BI_RSA créateur = new BI_RSA();
        créateur.init();
        créateur.sauveClés("cle");
        try (FileWriter f = new FileWriter("clair.txt")) {
            f.write("Un message secret, chiffré par blocs avec les clés chargées.\n");
        }
        BI_RSA émetteur = new BI_RSA();
        émetteur.chargeClés("cle");
        émetteur.chiffre("clair.txt", "chiffre.txt");
        BI_RSA récepteur = new BI_RSA();
        récepteur.chargeClés("cle");
        récepteur.déchiffre("chiffre.txt", "dechiffre.txt");
        System.out.println("clair.txt chiffré dans chiffre.txt, déchiffré dans dechiffre.txt");

        Ancetre.SetFamille("Martin");
        Ancetre jean = new Ancetre("Martin", "Jean");
        Ancetre paul = new Ancetre("Martin", "Paul", jean, new Ancetre("Durand", "Rose"));
        Ancetre léa = new Ancetre("Martin", "Léa");
        léa.setPere(paul);
        léa.setMere(new Ancetre("Petit", "Claire"));
        jean.affiche();
        léa.afficheFamille();

        Capitale paris = new Capitale("Paris", 2100000, "France");
        System.out.println(paris + ", catégorie " + paris.categorie()
                + ", vers 2 000 000 : " + paris.categorie(2000000, 200000));
        System.out.println(new Ville("Albi", 49000) + ", catégorie " + new Ville("Albi", 49000).categorie());

        Erreur e = new Erreur();
        e.nbEntier1 = 3;
        e.nbEntier2 = 7;
        System.out.println(e.plusGrand());
    }
}
