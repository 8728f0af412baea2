/*
 * Asks the human for a move as "x,y" in a dialog and repeats until Position.zulaessig accepts it.
 */
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class MenschSpieler extends Spieler
{
  private JFrame owner;


  public MenschSpieler(JFrame owner)
  {
    this.owner = owner;
  }


  public Zug spielzugMachen(Position position)
  {
    JTextField eingabe = new JTextField("0,0");
    Object[] message = new Object[2];
    message[0] = "Auf welches Feld setzen?";
    message[1] = eingabe;
    Zug zug;
    do
    {
      int state = JOptionPane.showConfirmDialog(owner, message, "Spielerzug", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
      if (state==JOptionPane.OK_OPTION)
      {
        // Text without a comma or with non-numbers throws out of the loop instead of asking again.
        String[] s = eingabe.getText().split(",");
        int x = Integer.parseInt(s[0]);
        int y = Integer.parseInt(s[1]);
        zug = new Zug(x,y);
      }
      else zug = new Zug(-1,-1);
    } while (!position.zulaessig(zug));

    return zug;

  }  // von spielzugMachen

}
