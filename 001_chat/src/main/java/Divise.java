/**
 * Counts how many times an int halves evenly: 12 yields 2 (through 6, then 3), and zero yields 0.
 * main parses the first argument.
 */
public class Divise {
    public static int divise (int nombre) {
        int compte = 0;
        while (nombre != 0 && nombre%2==0) {
            compte++;
            nombre /= 2;
        }
        return compte;
    }

    public static void main(String[] args) {
        if (args.length>0) {
            int divise = divise (Integer.parseInt(args[0]));
            System.out.println("Le resultat est: "+divise);
        } else {
            System.out.println("Il faut passe un argument");
        }
    }
}
