/**
 * Models a person in a family tree, with the surname stored in uppercase, a first name, free-text
 * info and optional father and mother links. The family name comes from the static field set by
 * SetFamille, so each instance copies whatever value was current when it was built, and later
 * calls leave existing objects unchanged. The four-argument constructor chains to the two-argument
 * one and then attaches the parents. The parent setters ignore null, so a link cannot be cleared
 * through them. afficheFamille prints the person, then the parents' names, then each known
 * parent's own parents through getNomParent, which fills in "Pere inconnu" or "Mere inconnue" for
 * a missing link.
 */
class Ancetre {
    private String Nom, Prenom, Famille, Info;
    private Ancetre Pere, Mere;
    private static String Nom2Famille;

    public static void SetFamille(String f) {
        Nom2Famille = f;
    }

    public Ancetre(String aNom, String aPrenom) {
        Nom = (aNom).toUpperCase();
        Prenom = aPrenom;
        Famille = Nom2Famille;
        Info = new String("");
    }

    public Ancetre(String aNom, String aPrenom, Ancetre aPere, Ancetre aMere) {
        this(aNom, aPrenom);
        Pere = aPere;
        Mere = aMere;
    }

    public String getFamille() {
        return (Famille);
    }

    public String getNom() {
        return (Nom);
    }

    public String getPrenom() {
        return (Prenom);
    }

    public String getInfo() {
        return (Info);
    }

    public void setInfo(String s) {
        Info = s;
    }

    public Ancetre getPere() {
        return (Pere);
    }

    public void setPere(Ancetre a) {
        if (a != null)
            Pere = a;
    }

    public Ancetre getMere() {
        return (Mere);
    }

    public void setMere(Ancetre m) {
        if (m != null)
            Mere = m;
    }

    public void affiche() {
        System.out.println("\t\t\t Famille : " + getFamille());
        System.out.println("\t\t\t " + Nom + " " + Prenom + " " + Info);
    }

    public String getNomParent() {
        String sPere, sMere;
        if (Pere != null)
            sPere = new String(getPere().getNom() + " " + getPere().getPrenom()
                    + " ");
        else
            sPere = new String("Pere inconnu ");
        if (Mere != null)
            sMere = new String(getMere().getNom() + " " +
                    getMere().getPrenom() + " ");
        else
            sMere = new String("Mere inconnue ");
        return (sPere + "   " + sMere);
    }

    public void afficheFamille() {
        this.affiche();
        System.out.println("\t\t " + this.getNomParent());
        if (Pere != null)
            System.out.print(this.getPere().getNomParent() + "   ");
        if (Mere != null)
            System.out.println(this.getMere().getNomParent());
        System.out.println("");
    }
}
