/*
 * Builds a search window in which the button runs a web search through JTextGarden's native
 * methods and logs it in the left list as "handle query (hits)". The hit URLs of a search are
 * shown in the right list. Both the button path and a selection in the left list (through
 * SelectionHandler, which reads the handle back from the row text) end in showSecondList. The
 * native result set is reached only by its integer handle.
 */
package braroren;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import si.valvivel.jtextgarden.JTextGarden;

public class Frame1 extends JFrame
{
  JPanel contentPane;
  JButton jButton1 = new JButton();
  JTextGarden txg = new JTextGarden();
  JTextField jTextField1 = new JTextField();
  JList jList1 = new JList(new DefaultListModel());
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JList jList2 = new JList(new DefaultListModel());
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  
  /**Construct the frame*/
  public Frame1()
  {
    try  {
      // Closing the window ends the whole JVM, not just this frame.
      setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
      jbInit();
    }  catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    // With no layout manager, each component is placed only by its setBounds pixel rectangle, so
    // nothing reflows when the frame is resized.
    contentPane.setLayout(null);
    this.setSize(new Dimension(492, 300));
    this.setTitle("BraroRen");
    jButton1.setBounds(new Rectangle(198, 7, 282, 30));
    jButton1.setText("Išči");
    jButton1.addActionListener(new Frame1_jButton1_actionAdapter(this));
    jTextField1.setText("jTextField1");
    jTextField1.setBounds(new Rectangle(6, 10, 186, 25));
    jLabel1.setText("Rezultati");
    jLabel1.setBounds(new Rectangle(198, 40, 183, 22));
    jLabel2.setText("Iskanja");
    jLabel2.setBounds(new Rectangle(10, 39, 183, 22));
    jScrollPane1.setBounds(new Rectangle(7, 63, 177, 198));
    jScrollPane2.setBounds(new Rectangle(198, 64, 280, 197));
    contentPane.add(jTextField1);
    contentPane.add(jButton1);
    contentPane.add(jLabel2);
    contentPane.add(jLabel1);
    contentPane.add(jScrollPane1);
    contentPane.add(jScrollPane2);
    jScrollPane2.getViewport().add(jList2);
    jScrollPane1.getViewport().add(jList1);
    // Only the left list is watched; clicking a URL in the right list does nothing.
    jList1.addListSelectionListener(new SelectionHandler(this));
  }
  
  
  public void showSecondList(int iHandle) {
    int
        iNum = txg.GetGgRSet_Hits( iHandle );
    // A fresh list and model are built on each call, so hits from an earlier search never pile up;
    // adding the new list to the viewport replaces the view it showed.
    jList2 = new JList(new DefaultListModel());
    DefaultListModel mdl2 = (DefaultListModel)jList2.getModel();
    for( int i = 0 ; i < iNum; i ++ ) {
      String sWhat = txg.GetGgRSet_HitUrlStr(iHandle, i);
      mdl2.addElement( sWhat );
    }
    jScrollPane2.getViewport().add( jList2 );
  }
  
  public void jButton1_actionPerformed(ActionEvent e) {
    DefaultListModel mdl = (DefaultListModel)jList1.getModel();
    int
        iHandle = txg.GoogleWebSearch( jTextField1.getText(), -1) ;
    int
        iNum = txg.GetGgRSet_Hits( iHandle );
    
    // A search with handle 3 for "java" with 10 hits gives "3 java (10)"; SelectionHandler parses
    // the text before the first space, so the handle must stay first.
    mdl.addElement(""+iHandle+" "+jTextField1.getText()+" ("+iNum+")");
    
    // Assumes handles start at 1 and go up by one per search, so handle iHandle is row iHandle-1
    // in the list; any other handle sequence selects the wrong row or none.
    jList1.setSelectedIndex(iHandle-1);
    
    // Fills the right list directly, whether or not the selection above changed and so notified
    // SelectionHandler.
    showSecondList( iHandle );
    
  }
  
  public void jButton2_actionPerformed(ActionEvent e) {
    System.out.println("U. TO. Šeee!");
  }
  
}

/**
 * Forwards button clicks to the frame's handler method.
 */
class Frame1_jButton1_actionAdapter implements java.awt.event.ActionListener {
  Frame1 adaptee;

  Frame1_jButton1_actionAdapter(Frame1 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
