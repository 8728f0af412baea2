import javax.swing.JOptionPane;

/**
 * One game, started by the Starten button: the person (player 0, blue) against the computer
 * (player 1, red), move by move until five in a row or a full board.
 */
public class Spiel
{
  static final int SUCHTIEFE = 4;

  private Position position;
  private Spieler[] spieler = new Spieler[2];
  private Gui gui;


  public Spiel(int amZug, Gui gui)
  {
    this.gui = gui;
    position = new Position(amZug);
    spieler[0] = new MenschSpieler(gui);
    spieler[1] = new ComputerSpieler(gui, SUCHTIEFE);

  }  // von Konstruktor


  public void starten()
  {
    Zug zug;
    int sieger;
    gui.ausgabe(position);
    while (!position.spielendeErreicht())
    {
      zug = spieler[position.amZug()].spielzugMachen(position);
      position.zugAusfuehren(zug);
      gui.ausgabe(position, zug);
    } // while
    // amZug has already switched, so the player who moved last is the other one.
    sieger = 1 - position.amZug();
    if (position.gewonnen()) JOptionPane.showMessageDialog(gui, "Spieler " + sieger + (sieger==0 ? " (blau)" : " (rot)") + " hat gewonnen");
    else JOptionPane.showMessageDialog(gui, "Das Spielfeld ist voll, kein Sieger");

  }  // von starten

}
