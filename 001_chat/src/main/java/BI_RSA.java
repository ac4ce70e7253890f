/*
 * Implements RSA over BigInteger. init builds a key pair, sauveClés and chargeClés move it to and
 * from serialized files, and the two file methods turn a byte file into one decimal number per
 * line and back again. n, e, d and byteLengthClair are shared state, so init or chargeClés must
 * run before either file method. Each plaintext block gets one random leading byte, and decryption
 * strips it.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

class BI_RSA extends AbsRSA {

    static final String EXT_CLE_PUB = ".kpub";
    static final String EXT_CLE_PRI = ".kpri";
    static final int NBR_BITS = 1024;
    static final int PRIME_CERTAINTY = 10;
    static final BigInteger BI_MOINS_UN =
            new BigInteger("-1");
    static final BigInteger BI_UN =
            BigInteger.ONE;
    private BigInteger p, q, n, e, d;
    private int byteLengthClair;

    void init() {
        // Probable primes of NBR_BITS bits; with PRIME_CERTAINTY 10, the chance that one is
        // composite is at most 2^-10.
        p = new BigInteger(NBR_BITS, PRIME_CERTAINTY, new SecureRandom());
        q = new BigInteger(NBR_BITS, PRIME_CERTAINTY, new SecureRandom());
        BigInteger pMoinsUn = p.add(BI_MOINS_UN);
        BigInteger qMoinsUn = q.add(BI_MOINS_UN);
        n = p.multiply(q);
        BigInteger phi = pMoinsUn.multiply(qMoinsUn);
        // e is a random number coprime to phi, which is what modInverse on the next line needs in
        // order to find d.
        e = petitPremier(phi);
        d = e.modInverse(phi);
        // Plaintext bytes per block. For a 2048-bit phi, (2048 - 2) / 8 - 1 = 254, so a block of
        // 254 data bytes plus its marker byte stays shorter than n.
        byteLengthClair = (phi.bitLength() - 2) / 8 - 1;
    }

    BigInteger petitPremier(BigInteger phi) {
        BigInteger candidat;
        do {
            candidat = new BigInteger(NBR_BITS,
                    new SecureRandom());
        } while (0 != phi.gcd(candidat).compareTo(BI_UN));
        return candidat;
    }

    void sauveClés(String nomFichier) {
        try {
            ObjectOutputStream fluxPub = new ObjectOutputStream(new
                    FileOutputStream(nomFichier + EXT_CLE_PUB));
            // The public file holds n then e, and the private file repeats them and adds d;
            // chargeClés reads the fields in this same order.
            fluxPub.writeObject(n);
            fluxPub.writeObject(e);
            fluxPub.close();
            ObjectOutputStream fluxPri = new ObjectOutputStream(new
                    FileOutputStream(nomFichier + EXT_CLE_PRI));
            fluxPri.writeObject(n);
            fluxPri.writeObject(e);
            fluxPri.writeObject(d);
            fluxPri.close();
        } catch(IOException e) {
            System.out.println(e);
        }
    }

    void chargeClés(String nomFichier) {
        try {
            // Tries the private key file first. If opening or reading it fails for any reason, it
            // falls back to the public file, which sets only n and e and leaves d as it was.
            ObjectInputStream flux = new ObjectInputStream(new
                    FileInputStream(nomFichier + EXT_CLE_PRI));
            n = (BigInteger)flux.readObject();
            e = (BigInteger)flux.readObject();
            d = (BigInteger)flux.readObject();
            flux.close();
            // Derived from n here, because phi is not stored in either file.
            byteLengthClair = (n.bitLength() - 2) / 8 - 1;
        } catch(Exception e) {
            try {
                ObjectInputStream flux = new ObjectInputStream(new
                        FileInputStream(nomFichier + EXT_CLE_PUB));
                n = (BigInteger)flux.readObject();
                // The this prefix is required because the outer catch parameter named e shadows
                // the field.
                this.e = (BigInteger)flux.readObject();
                flux.close();
                byteLengthClair = (n.bitLength() - 2) / 8 - 1;
            } catch(Exception ex) {
                System.out.println(ex);
            }
        }
    }

    BigInteger chiffre(BigInteger message) {
        return message.modPow(e, n);
    }

    BigInteger déchiffre(BigInteger message) {
        return message.modPow(d, n);
    }

    private void codeEtEcrit(byte[] bloc, PrintStream sortie)
            throws IOException {
        // Each encrypted block becomes one decimal line, which déchiffre reads back with readLine.
        sortie.println(chiffre(new BigInteger(bloc)));
    }

    void chiffre(String fichierClair, String fichierChiffre)
            throws IOException {

        FileInputStream entree = new FileInputStream(fichierClair);
        PrintStream sortie = new PrintStream(new
                FileOutputStream(fichierChiffre));
        byte[] bloc = new byte[byteLengthClair + 1];
        int lu;
        Random random = new SecureRandom();

        // read fills bloc from index 1 and keeps index 0 for the marker. The loop continues only
        // while a full block of byteLengthClair bytes comes back.
        while (byteLengthClair == (lu = entree.read(bloc, 1, byteLengthClair))) {
            // The marker is a random value from 1 to 64. Being nonzero and below 128, it keeps the
            // BigInteger positive and stops leading zero data bytes from being lost.
            bloc[0] = (byte)(random.nextInt(64) + 1);
            codeEtEcrit(bloc, sortie);
        }
        // lu is -1 at end of file, so only a positive remainder gets its own shorter block; for
        // example, 10 leftover bytes go into an 11-byte array.
        if (0 < lu) {
            byte[] dernier = new byte[lu + 1];
            dernier[0] = (byte)(random.nextInt(64) + 1);
            for (int i = 1; i <= lu; i++)
                dernier[i] = bloc[i];
            codeEtEcrit(dernier, sortie);
        }
        entree.close();
        sortie.close();
    }

    void déchiffre(String fichierChiffre, String fichierClair)
            throws IOException {

        BufferedReader reader = new BufferedReader(new
                FileReader(fichierChiffre));
        FileOutputStream sortie = new FileOutputStream(fichierClair);
        String ligne;
        while (null != (ligne = reader.readLine())) {
            byte[] bloc = déchiffre(new BigInteger(ligne)).toByteArray();
            // toByteArray returns the marker first, since the marker is nonzero and below 128.
            // Skipping index 0 writes back only the data bytes.
            sortie.write(bloc, 1, bloc.length - 1);
        }
        reader.close();
        sortie.close();
    }

    public String toString() {
        return "RSA avec BigInteger\n p = " + p + "\n q = " + q +
                "\n n = " + n + "\n e = " + e + "\n d = " + d +
                "\n byteLengthClair = " + byteLengthClair;
    }

}
