/*
 * Plays one whole game from the Starten button. A DialogBeantworter types the person's cells and
 * keeps the last result message, which must name a winner or a full field.
 */
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SpielTest
{
  @Test(timeout = 120000)
  public void startenSpieltBisZumEnde() throws Exception
  {
    Gui gui = new Gui("Test");
    String[] ende = new String[1];
    int[] naechstesFeld = {0};
    try (DialogBeantworter beantworter = new DialogBeantworter(pane -> {
      JTextField eingabe = DialogBeantworter.eingabefeld(pane);
      // The person types the cells in reading order; an occupied one is asked again.
      if (eingabe!=null) { eingabe.setText(naechstesFeld[0]%6 + "," + naechstesFeld[0]/6); naechstesFeld[0]++; }
      else if (!pane.getMessage().toString().startsWith("(")) ende[0] = pane.getMessage().toString();
      return JOptionPane.OK_OPTION;
    }))
    {
      // invokeAndWait returns only once the handler has finished on the event thread.
      SwingUtilities.invokeAndWait(() -> gui.jButtonStarten_ActionPerformed(null));
    }
    // String.valueOf turns a missing message into "null", so the assertion fails with that text
    // rather than throwing.
    assertTrue(ende[0], String.valueOf(ende[0]).matches("Spieler [01] \\((blau|rot)\\) hat gewonnen|Das Spielfeld ist voll, kein Sieger"));
    gui.dispose();

  }  // von startenSpieltBisZumEnde

}
