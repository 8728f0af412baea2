/*
 * Main window of the game: the Starten button builds a new Spiel from the number typed into the
 * text field, passing this frame along, and starts it. ausgabe paints a Position as a grid of
 * colored circles in the output panel, and bewertungsausgabe writes a score into a move's cell;
 * ComputerSpieler calls bewertungsausgabe for each root move it rates during its search.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Gui extends JFrame {
  private Spiel spiel;

  private JLabel jLabelAmZug = new JLabel();
  private JTextField jTextFieldAmZug = new JTextField();
  private JButton jButtonStarten = new JButton();
  private JPanel jPanelAusgabe = new JPanel();


  public Gui(String title)  // Fensterkonstruktor
  {
    super(title);
    this.setDefaultCloseOperation (EXIT_ON_CLOSE);

    int iFrameWidth = 847;
    int iFrameHeight = 391;

    setSize(iFrameWidth, iFrameHeight);

    setLocation(100, 100);

    Container cp = getContentPane();
    // With no layout manager, every component sits at the fixed pixel rectangle given by its
    // setBounds call.
    cp.setLayout(null);


    jLabelAmZug.setBounds(104,304,46,16);
    jLabelAmZug.setText("dran ist:");
    jLabelAmZug.setFont(new Font("MS Sans Serif", Font.PLAIN,13));
    cp.add(jLabelAmZug);

    jTextFieldAmZug.setBounds(168,304,89,24);
    jTextFieldAmZug.setText("0");
    cp.add(jTextFieldAmZug);

    jButtonStarten.setBounds(16,304,75,25);
    jButtonStarten.setText("Starten");
    jButtonStarten.addActionListener(new ActionListener()
                               {
                                 public void actionPerformed(ActionEvent evt)
                                 {
                                   jButtonStarten_ActionPerformed(evt);
                                 }
                               });
    cp.add(jButtonStarten);

    jPanelAusgabe.setBounds(16,8,250,250);
    cp.add(jPanelAusgabe);


    this.setResizable(false);
    this.setVisible(true);

  }

  public void jButtonStarten_ActionPerformed(ActionEvent evt)
  {
    // parseInt throws NumberFormatException on non-numeric text; each click replaces the previous
    // Spiel reference.
    spiel = new Spiel(Integer.parseInt(jTextFieldAmZug.getText()), this);
    spiel.starten();

  }


  public void ausgabe(Position position)
  {
    // Spielfeld grafisch ausgeben
    int s,z;
    // Cell edge in pixels, rounded down: with the 250-pixel panel and MAX 6, 250/6 = 41, so 4
    // pixels stay unused at the right and bottom.
    int size = jPanelAusgabe.getBounds().width/position.MAX();
    // Painting goes straight onto the panel's Graphics, not through paintComponent, so a Swing
    // repaint of the panel can wipe it; dispose releases the context.
    Graphics g = jPanelAusgabe.getGraphics();
    for (s=0; s<position.MAX(); s++)
    {
      for (z=0; z<position.MAX(); z++)
      {
        // Cell value 0 is drawn blue, 1 red, anything else (the empty -1) white.
        if (position.feld(s,z)==0) g.setColor(Color.BLUE);
        else if (position.feld(s,z)==1) g.setColor(Color.RED);
        else g.setColor(Color.WHITE);
        g.fillOval(s*size,z*size,size,size);
      }
    }
    g.dispose();
  }  // von ausgabe


  public void ausgabe(Position position, Zug zug)
  {
    // Spielfeld nach Zugausführung grafisch ausgeben
    ausgabe(position);
    int size = jPanelAusgabe.getBounds().width/position.MAX();
    Graphics g = jPanelAusgabe.getGraphics();
    // zugAusfuehren has already flipped amZug, so amZug 1 means player 0 (blue) just moved; the
    // move's cell is redrawn darker in that player's color.
    if (position.amZug()==1) g.setColor(Color.BLUE.darker());
    else g.setColor(Color.RED.darker());
    g.fillOval(zug.x()*size,zug.y()*size,size,size);
    g.dispose();

  }  // von ausgabe


  public void bewertungsausgabe(Position position, Zug zug, int bewertung)
  {
    int size = jPanelAusgabe.getBounds().width/position.MAX();
    Graphics g = jPanelAusgabe.getGraphics();
    // The score is drawn over the circle at offset (10,20) without clearing, so later calls
    // overlap earlier text.
    g.drawString(""+bewertung, zug.x()*size+10, zug.y()*size+20);
    g.dispose();

  }  // von bewertungsausgabe


  public static void main(String[] args)
  {
    new Gui("Gui");
  }  // von main

}
