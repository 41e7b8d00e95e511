/*
 * Checks how DesktopGUISystemC turns the sandbox system properties into jar URLs: a location
 * property is joined with each whitespace-separated jar name, an unset or empty required property
 * raises an exception, and an unset default sandbox list gives no URLs.
 */
package com.jalnovel.inmP.desktopP.desktopenvP;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

public class DesktopGUISystemCTest
{
  private static final String[] PROPERTIES = {
    "DESKTOP_JARS_LOCATION", "CORE_SANDBOX_JARS", "PLUGIN_JARS_LOCATION", "DEFAULT_SANDBOX_JARS" };

  /**
   * System properties are shared by the whole VM, so clearing all four after each test keeps one
   * test's values from reaching the next; the unset-list test relies on this.
   */
  @After
  public void clearProperties() {
    for (String name : PROPERTIES) {
      System.clearProperty(name);
    }
  }

  @Test
  public void coreURLsJoinLocationAndEachJarName() throws Exception {
    System.setProperty("DESKTOP_JARS_LOCATION", "file:/d");
    // The spaces and the tab between the names act as one separator, so the result is exactly two
    // URLs.
    System.setProperty("CORE_SANDBOX_JARS", "a.jar \t b.jar");
    assertArrayEquals(new URL[] { new URL("file:/d/a.jar"), new URL("file:/d/b.jar") },
            DesktopGUISystemC.getCoreSandboxJarURLs());
  }

  @Test
  public void missingOrEmptyRequiredPropertyIsRefused() throws Exception {
    String[][] cases = {
      { null, "a.jar", "file:/p" },
      { "", "a.jar", "file:/p" },
      { "file:/d", null, "file:/p" },
      { "file:/d", "", "file:/p" },
      { "file:/d", "a.jar", null },
      { "file:/d", "a.jar", "" } };
    // Each case sets or clears all three of the first properties, so nothing from the previous
    // case remains; DEFAULT_SANDBOX_JARS, at index 3, is never set here.
    for (String[] values : cases) {
      for (int i = 0; i < values.length; i++) {
        if (values[i] == null) {
          System.clearProperty(PROPERTIES[i]);
        } else {
          System.setProperty(PROPERTIES[i], values[i]);
        }
      }
      try {
        DesktopGUISystemC.getCoreSandboxJarURLs();
        // Either call may throw; reaching fail means neither call refused the case.
        DesktopGUISystemC.getDefaultSandboxJarURLs();
        fail("no exception for " + Arrays.toString(values));
      } catch (DesktopGUINullPropertyExceptionC expected) {
      }
    }
  }

  @Test
  public void unsetDefaultJarsGiveNoURLs() throws Exception {
    System.setProperty("PLUGIN_JARS_LOCATION", "file:/p");
    assertEquals(0, DesktopGUISystemC.getDefaultSandboxJarURLs().length);
  }

  @Test
  public void pluginURLsNeedALocationOrWholeURLs() throws Exception {
    System.setProperty("PLUGIN_JARS_LOCATION", "file:/p");
    assertArrayEquals(new URL[] { new URL("file:/p/a.jar"), new URL("file:/p/b.jar") },
            DesktopGUISystemC.getPluginJarURLs(" a.jar\nb.jar "));
    System.clearProperty("PLUGIN_JARS_LOCATION");
    try {
      DesktopGUISystemC.getPluginJarURLs("a.jar");
      fail("a bare name with no location gave a URL");
    } catch (MalformedURLException expected) {
    }
  }
}
