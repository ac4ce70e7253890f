/**
 * A program that prints one fixed greeting line to standard output.
 */
class HelloWorld {
    public static void main(String[] s) {
	System.out.println(" Hello World ! ");
    }
 }
