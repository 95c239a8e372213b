// A replacement for the watch maker's helper library, written for this project: only the members its code calls.
package com.sonyericsson.extras.liveware.extension.util.registration;

/**
 * Handed to getWidgetClasses(); it carries nothing.
 */
public class WidgetContainer {
}
