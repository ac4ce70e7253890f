/*
 * Runs small programs' main methods and compares their captured standard output line by line. It
 * also checks Erreur.plusGrand and the Ville and Capitale categories directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProgrammesTest {
    /**
     * println ends lines with the platform separator, so the expected strings are built with it.
     */
    private static final String NL = System.lineSeparator();

    @Test
    public void helloWorld() throws Exception {
        assertEquals(" Hello World ! " + NL, Essais.sortieDe(() -> HelloWorld.main(new String[0])));
    }

    @Test
    public void f91() throws Exception {
        // 121 lines for inputs 0 to 120; the value is 91 up to 101 and i - 10 above, for example
        // F91(110) = 100.
        String[] lignes = Essais.sortieDe(() -> F91.main(new String[0])).split(NL);
        assertEquals(121, lignes.length);
        for (int i = 0; i <= 120; i++)
            assertEquals("F91(" + i + ") = " + (i <= 101 ? 91 : i - 10), lignes[i]);
    }

    @Test
    public void euclide() throws Exception {
        assertEquals("Le pgcd de 12 et 18 est 6" + NL,
                Essais.sortieDe(() -> Euclide.main(new String[] {"12", "18"})));
    }

    @Test
    public void divise() throws Exception {
        assertEquals("Le resultat est: 3" + NL, Essais.sortieDe(() -> Divise.main(new String[] {"40"})));
        assertEquals("Il faut passe un argument" + NL, Essais.sortieDe(() -> Divise.main(new String[0])));
    }

    @Test
    public void erreurPlusGrandTelQuEcrit() {
        // With equal values 4 and 4, plusGrand must return "plus grand augmenté5" and leave
        // nbEntier2 at 5, which the next two calls compare against.
        Erreur e = new Erreur();
        e.nbEntier1 = 4;
        e.nbEntier2 = 4;
        assertEquals("plus grand augmenté5", e.plusGrand());
        assertEquals(5, e.nbEntier2);
        e.nbEntier1 = 9;
        assertEquals("plus grand 5", e.plusGrand());
        e.nbEntier1 = 2;
        assertEquals("plus grand 2", e.plusGrand());
    }

    @Test
    public void capitaleEtVille() {
        Capitale paris = new Capitale("Paris", 2100000, "France");
        // Capitale's text must start with the Ville text for the same name and population and end
        // with the country in capitals.
        assertTrue(paris.toString().endsWith(", Pays : FRANCE"));
        assertTrue(paris.toString().startsWith(new Ville("Paris", 2100000).toString()));
        assertEquals('C', paris.categorie());
        assertEquals('A', new Ville("Albi", 49000).categorie());
        // 520000 inhabitants must give 'B', while Capitale must give 'C'.
        assertEquals('B', new Ville("Lyon", 520000).categorie());
        // For 2100000 inhabitants, categorie(2000000, 100000) must be true and categorie(1000000,
        // 100000) false.
        assertTrue(paris.categorie(2000000, 100000));
        assertTrue(!paris.categorie(1000000, 100000));
    }
}
