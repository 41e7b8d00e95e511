/*
 * Turns System properties into URL arrays for class loaders. Each property holds either a base
 * location or a whitespace-separated list of jar names, and every jar name becomes a URL of the
 * form location + "/" + name. The core list needs both of its properties set. The default list
 * needs only the plugin location, and its jar list may be absent. The plugin list takes
 * caller-supplied names and checks nothing. Each checked value is printed to System.out before it
 * is used.
 */
package com.jalnovel.inmP.desktopP.desktopenvP;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

/** <p>Title: <b>DesktopGUISystemC</b></p>
 *<p>
 *Builds the jar URL lists for the core, default and plugin sandboxes
 *from System properties.
 *</p>
 */
public final class DesktopGUISystemC
{
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Not instantiable; all methods are static.
   *</ul>
   *</p>
   */
  private
  DesktopGUISystemC() {
  }
  /**
   *<p>
   *<b>getCoreSandboxJarURLs</b>
   *<ul>
   *Builds the core sandbox jar URLs from DESKTOP_JARS_LOCATION and
   *CORE_SANDBOX_JARS. Both must be set.
   *</ul>
   *</p>
   */
  static URL[]
  getCoreSandboxJarURLs()
  throws MalformedURLException,
         DesktopGUINullPropertyExceptionC {
  /*
   * This is a check to see if the DESKTOP_JARS_LOCATION
   * is set and what its value is.
   */
    String desktopLocation = System.getProperty("DESKTOP_JARS_LOCATION");

    // An empty string is rejected the same way as an unset property.
    if (desktopLocation == null || desktopLocation.length() == 0) {
      throw new DesktopGUINullPropertyExceptionC(
              "\"DESKTOP_JARS_LOCATION\" System property not set");
    }
    // The value is printed only after it has passed the check above.
    trace("DesktopGUISystemC.getCoreSandboxJarURLs(): " +
                                 "DESKTOP_JARS_LOCATION" +
                                 " = " + "\"" + desktopLocation +
                                 "\"");

  /*
   * This is a check to see if the CORE_SANDBOX_JARS
   * is set and what its value is.
   */
    String coreJars = System.getProperty("CORE_SANDBOX_JARS");

    if (coreJars == null || coreJars.length() == 0) {
      throw new DesktopGUINullPropertyExceptionC(
              "\"CORE_SANDBOX_JARS\" System property not set");
    }
    trace("DesktopGUISystemC.getCoreSandboxJarURLs(): " +
                                 "CORE_SANDBOX_JARS" +
                                 " = " + "\"" + coreJars + "\"");
    // For example, DESKTOP_JARS_LOCATION "file:/d" and CORE_SANDBOX_JARS "a.jar b.jar" give
    // file:/d/a.jar and file:/d/b.jar.
    return generateURLs(coreJars, desktopLocation);
  }
  /**
   *<p>
   *<b>getDefaultSandboxJarURLS </b>
   *<ul>
   *Checks to see if the PLUGIN_JARS_LOCATION is set. If it is not, a
   *DesktopGUINullPropertyExceptionC will be thrown, otherwise an array of
   *URL built from DEFAULT_SANDBOX_JARS is returned.
   *</ul>
   *</p>
   *@return An array of URL built from DEFAULT_SANDBOX_JARS, empty if that
   *property is not set.
   *@throws DesktopGUINullPropertyExceptionC Thrown if PLUGIN_JARS_LOCATION
   *is not set.
   *@throws MalformedURLException Something wrong with the URL.
   */
  static URL[]
  getDefaultSandboxJarURLs()
  throws MalformedURLException,
         DesktopGUINullPropertyExceptionC {

  /*
   * This is a check to see if the PLUGIN_JARS_LOCATION
   * is set and what its value is.
   */
    String pluginLocation = System.getProperty("PLUGIN_JARS_LOCATION");

    if (pluginLocation == null || pluginLocation.length() == 0) {
      throw new DesktopGUINullPropertyExceptionC(
              "\"PLUGIN_JARS_LOCATION\" not set");
    }
    trace("DesktopGUISystemC.getDefaultSandboxJarURLs(): " +
                                 "PLUGIN_JARS_LOCATION" +
                                 " = " + "\"" + pluginLocation + "\"");

  /*
   * Getting the default sandbox jars
   */
    String defaultJars = System.getProperty("DEFAULT_SANDBOX_JARS");
    // defaultJars may be null at this point, and the concatenation then prints the text null.
    trace("DesktopGUISystemC.getDefaultSandboxJarURLs(): " +
                                 "DEFAULT_SANDBOX_JARS" +
                                 " = " + "\"" + defaultJars + "\"");
    // An unset or empty DEFAULT_SANDBOX_JARS yields a zero-length array rather than an exception.
    return generateURLs(defaultJars, pluginLocation);
  }
  /**
   *<p>
   *<b>getPluginJarURLs</b>
   *<ul>
   *This method returns the an array of URLs for the plugin jars.
   *</ul>
   *</p>
   *@param jarNames - A String of plugin jar names separated by whitespace.
   *@return An array of URL for the plugin jars.
   *@throws MalformedURLException
   */
  public static URL[] getPluginJarURLs(String jarNames) throws MalformedURLException {
          // Unlike the two methods above, the location is not checked here. If it is unset, the
          // repository is null and each name must already be a complete URL.
          String pluginLocation = System.getProperty("PLUGIN_JARS_LOCATION");    
          return generateURLs(jarNames,pluginLocation);
  }
  /**
   *<p>
   *<b>generateURLs</b>
   *<ul>
   *This method returns the an array of URLs for that contains the jarnames.
   *Even for one element.
   *</ul>
   *</p>
   *@param jarNames - A String of jar names separated by whitespace.
   *@return An array of URL for the jars.
   *@throws MalformedURLException
   */
  private static URL[] generateURLs(String jarNames) throws MalformedURLException {
    // A null repository means each jar name is used as the whole URL string.
    return generateURLs(jarNames,null);
  }
  /**
   * Splits the whitespace separated jar names and turns each one into a URL,
   * prefixed with the repository location when one is given.
   */
  private static URL[] generateURLs(String jarNames, String repository) throws MalformedURLException {

  /*
   * If the jar names are null or empty, returns a new array of URLs
   * of length 0.
   */
    if (jarNames == null || jarNames.length() == 0) {
      return new URL[0];
    }
    // The default StringTokenizer delimiters are space, tab, newline, carriage return and form
    // feed, so runs of any of these separate the names.
    StringTokenizer jars = new StringTokenizer(jarNames);
    int numJars = jars.countTokens();

    // This catches input made only of whitespace, such as "  ", which passes the length check
    // above but holds no tokens.
    if (numJars == 0) {
      return new URL[0];
    }
    // The array is sized to the token count, so the loop below fills every slot exactly once.
    URL jarArray[] = new URL[numJars];
    String jarName = null;
    int jarNumber = 0;

    while (jars.hasMoreTokens()) {
      jarName = jars.nextToken();

      // The location is joined as given, so any slash it already ends with is kept in front of the
      // added one.
      if (repository != null) {
      /*
       * If the repository exists, join it and the jar name with a /
       * so that we have a jar list that looks like it does on a webpage.
       */
        jarName = repository + "/" + jarName;
      }
      // new URL throws MalformedURLException when the string has no known protocol, for example a
      // bare name with no repository. The array built so far is then discarded and the exception
      // goes to the caller.
      jarArray[jarNumber++] = new URL(jarName);
    }
    return jarArray;
  }
  /**
   *<p>
   *<b>trace</b>
   *<ul>
   *Used to print to System.out
   *</ul>
   *</p>
   *@param msg The String to send to System.out
   *
   */
  private static void trace(String msg) {
          // Output is unconditional; there is no switch to silence it.
          System.out.println(msg);
  }
}
