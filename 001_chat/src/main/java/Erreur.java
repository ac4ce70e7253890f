/**
 * Returns a labelled string with the smaller of two public ints; on a tie, it first increments the
 * second field in place.
 */
public class Erreur{

    public int nbEntier1,nbEntier2;

    public String plusGrand(){		
	if (nbEntier2==nbEntier1) return("plus grand augmenté"+ ++nbEntier2);
	else if(nbEntier1>nbEntier2)return("plus grand "+ nbEntier2);
	else   return("plus grand "+nbEntier1);
    }
       
}
