// Stand-in for the Pgyer update SDK's AppBean (com.pgyersdk.update.javabean.AppBean): never created, no update is ever found.
package com.pgyersdk.update.javabean;

/**
 * A found update; the stand-in never reports one.
 */
public class AppBean {
}
