/*
 * Launches the desktop through two chained URLClassLoaders. The core loader's parent is the system
 * loader, and the default loader's parent is the core loader. Through reflection the code loads
 * SandboxC and WebUIMainC from the core loader, registers both loaders with setInstance under IDs
 * read from SandboxC's public static fields, makes the default loader the thread's context loader,
 * and then calls WebUIMainC.main with the same arguments. The steps must run in this order,
 * because each one uses the objects made by the one before it. Any failure is printed and ends the
 * VM with FAILURE_STATUS.
 */
package com.jalnovel.inmP.desktopP.desktopenvP;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URLClassLoader;

public
class DesktopMainC
{
  /**
   * This class is resolved through the core loader, which asks the system loader first, so a copy
   * on the application classpath would take precedence.
   */
  private static final String DESKTOP_SANDBOX_CLASS_NAME =
          "com.jalnovel.inmP.commonuiP.commonP.SandboxC";
  private static final String DESKTOP_SANDBOX_REGISTER_METHOD_NAME =
          "setInstance";
  private static final String CORE_SANDBOX_FIELD_NAME =
          "CORE_SANDBOX_ID";
  private static final String DEFAULT_SANDBOX_FIELD_NAME =
          "DEFAULT_SANDBOX_ID";
  private static final String DESKTOP_ENTRY_CLASS_NAME =
          "com.jalnovel.inmP.commonuiP.webuiskelP.standaloneP.WebUIMainC";
  private static final String DESKTOP_ENTRY_START_METHOD_NAME =
          "main";
  private static final Object TARGET_OBJECT =
          null;
  private static final int FAILURE_STATUS = 1;

  public static void
  main(String args[]) {
    // TARGET_OBJECT (null) is the receiver for every invoke below, which only works because
    // setInstance and main are static; Method.invoke ignores the receiver for static methods.
    ClassLoader coreClassLoader = null;
    URLClassLoader defaultClassLoader = null;
    Class desktopSandboxRegisterClass = null;
    Class desktopEntryClass = null;
    Method desktopSandboxRegisterMethod = null;
    Method desktopStartMethod = null;
    Field coreSandboxIDField = null;
    Field defaultSandboxIDField = null;

    // URLClassLoader delegates to its parent first, so classes on the system classpath win over
    // the same names in the core jars.
    ClassLoader systemClassLoader = URLClassLoader.getSystemClassLoader();

    try {
      coreClassLoader = new URLClassLoader(
              DesktopGUISystemC.getCoreSandboxJarURLs(),
              systemClassLoader);
      // With the core loader as parent, the default sandbox can see core classes, but core classes
      // cannot see the default jars.
      defaultClassLoader = new URLClassLoader(
              DesktopGUISystemC.getDefaultSandboxJarURLs(),
              coreClassLoader);
    } catch (MalformedURLException e) {
      // logAndExit never returns, so on failure the loaders are never used while still null.
      logAndExit("MalformedURLException during Core/Default sandbox creation: " + e.toString());
    } catch (DesktopGUINullPropertyExceptionC gune) {
      logAndExit("DesktopGUINullPropertyExceptionC during Core/Default sandbox creation: " + gune.toString());
    }
    try {
      desktopSandboxRegisterClass =
              coreClassLoader.loadClass(DESKTOP_SANDBOX_CLASS_NAME);
      desktopEntryClass =
              coreClassLoader.loadClass(DESKTOP_ENTRY_CLASS_NAME);
    } catch (ClassNotFoundException cne) {
      logAndExit("Could not find SandboxC or WebUIMainC in CORE_JARS.\n" + cne.toString());
    }
    try {
      // The lookup needs a public setInstance(String, ClassLoader).
      desktopSandboxRegisterMethod =
              desktopSandboxRegisterClass.getMethod(DESKTOP_SANDBOX_REGISTER_METHOD_NAME,
                      new Class []{
                              String.class,
                              ClassLoader.class
                      });
      desktopStartMethod =
              desktopEntryClass.getMethod(DESKTOP_ENTRY_START_METHOD_NAME,
                      new Class [] {
                              String[].class
                      });
    } catch (NoSuchMethodException nsme) {
      logAndExit(nsme.toString());
    }
    try {
      // getField finds only public fields, so both sandbox ID fields must be public.
      defaultSandboxIDField =
              desktopSandboxRegisterClass.getField(DEFAULT_SANDBOX_FIELD_NAME);
      coreSandboxIDField =
              desktopSandboxRegisterClass.getField(CORE_SANDBOX_FIELD_NAME);
    } catch (NoSuchFieldException nsfe) {
      logAndExit(nsfe.toString());
    }

       // Field.get ignores its argument for a static field, so passing the Class object works. The
       // core loader is registered before the default one.
       try { 
     /* Registers the core sandbox under CORE_SANDBOX_ID.   */
     /* Remember, desktopSandboxRegisterMethod is static    */
     /* so does not need an object to work with.            */
     /* desktopSandboxRegisterMethod is setInstance().      */
     /* setInstance() is static, we pass the class loader in */
         desktopSandboxRegisterMethod.invoke(TARGET_OBJECT,
		       new Object [] {
			       coreSandboxIDField.get(desktopSandboxRegisterClass),
			       coreClassLoader });
    /* Registers the default sandbox under DEFAULT_SANDBOX_ID.      */
	 desktopSandboxRegisterMethod.invoke(TARGET_OBJECT,
                new Object [] {
		        defaultSandboxIDField.get(desktopSandboxRegisterClass),
                defaultClassLoader }); 
     /* User thread starts with default sandbox.   */
     /* WebUIMainC.main(.). */
        Thread.currentThread().setContextClassLoader(defaultClassLoader);

        // args is wrapped in an Object[] so that invoke passes the whole String[] as main's single
        // parameter instead of spreading its elements. The call blocks for as long as
        // WebUIMainC.main runs.
        desktopStartMethod.invoke(TARGET_OBJECT,
                new Object [] { args });
        } catch (IllegalAccessException iae) {
          logAndExit(iae.toString());
        } catch (InvocationTargetException ite) {
          // The exception thrown inside setInstance or main is unwrapped, so the message shows the
          // real failure and not the reflection wrapper.
          logAndExit(ite.getTargetException().toString());
        }
  };

  /**
   * Prints the message and terminates the VM with FAILURE_STATUS.
   */
  private static void
  logAndExit(String msg) {
    trace(msg);
    // System.exit does not return, so no code after a failed step runs.
    System.exit( FAILURE_STATUS );
  }
  /**
   * Prints the message to System.out, prefixed with the class name.
   */
  private static void
  trace(String msg) {
    System.out.println("DesktopMainC: " + msg);
  }
}
