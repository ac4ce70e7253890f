/**
 * Holds two package-visible int fields, année and age, and has no methods.
 */
public class Inscription {
	int année, age;
}
