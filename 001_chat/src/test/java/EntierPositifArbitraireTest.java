/*
 * Checks EntierPositifArbitraire against BigInteger by comparing decimal strings. Each of four
 * sample numbers is paired with every sample including itself, and every operation is compared.
 * Separate tests cover refused subtraction, the digit count of random numbers, and four primality
 * cases.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import org.junit.Test;

public class EntierPositifArbitraireTest {
    /**
     * None of the samples is zero, so every division and modulus has a valid divisor. Pairing a
     * number with itself yields zero results, such as a difference and remainder of 0.
     */
    private static final String[] NOMBRES = {
        "123456789012345678901234567890",
        "900000000000000000000000000000000000000000000000000000000001",
        "31415926535897932384626433832795028841971693993751",
        "100000000000000000000000000000000000000700000000",
    };

    private static EntierPositifArbitraire e(String s) {
        return new EntierPositifArbitraire(s);
    }

    @Test
    public void arithmetiqueCommeBigInteger() {
        for (String sa : NOMBRES) {
            for (String sb : NOMBRES) {
                EntierPositifArbitraire a = e(sa), b = e(sb);
                BigInteger ba = new BigInteger(sa), bb = new BigInteger(sb);
                assertEquals(sa, a.toString());
                assertEquals(ba.add(bb).toString(), a.plus(b).toString());
                // The signum of BigInteger's result is compared, so compareTo must return exactly
                // -1, 0 or 1.
                assertEquals(Integer.signum(ba.compareTo(bb)), a.compareTo(b));
                // Subtraction is only compared when a is at least b; the smaller-minus-larger case
                // must throw IllegalArgumentException, as moinsRefuseUnPlusGrand checks.
                if (ba.compareTo(bb) >= 0)
                    assertEquals(ba.subtract(bb).toString(), a.moins(b).toString());
                assertEquals(ba.multiply(bb).toString(), a.multipliéPar(b).toString());
                EntierPositifArbitraire[] qr = a.quotienReste(b);
                BigInteger[] bqr = ba.divideAndRemainder(bb);
                assertEquals(bqr[0].toString(), qr[0].toString());
                assertEquals(bqr[1].toString(), qr[1].toString());
                assertEquals(ba.gcd(bb).toString(), a.pgcd(b).toString());
                assertEquals(ba.modPow(BigInteger.valueOf(65537), bb).toString(),
                        a.puissanceModulo(new EntierPositifArbitraire(65537), b).toString());
            }
            // multipliéPar also accepts an int factor, checked here with 98765432.
            assertEquals(new BigInteger(sa).multiply(BigInteger.valueOf(98765432)).toString(),
                    e(sa).multipliéPar(98765432).toString());
            assertEquals(new BigInteger(sa).pow(7).toString(), e(sa).puissance(7).toString());
        }
        // The int constructor must give the same value as the string form, checked at
        // Integer.MAX_VALUE.
        assertEquals(0, new EntierPositifArbitraire(Integer.MAX_VALUE).compareTo(e("2147483647")));
    }

    @Test
    public void moinsRefuseUnPlusGrand() {
        try {
            e(NOMBRES[0]).moins(e(NOMBRES[1]));
            fail();
        } catch (IllegalArgumentException attendue) {
        }
    }

    @Test
    public void créerAléatoirementDonneLeNombreDeChiffres() {
        // For each n from 1 to 45, the string form must have exactly n characters.
        for (int n = 1; n <= 45; n++)
            assertEquals(n, EntierPositifArbitraire.créerAléatoirement(n).toString().length());
    }

    @Test
    public void estProbablementPremier() {
        // With argument 20, the first two numbers must be reported as probably prime and the last
        // two as not.
        assertTrue(e("1000000007").estProbablementPremier(20));
        assertTrue(e("618970019642690137449562111").estProbablementPremier(20));
        assertFalse(e("998244359987710471").estProbablementPremier(20));
        assertFalse(e("118901521").estProbablementPremier(20));
    }
}
