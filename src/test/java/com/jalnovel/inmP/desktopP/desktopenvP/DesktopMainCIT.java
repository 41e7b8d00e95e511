package com.jalnovel.inmP.desktopP.desktopenvP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Runs the packaged desktop jar as a user does and checks that each failed start prints its
 * DesktopMainC message and ends with status 1.
 */
public class DesktopMainCIT
{
  private static final String TARGET = "file:" + new File("target").getAbsolutePath();

  @Test
  public void failedStartsPrintTheirMessageAndExitWithOne() throws Exception {
    assertFailedStart("\"DESKTOP_JARS_LOCATION\" System property not set");
    assertFailedStart("Could not find SandboxC or WebUIMainC in CORE_JARS",
            "-DDESKTOP_JARS_LOCATION=" + TARGET, "-DCORE_SANDBOX_JARS=desktop.jar",
            "-DPLUGIN_JARS_LOCATION=" + TARGET);
    assertFailedStart("DesktopMainC: java.lang.ClassNotFoundException: NoSuchComponentC",
            "-DDESKTOP_JARS_LOCATION=" + TARGET, "-DCORE_SANDBOX_JARS=desktop-core.jar",
            "-DPLUGIN_JARS_LOCATION=" + TARGET, "-jar", "target/desktop.jar", "NoSuchComponentC");
  }

  /** Runs java with the arguments, adding "-jar target/desktop.jar" when they don't name it. */
  private static void assertFailedStart(String message, String... arguments) throws Exception {
    List<String> command = new ArrayList<>();
    command.add(System.getProperty("java.home") + "/bin/java");
    command.addAll(Arrays.asList(arguments));
    if (!command.contains("-jar")) {
      command.addAll(Arrays.asList("-jar", "target/desktop.jar"));
    }
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(output, 1, process.waitFor());
    assertTrue(output, output.contains(message));
  }
}
