/*
 * Checks the move ComputerSpieler picks on hand-built 6x6 fields with player 1 to move. Each case
 * fills an empty field with both players' stones, then asks for a move on the event thread at
 * search depth SUCHTIEFE while a DialogBeantworter presses OK on any dialog.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JOptionPane;

import org.junit.Test;

public class ComputerSpielerTest
{
  /** The computer's (player 1) move where the stones of both players stand as given by {x,y} pairs. */
  private static Zug antwort(int[] eigene, int[] gegner) throws Exception
  {
    int[][] feld = PositionTest.leeresFeld();
    for (int i=0; i<eigene.length; i+=2) feld[eigene[i]][eigene[i+1]] = 1;
    // Opponent stones are written after the computer's own, so a cell listed in both arrays ends
    // up as 0.
    for (int i=0; i<gegner.length; i+=2) feld[gegner[i]][gegner[i+1]] = 0;
    Gui gui = new Gui("Test");
    try (DialogBeantworter beantworter = new DialogBeantworter(pane -> JOptionPane.OK_OPTION))
    {
      return DialogBeantworter.aufEdt(() -> new ComputerSpieler(gui, Spiel.SUCHTIEFE).spielzugMachen(new Position(1, feld)));
    }
    finally
    {
      // Disposed in finally, so the window is closed even when the move search throws.
      gui.dispose();
    }

  }  // von antwort


  @Test(timeout = 60000)
  public void vollendetEigeneVierZumSieg() throws Exception
  {
    // Own stones fill x=0..3 on y=0; x=-1 is off the board, so (4,0) is the only cell that
    // completes five.
    Zug zug = antwort(new int[] {0,0, 1,0, 2,0, 3,0}, new int[] {0,2, 2,2, 4,2, 1,4, 5,5});
    assertEquals(4, zug.x());
    assertEquals(0, zug.y());

  }  // von vollendetEigeneVierZumSieg


  @Test(timeout = 60000)
  public void blocktGegnerischeVier() throws Exception
  {
    // The opponent holds x=0..3 on y=3, so (4,3) is the only cell that stops a fifth stone.
    Zug zug = antwort(new int[] {5,0, 3,1, 1,1}, new int[] {0,3, 1,3, 2,3, 3,3});
    assertEquals(4, zug.x());
    assertEquals(3, zug.y());

  }  // von blocktGegnerischeVier

}
