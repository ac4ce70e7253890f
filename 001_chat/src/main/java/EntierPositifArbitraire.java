/**
 *
 * Une classe permettant de stocker et de calculer sur des entiers
 * positifs arbitrairement grands.
 *
 * Les chiffres sont stockés dans un tableau d'int, en base BASE
 * (quatre chiffres décimaux par int).
 *
 * Le comportement sera comme celui d'un objet immuable pour lequel
 * les méthodes ne modifient jamais l'état l'objet (tout comme les
 * méthodes de la classe String, par exemple substring ne modifie
 * pas la chaine).
 *
 * */
class EntierPositifArbitraire {

    /**
     * Built before BASE is initialised in textual order, but BASE is a compile-time constant, so
     * the int constructor already sees 10000.
     */
    static final EntierPositifArbitraire ZÉRO=new EntierPositifArbitraire(0);
    static final EntierPositifArbitraire UN=new EntierPositifArbitraire(1);
    static final EntierPositifArbitraire DEUX=new EntierPositifArbitraire(2);

	/** La base, choisie pour que les produits de chiffres restent dans les int */
	static final int BASE = 10000;

	/** Les chiffres en base BASE, poids faible en premier */
	private int val[] ;

	/** L'indice du chiffre de poids fort */
	private int longueur;

	/** Créer l'EPAR à partir de son écriture décimale */
	EntierPositifArbitraire(String s) {
		int longueur=s.length();
 		// Upper bound on digit count: one slot per two characters covers the four-per-slot split
 		// and the single leading slot, e.g. "12345" gives 3 slots for 2 digits.
 		val=new int[(longueur+1)/2];
 		int ind=0;
		// The loop peels four characters from the right while at least five remain, so the
		// leftmost group always holds 1 to 4 characters.
		while (5<=longueur) {
			longueur-=4;
			val[ind]=Integer.parseInt(s.substring(longueur,longueur+4));
			ind++;
		}
		if (0<longueur) {
 			val[ind]=Integer.parseInt(s.substring(0,longueur));
		}
		while ((0<ind)&&(val[ind]==0)) ind--;
		this.longueur=ind;
  	}
	/** Créer l'EPAR à partir d'un tableau de chiffres, en propageant les retenues */
	private EntierPositifArbitraire(int val2[]) {
		int longueur_val2=val2.length;
		// One extra slot receives the final carry; every input digit must be non-negative for %
		// and / to normalise it.
		val=new int[longueur_val2+1];
		int retenue=0;
		for (int i=0;i<longueur_val2;i++) {
			int x=val2[i]+retenue;
			val[i]=x%BASE; retenue=x/BASE;
		}
		val[longueur_val2]=retenue;
		int ind=longueur_val2;
		while ((0<ind)&&(val[ind]==0)) ind--;
		this.longueur=ind;
  	}
	/** Créer une copie de l'entier */
	EntierPositifArbitraire(EntierPositifArbitraire v) {
		longueur=v.longueur;
		val= new int [longueur+1];
		for (int i=0;i<=longueur;i++) {
			val[i]=v.val[i];
		}
	}

  	/** Créer l'EPAR avec la valeur donnée */
	EntierPositifArbitraire(int n) {
		// n below BASE squared fits in two digits; int max is under BASE cubed, so three digits
		// always suffice.
		if (n<0) throw new IllegalArgumentException(" doit être positif");
		if (n<BASE)
			{ val=new int[]{n};
			longueur=0;
			}
		else if (n<BASE*BASE)
			{val=new int[]{n%BASE,n/BASE};
			longueur=1;
			}
		else
			{val=new int[]{n%BASE,n/BASE%BASE,n/BASE/BASE};
			longueur=2;
			}
	}

  	/** Quotient de la division par un entier entre 1 et BASE-1 */
	EntierPositifArbitraire diviséPar(int n) {
		if ((n<=0)||(BASE<=n)) throw new IllegalArgumentException("Diviseur entre 1 et 9999");
		int tab[]=new int[longueur+1];
		int r=0;
		for (int p=longueur;0<=p;p--) {
                   // r is below n, which is below BASE, so r*BASE+val[p] stays under 10^8 and fits
                   // in an int.
                   final int q=(r*BASE+val[p]);
                   tab[p]=q/n; r=q%n;
		}
		return new EntierPositifArbitraire(tab);
	}

