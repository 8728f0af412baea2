/*
 * Tests Position's rules on 6x6 fields indexed [x][y], where -1 is an empty cell and 0 or 1 a
 * player's stone: five in a row wins and four does not, a full field without five ends the game
 * without a winner, only free cells on the board are legal, and taking back a move or building a
 * follow-up position leaves the original as it was.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PositionTest
{
  static int[][] leeresFeld()
  {
    int[][] feld = new int[6][6];
    for (int[] spalte : feld) java.util.Arrays.fill(spalte, -1);
    return feld;

  }  // von leeresFeld


  @Test
  public void fuenfInEinerReiheGewinntVierNicht()
  {
    // start cell and step of a row, a column and the two diagonals
    int[][] reihen = {{1,2, 1,0}, {3,0, 0,1}, {0,1, 1,1}, {1,4, 1,-1}};
    for (int r=0; r<reihen.length; r++)
    {
      int[][] feld = leeresFeld();
      // Alternates the player, so that both colours are checked.
      int spieler = r % 2;
      // Fills steps 1 to 4 and leaves the start cell empty; for the row {1,2, 1,0} that is (2,2)
      // to (5,2), with (1,2) as the fifth.
      for (int i=1; i<5; i++) feld[reihen[r][0]+i*reihen[r][2]][reihen[r][1]+i*reihen[r][3]] = spieler;
      Position position = new Position(spieler, feld);
      // The last of the four placed stones, so gewonnen(vierter) must not find five.
      Zug vierter = new Zug(reihen[r][0]+4*reihen[r][2], reihen[r][1]+4*reihen[r][3]);
      assertFalse(position.gewonnen());
      assertFalse(position.gewonnen(vierter));
      Zug fuenfter = new Zug(reihen[r][0], reihen[r][1]);
      position.zugAusfuehren(fuenfter);
      assertTrue("Reihe " + r, position.gewonnen());
      assertTrue("Reihe " + r, position.gewonnen(fuenfter));
    } // for

  }  // von fuenfInEinerReiheGewinntVierNicht


  @Test
  public void vollesFeldOhneFuenfEndetOhneSieger()
  {
    int[][] feld = new int[6][6];
    for (int x=0; x<6; x++)
    {
      // In a column the values alternate, along a row they change every two cells, and on either
      // diagonal they repeat at most twice, so no player has five.
      for (int y=0; y<6; y++) feld[x][y] = (x/2 + y) % 2;
    } // for
    // (5,5) would hold 1 in the pattern and player 1 is to move, so filling it completes the
    // field.
    feld[5][5] = -1;
    Position position = new Position(1, feld);
    assertFalse(position.spielendeErreicht());
    Zug letzter = new Zug(5,5);
    position.zugAusfuehren(letzter);
    assertTrue(position.spielendeErreicht());
    assertTrue(position.spielendeErreicht(letzter));
    assertFalse(position.gewonnen());

  }  // von vollesFeldOhneFuenfEndetOhneSieger


  @Test
  public void zulaessigNurAufFreienFeldernImBrett()
  {
    Position position = new Position(0);
    position.zugAusfuehren(new Zug(2,3));
    assertFalse(position.zulaessig(new Zug(2,3)));
    // Indices run from 0 to 5, so -1 and 6 are both off the board.
    assertFalse(position.zulaessig(new Zug(-1,0)));
    assertFalse(position.zulaessig(new Zug(0,6)));
    // The mirrored cell of the occupied (2,3), so x and y must not be mixed up.
    assertTrue(position.zulaessig(new Zug(3,2)));

  }  // von zulaessigNurAufFreienFeldernImBrett


  @Test
  public void zugZuruecknehmenUndFolgePosition()
  {
    Position position = new Position(0);
    Zug zug = new Zug(4,1);
    position.zugAusfuehren(zug);
    position.zugZuruecknehmen(zug);
    assertEquals(-1, position.feld(4,1));
    assertEquals(0, position.amZug());

    // The original must stay unchanged, as the checks below show.
    Position folge = position.folgePosition(zug);
    assertEquals(0, folge.feld(4,1));
    assertEquals(1, folge.amZug());
    assertEquals(-1, position.feld(4,1));
    assertEquals(0, position.amZug());

  }  // von zugZuruecknehmenUndFolgePosition

}
