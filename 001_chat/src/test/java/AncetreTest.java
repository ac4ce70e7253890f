/*
 * Builds a three-generation family, giving Paul's parents to the constructor and Léa's through
 * setters. It checks that afficheFamille prints every name with the family name upper-cased, and
 * that an ancestor without parents gets the two "unknown" lines.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AncetreTest {
    @Test
    public void famille() throws Exception {
        Ancetre.SetFamille("Martin");
        Ancetre jean = new Ancetre("Martin", "Jean");
        Ancetre rose = new Ancetre("Durand", "Rose");
        Ancetre paul = new Ancetre("Martin", "Paul", jean, rose);
        Ancetre claire = new Ancetre("Petit", "Claire");
        Ancetre léa = new Ancetre("Martin", "Léa");
        léa.setPere(paul);
        léa.setMere(claire);
        // Even after setPere(null), the assertions still expect MARTIN Paul and MARTIN Jean, so a
        // null father must leave the earlier one in place.
        léa.setPere(null);

        String famille = Essais.sortieDe(léa::afficheFamille);
        // The captured output is the failure message, so a failing assertion shows what was
        // printed.
        assertTrue(famille, famille.contains("Famille : Martin"));
        assertTrue(famille, famille.contains("MARTIN Léa"));
        assertTrue(famille, famille.contains("MARTIN Paul"));
        assertTrue(famille, famille.contains("PETIT Claire"));
        assertTrue(famille, famille.contains("MARTIN Jean"));
        assertTrue(famille, famille.contains("DURAND Rose"));

        String sansParents = Essais.sortieDe(jean::afficheFamille);
        assertTrue(sansParents, sansParents.contains("Pere inconnu"));
        assertTrue(sansParents, sansParents.contains("Mere inconnue"));
    }
}
