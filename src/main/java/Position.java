/**
 * Board of MAX x MAX cells: -1 is empty, 0 or 1 is the player's stone. amZug is 0 or 1.
 */
public class Position
{
  private final int MAX = 6;

  private int[][] spielfeld;
  private int amZug;


  public Position()
  {
    // leeres Spielfeld erstellen
    int x;
    int y;
    spielfeld = new int[MAX][MAX];
    for(x=0; x<MAX; x++)
    {
      for(y=0; y<MAX; y++)
      {
        spielfeld[x][y] = -1;
      } // for
    } // for
    amZug = 0;

  }  // von Konstruktor ohne Parameter


  public Position(int amZug)
  {
    this();
    this.amZug = amZug;

  }  // von Konstruktor


  public Position(int amZug, int[][] spielfeld)
  {
    int x, y;
    this.amZug = amZug;
    // Deep copy, so changes to the new position never reach the passed array.
    this.spielfeld = new int[MAX][MAX];
    for (x=0; x<MAX; x++)
    {
      for (y=0; y<MAX; y++)
      {
        this.spielfeld[x][y] = spielfeld[x][y];
      } // for
    } // for

  }  // von Konstruktor


  public int[][] feld()
  {
    // Returns the internal array itself, so writes through it change this position.
    return spielfeld;
  }

  public int feld(int x, int y)
  {
    return spielfeld[x][y];
  } 

  public int amZug()
  {
    return amZug;
  }  

  public void zugAusfuehren(Zug zug)
  {
   spielfeld[zug.x()][zug.y()] = amZug;
   // 1 - amZug toggles between 0 and 1.
   amZug = 1 - amZug;
 
  }  // von zugAusfuehren


  /**
   * Must undo the most recently executed move, because it empties the cell and toggles amZug
   * without checking.
   */
  public void zugZuruecknehmen(Zug zug)
  {
    spielfeld[zug.x()][zug.y()] = -1;
    amZug = 1 - amZug;
 
  }  // von zugZuruecknehmen


  public boolean zulaessig(Zug zug)
  {
    if ((zug.x()>=0) && (zug.x()<MAX) && (zug.y()>=0) && (zug.y()<MAX) && (spielfeld[zug.x()][zug.y()]==-1)) return true;
    else return false;

  }  // von zulaessig


  public Position folgePosition(Zug zug)
  {
    // Works on a copy and leaves this position unchanged.
    Position result = new Position(amZug, spielfeld);
    result.zugAusfuehren(zug);
    return result;

  }  // von folgePosition


  public boolean gewonnen()
  {
    int[][] reihen = reihenAnzahl();
    // A win is a run of five or more for either player.
    return ((reihen[0][4]>0) || (reihen[1][4]>0));

  }  // von gewonnen


  public boolean gewonnen(Zug zug)
  {
    if (zug==null) return gewonnen();
    int[][] reihen = reihenAnzahl(zug.x(), zug.y());
    return ((reihen[0][4]>0) || (reihen[1][4]>0));

  }  // von gewonnen


  public boolean spielendeErreicht()
  {
    return gewonnen() || voll();

  }  // von spielendeErreicht


  /**
   * With a move given, only lines through it are checked for a win.
   */
  public boolean spielendeErreicht(Zug zug)
  {
    if (zug==null) return spielendeErreicht();
    return gewonnen(zug) || voll();

  }  // von spielendeErreicht


  public int MAX()
  {
    return MAX;

  }  // von MAX


  public boolean voll()
  {
    int x,y;
    for (x=0; x<MAX; x++)
    {
      for (y=0; y<MAX; y++)
      {
        if (spielfeld[x][y]==-1) return false;
      } // for
    } // for
    return true;

  }  // von voll


