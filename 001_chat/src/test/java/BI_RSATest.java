/*
 * Round-trips 700 random bytes through key generation, key saving and loading, encryption and
 * decryption. Three BI_RSA instances share only the key file in a JUnit temporary folder, which is
 * deleted after the test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BI_RSATest {
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    @Test
    public void chiffreEtDéchiffreAvecDesClésChargées() throws Exception {
        String clé = new File(dossier.getRoot(), "cle").getPath();
        File clair = dossier.newFile("clair.txt");
        File chiffré = new File(dossier.getRoot(), "chiffre.txt");
        File retour = new File(dossier.getRoot(), "retour.txt");
        byte[] octets = new byte[700]; // plus d'un bloc, et un dernier bloc court
        // Seed 7 gives the same bytes on every run, so a failure can be reproduced.
        new Random(7).nextBytes(octets);
        Files.write(clair.toPath(), octets);

        BI_RSA créateur = new BI_RSA();
        créateur.init();
        créateur.sauveClés(clé);

        BI_RSA émetteur = new BI_RSA();
        émetteur.chargeClés(clé);
        // Encryption runs as an asynchronous task bounded to 20 seconds; get fails the test with a
        // TimeoutException if it takes longer.
        CompletableFuture.runAsync(() -> {
            try {
                émetteur.chiffre(clair.getPath(), chiffré.getPath());
            } catch (Exception ex) {
                // Runnable cannot throw checked exceptions, so they are wrapped; get then rethrows
                // them inside an ExecutionException.
                throw new RuntimeException(ex);
            }
        }).get(20, TimeUnit.SECONDS);

        BI_RSA récepteur = new BI_RSA();
        récepteur.chargeClés(clé);
        récepteur.déchiffre(chiffré.getPath(), retour.getPath());

        // The ciphertext must differ from the plaintext, and the decrypted copy must equal it
        // exactly.
        assertFalse(Arrays.equals(octets, Files.readAllBytes(chiffré.toPath())));
        assertArrayEquals(octets, Files.readAllBytes(retour.toPath()));
    }
}
