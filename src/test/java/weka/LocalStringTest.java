/*
 * Checks LocalString.get against the default locale. Each test sets Locale.getDefault to a chosen
 * locale, and the setup clears LocalString's static map and hasResource fields so that every test
 * starts its lookups afresh. The saved locale is put back after each test, and the expected values
 * show which keys translate and which come back unchanged.
 */
package weka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
* Tests of LocalString with the shipped ja_JP.txt and small files for made-up locales.
*/
public class LocalStringTest {

  private Locale saved;

  @Before
  public void reset () {
    saved = Locale.getDefault();
    // These static fields carry over between tests, so they are reset before each test's first get
    // call.
    LocalString.map = null;
    LocalString.hasResource = true;
  }

  @After
  public void restore () {
    Locale.setDefault(saved);
  }

  @Test
  public void translatesWithShippedJapaneseFile () {
    Locale.setDefault(Locale.JAPAN);
    assertEquals("ファイル", LocalString.get("File"));
    assertEquals("Nothing", LocalString.get("Nothing"));
  }

  @Test
  public void appliesLineRules () {
    Locale.setDefault(new Locale("xx", "RULES"));
    assertEquals("A\"B", LocalString.get("a\"b"));
    assertEquals("T\tN\n", LocalString.get("tab\tnl\n"));
    assertEquals("short", LocalString.get("short"));
    assertEquals("", LocalString.get(""));
    // A key given twice is expected to return its later value.
    assertEquals("second", LocalString.get("twice"));
  }

  @Test
  public void missingFileIsNeverReadAgain () {
    Locale.setDefault(new Locale("xx", "NONE"));
    assertEquals("File", LocalString.get("File"));
    // The fields are not reset here, so the Japanese locale should still return the untranslated
    // key.
    Locale.setDefault(Locale.JAPAN);
    assertEquals("File", LocalString.get("File"));
  }

  @Test
  public void fileWithNoValidLinesLoadsWithoutFailure () {
    Locale.setDefault(new Locale("xx", "NOLINES"));
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Output is captured to check the load message, and System.out is restored in finally so that
    // a failed assertion cannot leave it redirected.
    System.setOut(new PrintStream(buf));
    try {
      assertEquals("short", LocalString.get("short"));
    } finally {
      System.setOut(out);
    }
    assertTrue(buf.toString(), buf.toString().contains("OK. 0 messages available."));
  }

  @Test
  public void unknownCharsetTranslatesNothing () {
    Locale.setDefault(new Locale("xx", "BADCHARSET"));
    assertEquals("File", LocalString.get("File"));
  }
}
