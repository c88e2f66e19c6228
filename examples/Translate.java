import weka.LocalString;

/**
* Prints the message for the default locale of each argument, one a line.
*/
public class Translate {
  public static void main (String[] args) {
    for (String arg : args) System.out.println(LocalString.get(arg));
  }
}
