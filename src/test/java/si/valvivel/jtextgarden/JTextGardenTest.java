/*
 * Checks that a search returns a result-set handle whose hit count and URLs can be read back in
 * order.
 */
package si.valvivel.jtextgarden;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JTextGardenTest {
  @Test
  public void searchGivesHitsInOrderUpToTheLimit() {
    JTextGarden txg = new JTextGarden();
    int all = txg.GoogleWebSearch("vreme");
    assertEquals(3, txg.GetGgRSet_Hits(all));
    assertEquals("http://www.example.com/vreme", txg.GetGgRSet_HitUrlStr(all, 0));
    assertEquals("http://www.example.com/novice", txg.GetGgRSet_HitUrlStr(all, 1));
    assertEquals("http://www.example.net/gore", txg.GetGgRSet_HitUrlStr(all, 2));
    // With a limit of 1, only the first of the three "vreme" hits remains.
    int one = txg.GoogleWebSearch("vreme", 1);
    assertEquals(1, txg.GetGgRSet_Hits(one));
    assertEquals("http://www.example.com/vreme", txg.GetGgRSet_HitUrlStr(one, 0));
  }
}
