class Euclide {
    // Le plus grand diviseur commun de deux entiers
    static int pgcd(int a, int b) {
	int r;
 	// Euclid's loop: gcd(a,b) = gcd(b, a mod b) until b is zero, e.g. (12,18) gives 6.
 	while (b!=0)   { r = a%b; a = b; b = r;}
 	return a;
    } 
    public static void main(String[] s) {
	// Two command-line arguments are required; fewer throws.
	int a = Integer.parseInt(s[0]);
	int b = Integer.parseInt(s[1]);
	System.out.println("Le pgcd de "+a+" et "+b+" est "+pgcd(a,b)); 
    }
 }
