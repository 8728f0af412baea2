/**
 * A player of the game: given the position, it chooses the next move.
 */
public abstract class Spieler
{
  public abstract Zug spielzugMachen(Position position);

}
