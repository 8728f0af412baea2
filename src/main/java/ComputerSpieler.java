import javax.swing.JOptionPane;

/**
 * Computer opponent that picks its move by a depth-limited negamax search with alpha-beta pruning
 * over a Position.
 */
public class ComputerSpieler extends Spieler
{
  private int suchtiefe;
  private Zug zug;
  private Zug letzterZug;
  private Gui owner;


  public ComputerSpieler(Gui owner, int maximaleSuchtiefe)
  {
    this.owner = owner;
    this.suchtiefe = maximaleSuchtiefe;
  }


  /**
   * Scores the position for the side to move, using run counts by length (index 0..4 = 1..5
   * stones). Example: own 5-run and one opposing 3-run gives 9000 - 100 = 8900.
   */
  private int bewertungsfunktion(Position position)
  {
    int[][] reihen = position.reihenAnzahl();
    int result = reihen[position.amZug()][4]*9000 - reihen[position.amZug()][3]*2000 + reihen[position.amZug()][2]*500 + reihen[position.amZug()][1]*10 + reihen[position.amZug()][0]*1
            - reihen[1-position.amZug()][4]*5000 - reihen[1-position.amZug()][3]*1000 - reihen[1-position.amZug()][2]*100 - reihen[1-position.amZug()][1]*50 - reihen[1-position.amZug()][0]*2;
    return result;

  }  // von bewertungsfunktion


  /**
   * Quicksort with the last element as pivot, ordered by Zug.compareTo, so higher ratings come
   * first.
   */
  private void sortieren(Zug[] feld, int links, int rechts)  // sortiert die Zugliste vor dem Durchprobieren, so dass die vielversprechendsten Züge zuerst geprüft werden
  {
    // feld muss Array von Zug-Objekten mit definierter .bewertung()-Funktion sein
    int linksIndex = links;
    int rechtsIndex = rechts;
    // Quicksort starten
    if (linksIndex<rechtsIndex)
    {
      Zug vergleichsElement = feld[rechts];
      do
      {
        while (feld[linksIndex].compareTo(vergleichsElement)<0) linksIndex++;
        while (feld[rechtsIndex].compareTo(vergleichsElement)>0) rechtsIndex--;
        if (linksIndex<=rechtsIndex)
        {
          Zug hilf = feld[linksIndex]; feld[linksIndex] = feld[rechtsIndex]; feld[rechtsIndex] = hilf;
          linksIndex++; rechtsIndex--;
        } // if
      } while (linksIndex<=rechtsIndex);
      sortieren(feld,links,rechtsIndex);
      sortieren(feld,linksIndex,rechts);
    } // if
  } // von sortieren


  private int negamax(Position position, int tiefe, int alpha, int beta)  // simuliert tiefenbegrenzte Spielabfolgen per max(-f(z_1),-f(z_2), ..., -f(z_n)),
  {                                                                       // wobei die z_k auch selbst wieder max-Terme sind (mit Alpha-Beta-Schnitt)
    int folgewert;
    // When letzterZug is set, only lines through that move are checked for a win. When it is null,
    // the whole board is scanned.
    if (position.spielendeErreicht(letzterZug) || tiefe<1) return bewertungsfunktion(position);
    // Holds one entry per cell (MAX*MAX = 36), legal or not, at index x*MAX+y.
    final Zug[] zuege = new Zug[position.MAX()*position.MAX()];
    Zug probezug;
    int probezugx, probezugy;
    // für alle Züge sichten
    for (probezugx=0; probezugx<position.MAX(); probezugx++)
    {
      for (probezugy=0; probezugy<position.MAX(); probezugy++)
      {
        probezug = new Zug(probezugx, probezugy);
        if (!position.zulaessig(probezug))
        {
          // Illegal cells get the lowest rating so sorting pushes them to the end. -MAX_VALUE is
          // used because negating it stays in int range.
          probezug.setzeBewertung(-Integer.MAX_VALUE);
        } // if
        else
        {
          position.zugAusfuehren(probezug);
          // One-ply static rating, negated because bewertungsfunktion scores from the opponent's
          // view after the move.
          folgewert = - bewertungsfunktion(position);
          probezug.setzeBewertung(folgewert);
          position.zugZuruecknehmen(probezug);
        } // else
        // Zug in Zugfeld eintragen
        zuege[probezugx*position.MAX()+probezugy] = probezug;
      } // for
    } // for
    // Trying the best-rated moves first makes beta cutoffs happen earlier.
    if (tiefe>0) sortieren(zuege,0,position.MAX()*position.MAX()-1);

    for (int i=0; i<position.MAX()*position.MAX(); i++)
    {
      probezug = zuege[i];
      // Set before recursing so the child's end-of-game test looks at this move.
      letzterZug = probezug;
      if (position.zulaessig(probezug))
      {
        position.zugAusfuehren(probezug);
        // Bounds are swapped and negated because the child scores from the other side's view.
        folgewert = - negamax(position, tiefe-1, -beta, -alpha);
        position.zugZuruecknehmen(probezug);
        // Only at the root is each move's score drawn and the best move stored.
        if (tiefe==suchtiefe) owner.bewertungsausgabe(position, probezug, folgewert);
        if (folgewert>alpha)
        {
          alpha = folgewert;
          if (tiefe==suchtiefe)
          {
            zug = new Zug(probezug.x(), probezug.y());
          } // if
          // Fail-hard cutoff: the caller gets beta, not the exact value.
          if (folgewert>=beta) return(beta);
        } // if
      } // if
    } // for
    return alpha;

  } // von negamax


  @Override
  public Zug spielzugMachen(Position position)
  {
    // Forces a full-board end check at the root, because no move has been made in this search
    // yet.
    letzterZug = null;
    negamax(position,suchtiefe,-Integer.MAX_VALUE,Integer.MAX_VALUE);
    // Shows the chosen move as (x|y) and waits for confirmation before returning it.
    JOptionPane.showConfirmDialog(this.owner, "(" + zug.x() + "|" + zug.y() + ")", "-", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
    return zug;

  }  // von spielzugMachen

}