  /**
   * Counts maximal runs per player in rows, columns and both diagonals. Runs longer than 5 count
   * as length 5. A lone stone adds 4 to [p][0], once per direction.
   */
  public int[][] reihenAnzahl()
  {
    // Anzahl der 1er, 2er, 3er, 4er und 5er-Reihen notieren
    // Ergebnisfeld: x = Sorte (0 oder 1), y = Laenge (0 bis 4)
    int x, y, s, z, i, sz, sp, anz;
    int[][] reihen = new int[2][5];
    for (x=0; x<2; x++)
    {
      for (y=0; y<5; y++) {reihen[x][y] = 0;}
    } // for

    // Spielfeld zeilenweise abgrasen
    for (z=0; z<MAX; z++)
    {
      // sp starts at -2, a value no cell holds, so the first cell always opens a new run.
      anz=0; sp=-2;
      for (s=0; s<MAX; s++)
      {
        if (spielfeld[s][z]==sp) anz++;
        else
        {
          // Empty runs (sp = -1) are never counted. Example row 0,0,1,-1,-1,-1 adds one to [0][1]
          // and one to [1][0].
          if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
          sp = spielfeld[s][z]; anz=1;
        } // else
      } // for
      // Closes the run that reaches the board edge.
      if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
    } // for

    // Spielfeld spaltenweise abgrasen
    for (s=0; s<MAX; s++)
    {
      anz=0; sp=-2;
      for (z=0; z<MAX; z++)
      {
        if (spielfeld[s][z]==sp) anz++;
        else
        {
          if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
          sp = spielfeld[s][z]; anz=1;
        } // else
      } // for
      if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
    } // for

    // Spielfeld diagonalweise abgrasen 1
    for (i=0; i<12; i++)
    {
      anz=0; sp=-2;
      for (sz=0; sz<11; sz++)
      {
        // Each i selects the diagonal with z - s = i - MAX. sz goes past MAX, so out-of-range
        // cells are skipped.
        z = sz - MAX + i;
        s = sz;
        if ((s>=0) && (s<MAX) && (z>=0) && (z<MAX))
        {
          if (spielfeld[s][z]==sp) anz++;
          else
          {
            if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
            sp = spielfeld[s][z]; anz=1;
          } // else
        } // if
      } // for
      if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
    } // for

    // Spielfeld diagonalweise abgrasen 2
    for (i=0; i<11; i++)
    {
      anz=0; sp=-2;
      for (sz=0; sz<11; sz++)
      {
        // Each i selects the anti-diagonal with s + z = i, from 0 to 10.
        z = i - sz;
        s = sz;
        if ((s>=0) && (s<MAX) && (z>=0) && (z<MAX))
        {
          if (spielfeld[s][z]==sp) anz++;
          else
          {
            if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
            sp = spielfeld[s][z]; anz=1;
          } // else
        } // if
      } // for
      if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
    } // for

    return reihen;

  }  // von reihenAnzahl


  public int[][] reihenAnzahl(int x, int y)
  {
    // Anzahl der 1er, 2er, 3er, 4er und 5er-Reihen notieren
    // Ergebnisfeld: x = Sorte (0 oder 1), y = Laenge (0 bis 4)
    // betrachtet nur die Umgebung des letzten Zugs (x,y)
    int p, r, i, z, s, sz, sp, anz;
    int[][] reihen = new int[2][5];
    for (p=0; p<2; p++)
    {
      for (r=0; r<5; r++) {reihen[p][r] = 0;}
    } // for

    // Spielfeld zeilenweise abgrasen
    z = y;
    anz=0; sp=-2;
    for (s=0; s<MAX; s++)
    {
      if (spielfeld[s][z]==sp) anz++;
      else
      {
        if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
        sp = spielfeld[s][z]; anz=1;
      } // else
    } // for
    if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}

    // Spielfeld spaltenweise abgrasen
    s = x;
    anz=0; sp=-2;
    for (z=0; z<MAX; z++)
    {
      if (spielfeld[s][z]==sp) anz++;
      else
      {
        if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
        sp = spielfeld[s][z]; anz=1;
      } // else
    } // for
    if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}

    // Spielfeld diagonalweise abgrasen 1
    i = y - x + MAX;
    anz=0; sp=-2;
    for (sz=0; sz<11; sz++)
    {
      z = sz - MAX + i;
      s = sz;
      if ((s>=0) && (s<MAX) && (z>=0) && (z<MAX))
      {
        if (spielfeld[s][z]==sp) anz++;
        else
        {
          if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
          sp = spielfeld[s][z]; anz=1;
        } // else
      } // if
    } // for
    if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}

    // Spielfeld diagonalweise abgrasen 2
    i = y + x;
    anz=0; sp=-2;
    for (sz=0; sz<11; sz++)
    {
      z = i - sz;
      s = sz;
      if ((s>=0) && (s<MAX) && (z>=0) && (z<MAX))
      {
        if (spielfeld[s][z]==sp) anz++;
        else
        {
          if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}
          sp = spielfeld[s][z]; anz=1;
        } // else
      } // if
    } // for
    if ((sp>=0) && (anz>0)) {if (anz>5) anz=5; reihen[sp][anz-1]++;}

    return reihen;

  }  // von reihenAnzahl

}