	/** Reste de la division par un entier entre 1 et BASE-1 */
	int modulo(int n) {
		if ((n<=0)||(BASE<=n)) throw new IllegalArgumentException("Module entre 1 et 9999");
		int r=0;
		for (int p=longueur;0<=p;p--) {
			final int q=(r*BASE+val[p]);
			r=q%n;
		}
		return r;
	}

	boolean estImpair() {
		// Parity of the whole number equals parity of the lowest digit because BASE is even.
		return val[0]%2==1;
	}

	boolean estPair() {
		return val[0]%2==0;
	}

	boolean estNonNul() {
		// Zero is exactly longueur 0 with val[0] 0, which the trimming in the constructors
		// guarantees.
		return 0<longueur || val[0]!=0;
	}

	boolean estDifférentDeUn() {
		return 0<longueur || val[0]!=1;
	}

	boolean est1() {
		return 0==longueur && val[0]==1;
	}

	boolean est2() {
		return 0==longueur && val[0]==2;
	}

	/** Puissance par la décomposition de l'exposant en base 2 */
	EntierPositifArbitraire puissance(EntierPositifArbitraire n) {
		// Square-and-multiply: for exponent 5 (binary 101), r picks up a, then a^4, giving a^5.
		EntierPositifArbitraire r=EntierPositifArbitraire.UN;
		EntierPositifArbitraire a=this;
		while (n.estNonNul()) {
			if (n.estImpair()) {r=r.multipliéPar(a);}
			a=a.multipliéPar(a);
			n=n.diviséPar(2);
		}
		return r;
	}

	/** Puissance par un exposant entier positif */
	EntierPositifArbitraire puissance(int n) {
		if (n<0) throw new IllegalArgumentException(" doit être positif");
		EntierPositifArbitraire r=EntierPositifArbitraire.UN;
		EntierPositifArbitraire a=this;
		while (n!=0) {
			if (n%2==1) {r=r.multipliéPar(a);}
			a=a.multipliéPar(a);
			n/=2;
		}
		return r;
	}

	/** Puissance n-ième modulo m */
	EntierPositifArbitraire puissanceModulo(EntierPositifArbitraire n,EntierPositifArbitraire m) {
		EntierPositifArbitraire r=EntierPositifArbitraire.UN;
		EntierPositifArbitraire a=this;
		while (n.estNonNul()) {
			// Reducing after every product keeps intermediate sizes bounded by m squared.
			if (n.estImpair()) {r=r.multipliéPar(a).reste(m);}
			a=a.multipliéPar(a).reste(m);
			n=n.diviséPar(2);
		}
		return r;
	}

  	/** Somme de deux entiers */
	EntierPositifArbitraire plus(final EntierPositifArbitraire n) {
		EntierPositifArbitraire p,m;
		if (longueur<n.longueur) {p=this;m=n;}
		else {p=n;m=this;}
		// Result can exceed the longer operand by one digit; the extra slot holds the last carry.
		int tab[]= new int[m.longueur+2];
		int r=0;
		for (int i=0;i<=p.longueur;++i) {
			final int r2=r+m.val[i]+p.val[i];
			tab[i]=r2%BASE;
			r=r2/BASE;
		}
		for (int i=p.longueur+1;i<=m.longueur;++i) {
			final int r2=r+m.val[i];
			tab[i]=r2%BASE;
			r=r2/BASE;
		}
		tab[m.longueur+1]=r%BASE;
		return new EntierPositifArbitraire(tab);
	}

	/** Différence, n devant être plus petit que this */
	EntierPositifArbitraire moins(final EntierPositifArbitraire n) {
		// Precondition: the result would be negative otherwise, so it is rejected rather than
		// wrapped.
		if (this.compareTo(n)<0) throw new
                   IllegalArgumentException("on ne peut soustraire que plus petit (or "+this+"<"+n+")");
		int tab[]= new int[longueur+1];int r=0;
		for (int i=0;i<=n.longueur;i++) {
			int x=val[i]-r-n.val[i];
			if (x<0) {
				// Borrow: x ranges from -BASE to -1, so adding BASE yields a valid digit.
				tab[i]=(BASE+x)%BASE; // chiffre négatif : on emprunte une unité au chiffre suivant
				r=1;
			}
			else
			{
				tab[i]=x; r=0;
			}
		}
		for (int i=n.longueur+1;i<=longueur;i++) {
			int x=val[i]-r;
			if (x<0) {tab[i]=x+BASE; r=1;}
			else {tab[i]=x; r=0;}
		}
		return new EntierPositifArbitraire(tab);
	}

