/*
 * Starts the real application once and drives its main window as a user would, checking the
 * history list and the results list that a selected history entry loads. Both tests share the
 * frame found in start.
 */
package braroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class Frame1Test {
  static Frame1 f;

  @BeforeClass
  public static void start() {
    Application1.main(new String[0]);
    // Picks the Frame1 among all open frames; if none is found, f stays null and every test fails.
    for (Frame fr : Frame.getFrames())
      if (fr instanceof Frame1) f = (Frame1) fr;
  }

  static List<Object> items(ListModel m) {
    Object[] a = new Object[m.getSize()];
    for (int i = 0; i < a.length; i++) a[i] = m.getElementAt(i);
    return Arrays.asList(a);
  }

  static List<Object> results() {
    // The results view is whatever component sits in jScrollPane2's viewport, cast to a JList.
    return items(((JList) f.jScrollPane2.getViewport().getView()).getModel());
  }

  void search(String q) throws Exception {
    // invokeAndWait blocks until the click handler has run on the event thread, so the asserts
    // that follow see the updated lists.
    SwingUtilities.invokeAndWait(() -> { f.jTextField1.setText(q); f.jButton1.doClick(); });
  }

  @Test
  public void searchesAndReviewsPastSearches() throws Exception {
    assertTrue(f.isShowing());
    assertEquals("BraroRen", f.getTitle());
    search("vreme");
    search("Swing");
    // Each entry is the sequence number, the query and the hit count, e.g. "vreme" with 3 hits
    // gives "1 vreme (3)".
    assertEquals(Arrays.asList("1 vreme (3)", "2 Swing (2)"), items(f.jList1.getModel()));
    assertEquals(1, f.jList1.getSelectedIndex());
    assertEquals(Arrays.asList("http://www.example.org/java", "http://www.example.net/ples"), results());
    SwingUtilities.invokeAndWait(() -> {
      // Brackets the change with adjusting true then false, as a mouse selection does.
      f.jList1.setValueIsAdjusting(true);
      f.jList1.setSelectedIndex(0);
      f.jList1.setValueIsAdjusting(false);
    });
    assertEquals(Arrays.asList("http://www.example.com/vreme", "http://www.example.com/novice",
        "http://www.example.net/gore"), results());
    // Fires the list's own move-down key action, so keyboard navigation also reloads results:
    // index 0 to 1, Swing's 2 hits.
    SwingUtilities.invokeAndWait(() -> f.jList1.getActionMap().get("selectNextRow")
        .actionPerformed(new ActionEvent(f.jList1, ActionEvent.ACTION_PERFORMED, "")));
    assertEquals(1, f.jList1.getSelectedIndex());
    assertEquals(2, results().size());
    search("");
    // An empty query is still recorded, with empty text and zero hits.
    assertEquals("3  (0)", f.jList1.getModel().getElementAt(2));
    assertEquals(0, results().size());
  }

  @Test
  public void secondButtonActionPrintsItsMessage() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try {
      // The null event means the handler must not read its argument; finally restores System.out
      // even if it throws.
      f.jButton2_actionPerformed(null);
    } finally {
      System.setOut(out);
    }
    assertEquals("U. TO. Šeee!", buf.toString("UTF-8").trim());
  }
}
