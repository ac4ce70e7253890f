class Numérik {
    /** Un entier aléatoire entre min et max, bornes comprises */
    static int randomInt(int min, int max) {
        // Math.random() stays below 1, so the offset stays below max - min + 1: for 1 and 6 the
        // results run from 1 to 6.
        return min + (int) (Math.random() * (max - min + 1));
    }
}
