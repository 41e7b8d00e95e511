/*
 * Signals that a required System property is missing or empty. DesktopGUISystemC throws it when
 * DESKTOP_JARS_LOCATION, CORE_SANDBOX_JARS or PLUGIN_JARS_LOCATION is null or has length zero, and
 * DesktopMainC catches it and ends the VM with status 1. Because it extends DesktopGUIExceptionC,
 * a handler written for the base type also catches it. The constructors add no state of their own
 * and only forward to the base class.
 */
package com.jalnovel.inmP.desktopP.desktopenvP;

/** <p>Title: <b>DesktopGUINullPropertyExceptionC</b></p>
 *<p>
 *This Exception is thrown whenever a required System property is
 *not set.
 *</p>
 *<p>
 *Like all exceptions, it supports the following functionality which can be 
 *used by the catcher if applicable: 
 *<ul>
 *<li>
 * <b>new DesktopGUINullPropertyExceptionC()</b>
 * <ul> Creates a DesktopGUINullPropertyExceptionC object </ul>
 *</li>
 *<li>
 * <b>new DesktopGUINullPropertyExceptionC(String)</b>
 * <ul> Creates a DesktopGUINullPropertyExceptionC object with String msg</ul>
 *</li>
 *<li>
 * <b>new DesktopGUINullPropertyExceptionC(Throwable)</b>
 * <ul> Creates a DesktopGUINullPropertyExceptionC with cause being Throwable</ul>
 *</li>
 *<li>
 * <b>new DesktopGUINullPropertyExceptionC(String, Throwable)</b>
 * <ul> Creates a DesktopGUINullPropertyExceptionC with String msg and a cause being Throwable</ul>
 *</li>
 *</ul>
 *</p>
 */
class DesktopGUINullPropertyExceptionC extends DesktopGUIExceptionC
{
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUINullPropertyExceptionC object
   *</ul>
   *</p>
   */
  public
  DesktopGUINullPropertyExceptionC() {
          // No message is set, so getMessage() returns null; DesktopGUISystemC always uses the
          // String form instead.
          super();
  }
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUINullPropertyExceptionC object with String msg
   *</ul>
   *</p>
   *@param msg The message attached to the Exception.
   */
  public
  DesktopGUINullPropertyExceptionC(String msg) {
          // The messages built in DesktopGUISystemC name the missing property in quotes, so the
          // printed toString() says which one is absent.
          super(msg);
  }
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUINullPropertyExceptionC with cause being Throwable
   *</ul>
   *</p>
   *@param cause The cause of this exception.
   */
  public
  DesktopGUINullPropertyExceptionC(Throwable cause) {
          super(cause);
  }
  /**
   *<p>
   *<b>Constructor</b>
   *<ul>
   *Creates a DesktopGUINullPropertyExceptionC with String msg and a cause being Throwable
   *</ul>
   *</p>
   */
  public
  DesktopGUINullPropertyExceptionC(String msg, Throwable cause) {
          // Unlike the one-argument cause form, this keeps the given message rather than building
          // one from the cause.
          super(msg, cause);
  }
}
