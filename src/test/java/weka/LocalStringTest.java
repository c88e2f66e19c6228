package weka;

import static org.junit.Assert.assertEquals;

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
    assertEquals("second", LocalString.get("twice"));
  }

  @Test
  public void missingFileIsNeverReadAgain () {
    Locale.setDefault(new Locale("xx", "NONE"));
    assertEquals("File", LocalString.get("File"));
    Locale.setDefault(Locale.JAPAN);
    assertEquals("File", LocalString.get("File"));
  }

  @Test
  public void unknownCharsetTranslatesNothing () {
    Locale.setDefault(new Locale("xx", "BADCHARSET"));
    assertEquals("File", LocalString.get("File"));
  }
}
