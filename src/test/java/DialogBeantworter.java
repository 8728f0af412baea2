import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Function;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers the game's modal dialogs from a thread of its own, as a person at the
 * window would. The answer is given each dialog's JOptionPane once, may type into its text field
 * and returns the option to press. Closing it stops it, so that it answers no later test's dialogs.
 */
public class DialogBeantworter extends Thread implements AutoCloseable
{
  private final Function<JOptionPane, Integer> antwort;


  public DialogBeantworter(Function<JOptionPane, Integer> antwort)
  {
    this.antwort = antwort;
    setDaemon(true);
    start();

  }  // von Konstruktor


  public void run()
  {
    JOptionPane beantwortet = null;
    while (!isInterrupted())
    {
      for (Window fenster : Window.getWindows())
      {
        if ((fenster instanceof JDialog) && fenster.isShowing())
        {
          JOptionPane pane = (JOptionPane) ((JDialog) fenster).getContentPane().getComponent(0);
          if (pane!=beantwortet)
          {
            beantwortet = pane;
            SwingUtilities.invokeLater(() -> pane.setValue(antwort.apply(pane)));
          } // if
        } // if
      } // for
      try { Thread.sleep(10); } catch (InterruptedException e) { return; }
    } // while

  }  // von run


  public void close()
  {
    interrupt();

  }  // von close


  /**
   * Runs the call on the event dispatch thread, where the game asks for its moves. A modal dialog
   * shown from another thread may be answered before it waits, and then never returns.
   */
  public static <T> T aufEdt(Callable<T> aufruf) throws Exception
  {
    FutureTask<T> aufgabe = new FutureTask<>(aufruf);
    SwingUtilities.invokeLater(aufgabe);
    return aufgabe.get();

  }  // von aufEdt


  /** The text field of MenschSpieler's dialog, or null for a dialog without one. */
  public static JTextField eingabefeld(JOptionPane pane)
  {
    if (pane.getMessage() instanceof Object[]) return (JTextField) ((Object[]) pane.getMessage())[1];
    return null;

  }  // von eingabefeld

}
