/*
 * Input target kinds: the framework client, or a platform view on a virtual or physical display.
 */
package io.flutter.plugin.editing;

public enum InputTargetType {
    FRAMEWORK_CLIENT, VIRTUAL_DISPLAY_PLATFORM_VIEW, PHYSICAL_DISPLAY_PLATFORM_VIEW
}
