/*
 * The sandbox registry of the core jar. DesktopMainC loads it through the core class loader,
 * reads the two IDs with getField and registers the core and default loaders with setInstance.
 * WebUIMainC then asks getInstance for the default loader to load the plugin components.
 */
package com.jalnovel.inmP.commonuiP.commonP;

import java.util.HashMap;
import java.util.Map;

/** <p>Title: <b>SandboxC</b></p>
 *<p>
 *Keeps the class loader of each sandbox under its sandbox ID.
 *</p>
 */
public final class SandboxC
{
  /** The ID of the core sandbox, which loads the core jars. */
  public static final String CORE_SANDBOX_ID = "CORE_SANDBOX";
  /** The ID of the default sandbox, which loads the plugin jars. */
  public static final String DEFAULT_SANDBOX_ID = "DEFAULT_SANDBOX";

  private static final Map sandboxes = new HashMap();

  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Not instantiable; all methods are static.
   *</ul>
   *</p>
   */
  private
  SandboxC() {
  }
  /**
   *<p>
   *<b>setInstance</b>
   *<ul>
   *Registers the class loader of a sandbox under its ID.
   *</ul>
   *</p>
   *@param sandboxID The ID of the sandbox.
   *@param loader The class loader of the sandbox.
   */
  public static synchronized void
  setInstance(String sandboxID, ClassLoader loader) {
    sandboxes.put(sandboxID, loader);
  }
  /**
   *<p>
   *<b>getInstance</b>
   *<ul>
   *Returns the class loader registered under the ID, null if there is none.
   *</ul>
   *</p>
   *@param sandboxID The ID of the sandbox.
   *@return The class loader of the sandbox.
   */
  public static synchronized ClassLoader
  getInstance(String sandboxID) {
    return (ClassLoader) sandboxes.get(sandboxID);
  }
}
