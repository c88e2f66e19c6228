package weka;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* This is a class for getting a message for your locale.
*/

public class LocalString {

  //-----------------------------------------------------------------------------
  // Class fields
  //-----------------------------------------------------------------------------
  /** To keep the messages. */
  static HashMap map = null;
  /** Has a message file? */
  static boolean hasResource = true;

  //-----------------------------------------------------------------------------
  // Class methods
  //-----------------------------------------------------------------------------
  /**
  * It translates a English string to translated message.
  * @param in the original English string.
  * @return the translated string for your system's Locale.
  */
  public static synchronized String get (String in) {
    // Once loading has failed or found nothing, every later call returns its input unchanged and
    // the file is never read again.
    if (hasResource == false) return in;
    if (map == null) {

      // Fields are enclosed in triple quotes; a doubled quote stands for a quote.
      Pattern fieldPattern = Pattern.compile("\"\"\"(\"\"|[^\"])*\"\"\"");
      Pattern doubledQuotePattern = Pattern.compile("\"\"");

      // Open the message file.
      String resource = (Locale.getDefault()).toString()+".txt";
      URL r = null;
      try {r=(Class.forName("weka.LocalString")).getResource(resource);}
      catch (Exception e) {
        System.out.print(
          "LocalString : "+resource+" is not find.");
        e.printStackTrace();
        map=null;
        hasResource=false;
        return in;
      }
      if (r == null)
        System.out.print(
          "LocalString : "+resource+" is not find.");
      else {
        System.out.print("LocalString : reading a message resource ...");
        BufferedReader br=null, charsetReader = null;
        String encoding = null;
        int lineNumber = 0;
        try {
          charsetReader = new BufferedReader(
            new InputStreamReader(r.openStream()));
          // The first line names the file's charset, so it is read with the platform default and
          // the file is then reopened in that charset.
          encoding = charsetReader.readLine();
          charsetReader.close();
          br = new BufferedReader(new InputStreamReader(r.openStream(),encoding));
          String inputLine = null;
          String msg[] = new String[2];
          int count = 0;
          br.readLine(); // The first line has a encoding information.
          // Counts lines read, with the charset line as 1, so a failure can report its position.
          lineNumber = 1;
          while ((inputLine = br.readLine()) != null) {

            // Process to input text.
            Matcher mat = fieldPattern.matcher(inputLine);
            count = 0;
            while(mat.find()) {
              // True only for count 1 and 2, so the second and third quoted fields become key and
              // message; the first is ignored.
              if ((count+1)/2 == 1)
                msg[count-1] = mat.group().substring(3,mat.group().length()-3);
              count++;
            }
            if ((count < 3)||(msg[0].length()==0)||(msg[1].length()==0)) {
              lineNumber++;
              continue;
            }

            // Replace special word.
            msg[0] = doubledQuotePattern.matcher(msg[0]).replaceAll("\\\"");
            msg[1] = doubledQuotePattern.matcher(msg[1]).replaceAll("\\\"");
            msg[0] = msg[0].replaceAll("\\\\t","\\\t");
            msg[1] = msg[1].replaceAll("\\\\t","\\\t");
            msg[0] = msg[0].replaceAll("\\\\n","\\\n");
            msg[1] = msg[1].replaceAll("\\\\n","\\\n");

            // Update this translation map.
            if (map == null) map = new HashMap();
            // If a key repeats, the later line wins.
            map.put(msg[0],msg[1]);
            lineNumber++;
          }
          System.out.println("OK. "+(map == null ? 0 : map.size())+" messages available.");
        }
        catch (Exception e) {
          System.out.println(
            resource+" is not loaded. fail on "+lineNumber);
          e.printStackTrace();
          // A partly loaded map is dropped, so no translations are used.
          map=null;
        }
        finally {
          // Close the readers also after a failure.
          try {
            if (charsetReader != null) charsetReader.close();
            if (br != null) br.close();
          } catch (Exception e) {}
        }
      }
    }
    // A file with no valid lines also leaves the map null.
    if (map == null) {
      hasResource=false;
      return in;
    }
    String str = (String) map.get(in);
    if (str == null)
      return in;
    else
      return str;
  }
}
