/**
 * Affiche les valeurs de la fonction 91 de McCarthy.
 **/
public class F91 {
    
    static int f91(int i) {
	// For every i at most 101 the nested recursion ends with 91.
	if(i>100) { return i - 10; }
	else return f91(f91(i+11));
    }
    
    public static void main(String a[]) {
        final int BORNE = 120;
        for (int i = 0; i <= BORNE; ++i) {
            System.out.println("F91("+ i +") = " + f91(i));
        }
    }

}