	EntierPositifArbitraire décale(int n) {// multiplie par BASE puissance n
		int res[]=new int[longueur+n+1];
		for (int i=0;i<=longueur;i++) {
			res[i+n]=val[i];
		}
		return new EntierPositifArbitraire(res);
	}
	/** Produit par un entier positif */
	EntierPositifArbitraire multipliéPar(int n) {
		if (n<0) throw new IllegalArgumentException(" doit être positif");
		// n is split into two base digits so each val[i]*n1 and val[i]*n2 product stays below
		// 10^8.
		final int n1=n%BASE;
		final int n2=n/BASE;
		final int res[]=new int[longueur+3];
		for(int i=0;i<=longueur;i++) {
			res[i]+=val[i]*n1%BASE;
			res[i+1]+=val[i]*n1/BASE+val[i]*n2%BASE;
			res[i+2]=val[i]*n2/BASE;
		}
		return new EntierPositifArbitraire(res);
	}

	/** Produit de deux entiers */
	EntierPositifArbitraire multipliéPar(final EntierPositifArbitraire n) {
		// Room for every partial product plus carries; the constructor then normalises.
		final int res[]=new int[longueur+n.longueur+3];
                for(int i=0;i<=n.longueur;++i) {
			long r=0;
			final int bn=n.val[i];
			for(int j=0;j<=longueur;++j) {
				// Each term is below BASE, so s stays well within long range.
				final long s=(r+val[j]*bn+res[j+i]);
				res[j+i]=(int)(s%BASE);
				r=s/BASE;
			}
			res[longueur+i+1]+=(int)(r%BASE);
			res[longueur+i+2]=(int)(r/BASE);
		}
		return new EntierPositifArbitraire(res);
	}

  	/** Compare this à l'entier n */
	public int compareTo(final EntierPositifArbitraire n) {
                 // comparaison des longueurs, puis chiffre à chiffre
		if (longueur<n.longueur)return(-1);
	        if (longueur>n.longueur)return(1);
		for (int i=longueur;0<=i;--i) {
			if (val[i]<n.val[i]) return(-1);
			if (val[i]>n.val[i]) return(1);
		}
		return 0;
	}
	EntierPositifArbitraire quotien(final EntierPositifArbitraire n) {
            return quotienReste(n)[0];
       }
	EntierPositifArbitraire reste(final EntierPositifArbitraire n) {
            return quotienReste(n)[1];
      }
	EntierPositifArbitraire modulo(final EntierPositifArbitraire n) {
            return reste(n);
      }
	/** Renvoie le quotient et le reste de la division par n */
	EntierPositifArbitraire[] quotienReste(final EntierPositifArbitraire n) {
		// A smaller dividend gives quotient zero and itself as remainder.
		if(compareTo(n)<0)return new EntierPositifArbitraire[]{ZÉRO,this};
		int chiffresQuotient[] = new int[longueur-n.longueur+2] ;
		EntierPositifArbitraire r=new EntierPositifArbitraire(this);
		while(r.longueur>n.longueur) {
			// Estimates the next quotient digits from the top two digits of r divided by the top
			// digit of n; this may overshoot.
			int i1=r.val[r.longueur]*BASE+r.val[r.longueur-1];
			i1/=n.val[n.longueur];
			EntierPositifArbitraire q=n.multipliéPar(i1);
			q=q.décale(r.longueur-n.longueur-1);
			// Halving the estimate on overshoot keeps q at most r, so moins never throws.
			if (r.compareTo(q)<0) {
				i1/=2;
				q=n.multipliéPar(i1);
				q=q.décale(r.longueur-n.longueur-1);
			}
			// The estimate can exceed BASE, so it is split across two quotient slots; the
			// constructor propagates carries.
			chiffresQuotient[r.longueur-n.longueur-1]+=i1%BASE;
			chiffresQuotient[r.longueur-n.longueur]+=i1/BASE;
			r=r.moins(q);
		}
		// Once the lengths match, the remainder is reduced digit-wise until it is below n.
		while(r.compareTo(n)>=0) {
			int i1=r.val[r.longueur];
				  i1/=n.val[n.longueur];
			EntierPositifArbitraire q=n.multipliéPar(i1);
			if (r.compareTo(q)<0) {
				i1/=2;
				q=n.multipliéPar(i1);
			}
			chiffresQuotient[0]+=i1%BASE;
			chiffresQuotient[1]+=i1/BASE;
			r=r.moins(q);
		}
		return new EntierPositifArbitraire[] {new EntierPositifArbitraire(chiffresQuotient),r};
	}

