/**
 * Holds a city's name and population and formats them; the one-argument constructor records 0
 * inhabitants, which categorie() therefore ranks 'A'.
 */
public class Ville {
    private String nom;
    private int nombreHab;

    public Ville(String leNom) {
        this(leNom, 0); // nombre d'habitants inconnu
    }

    public Ville(String leNom, int habitants) {
        nom = leNom;
        nombreHab = habitants;
    }

    public int getNombreHab() {
        return nombreHab;
    }

    public String toString() {
        return "Ville : " + nom + ", Habitants : " + nombreHab;
    }

    // 'A' sous 500 000 habitants, 'B' a partir de 500 000
    public char categorie() {
        return nombreHab < 500000 ? 'A' : 'B';
    }

}
