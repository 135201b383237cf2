package braroren;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionHandler implements ListSelectionListener {
  Frame1 f;
  public SelectionHandler(Frame1 _f) {
    f = _f;
  }
  
  public void valueChanged(ListSelectionEvent e) {
    JList l = (JList)e.getSource();
    // Acts once the selection has settled, whether set by the mouse, the arrow keys or
    // setSelectedIndex.
    if( !e.getValueIsAdjusting() ) {
      
      String s = (String)l.getSelectedValue();
      
      // entries start with the search handle, followed by a space
      int
          ih = new Integer(s.substring( 0, s.indexOf(" ") )).intValue();
      
      f.showSecondList( ih );
    }
  }
}
