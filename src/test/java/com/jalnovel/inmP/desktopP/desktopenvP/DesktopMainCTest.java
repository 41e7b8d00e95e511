/*
 * Builds a one-class plugin jar in a temporary folder and points the four properties at it and at
 * target/desktop-core.jar. It then runs DesktopMainC.main with the class name and checks the
 * sandbox registry and the window that opens.
 */
package com.jalnovel.inmP.desktopP.desktopenvP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnovel.inmP.commonuiP.commonP.SandboxC;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the desktop in this VM, as DesktopMainC joins the core classes, with a component from a
 * plugin jar built here. Needs a display (xvfb-run).
 */
public class DesktopMainCTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void startRegistersBothSandboxesAndShowsThePluginComponent() throws Exception {
    File source = folder.newFile("PluginPanelC.java");
    Files.writeString(source.toPath(), "public class PluginPanelC extends javax.swing.JPanel {}");
    // The compiler returns 0 on success; with no -d option it writes PluginPanelC.class beside the
    // source, where the jar step reads it.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.getPath()));
    try (JarOutputStream jar = new JarOutputStream(
            new java.io.FileOutputStream(new File(folder.getRoot(), "plugin.jar")))) {
      // The entry sits at the jar root because the class has no package, which matches the bare
      // name passed to main.
      jar.putNextEntry(new JarEntry("PluginPanelC.class"));
      jar.write(Files.readAllBytes(new File(folder.getRoot(), "PluginPanelC.class").toPath()));
    }
    System.setProperty("DESKTOP_JARS_LOCATION", "file:" + new File("target").getAbsolutePath());
    System.setProperty("CORE_SANDBOX_JARS", "desktop-core.jar");
    System.setProperty("PLUGIN_JARS_LOCATION", "file:" + folder.getRoot().getPath());
    System.setProperty("DEFAULT_SANDBOX_JARS", "plugin.jar");

    DesktopMainC.main(new String[] { "PluginPanelC" });

    ClassLoader defaultLoader = SandboxC.getInstance(SandboxC.DEFAULT_SANDBOX_ID);
    // The default loader must have been created with the core loader as its parent.
    assertSame(SandboxC.getInstance(SandboxC.CORE_SANDBOX_ID), defaultLoader.getParent());
    JFrame frame = null;
    // The last visible frame found is taken as the desktop window.
    for (Frame open : Frame.getFrames()) {
      if (open.isVisible()) {
        frame = (JFrame) open;
      }
    }
    try {
      JTabbedPane tabs = (JTabbedPane) frame.getContentPane().getComponent(0);
      assertEquals("PluginPanelC", tabs.getTitleAt(0));
      // PluginPanelC exists only in plugin.jar, so delegation to the core loader fails and the
      // default loader defines the class itself.
      assertSame(defaultLoader, tabs.getComponentAt(0).getClass().getClassLoader());
      assertTrue(tabs.getComponentAt(0).isShowing());
    } finally {
      frame.dispose();
    }
  }
}
