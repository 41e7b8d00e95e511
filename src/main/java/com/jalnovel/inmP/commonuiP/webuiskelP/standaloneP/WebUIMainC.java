/*
 * The standalone desktop of the core jar, started by DesktopMainC. Each argument names a
 * java.awt.Component class in the plugin jars. It is loaded through the default sandbox, created
 * with its no-argument constructor and shown in a tab named after its class. A class that can't
 * be loaded or created is thrown out of main, before the window is made.
 */
package com.jalnovel.inmP.commonuiP.webuiskelP.standaloneP;

import com.jalnovel.inmP.commonuiP.commonP.SandboxC;
import java.awt.Component;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/** <p>Title: <b>WebUIMainC</b></p>
 *<p>
 *Opens the desktop window with one tab for each component named on the
 *command line.
 *</p>
 */
public final class WebUIMainC
{
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Not instantiable; main is static.
   *</ul>
   *</p>
   */
  private
  WebUIMainC() {
  }
  /**
   *<p>
   *<b>main</b>
   *<ul>
   *Loads the named components from the default sandbox and shows them in
   *the desktop window. Closing the window ends the program.
   *</ul>
   *</p>
   *@param args The class names of the components.
   *@throws Exception A component class could not be loaded or created.
   */
  public static void
  main(String args[])
  throws Exception {
    ClassLoader defaultLoader = SandboxC.getInstance(SandboxC.DEFAULT_SANDBOX_ID);
    JTabbedPane tabs = new JTabbedPane();

    for (int i = 0; i < args.length; i++) {
      Component component = (Component)
              defaultLoader.loadClass(args[i]).getDeclaredConstructor().newInstance();
      tabs.addTab(component.getClass().getName(), component);
    }
    JFrame frame = new JFrame("Desktop");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(tabs);
    frame.setSize(800, 600);
    frame.setVisible(true);
  }
}
