/*
 * Checked exception type for failures while the desktop is being set up. It extends Exception
 * rather than RuntimeException, so methods that throw it must declare it and callers must catch
 * it. Each of its four constructors passes its arguments unchanged to the matching Exception
 * constructor. The subclass DesktopGUINullPropertyExceptionC narrows it to missing System
 * properties.
 */
package com.jalnovel.inmP.desktopP.desktopenvP;

/** <p>Title: <b>DesktopGUIExceptionC</b></p>
 *<p>
 *Base exception for errors raised while setting up the Web UI GUI desktop.
 *</p>
 *<p>
 *Like all exceptions, it supports the following functionality which can be 
 *used by the catcher if applicable: 
 *<ul>
 *<li>
 * <b>new DesktopGUIExceptionC()</b>
 * <ul> Creates a DesktopGUIExceptionC object </ul>
 *</li>
 *<li>
 * <b>new DesktopGUIExceptionC(String)</b>
 * <ul> Creates a DesktopGUIExceptionC object with String msg</ul>
 *</li>
 *<li>
 * <b>new DesktopGUIExceptionC(Throwable)</b>
 * <ul> Creates a DesktopGUIExceptionC with cause being Throwable</ul>
 *</li>
 *<li>
 * <b>new DesktopGUIExceptionC(String, Throwable)</b>
 * <ul> Creates a DesktopGUIExceptionC with String msg and a cause being Throwable</ul>
 *</li>
 *</ul>
 *</p>
 */
class DesktopGUIExceptionC extends Exception
{
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUIExceptionC object
   *</ul>
   *</p>
   */
  public
  DesktopGUIExceptionC() {
          super();
  }
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUIExceptionC object with String msg
   *</ul>
   *</p>
   *@param msg The message attached to the Exception.
   */
  public
  DesktopGUIExceptionC(String msg) {
          super(msg);
  }
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUIExceptionC with cause being Throwable
   *</ul>
   *</p>
   *@param cause The cause of this exception.
   */
  public
  DesktopGUIExceptionC(Throwable cause) {
          // Exception(Throwable) sets the message to cause.toString() when the cause is not null,
          // so getMessage() still gives readable text.
          super(cause);
  }
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUIExceptionC with String msg and a cause being Throwable
   *</ul>
   *</p>
   *@param msg The message attached to the Exception.
   *@param cause The cause of this exception.
   */
  public
  DesktopGUIExceptionC(String msg, Throwable cause) {
          // The message and the cause are stored separately, so the message here is not derived
          // from the cause.
          super(msg, cause);
  }
}
