/**
 * A board cell (x,y) plus a rating used to order moves during the search.
 */
public class Zug
{
  private int x, y, bewertung;


  public Zug()
  {
    // bewertung stays 0 unless set.
    this.x = 0;
    this.y = 0;

  }  // von Konstruktor ohne Parameter


  public Zug(int x, int y)
  {
    this.x = x;
    this.y = y;

  }  // von Konstruktor


  public Zug(int x, int y, int bewertung)
  {
    this.x = x;
    this.y = y;
    this.bewertung = bewertung;

  }  // von Konstruktor


  public int compareTo(Zug zug)  // Vergleichsfunktion für Quicksort, absteigend nach Bewertung
  {
    // Positive when the argument rates higher, so higher ratings sort first. Example: this 10,
    // other 30 gives 20.
    return zug.bewertung() - this.bewertung;

  }  // von compareTo


  public int x()
  {
    return x;

  }  // von x


  public int y()
  {
    return y;

  }  // von y


  public int bewertung()
  {
    return bewertung;

  }  // von bewertung


  public void setzeBewertung(int bewertung)
  {
    this.bewertung = bewertung;

  }  // von setzeBewertung

}