	/* Affichage */

	public String toString() {
		String res="";
		for (int i=0;i<=longueur;++i) {
			// Digits are prepended from low to high, and every non-leading digit is padded to four
			// characters.
			res=val[i]+res;
			if (i!=longueur) {
				if (val[i]<10) {res="000"+res;}
				else if(val[i]<100){res="00"+res;}
				else if(val[i]<1000){res="0"+res;}
			}
		}
		return res;
	}

	public String toString(char sep) {
		String res="";
		for (int i=0;i<=longueur;i++) {
			// Each digit is followed by sep, so the result ends with a separator.
			res=val[i]+""+sep+res;
			if (i!=longueur) {
				if (val[i]<10) {res="000"+res;}
				else if(val[i]<100){res="00"+res;}
				else if(val[i]<1000){res="0"+res;}
			}
		}
		return res;
	}

	private String toString(final int var[],final int dernier) {
		String res="";
		for (int i=0;i<=dernier;++i) {
			res=var[i]+res;
			if (i!=dernier && var[i]<10) {res="0"+res;}
		}
		return res;
	}

	private String toString(final int var[]) {
		int dernier;
		// Finds the highest nonzero slot, keeping index 0 so zero prints as "0".
		for (dernier=var.length-1;(0<dernier)&&(var[dernier]==0);--dernier);
		return toString(var,dernier);
	}

	/** Crée un NOMBRE ALEATOIREMENT (sans aucune sorte d'optimisation)
	@param NbDigit le nombre de digit voulu */
	static EntierPositifArbitraire créerAléatoirement(int NbDigit) {
		if (NbDigit==0) return ZÉRO;
		// Four decimal digits per slot, plus one slot for the remaining NbDigit%4 digits.
		int rep[] = new int [NbDigit/4 +1] ;
		for (int i=0;i<NbDigit/4;i++){
			rep[i]=Numérik.randomInt(0,9999);
		}
		if (NbDigit%4==0){
			// When the count is a multiple of four, the top slot is forced to four digits so the
			// length is exact.
			rep[NbDigit/4-1]=Numérik.randomInt(1000,9999);
		}
		if (NbDigit%4==1){
			rep[NbDigit/4]=Numérik.randomInt(1,9);
		} else {
			if (NbDigit%4==2){
				rep[NbDigit/4]=Numérik.randomInt(10,99);
			} else {
				if (NbDigit%4==3){
					rep[NbDigit/4]=Numérik.randomInt(100,999);				
				}
			}
		}
		return new EntierPositifArbitraire(rep);
	}
   /** Plus grand commun diviseur (algorithme d'Euclide) */
	EntierPositifArbitraire pgcd(final EntierPositifArbitraire n) {
		EntierPositifArbitraire a=this;
		EntierPositifArbitraire b=n;
		// gcd(0, n) is n.
		if( a.compareTo(ZÉRO) == 0) {return b;}
                while(b.estNonNul()) {
			final EntierPositifArbitraire q=a.modulo(b);
			a=b;
			b=q;
		}
		return a;
	}
	/** Test de primalité probabiliste en n essais */
	boolean estProbablementPremier(int n) {
		if(estPair()) { return false; }
		int r=0;
		// this-1 is written as 2^r times d with d odd.
		final EntierPositifArbitraire  this_1=this.moins(UN);
		EntierPositifArbitraire d=this_1;
		while ( d.estPair() ) { ++r; d=d.diviséPar(2); }
		for (int i=0;i<n;++i) {
                   final EntierPositifArbitraire a = EntierPositifArbitraire.créerAléatoirement
                      (Numérik.randomInt(1,longueur-1)).modulo(this);
                   if ( pgcd(a).estDifférentDeUn()) {return false;}
                   EntierPositifArbitraire x=a.puissanceModulo(d,this);
				if (x.estDifférentDeUn()) {
					int j=0;
					while ( (j<r)&&(x.compareTo(this_1)!=0) )
						{
							x=x.puissanceModulo(DEUX,this);
							++j;
						}
					if (j==r) {return false;}
				}
		}
		return true;
	}
}
