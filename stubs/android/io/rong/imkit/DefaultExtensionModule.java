// Stand-in for RongCloud IMKit's DefaultExtensionModule (not served by any registry): the input-bar module registered by default.
package io.rong.imkit;

public class DefaultExtensionModule implements IExtensionModule {
}
