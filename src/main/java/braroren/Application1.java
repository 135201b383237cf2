/*
 * Opens the application by creating its main window and showing it.
 */
package braroren;

public class Application1 {
  public static void main(String[] args) {
    new Frame1().setVisible(true);
  }
}
