/*
 * Checks that MenschSpieler keeps asking through its dialog until it is given a free cell on the
 * board.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JOptionPane;

import org.junit.Test;

public class MenschSpielerTest
{
  @Test(timeout = 60000)
  public void fragtBisZuEinemFreienFeld() throws Exception
  {
    Position position = new Position(0);
    // Puts a stone on (0,0), so the first answer names an occupied cell.
    position.zugAusfuehren(new Zug(0,0));
    // occupied, off the board, Cancel, then a free cell
    String[] eingaben = {"0,0", "6,2", null, "3,4"};
    // One-element array, so the lambda can count the dialogs it has answered.
    int[] gefragt = {0};
    Zug zug;
    try (DialogBeantworter beantworter = new DialogBeantworter(pane -> {
      String eingabe = eingaben[gefragt[0]++];
      if (eingabe==null) return JOptionPane.CANCEL_OPTION;
      DialogBeantworter.eingabefeld(pane).setText(eingabe);
      return JOptionPane.OK_OPTION;
    }))
    {
      zug = DialogBeantworter.aufEdt(() -> new MenschSpieler(null).spielzugMachen(position));
    }
    // Four dialogs mean that the occupied cell, the off-board "6,2" and the Cancel each led to
    // another question.
    assertEquals(4, gefragt[0]);
    assertEquals(3, zug.x());
    assertEquals(4, zug.y());

  }  // von fragtBisZuEinemFreienFeld

}
