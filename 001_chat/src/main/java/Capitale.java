public class Capitale extends Ville {
    private String pays;

    public Capitale(String ville) {
        super(ville);
        pays = "FRANCE";
    }

    /**
     * The country is upper-cased; the one-argument constructor already uses upper case.
     */
    public Capitale(String ville, String lePays) {
        super(ville); // appel du constructeur de la classe de base
        pays = lePays.toUpperCase();
    }

    public Capitale(String laVille, int habitants, String lePays) {
        super(laVille, habitants); // appel du constructeur de la classe de base
        pays = lePays.toUpperCase();
    }

    public String getPays() {
        return pays;
    }

    public String toString() { // redefinition de toString()
        return super.toString() + ", Pays : " + pays;
    }

    // redefinition de la methode categorie
    public char categorie() {
        return 'C';
    }

    // simple surcharge de la methode categorie
    public boolean categorie(int centre, int marge) {
        // Inclusive range, e.g. centre 100 and marge 10 accept 90 to 110 inhabitants.
        return getNombreHab() >= centre - marge && getNombreHab() <= centre + marge;
    }

}
